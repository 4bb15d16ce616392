/*
 * Binds the activity_create_folder layout to typed fields for its toolbar, save button, title
 * field and view1. Both inflate methods end in bind, which can also take a root inflated
 * elsewhere. bind finds each child in turn and throws on the first one missing, so every returned
 * instance holds non-null views, and getRoot returns that same RelativeLayout.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ActivityCreateFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Button tvSave;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final View view1;

  private ActivityCreateFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolBar, @NonNull Button tvSave, @NonNull EditText tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching happens
    // below, so with the flag false the view stays detached.
    View root = inflater.inflate(R.layout.activity_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFolderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving this block early lets the message below name
    // the first absent view; a layout missing both tv_save and view1 reports tv_save.
    missingId: {
      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new ActivityCreateFolderBinding((RelativeLayout) rootView, toolBar, tvSave, tvTitle,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
