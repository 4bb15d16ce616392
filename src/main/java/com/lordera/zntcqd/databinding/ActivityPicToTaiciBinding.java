/*
 * Gives typed access to the root RelativeLayout and five child views of the activity_pic_to_taici
 * layout, so callers need no lookups of their own. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each child by ID, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. Every reference is final, so an
 * instance stays tied to the one tree it was bound to.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

/**
 * 图片生成
 *
 */
public final class ActivityPicToTaiciBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgAddPic;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDesc;

  private ActivityPicToTaiciBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView imgAddPic, @NonNull ImageView imgPic, @NonNull Toolbar toolBar,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgAddPic = imgAddPic;
    this.imgPic = imgPic;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicToTaiciBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicToTaiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: a given parent only lets the root's layout params be
    // resolved, and attaching is done by addView below. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pic_to_taici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicToTaiciBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its ID in id before testing the result. If img_pic is absent while
      // btn_next and img_add_pic exist, the break leaves id at R.id.img_pic and the exception
      // names that ID.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_add_pic;
      ImageView imgAddPic = rootView.findViewById(id);
      if (imgAddPic == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityPicToTaiciBinding((RelativeLayout) rootView, btnNext, imgAddPic, imgPic,
          toolBar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
