/*
 * Wraps the activity_date_vip layout, whose binding holds only its ConstraintLayout root and no
 * child references. The inflate methods produce the root and pass it to bind, which has nothing to
 * look up.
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

import java.util.Objects;

public final class ActivityDateVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDateVipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateVipBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test, which throws
    // NullPointerException with the message rootView, and the cast below, which requires a
    // ConstraintLayout root.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityDateVipBinding((ConstraintLayout) rootView);
  }
}
