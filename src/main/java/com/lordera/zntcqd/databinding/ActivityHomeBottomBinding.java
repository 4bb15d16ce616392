/*
 * Wraps the views of the activity_home_bottom layout so callers read them from final fields
 * instead of looking them up by id. inflate turns the layout into a view tree and hands it to
 * bind, which looks up nine required child views in a fixed order and builds the binding only if
 * every one is found. getRoot returns the RelativeLayout at the top of that tree. A missing view
 * stops binding with a NullPointerException that names the first id not found.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.widget.ViewPagerSlide;

/**
 * Holds one reference per required view; every field is final and set once in the constructor.
 */
public final class ActivityHomeBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTabHome;

  @NonNull
  public final RelativeLayout rlTabMe;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewMy;

  @NonNull
  public final ViewPagerSlide vp2Fragment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHomeBottomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTabHome, @NonNull RelativeLayout rlTabMe,
      @NonNull TextView tvCreate, @NonNull TextView tvHome, @NonNull TextView tvMy,
      @NonNull View viewHome, @NonNull View viewMy, @NonNull ViewPagerSlide vp2Fragment) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlTabHome = rlTabHome;
    this.rlTabMe = rlTabMe;
    this.tvCreate = tvCreate;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.viewHome = viewHome;
    this.viewMy = viewMy;
    this.vp2Fragment = vp2Fragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent and attachToParent false, the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only lets it size layout params, and the
    // addView below attaches when asked. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out of this block on the first null, so after the
    // block id holds exactly the view that was missing.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_tab_home;
      RelativeLayout rlTabHome = rootView.findViewById(id);
      if (rlTabHome == null) {
        break missingId;
      }

      id = R.id.rl_tab_me;
      RelativeLayout rlTabMe = rootView.findViewById(id);
      if (rlTabMe == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = rootView.findViewById(id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_my;
      View viewMy = rootView.findViewById(id);
      if (viewMy == null) {
        break missingId;
      }

      id = R.id.vp2_fragment;
      ViewPagerSlide vp2Fragment = rootView.findViewById(id);
      if (vp2Fragment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose top view is another type
      // throws ClassCastException here.
      return new ActivityHomeBottomBinding((RelativeLayout) rootView, llBottom, rlTabHome, rlTabMe,
          tvCreate, tvHome, tvMy, viewHome, viewMy, vp2Fragment);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
