/*
 * Holds typed references to the views of the activity_vip3 layout, so callers reach them through
 * fields instead of repeating lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child id in a fixed
 * order, and only when every one is found does it call the private constructor that fills the
 * final fields. The first absent id stops the lookups and raises a NullPointerException naming it,
 * so no binding object exists with a null field. getRoot returns the same root view that bind
 * received, cast to RelativeLayout.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot; the
 * child views are reached only through this concrete type's public fields.
 */
public final class ActivityVip3Binding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot; it is the very object
   * passed to bind (cast, not copied), so changes made through the child fields show up in this
   * tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btExchange;

  @NonNull
  public final Button btnNewPurchase;

  @NonNull
  public final Button btnPurchase;

  /**
   * The only EditText in the set; text typed by the user lives in the view itself, so reading it
   * through this field gives the current contents at the moment of the call.
   */
  @NonNull
  public final EditText exchangeCode;

  @NonNull
  public final TextView exchangeCodeText;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linNewBtn;

  /**
   * linPrice1 to linPrice3 open a run of numbered triples (tvPrice, tvContent, original, tvRemark
   * and the Top/Bottom layouts share the 1-to-3 suffix); each slot is its own field, so code that
   * treats the three alike has to address each by name.
   */
  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  @NonNull
  public final LinearLayout linWalk;

  @NonNull
  public final LinearLayout lvButton;

  @NonNull
  public final LinearLayout lvChoice;

  @NonNull
  public final LinearLayout lvRemarks;

  @NonNull
  public final TextView newContent1;

  @NonNull
  public final TextView newContent2;

  @NonNull
  public final TextView newContent3;

  @NonNull
  public final TextView newDay1;

  @NonNull
  public final TextView newDay2;

  @NonNull
  public final TextView newDay3;

  /**
   * The fields prefixed with new repeat the three-slot pattern under their own ids; they are views
   * distinct from the unprefixed ones, so updating one set leaves the other unchanged.
   */
  @NonNull
  public final LinearLayout newLinPrice1;

  @NonNull
  public final LinearLayout newLinPrice2;

  @NonNull
  public final LinearLayout newLinPrice3;

  @NonNull
  public final LinearLayout newLinPriceHead1;

  @NonNull
  public final LinearLayout newLinPriceHead2;

  @NonNull
  public final LinearLayout newLinPriceHead3;

  @NonNull
  public final TextView newOriginal1;

  @NonNull
  public final TextView newOriginal2;

  @NonNull
  public final TextView newOriginal3;

  @NonNull
  public final TextView newPrice1;

  @NonNull
  public final LinearLayout newPrice1Bottom;

  @NonNull
  public final TextView newPrice2;

  @NonNull
  public final LinearLayout newPrice2Bottom;

  @NonNull
  public final TextView newPrice3;

  @NonNull
  public final LinearLayout newPrice3Bottom;

  /**
   * news and primary are the two RelativeLayout fields besides the private root, each found by its
   * own id like any other child.
   */
  @NonNull
  public final RelativeLayout news;

  @NonNull
  public final TextView original1;

  @NonNull
  public final TextView original2;

  @NonNull
  public final TextView original3;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout primary;

  /**
   * Five RecyclerView fields; nothing in this class sets an adapter on them, so each shows no
   * items until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvRightNew;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvRights2;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under this id
   * must be the appcompat class or the lookup in bind fails its cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final TextView toolbarVip;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final LinearLayout tvPrice1Bottom;

  @NonNull
  public final LinearLayout tvPrice1Top;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final LinearLayout tvPrice2Bottom;

  @NonNull
  public final LinearLayout tvPrice2Top;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final LinearLayout tvPrice3Bottom;

  @NonNull
  public final LinearLayout tvPrice3Top;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView vipAgreement;

  @NonNull
  public final TextView vipAgreementNew;

  @NonNull
  public final ImageView vipImg;

  /**
   * Private, so bind is the only route to an instance and its null checks cannot be skipped.
   * Parameter order must match the argument list in bind exactly; with many neighbouring TextView
   * and LinearLayout parameters, a swapped pair still compiles while wiring the wrong view to a
   * field.
   */
  private ActivityVip3Binding(@NonNull RelativeLayout rootView, @NonNull CardView btExchange,
      @NonNull Button btnNewPurchase, @NonNull Button btnPurchase, @NonNull EditText exchangeCode,
      @NonNull TextView exchangeCodeText, @NonNull TextView headText,
      @NonNull LinearLayout linAgreement, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linNewBtn, @NonNull LinearLayout linPrice1,
      @NonNull LinearLayout linPrice2, @NonNull LinearLayout linPrice3,
      @NonNull LinearLayout linWalk, @NonNull LinearLayout lvButton, @NonNull LinearLayout lvChoice,
      @NonNull LinearLayout lvRemarks, @NonNull TextView newContent1,
      @NonNull TextView newContent2, @NonNull TextView newContent3, @NonNull TextView newDay1,
      @NonNull TextView newDay2, @NonNull TextView newDay3, @NonNull LinearLayout newLinPrice1,
      @NonNull LinearLayout newLinPrice2, @NonNull LinearLayout newLinPrice3,
      @NonNull LinearLayout newLinPriceHead1, @NonNull LinearLayout newLinPriceHead2,
      @NonNull LinearLayout newLinPriceHead3, @NonNull TextView newOriginal1,
      @NonNull TextView newOriginal2, @NonNull TextView newOriginal3,
      @NonNull TextView newPrice1, @NonNull LinearLayout newPrice1Bottom,
      @NonNull TextView newPrice2, @NonNull LinearLayout newPrice2Bottom,
      @NonNull TextView newPrice3, @NonNull LinearLayout newPrice3Bottom,
      @NonNull RelativeLayout news, @NonNull TextView original1, @NonNull TextView original2,
      @NonNull TextView original3, @NonNull TextView price, @NonNull RelativeLayout primary,
      @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvRemark,
      @NonNull RecyclerView rvRightNew, @NonNull RecyclerView rvRights,
      @NonNull RecyclerView rvRights2, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull TextView toolbarVip,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvPrice1, @NonNull LinearLayout tvPrice1Bottom,
      @NonNull LinearLayout tvPrice1Top, @NonNull TextView tvPrice2,
      @NonNull LinearLayout tvPrice2Bottom, @NonNull LinearLayout tvPrice2Top,
      @NonNull TextView tvPrice3, @NonNull LinearLayout tvPrice3Bottom,
      @NonNull LinearLayout tvPrice3Top, @NonNull TextView tvRemark1,
      @NonNull TextView tvRemark2, @NonNull TextView tvRemark3, @NonNull TextView tvWalk,
      @NonNull TextView vipAgreement, @NonNull TextView vipAgreementNew,
      @NonNull ImageView vipImg) {
    // Plain stores with no checks of their own; the non-null guarantee comes entirely from the
    // caller, which is bind.
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.btnNewPurchase = btnNewPurchase;
    this.btnPurchase = btnPurchase;
    this.exchangeCode = exchangeCode;
    this.exchangeCodeText = exchangeCodeText;
    this.headText = headText;
    this.linAgreement = linAgreement;
    this.linCode = linCode;
    this.linNewBtn = linNewBtn;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.linWalk = linWalk;
    this.lvButton = lvButton;
    this.lvChoice = lvChoice;
    this.lvRemarks = lvRemarks;
    this.newContent1 = newContent1;
    this.newContent2 = newContent2;
    this.newContent3 = newContent3;
    this.newDay1 = newDay1;
    this.newDay2 = newDay2;
    this.newDay3 = newDay3;
    this.newLinPrice1 = newLinPrice1;
    this.newLinPrice2 = newLinPrice2;
    this.newLinPrice3 = newLinPrice3;
    this.newLinPriceHead1 = newLinPriceHead1;
    this.newLinPriceHead2 = newLinPriceHead2;
    this.newLinPriceHead3 = newLinPriceHead3;
    this.newOriginal1 = newOriginal1;
    this.newOriginal2 = newOriginal2;
    this.newOriginal3 = newOriginal3;
    this.newPrice1 = newPrice1;
    this.newPrice1Bottom = newPrice1Bottom;
    this.newPrice2 = newPrice2;
    this.newPrice2Bottom = newPrice2Bottom;
    this.newPrice3 = newPrice3;
    this.newPrice3Bottom = newPrice3Bottom;
    this.news = news;
    this.original1 = original1;
    this.original2 = original2;
    this.original3 = original3;
    this.price = price;
    this.primary = primary;
    this.rvPrice = rvPrice;
    this.rvRemark = rvRemark;
    this.rvRightNew = rvRightNew;
    this.rvRights = rvRights;
    this.rvRights2 = rvRights2;
    this.toolbar = toolbar;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarVip = toolbarVip;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Bottom = tvPrice1Bottom;
    this.tvPrice1Top = tvPrice1Top;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Bottom = tvPrice2Bottom;
    this.tvPrice2Top = tvPrice2Top;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Bottom = tvPrice3Bottom;
    this.tvPrice3Top = tvPrice3Top;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvWalk = tvWalk;
    this.vipAgreement = vipAgreement;
    this.vipAgreementNew = vipAgreementNew;
    this.vipImg = vipImg;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; this holds because bind cast the
   * root to RelativeLayout before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; with no parent, the root's layout_ attributes in
   * activity_vip3 have no parent to resolve against at inflate time.
   */
  @NonNull
  public static ActivityVip3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the three-argument path from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so the
    // returned View is the layout's own root rather than the parent; passing parent still lets
    // LayoutInflater build LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_vip3, parent, false);
    // Attaching is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true, otherwise addView is invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is missing, the exception is thrown with the
    // inflated root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one produced by inflate, provided every required
   * id exists under rootView and rootView itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityVip3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, ready for the error path below.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out, skipping construction
    // and falling through to the error path; reaching the return at the end means every view was
    // found.
    missingId: {
      // id is assigned before each lookup, so at any break it names exactly the view that was
      // being searched for.
      id = R.id.btExchange;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // declared type here, so an id present on a view of another class throws ClassCastException
      // instead of reaching the missing-id error.
      CardView btExchange = rootView.findViewById(id);
      if (btExchange == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first absent id is reported; for example, with
      // both btn_new_purchase and btn_purchase missing, the message names btn_new_purchase and
      // btn_purchase is never looked up.
      id = R.id.btn_new_purchase;
      Button btnNewPurchase = rootView.findViewById(id);
      if (btnNewPurchase == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.exchange_code;
      EditText exchangeCode = rootView.findViewById(id);
      if (exchangeCode == null) {
        break missingId;
      }

      id = R.id.exchange_code_text;
      TextView exchangeCodeText = rootView.findViewById(id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = rootView.findViewById(id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.lin_code;
      LinearLayout linCode = rootView.findViewById(id);
      if (linCode == null) {
        break missingId;
      }

      // Ids are mixed in style (linNewBtn and btExchange in camel case, lin_price1 with
      // underscores) while the fields are all camel case; renaming an id in the layout means the
      // reference here must change with it.
      id = R.id.linNewBtn;
      LinearLayout linNewBtn = rootView.findViewById(id);
      if (linNewBtn == null) {
        break missingId;
      }

      id = R.id.lin_price1;
      LinearLayout linPrice1 = rootView.findViewById(id);
      if (linPrice1 == null) {
        break missingId;
      }

      id = R.id.lin_price2;
      LinearLayout linPrice2 = rootView.findViewById(id);
      if (linPrice2 == null) {
        break missingId;
      }

      id = R.id.lin_price3;
      LinearLayout linPrice3 = rootView.findViewById(id);
      if (linPrice3 == null) {
        break missingId;
      }

      id = R.id.lin_walk;
      LinearLayout linWalk = rootView.findViewById(id);
      if (linWalk == null) {
        break missingId;
      }

      id = R.id.lvButton;
      LinearLayout lvButton = rootView.findViewById(id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.lvChoice;
      LinearLayout lvChoice = rootView.findViewById(id);
      if (lvChoice == null) {
        break missingId;
      }

      id = R.id.lvRemarks;
      LinearLayout lvRemarks = rootView.findViewById(id);
      if (lvRemarks == null) {
        break missingId;
      }

      id = R.id.new_content1;
      TextView newContent1 = rootView.findViewById(id);
      if (newContent1 == null) {
        break missingId;
      }

      id = R.id.new_content2;
      TextView newContent2 = rootView.findViewById(id);
      if (newContent2 == null) {
        break missingId;
      }

      id = R.id.new_content3;
      TextView newContent3 = rootView.findViewById(id);
      if (newContent3 == null) {
        break missingId;
      }

      id = R.id.new_day1;
      TextView newDay1 = rootView.findViewById(id);
      if (newDay1 == null) {
        break missingId;
      }

      id = R.id.new_day2;
      TextView newDay2 = rootView.findViewById(id);
      if (newDay2 == null) {
        break missingId;
      }

      id = R.id.new_day3;
      TextView newDay3 = rootView.findViewById(id);
      if (newDay3 == null) {
        break missingId;
      }

      id = R.id.new_lin_price1;
      LinearLayout newLinPrice1 = rootView.findViewById(id);
      if (newLinPrice1 == null) {
        break missingId;
      }

      id = R.id.new_lin_price2;
      LinearLayout newLinPrice2 = rootView.findViewById(id);
      if (newLinPrice2 == null) {
        break missingId;
      }

      id = R.id.new_lin_price3;
      LinearLayout newLinPrice3 = rootView.findViewById(id);
      if (newLinPrice3 == null) {
        break missingId;
      }

      id = R.id.new_lin_price_head1;
      LinearLayout newLinPriceHead1 = rootView.findViewById(id);
      if (newLinPriceHead1 == null) {
        break missingId;
      }

      id = R.id.new_lin_price_head2;
      LinearLayout newLinPriceHead2 = rootView.findViewById(id);
      if (newLinPriceHead2 == null) {
        break missingId;
      }

      id = R.id.new_lin_price_head3;
      LinearLayout newLinPriceHead3 = rootView.findViewById(id);
      if (newLinPriceHead3 == null) {
        break missingId;
      }

      id = R.id.new_original1;
      TextView newOriginal1 = rootView.findViewById(id);
      if (newOriginal1 == null) {
        break missingId;
      }

      id = R.id.new_original2;
      TextView newOriginal2 = rootView.findViewById(id);
      if (newOriginal2 == null) {
        break missingId;
      }

      id = R.id.new_original3;
      TextView newOriginal3 = rootView.findViewById(id);
      if (newOriginal3 == null) {
        break missingId;
      }

      id = R.id.new_price1;
      TextView newPrice1 = rootView.findViewById(id);
      if (newPrice1 == null) {
        break missingId;
      }

      id = R.id.new_price1_bottom;
      LinearLayout newPrice1Bottom = rootView.findViewById(id);
      if (newPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.new_price2;
      TextView newPrice2 = rootView.findViewById(id);
      if (newPrice2 == null) {
        break missingId;
      }

      id = R.id.new_price2_bottom;
      LinearLayout newPrice2Bottom = rootView.findViewById(id);
      if (newPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.new_price3;
      TextView newPrice3 = rootView.findViewById(id);
      if (newPrice3 == null) {
        break missingId;
      }

      id = R.id.new_price3_bottom;
      LinearLayout newPrice3Bottom = rootView.findViewById(id);
      if (newPrice3Bottom == null) {
        break missingId;
      }

      // The field is a RelativeLayout; a view under this id of a class outside RelativeLayout's
      // hierarchy fails the cast at this assignment.
      id = R.id.news;
      RelativeLayout news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      id = R.id.original1;
      TextView original1 = rootView.findViewById(id);
      if (original1 == null) {
        break missingId;
      }

      id = R.id.original2;
      TextView original2 = rootView.findViewById(id);
      if (original2 == null) {
        break missingId;
      }

      id = R.id.original3;
      TextView original3 = rootView.findViewById(id);
      if (original3 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.primary;
      RelativeLayout primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = rootView.findViewById(id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.rv_right_new;
      RecyclerView rvRightNew = rootView.findViewById(id);
      if (rvRightNew == null) {
        break missingId;
      }

      id = R.id.rv_rights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.rv_rights2;
      RecyclerView rvRights2 = rootView.findViewById(id);
      if (rvRights2 == null) {
        break missingId;
      }

      // Declared as the androidx Toolbar; a platform Toolbar under this id is a different class
      // and throws ClassCastException here.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLeftImageBack;
      ImageButton toolbarLeftImageBack = rootView.findViewById(id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_vip;
      TextView toolbarVip = rootView.findViewById(id);
      if (toolbarVip == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price1_bottom;
      LinearLayout tvPrice1Bottom = rootView.findViewById(id);
      if (tvPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.tv_price1_top;
      LinearLayout tvPrice1Top = rootView.findViewById(id);
      if (tvPrice1Top == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price2_bottom;
      LinearLayout tvPrice2Bottom = rootView.findViewById(id);
      if (tvPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.tv_price2_top;
      LinearLayout tvPrice2Top = rootView.findViewById(id);
      if (tvPrice2Top == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price3_bottom;
      LinearLayout tvPrice3Bottom = rootView.findViewById(id);
      if (tvPrice3Bottom == null) {
        break missingId;
      }

      id = R.id.tv_price3_top;
      LinearLayout tvPrice3Top = rootView.findViewById(id);
      if (tvPrice3Top == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      TextView tvRemark1 = rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_remark2;
      TextView tvRemark2 = rootView.findViewById(id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tv_remark3;
      TextView tvRemark3 = rootView.findViewById(id);
      if (tvRemark3 == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = rootView.findViewById(id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      TextView vipAgreement = rootView.findViewById(id);
      if (vipAgreement == null) {
        break missingId;
      }

      id = R.id.vip_agreement_new;
      TextView vipAgreementNew = rootView.findViewById(id);
      if (vipAgreementNew == null) {
        break missingId;
      }

      // Last check in the chain; passing it means every constructor argument below except the root
      // has been confirmed non-null.
      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // The unchecked cast is the only type check on the root itself: a root of any other class
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivityVip3Binding((RelativeLayout) rootView, btExchange, btnNewPurchase,
          btnPurchase, exchangeCode, exchangeCodeText, headText, linAgreement, linCode, linNewBtn,
          linPrice1, linPrice2, linPrice3, linWalk, lvButton, lvChoice, lvRemarks, newContent1,
          newContent2, newContent3, newDay1, newDay2, newDay3, newLinPrice1, newLinPrice2,
          newLinPrice3, newLinPriceHead1, newLinPriceHead2, newLinPriceHead3, newOriginal1,
          newOriginal2, newOriginal3, newPrice1, newPrice1Bottom, newPrice2, newPrice2Bottom,
          newPrice3, newPrice3Bottom, news, original1, original2, original3, price, primary, rvPrice,
          rvRemark, rvRightNew, rvRights, rvRights2, toolbar, toolbarLeftImageBack, toolbarVip,
          tvContent1, tvContent2, tvContent3, tvPrice1, tvPrice1Bottom, tvPrice1Top, tvPrice2,
          tvPrice2Bottom, tvPrice2Top, tvPrice3, tvPrice3Bottom, tvPrice3Top, tvRemark1, tvRemark2,
          tvRemark3, tvWalk, vipAgreement, vipAgreementNew, vipImg);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so the message shows a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract; a caller that must cope
    // with a tree lacking these ids has to catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
