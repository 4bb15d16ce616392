/*
 * Wraps the float_window layout, whose LinearLayout root contains a single required child with ID
 * bt. inflate inflates the layout and passes the root to bind. bind looks up the child, and if it
 * is absent, throws a NullPointerException naming that ID.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bt;

  private FloatWindowBinding(@NonNull LinearLayout rootView, @NonNull View bt) {
    this.rootView = rootView;
    this.bt = bt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bt is typed as plain View, so any view class carrying this ID satisfies the lookup; only
      // its absence leads to the throw.
      View bt = rootView.findViewById(R.id.bt);
      if (bt == null) {
        id = R.id.bt;
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FloatWindowBinding((LinearLayout) rootView, bt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
