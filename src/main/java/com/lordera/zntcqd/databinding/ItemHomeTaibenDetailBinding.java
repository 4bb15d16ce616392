/*
 * Holds typed references to the views of the item_home_taiben_detail layout: an icon, a button, a
 * checkbox, a more icon and three text fields. inflate inflates the layout and passes the root to
 * bind. bind looks up each child by ID in order and stops with a NullPointerException naming the
 * first one absent. The root LinearLayout is returned by getRoot and also stored as item.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ItemHomeTaibenDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btTitleImg;

  @NonNull
  public final Button btnGoPai;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Refers to the root itself, not a child, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has resolved all views.
   */
  private ItemHomeTaibenDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btTitleImg,
      @NonNull Button btnGoPai, @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout item,
      @NonNull ImageView more, @NonNull TextView navTitle, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btTitleImg = btTitleImg;
    this.btnGoPai = btnGoPai;
    this.checkbox = checkbox;
    this.item = item;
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
  public static ItemHomeTaibenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaibenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView below does the attaching and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_taiben_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaibenDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView btTitleImg = rootView.findViewById(R.id.bt_title_img);
      if (btTitleImg == null) {
        id = R.id.bt_title_img;
        break missingId;
      }

      // Here btn_go_pai must be a Button. A view of an unrelated type under this ID throws
      // ClassCastException on assignment rather than reaching the missing-view message.
      Button btnGoPai = rootView.findViewById(R.id.btn_go_pai);
      if (btnGoPai == null) {
        id = R.id.btn_go_pai;
        break missingId;
      }

      AppCompatCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      // The root is cast directly instead of looked up, so a root that is not a LinearLayout fails
      // here.
      LinearLayout item = (LinearLayout) rootView;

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

      // Because lookups stop at the first null, a layout missing time and title reports only time.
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

      return new ItemHomeTaibenDetailBinding((LinearLayout) rootView, btTitleImg, btnGoPai,
          checkbox, item, more, navTitle, time, title);
    }
    // Reached only through a break, where id holds the numeric ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
