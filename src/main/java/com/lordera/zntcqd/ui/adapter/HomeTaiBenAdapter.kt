/*
 * Binds DeskClipBean.DataBean rows with title, content and formatted creation time, and handles
 * taps on them. A tap on the row body opens TaiciListActivity only for items whose sfolder_id is
 * 0. A tap on the more icon sends the position and a "taiben" or "deskClip" tag to
 * mOnLayoutListener. When state is false, checkboxes are shown and dList holds one id/sfolder_id
 * map per checked item, which callers read through getMap. With state true, every bind hides the
 * box and empties dList.
 */
package com.lordera.zntcqd.ui.adapter

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.DeskClipBean
import com.lordera.zntcqd.ui.activity.TaiciListActivity
import com.lordera.zntcqd.utils.DateUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull

class HomeTaiBenAdapter : BaseQuickAdapter<DeskClipBean.DataBean, BaseViewHolder>(
    R.layout.item_home_taiben
), LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null
    var mOnLayoutListener: OnLayoutListener? = null
    private val list: MutableList<DeskClipBean.DataBean> = ArrayList()
    private val dList: MutableList<HashMap<String, Int>> = ArrayList()
    /**
     * True is normal mode with checkboxes hidden; false is selection mode.
     */
    private var state = true

    override fun convert(holder: BaseViewHolder, item: DeskClipBean.DataBean) {
        // A missing title falls back to a fixed placeholder, and missing content shows blank.
        if (isNotNull(item.title)) holder.setText(R.id.title, item.title) else holder.setText(
            R.id.title,
            "标题"
        )
        if (isNotNull(item.content)) holder.setText(
            R.id.nav_title,
            item.content
        ) else holder.setText(
            R.id.nav_title,
            ""
        )
        Log.d("TAG", "convert: ++++++++++++" + item.sfolder_id)

        // create_time must be a numeric string, because toLong throws NumberFormatException
        // otherwise.
        if (isNotNull(item.create_time)) holder.setText(R.id.time, DateUtil.getCurrentTimeLong(item.create_time.toLong())) else holder.setText(R.id.time, "创建时间")

        //下级文件夹id为0时跳转台词列表
        holder.getView<LinearLayout>(R.id.item_click_layout).click {
            // Only items with sfolder_id 0 navigate; the id is sent as a String extra.
            if (item.sfolder_id == 0) {
                val intent = Intent(context, TaiciListActivity::class.java)
                intent.putExtra("id", "" + item.id)
                intent.putExtra("title", item.title)
                context.startActivity(intent)
            }
        }

        // As with the row tap, the more listener must be set before binding for the icon to
        // respond.
        if (mOnLayoutListener!=null) {
            holder.getView<ImageView>(R.id.more).click {
                val pos = holder.layoutPosition
                //sfolder_id = 0 桌面便签更多
                if (item.sfolder_id != 0) {
                    mOnLayoutListener?.onItemClick(pos, holder.getView(R.id.more), "taiben")
                } else {
                    mOnLayoutListener?.onItemClick(pos, holder.getView(R.id.more), "deskClip")
                }
            }
        }
        //         桌面便签全选/取消
        val box = holder.getView<AppCompatCheckBox>(R.id.checkbox)
        // The previous listener is taken off first, so setting isChecked from dList for a reused
        // row leaves the old row's entry in dList.
        box.setOnCheckedChangeListener(null)
        // HashMap equality compares entries, so a new map matches a stored one; after id 5 with
        // sfolder_id 0 is checked, rebinding that item checks its box again.
        box.isChecked = dList.contains(hashMapOf("id" to item.id, "sfolder_id" to item.sfolder_id))
        //item选框点击事件
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            val hashMap = HashMap<String, Int>()
            if (isChecked) {
                hashMap["id"] = item.id
                hashMap["sfolder_id"] = item.sfolder_id
                dList.add(hashMap)
            } else {
                hashMap["id"] = item.id
                hashMap["sfolder_id"] = item.sfolder_id
                // remove drops the first map with equal entries.
                dList.remove(hashMap)
            }
            Log.d("TAG", "convert: +++++++++++++++$dList")
        }
        // This runs on every bind in normal mode, so leaving selection mode and rebinding any row
        // clears all selections.
        if (state) {
            dList.clear()
            box.visibility = View.GONE

        } else {
            box.visibility = View.VISIBLE
        }
    }



    fun setBtnClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setMoreListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

    fun getList(): List<DeskClipBean.DataBean> {
        return list
    }

    fun listClear() {
        list.clear()
    }

    fun getMap(): List<HashMap<String, Int>> {
        return dList
    }

    fun dataClear() {
        dList.clear()
    }


    /**
     * Nothing is refreshed here, so rows keep their checkbox visibility until they are bound
     * again.
     */
    fun setState(state: Boolean) {
        this.state = state
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View, string: String)
    }

    interface OnLayoutListener {
        fun onItemClick(pos: Int, view: View, string: String)
    }
}
