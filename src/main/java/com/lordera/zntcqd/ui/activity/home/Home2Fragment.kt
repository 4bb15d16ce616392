/*
 * Turns two buttons into entry points gated by membership. The script button opens
 * TaiBenEditActivity unless the member check and the SaveUtil counters call for the VIP dialog,
 * whose item click opens VipOpenActivity. The folder button shows that dialog to non-members and
 * gives members a name-entry dialog. A non-empty name goes to folderAdd, which posts the token and
 * title as JSON to ApiConfig.requestFolderAdd and toasts the server's answer. Both buttons raise
 * SaveUtil.popup whenever they show the VIP dialog, so a tap on the folder button changes what the
 * script button does next.
 */
package com.lordera.zntcqd.ui.activity.home

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.base.BaseViewModelFragment
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.mvvm.view_model.TestViewModel
import com.lordera.zntcqd.ui.activity.TaiBenEditActivity
import com.lordera.zntcqd.ui.activity.VipOpenActivity
import com.lordera.zntcqd.ui.view.ActionConfirmEditTextDialog
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.VipDialog
import com.lordera.zntcqd.utils.click
import org.json.JSONObject

class Home2Fragment : BaseViewModelFragment<TestViewModel>() {
    companion object {
        fun newInstance() = Home2Fragment()
    }

    override fun providerVMClass() = TestViewModel::class.java
    var folderId: String = "-1"

    override fun start() {

    }

    override fun initView() {
        click(view?.findViewById<TextView>(R.id.home2_Script)) {
            // Reduces to: not a member and (popup is 0 or taiBen is at least 3). A non-member with
            // popup 0 and taiBen 1 gets the dialog, and popup becomes 1. The next tap then opens
            // the editor until taiBen reaches 3. Members always reach the editor.
            if (!(activity as BaseActivity).isMember() && (!(activity as BaseActivity).isMember() && SaveUtil.popup == 0 || SaveUtil.taiBen >= 3)) {
                SaveUtil.popup = SaveUtil.popup + 1
                VipDialog(activity as BaseActivity)
                    .builder()
                    .setOnClickItemListener(object : VipDialog.OnClickItemListener {
                        // pos and string are ignored, so any item opens the VIP purchase screen.
                        override fun onItemClick(pos: Int, string: String) {
                            startActivity(
                                Intent(
                                    activity,
                                    VipOpenActivity::class.java
                                )
                            )
                        }

                    })
                    .show()
            } else {
                startActivity(
                    Intent(
                        activity,
                        TaiBenEditActivity::class.java
                    )
                )
            }
        }

        click(view?.findViewById<TextView>(R.id.home2_folder)) {
            if (!(activity as BaseActivity).isMember()) {
                // Nothing in this branch reads popup, but raising it makes popup == 0 false at the
                // script button's check.
                SaveUtil.popup = SaveUtil.popup + 1
                VipDialog(activity as BaseActivity)
                    .builder()
                    .setOnClickItemListener(object : VipDialog.OnClickItemListener {
                        override fun onItemClick(pos: Int, string: String) {
                            startActivity(
                                Intent(
                                    activity,
                                    VipOpenActivity::class.java
                                )
                            )
                        }

                    })
                    .show()
            } else {
                val alertDialog = ActionConfirmEditTextDialog(requireContext())
                alertDialog
                    .setContentHint("请输入题词台本夹的名称")
                    .setConfirmText("确定")
                    .setCancelText("取消")
                    .setOnClickListener(object : ActionConfirmEditTextDialog.OnClickListener {
                        override fun onClick(etContent: EditText) {
                            // The name is trimmed first, so a name made only of spaces counts as
                            // empty and gets the failure toast; " abc " is sent as "abc".
                            val name = etContent.text.toString().trim()
                            if (name.isNotEmpty()) {
                                folderAdd(name)
                            } else {
                                showToastFailure(activity, "请输入名称")
                            }
                        }
                    }).show()
            }
        }
    }

    override fun initData() {

    }


    override fun layoutId() = R.layout.layout_home_2

    /**
     * The request body has two fields: the token from SaveUtil and the entered title. The reply is
     * handled in the callback below, and the method itself returns nothing.
     */
    internal fun folderAdd(content: String) {
        val jsonBody = JSONObject()
        jsonBody.put("token", SaveUtil.token)
        jsonBody.put("title", content)
        Logger.d("test", "添加台本夹 title:$content")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestFolderAdd,
            jsonBody.toString()
            , object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "添加台本夹 data:$data")
                    // The reply is parsed with UserEdit only to read its status and message.
                    val reply = Gson().fromJson(data.toString(), UserEdit::class.java)
                    // Only status 1 counts as success. Any other status, and onError, show the
                    // message to the user.
                    if (reply.status == 1) {
                        showToastSuccess(activity, "创建成功")
                        // start is the only follow-up after a create that returns status 1.
                        start()
                    } else {
                        showToastFailure(activity, reply.result)
                    }
                }


                override fun onError(meg: String?) {
                    // meg may be null; it is passed to the toast as it is.
                    showToastFailure(activity, meg)
                    Logger.d("test", "添加台本夹 meg:$meg")
                }
            }
        )
    }

}
