/*
 * Binds each PublicBean's content as the text of one item_rv_vip_remark row; no other field is
 * shown and rows have no click handling.
 */
package com.lordera.zntcqd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.PublicBean

class VipRemarkAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_vip_remark),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: PublicBean
    ) {
        holder.setText(R.id.tvTime,item.content)
    }
}
