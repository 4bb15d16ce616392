/*
 * Holds direct references to the views of the activity_vip layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up every required ID under the root, stops at the first one that is absent and throws with that
 * ID's resource name, and otherwise hands all found views to the private constructor. The
 * resulting object is immutable: every field is final and set once, and getRoot returns the same
 * root view that bind received.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Objects are created only by bind, because the constructor is private, so every view reference
 * held here has already passed a null check.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; it is the very view that bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null once constructed, so callers read it directly but
   * cannot point it at another view.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * Typed as the library class RoundedImageView, so the view with this ID in the layout must be of
   * that class or a subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView headView;

  @NonNull
  public final ImageView imgSelect1;

  @NonNull
  public final ImageView imgSelect2;

  @NonNull
  public final ImageView imgSelect3;

  @NonNull
  public final ImageView imgStarOne;

  @NonNull
  public final ImageView imgStarThree;

  @NonNull
  public final ImageView imgStarTwo;

  @NonNull
  public final RelativeLayout llPriceOne;

  @NonNull
  public final RelativeLayout llPriceThree;

  @NonNull
  public final RelativeLayout llPriceTwo;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlVip1;

  @NonNull
  public final RelativeLayout rlVip2;

  @NonNull
  public final RelativeLayout rlVip3;

  /**
   * Uses the AppCompat Toolbar class rather than the platform one, so the layout must declare that
   * class for this ID for bind to succeed.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay11;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay22;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay33;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldOne;

  @NonNull
  public final TextView tvOldThree;

  @NonNull
  public final TextView tvOldTwo;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice11;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice22;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice33;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvShu1;

  @NonNull
  public final TextView tvShu2;

  @NonNull
  public final TextView tvShu3;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeThree;

  @NonNull
  public final TextView tvTypeTwo;

  /**
   * Only stores references and checks nothing, so non-null fields depend on bind having verified
   * each one first. Many parameters share one type, so the argument order bind passes must match
   * this list exactly; a swap would compile and silently bind the wrong views.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull RoundedImageView headView, @NonNull ImageView imgSelect1,
      @NonNull ImageView imgSelect2, @NonNull ImageView imgSelect3,
      @NonNull ImageView imgStarOne, @NonNull ImageView imgStarThree,
      @NonNull ImageView imgStarTwo, @NonNull RelativeLayout llPriceOne,
      @NonNull RelativeLayout llPriceThree, @NonNull RelativeLayout llPriceTwo,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull RelativeLayout rlVip1,
      @NonNull RelativeLayout rlVip2, @NonNull RelativeLayout rlVip3, @NonNull Toolbar toolBar,
      @NonNull TextView tvCard1, @NonNull TextView tvCard2, @NonNull TextView tvCard3,
      @NonNull TextView tvDay1, @NonNull TextView tvDay11, @NonNull TextView tvDay2,
      @NonNull TextView tvDay22, @NonNull TextView tvDay3, @NonNull TextView tvDay33,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvName, @NonNull TextView tvOldOne, @NonNull TextView tvOldThree,
      @NonNull TextView tvOldTwo, @NonNull TextView tvPrice1, @NonNull TextView tvPrice11,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice22, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice33, @NonNull TextView tvPriceOne, @NonNull TextView tvPriceThree,
      @NonNull TextView tvPriceTwo, @NonNull TextView tvShu1, @NonNull TextView tvShu2,
      @NonNull TextView tvShu3, @NonNull TextView tvTip, @NonNull TextView tvTotal,
      @NonNull TextView tvTypeOne, @NonNull TextView tvTypeThree, @NonNull TextView tvTypeTwo) {
    // All fields are final, so this constructor is the only place any of them is set, and each is
    // set exactly once.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.headView = headView;
    this.imgSelect1 = imgSelect1;
    this.imgSelect2 = imgSelect2;
    this.imgSelect3 = imgSelect3;
    this.imgStarOne = imgStarOne;
    this.imgStarThree = imgStarThree;
    this.imgStarTwo = imgStarTwo;
    this.llPriceOne = llPriceOne;
    this.llPriceThree = llPriceThree;
    this.llPriceTwo = llPriceTwo;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.rlVip1 = rlVip1;
    this.rlVip2 = rlVip2;
    this.rlVip3 = rlVip3;
    this.toolBar = toolBar;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
    this.tvDay1 = tvDay1;
    this.tvDay11 = tvDay11;
    this.tvDay2 = tvDay2;
    this.tvDay22 = tvDay22;
    this.tvDay3 = tvDay3;
    this.tvDay33 = tvDay33;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvName = tvName;
    this.tvOldOne = tvOldOne;
    this.tvOldThree = tvOldThree;
    this.tvOldTwo = tvOldTwo;
    this.tvPrice1 = tvPrice1;
    this.tvPrice11 = tvPrice11;
    this.tvPrice2 = tvPrice2;
    this.tvPrice22 = tvPrice22;
    this.tvPrice3 = tvPrice3;
    this.tvPrice33 = tvPrice33;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvShu1 = tvShu1;
    this.tvShu2 = tvShu2;
    this.tvShu3 = tvShu3;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root with its
   * layout type without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to generate layout parameters from and the caller must place the view itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because addView is then called on
   * it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent to build the root's layout
    // parameters, but returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same placement as inflating with attachment
      // while keeping the reference to the root itself.
      parent.addView(root);
    }
    // Any required ID absent from the inflated layout makes this call throw, so no binding is
    // returned for a mismatched layout.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so required views may sit at any
   * depth; if an ID occurs more than once, whichever match the search reaches first is bound. The
   * view itself must be a RelativeLayout, otherwise the cast at construction throws
   * ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just failed, which the error message then names.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several IDs are absent
      // only the earliest is reported. For example, if img_select_2 and tvTip are both missing,
      // btnCommit, headView and img_select_1 are found, the img_select_2 lookup returns null, the
      // block is left, and tvTip is never checked.
      id = R.id.btnCommit;
      // The generic findViewById casts to the declared type on assignment, so a view of the wrong
      // class under this ID throws ClassCastException rather than breaking out.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.headView;
      RoundedImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img_select_1;
      ImageView imgSelect1 = rootView.findViewById(id);
      if (imgSelect1 == null) {
        break missingId;
      }

      id = R.id.img_select_2;
      ImageView imgSelect2 = rootView.findViewById(id);
      if (imgSelect2 == null) {
        break missingId;
      }

      id = R.id.img_select_3;
      ImageView imgSelect3 = rootView.findViewById(id);
      if (imgSelect3 == null) {
        break missingId;
      }

      id = R.id.img_star_one;
      ImageView imgStarOne = rootView.findViewById(id);
      if (imgStarOne == null) {
        break missingId;
      }

      id = R.id.img_star_three;
      ImageView imgStarThree = rootView.findViewById(id);
      if (imgStarThree == null) {
        break missingId;
      }

      id = R.id.img_star_two;
      ImageView imgStarTwo = rootView.findViewById(id);
      if (imgStarTwo == null) {
        break missingId;
      }

      id = R.id.llPrice_one;
      RelativeLayout llPriceOne = rootView.findViewById(id);
      if (llPriceOne == null) {
        break missingId;
      }

      id = R.id.llPrice_three;
      RelativeLayout llPriceThree = rootView.findViewById(id);
      if (llPriceThree == null) {
        break missingId;
      }

      id = R.id.llPrice_two;
      RelativeLayout llPriceTwo = rootView.findViewById(id);
      if (llPriceTwo == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rl_vip_1;
      RelativeLayout rlVip1 = rootView.findViewById(id);
      if (rlVip1 == null) {
        break missingId;
      }

      id = R.id.rl_vip_2;
      RelativeLayout rlVip2 = rootView.findViewById(id);
      if (rlVip2 == null) {
        break missingId;
      }

      id = R.id.rl_vip_3;
      RelativeLayout rlVip3 = rootView.findViewById(id);
      if (rlVip3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_card_1;
      TextView tvCard1 = rootView.findViewById(id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card_2;
      TextView tvCard2 = rootView.findViewById(id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_card_3;
      TextView tvCard3 = rootView.findViewById(id);
      if (tvCard3 == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day1_1;
      TextView tvDay11 = rootView.findViewById(id);
      if (tvDay11 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day2_2;
      TextView tvDay22 = rootView.findViewById(id);
      if (tvDay22 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day3_3;
      TextView tvDay33 = rootView.findViewById(id);
      if (tvDay33 == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_one;
      TextView tvOldOne = rootView.findViewById(id);
      if (tvOldOne == null) {
        break missingId;
      }

      id = R.id.tv_old_three;
      TextView tvOldThree = rootView.findViewById(id);
      if (tvOldThree == null) {
        break missingId;
      }

      id = R.id.tv_old_two;
      TextView tvOldTwo = rootView.findViewById(id);
      if (tvOldTwo == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price1_1;
      TextView tvPrice11 = rootView.findViewById(id);
      if (tvPrice11 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price2_2;
      TextView tvPrice22 = rootView.findViewById(id);
      if (tvPrice22 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price3_3;
      TextView tvPrice33 = rootView.findViewById(id);
      if (tvPrice33 == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      TextView tvPriceOne = rootView.findViewById(id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_price_three;
      TextView tvPriceThree = rootView.findViewById(id);
      if (tvPriceThree == null) {
        break missingId;
      }

      id = R.id.tv_price_two;
      TextView tvPriceTwo = rootView.findViewById(id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_shu1;
      TextView tvShu1 = rootView.findViewById(id);
      if (tvShu1 == null) {
        break missingId;
      }

      id = R.id.tv_shu2;
      TextView tvShu2 = rootView.findViewById(id);
      if (tvShu2 == null) {
        break missingId;
      }

      id = R.id.tv_shu3;
      TextView tvShu3 = rootView.findViewById(id);
      if (tvShu3 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_three;
      TextView tvTypeThree = rootView.findViewById(id);
      if (tvTypeThree == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      TextView tvTypeTwo = rootView.findViewById(id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each argument is non-null here; the
      // argument order must track the constructor's parameter list exactly.
      return new ActivityVipBinding((RelativeLayout) rootView, btnCommit, headView, imgSelect1,
          imgSelect2, imgSelect3, imgStarOne, imgStarThree, imgStarTwo, llPriceOne, llPriceThree,
          llPriceTwo, rlOne, rlThree, rlTwo, rlVip1, rlVip2, rlVip3, toolBar, tvCard1, tvCard2,
          tvCard3, tvDay1, tvDay11, tvDay2, tvDay22, tvDay3, tvDay33, tvDesc1, tvDesc2, tvDesc3,
          tvName, tvOldOne, tvOldThree, tvOldTwo, tvPrice1, tvPrice11, tvPrice2, tvPrice22, tvPrice3,
          tvPrice33, tvPriceOne, tvPriceThree, tvPriceTwo, tvShu1, tvShu2, tvShu3, tvTip, tvTotal,
          tvTypeOne, tvTypeThree, tvTypeTwo);
    }
    // getResourceName turns the numeric ID into its readable name in package:type/entry form, so
    // the message ends with, for example, id/img_select_2 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
