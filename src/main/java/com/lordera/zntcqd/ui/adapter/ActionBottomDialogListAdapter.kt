/*
 * Shows a list of strings as buttons in a RecyclerView inside a dialog, one button per string.
 * Tapping a button passes its position and text to the mOnClickItemListener of the given
 * ActionBottomDialog and then dismisses the given Dialog. A null list gives zero rows.
 */
package com.lordera.zntcqd.ui.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lordera.zntcqd.R
import com.lordera.zntcqd.ui.view.ActionBottomDialog

class ActionBottomDialogListAdapter (
    c: Context,
    private val mList: List<String>?,
    private val actionBottomDialog: ActionBottomDialog,
    private val dialog: Dialog
) : RecyclerView.Adapter<ActionBottomDialogListAdapter.MyViewHolder>() {
    private val context: Context?

    init{
        context = c
    }


    //创建布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rv_action_bottom_dialog, parent, false)
        return MyViewHolder(view)
    }

    //赋值
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (mList == null){
            return
        }
        holder.btDialog.text = mList[position]

        // The listener is read when a row is bound, so rows bound before one is set get no click
        // handler until they are bound again.
        if (actionBottomDialog.mOnClickItemListener != null)
            holder.btDialog.setOnClickListener {
                // The position is read at tap time rather than captured at bind time, so the text
                // sent matches the row's current place in the layout.
                val pos = holder.layoutPosition
                actionBottomDialog.mOnClickItemListener!!.onItemClick(pos, mList[pos])
                dialog.dismiss()
            }
    }

    //数据条数
    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }



    //自定义控件集合
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clickLayout: LinearLayout = view.findViewById(R.id.item_click_layout)
        var btDialog: Button = view.findViewById(R.id.btDialog)
    }
}
