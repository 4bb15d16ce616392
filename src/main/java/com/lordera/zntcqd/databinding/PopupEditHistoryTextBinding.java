/*
 * Binds the popup_edit_history_text layout: an EditText, a delete and a save ImageView, and a
 * title TextView inside a LinearLayout root. Both inflate overloads end in bind. bind resolves the
 * four ids in the order the fields are declared. The first id missing from the tree stops the
 * search and its name goes into the thrown exception, so later ids are not checked.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class PopupEditHistoryTextBinding implements ViewBinding {
  @NonNull  
  public final EditText etEditHistory;

  @NonNull  
  public final ImageView ivHistoryDelete;

  @NonNull  
  public final ImageView ivHistorySave;

  @NonNull  
  public final TextView tvEditHistoryTitle;

  private final LinearLayout rootView;

  private PopupEditHistoryTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditHistory, @NonNull ImageView ivHistoryDelete,
      @NonNull ImageView ivHistorySave, @NonNull TextView tvEditHistoryTitle) {
    this.rootView = rootView;
    this.etEditHistory = etEditHistory;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivHistorySave = ivHistorySave;
    this.tvEditHistoryTitle = tvEditHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and stored.
    return rootView;
  }

  @NonNull 
  public static PopupEditHistoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static PopupEditHistoryTextBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from the parent
    // and still return the inflated root. addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_edit_history_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static PopupEditHistoryTextBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    // Before each lookup, id is set to the id being searched. On a break it therefore still holds
    // the id that was not found, which is what the message after the block reports.
    missingId: {
      id = R.id.et_edit_history;
      EditText etEditHistory = rootView.findViewById(id);
      if (etEditHistory == null) {
        break missingId;
      }

      id = R.id.ivHistoryDelete;
      ImageView ivHistoryDelete = rootView.findViewById(id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.iv_history_save;
      ImageView ivHistorySave = rootView.findViewById(id);
      if (ivHistorySave == null) {
        break missingId;
      }

      id = R.id.tv_edit_history_title;
      TextView tvEditHistoryTitle = rootView.findViewById(id);
      if (tvEditHistoryTitle == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned views, which is what makes each
      // field non-null.
      return new PopupEditHistoryTextBinding((LinearLayout) rootView, etEditHistory,
          ivHistoryDelete, ivHistorySave, tvEditHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
