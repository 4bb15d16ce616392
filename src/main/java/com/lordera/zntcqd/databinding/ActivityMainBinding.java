/*
 * Binds the activity_main layout, a RelativeLayout root holding twelve NamedSpinner views, two
 * LinearLayout groups, two Buttons and a ToggleButton. inflate builds the view tree and passes it
 * to bind, which finds each view by id in a fixed order and constructs the binding only when all
 * are present; the first absent id ends with a NullPointerException naming it. The container field
 * differs from the rest: it is the root itself, not a looked-up child, so container and getRoot()
 * return the same object.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.core.NamedSpinner;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * NamedSpinner comes from the core package; the view with id aac_profile must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final NamedSpinner aacProfile;

  @NonNull
  public final NamedSpinner audioBitrate;

  @NonNull
  public final NamedSpinner audioChannelCount;

  @NonNull
  public final NamedSpinner audioCodec;

  @NonNull
  public final LinearLayout audioFormatChooser;

  @NonNull
  public final NamedSpinner avcProfile;

  @NonNull
  public final Button btSetting;

  /**
   * Refers to the same RelativeLayout as rootView; bind sets it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NamedSpinner framerate;

  @NonNull
  public final NamedSpinner iframeInterval;

  @NonNull
  public final LinearLayout mediaFormatChooser;

  @NonNull
  public final NamedSpinner orientation;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final NamedSpinner resolution;

  @NonNull
  public final NamedSpinner sampleRate;

  @NonNull
  public final NamedSpinner videoBitrate;

  @NonNull
  public final NamedSpinner videoCodec;

  @NonNull
  public final ToggleButton withAudio;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as container.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull NamedSpinner aacProfile,
      @NonNull NamedSpinner audioBitrate, @NonNull NamedSpinner audioChannelCount,
      @NonNull NamedSpinner audioCodec, @NonNull LinearLayout audioFormatChooser,
      @NonNull NamedSpinner avcProfile, @NonNull Button btSetting, @NonNull RelativeLayout container,
      @NonNull NamedSpinner framerate, @NonNull NamedSpinner iframeInterval,
      @NonNull LinearLayout mediaFormatChooser, @NonNull NamedSpinner orientation,
      @NonNull Button recordButton, @NonNull NamedSpinner resolution,
      @NonNull NamedSpinner sampleRate, @NonNull NamedSpinner videoBitrate,
      @NonNull NamedSpinner videoCodec, @NonNull ToggleButton withAudio) {
    this.rootView = rootView;
    this.aacProfile = aacProfile;
    this.audioBitrate = audioBitrate;
    this.audioChannelCount = audioChannelCount;
    this.audioCodec = audioCodec;
    this.audioFormatChooser = audioFormatChooser;
    this.avcProfile = avcProfile;
    this.btSetting = btSetting;
    this.container = container;
    this.framerate = framerate;
    this.iframeInterval = iframeInterval;
    this.mediaFormatChooser = mediaFormatChooser;
    this.orientation = orientation;
    this.recordButton = recordButton;
    this.resolution = resolution;
    this.sampleRate = sampleRate;
    this.videoBitrate = videoBitrate;
    this.videoCodec = videoCodec;
    this.withAudio = withAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as the container field.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is added to parent below when
    // attachToParent is true, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so after the block id names the
    // first missing view; for example, if bt_setting is absent, lookups stop there and framerate
    // and later views are never searched.
    missingId: {
      id = R.id.aac_profile;
      NamedSpinner aacProfile = rootView.findViewById(id);
      if (aacProfile == null) {
        break missingId;
      }

      id = R.id.audio_bitrate;
      NamedSpinner audioBitrate = rootView.findViewById(id);
      if (audioBitrate == null) {
        break missingId;
      }

      id = R.id.audio_channel_count;
      NamedSpinner audioChannelCount = rootView.findViewById(id);
      if (audioChannelCount == null) {
        break missingId;
      }

      id = R.id.audio_codec;
      NamedSpinner audioCodec = rootView.findViewById(id);
      if (audioCodec == null) {
        break missingId;
      }

      id = R.id.audio_format_chooser;
      LinearLayout audioFormatChooser = rootView.findViewById(id);
      if (audioFormatChooser == null) {
        break missingId;
      }

      id = R.id.avc_profile;
      NamedSpinner avcProfile = rootView.findViewById(id);
      if (avcProfile == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      Button btSetting = rootView.findViewById(id);
      if (btSetting == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is the container, so this cast throws
      // ClassCastException when the root is not a RelativeLayout, before any later view is looked
      // up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.framerate;
      NamedSpinner framerate = rootView.findViewById(id);
      if (framerate == null) {
        break missingId;
      }

      id = R.id.iframe_interval;
      NamedSpinner iframeInterval = rootView.findViewById(id);
      if (iframeInterval == null) {
        break missingId;
      }

      id = R.id.media_format_chooser;
      LinearLayout mediaFormatChooser = rootView.findViewById(id);
      if (mediaFormatChooser == null) {
        break missingId;
      }

      id = R.id.orientation;
      NamedSpinner orientation = rootView.findViewById(id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.record_button;
      Button recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.resolution;
      NamedSpinner resolution = rootView.findViewById(id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.sample_rate;
      NamedSpinner sampleRate = rootView.findViewById(id);
      if (sampleRate == null) {
        break missingId;
      }

      id = R.id.video_bitrate;
      NamedSpinner videoBitrate = rootView.findViewById(id);
      if (videoBitrate == null) {
        break missingId;
      }

      id = R.id.video_codec;
      NamedSpinner videoCodec = rootView.findViewById(id);
      if (videoCodec == null) {
        break missingId;
      }

      // The last required view; reaching the return below means all seventeen lookups succeeded.
      id = R.id.with_audio;
      ToggleButton withAudio = rootView.findViewById(id);
      if (withAudio == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, aacProfile, audioBitrate,
          audioChannelCount, audioCodec, audioFormatChooser, avcProfile, btSetting, container,
          framerate, iframeInterval, mediaFormatChooser, orientation, recordButton, resolution,
          sampleRate, videoBitrate, videoCodec, withAudio);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
