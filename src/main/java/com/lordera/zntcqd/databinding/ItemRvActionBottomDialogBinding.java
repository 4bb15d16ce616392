/*
 * Wraps the item_rv_action_bottom_dialog layout: a LinearLayout root that holds one required
 * Button with ID bt_dialog. inflate inflates the layout and passes the root to bind. bind resolves
 * that button and exposes the root a second time as itemClickLayout.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ItemRvActionBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialog;

  @NonNull
  public final LinearLayout itemClickLayout;

  private ItemRvActionBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialog, @NonNull LinearLayout itemClickLayout) {
    this.rootView = rootView;
    this.btDialog = btDialog;
    this.itemClickLayout = itemClickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The addView below attaches instead and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_rv_action_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvActionBottomDialogBinding bind(@NonNull View rootView) {
    // With only one child to resolve, the missing-ID exception is thrown directly here, without a
    // labelled block or a separate id variable.
    Button btDialog = rootView.findViewById(R.id.bt_dialog);
    if (btDialog == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bt_dialog);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is done for itemClickLayout; it is the root itself, so it is the same object
    // getRoot returns, and a non-LinearLayout root fails with ClassCastException.
    LinearLayout itemClickLayout = (LinearLayout) rootView;

    return new ItemRvActionBottomDialogBinding((LinearLayout) rootView, btDialog, itemClickLayout);
  }
}
