/*
 * Binds a LinearLayout root that holds an inner LinearLayout, three RelativeLayouts and an
 * ImageView, ivCancelVideo. bind performs one search per child, in field order, and builds the
 * binding only when all five are found; otherwise it throws with the name of the first missing ID.
 * The inflate overloads only produce the root view and hand it to bind.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class LayoutFunctionView1RecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout endRecord;

  @NonNull
  public final ImageView ivCancelVideo;

  @NonNull
  public final LinearLayout rootLayoutR;

  @NonNull
  public final RelativeLayout screenShots;

  @NonNull
  public final RelativeLayout stopRecord;

  private LayoutFunctionView1RecordingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout endRecord, @NonNull ImageView ivCancelVideo,
      @NonNull LinearLayout rootLayoutR, @NonNull RelativeLayout screenShots,
      @NonNull RelativeLayout stopRecord) {
    this.rootView = rootView;
    this.endRecord = endRecord;
    this.ivCancelVideo = ivCancelVideo;
    this.rootLayoutR = rootLayoutR;
    this.screenShots = screenShots;
    this.stopRecord = stopRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionView1RecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionView1RecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView is called only when asked. A null
    // parent with true therefore fails at addView rather than in the inflater.
    View root = inflater.inflate(R.layout.layout_function_view1_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionView1RecordingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, which is what lets the single throw after the block
    // report the right view; any new lookup added here must set id first.
    missingId: {
      id = R.id.endRecord;
      RelativeLayout endRecord = rootView.findViewById(id);
      if (endRecord == null) {
        break missingId;
      }

      id = R.id.ivCancelVideo;
      ImageView ivCancelVideo = rootView.findViewById(id);
      if (ivCancelVideo == null) {
        break missingId;
      }

      id = R.id.rootLayout_r;
      LinearLayout rootLayoutR = rootView.findViewById(id);
      if (rootLayoutR == null) {
        break missingId;
      }

      id = R.id.screenShots;
      RelativeLayout screenShots = rootView.findViewById(id);
      if (screenShots == null) {
        break missingId;
      }

      id = R.id.stopRecord;
      RelativeLayout stopRecord = rootView.findViewById(id);
      if (stopRecord == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull fields. The root cast fails
      // with ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutFunctionView1RecordingBinding((LinearLayout) rootView, endRecord,
          ivCancelVideo, rootLayoutR, screenShots, stopRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
