/*
 * Binds a LinearLayout root holding two RelativeLayouts, floatShots and floatStart, and an inner
 * LinearLayout, rootLayoutN. The three children are found once in bind and kept as final fields.
 * Both inflate overloads end in bind, so the same check runs whether the view is inflated or
 * passed in.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class LayoutFunctionView1NormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout floatShots;

  @NonNull
  public final RelativeLayout floatStart;

  /**
   * This is a child found by ID, not the object returned by getRoot; the cast root is kept
   * separately in rootView.
   */
  @NonNull
  public final LinearLayout rootLayoutN;

  private LayoutFunctionView1NormalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout floatShots, @NonNull RelativeLayout floatStart,
      @NonNull LinearLayout rootLayoutN) {
    this.rootView = rootView;
    this.floatShots = floatShots;
    this.floatStart = floatStart;
    this.rootLayoutN = rootLayoutN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionView1NormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionView1NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_function_view1_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionView1NormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run floatShots, floatStart, rootLayoutN. The first null one leaves its ID in id and
    // jumps to the throw below, so later views are never searched.
    missingId: {
      id = R.id.floatShots;
      RelativeLayout floatShots = rootView.findViewById(id);
      if (floatShots == null) {
        break missingId;
      }

      id = R.id.floatStart;
      RelativeLayout floatStart = rootView.findViewById(id);
      if (floatStart == null) {
        break missingId;
      }

      id = R.id.rootLayout_n;
      LinearLayout rootLayoutN = rootView.findViewById(id);
      if (rootLayoutN == null) {
        break missingId;
      }

      return new LayoutFunctionView1NormalBinding((LinearLayout) rootView, floatShots, floatStart,
          rootLayoutN);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
