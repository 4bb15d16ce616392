/*
 * Wraps the views of the activity_camera layout in typed fields: bind looks up 47 child views
 * under a RelativeLayout root, in a fixed order, and keeps each result in a public final field for
 * the screen's code to use. Both inflate overloads inflate the layout and then call bind, so every
 * way of getting an instance goes through the same null checks. An instance holds only references
 * into the inflated hierarchy and adds no listeners or state of its own. When any id is missing,
 * bind stops at the first gap in its lookup order and throws a NullPointerException naming that
 * id.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.ui.view.DragScaleView;
import com.lordera.zntcqd.ui.view.VerticalMarquee;
import com.lordera.zntcqd.ui.view.ceamera.mALCamera;
import com.lordera.zntcqd.ui.view.seekbar.BubbleSeekBar;
import com.skydoves.colorpickerview.AlphaTileView;

/**
 * A view binding class for the layout {@code activity_camera.xml}.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to RelativeLayout, so changing the
   * layout's root element type breaks binding with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields keep the capitalised names of their ids, such as ColorPop and SizePop, because each
   * field name follows its id, with underscores dropped and the next letter raised.
   */
  @NonNull
  public final LinearLayout ColorPop;

  @NonNull
  public final LinearLayout MakeupPop;

  @NonNull
  public final SeekBar MakeupSmooth;

  /**
   * A BubbleSeekBar, while MakeupWhite1 below is a plain SeekBar; each field's type must match the
   * widget class the layout puts at that id, or the assignment in bind fails.
   */
  @NonNull
  public final BubbleSeekBar MakeupWhite;

  /**
   * Bound from its own id, MakeupWhite1, separate from MakeupWhite; the two fields refer to
   * different views.
   */
  @NonNull
  public final SeekBar MakeupWhite1;

  @NonNull
  public final LinearLayout SizePop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cameraAddDuration;

  @NonNull
  public final RelativeLayout cameraAnimLayout;

  @NonNull
  public final ImageView cameraBrush;

  @NonNull
  public final LinearLayout cameraConfigFloatBackgroundColor;

  @NonNull
  public final LinearLayout cameraConfigTextColor;

  @NonNull
  public final LinearLayout cameraConfigTextSize;

  /**
   * AlphaTileView comes from the colorpickerview library; the same type is used again for
   * cameraFontTextColor, so both ids must hold that widget.
   */
  @NonNull
  public final AlphaTileView cameraFloatBackgroundColor;

  /**
   * SwitchMaterial from the Material Components library; cameraFontTextItalic uses the same type
   * and the same rule applies.
   */
  @NonNull
  public final SwitchMaterial cameraFontTextBold;

  @NonNull
  public final AlphaTileView cameraFontTextColor;

  @NonNull
  public final SwitchMaterial cameraFontTextItalic;

  /**
   * A second BubbleSeekBar, besides MakeupWhite; both are bound by id, so their order in the
   * layout does not matter.
   */
  @NonNull
  public final BubbleSeekBar cameraFontTextSize;

  @NonNull
  public final ImageView cameraIvAnim;

  /**
   * Typed as mALCamera; bind only finds the view by id and stores it, doing nothing else with it.
   */
  @NonNull
  public final mALCamera cameraPreview;

  @NonNull
  public final ImageView cameraReduceDuration;

  @NonNull
  public final ImageView cameraReset;

  @NonNull
  public final ImageView cameraRotating;

  @NonNull
  public final ImageView cameraSet;

  @NonNull
  public final ImageView cameraStarting;

  @NonNull
  public final ImageView cameraStop;

  /**
   * A VerticalMarquee bound from camera_text_content; cameraTextContentBg below is a different
   * view, a DragScaleView, with its own id.
   */
  @NonNull
  public final VerticalMarquee cameraTextContent;

  @NonNull
  public final DragScaleView cameraTextContentBg;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Flow is a ConstraintLayout helper but still a View with an id, so findViewById returns it like
   * any other widget; flowControlTop is bound the same way.
   */
  @NonNull
  public final Flow flowControl;

  @NonNull
  public final Flow flowControlTop;

  /**
   * The digits in iv11, iv169 and iv43 come straight from ids iv1_1, iv16_9 and iv4_3 once the
   * underscores are dropped.
   */
  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv169;

  @NonNull
  public final ImageView iv43;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final LinearLayout linMantle1;

  @NonNull
  public final LinearLayout linMantle2;

  @NonNull
  public final LinearLayout lvCamera;

  @NonNull
  public final LinearLayout lvFilp;

  @NonNull
  public final LinearLayout lvMakeup;

  @NonNull
  public final LinearLayout lvSet;

  @NonNull
  public final LinearLayout lvSize;

  /**
   * The androidx Toolbar, so the layout must use the AppCompat toolbar class at this id rather
   * than the platform one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvShow;

  /**
   * Private, so bind is the only way to build an instance; parameters follow the same order as the
   * fields and as the lookups in bind.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ColorPop, @NonNull LinearLayout MakeupPop,
      @NonNull SeekBar MakeupSmooth, @NonNull BubbleSeekBar MakeupWhite,
      @NonNull SeekBar MakeupWhite1, @NonNull LinearLayout SizePop, @NonNull ImageView back,
      @NonNull ImageView cameraAddDuration, @NonNull RelativeLayout cameraAnimLayout,
      @NonNull ImageView cameraBrush, @NonNull LinearLayout cameraConfigFloatBackgroundColor,
      @NonNull LinearLayout cameraConfigTextColor, @NonNull LinearLayout cameraConfigTextSize,
      @NonNull AlphaTileView cameraFloatBackgroundColor, @NonNull SwitchMaterial cameraFontTextBold,
      @NonNull AlphaTileView cameraFontTextColor, @NonNull SwitchMaterial cameraFontTextItalic,
      @NonNull BubbleSeekBar cameraFontTextSize, @NonNull ImageView cameraIvAnim,
      @NonNull mALCamera cameraPreview, @NonNull ImageView cameraReduceDuration,
      @NonNull ImageView cameraReset, @NonNull ImageView cameraRotating,
      @NonNull ImageView cameraSet, @NonNull ImageView cameraStarting, @NonNull ImageView cameraStop,
      @NonNull VerticalMarquee cameraTextContent, @NonNull DragScaleView cameraTextContentBg,
      @NonNull ConstraintLayout constraint, @NonNull Flow flowControl,
      @NonNull Flow flowControlTop, @NonNull ImageView iv11, @NonNull ImageView iv169,
      @NonNull ImageView iv43, @NonNull ImageView ivCamera, @NonNull ImageView ivEye,
      @NonNull ImageView ivSize, @NonNull LinearLayout linCamera, @NonNull LinearLayout linMantle1,
      @NonNull LinearLayout linMantle2, @NonNull LinearLayout lvCamera, @NonNull LinearLayout lvFilp,
      @NonNull LinearLayout lvMakeup, @NonNull LinearLayout lvSet, @NonNull LinearLayout lvSize,
      @NonNull Toolbar toolbar, @NonNull ImageView tvShow) {
    // Each assignment copies one reference taken from the hierarchy; the views stay owned by
    // rootView.
    this.rootView = rootView;
    this.ColorPop = ColorPop;
    this.MakeupPop = MakeupPop;
    this.MakeupSmooth = MakeupSmooth;
    this.MakeupWhite = MakeupWhite;
    this.MakeupWhite1 = MakeupWhite1;
    this.SizePop = SizePop;
    this.back = back;
    this.cameraAddDuration = cameraAddDuration;
    this.cameraAnimLayout = cameraAnimLayout;
    this.cameraBrush = cameraBrush;
    this.cameraConfigFloatBackgroundColor = cameraConfigFloatBackgroundColor;
    this.cameraConfigTextColor = cameraConfigTextColor;
    this.cameraConfigTextSize = cameraConfigTextSize;
    this.cameraFloatBackgroundColor = cameraFloatBackgroundColor;
    this.cameraFontTextBold = cameraFontTextBold;
    this.cameraFontTextColor = cameraFontTextColor;
    this.cameraFontTextItalic = cameraFontTextItalic;
    this.cameraFontTextSize = cameraFontTextSize;
    this.cameraIvAnim = cameraIvAnim;
    this.cameraPreview = cameraPreview;
    this.cameraReduceDuration = cameraReduceDuration;
    this.cameraReset = cameraReset;
    this.cameraRotating = cameraRotating;
    this.cameraSet = cameraSet;
    this.cameraStarting = cameraStarting;
    this.cameraStop = cameraStop;
    this.cameraTextContent = cameraTextContent;
    this.cameraTextContentBg = cameraTextContentBg;
    this.constraint = constraint;
    this.flowControl = flowControl;
    this.flowControlTop = flowControlTop;
    this.iv11 = iv11;
    this.iv169 = iv169;
    this.iv43 = iv43;
    this.ivCamera = ivCamera;
    this.ivEye = ivEye;
    this.ivSize = ivSize;
    this.linCamera = linCamera;
    this.linMantle1 = linMantle1;
    this.linMantle2 = linMantle2;
    this.lvCamera = lvCamera;
    this.lvFilp = lvFilp;
    this.lvMakeup = lvMakeup;
    this.lvSet = lvSet;
    this.lvSize = lvSize;
    this.toolbar = toolbar;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, while false
    // stops the inflater from attaching it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; it is set before each search so that, after a
    // break, it holds the id that was missing.
    int id;
    // Any break leaves this labelled block and skips the constructor call, landing on the error
    // path; a complete pass exits only through the return inside it.
    missingId: {
      id = R.id.ColorPop;
      // findViewById checks rootView and its descendants and returns null when no view has the id;
      // the result is cast to the declared type.
      LinearLayout ColorPop = rootView.findViewById(id);
      if (ColorPop == null) {
        break missingId;
      }

      id = R.id.MakeupPop;
      LinearLayout MakeupPop = rootView.findViewById(id);
      if (MakeupPop == null) {
        break missingId;
      }

      id = R.id.MakeupSmooth;
      SeekBar MakeupSmooth = rootView.findViewById(id);
      if (MakeupSmooth == null) {
        break missingId;
      }

      id = R.id.MakeupWhite;
      BubbleSeekBar MakeupWhite = rootView.findViewById(id);
      if (MakeupWhite == null) {
        break missingId;
      }

      id = R.id.MakeupWhite1;
      SeekBar MakeupWhite1 = rootView.findViewById(id);
      if (MakeupWhite1 == null) {
        break missingId;
      }

      id = R.id.SizePop;
      LinearLayout SizePop = rootView.findViewById(id);
      if (SizePop == null) {
        break missingId;
      }

      // Lookups run in the fixed order of the fields, so if several ids are absent only the first
      // in this order is reported, for example ColorPop before back.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera_add_duration;
      ImageView cameraAddDuration = rootView.findViewById(id);
      if (cameraAddDuration == null) {
        break missingId;
      }

      // Ids mix styles, such as camera_animLayout, iv_eye and ivCamera, and each field name is
      // derived from its id, so renaming an id renames the field that callers use.
      id = R.id.camera_animLayout;
      RelativeLayout cameraAnimLayout = rootView.findViewById(id);
      if (cameraAnimLayout == null) {
        break missingId;
      }

      id = R.id.camera_brush;
      ImageView cameraBrush = rootView.findViewById(id);
      if (cameraBrush == null) {
        break missingId;
      }

      id = R.id.camera_config_float_background_color;
      LinearLayout cameraConfigFloatBackgroundColor = rootView.findViewById(id);
      if (cameraConfigFloatBackgroundColor == null) {
        break missingId;
      }

      id = R.id.camera_config_text_color;
      LinearLayout cameraConfigTextColor = rootView.findViewById(id);
      if (cameraConfigTextColor == null) {
        break missingId;
      }

      id = R.id.camera_config_text_size;
      LinearLayout cameraConfigTextSize = rootView.findViewById(id);
      if (cameraConfigTextSize == null) {
        break missingId;
      }

      id = R.id.camera_float_background_color;
      AlphaTileView cameraFloatBackgroundColor = rootView.findViewById(id);
      if (cameraFloatBackgroundColor == null) {
        break missingId;
      }

      id = R.id.camera_font_text_bold;
      SwitchMaterial cameraFontTextBold = rootView.findViewById(id);
      if (cameraFontTextBold == null) {
        break missingId;
      }

      id = R.id.camera_font_text_color;
      AlphaTileView cameraFontTextColor = rootView.findViewById(id);
      if (cameraFontTextColor == null) {
        break missingId;
      }

      id = R.id.camera_font_text_italic;
      SwitchMaterial cameraFontTextItalic = rootView.findViewById(id);
      if (cameraFontTextItalic == null) {
        break missingId;
      }

      id = R.id.camera_font_text_size;
      BubbleSeekBar cameraFontTextSize = rootView.findViewById(id);
      if (cameraFontTextSize == null) {
        break missingId;
      }

      id = R.id.camera_ivAnim;
      ImageView cameraIvAnim = rootView.findViewById(id);
      if (cameraIvAnim == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // A class mismatch here throws ClassCastException at this assignment, before the null check
      // runs.
      mALCamera cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_reduce_duration;
      ImageView cameraReduceDuration = rootView.findViewById(id);
      if (cameraReduceDuration == null) {
        break missingId;
      }

      id = R.id.camera_reset;
      ImageView cameraReset = rootView.findViewById(id);
      if (cameraReset == null) {
        break missingId;
      }

      id = R.id.camera_rotating;
      ImageView cameraRotating = rootView.findViewById(id);
      if (cameraRotating == null) {
        break missingId;
      }

      id = R.id.camera_set;
      ImageView cameraSet = rootView.findViewById(id);
      if (cameraSet == null) {
        break missingId;
      }

      id = R.id.camera_starting;
      ImageView cameraStarting = rootView.findViewById(id);
      if (cameraStarting == null) {
        break missingId;
      }

      id = R.id.camera_stop;
      ImageView cameraStop = rootView.findViewById(id);
      if (cameraStop == null) {
        break missingId;
      }

      id = R.id.camera_text_content;
      VerticalMarquee cameraTextContent = rootView.findViewById(id);
      if (cameraTextContent == null) {
        break missingId;
      }

      id = R.id.camera_text_content_bg;
      DragScaleView cameraTextContentBg = rootView.findViewById(id);
      if (cameraTextContentBg == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.flow_control;
      // Flow helpers are looked up the same way as ordinary widgets and must also be present.
      Flow flowControl = rootView.findViewById(id);
      if (flowControl == null) {
        break missingId;
      }

      id = R.id.flow_control_top;
      Flow flowControlTop = rootView.findViewById(id);
      if (flowControlTop == null) {
        break missingId;
      }

      id = R.id.iv1_1;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv16_9;
      ImageView iv169 = rootView.findViewById(id);
      if (iv169 == null) {
        break missingId;
      }

      id = R.id.iv4_3;
      ImageView iv43 = rootView.findViewById(id);
      if (iv43 == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_size;
      ImageView ivSize = rootView.findViewById(id);
      if (ivSize == null) {
        break missingId;
      }

      id = R.id.linCamera;
      LinearLayout linCamera = rootView.findViewById(id);
      if (linCamera == null) {
        break missingId;
      }

      id = R.id.linMantle1;
      LinearLayout linMantle1 = rootView.findViewById(id);
      if (linMantle1 == null) {
        break missingId;
      }

      id = R.id.linMantle2;
      LinearLayout linMantle2 = rootView.findViewById(id);
      if (linMantle2 == null) {
        break missingId;
      }

      id = R.id.lvCamera;
      LinearLayout lvCamera = rootView.findViewById(id);
      if (lvCamera == null) {
        break missingId;
      }

      id = R.id.lvFilp;
      LinearLayout lvFilp = rootView.findViewById(id);
      if (lvFilp == null) {
        break missingId;
      }

      id = R.id.lvMakeup;
      LinearLayout lvMakeup = rootView.findViewById(id);
      if (lvMakeup == null) {
        break missingId;
      }

      id = R.id.lvSet;
      LinearLayout lvSet = rootView.findViewById(id);
      if (lvSet == null) {
        break missingId;
      }

      // Both lv_size and lvSize-style ids appear; this one maps lv_size to the lvSize field.
      id = R.id.lv_size;
      LinearLayout lvSize = rootView.findViewById(id);
      if (lvSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup, declared as ImageView despite its tv prefix; it must pass before the instance
      // is built.
      id = R.id.tvShow;
      ImageView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only after all 47 lookups return non-null; the cast of rootView is the final
      // check, done here rather than at the start.
      return new ActivityCameraBinding((RelativeLayout) rootView, ColorPop, MakeupPop, MakeupSmooth,
          MakeupWhite, MakeupWhite1, SizePop, back, cameraAddDuration, cameraAnimLayout,
          cameraBrush, cameraConfigFloatBackgroundColor, cameraConfigTextColor, cameraConfigTextSize,
          cameraFloatBackgroundColor, cameraFontTextBold, cameraFontTextColor, cameraFontTextItalic,
          cameraFontTextSize, cameraIvAnim, cameraPreview, cameraReduceDuration, cameraReset,
          cameraRotating, cameraSet, cameraStarting, cameraStop, cameraTextContent,
          cameraTextContentBg, constraint, flowControl, flowControlTop, iv11, iv169, iv43, ivCamera,
          ivEye, ivSize, linCamera, linMantle1, linMantle2, lvCamera, lvFilp, lvMakeup, lvSet,
          lvSize, toolbar, tvShow);
    }
    // getResourceName converts the numeric id into a name of the form package:type/entry, so the
    // message shows which layout id is missing rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not null returned, so callers never receive an instance
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
