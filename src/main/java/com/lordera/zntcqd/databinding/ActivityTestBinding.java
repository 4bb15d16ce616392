/*
 * Binds the activity_test layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID and stores the references in one final instance.
 * getRoot returns the LinearLayout root, which is also exposed as rootLayout. If a child is
 * missing, binding stops with a NullPointerException naming that child's ID.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.ui.view.RadarView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextureView textureView;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout animLayout,
      @NonNull ImageView ivAnim, @NonNull FrameLayout middleContainer,
      @NonNull RadarView radarView, @NonNull LinearLayout rootLayout,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.ivAnim = ivAnim;
    this.middleContainer = middleContainer;
    this.radarView = radarView;
    this.rootLayout = rootLayout;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when attachToParent is true; parent only supplies
    // layout params, and the view is added below. Passing true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.anim_layout;
      RelativeLayout animLayout = rootView.findViewById(id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.middle_container;
      FrameLayout middleContainer = rootView.findViewById(id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      // rootLayout is the root itself cast, not a lookup, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-ID error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, animLayout, ivAnim, middleContainer,
          radarView, rootLayout, textureView);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
