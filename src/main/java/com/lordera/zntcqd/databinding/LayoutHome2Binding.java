/*
 * Binds the layout_home_2 layout, whose root is a LinearLayout, to its two TextViews. Inflating
 * always goes through bind, which requires both IDs and otherwise throws a NullPointerException
 * naming the first one that is missing.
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

public final class LayoutHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView home2Folder;

  @NonNull
  public final TextView home2Script;

  private LayoutHome2Binding(@NonNull LinearLayout rootView, @NonNull TextView home2Folder,
      @NonNull TextView home2Script) {
    this.rootView = rootView;
    this.home2Folder = home2Folder;
    this.home2Script = home2Script;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build the root's layout params and never attaches it;
    // addView below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.home2_folder;
      // The ID is home2_folder while the field is home2Folder; the cast to TextView throws
      // ClassCastException if another view class sits under this ID.
      TextView home2Folder = rootView.findViewById(id);
      if (home2Folder == null) {
        break missingId;
      }

      id = R.id.home2_script;
      TextView home2Script = rootView.findViewById(id);
      if (home2Script == null) {
        break missingId;
      }

      // Casts to LinearLayout, unlike the RelativeLayout-rooted bindings, so this layout's root
      // must be a LinearLayout.
      return new LayoutHome2Binding((LinearLayout) rootView, home2Folder, home2Script);
    }
    // home2_folder is checked before home2_script, so when both are absent only home2_folder
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
