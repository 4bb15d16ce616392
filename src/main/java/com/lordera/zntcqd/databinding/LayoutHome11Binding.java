/*
 * Gives typed access to the eighteen views of the layout_home_11 layout, which sits under a
 * RelativeLayout root. The inflate overloads build the tree and route it through bind. bind looks
 * up each ID in a fixed order, stops at the first one it cannot find and reports that ID by its
 * resource name. The binding is created only after every lookup has succeeded, and callers then
 * read the public final fields, which stay tied to that one view tree.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class LayoutHome11Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addTo;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView functionLayout1Text;

  /**
   * This is the platform android.widget.Toolbar, unlike tvToolBar below, so the view under
   * home1_toolbar must be that framework class or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar home1Toolbar;

  @NonNull
  public final LinearLayout homeBatchDeletion;

  @NonNull
  public final LinearLayout homeBatchDeletionLayout;

  @NonNull
  public final LinearLayout homeCustomer;

  @NonNull
  public final TextView homeManage;

  @NonNull
  public final LinearLayout homeMoveFolder;

  @NonNull
  public final LinearLayout homeSet;

  @NonNull
  public final LinearLayout homeVip;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final CardView lvCountdown;

  @NonNull
  public final CardView lvDistinguish;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written fully qualified because the import of android.widget.Toolbar already takes the short
   * name; the view under tv_tool_bar must be the AppCompat Toolbar class.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar tvToolBar;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field of a built
   * instance is null.
   */
  private LayoutHome11Binding(@NonNull RelativeLayout rootView, @NonNull ImageView addTo,
      @NonNull RelativeLayout animLayout, @NonNull Banner banner,
      @NonNull TextView functionLayout1Text, @NonNull Toolbar home1Toolbar,
      @NonNull LinearLayout homeBatchDeletion, @NonNull LinearLayout homeBatchDeletionLayout,
      @NonNull LinearLayout homeCustomer, @NonNull TextView homeManage,
      @NonNull LinearLayout homeMoveFolder, @NonNull LinearLayout homeSet,
      @NonNull LinearLayout homeVip, @NonNull ImageView ivAnim, @NonNull CardView lvCountdown,
      @NonNull CardView lvDistinguish, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull androidx.appcompat.widget.Toolbar tvToolBar) {
    this.rootView = rootView;
    this.addTo = addTo;
    this.animLayout = animLayout;
    this.banner = banner;
    this.functionLayout1Text = functionLayout1Text;
    this.home1Toolbar = home1Toolbar;
    this.homeBatchDeletion = homeBatchDeletion;
    this.homeBatchDeletionLayout = homeBatchDeletionLayout;
    this.homeCustomer = homeCustomer;
    this.homeManage = homeManage;
    this.homeMoveFolder = homeMoveFolder;
    this.homeSet = homeSet;
    this.homeVip = homeVip;
    this.ivAnim = ivAnim;
    this.lvCountdown = lvCountdown;
    this.lvDistinguish = lvDistinguish;
    this.recyList = recyList;
    this.refreshLayout = refreshLayout;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout rather than the plain
    // View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static LayoutHome11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches the root, and the
    // explicit addView does so only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome11Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.addTo;
      // findViewById searches the whole subtree of rootView, and the generic result is cast to the
      // field's type, so a view of the wrong class throws ClassCastException rather than being
      // reported as missing.
      ImageView addTo = rootView.findViewById(id);
      if (addTo == null) {
        break missingId;
      }

      id = R.id.animLayout;
      RelativeLayout animLayout = rootView.findViewById(id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The ID is written functionLayout1_text while the field is functionLayout1Text, so a search
      // of the XML needs the underscored spelling.
      id = R.id.functionLayout1_text;
      TextView functionLayout1Text = rootView.findViewById(id);
      if (functionLayout1Text == null) {
        break missingId;
      }

      // The result is cast to android.widget.Toolbar, so an AppCompat Toolbar placed under this ID
      // would fail the cast rather than the null check.
      id = R.id.home1_toolbar;
      Toolbar home1Toolbar = rootView.findViewById(id);
      if (home1Toolbar == null) {
        break missingId;
      }

      id = R.id.homeBatchDeletion;
      LinearLayout homeBatchDeletion = rootView.findViewById(id);
      if (homeBatchDeletion == null) {
        break missingId;
      }

      id = R.id.homeBatchDeletionLayout;
      LinearLayout homeBatchDeletionLayout = rootView.findViewById(id);
      if (homeBatchDeletionLayout == null) {
        break missingId;
      }

      id = R.id.home_customer;
      LinearLayout homeCustomer = rootView.findViewById(id);
      if (homeCustomer == null) {
        break missingId;
      }

      id = R.id.home_manage;
      TextView homeManage = rootView.findViewById(id);
      if (homeManage == null) {
        break missingId;
      }

      id = R.id.homeMoveFolder;
      LinearLayout homeMoveFolder = rootView.findViewById(id);
      if (homeMoveFolder == null) {
        break missingId;
      }

      id = R.id.home_set;
      LinearLayout homeSet = rootView.findViewById(id);
      if (homeSet == null) {
        break missingId;
      }

      id = R.id.home_vip;
      LinearLayout homeVip = rootView.findViewById(id);
      if (homeVip == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.lvCountdown;
      CardView lvCountdown = rootView.findViewById(id);
      if (lvCountdown == null) {
        break missingId;
      }

      id = R.id.lv_distinguish;
      CardView lvDistinguish = rootView.findViewById(id);
      if (lvDistinguish == null) {
        break missingId;
      }

      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Last of the eighteen lookups; any earlier miss has already left the block, so reaching
      // this point means the first seventeen views were all found.
      id = R.id.tv_tool_bar;
      androidx.appcompat.widget.Toolbar tvToolBar = rootView.findViewById(id);
      if (tvToolBar == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root class throws ClassCastException
      // here even though every child was found.
      return new LayoutHome11Binding((RelativeLayout) rootView, addTo, animLayout, banner,
          functionLayout1Text, home1Toolbar, homeBatchDeletion, homeBatchDeletionLayout,
          homeCustomer, homeManage, homeMoveFolder, homeSet, homeVip, ivAnim, lvCountdown,
          lvDistinguish, recyList, refreshLayout, tvToolBar);
    }
    // getResourceName turns the int ID back into its full package:type/name form, so a missing
    // banner is reported by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
