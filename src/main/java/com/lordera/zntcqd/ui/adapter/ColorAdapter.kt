/*
 * Loads each Int item through Glide into the ivColor view of an item_color row; Glide treats an
 * Int as a drawable resource id.
 */
package com.lordera.zntcqd.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R

class ColorAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_color), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Int) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.ivColor))
    }
}
