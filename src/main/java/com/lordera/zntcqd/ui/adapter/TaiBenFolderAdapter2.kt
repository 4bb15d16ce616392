/*
 * Binds script folder entries into item_taiben_folder rows, showing each title and forwarding taps
 * on the link view to a listener from setBtnClickListener. Its private list holds
 * DeskClipBean.DataBean entries, which is a different type from the bound items. That list is read
 * only through getList and emptied only through listClear.
 */
package com.lordera.zntcqd.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.DeskClipBean
import com.lordera.zntcqd.bean.DeskClipBean2
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull

class TaiBenFolderAdapter2 : BaseQuickAdapter<DeskClipBean2.DataBean.ScriptFolderBean, BaseViewHolder>(R.layout.item_taiben_folder),LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null
    private val list: MutableList<DeskClipBean.DataBean> = ArrayList()


    override fun convert(
        holder: BaseViewHolder,
        item: DeskClipBean2.DataBean.ScriptFolderBean
    ) {
        // When isNotNull rejects the title, fixed placeholder text is set, so a reused row still
        // gets overwritten.
        if (item.title.isNotNull()) {
            holder.setText(R.id.text,item.title)
        } else {
            holder.setText(R.id.text,"标题")
        }

        // The listener is checked when the row is bound, so setBtnClickListener has to come before
        // binding for taps to be handled.
        if (mOnItemClickListener != null) {
            holder.getView<LinearLayout>(R.id.link).click {
                // layoutPosition is read when the tap happens, not at bind time, so it gives the
                // row's current place after inserts or removals.
                val pos = holder.layoutPosition
                mOnItemClickListener?.onItemClick(pos, holder.getView(R.id.link))
            }
        }
    }

    fun setBtnClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }

    fun getList(): List<DeskClipBean.DataBean>? {
        return list
    }

    fun listClear() {
        list.clear()
        notifyDataSetChanged()
    }

}
