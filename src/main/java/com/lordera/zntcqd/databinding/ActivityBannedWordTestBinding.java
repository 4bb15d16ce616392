/*
 * Wraps the views of the activity_banned_word_test layout in typed fields: bind looks up seven
 * child views under a LinearLayout root and stores each in a public final field, so callers use
 * the fields instead of calling findViewById themselves. Both inflate overloads inflate the layout
 * and then call bind, so every way of getting an instance runs the same checks. If an id is
 * absent, bind stops at the first one it misses and throws with that id's resource name.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

/**
 * A view binding class for the layout {@code activity_banned_word_test.xml}.
 */
public final class ActivityBannedWordTestBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * An editable field stored in a member named like a TextView; findViewById's generic result is
   * cast to EditText, so a different widget class at tv_content fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultReason;

  /**
   * Declared as Button despite its tv prefix; the layout must place a Button, or a subclass of it,
   * at tv_save.
   */
  @NonNull
  public final Button tvSave;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and each field is set exactly once from
   * a lookup that already passed its null check.
   */
  private ActivityBannedWordTestBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolBar, @NonNull EditText tvContent, @NonNull TextView tvResult,
      @NonNull TextView tvResultReason, @NonNull Button tvSave, @NonNull View view1,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvResultReason = tvResultReason;
    this.tvSave = tvSave;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityBannedWordTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannedWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // keeps the inflater from attaching it; attaching happens below, so a null parent with
    // attachToParent false is allowed.
    View root = inflater.inflate(R.layout.activity_banned_word_test, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannedWordTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so after a break
    // it names exactly the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw
    // below; a normal pass leaves the block only through the return.
    missingId: {
      id = R.id.toolBar;
      // findViewById searches rootView and its descendants and returns null when nothing has this
      // id, which the check turns into a break.
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_reason;
      TextView tvResultReason = rootView.findViewById(id);
      if (tvResultReason == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // Reached only after all seven lookups return non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityBannedWordTestBinding((LinearLayout) rootView, toolBar, tvContent,
          tvResult, tvResultReason, tvSave, view1, viewLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
