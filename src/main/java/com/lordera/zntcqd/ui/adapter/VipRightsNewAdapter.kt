/*
 * Shows VIP rights as item_rv_rights_new_vip rows, each with the PublicBean's content as text and
 * an image that Glide loads from its id.
 */
package com.lordera.zntcqd.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.PublicBean

class VipRightsNewAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_rights_new_vip),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: PublicBean
    ) {
        holder.setText(R.id.tvTime,item.content)
        // item.id is the model handed to Glide. Because the load targets the row's own ImageView,
        // an earlier request on a recycled view is replaced.
        Glide.with(context)
            .load(item.id)
            .into(holder.getView<ImageView>(R.id.imageView))
    }
}
