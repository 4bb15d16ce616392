/*
 * Holds typed references to the views of the float_text layout: two Flow helpers, several icon
 * buttons, a scroll container and its text. inflate inflates the layout and passes the root to
 * bind. bind casts the root to ConstraintLayout and resolves each child by ID in a fixed order.
 * The first child that cannot be found ends the lookup with a NullPointerException naming its
 * resource, so the constructor only ever receives non-null views.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class FloatTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraRotating;

  /**
   * Refers to the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFloatContainer;

  @NonNull
  public final Flow flowControl;

  @NonNull
  public final Flow flowControlBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFloatMini;

  @NonNull
  public final ImageView ivScrollStartPause;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances exist only after bind has resolved every view.
   */
  private FloatTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraRotating,
      @NonNull ConstraintLayout clFloatContainer, @NonNull Flow flowControl,
      @NonNull Flow flowControlBottom, @NonNull ImageView ivClose, @NonNull ImageView ivEye,
      @NonNull ImageView ivFloatMini, @NonNull ImageView ivScrollStartPause,
      @NonNull ImageView ivSetting, @NonNull NestedScrollView nsvContainer,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cameraRotating = cameraRotating;
    this.clFloatContainer = clFloatContainer;
    this.flowControl = flowControl;
    this.flowControlBottom = flowControlBottom;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivFloatMini = ivFloatMini;
    this.ivScrollStartPause = ivScrollStartPause;
    this.ivSetting = ivSetting;
    this.nsvContainer = nsvContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout parameters, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, and attaching is done by addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.float_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is set inside the null branch rather than before the lookup. Either form leaves id
      // assigned on every path that breaks, which the later getResourceName call depends on.
      ImageView cameraRotating = rootView.findViewById(R.id.camera_rotating);
      if (cameraRotating == null) {
        id = R.id.camera_rotating;
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a
      // ConstraintLayout, even when every ID is present.
      ConstraintLayout clFloatContainer = (ConstraintLayout) rootView;

      id = R.id.flow_control;
      Flow flowControl = rootView.findViewById(R.id.flow_control);
      if (flowControl == null) {
        break missingId;
      }

      id = R.id.flow_control_bottom;
      // Lookup order decides which ID is reported. If both Flow views are missing, flow_control is
      // named, not flow_control_bottom.
      Flow flowControlBottom = rootView.findViewById(R.id.flow_control_bottom);
      if (flowControlBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_float_mini;
      ImageView ivFloatMini = rootView.findViewById(R.id.iv_float_mini);
      if (ivFloatMini == null) {
        break missingId;
      }

      id = R.id.iv_scroll_start_pause;
      ImageView ivScrollStartPause = rootView.findViewById(R.id.iv_scroll_start_pause);
      if (ivScrollStartPause == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = rootView.findViewById(R.id.nsv_container);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new FloatTextBinding((ConstraintLayout) rootView, cameraRotating, clFloatContainer,
          flowControl, flowControlBottom, ivClose, ivEye, ivFloatMini, ivScrollStartPause,
          ivSetting, nsvContainer, tvText);
    }
    // Runs only after a break out of the labelled block. It converts the recorded numeric ID into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
