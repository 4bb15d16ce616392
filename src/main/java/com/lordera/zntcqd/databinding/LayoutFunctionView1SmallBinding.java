/*
 * Binds the compact floating layout: a RelativeLayout root with nine required children, among them
 * a Chronometer, four ImageViews, two LinearLayouts, a nested RelativeLayout and a plain View.
 * inflate builds the root and passes it to bind, which looks each child up once and stores it in a
 * final field, so callers reuse the views without searching the tree again. A missing child stops
 * binding with a NullPointerException naming that child's resource.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class LayoutFunctionView1SmallBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this ID.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView endRecordSmall;

  @NonNull
  public final LinearLayout lvTime;

  @NonNull
  public final ImageView screenShotsSmall;

  @NonNull
  public final Chronometer smallChronometer;

  @NonNull
  public final ImageView startRecordSmall;

  @NonNull
  public final ImageView videoSmall;

  @NonNull
  public final RelativeLayout videoSmallLayout;

  @NonNull
  public final LinearLayout videoTool;

  private LayoutFunctionView1SmallBinding(@NonNull RelativeLayout rootView,
      @NonNull View clickView, @NonNull ImageView endRecordSmall, @NonNull LinearLayout lvTime,
      @NonNull ImageView screenShotsSmall, @NonNull Chronometer smallChronometer,
      @NonNull ImageView startRecordSmall, @NonNull ImageView videoSmall,
      @NonNull RelativeLayout videoSmallLayout, @NonNull LinearLayout videoTool) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.endRecordSmall = endRecordSmall;
    this.lvTime = lvTime;
    this.screenShotsSmall = screenShotsSmall;
    this.smallChronometer = smallChronometer;
    this.startRecordSmall = startRecordSmall;
    this.videoSmall = videoSmall;
    this.videoSmallLayout = videoSmallLayout;
    this.videoTool = videoTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionView1SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionView1SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below; a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_function_view1_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionView1SmallBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and the first one that returns null breaks out with id
    // holding its ID. For example, if both clickView and videoTool are missing, only clickView is
    // reported.
    missingId: {
      id = R.id.clickView;
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.endRecord_small;
      ImageView endRecordSmall = rootView.findViewById(id);
      if (endRecordSmall == null) {
        break missingId;
      }

      id = R.id.lv_time;
      LinearLayout lvTime = rootView.findViewById(id);
      if (lvTime == null) {
        break missingId;
      }

      id = R.id.screenShots_small;
      ImageView screenShotsSmall = rootView.findViewById(id);
      if (screenShotsSmall == null) {
        break missingId;
      }

      id = R.id.small_chronometer;
      // findViewById is generic, so the result is assigned straight to Chronometer. A view of
      // another class under this ID throws ClassCastException here rather than being reported as
      // missing.
      Chronometer smallChronometer = rootView.findViewById(id);
      if (smallChronometer == null) {
        break missingId;
      }

      id = R.id.startRecord_small;
      ImageView startRecordSmall = rootView.findViewById(id);
      if (startRecordSmall == null) {
        break missingId;
      }

      id = R.id.videoSmall;
      ImageView videoSmall = rootView.findViewById(id);
      if (videoSmall == null) {
        break missingId;
      }

      id = R.id.videoSmallLayout;
      RelativeLayout videoSmallLayout = rootView.findViewById(id);
      if (videoSmallLayout == null) {
        break missingId;
      }

      id = R.id.video_tool;
      LinearLayout videoTool = rootView.findViewById(id);
      if (videoTool == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new LayoutFunctionView1SmallBinding((RelativeLayout) rootView, clickView,
          endRecordSmall, lvTime, screenShotsSmall, smallChronometer, startRecordSmall, videoSmall,
          videoSmallLayout, videoTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
