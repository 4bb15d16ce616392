/*
 * Binds the activity_taiben_folder layout: an ImageView, a RecyclerView, a SmartRefreshLayout, an
 * AppCompat Toolbar and a TextView under a RelativeLayout root. Both inflate overloads end in
 * bind, which resolves the five ids in order. It then either builds the binding or throws, naming
 * the first id not found.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaibenFolderBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout root of the other Taiben binding,
   * so getRoot and the cast in bind use that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addTo;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, and a RecyclerView
   * shows no items until the caller attaches both.
   */
  @NonNull
  public final RecyclerView recyList;

  /**
   * SmartRefreshLayout comes from the refresh-layout library, and the layout must use that class
   * at id refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same AppCompat Toolbar class and same id toolBar as in the other Taiben binding.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFolderTitle;

  private ActivityTaibenFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addTo,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvFolderTitle) {
    this.rootView = rootView;
    this.addTo = addTo;
    this.recyList = recyList;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaibenFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaibenFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the new root rather than the parent;
    // LayoutParams are still built from parent when one is given.
    View root = inflater.inflate(R.layout.activity_taiben_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaibenFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // If recy_list is missing, add_to has already been found, id holds R.id.recy_list, and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.add_to;
      ImageView addTo = rootView.findViewById(id);
      if (addTo == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = rootView.findViewById(id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element is not a RelativeLayout.
      return new ActivityTaibenFolderBinding((RelativeLayout) rootView, addTo, recyList,
          refreshLayout, toolBar, tvFolderTitle);
    }
    // The int id becomes its package:id/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
