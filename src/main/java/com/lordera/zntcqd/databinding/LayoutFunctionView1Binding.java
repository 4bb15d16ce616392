/*
 * Binds a LinearLayout root with one required child, the RelativeLayout floatStart. Both inflate
 * overloads route into bind, which looks that child up once and keeps it in a final field.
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

public final class LayoutFunctionView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout floatStart;

  private LayoutFunctionView1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout floatStart) {
    this.rootView = rootView;
    this.floatStart = floatStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload reaches here with a null parent and false, so the root gets no layout
    // params from any container.
    View root = inflater.inflate(R.layout.layout_function_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionView1Binding bind(@NonNull View rootView) {
    int id;
    // If floatStart is absent, the break skips the constructor and the resource name of its ID
    // goes into the exception message.
    missingId: {
      id = R.id.floatStart;
      RelativeLayout floatStart = rootView.findViewById(id);
      if (floatStart == null) {
        break missingId;
      }

      return new LayoutFunctionView1Binding((LinearLayout) rootView, floatStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
