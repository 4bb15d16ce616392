/*
 * Gives typed access to the layout_taiben_pop layout's card view, two LinearLayouts and a text
 * view. inflate creates the views and passes the root to bind. bind finds each child by ID and
 * constructs the binding only when all four exist, throwing with the first missing ID's name
 * otherwise.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;

public final class LayoutTaibenPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as CardView; if the view with this ID is of another type, the assignment in bind
   * throws ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final CardView btExchange;

  @NonNull
  public final LinearLayout lvDeskClip;

  @NonNull
  public final LinearLayout lvTaiben;

  @NonNull
  public final TextView tvDeskClip;

  /**
   * Private; only bind constructs it, after all four lookups succeed.
   */
  private LayoutTaibenPopBinding(@NonNull LinearLayout rootView, @NonNull CardView btExchange,
      @NonNull LinearLayout lvDeskClip, @NonNull LinearLayout lvTaiben,
      @NonNull TextView tvDeskClip) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.lvDeskClip = lvDeskClip;
    this.lvTaiben = lvTaiben;
    this.tvDeskClip = tvDeskClip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaibenPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the overload with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaibenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, when requested, is done below.
    View root = inflater.inflate(R.layout.layout_taiben_pop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaibenPopBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id holding the lookup that returned null.
    missingId: {
      id = R.id.btExchange;
      CardView btExchange = rootView.findViewById(id);
      if (btExchange == null) {
        break missingId;
      }

      // If btExchange exists but lvDeskClip does not, id is R.id.lvDeskClip at the break, and the
      // later views are not checked.
      id = R.id.lvDeskClip;
      LinearLayout lvDeskClip = rootView.findViewById(id);
      if (lvDeskClip == null) {
        break missingId;
      }

      id = R.id.lvTaiben;
      LinearLayout lvTaiben = rootView.findViewById(id);
      if (lvTaiben == null) {
        break missingId;
      }

      id = R.id.tvDeskClip;
      TextView tvDeskClip = rootView.findViewById(id);
      if (tvDeskClip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every child is confirmed.
      return new LayoutTaibenPopBinding((LinearLayout) rootView, btExchange, lvDeskClip, lvTaiben,
          tvDeskClip);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
