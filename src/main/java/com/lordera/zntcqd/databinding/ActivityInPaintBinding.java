/*
 * Binds the activity_in_paint layout: a LinearLayout root holding an EditText, a Toolbar and a
 * Button. inflate builds the tree and passes it to bind, which looks up those three views in order
 * and throws NullPointerException naming the first one absent.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ActivityInPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Button tvNext;

  private ActivityInPaintBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull Toolbar toolBar, @NonNull Button tvNext) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree not yet attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_in_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInPaintBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id whose lookup returned null, which the message below
    // reports.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      Button tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root means this layout must have a LinearLayout at its top, or
      // ClassCastException is thrown.
      return new ActivityInPaintBinding((LinearLayout) rootView, editContent, toolBar, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
