/*
 * Binds the activity_taiben layout: two EditText fields, a Toolbar and two TextViews under a
 * LinearLayout root. Both inflate overloads lead to bind, which resolves the five ids in a fixed
 * order and throws naming the first one missing, so a returned instance has every field non-null.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ActivityTaibenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText edText;

  @NonNull
  public final EditText edTitle;

  /**
   * This Toolbar is the AppCompat class from androidx, so the layout must declare that class at id
   * toolBar; a platform Toolbar there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvNum;

  /**
   * Private and reached only from bind. The two EditText and the two TextView parameters share
   * types, so swapped arguments still compile.
   */
  private ActivityTaibenBinding(@NonNull LinearLayout rootView, @NonNull TextView btSave,
      @NonNull EditText edText, @NonNull EditText edTitle, @NonNull Toolbar toolBar,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.edText = edText;
    this.edTitle = edTitle;
    this.toolBar = toolBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaibenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated root that bind needs; it is
    // added to parent only when asked.
    View root = inflater.inflate(R.layout.activity_taiben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids mix camelCase (btSave, toolBar) and snake_case (ed_text, ed_title, tv_num); each R.id
   * constant used here must exist in the layout or this method does not compile.
   */
  @NonNull
  public static ActivityTaibenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btSave;
      TextView btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ed_text;
      EditText edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level class throws ClassCastException.
      return new ActivityTaibenBinding((LinearLayout) rootView, btSave, edText, edTitle, toolBar,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
