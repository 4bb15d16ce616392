/*
 * Gives typed access to the layout_member layout's views: a purchase button, a back button, three
 * price rows each with a price and a time text, and a list. Callers reach it through inflate or
 * bind. bind looks up all twelve children by ID in a fixed order, and the binding is built only
 * when each one exists. The first absent view stops the lookups and is reported by its resource
 * name in a NullPointerException.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class LayoutMemberBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final LinearLayout linPrice1;

  @NonNull
  public final LinearLayout linPrice2;

  @NonNull
  public final LinearLayout linPrice3;

  /**
   * Looked up as ImageButton; findViewById's generic result is cast on assignment, so a view of
   * another type with this ID throws ClassCastException.
   */
  @NonNull
  public final ImageButton memberBack;

  @NonNull
  public final TextView price1Price;

  @NonNull
  public final TextView price1Time;

  @NonNull
  public final TextView price2Price;

  @NonNull
  public final TextView price2Time;

  @NonNull
  public final TextView price3Price;

  @NonNull
  public final TextView price3Time;

  @NonNull
  public final RecyclerView rvRights;

  /**
   * Private; bind is the only caller, so every field is non-null once constructed.
   */
  private LayoutMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull LinearLayout linPrice1, @NonNull LinearLayout linPrice2,
      @NonNull LinearLayout linPrice3, @NonNull ImageButton memberBack,
      @NonNull TextView price1Price, @NonNull TextView price1Time, @NonNull TextView price2Price,
      @NonNull TextView price2Time, @NonNull TextView price3Price, @NonNull TextView price3Time,
      @NonNull RecyclerView rvRights) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.linPrice1 = linPrice1;
    this.linPrice2 = linPrice2;
    this.linPrice3 = linPrice3;
    this.memberBack = memberBack;
    this.price1Price = price1Price;
    this.price1Time = price1Time;
    this.price2Price = price2Price;
    this.price2Time = price2Time;
    this.price3Price = price3Price;
    this.price3Time = price3Time;
    this.rvRights = rvRights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing parent still lets the inflater read layout params from
    // it.
    View root = inflater.inflate(R.layout.layout_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside jumps past the return to the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.btnPurchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      // The three price rows are checked in order 1, 2, 3. If lin_price1 exists but lin_price2
      // does not, id is R.id.lin_price2 at the break, and lin_price3 is never looked up.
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

      id = R.id.member_back;
      ImageButton memberBack = rootView.findViewById(id);
      if (memberBack == null) {
        break missingId;
      }

      id = R.id.price1_price;
      TextView price1Price = rootView.findViewById(id);
      if (price1Price == null) {
        break missingId;
      }

      id = R.id.price1_time;
      TextView price1Time = rootView.findViewById(id);
      if (price1Time == null) {
        break missingId;
      }

      id = R.id.price2_price;
      TextView price2Price = rootView.findViewById(id);
      if (price2Price == null) {
        break missingId;
      }

      id = R.id.price2_time;
      TextView price2Time = rootView.findViewById(id);
      if (price2Time == null) {
        break missingId;
      }

      id = R.id.price3_price;
      TextView price3Price = rootView.findViewById(id);
      if (price3Price == null) {
        break missingId;
      }

      id = R.id.price3_time;
      TextView price3Time = rootView.findViewById(id);
      if (price3Time == null) {
        break missingId;
      }

      id = R.id.rvRights;
      RecyclerView rvRights = rootView.findViewById(id);
      if (rvRights == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to LinearLayout here, so a root of another type
      // throws ClassCastException.
      return new LayoutMemberBinding((LinearLayout) rootView, btnPurchase, linPrice1, linPrice2,
          linPrice3, memberBack, price1Price, price1Time, price2Price, price2Time, price3Price,
          price3Time, rvRights);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
