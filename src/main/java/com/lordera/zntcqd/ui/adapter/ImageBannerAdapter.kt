/*
 * Banner adapter with items of any type, so one list can mix whatever Glide's load accepts, such
 * as URLs, resource ids or files. Each item becomes a full-size, center-cropped image in a bare
 * ImageView.
 */
package com.lordera.zntcqd.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(imageUrls: List<Any>) : BannerAdapter<Any, ImageBannerAdapter.ImageHolder>(imageUrls) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context);
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView);
    }

    /**
     * Glide.with(itemView) ties the request to that view's lifecycle, and into on a reused holder
     * replaces that view's earlier request.
     */
    override fun onBindView(holder: ImageHolder, data: Any, position: Int, size: Int) {
        //图片加载自己实现
        Glide.with(holder.itemView)
            .load(data)
            .into(holder.imageView);
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view as ImageView
    }
}
