/*
 * Gives typed access to the view_edittext_dialog layout: a title, a description and a save button,
 * then three ConstraintLayout rows (user id, user mobile, vcode), each holding a key TextView and
 * a value EditText, plus a vcode_btn TextView. The inflate methods always inflate detached and
 * hand the layout root to bind. bind looks each child up by id in a fixed order and either builds
 * the binding through the private constructor or throws, naming the first missing id.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

/**
 * Binding for view_edittext_dialog, whose LinearLayout root lLayout_bg is the dialog card; each
 * public field is a child view found once in bind and never null afterwards.
 */
public final class ViewEdittextDialogBinding implements ViewBinding {
  /**
   * Both getRoot and lLayoutBg return this same LinearLayout, since bind casts the root into each.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alDes;

  @NonNull
  public final TextView alSaveBtn;

  @NonNull
  public final TextView alTitle;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final ConstraintLayout layoutUserId;

  @NonNull
  public final ConstraintLayout layoutUserMobile;

  @NonNull
  public final ConstraintLayout layoutVcode;

  @NonNull
  public final TextView userIdKey;

  @NonNull
  public final EditText userIdValue;

  @NonNull
  public final TextView userMobileKey;

  @NonNull
  public final EditText userMobileValue;

  @NonNull
  public final TextView vcodeBtn;

  @NonNull
  public final TextView vcodeKey;

  @NonNull
  public final EditText vcodeValue;

  /**
   * Private, so a binding only comes from bind once every lookup has succeeded.
   */
  private ViewEdittextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alDes,
      @NonNull TextView alSaveBtn, @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg,
      @NonNull ConstraintLayout layoutUserId, @NonNull ConstraintLayout layoutUserMobile,
      @NonNull ConstraintLayout layoutVcode, @NonNull TextView userIdKey,
      @NonNull EditText userIdValue, @NonNull TextView userMobileKey,
      @NonNull EditText userMobileValue, @NonNull TextView vcodeBtn, @NonNull TextView vcodeKey,
      @NonNull EditText vcodeValue) {
    this.rootView = rootView;
    this.alDes = alDes;
    this.alSaveBtn = alSaveBtn;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.layoutUserId = layoutUserId;
    this.layoutUserMobile = layoutUserMobile;
    this.layoutVcode = layoutVcode;
    this.userIdKey = userIdKey;
    this.userIdValue = userIdValue;
    this.userMobileKey = userMobileKey;
    this.userMobileValue = userMobileValue;
    this.vcodeBtn = vcodeBtn;
    this.vcodeKey = vcodeKey;
    this.vcodeValue = vcodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and its XML layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the root is added by hand, because inflating with
    // true returns the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.view_edittext_dialog, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.al_des;
      TextView alDes = rootView.findViewById(id);
      // The first null leaves the labelled block; no later lookup runs.
      if (alDes == null) {
        break missingId;
      }

      id = R.id.al_save_btn;
      TextView alSaveBtn = rootView.findViewById(id);
      if (alSaveBtn == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = rootView.findViewById(id);
      if (alTitle == null) {
        break missingId;
      }

      // lLayout_bg is the root itself.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.layout_user_id;
      ConstraintLayout layoutUserId = rootView.findViewById(id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.layout_user_mobile;
      ConstraintLayout layoutUserMobile = rootView.findViewById(id);
      if (layoutUserMobile == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      ConstraintLayout layoutVcode = rootView.findViewById(id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.user_id_key;
      TextView userIdKey = rootView.findViewById(id);
      if (userIdKey == null) {
        break missingId;
      }

      id = R.id.user_id_value;
      EditText userIdValue = rootView.findViewById(id);
      if (userIdValue == null) {
        break missingId;
      }

      id = R.id.user_mobile_key;
      TextView userMobileKey = rootView.findViewById(id);
      if (userMobileKey == null) {
        break missingId;
      }

      id = R.id.user_mobile_value;
      EditText userMobileValue = rootView.findViewById(id);
      if (userMobileValue == null) {
        break missingId;
      }

      id = R.id.vcode_btn;
      TextView vcodeBtn = rootView.findViewById(id);
      if (vcodeBtn == null) {
        break missingId;
      }

      id = R.id.vcode_key;
      TextView vcodeKey = rootView.findViewById(id);
      if (vcodeKey == null) {
        break missingId;
      }

      id = R.id.vcode_value;
      EditText vcodeValue = rootView.findViewById(id);
      if (vcodeValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ViewEdittextDialogBinding((LinearLayout) rootView, alDes, alSaveBtn, alTitle,
          lLayoutBg, layoutUserId, layoutUserMobile, layoutVcode, userIdKey, userIdValue,
          userMobileKey, userMobileValue, vcodeBtn, vcodeKey, vcodeValue);
    }
    // getResourceName returns package:type/entry, so a missing vcode_value shows as
    // <package>:id/vcode_value in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, not on first use of a field, is what keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
