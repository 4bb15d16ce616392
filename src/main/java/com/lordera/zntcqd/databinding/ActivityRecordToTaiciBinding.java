/*
 * Gives typed access to the root LinearLayout and ten child views of the activity_record_to_taici
 * layout. These include a save button, title and content inputs, a record image, time and tip
 * texts, two plain Views and a WaveSurfaceView. The inflate overloads produce the tree, and bind
 * resolves every child by ID, throwing on the first one absent. A returned instance therefore
 * holds all ten references, fixed for its lifetime.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cokus.wavelibrary.view.WaveSurfaceView;
import com.lordera.zntcqd.R;

/**
 * 录制音频进行生成
 *
 */
public final class ActivityRecordToTaiciBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgRecord;

  /**
   * This is the AndroidX Toolbar, so the view with ID toolBar must be of that class or a subclass,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Bound only as View, so any view type with ID view1 satisfies the lookup, and only its presence
   * is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WaveSurfaceView wavesfv;

  private ActivityRecordToTaiciBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edContent, @NonNull EditText etTitle, @NonNull ImageView imgRecord,
      @NonNull Toolbar toolBar, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull View view1, @NonNull View viewLine, @NonNull WaveSurfaceView wavesfv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edContent = edContent;
    this.etTitle = etTitle;
    this.imgRecord = imgRecord;
    this.toolBar = toolBar;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.view1 = view1;
    this.viewLine = viewLine;
    this.wavesfv = wavesfv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordToTaiciBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordToTaiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below rather than by the inflater. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_to_taici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordToTaiciBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If view_line is absent, the eight lookups before it succeed, the break leaves id at
      // R.id.view_line, and the message names it; wavesfv is never looked up.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = rootView.findViewById(id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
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

      id = R.id.wavesfv;
      WaveSurfaceView wavesfv = rootView.findViewById(id);
      if (wavesfv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all ten lookups
      // have passed.
      return new ActivityRecordToTaiciBinding((LinearLayout) rootView, btnSave, edContent, etTitle,
          imgRecord, toolBar, tvTime, tvTip, view1, viewLine, wavesfv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
