/*
 * Binds script folder rows for a load-more list and tracks which rows the user has ticked. Each
 * convert call chooses the row's look by sfolder_id: a -1 row gets the go button and subtitle, and
 * any other row gets the enter-folder button and is added to list. The go button and the more icon
 * report back through the two listener interfaces, which must be set before rows are bound. The
 * enter-folder button and row taps open TaiciListActivity directly. Ticks live in dList as
 * id/sfolder_id maps, and state decides whether checkboxes are shown at all.
 */
package com.lordera.zntcqd.ui.adapter

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordera.zntcqd.R
import com.lordera.zntcqd.bean.DeskClipBean2.DataBean
import com.lordera.zntcqd.ui.activity.TaiciListActivity
import com.lordera.zntcqd.utils.DateUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.isNotNull

class HomeTaiBenAdapter2 : BaseQuickAdapter<DataBean.ScriptFolderBean, BaseViewHolder>(R.layout.item_home_taiben),
    LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnLayoutListener: OnLayoutListener? = null
    /**
     * Gathers bound items whose sfolder_id is not -1; convert adds on every bind, so a rebound row
     * is added again until listClear empties it.
     */
    val list: MutableList<DataBean.ScriptFolderBean> = mutableListOf()
    /**
     * Ticked rows as maps with keys id and sfolder_id; HashMap compares by content, so a freshly
     * built {id=5, sfolder_id=2} finds an earlier equal entry.
     */
    private val dList: MutableList<HashMap<String, Int>> = mutableListOf()
    /**
     * Starts true; while true, each bind hides the checkbox and empties dList, and false shows the
     * checkboxes.
     */
    private var state = true
    override fun convert(holder: BaseViewHolder, item: DataBean.ScriptFolderBean) {
        if (item.title.isNotNull()) {
            holder.setText(R.id.title, item.title)
        } else {
            holder.setText(R.id.title, "标题")
        }
        if (item.content.isNotNull()) {
            holder.setText(R.id.nav_title, item.content)
        } else {
            holder.setText(R.id.nav_title, "")
        }
        // sfolder_id -1 marks an item that is not opened as a folder; every other value gets the
        // folder look and the enter-folder button.
        if (item.sfolder_id == -1) {
            holder.getView<View>(R.id.line_view).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.nav_title).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.bt_title_img).setImageResource(R.drawable.img_bt_taici)
            holder.getView<TextView>(R.id.btn_go_pai).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.btn_enter_folder).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.line_view).visibility = View.GONE
            holder.getView<TextView>(R.id.nav_title).visibility = View.GONE
            holder.getView<ImageView>(R.id.bt_title_img).setImageResource(R.drawable.img_bt_taiben)
            holder.getView<TextView>(R.id.btn_go_pai).visibility = View.GONE
            holder.getView<TextView>(R.id.btn_enter_folder).visibility = View.VISIBLE
            list.add(item)
        }

        if (item.create_time.isNotNull()) {
            holder.setText(R.id.time, DateUtil.getCurrentTimeLong(item.create_time.toLong()))
        } else {
            holder.setText(R.id.time, "创建时间")
        }

        // Both buttons get handlers only if setBtnClickListener ran before this bind, even though
        // the enter-folder handler never calls the listener; rows bound earlier stay without
        // handlers until they are bound again.
        if (mOnItemClickListener != null) {
            holder.getView<TextView>(R.id.btn_go_pai).click {
                val layoutPosition = holder.layoutPosition
                mOnItemClickListener?.onItemClick(
                    layoutPosition,
                    holder.getView(R.id.btn_go_pai),
                    "taiben"
                )
            }
            holder.getView<TextView>(R.id.btn_enter_folder).click {
                val intent = Intent(context, TaiciListActivity::class.java)
                // The id extra is sent as a String built from item.id.
                intent.putExtra("id", "" + item.id)
                intent.putExtra("title", item.title)
                context.startActivity(intent)
            }
        }

        holder.getView<LinearLayout>(R.id.lin1).click {
            // Row taps on -1 items do nothing; any other item opens the same screen as the
            // enter-folder button.
            if (item.sfolder_id != -1) {
                val intent = Intent(context, TaiciListActivity::class.java)
                intent.putExtra("id", "" + item.id)
                intent.putExtra("title", item.title)
                context.startActivity(intent)
            }
        }
        if (mOnLayoutListener != null) {
            holder.getView<ImageView>(R.id.more).click {
                val layoutPosition = holder.layoutPosition

                // Only sfolder_id 0 is reported as deskClip; -1 and every other value report
                // taiben.
                if (item.sfolder_id != 0) {
                    mOnLayoutListener?.onItemClick(
                        layoutPosition,
                        holder.getView(R.id.more),
                        "taiben"
                    )
                } else {
                    mOnLayoutListener?.onItemClick(
                        layoutPosition,
                        holder.getView(R.id.more),
                        "deskClip"
                    )
                }
            }
        }

        // A recycled checkbox keeps its old listener, so it is taken off before isChecked is set
        // from dList; the reset then leaves dList alone and a checked row stays checked.
        holder.getView<AppCompatCheckBox>(R.id.checkbox).apply {
            setOnCheckedChangeListener(null)
            isChecked = dList.contains(hashMapOf("id" to item.id, "sfolder_id" to item.sfolder_id))
            setOnCheckedChangeListener { _, isChecked ->
                val map: HashMap<String, Int> = HashMap()
                if (isChecked) {
                    map["id"] = item.id
                    map["sfolder_id"] = item.sfolder_id
                    dList.add(map)
                } else {
                    map["id"] = item.id
                    map["sfolder_id"] = item.sfolder_id
                    dList.remove(map)
                }
                Log.d("TAG", "convert: +++++++++++++++$dList")
            }
            // Runs after the tick is restored, so in hidden mode the checkbox can stay checked
            // while dList is emptied on every bind.
            if (state) {
                dList.clear()
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View, string: String)
    }

    fun setBtnClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnLayoutListener {
        fun onItemClick(pos: Int, view: View, string: String)
    }

    fun setMoreListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

    /**
     * Returns dList itself, so callers read and can change the live selection.
     */
    val map: MutableList<HashMap<String, Int>>
        get() = dList

    fun listClear() {
        list.clear()
    }

    fun dataClear() {
        dList.clear()
    }

    /**
     * Only stores the flag; rows pick it up the next time they are bound.
     */
    fun setState(state: Boolean) {
        this.state = state
    }

}
