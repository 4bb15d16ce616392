/*
 * Wraps the pop_create layout by inflating it, or by taking a root that is already inflated, then
 * finding its two buttons and the opPayClose container and keeping them as final fields. The
 * constructor is private, so every instance comes from bind after all three views were found. If
 * any is absent, bind throws a NullPointerException that carries the view's resource name instead
 * of a bare number.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class PopCreateBinding implements ViewBinding {
  @NonNull  
  public final Button btnCreateFolder;

  @NonNull  
  public final Button btnCreateWord;

  @NonNull  
  public final LinearLayout opPayClose;

  private final LinearLayout rootView;

  private PopCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateFolder,
      @NonNull Button btnCreateWord, @NonNull LinearLayout opPayClose) {
    this.rootView = rootView;
    this.btnCreateFolder = btnCreateFolder;
    this.btnCreateWord = btnCreateWord;
    this.opPayClose = opPayClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull 
  public static PopCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static PopCreateBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attach stays
    // false so the call returns the layout's own root, which bind needs; that root is then added
    // by hand. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.pop_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static PopCreateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnCreateFolder;
      Button btnCreateFolder = rootView.findViewById(id);
      if (btnCreateFolder == null) {
        break missingId;
      }

      id = R.id.btnCreateWord;
      Button btnCreateWord = rootView.findViewById(id);
      if (btnCreateWord == null) {
        break missingId;
      }

      id = R.id.opPayClose;
      LinearLayout opPayClose = rootView.findViewById(id);
      if (opPayClose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopCreateBinding((LinearLayout) rootView, btnCreateFolder, btnCreateWord,
          opPayClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
