/*
 * Wraps the item_album_selected_add layout: a LinearLayout root holding one required ImageView
 * with ID tv_album_selected_num. inflate inflates the layout and passes the root to bind. bind
 * resolves that view and throws a NullPointerException naming the ID if it is absent.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ItemAlbumSelectedAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvAlbumSelectedNum;

  /**
   * Private, so each instance comes from bind with an already-checked, non-null view.
   */
  private ItemAlbumSelectedAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvAlbumSelectedNum) {
    this.rootView = rootView;
    this.tvAlbumSelectedNum = tvAlbumSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSelectedAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSelectedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is handled by addView, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_album_selected_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectedAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup expects an ImageView under this ID. A view of another type with the same ID
      // makes the assignment throw ClassCastException instead of the missing-view exception.
      ImageView tvAlbumSelectedNum = rootView.findViewById(R.id.tv_album_selected_num);
      if (tvAlbumSelectedNum == null) {
        id = R.id.tv_album_selected_num;
        break missingId;
      }

      // Casting the root requires the layout root to be a LinearLayout.
      return new ItemAlbumSelectedAddBinding((LinearLayout) rootView, tvAlbumSelectedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
