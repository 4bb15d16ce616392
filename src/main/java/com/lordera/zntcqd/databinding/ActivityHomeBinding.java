/*
 * Binds the activity_home layout to typed fields for two tab RelativeLayouts with their images,
 * texts and plain views, a tv_create text, a bottom LinearLayout and a ViewPagerSlide. Both
 * inflate methods feed the inflated root to bind. bind checks eleven children in a fixed order and
 * returns an instance only when every one is present, so code using the binding can reach any
 * field without null checks. getRoot hands back the RelativeLayout root that was passed to bind.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.widget.ViewPagerSlide;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIndex;

  @NonNull
  public final ImageView imgMy;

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

  /**
   * vp2Fragment has the project's own ViewPagerSlide type, so the vp2_fragment element must be
   * declared as that class or a subclass of it.
   */
  @NonNull
  public final ViewPagerSlide vp2Fragment;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIndex,
      @NonNull ImageView imgMy, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTabHome,
      @NonNull RelativeLayout rlTabMe, @NonNull TextView tvCreate, @NonNull TextView tvHome,
      @NonNull TextView tvMy, @NonNull View viewHome, @NonNull View viewMy,
      @NonNull ViewPagerSlide vp2Fragment) {
    this.rootView = rootView;
    this.imgIndex = imgIndex;
    this.imgMy = imgMy;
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; joining it is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven steps sets id before its lookup and breaks out on null, so the throw
    // after the block always reports the first missing id in this order.
    missingId: {
      id = R.id.img_index;
      ImageView imgIndex = rootView.findViewById(id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.img_my;
      ImageView imgMy = rootView.findViewById(id);
      if (imgMy == null) {
        break missingId;
      }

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

      // This is the last lookup, so a missing vp2_fragment is reported only if all ten earlier
      // views were found.
      id = R.id.vp2_fragment;
      ViewPagerSlide vp2Fragment = rootView.findViewById(id);
      if (vp2Fragment == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is the final check; a root of another type throws
      // ClassCastException after all children were found.
      return new ActivityHomeBinding((RelativeLayout) rootView, imgIndex, imgMy, llBottom,
          rlTabHome, rlTabMe, tvCreate, tvHome, tvMy, viewHome, viewMy, vp2Fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
