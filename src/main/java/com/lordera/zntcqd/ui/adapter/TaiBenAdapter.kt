/*
 * Binds DeskClipBean entries to plain rows with a title and content, showing fallback text when
 * either check fails. Row taps are reported through OnItemClickListener together with the row's
 * position at tap time.
 */
package com.lordera.zntcqd.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.DeskClipBean.DataBean
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull

class TaiBenAdapter : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_taiben),
    LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null
    val list: MutableList<DataBean> = mutableListOf()
    override fun convert(holder: BaseViewHolder, item: DataBean) {
        if (item.title.isNotNull()) {
            holder.setText(R.id.title, item.title)
        } else {
            holder.setText(R.id.title, "标题")
        }

        if (item.content.isNotNull()) {
            holder.setText(R.id.nav_title, item.content)
        } else {
            holder.setText(R.id.nav_title, "内容")
        }
        // The tap handler is attached only if setBtnClickListener ran before this row was bound.
        if (mOnItemClickListener != null) {
            holder.getView<LinearLayout>(R.id.lin1).click {
                // layoutPosition is read when the tap happens, not at bind time, so it still
                // matches the row after items above it move.
                val layoutPosition = holder.layoutPosition
                mOnItemClickListener?.onItemClick(layoutPosition, holder.getView(R.id.lin1))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }

    fun setBtnClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun listClear() {
        list.clear()
    }
}
