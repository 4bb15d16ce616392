/*
 * Looks up the views of the activity_setting layout and keeps them as non-null typed fields: five
 * SwitchButton toggles and four LinearLayout rows under a LinearLayout root. Both inflate
 * overloads end in bind, which checks the nine ids in order and throws on the first one missing,
 * so an instance always has every field set.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five iv-prefixed fields are SwitchButton views, not ImageViews despite the prefix; the
   * layout must use that class at these ids or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton ivAudio;

  @NonNull
  public final SwitchButton ivCamera;

  @NonNull
  public final SwitchButton ivLock;

  @NonNull
  public final SwitchButton ivShake;

  @NonNull
  public final SwitchButton ivWindow;

  /**
   * The four tv-prefixed fields are LinearLayout containers, not TextViews, so TextView methods
   * cannot be called on them directly.
   */
  @NonNull
  public final LinearLayout tvCountDown;

  @NonNull
  public final LinearLayout tvFrame;

  @NonNull
  public final LinearLayout tvOrientation;

  @NonNull
  public final LinearLayout tvVideo;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton ivAudio,
      @NonNull SwitchButton ivCamera, @NonNull SwitchButton ivLock, @NonNull SwitchButton ivShake,
      @NonNull SwitchButton ivWindow, @NonNull LinearLayout tvCountDown,
      @NonNull LinearLayout tvFrame, @NonNull LinearLayout tvOrientation,
      @NonNull LinearLayout tvVideo) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
    this.ivLock = ivLock;
    this.ivShake = ivShake;
    this.ivWindow = ivWindow;
    this.tvCountDown = tvCountDown;
    this.tvFrame = tvFrame;
    this.tvOrientation = tvOrientation;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view to parent itself, so the returned root is the new
   * layout rather than parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from iv_audio to tv_video. If iv_lock is missing, iv_audio and
   * iv_camera have already been found, id holds R.id.iv_lock, and the exception names that id.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_audio;
      SwitchButton ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      SwitchButton ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      SwitchButton ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_shake;
      SwitchButton ivShake = rootView.findViewById(id);
      if (ivShake == null) {
        break missingId;
      }

      id = R.id.iv_window;
      SwitchButton ivWindow = rootView.findViewById(id);
      if (ivWindow == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      LinearLayout tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      LinearLayout tvFrame = rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      LinearLayout tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_video;
      LinearLayout tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivAudio, ivCamera, ivLock, ivShake,
          ivWindow, tvCountDown, tvFrame, tvOrientation, tvVideo);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
