/*
 * Gives typed access to the layout_test_banner layout: its LinearLayout root, a Banner and a text
 * view. bind takes the root itself as drawerLayout and looks up the other two views by ID. It
 * throws with the first missing ID's name if either lookup fails.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.youth.banner.Banner;

public final class LayoutTestBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView tvStart;

  private LayoutTestBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull Banner mBanner, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mBanner = mBanner;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.layout_test_banner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is not assigned until the first lookup, so only the two lookups below can reach the
    // throw.
    missingId: {
      // The root view itself is the drawer layout
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // If mBanner is absent, the break leaves id as R.id.mBanner, and tv_start is not checked.
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new LayoutTestBannerBinding((LinearLayout) rootView, drawerLayout, mBanner, tvStart);
    }
    // Names the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
