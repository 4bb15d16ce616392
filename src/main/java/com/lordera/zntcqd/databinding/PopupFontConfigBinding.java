/*
 * Holds the views of the popup_font_config layout: two AlphaTileView swatches, two BubbleSeekBar
 * controls, two SwitchMaterial toggles and two LinearLayout containers. inflate creates the layout
 * and bind collects all eight views from it, so a holder exists only once every one has been
 * found. The fields are public and final. getRoot hands back the LinearLayout root for the caller
 * to place.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.ui.view.seekbar.BubbleSeekBar;
import com.skydoves.colorpickerview.AlphaTileView;

public final class PopupFontConfigBinding implements ViewBinding {
  @NonNull  
  public final AlphaTileView atvFloatBackgroundColor;

  @NonNull  
  public final AlphaTileView atvFontTextColor;

  @NonNull  
  public final BubbleSeekBar bsbFloatHeight;

  @NonNull  
  public final BubbleSeekBar bsbFloatWidth;

  @NonNull  
  public final SwitchMaterial smFontTextBold;

  @NonNull  
  public final SwitchMaterial smFontTextItalic;

  @NonNull  
  public final LinearLayout vConfigFloatBackgroundColor;

  @NonNull  
  public final LinearLayout vConfigTextColor;

  /**
   * Private and reached only through getRoot, which is the single method ViewBinding requires.
   */
  private final LinearLayout rootView;

  private PopupFontConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaTileView atvFloatBackgroundColor, @NonNull AlphaTileView atvFontTextColor,
      @NonNull BubbleSeekBar bsbFloatHeight, @NonNull BubbleSeekBar bsbFloatWidth,
      @NonNull SwitchMaterial smFontTextBold, @NonNull SwitchMaterial smFontTextItalic,
      @NonNull LinearLayout vConfigFloatBackgroundColor, @NonNull LinearLayout vConfigTextColor) {
    this.rootView = rootView;
    this.atvFloatBackgroundColor = atvFloatBackgroundColor;
    this.atvFontTextColor = atvFontTextColor;
    this.bsbFloatHeight = bsbFloatHeight;
    this.bsbFloatWidth = bsbFloatWidth;
    this.smFontTextBold = smFontTextBold;
    this.smFontTextItalic = smFontTextItalic;
    this.vConfigFloatBackgroundColor = vConfigFloatBackgroundColor;
    this.vConfigTextColor = vConfigTextColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull 
  public static PopupFontConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static PopupFontConfigBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root that bind expects. addView then attaches it when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_font_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static PopupFontConfigBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    // Lookups run in field order, which is alphabetical by id. If both atv_float_background_color
    // and v_config_text_color were missing, the message would name atv_float_background_color.
    missingId: {
      id = R.id.atv_float_background_color;
      AlphaTileView atvFloatBackgroundColor = rootView.findViewById(id);
      if (atvFloatBackgroundColor == null) {
        break missingId;
      }

      id = R.id.atv_font_text_color;
      AlphaTileView atvFontTextColor = rootView.findViewById(id);
      if (atvFontTextColor == null) {
        break missingId;
      }

      id = R.id.bsb_float_height;
      // BubbleSeekBar comes from this app's ui.view.seekbar package. If the view under this id is
      // another class, the assignment throws ClassCastException before the null check is reached.
      BubbleSeekBar bsbFloatHeight = rootView.findViewById(id);
      if (bsbFloatHeight == null) {
        break missingId;
      }

      id = R.id.bsb_float_width;
      BubbleSeekBar bsbFloatWidth = rootView.findViewById(id);
      if (bsbFloatWidth == null) {
        break missingId;
      }

      id = R.id.sm_font_text_bold;
      SwitchMaterial smFontTextBold = rootView.findViewById(id);
      if (smFontTextBold == null) {
        break missingId;
      }

      id = R.id.sm_font_text_italic;
      SwitchMaterial smFontTextItalic = rootView.findViewById(id);
      if (smFontTextItalic == null) {
        break missingId;
      }

      id = R.id.v_config_float_background_color;
      LinearLayout vConfigFloatBackgroundColor = rootView.findViewById(id);
      if (vConfigFloatBackgroundColor == null) {
        break missingId;
      }

      id = R.id.v_config_text_color;
      LinearLayout vConfigTextColor = rootView.findViewById(id);
      if (vConfigTextColor == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, which is what lets every field be
      // non-null.
      return new PopupFontConfigBinding((LinearLayout) rootView, atvFloatBackgroundColor,
          atvFontTextColor, bsbFloatHeight, bsbFloatWidth, smFontTextBold, smFontTextItalic,
          vConfigFloatBackgroundColor, vConfigTextColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
