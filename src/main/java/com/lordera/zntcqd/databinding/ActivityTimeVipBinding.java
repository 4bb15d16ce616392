/*
 * Wraps the activity_time_vip layout and exposes only its ConstraintLayout root. inflate builds
 * the tree, and bind null-checks the root and keeps it. With no child lookups, the only failures
 * are a null root or a root of the wrong type.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ActivityTimeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTimeVipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeVipBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root as a NullPointerException naming the parameter,
    // before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTimeVipBinding((ConstraintLayout) rootView);
  }
}
