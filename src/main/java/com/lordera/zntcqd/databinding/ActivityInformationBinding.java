/*
 * Binds the activity_information layout, whose LinearLayout root holds seventeen required views:
 * TextViews, a rounded image, several row layouts, and toolbar, back button and title views.
 * inflate turns the layout into a view tree and passes it to bind. bind checks each view in turn
 * and only then calls the private constructor, so a constructed binding never holds a null field.
 * The first absent id ends binding with a NullPointerException naming that id, and views after it
 * are not looked up.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edition;

  /**
   * RoundedImageView comes from an external library, so the view with id head_view must be of that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView headView;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final LinearLayout lvInformation;

  @NonNull
  public final RelativeLayout personalHeader;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final LinearLayout setName;

  /**
   * Typed as the framework android.widget.Toolbar, not the AndroidX one, so the layout's toolbar
   * view has to be that framework class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout userAgreement;

  /**
   * Private; bind is its only caller and passes the root plus the seventeen views in declaration
   * order.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView edition,
      @NonNull RoundedImageView headView, @NonNull TextView invitationCode,
      @NonNull LinearLayout lvInformation, @NonNull RelativeLayout personalHeader,
      @NonNull LinearLayout privacyAgreement, @NonNull LinearLayout service,
      @NonNull LinearLayout setName, @NonNull Toolbar toolbar, @NonNull ImageButton toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvID, @NonNull TextView tvName,
      @NonNull LinearLayout tvNameLayout, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull LinearLayout userAgreement) {
    this.rootView = rootView;
    this.edition = edition;
    this.headView = headView;
    this.invitationCode = invitationCode;
    this.lvInformation = lvInformation;
    this.personalHeader = personalHeader;
    this.privacyAgreement = privacyAgreement;
    this.service = service;
    this.setName = setName;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, so callers can set it as content or add
    // it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the layout params, and
    // attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still set to that view's id; reaching the return means all seventeen were found.
    missingId: {
      id = R.id.edition;
      TextView edition = rootView.findViewById(id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.head_view;
      RoundedImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.invitationCode;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.lvInformation;
      LinearLayout lvInformation = rootView.findViewById(id);
      if (lvInformation == null) {
        break missingId;
      }

      id = R.id.personal_header;
      RelativeLayout personalHeader = rootView.findViewById(id);
      if (personalHeader == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      LinearLayout privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.set_name;
      LinearLayout setName = rootView.findViewById(id);
      if (setName == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared local type, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLayout;
      LinearLayout tvNameLayout = rootView.findViewById(id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with another root type throws ClassCastException
      // here even after all lookups succeed.
      return new ActivityInformationBinding((LinearLayout) rootView, edition, headView,
          invitationCode, lvInformation, personalHeader, privacyAgreement, service, setName,
          toolbar, toolbarBack, toolbarTitle, tvID, tvName, tvNameLayout, tvPhone, tvTime,
          userAgreement);
    }
    // Turns the failed id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
