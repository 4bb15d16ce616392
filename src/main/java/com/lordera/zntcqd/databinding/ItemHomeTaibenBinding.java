/*
 * Holds typed references to the views of the item_home_taiben layout: an icon, two text buttons, a
 * checkbox, a divider line, a more icon and three text fields. inflate inflates the layout and
 * passes the root to bind. bind resolves each view by ID in a fixed order, and the first missing
 * one ends the process with a NullPointerException naming it. The root LinearLayout is exposed
 * twice, as getRoot and as the item field.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ItemHomeTaibenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btTitleImg;

  @NonNull
  public final TextView btnEnterFolder;

  @NonNull
  public final TextView btnGoPai;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Same object as rootView, because bind casts the root rather than looking up a child with this
   * name.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Typed as plain View, so any view class with ID line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemHomeTaibenBinding(@NonNull LinearLayout rootView, @NonNull ImageView btTitleImg,
      @NonNull TextView btnEnterFolder, @NonNull TextView btnGoPai, @NonNull AppCompatCheckBox checkbox,
      @NonNull LinearLayout item, @NonNull View lineView, @NonNull ImageView more,
      @NonNull TextView navTitle, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.btTitleImg = btTitleImg;
    this.btnEnterFolder = btnEnterFolder;
    this.btnGoPai = btnGoPai;
    this.checkbox = checkbox;
    this.item = item;
    this.lineView = lineView;
    this.more = more;
    this.navTitle = navTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaibenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_taiben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaibenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each null check records its own ID before breaking. For
      // example, if both more and title are absent, only more is reported.
      ImageView btTitleImg = rootView.findViewById(R.id.bt_title_img);
      if (btTitleImg == null) {
        id = R.id.bt_title_img;
        break missingId;
      }

      TextView btnEnterFolder = rootView.findViewById(R.id.btn_enter_folder);
      if (btnEnterFolder == null) {
        id = R.id.btn_enter_folder;
        break missingId;
      }

      TextView btnGoPai = rootView.findViewById(R.id.btn_go_pai);
      if (btnGoPai == null) {
        id = R.id.btn_go_pai;
        break missingId;
      }

      // Declared as AppCompatCheckBox, so the view under this ID must be that class or a subclass,
      // or the assignment throws ClassCastException.
      AppCompatCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      // No ID lookup is done for item; the root is cast directly, which fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        id = R.id.line_view;
        break missingId;
      }

      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        id = R.id.more;
        break missingId;
      }

      TextView navTitle = rootView.findViewById(R.id.nav_title);
      if (navTitle == null) {
        id = R.id.nav_title;
        break missingId;
      }

      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ItemHomeTaibenBinding((LinearLayout) rootView, btTitleImg, btnEnterFolder, btnGoPai,
          checkbox, item, lineView, more, navTitle, time, title);
    }
    // Runs only after a break. The message carries the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
