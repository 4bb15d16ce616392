/*
 * Binds a PublicBean to a mine-screen row: id is handed to Glide as the image source, while
 * content and remark fill the title and subtitle.
 */
package com.lordera.zntcqd.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.PublicBean

class MineAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.layout_mine),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        // Here id serves as the image model, not as a key.
        Glide.with(context).load(item.id).into(holder.getView<ImageView>(R.id.imageView))
        holder.setText(R.id.tv_title, item.content)
        holder.setText(R.id.tv_sub_title, item.remark)
    }
}
