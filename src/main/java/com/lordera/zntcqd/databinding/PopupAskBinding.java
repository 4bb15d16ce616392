/*
 * Holds the four text views of the popup_ask layout (title, content, cancel and ok) under a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind looks each view up
 * in turn and either builds the holder with all four or throws, naming the first id it did not
 * find.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class PopupAskBinding implements ViewBinding {
  @NonNull  
  public final TextView tvCancel;

  @NonNull  
  public final TextView tvContent;

  @NonNull  
  public final TextView tvOk;

  @NonNull  
  public final TextView tvTitle;

  private final LinearLayout rootView;

  private PopupAskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull 
  public static PopupAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static PopupAskBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.popup_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static PopupAskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById checks ids, not the root's class, so this cast is where a root that is not a
      // LinearLayout fails.
      return new PopupAskBinding((LinearLayout) rootView, tvCancel, tvContent, tvOk, tvTitle);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, so the
    // message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
