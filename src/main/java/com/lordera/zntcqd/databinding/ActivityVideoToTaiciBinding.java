/*
 * Binds the activity_video_to_taici layout to typed fields. inflate builds the tree under a
 * RelativeLayout root and passes it to bind. bind resolves six required children by ID and keeps
 * them in a final instance. Each lookup runs in a fixed order, and the first one that fails stops
 * binding with an error naming that ID.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ActivityVideoToTaiciBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgAddVideo;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout llVideoPick;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDesc;

  private ActivityVideoToTaiciBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView imgAddVideo, @NonNull ImageView imgVideo,
      @NonNull LinearLayout llVideoPick, @NonNull Toolbar toolBar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgAddVideo = imgAddVideo;
    this.imgVideo = imgVideo;
    this.llVideoPick = llVideoPick;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToTaiciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToTaiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is attached by hand when requested, so a null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_video_to_taici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToTaiciBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. If btn_next and img_add_video are found but img_video
    // is not, the break leaves id as R.id.img_video, and the lookups for ll_video_pick, tool_bar
    // and tv_desc never run.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_add_video;
      ImageView imgAddVideo = rootView.findViewById(id);
      if (imgAddVideo == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_pick;
      LinearLayout llVideoPick = rootView.findViewById(id);
      if (llVideoPick == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast, so a root other than a
      // RelativeLayout throws ClassCastException.
      return new ActivityVideoToTaiciBinding((RelativeLayout) rootView, btnNext, imgAddVideo,
          imgVideo, llVideoPick, toolBar, tvDesc);
    }
    // getResourceName turns the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
