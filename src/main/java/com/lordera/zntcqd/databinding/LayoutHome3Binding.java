/*
 * Holds typed references to the sixteen views of the layout_home_3 layout, under a LinearLayout
 * root. The inflate overloads build the tree and delegate to bind. bind looks up the IDs in a
 * fixed order and stops at the first one it cannot find, reporting it by resource name, so a built
 * instance has every field non-null. The field types include a third-party banner, a rounded image
 * view, a refresh layout and one plain View, and each must match the class declared in the XML.
 */
package com.lordera.zntcqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordera.zntcqd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class LayoutHome3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as the RoundedImageView library class, so the layout must declare that class or a
   * subclass of it under imageViewRecycle.
   */
  @NonNull
  public final RoundedImageView imageViewRecycle;

  @NonNull
  public final ImageView ivMoreRecycle;

  @NonNull
  public final LinearLayout noMore;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Declared as plain View, so any view class is accepted under tagViewRecycle, and callers get
   * only View methods without a cast of their own.
   */
  @NonNull
  public final View tagViewRecycle;

  @NonNull
  public final TextView tvListMore;

  @NonNull
  public final TextView tvMoreRecy;

  @NonNull
  public final TextView tvSizeRecy;

  @NonNull
  public final TextView tvTimeRecy;

  @NonNull
  public final TextView tvTitleRecy;

  @NonNull
  public final TextView video;

  @NonNull
  public final TextView videoRecovery;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private LayoutHome3Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottomLayout, @NonNull RoundedImageView imageViewRecycle,
      @NonNull ImageView ivMoreRecycle, @NonNull LinearLayout noMore,
      @NonNull LinearLayout recycleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecord, @NonNull View tagViewRecycle, @NonNull TextView tvListMore,
      @NonNull TextView tvMoreRecy, @NonNull TextView tvSizeRecy, @NonNull TextView tvTimeRecy,
      @NonNull TextView tvTitleRecy, @NonNull TextView video, @NonNull TextView videoRecovery) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.imageViewRecycle = imageViewRecycle;
    this.ivMoreRecycle = ivMoreRecycle;
    this.noMore = noMore;
    this.recycleLayout = recycleLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tagViewRecycle = tagViewRecycle;
    this.tvListMore = tvListMore;
    this.tvMoreRecy = tvMoreRecy;
    this.tvSizeRecy = tvSizeRecy;
    this.tvTimeRecy = tvTimeRecy;
    this.tvTitleRecy = tvTitleRecy;
    this.video = video;
    this.videoRecovery = videoRecovery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout instead of the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not resolved until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and the inflater never attaches the root; the explicit
    // addView does that on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome3Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imageViewRecycle;
      // The result is cast to RoundedImageView, so a plain ImageView under this ID throws
      // ClassCastException instead of being reported as missing.
      RoundedImageView imageViewRecycle = rootView.findViewById(id);
      if (imageViewRecycle == null) {
        break missingId;
      }

      id = R.id.ivMoreRecycle;
      ImageView ivMoreRecycle = rootView.findViewById(id);
      if (ivMoreRecycle == null) {
        break missingId;
      }

      // The ID is no_more while the field is noMore; searching the XML needs the underscored form.
      id = R.id.no_more;
      LinearLayout noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.recycleLayout;
      LinearLayout recycleLayout = rootView.findViewById(id);
      if (recycleLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tagViewRecycle;
      // Assigned to a plain View, so the cast cannot fail here, and this lookup can fail only by
      // the ID being absent.
      View tagViewRecycle = rootView.findViewById(id);
      if (tagViewRecycle == null) {
        break missingId;
      }

      id = R.id.tvListMore;
      TextView tvListMore = rootView.findViewById(id);
      if (tvListMore == null) {
        break missingId;
      }

      id = R.id.tvMoreRecy;
      TextView tvMoreRecy = rootView.findViewById(id);
      if (tvMoreRecy == null) {
        break missingId;
      }

      id = R.id.tvSizeRecy;
      TextView tvSizeRecy = rootView.findViewById(id);
      if (tvSizeRecy == null) {
        break missingId;
      }

      id = R.id.tvTimeRecy;
      TextView tvTimeRecy = rootView.findViewById(id);
      if (tvTimeRecy == null) {
        break missingId;
      }

      id = R.id.tvTitleRecy;
      TextView tvTitleRecy = rootView.findViewById(id);
      if (tvTitleRecy == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Last of the sixteen lookups; reaching it means the fifteen before it were all found, since
      // any miss leaves the block at once.
      id = R.id.video_recovery;
      TextView videoRecovery = rootView.findViewById(id);
      if (videoRecovery == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root class throws ClassCastException
      // even when every child was found.
      return new LayoutHome3Binding((LinearLayout) rootView, banner, bottomLayout, imageViewRecycle,
          ivMoreRecycle, noMore, recycleLayout, refreshLayout, rvRecord, tagViewRecycle, tvListMore,
          tvMoreRecy, tvSizeRecy, tvTimeRecy, tvTitleRecy, video, videoRecovery);
    }
    // id is the first failing ID in lookup order; for example, with banner present but
    // bottomLayout absent, the message names bottomLayout and the remaining fourteen IDs are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
