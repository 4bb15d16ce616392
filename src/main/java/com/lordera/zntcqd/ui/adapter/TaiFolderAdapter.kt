/*
 * Binds script folder entries into item_home_taiben_detail rows that show a title, content and a
 * formatted creation time, and wires two taps per row to callbacks. The go button always reports
 * the tag "taiben". The more icon reports "taiben" or "deskClip" depending on sfolder_id, so the
 * receiver can branch on the tag. Both listeners are looked up at bind time, so
 * setBtnClickListener and setMoreListener must be called before rows are bound.
 */
package com.lordera.zntcqd.ui.adapter

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.DeskClipBean2
import com.lordera.zntcqd.utils.DateUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull

class TaiFolderAdapter : BaseQuickAdapter<DeskClipBean2.DataBean.ScriptFolderBean, BaseViewHolder>(R.layout.item_home_taiben_detail),LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnLayoutListener: OnLayoutListener? = null
    private val list: MutableList<DeskClipBean2.DataBean.ScriptFolderBean> = ArrayList()


    override fun convert(
        holder: BaseViewHolder,
        item: DeskClipBean2.DataBean.ScriptFolderBean
    ) {
        if (item.title.isNotNull()) {
            holder.setText(R.id.title,item.title)
        } else {
            holder.setText(R.id.title,"标题")
        }


        // An empty string is set instead of leaving the view alone, so a recycled row clears the
        // previous item's content.
        if (item.content.isNotNull()) {
            holder.setText(R.id.nav_title,item.content)
        } else {
            holder.setText(R.id.nav_title,"")
        }

        // This runs on every bind at error level, so it logs each time a row is bound or rebound.
        Log.e("TAG", "convert: ++++++++++++" + item.sfolder_id)


         if (item.create_time.isNotNull()) {
            // create_time is converted to Long and passed to DateUtil.getCurrentTimeLong to
            // produce the displayed text. An empty string is set otherwise, so stale times don't
            // linger.
            holder.setText(R.id.time,DateUtil.getCurrentTimeLong(item.create_time.toLong()))
        } else {
             holder.setText(R.id.time,"")
        }

        if (mOnItemClickListener != null) {
            holder.getView<Button>(R.id.btn_go_pai).click {
                val pos = holder.layoutPosition
                mOnItemClickListener?.onItemClick(pos, holder.getView(R.id.btn_go_pai), "taiben")
            }
        }
        if (mOnLayoutListener != null) {
            holder.getView<ImageView>(R.id.more).click {
                val pos = holder.layoutPosition
                // item is the one captured when the row was bound. For example, sfolder_id 12
                // sends "taiben" and sfolder_id 0 sends "deskClip".
                if (item.sfolder_id!=0){
                    mOnLayoutListener?.onItemClick(pos, holder.getView(R.id.more), "taiben")
                }else{
                    mOnLayoutListener?.onItemClick(pos, holder.getView(R.id.more), "deskClip")

                }


            }
        }
    }

    fun setBtnClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setMoreListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View, string: String)
    }
    interface OnLayoutListener {
        fun onItemClick(pos: Int, view: View, string: String)
    }

}
