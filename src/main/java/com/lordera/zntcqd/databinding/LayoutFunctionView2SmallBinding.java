/*
 * Binds a RelativeLayout root holding paintSmall, an ImageView, and paintSmallLayout, a nested
 * RelativeLayout. bind looks both up once and stores them, and either inflate overload ends in
 * bind.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class LayoutFunctionView2SmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView paintSmall;

  @NonNull
  public final RelativeLayout paintSmallLayout;

  private LayoutFunctionView2SmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView paintSmall, @NonNull RelativeLayout paintSmallLayout) {
    this.rootView = rootView;
    this.paintSmall = paintSmall;
    this.paintSmallLayout = paintSmallLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionView2SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionView2SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-argument overload lands here with a null parent, so nothing is added and the root
    // gets no parent layout params.
    View root = inflater.inflate(R.layout.layout_function_view2_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionView2SmallBinding bind(@NonNull View rootView) {
    int id;
    // paintSmall is searched first, so if both children are missing the exception names
    // paintSmall's ID.
    missingId: {
      id = R.id.paintSmall;
      ImageView paintSmall = rootView.findViewById(id);
      if (paintSmall == null) {
        break missingId;
      }

      id = R.id.paintSmallLayout;
      RelativeLayout paintSmallLayout = rootView.findViewById(id);
      if (paintSmallLayout == null) {
        break missingId;
      }

      return new LayoutFunctionView2SmallBinding((RelativeLayout) rootView, paintSmall,
          paintSmallLayout);
    }
    // The message carries the resource name of the ID held in id, which is the last one set before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
