/*
 * Binds the drawing layout: a RelativeLayout root holding a FrameLayout container, a LinearLayout,
 * a RecyclerView, a TouchView and five ImageViews. bind searches for these nine children once, in
 * field order, and builds the binding only if every one is present. The inflate overloads differ
 * only in whether a parent is supplied and whether the root is added to it.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.ui.view.TouchView;

public final class LayoutFunctionView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final LinearLayout rootLayout2View;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * TouchView comes from the app's ui.view package; only its type is relied on here, through the
   * cast in bind.
   */
  @NonNull
  public final TouchView touchView;

  @NonNull
  public final ImageView v2Camera;

  @NonNull
  public final ImageView v2Cancel;

  @NonNull
  public final ImageView v2Clear;

  @NonNull
  public final ImageView v2Color;

  @NonNull
  public final ImageView v2Paint;

  private LayoutFunctionView2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout middleContainer, @NonNull LinearLayout rootLayout2View,
      @NonNull RecyclerView rvColor, @NonNull TouchView touchView, @NonNull ImageView v2Camera,
      @NonNull ImageView v2Cancel, @NonNull ImageView v2Clear, @NonNull ImageView v2Color,
      @NonNull ImageView v2Paint) {
    this.rootView = rootView;
    this.middleContainer = middleContainer;
    this.rootLayout2View = rootLayout2View;
    this.rvColor = rvColor;
    this.touchView = touchView;
    this.v2Camera = v2Camera;
    this.v2Cancel = v2Cancel;
    this.v2Clear = v2Clear;
    this.v2Color = v2Color;
    this.v2Paint = v2Paint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating unattached gives the root layout params from that parent.
    // addView then attaches it only when attachToParent is true, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_function_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionView2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves the failing ID behind for
    // the message. The search order, middleContainer first and v2Paint last, decides which ID is
    // named if several are absent.
    missingId: {
      id = R.id.middleContainer;
      FrameLayout middleContainer = rootView.findViewById(id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.rootLayout2View;
      LinearLayout rootLayout2View = rootView.findViewById(id);
      if (rootLayout2View == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.touchView;
      // The assignment casts the found view to TouchView, so a different view class under this ID
      // throws ClassCastException instead of reaching the missing-ID message.
      TouchView touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.v2Camera;
      ImageView v2Camera = rootView.findViewById(id);
      if (v2Camera == null) {
        break missingId;
      }

      id = R.id.v2Cancel;
      ImageView v2Cancel = rootView.findViewById(id);
      if (v2Cancel == null) {
        break missingId;
      }

      id = R.id.v2Clear;
      ImageView v2Clear = rootView.findViewById(id);
      if (v2Clear == null) {
        break missingId;
      }

      id = R.id.v2Color;
      ImageView v2Color = rootView.findViewById(id);
      if (v2Color == null) {
        break missingId;
      }

      id = R.id.v2Paint;
      ImageView v2Paint = rootView.findViewById(id);
      if (v2Paint == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and the fields.
      return new LayoutFunctionView2Binding((RelativeLayout) rootView, middleContainer,
          rootLayout2View, rvColor, touchView, v2Camera, v2Cancel, v2Clear, v2Color, v2Paint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
