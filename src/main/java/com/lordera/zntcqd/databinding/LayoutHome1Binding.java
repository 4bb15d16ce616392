/*
 * Holds the eight views of the layout_home_1 layout under its RelativeLayout root. The inflate
 * overloads create the tree and pass it to bind. bind finds each required view in turn, and any
 * missing one aborts with a NullPointerException that names it, so an instance always has every
 * field set. Every field here also appears in LayoutHome11Binding, looked up by the same ID.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutHome1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addTo;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final LinearLayout homeBatchDeletion;

  @NonNull
  public final LinearLayout homeBatchDeletionLayout;

  @NonNull
  public final LinearLayout homeMoveFolder;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; only bind calls it, and only after all eight lookups have returned non-null views.
   */
  private LayoutHome1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView addTo,
      @NonNull RelativeLayout animLayout, @NonNull LinearLayout homeBatchDeletion,
      @NonNull LinearLayout homeBatchDeletionLayout, @NonNull LinearLayout homeMoveFolder,
      @NonNull ImageView ivAnim, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addTo = addTo;
    this.animLayout = animLayout;
    this.homeBatchDeletion = homeBatchDeletion;
    this.homeBatchDeletionLayout = homeBatchDeletionLayout;
    this.homeMoveFolder = homeMoveFolder;
    this.ivAnim = ivAnim;
    this.recyList = recyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params and is never attached by the inflater; addView
    // below attaches on request, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.addTo;
      // The generic findViewById result is cast to ImageView on assignment, so a view of another
      // class under addTo throws ClassCastException before the null check.
      ImageView addTo = rootView.findViewById(id);
      if (addTo == null) {
        break missingId;
      }

      id = R.id.animLayout;
      RelativeLayout animLayout = rootView.findViewById(id);
      if (animLayout == null) {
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

      id = R.id.homeMoveFolder;
      LinearLayout homeMoveFolder = rootView.findViewById(id);
      if (homeMoveFolder == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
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

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new LayoutHome1Binding((RelativeLayout) rootView, addTo, animLayout,
          homeBatchDeletion, homeBatchDeletionLayout, homeMoveFolder, ivAnim, recyList,
          refreshLayout);
    }
    // id holds the first failing ID in lookup order; for example, with addTo present but
    // animLayout absent, the message names animLayout and the remaining six IDs are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
