/*
 * Gives typed access to the six LinearLayout children of the layout_home_tool layout. inflate
 * builds the tree and defers to bind, which looks up each child by ID in declaration order. bind
 * returns a binding only if all six are found, and otherwise throws with the resource name of the
 * first one that is missing.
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

/**
 * Every public field is final and set once, in the constructor that bind calls.
 */
public final class LayoutHomeToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckTc;

  @NonNull
  public final LinearLayout llDeleteShui;

  @NonNull
  public final LinearLayout llPicTaici;

  @NonNull
  public final LinearLayout llVideoSpeed;

  @NonNull
  public final LinearLayout llVideoTaici;

  @NonNull
  public final LinearLayout llYuyinTaici;

  /**
   * Arguments arrive in the same order bind looks them up, so the constructor and bind must be
   * changed together when a view is added or removed.
   */
  private LayoutHomeToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheckTc,
      @NonNull LinearLayout llDeleteShui, @NonNull LinearLayout llPicTaici,
      @NonNull LinearLayout llVideoSpeed, @NonNull LinearLayout llVideoTaici,
      @NonNull LinearLayout llYuyinTaici) {
    this.rootView = rootView;
    this.llCheckTc = llCheckTc;
    this.llDeleteShui = llDeleteShui;
    this.llPicTaici = llPicTaici;
    this.llVideoSpeed = llVideoSpeed;
    this.llVideoTaici = llVideoTaici;
    this.llYuyinTaici = llYuyinTaici;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeToolBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each failed lookup jump straight to the error path without repeating
    // the throw six times.
    missingId: {
      // id is updated before each lookup; on a break, the message is built from whatever id holds
      // at that moment.
      id = R.id.ll_check_tc;
      LinearLayout llCheckTc = rootView.findViewById(id);
      if (llCheckTc == null) {
        break missingId;
      }

      id = R.id.ll_delete_shui;
      LinearLayout llDeleteShui = rootView.findViewById(id);
      if (llDeleteShui == null) {
        break missingId;
      }

      id = R.id.ll_pic_taici;
      LinearLayout llPicTaici = rootView.findViewById(id);
      if (llPicTaici == null) {
        break missingId;
      }

      id = R.id.ll_video_speed;
      LinearLayout llVideoSpeed = rootView.findViewById(id);
      if (llVideoSpeed == null) {
        break missingId;
      }

      id = R.id.ll_video_taici;
      LinearLayout llVideoTaici = rootView.findViewById(id);
      if (llVideoTaici == null) {
        break missingId;
      }

      id = R.id.ll_yuyin_taici;
      LinearLayout llYuyinTaici = rootView.findViewById(id);
      if (llYuyinTaici == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new LayoutHomeToolBinding((LinearLayout) rootView, llCheckTc, llDeleteShui, llPicTaici,
          llVideoSpeed, llVideoTaici, llYuyinTaici);
    }
    // For example, if ll_pic_taici is absent, id still equals R.id.ll_pic_taici here, and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
