/*
 * Binds the activity_create_taici layout to typed fields: a toolbar, two edit fields for title and
 * content, a save button and two plain views. inflate(inflater) delegates to the three-argument
 * inflate with no parent, which inflates the layout and hands the root to bind. bind resolves the
 * six children in a fixed order and builds the instance only when all are found, so callers never
 * see a null field.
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

public final class ActivityCreateTaiciBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final Button tvSave;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  private ActivityCreateTaiciBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolBar, @NonNull EditText tvContent, @NonNull Button tvSave,
      @NonNull EditText tvTitle, @NonNull View view1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTaiciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTaiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the parent only shapes the
    // root's layout parameters and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_create_taici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTaiciBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's resource, so only the first
    // missing child is reported, checked in the order toolBar, tv_content, tv_save, tv_title,
    // view1, view_line.
    missingId: {
      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCreateTaiciBinding((RelativeLayout) rootView, toolBar, tvContent, tvSave,
          tvTitle, view1, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name such as one ending in view_line rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
