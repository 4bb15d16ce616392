/*
 * Collects the eleven views of the template_order_payment_method layout under its LinearLayout
 * root. These are two ImageView and LinearLayout pairs (opAliPay with opAliPayItem,
 * opWeChatPayment with opWeChatPaymentItem), a Button, three TextViews, a reduction container, a
 * plain View and a close container. inflate creates the layout and passes its root to bind. bind
 * either returns a holder with every view set or throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class TemplateOrderPaymentMethodBinding implements ViewBinding {
  @NonNull  
  public final ImageView opAliPay;

  @NonNull  
  public final LinearLayout opAliPayItem;

  @NonNull  
  public final Button opButton;

  @NonNull  
  public final LinearLayout opLinReduction;

  /**
   * Typed only as View, so any widget class under op_line satisfies the lookup, and callers get no
   * narrower type.
   */
  @NonNull  
  public final View opLine;

  /**
   * Same field name as in PopCreateBinding, but here it is found under R.id.op_pay_close, which is
   * a different resource id from R.id.opPayClose.
   */
  @NonNull  
  public final LinearLayout opPayClose;

  @NonNull  
  public final TextView opPayReduction;

  @NonNull  
  public final TextView opPrice;

  @NonNull  
  public final TextView opTime;

  @NonNull  
  public final ImageView opWeChatPayment;

  @NonNull  
  public final LinearLayout opWeChatPaymentItem;

  private final LinearLayout rootView;

  private TemplateOrderPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView opAliPay, @NonNull LinearLayout opAliPayItem, @NonNull Button opButton,
      @NonNull LinearLayout opLinReduction, @NonNull View opLine, @NonNull LinearLayout opPayClose,
      @NonNull TextView opPayReduction, @NonNull TextView opPrice, @NonNull TextView opTime,
      @NonNull ImageView opWeChatPayment, @NonNull LinearLayout opWeChatPaymentItem) {
    this.rootView = rootView;
    this.opAliPay = opAliPay;
    this.opAliPayItem = opAliPayItem;
    this.opButton = opButton;
    this.opLinReduction = opLinReduction;
    this.opLine = opLine;
    this.opPayClose = opPayClose;
    this.opPayReduction = opPayReduction;
    this.opPrice = opPrice;
    this.opTime = opTime;
    this.opWeChatPayment = opWeChatPayment;
    this.opWeChatPaymentItem = opWeChatPaymentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull 
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static TemplateOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root for bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_order_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static TemplateOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    // All eleven lookups run in field order, and each one can end the block early. Anyone adding a
    // view to the layout needs a matching lookup here before the constructor call.
    missingId: {
      id = R.id.op_ali_pay;
      ImageView opAliPay = rootView.findViewById(id);
      if (opAliPay == null) {
        break missingId;
      }

      id = R.id.op_ali_pay_item;
      LinearLayout opAliPayItem = rootView.findViewById(id);
      if (opAliPayItem == null) {
        break missingId;
      }

      id = R.id.op_button;
      Button opButton = rootView.findViewById(id);
      if (opButton == null) {
        break missingId;
      }

      id = R.id.op_lin_reduction;
      LinearLayout opLinReduction = rootView.findViewById(id);
      if (opLinReduction == null) {
        break missingId;
      }

      id = R.id.op_line;
      View opLine = rootView.findViewById(id);
      if (opLine == null) {
        break missingId;
      }

      id = R.id.op_pay_close;
      LinearLayout opPayClose = rootView.findViewById(id);
      if (opPayClose == null) {
        break missingId;
      }

      id = R.id.op_pay_reduction;
      TextView opPayReduction = rootView.findViewById(id);
      if (opPayReduction == null) {
        break missingId;
      }

      id = R.id.op_price;
      TextView opPrice = rootView.findViewById(id);
      if (opPrice == null) {
        break missingId;
      }

      id = R.id.op_time;
      TextView opTime = rootView.findViewById(id);
      if (opTime == null) {
        break missingId;
      }

      id = R.id.op_we_chat_payment;
      ImageView opWeChatPayment = rootView.findViewById(id);
      if (opWeChatPayment == null) {
        break missingId;
      }

      id = R.id.op_we_chat_payment_item;
      LinearLayout opWeChatPaymentItem = rootView.findViewById(id);
      if (opWeChatPaymentItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new TemplateOrderPaymentMethodBinding((LinearLayout) rootView, opAliPay, opAliPayItem,
          opButton, opLinReduction, opLine, opPayClose, opPayReduction, opPrice, opTime,
          opWeChatPayment, opWeChatPaymentItem);
    }
    // For example, if op_time is absent, the message reads "Missing required view with ID: "
    // followed by the package-qualified name ending in id/op_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
