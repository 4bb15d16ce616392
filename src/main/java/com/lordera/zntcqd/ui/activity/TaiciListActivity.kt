/*
 * Shows the scripts inside one folder, fetched from the server, and runs every action on them
 * through four popups that setPopWindow builds once. Tapping a row's more button opens the bottom
 * menu (recording, suspension, edit, delete, move_in), and its other button opens a shorter menu
 * (recording, suspension). Both buttons store the row index in num, and every later action reads
 * list[num] to pick the script. Recording and suspension first pass two local permission checks,
 * then ask the server through checkVip. Edits, moves and deletes post to the server and, on
 * success, call start, which also runs on every onResume and reloads both the script list and the
 * folder list.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.DeskClipBean2
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.bean.VipRp
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.ui.adapter.TaiBenAdapter
import com.lordera.zntcqd.ui.adapter.TaiBenFolderAdapter
import com.lordera.zntcqd.ui.adapter.TaiFolderAdapter
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.toast
import com.lordera.zntcqd.utils.WindowPermissionCheck
import com.lordera.zntcqd.utils.jurisdictionUtil

import kotlinx.android.synthetic.main.activity_taiben_folder.*
import kotlinx.android.synthetic.main.layout_view_dialog_bottm.view.*
import kotlinx.android.synthetic.main.layout_view_dialog_bottm_recy.view.*
import kotlinx.android.synthetic.main.layout_view_dialog_taiben.view.*
import kotlinx.android.synthetic.main.layout_taiben_pop.view.*

import org.json.JSONObject

class TaiciListActivity : BaseActivity() {
    /**
     * Each PopupWindow is paired with the view it shows. All eight fields are assigned in
     * setPopWindow, which initView calls before any listener can show a popup, so reading them
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomPopup: PopupWindow
    private lateinit var bottomView: View
    private lateinit var folderPopup: PopupWindow
    private lateinit var folderView: View
    private lateinit var taiBenPopup: PopupWindow
    private lateinit var taiBenView: View
    private lateinit var centerPopup: PopupWindow
    private lateinit var centerView: View
    /**
     * Adapter for this folder's script rows; its two click callbacks are set in initView, and
     * start refills it with each reply.
     */
    private var mAdapter: TaiFolderAdapter = TaiFolderAdapter()
    /**
     * Scripts of the current folder from the last successful start; num indexes into it, and the
     * same list object is handed to mAdapter, so adapter positions match list indices.
     */
    var list: MutableList<DeskClipBean2.DataBean.ScriptFolderBean> = mutableListOf()
    private var folderAdapter: TaiBenFolderAdapter = TaiBenFolderAdapter()
    private var taiBenAdapter: TaiBenAdapter = TaiBenAdapter()
    /**
     * Move targets for the folder picker: only folders from the folder-list reply whose sfolder_id
     * is 0, rebuilt on each start.
     */
    private var folderList: MutableList<DeskClipBean2.DataBean.ScriptFolderBean> = mutableListOf()
    /**
     * Index of the row whose menu was opened last, written by both adapter listeners and read by
     * every popup action; it starts at 0.
     */
    var num = 0
    /**
     * Id of the folder on screen, taken from the intent; it stays empty when no title extra is
     * given, and is sent as folder_id by start and scriptChoice and passed to new scripts.
     */
    var folderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The id extra is read only when a title extra exists and is force-unwrapped, so a caller that
     * passes title must also pass id or this throws.
     */
    override fun initData() {
        if (intent.getStringExtra("title") != null) {
            folderId = intent.getStringExtra("id")!!
            tv_folder_title.text = "名称：${intent.getStringExtra("title")}"
        }
    }

    /**
     * setPopWindow must run before the adapter listeners and the addTo click fire, because they
     * show popups whose lateinit fields it fills.
     */
    override fun initView() {
        tool_bar.setNavigationOnClickListener { finish() }
        recyList.layoutManager = LinearLayoutManager(this)
        recyList.adapter = mAdapter
        setPopWindow()
        mAdapter.setMoreListener(object : TaiFolderAdapter.OnLayoutListener {
            override fun onItemClick(pos: Int, view: View, string: String) {
                // Rows reported as "deskClip" hide move_in, so the bottom menu offers the move
                // action only for other rows.
                if (string == "deskClip") {
                    bottomView.move_in.visibility = View.GONE
                } else {
                    bottomView.move_in.visibility = View.VISIBLE
                }
                num = pos
                bottomPopup.showAtLocation(bottomView, Gravity.BOTTOM, 0, 0)
                // Dims the activity behind the popup; each popup's dismiss listener sets alpha
                // back to 1, so every way of closing it restores the screen.
                bgAlpha(0.5f)
            }
        })

        mAdapter.setBtnClickListener(object : TaiFolderAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View, string: String) {
                num = pos
                taiBenPopup.showAtLocation(taiBenView, Gravity.BOTTOM, 0, 0)
                bgAlpha(0.5f)
            }
        })

        addTo.click {
            // showAsDropDown places the menu relative to addTo, shifted by these pixel offsets on
            // x and y.
            centerPopup.showAsDropDown(addTo, -190, -510)
            bgAlpha(0.5f)
        }
    }

    private fun setPopWindow() {
        bottomView = LayoutInflater.from(this).inflate(R.layout.layout_view_dialog_bottm, null)
        // The request is sent only when both jurisdictionUtil.getAll and
        // WindowPermissionCheck.checkPermission return true. The popup is dismissed at once,
        // before the server answers, and the callback reads list[num] later when the reply
        // arrives.
        bottomView.recording.click {
            if (jurisdictionUtil.getAll(this)) {
                if (WindowPermissionCheck.checkPermission(this)) {
                    checkVip(object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                            // Status 1 opens CameraActivity with the script content, status 2
                            // opens VipOpenActivity, and any other value shows an error toast.
                            if (rp.status == 1) {
                                val intent = Intent(this@TaiciListActivity, CameraActivity::class.java)
                                intent.putExtra("content", list[num].content)
                                startActivity(intent)
                            } else if (rp.status == 2) {
                                startActivity(Intent(this@TaiciListActivity, VipOpenActivity::class.java))
                            } else {
                                toast(this@TaiciListActivity, "出错了")
                            }
                        }

                        override fun onError(meg: String?) {
                            toast(this@TaiciListActivity, "错误：$meg")
                        }
                    })
                }
            }
            bottomPopup.dismiss()
        }

        // Same checks and checkVip flow as recording, but on status 1 opens SetSuspensionActivity
        // with the title, content, id and the script's sfolder_id, the last two as strings.
        bottomView.suspension.click {
            if (jurisdictionUtil.getAll(this)) {
                if (WindowPermissionCheck.checkPermission(this)) {
                    checkVip(object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                            if (rp.status == 1) {
                                val intent = Intent(this@TaiciListActivity, SetSuspensionActivity::class.java)
                                intent.putExtra("title", list[num].title)
                                intent.putExtra("content", list[num].content)
                                intent.putExtra("id", list[num].id.toString())
                                intent.putExtra("folderId", list[num].sfolder_id.toString())
                                startActivity(intent)
                            } else if (rp.status == 2) {
                                startActivity(Intent(this@TaiciListActivity, VipOpenActivity::class.java))
                            } else {
                                toast(this@TaiciListActivity, "出错了")
                            }
                        }

                        override fun onError(meg: String?) {
                            toast(this@TaiciListActivity, "错误：$meg")
                        }
                    })
                }
            }
            bottomPopup.dismiss()
        }

        // Opens the editor with the script's title, content and id; unlike the new-script entry in
        // the center menu, no folderId is passed.
        bottomView.tvEdit.click {
            bottomPopup.dismiss()
            val intent = Intent(this, TaiBenEditActivity::class.java)
            intent.putExtra("title", list[num].title)
            intent.putExtra("content", list[num].content)
            intent.putExtra("id", list[num].id.toString())
            startActivity(intent)
        }

        // The loading indicator shown here is hidden only inside taiBenDel's callbacks, on success
        // or error.
        bottomView.tvDelete.click {
            showLoading(this)
            taiBenDel()
            bottomPopup.dismiss()
        }

        // Fills the folder picker from folderList, which start loaded. listClear runs before
        // setList so the adapter drops items from an earlier opening; with no folders a failure
        // toast is shown and no picker opens.
        bottomView.move_in.click {
            bottomPopup.dismiss()
            if (folderList.isNotEmpty()) {
                folderAdapter.listClear()
                folderAdapter.setList(folderList)
                // The picker layout holds two sections; only the folder section is shown for
                // moving.
                folderView.lvTaiBen.visibility = View.GONE
                folderView.lvFolder.visibility = View.VISIBLE
                folderPopup.showAtLocation(folderView, Gravity.BOTTOM, 0, 0)
                bgAlpha(0.5f)
            } else {
                showToastFailure(this, "暂无台本")
            }
        }

        bottomView.btnCancel.click {
            bottomPopup.dismiss()
        }

        // Built after the click handlers above; they read bottomPopup only when clicked, by which
        // point this assignment has run.
        bottomPopup = PopupWindow(bottomView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomPopup.isFocusable = true
        // Width is forced to the full display width, overriding the WRAP_CONTENT given to the
        // constructor.
        bottomPopup.width = windowManager.defaultDisplay.width
        bottomPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        bottomPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        bottomPopup.isTouchable = true
        bottomPopup.isOutsideTouchable = true
        bottomPopup.animationStyle = R.style.ActionCenter
        bottomPopup.setOnDismissListener {
            bgAlpha(1f)
        }
        if (bottomPopup.isShowing) {
            bottomPopup.dismiss()
        }

        folderView = LayoutInflater.from(this).inflate(R.layout.layout_view_dialog_bottm_recy, null)
        folderView.recyFolder.layoutManager = LinearLayoutManager(this)
        folderView.recyFolder.adapter = folderAdapter
        folderView.item.visibility = View.VISIBLE
        // This extra row moves the script with -1 as folder_id instead of an id from folderList.
        folderView.item.click {
            folderPopup.dismiss()
            showLoading(this)
            scriptEdit(-1)
        }

        // pos indexes folderList, the same list given to folderAdapter in the move_in handler, so
        // the tapped row maps to that folder's id.
        folderAdapter.setBtnClickListener(object : TaiBenFolderAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View) {
                folderPopup.dismiss()
                showLoading(this@TaiciListActivity)
                scriptEdit(folderList[pos].id)
            }
        })

        // The script section of the picker gets its adapter here but stays hidden whenever move_in
        // opens the picker.
        folderView.recyTaiBen.layoutManager = LinearLayoutManager(this)
        folderView.recyTaiBen.adapter = taiBenAdapter
        folderPopup = PopupWindow(folderView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        folderPopup.isFocusable = true
        folderPopup.width = windowManager.defaultDisplay.width
        folderPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        folderPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        folderPopup.isTouchable = true
        folderPopup.isOutsideTouchable = true
        folderPopup.animationStyle = R.style.ActionCenter
        folderPopup.setOnDismissListener {
            bgAlpha(1f)
        }
        if (folderPopup.isShowing) {
            folderPopup.dismiss()
        }

        taiBenView = LayoutInflater.from(this).inflate(R.layout.layout_view_dialog_taiben, null)
        // Same permission, checkVip and status flow as the bottom menu's recording entry, reached
        // from the row's other button; it also reads list[num].
        taiBenView.taiben_recording.click {
            if (jurisdictionUtil.getAll(this)) {
                if (WindowPermissionCheck.checkPermission(this)) {
                    checkVip(object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                            if (rp.status == 1) {
                                val intent = Intent(this@TaiciListActivity, CameraActivity::class.java)
                                intent.putExtra("content", list[num].content)
                                startActivity(intent)
                            } else if (rp.status == 2) {
                                startActivity(Intent(this@TaiciListActivity, VipOpenActivity::class.java))
                            } else {
                                toast(this@TaiciListActivity, "出错了")
                            }
                        }

                        override fun onError(meg: String?) {
                            toast(this@TaiciListActivity, "错误：$meg")
                        }
                    })
                }
            }
            taiBenPopup.dismiss()
        }

        // Same flow as the bottom menu's suspension entry, passing the same four extras from
        // list[num].
        taiBenView.taiben_suspension.click {
            if (jurisdictionUtil.getAll(this)) {
                if (WindowPermissionCheck.checkPermission(this)) {
                    checkVip(object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                            if (rp.status == 1) {
                                val intent = Intent(this@TaiciListActivity, SetSuspensionActivity::class.java)
                                intent.putExtra("title", list[num].title)
                                intent.putExtra("content", list[num].content)
                                intent.putExtra("id", list[num].id.toString())
                                intent.putExtra("folderId", list[num].sfolder_id.toString())
                                startActivity(intent)
                            } else if (rp.status == 2) {
                                startActivity(Intent(this@TaiciListActivity, VipOpenActivity::class.java))
                            } else {
                                toast(this@TaiciListActivity, "出错了")
                            }
                        }

                        override fun onError(meg: String?) {
                            toast(this@TaiciListActivity, "错误：$meg")
                        }
                    })
                }
            }
            taiBenPopup.dismiss()
        }

        taiBenView.taiben_btnCancel.click {
            taiBenPopup.dismiss()
        }

        // Set up like the other bottom popups: full display width, focusable, closed by an outside
        // touch, restoring alpha on dismiss.
        taiBenPopup = PopupWindow(taiBenView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        taiBenPopup.isFocusable = true
        taiBenPopup.width = windowManager.defaultDisplay.width
        taiBenPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        taiBenPopup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        taiBenPopup.isTouchable = true
        taiBenPopup.isOutsideTouchable = true
        taiBenPopup.animationStyle = R.style.ActionCenter
        taiBenPopup.setOnDismissListener {
            bgAlpha(1f)
        }
        if (taiBenPopup.isShowing) {
            taiBenPopup.dismiss()
        }

        // The "+" menu: a new script in this folder, or a new folder.
        centerView = LayoutInflater.from(this).inflate(R.layout.layout_taiben_pop, null)
        // The new script is opened in the editor with folderId, so the editor receives the folder
        // now on screen.
        centerView.lvTaiben.click {
            centerPopup.dismiss()
            startActivity(Intent(this, TaiBenEditActivity::class.java).putExtra("folderId", folderId))
        }
        centerView.lvDeskClip.click {
            centerPopup.dismiss()
            startActivity(Intent(this, CreateFolderActivity::class.java))
        }
        centerView.btExchange.click {
            centerPopup.dismiss()
        }
        // Unlike the bottom popups, no width or animation is set, so it keeps WRAP_CONTENT size.
        centerPopup = PopupWindow(centerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        centerPopup.isFocusable = true
        centerPopup.isOutsideTouchable = true
        centerPopup.setOnDismissListener {
            bgAlpha(1f)
        }
    }

    /**
     * Reloading on each resume makes changes made in the editor, folder or suspension screens
     * appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        start()
    }

    // Copy of the request body without the token, for logging
    private fun JSONObject.withoutToken(): JSONObject = JSONObject(toString()).apply { remove("token") }

    /**
     * Sends two independent requests whose replies may arrive in either order: scripts of
     * folderId, which replace list and the adapter data, and all folders, which rebuild folderList
     * for the move picker.
     */
    override fun start() {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("folder_id", folderId)
        Logger.d("test", "台本列表 json:${json.withoutToken()}")
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestIndexList2,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.e("test", "台本夹下面的列表 data:$data")
                        val bean = Gson().fromJson(data.toString(), DeskClipBean2::class.java)
                        // A reply without data leaves list, the adapter and the refresh indicator
                        // as they were.
                        if (bean.data==null) {
                            return
                        }
                        list.clear()
                        // list now refers to the parsed script list, and the same object goes to
                        // mAdapter, keeping num and adapter positions aligned.
                        list = bean.data.script
                        mAdapter.setList(bean.data.script)
                        mAdapter.notifyDataSetChanged()
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }

                    override fun onError(meg: String?) {
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                        Logger.d("test", "台本列表 meg:$meg")
                    }
                },
            )

        val json2 = JSONObject()
        json2.put("token", SaveUtil.getToken())
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestFolderList2,
                json2.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.e("test", "台本夹列表 data:$data")
                        val bean = Gson().fromJson(data.toString(), DeskClipBean2::class.java)
                        if (bean.data==null) {
                            return
                        }
                        folderList.clear()
                        // Only entries with sfolder_id 0 are kept: for replies with sfolder_id 0,
                        // 7 and 0, folderList holds the first and third.
                        for (folder in bean.data.script_folder) {
                            if (folder.sfolder_id == 0) folderList.add(folder)
                        }
                    }

                    override fun onError(meg: String?) {
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                        Logger.d("test", "台本夹列表 meg:$meg")
                    }
                },
            )
    }


    /**
     * Moves the script at list[num] into folder id, sent as folder_id. Status 1 shows a success
     * toast and reloads through start; any other status shows a failure toast; a transport error
     * only hides loading and logs.
     */
    private fun scriptEdit(id: Int) {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("id", list[num].id)
        json.put("folder_id", id)
        Logger.d("test", "移入台本 json:${json.withoutToken()}")
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestEditTaiBen,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "移入台本 data:$data")
                        val edit = Gson().fromJson(data.toString(), UserEdit::class.java)
                        // Hides the indicator that the callers showed before calling, whatever the
                        // status.
                        hideLoading()
                        if (edit.status == 1) {
                            showToastSuccess(this@TaiciListActivity, "操作成功")
                            start()
                        } else {
                            showToastFailure(this@TaiciListActivity, "操作失败")
                        }
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                        Logger.d("test", "移入台本 meg:$meg")
                    }
                },
            )
    }


    /**
     * 台本 移入或移出台本夹
     */
    private fun scriptChoice(id: Int) {
        // Unlike scriptEdit, it takes the script id directly, targets the folder on screen, and on
        // any status other than 1 returns without a toast.
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("id", id)
        json.put("folder_id", folderId)
        Logger.d("test", "移入台本 json:${json.withoutToken()}")
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestEditTaiBen,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "移入台本 data:$data")
                        val edit = Gson().fromJson(data.toString(), UserEdit::class.java)
                        hideLoading()
                        if (edit.status != 1) {
                            return
                        }
                        showToastSuccess(this@TaiciListActivity, "操作成功")
                        start()
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                        Logger.d("test", "移入台本 meg:$meg")
                    }
                },
            )
    }

    //台本删除
    private fun taiBenDel() {
        // Deletes the script at list[num]. Status 1 shows a success toast and reloads through
        // start; any other status or an error only hides loading.
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("id", list[num].id)
        Logger.d("test", "删除台本++++ json:${json.withoutToken()}")
        // url is used only for logging; the request below reads ApiConfig.requestDelTaiBen itself.
        val url = ApiConfig.requestDelTaiBen
        Logger.d("test", "删除视频 json:${json.withoutToken()}")
        Logger.d("test", "删除视频 url:$url")
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestDelTaiBen,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "删除台本+++ data:$data")
                        val edit = Gson().fromJson(data.toString(), UserEdit::class.java)
                        hideLoading()
                        if (edit.status != 1) {
                            return
                        }
                        showToastSuccess(this@TaiciListActivity, "删除成功")
                        start()
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                        Logger.d("test", "删除台本+++ meg:$meg")
                    }
                },
            )
    }

    /**
     * Posts the token and tcq_num "1" to ApiConfig.vipCount and hands the raw reply to the
     * caller's callback, which parses it as VipRp; no status is checked here.
     */
    fun checkVip(cl: OkHttpUtils.HttpCallBack) {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("tcq_num", "1")
        OkHttpUtils
            .getInstance()
            .postJson(
                ApiConfig.vipCount,
                json.toString(),
                cl,
            )
    }

    /**
     * Layout whose views the activity_taiben_folder synthetic import refers to, such as recyList,
     * addTo and tv_folder_title.
     */
    override fun layoutId(): Int = R.layout.activity_taiben_folder
}
