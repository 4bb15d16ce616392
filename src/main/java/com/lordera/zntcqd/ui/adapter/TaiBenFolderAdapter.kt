/*
 * Binds script folder entries into rows of item_taiben_folder. Each row shows the entry's title,
 * and a tap on the row's link view goes to a listener set through setBtnClickListener. The class
 * also keeps a separate private list, apart from the adapter's own items, which getList exposes
 * and listClear empties.
 */
package com.lordera.zntcqd.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.DeskClipBean2
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull

class TaiBenFolderAdapter : BaseQuickAdapter<DeskClipBean2.DataBean.ScriptFolderBean, BaseViewHolder>(R.layout.item_taiben_folder),LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null
    private val list: MutableList<DeskClipBean2.DataBean.ScriptFolderBean> = ArrayList()


    override fun convert(
        holder: BaseViewHolder,
        item: DeskClipBean2.DataBean.ScriptFolderBean
    ) {
         // A title that isNotNull rejects gets fixed placeholder text instead, so a recycled row
         // never keeps an earlier item's title.
         if (item.title.isNotNull()) {
            holder.setText(R.id.text,item.title)
        } else {
             holder.setText(R.id.text,"标题")
        }

        // This check runs at bind time. Rows bound before setBtnClickListener is called get no
        // click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.getView<LinearLayout>(R.id.link).click {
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

    fun getList(): List<DeskClipBean2.DataBean.ScriptFolderBean>? {
        return list
    }

    fun listClear() {
        list.clear()
        notifyDataSetChanged()
    }

}
