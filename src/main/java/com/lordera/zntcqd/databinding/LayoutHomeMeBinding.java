/*
 * Gives typed access to the fifteen views of the layout_home_me layout, from the header, toolbar
 * and list to the logout button. The inflate overloads build the view tree and pass its root to
 * bind, the only path to the private constructor. bind looks up each child by ID in a fixed order
 * and stops at the first one that is absent. As a result, every field of an instance that exists
 * is non-null. A missing view surfaces as a NullPointerException carrying that view's resource
 * name.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutHomeMeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edition;

  @NonNull
  public final RoundedImageView headView;

  @NonNull
  public final ImageView imgOpenVip;

  @NonNull
  public final Button logout;

  @NonNull
  public final RelativeLayout personalHeader;

  @NonNull
  public final RelativeLayout rlGoVip;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutHomeMeBinding(@NonNull LinearLayout rootView, @NonNull TextView edition,
      @NonNull RoundedImageView headView, @NonNull ImageView imgOpenVip, @NonNull Button logout,
      @NonNull RelativeLayout personalHeader, @NonNull RelativeLayout rlGoVip,
      @NonNull RecyclerView rvMine, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvID, @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout,
      @NonNull TextView tvOpenVip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edition = edition;
    this.headView = headView;
    this.imgOpenVip = imgOpenVip;
    this.logout = logout;
    this.personalHeader = personalHeader;
    this.rlGoVip = rlGoVip;
    this.rvMine = rvMine;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvOpenVip = tvOpenVip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to resolve against
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the view is added by hand below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_me, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMeBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return at the end of this block and falls through to the throw below,
    // with id left at the failed lookup.
    missingId: {
      id = R.id.edition;
      TextView edition = rootView.findViewById(id);
      if (edition == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported. For example, if edition is found but
      // headView is not, the break leaves id equal to R.id.headView, and later views are never
      // checked.
      id = R.id.headView;
      RoundedImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imgOpenVip;
      ImageView imgOpenVip = rootView.findViewById(id);
      if (imgOpenVip == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.personal_header;
      RelativeLayout personalHeader = rootView.findViewById(id);
      if (personalHeader == null) {
        break missingId;
      }

      id = R.id.rlGoVip;
      RelativeLayout rlGoVip = rootView.findViewById(id);
      if (rlGoVip == null) {
        break missingId;
      }

      id = R.id.rvMine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_layout;
      LinearLayout tvNameLayout = rootView.findViewById(id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException only when every child is present.
      return new LayoutHomeMeBinding((LinearLayout) rootView, edition, headView, imgOpenVip,
          logout, personalHeader, rlGoVip, rvMine, toolbar, toolbarTitle, tvID, tvName, tvNameLayout,
          tvOpenVip, tvTime);
    }
    // Reached only through a break; the message names the single ID that ended the lookups, even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
