/*
 * Binds the toolbar_layout layout, whose root is the framework android.widget.Toolbar rather than
 * the AndroidX one. Apart from the root, bind finds a RelativeLayout, an ImageButton, four
 * ImageViews and two TextViews by id. The toolbar field is not looked up; it is the root itself,
 * so toolbar and getRoot return the same object. A holder exists only after every id resolves;
 * otherwise the exception names the first missing resource.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull  
  public final ImageView goVip;

  @NonNull  
  public final RelativeLayout rlToolbar;

  @NonNull  
  public final ImageView setUp;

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
   * Typed as Toolbar, so getRoot returns a Toolbar and callers can use Toolbar methods without
   * casting.
   */
  private final Toolbar rootView;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView goVip,
      @NonNull RelativeLayout rlToolbar, @NonNull ImageView setUp, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull ImageView toolbarLoading,
      @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.goVip = goVip;
    this.rlToolbar = rlToolbar;
    this.setUp = setUp;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarLoading = toolbarLoading;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarSubtitleImage = toolbarSubtitleImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull 
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach stays false so the Toolbar root comes back
    // for bind, and when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.go_vip;
      ImageView goVip = rootView.findViewById(id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.set_up;
      ImageView setUp = rootView.findViewById(id);
      if (setUp == null) {
        break missingId;
      }

      // Here the root is cast directly, with no lookup or null check, so a root of another class
      // throws ClassCastException. id keeps set_up's value, but no break can happen before the
      // next id is assigned.
      Toolbar toolbar = (Toolbar) rootView;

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

      // The root is passed twice, once as rootView and once as toolbar, so both fields refer to
      // the same Toolbar.
      return new ToolbarLayoutBinding((Toolbar) rootView, goVip, rlToolbar, setUp, toolbar,
          toolbarLeftImageBack, toolbarLoading, toolbarSubtitle, toolbarSubtitleImage, toolbarTitle);
    }
    // For example, a layout without toolbar_subtitle_image gives a message ending in
    // id/toolbar_subtitle_image. Any ids checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
