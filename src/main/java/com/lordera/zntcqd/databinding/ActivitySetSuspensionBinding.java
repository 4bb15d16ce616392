/*
 * Looks up the views of the activity_set_suspension layout by id and keeps them as typed, non-null
 * fields, so callers avoid repeated findViewById calls. Both inflate overloads lead to bind, which
 * runs 34 lookups in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find. An instance is therefore
 * all-or-nothing and never exists with some views missing. getRoot returns the top of the tree,
 * which must be a LinearLayout or the cast in bind fails.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.ui.view.DragScaleView;
import com.lordera.zntcqd.ui.view.VerticalMarquee;
import com.lordera.zntcqd.ui.view.seekbar.BubbleSeekBar;
import com.skydoves.colorpickerview.AlphaTileView;

/**
 * Implements the ViewBinding contract, so code that handles any binding can reach this layout's
 * root through getRoot. Every child reference is public and final: it is set once at construction
 * and never reassigned.
 */
public final class ActivitySetSuspensionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, its name matches the id bind searched for (anim_layout here), and its
   * declared class must match the view the layout puts at that id.
   */
  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Declared as DragScaleView, so the view with id lin must be that class or a subclass; any other
   * class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DragScaleView lin;

  @NonNull
  public final LinearLayout llContentSet;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Plain ImageView, like ten other fields here; nothing in its type separates it from
   * suspensionReduceDuration or the other image buttons, only the id does.
   */
  @NonNull
  public final ImageView suspensionAddDuration;

  @NonNull
  public final ImageView suspensionBrush;

  @NonNull
  public final LinearLayout suspensionConfigFloatBackgroundColor;

  @NonNull
  public final LinearLayout suspensionConfigTextColor;

  @NonNull
  public final LinearLayout suspensionConfigTextSize;

  /**
   * suspensionFloatBackgroundColor and suspensionFontTextColor are both AlphaTileView from the
   * color picker library, and the layout must use that class at both ids.
   */
  @NonNull
  public final AlphaTileView suspensionFloatBackgroundColor;

  /**
   * suspensionFloatHeight, suspensionFloatWidth and suspensionFontTextSize share the BubbleSeekBar
   * type, so the constructor signature cannot catch them being passed in swapped positions.
   */
  @NonNull
  public final BubbleSeekBar suspensionFloatHeight;

  @NonNull
  public final BubbleSeekBar suspensionFloatWidth;

  /**
   * SwitchMaterial, like suspensionFontTextItalic; the two switches are told apart only by their
   * ids in the layout.
   */
  @NonNull
  public final SwitchMaterial suspensionFontTextBold;

  @NonNull
  public final AlphaTileView suspensionFontTextColor;

  @NonNull
  public final SwitchMaterial suspensionFontTextItalic;

  @NonNull
  public final BubbleSeekBar suspensionFontTextSize;

  @NonNull
  public final ImageView suspensionReduceDuration;

  @NonNull
  public final ImageView suspensionReset;

  @NonNull
  public final ImageView suspensionRotating;

  @NonNull
  public final ImageView suspensionSet;

  /**
   * A TextView, while suspensionStarting and suspensionStop next to it are ImageViews; the names
   * alone do not show the types differ.
   */
  @NonNull
  public final TextView suspensionStart;

  @NonNull
  public final ImageView suspensionStarting;

  @NonNull
  public final ImageView suspensionStop;

  @NonNull
  public final LinearLayout suspensionText;

  /**
   * VerticalMarquee is a project view class; the lookup only checks that the id exists and relies
   * on the assignment cast for the type.
   */
  @NonNull
  public final VerticalMarquee suspensionTextContent;

  /**
   * This is the platform android.widget.Toolbar, not the AppCompat Toolbar imported by the Taiben
   * bindings, so the layout must declare the platform class at id toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final ImageView toolbarLoading;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final ImageView toolbarSubtitleImage;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Looked up as R.id.tvSet, which is camelCase unlike the other ids. Renaming that id in the
   * layout removes the R constant, and the lookup in bind no longer compiles.
   */
  @NonNull
  public final TextView tvSet;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there. Eleven parameters are ImageView, so swapping two of them in the call in
   * bind still compiles but binds each field to the wrong view.
   */
  private ActivitySetSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout animLayout, @NonNull ConstraintLayout constraint,
      @NonNull ImageView ivAnim, @NonNull DragScaleView lin, @NonNull LinearLayout llContentSet,
      @NonNull RelativeLayout rlToolbar, @NonNull ImageView suspensionAddDuration,
      @NonNull ImageView suspensionBrush,
      @NonNull LinearLayout suspensionConfigFloatBackgroundColor,
      @NonNull LinearLayout suspensionConfigTextColor,
      @NonNull LinearLayout suspensionConfigTextSize,
      @NonNull AlphaTileView suspensionFloatBackgroundColor,
      @NonNull BubbleSeekBar suspensionFloatHeight, @NonNull BubbleSeekBar suspensionFloatWidth,
      @NonNull SwitchMaterial suspensionFontTextBold,
      @NonNull AlphaTileView suspensionFontTextColor,
      @NonNull SwitchMaterial suspensionFontTextItalic,
      @NonNull BubbleSeekBar suspensionFontTextSize,
      @NonNull ImageView suspensionReduceDuration, @NonNull ImageView suspensionReset,
      @NonNull ImageView suspensionRotating, @NonNull ImageView suspensionSet,
      @NonNull TextView suspensionStart, @NonNull ImageView suspensionStarting,
      @NonNull ImageView suspensionStop, @NonNull LinearLayout suspensionText,
      @NonNull VerticalMarquee suspensionTextContent, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull ImageView toolbarLoading,
      @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.constraint = constraint;
    this.ivAnim = ivAnim;
    this.lin = lin;
    this.llContentSet = llContentSet;
    this.rlToolbar = rlToolbar;
    this.suspensionAddDuration = suspensionAddDuration;
    this.suspensionBrush = suspensionBrush;
    this.suspensionConfigFloatBackgroundColor = suspensionConfigFloatBackgroundColor;
    this.suspensionConfigTextColor = suspensionConfigTextColor;
    this.suspensionConfigTextSize = suspensionConfigTextSize;
    this.suspensionFloatBackgroundColor = suspensionFloatBackgroundColor;
    this.suspensionFloatHeight = suspensionFloatHeight;
    this.suspensionFloatWidth = suspensionFloatWidth;
    this.suspensionFontTextBold = suspensionFontTextBold;
    this.suspensionFontTextColor = suspensionFontTextColor;
    this.suspensionFontTextItalic = suspensionFontTextItalic;
    this.suspensionFontTextSize = suspensionFontTextSize;
    this.suspensionReduceDuration = suspensionReduceDuration;
    this.suspensionReset = suspensionReset;
    this.suspensionRotating = suspensionRotating;
    this.suspensionSet = suspensionSet;
    this.suspensionStart = suspensionStart;
    this.suspensionStarting = suspensionStarting;
    this.suspensionStop = suspensionStop;
    this.suspensionText = suspensionText;
    this.suspensionTextContent = suspensionTextContent;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarLoading = toolbarLoading;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitleImage = toolbarSubtitleImage;
    this.toolbarTitle = toolbarTitle;
    this.tvSet = tvSet;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root's
   * concrete class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build LayoutParams from the root's
   * layout_ attributes; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivitySetSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent rather than the new root, and bind would search and cast the wrong view. The parent
    // is still passed so the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_suspension, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. findViewById searches the root and its
   * descendants, and the first id not found ends the search.
   */
  @NonNull
  public static ActivitySetSuspensionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // On success the method returns from inside the labeled block, and each break jumps past that
    // return to the throw. For example, if suspension_brush is absent, the seven lookups before it
    // have succeeded and id still holds R.id.suspension_brush. The remaining lookups never run,
    // and the message names only that id.
    missingId: {
      id = R.id.anim_layout;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // of another class at this id throws ClassCastException instead of breaking out.
      RelativeLayout animLayout = rootView.findViewById(id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.lin;
      DragScaleView lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.ll_content_set;
      LinearLayout llContentSet = rootView.findViewById(id);
      if (llContentSet == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.suspension_add_duration;
      ImageView suspensionAddDuration = rootView.findViewById(id);
      if (suspensionAddDuration == null) {
        break missingId;
      }

      id = R.id.suspension_brush;
      ImageView suspensionBrush = rootView.findViewById(id);
      if (suspensionBrush == null) {
        break missingId;
      }

      id = R.id.suspension_config_float_background_color;
      LinearLayout suspensionConfigFloatBackgroundColor = rootView.findViewById(id);
      if (suspensionConfigFloatBackgroundColor == null) {
        break missingId;
      }

      id = R.id.suspension_config_text_color;
      LinearLayout suspensionConfigTextColor = rootView.findViewById(id);
      if (suspensionConfigTextColor == null) {
        break missingId;
      }

      id = R.id.suspension_config_text_size;
      LinearLayout suspensionConfigTextSize = rootView.findViewById(id);
      if (suspensionConfigTextSize == null) {
        break missingId;
      }

      id = R.id.suspension_float_background_color;
      AlphaTileView suspensionFloatBackgroundColor = rootView.findViewById(id);
      if (suspensionFloatBackgroundColor == null) {
        break missingId;
      }

      id = R.id.suspension_float_height;
      BubbleSeekBar suspensionFloatHeight = rootView.findViewById(id);
      if (suspensionFloatHeight == null) {
        break missingId;
      }

      id = R.id.suspension_float_width;
      BubbleSeekBar suspensionFloatWidth = rootView.findViewById(id);
      if (suspensionFloatWidth == null) {
        break missingId;
      }

      id = R.id.suspension_font_text_bold;
      SwitchMaterial suspensionFontTextBold = rootView.findViewById(id);
      if (suspensionFontTextBold == null) {
        break missingId;
      }

      id = R.id.suspension_font_text_color;
      AlphaTileView suspensionFontTextColor = rootView.findViewById(id);
      if (suspensionFontTextColor == null) {
        break missingId;
      }

      id = R.id.suspension_font_text_italic;
      SwitchMaterial suspensionFontTextItalic = rootView.findViewById(id);
      if (suspensionFontTextItalic == null) {
        break missingId;
      }

      id = R.id.suspension_font_text_size;
      BubbleSeekBar suspensionFontTextSize = rootView.findViewById(id);
      if (suspensionFontTextSize == null) {
        break missingId;
      }

      id = R.id.suspension_reduce_duration;
      ImageView suspensionReduceDuration = rootView.findViewById(id);
      if (suspensionReduceDuration == null) {
        break missingId;
      }

      id = R.id.suspension_reset;
      ImageView suspensionReset = rootView.findViewById(id);
      if (suspensionReset == null) {
        break missingId;
      }

      id = R.id.suspension_rotating;
      ImageView suspensionRotating = rootView.findViewById(id);
      if (suspensionRotating == null) {
        break missingId;
      }

      id = R.id.suspension_set;
      ImageView suspensionSet = rootView.findViewById(id);
      if (suspensionSet == null) {
        break missingId;
      }

      id = R.id.suspension_start;
      TextView suspensionStart = rootView.findViewById(id);
      if (suspensionStart == null) {
        break missingId;
      }

      id = R.id.suspension_starting;
      ImageView suspensionStarting = rootView.findViewById(id);
      if (suspensionStarting == null) {
        break missingId;
      }

      id = R.id.suspension_stop;
      ImageView suspensionStop = rootView.findViewById(id);
      if (suspensionStop == null) {
        break missingId;
      }

      id = R.id.suspension_text;
      LinearLayout suspensionText = rootView.findViewById(id);
      if (suspensionText == null) {
        break missingId;
      }

      id = R.id.suspension_text_content;
      VerticalMarquee suspensionTextContent = rootView.findViewById(id);
      if (suspensionTextContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_loading;
      ImageView toolbarLoading = rootView.findViewById(id);
      if (toolbarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_image;
      ImageView toolbarSubtitleImage = rootView.findViewById(id);
      if (toolbarSubtitleImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 34 ids were found.
      id = R.id.tvSet;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; if the layout's top element is another
      // class, this throws ClassCastException even though every child was found.
      return new ActivitySetSuspensionBinding((LinearLayout) rootView, animLayout, constraint,
          ivAnim, lin, llContentSet, rlToolbar, suspensionAddDuration, suspensionBrush,
          suspensionConfigFloatBackgroundColor, suspensionConfigTextColor, suspensionConfigTextSize,
          suspensionFloatBackgroundColor, suspensionFloatHeight, suspensionFloatWidth,
          suspensionFontTextBold, suspensionFontTextColor, suspensionFontTextItalic,
          suspensionFontTextSize, suspensionReduceDuration, suspensionReset, suspensionRotating,
          suspensionSet, suspensionStart, suspensionStarting, suspensionStop, suspensionText,
          suspensionTextContent, toolbar, toolbarLeftImageBack, toolbarLoading, toolbarSubtitle,
          toolbarSubtitleImage, toolbarTitle, tvSet);
    }
    // Resources.getResourceName turns the int into its package:type/entry name, ending in
    // id/suspension_brush in the example above, which is clearer in the message than the raw
    // number. It throws Resources.NotFoundException if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, matching the null that the failed lookup returned; the
    // message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
