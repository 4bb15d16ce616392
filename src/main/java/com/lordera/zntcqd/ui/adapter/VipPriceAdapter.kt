/*
 * Binds VIP price options into item_rv_vip_price rows that show price, duration and a remark. Taps
 * on each row's purchase view are reported, with the row position, to a listener.
 */
package com.lordera.zntcqd.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.VipListResponse
import com.lordera.zntcqd.utils.StringUtil

class VipPriceAdapter : BaseQuickAdapter<VipListResponse.DataBean, BaseViewHolder>(R.layout.item_rv_vip_price),
    LoadMoreModule {

    private var mOnItemClickListener: OnItemClickListener? = null

    override fun convert(
        holder: BaseViewHolder,
        item: VipListResponse.DataBean
    ) {
        // money is formatted by StringUtil.ifMoney before the currency sign is prefixed. The
        // duration is day_time followed by a fixed day suffix.
        holder.setText(R.id.tvPrice,"¥" + StringUtil.ifMoney(item.money))
        holder.setText(R.id.tvTime,item.day_time.toString() + "天")
        holder.setText(R.id.tvRemark,item.avg)
        if (mOnItemClickListener != null) {
            holder.getView<TextView>(R.id.purchase).setOnClickListener{
                val pos = holder.layoutPosition
                mOnItemClickListener?.onItemClick(pos,holder.getView(R.id.purchase))
            }
        }
    }


    /**
     * Because it takes this class's nested interface, this overloads the base adapter's item-click
     * setter rather than replacing it. Only the purchase view triggers it, and only on rows bound
     * after it is set.
     */
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }
}
