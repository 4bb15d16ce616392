/*
 * Holds typed references to the five views of the layout_function_view3 layout, so callers can
 * reach them without looking each one up. Either inflate overload builds the view tree and passes
 * it to bind, or bind can be called on a tree that is already inflated. bind creates the instance
 * only when every required view is found, and the layout's root must be a RelativeLayout because
 * bind casts it.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.ui.view.CameraView;

public final class LayoutFunctionView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextureView textureViewC;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private LayoutFunctionView3Binding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView ivCancel, @NonNull ImageView ivSize,
      @NonNull ImageView ivSwitch, @NonNull TextureView textureViewC) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivCancel = ivCancel;
    this.ivSize = ivSize;
    this.ivSwitch = ivSwitch;
    this.textureViewC = textureViewC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater builds no layout params for the root and its
    // layout_ attributes from the XML take effect only once the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and the
    // inflater never attaches it here; addView below does that instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_function_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionView3Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cameraView;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException instead
      // of breaking out.
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSize;
      ImageView ivSize = rootView.findViewById(id);
      if (ivSize == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.textureViewC;
      TextureView textureViewC = rootView.findViewById(id);
      if (textureViewC == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new LayoutFunctionView3Binding((RelativeLayout) rootView, cameraView, ivCancel, ivSize,
          ivSwitch, textureViewC);
    }
    // id still holds the first ID that failed; for example, if cameraView is found but ivCancel is
    // not, the message names ivCancel and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
