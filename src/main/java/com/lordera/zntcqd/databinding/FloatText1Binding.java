/*
 * Holds typed references to the views of the float_text1 layout so callers can reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout and hands the
 * new root to bind, or from calling bind directly on an existing view. bind casts the root to
 * ConstraintLayout and looks up each required child by ID. It throws a NullPointerException that
 * names the first absent ID, so only a complete set of views reaches the private constructor.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class FloatText1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatContainer;

  @NonNull
  public final Flow flowControl;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivFloatMini;

  @NonNull
  public final ImageView ivFloatMove;

  @NonNull
  public final ImageView ivFontSizeAdd;

  @NonNull
  public final ImageView ivFontSizeReduce;

  @NonNull
  public final ImageView ivScrollStartPause;

  @NonNull
  public final ImageView ivSpeedAdd;

  @NonNull
  public final ImageView ivSpeedReduce;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling this.
   */
  private FloatText1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatContainer, @NonNull Flow flowControl,
      @NonNull ImageView ivFloatClose, @NonNull ImageView ivFloatMini,
      @NonNull ImageView ivFloatMove, @NonNull ImageView ivFontSizeAdd,
      @NonNull ImageView ivFontSizeReduce, @NonNull ImageView ivScrollStartPause,
      @NonNull ImageView ivSpeedAdd, @NonNull ImageView ivSpeedReduce,
      @NonNull NestedScrollView nsvContainer, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clFloatContainer = clFloatContainer;
    this.flowControl = flowControl;
    this.ivFloatClose = ivFloatClose;
    this.ivFloatMini = ivFloatMini;
    this.ivFloatMove = ivFloatMove;
    this.ivFontSizeAdd = ivFontSizeAdd;
    this.ivFontSizeReduce = ivFontSizeReduce;
    this.ivScrollStartPause = ivScrollStartPause;
    this.ivSpeedAdd = ivSpeedAdd;
    this.ivSpeedReduce = ivSpeedReduce;
    this.nsvContainer = nsvContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatText1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_* attributes get no parent to build
    // layout parameters from, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens in the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.float_text1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatText1Binding bind(@NonNull View rootView) {
    // On a break this holds the ID of the missing view. Java's definite-assignment rule requires
    // id to be set on every path that breaks out of the block, so each lookup assigns it before
    // its null check.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any ID
      // check runs.
      ConstraintLayout clFloatContainer = (ConstraintLayout) rootView;

      id = R.id.flow_control;
      // findViewById searches the root and its descendants. Lookups run in a fixed order, so when
      // several views are absent, only the first in this order is reported, for example
      // flow_control ahead of tv_text.
      Flow flowControl = rootView.findViewById(R.id.flow_control);
      if (flowControl == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      ImageView ivFloatClose = rootView.findViewById(R.id.iv_float_close);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_float_mini;
      ImageView ivFloatMini = rootView.findViewById(R.id.iv_float_mini);
      if (ivFloatMini == null) {
        break missingId;
      }

      id = R.id.iv_float_move;
      ImageView ivFloatMove = rootView.findViewById(R.id.iv_float_move);
      if (ivFloatMove == null) {
        break missingId;
      }

      id = R.id.iv_font_size_add;
      ImageView ivFontSizeAdd = rootView.findViewById(R.id.iv_font_size_add);
      if (ivFontSizeAdd == null) {
        break missingId;
      }

      id = R.id.iv_font_size_reduce;
      ImageView ivFontSizeReduce = rootView.findViewById(R.id.iv_font_size_reduce);
      if (ivFontSizeReduce == null) {
        break missingId;
      }

      id = R.id.iv_scroll_start_pause;
      ImageView ivScrollStartPause = rootView.findViewById(R.id.iv_scroll_start_pause);
      if (ivScrollStartPause == null) {
        break missingId;
      }

      id = R.id.iv_speed_add;
      ImageView ivSpeedAdd = rootView.findViewById(R.id.iv_speed_add);
      if (ivSpeedAdd == null) {
        break missingId;
      }

      id = R.id.iv_speed_reduce;
      ImageView ivSpeedReduce = rootView.findViewById(R.id.iv_speed_reduce);
      if (ivSpeedReduce == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = rootView.findViewById(R.id.nsv_container);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new FloatText1Binding((ConstraintLayout) rootView, clFloatContainer, flowControl,
          ivFloatClose, ivFloatMini, ivFloatMove, ivFontSizeAdd, ivFontSizeReduce,
          ivScrollStartPause, ivSpeedAdd, ivSpeedReduce, nsvContainer, tvText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
