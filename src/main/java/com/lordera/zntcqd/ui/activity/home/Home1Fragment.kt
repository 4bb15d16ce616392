/*
 * Shows the user's script folders and scripts in a list fetched from the server, and drives every
 * single-item and batch action on them through three bottom popups. start() posts the token,
 * replaces listData with the reply's script_folder, refills mAdapter and rebuilds folderList, the
 * list of move targets; most successful actions end by calling start() again. Tapping an item
 * stores its position in num, and the popups and request methods all read listData[num]. Whether
 * the tapped item is a folder is kept only as the visibility of the move_in row in bottomView,
 * while isManage tells the folder picker whether to move that one item or the batch selection held
 * in mAdapter.map. delMove() returns the list to its normal state after almost every action and
 * reply, and setPopWindow() must run before any click handler, which initView does.
 */
package com.lordera.zntcqd.ui.activity.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseViewModelFragment
import com.lordera.zntcqd.bean.DeskClipBean2
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.bean.VipRp
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.mvvm.view_model.TestViewModel
import com.lordera.zntcqd.ui.activity.CameraActivity
import com.lordera.zntcqd.ui.activity.SetSuspensionActivity
import com.lordera.zntcqd.ui.activity.TaiBenEditActivity
import com.lordera.zntcqd.ui.activity.VipOpenActivity
import com.lordera.zntcqd.ui.adapter.HomeTaiBenAdapter2
import com.lordera.zntcqd.ui.adapter.TaiBenFolderAdapter2
import com.lordera.zntcqd.ui.view.ActionConfirmEditTextDialog
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.jurisdictionUtil
import com.lordera.zntcqd.utils.toast
import com.lordera.zntcqd.utils.WindowPermissionCheck
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class Home1Fragment : BaseViewModelFragment<TestViewModel>() {
    /**
     * Main list adapter. Its item listeners, set in initClick, record the tapped position in num,
     * and its map holds the batch selection that batchDeletion and taiBenMove serialize.
     */
    private val mAdapter = HomeTaiBenAdapter2()
    /**
     * Entries from the last non-empty server reply. num indexes this list, so it has to be the
     * same list that was handed to mAdapter.setList. It is replaced, not merged, on each reload,
     * and it keeps its old contents when a reply brings no entries.
     */
    var listData = mutableListOf<DeskClipBean2.DataBean.ScriptFolderBean>()
    /**
     * Adapter of the move-target picker inside folderPopup. It is cleared and refilled from
     * folderList each time the picker opens.
     */
    private val folderAdapter = TaiBenFolderAdapter2()
    /**
     * true means the folder picker moves only listData[num]; false, set by the batch move button,
     * means it moves the whole selection. delMove sets it back to true.
     */
    private var isManage = true
    private val bannerList = mutableListOf<Any>()
    /**
     * Popup with the actions for a tapped list item. It is built in setPopWindow, so using it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomPopup: PopupWindow
    private lateinit var bottomView: View

    /**
     * Move-target picker, shown for both the single-item move and the batch move.
     */
    private lateinit var folderView: View
    private lateinit var folderPopup: PopupWindow

    /**
     * Popup opened by the adapter's button listener, offering record and floating-window actions
     * for the tapped item.
     */
    private lateinit var taiBenView: View
    private lateinit var taiBenPopup: PopupWindow


    /**
     * Position of the item last tapped through either adapter listener. Every popup action and
     * every single-item request reads listData[num], including VIP replies that arrive after the
     * popup has closed; those use whatever num holds when they arrive.
     */
    var num = 0;
    /**
     * Move targets: the same beans as the reply's script_folder, minus those with sfolder_id -1,
     * kept in reply order so that a picker position maps straight to folderList[pos].
     */
    var folderList = mutableListOf<DeskClipBean2.DataBean.ScriptFolderBean>()

    private val mLockScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("test", "接受广播，锁屏1")
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                Log.d("test", "接受广播，锁屏2")
                SaveUtil.lockContinue
            }
        }
    }

    override fun layoutId(): Int = R.layout.layout_home_1

    override fun providerVMClass(): Class<TestViewModel> = TestViewModel::class.java

    override fun initData() {
        start()
    }

    /**
     * Stays true until the first list request answers, with success or error, so onResume only
     * reloads after that first start() has finished.
     */
    private var isFirst = true
    override fun onResume() {
        super.onResume()
        // Any half-done batch selection is dropped whenever the fragment returns to the front.
        delMove()
        if (!isFirst) {
            start()
        }
    }


    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyList).adapter = mAdapter
        // addTo is looked up in the host activity's layout, not the fragment's, so it is null if
        // the activity has no view with that id.
        addTo = requireActivity().findViewById(R.id.addTo)
        // The popups and their views must exist before initClick wires the listeners that show
        // them.
        setPopWindow()
        initClick()
        // Pull-to-refresh and load-more both reload the whole list through start(). There is no
        // paging, and start() finishes both indicators on success and on error.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            start()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            start()
        }
    }

    private fun initClick() {
        mAdapter.setMoreListener(object : HomeTaiBenAdapter2.OnLayoutListener {
            // string tells the item kind: "deskClip" marks a folder, which hides move_in,
            // recording and suspension. tvEdit and taiBenDel later read move_in's visibility to
            // choose between folder and script handling, so that visibility is the only record of
            // the kind.
            override fun onItemClick(pos: Int, view: View, string: String) {
                Logger.e("string==", string)
                if (string == "deskClip") {
                    bottomView.findViewById<LinearLayout>(R.id.move_in)
                        .visibility = View.GONE
                    bottomView.findViewById<LinearLayout>(R.id.recording).visibility =
                        View.GONE
                    bottomView.findViewById<LinearLayout>(R.id.suspension)
                        .visibility = View.GONE
                } else {
                    bottomView.findViewById<LinearLayout>(R.id.move_in)
                        .visibility = View.VISIBLE
                    bottomView.findViewById<LinearLayout>(R.id.recording).visibility =
                        View.VISIBLE
                    bottomView.findViewById<LinearLayout>(R.id.suspension)
                        .visibility = View.VISIBLE
                }
                // num is set before the popup shows so that every action in it targets this item.
                // delMove afterwards clears any batch selection that was in progress.
                num = pos
                bottomPopup.showAtLocation(bottomView, Gravity.BOTTOM, 0, 0)
                bgAlpha(0.5f)
                delMove()
            }
        })

        mAdapter.setBtnClickListener(object : HomeTaiBenAdapter2.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View, string: String) {
                // Same position bookkeeping as the item listener above, but it opens the
                // record/floating popup, which has no edit, delete or move actions.
                num = pos
                taiBenPopup.showAtLocation(taiBenView, Gravity.BOTTOM, 0, 0)
                bgAlpha(0.5f)
                delMove()
            }
        })

        requireView().findViewById<LinearLayout>(R.id.home_batch_deletion).click {

            // Only a null selection is refused here. A non-null selection is posted even when it
            // is empty.
            if (mAdapter.map != null) {
                showLoading(activity)
                batchDeletion()
            } else {
                showToastFailure(activity, "请选择选项")
            }
        }

        requireView().findViewById<LinearLayout>(R.id.home_move_folder).click {
            // map is dereferenced with !!, so it must be non-null whenever this bar can be tapped.
            // A single selected entry whose sfolder_id is 0 stops the whole move with a toast
            // before anything is sent.
            if (mAdapter.map!!.isNotEmpty()) {
                for (i in mAdapter.map!!.indices) {
                    if (mAdapter.map!![i]["sfolder_id"] == 0) {
                        showToastFailure(activity, "请勿选择文件夹")
                        return@click
                    }
                }

                if (folderList.isNotEmpty()) {
                    folderAdapter.listClear()
                    // The picker is filled from folderList; the folder tapped is later looked
                    // up by the same position in that list. isManage false marks a batch move.
                    folderAdapter.setList(folderList)
                    isManage = false
                    folderPopup.showAtLocation(folderView, Gravity.BOTTOM, 0, 0)
                    bgAlpha(0.5f)
                } else {
                    showToastFailure(activity, "暂无台本夹")
                }
            } else {
                showToastFailure(activity, "请选择选项")
            }
        }


    }

    /**
     * 日志用的 JSON 文本，去掉 token
     */
    private fun withoutToken(json: JSONObject): String =
        JSONObject(json.toString()).apply { remove("token") }.toString()

    /**
     * Posts every selected entry for deletion. On status 1 the list reloads. Any other status
     * shows the server's result text and drops the selection, and a transport error only hides the
     * loading indicator.
     */
    private fun batchDeletion() {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        // The selection is serialized with Gson into a string and stored as the string value of
        // "list", so the body carries it encoded twice, e.g. {"token": ..., "list": "[{...}]"}.
        json.put("list", Gson().toJson(mAdapter.map))

        Logger.d("test", "sdsds json:${withoutToken(json)}")
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestDelS, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "sdsds data:$data")
                    val reply = Gson().fromJson(data.toString(), UserEdit::class.java)
                    hideLoading()
                    if (reply.status == 1) {
                        showToastSuccess(activity, "删除成功")
                        start()
                    } else {
                        showToastFailure(activity, reply.result)
                        delMove()
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "sdsds meg:$meg")
                    hideLoading()
                }
            })
    }

    /**
     * Same flow as batchDeletion, but it moves the selection into folderId. The body is built
     * synchronously from mAdapter.map, so the picker can call delMove, and with it
     * mAdapter.dataClear(), right after this returns without losing what was selected.
     */
    private fun taiBenMove(folderId: Int) {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("list", Gson().toJson(mAdapter.map))
        json.put("folder_id", folderId)

        Logger.d("test", "sdsds json:${withoutToken(json)}")
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestMove, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "sdsds data:$data")
                    val reply = Gson().fromJson(data.toString(), UserEdit::class.java)
                    hideLoading()
                    if (reply.status == 1) {
                        showToastSuccess(activity, "移动成功")
                        start()
                    } else {
                        showToastFailure(activity, reply.result)
                        delMove()
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "sdsds meg:$meg")
                    hideLoading()
                }
            })
    }

    /**
     * Builds the three popups and wires all of their buttons. Each caller dims the screen with
     * bgAlpha(0.5f) when it opens a popup, and each popup's dismiss listener restores bgAlpha(1f).
     */
    private fun setPopWindow() {
        //弹窗配置
        bottomView = LayoutInflater.from(activity).inflate(R.layout.layout_view_dialog_bottm, null)

        // Recording needs both permission checks to return true; && short-circuits, so
        // checkPermission runs only after getAll passes. Otherwise the popup just closes. On the
        // VIP reply, status 1 opens CameraActivity with the item's content, 2 shows the server
        // text and opens VipOpenActivity, and any other status opens VipOpenActivity as well.
        bottomView.findViewById<LinearLayout>(R.id.recording).click {
            delMove()
            if (jurisdictionUtil.getAll(
                    activity as Activity
                ) && WindowPermissionCheck.checkPermission(
                    activity as Activity
                )
            ) {
                checkVip(object :
                    OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                        Log.e(TAG, "onSuccess: $data")
                        if (rp.status == 1) {
                            val intent = Intent(activity as Context, CameraActivity::class.java)
                            intent.putExtra(
                                "content",
                                listData[num].content
                            )
                            startActivity(
                                intent
                            )
                        } else if (rp.status == 2) {
                            toast(rp.result)
                            startActivity(Intent(requireContext(), VipOpenActivity::class.java))
                        } else startActivity(Intent(requireContext(), VipOpenActivity::class.java))
                    }

                    override fun onError(meg: String?) {
                        toast("错误:$meg")
                    }

                })
            }
            // Dismissed at once, before checkVip answers. The later reply still reads
            // listData[num] when it arrives.
            bottomPopup.dismiss()
        }
        // Same gate and VIP check as recording. Status 1 opens SetSuspensionActivity with the
        // title, the content, and the id and sfolder_id turned into strings. Status 2 shows the
        // server text and opens VipOpenActivity, and any other status only shows an error toast.
        bottomView.findViewById<LinearLayout>(R.id.suspension).click {
            delMove()
            if (jurisdictionUtil.getAll(
                    activity as Activity
                ) && WindowPermissionCheck.checkPermission(
                    activity as Activity
                )
            ) {
                checkVip(object :
                    OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                        if (rp.status == 1) {
                            val intent =
                                Intent(activity as Context, SetSuspensionActivity::class.java)
                            intent.putExtra("title", listData[num].title)
                            intent.putExtra("content", listData[num].content)
                            intent.putExtra("id", listData[num].id.toString())
                            intent.putExtra(
                                "folderId", listData[num].sfolder_id.toString()
                            )
                            startActivity(
                                intent
                            )
                        } else if (rp.status == 2) {
                            toast(rp.result)
                            startActivity(Intent(activity as Context, VipOpenActivity::class.java))
                        } else toast("出错了")
                    }

                    override fun onError(meg: String?) {
                        toast("错误：$meg")
                    }

                })
            }
            bottomPopup.dismiss()
        }

        // A hidden move_in row means the tapped item is a folder, which gets a rename dialog
        // prefilled with its title and sent through folderEdit. A name that is blank after trim is
        // refused. Any other item opens TaiBenEditActivity with its title, content and id. The
        // dismiss just before does not disturb this check, because its listener changes only alpha
        // and selection, not move_in's visibility.
        bottomView.findViewById<TextView>(R.id.tvEdit).click {
            delMove()
            bottomPopup.dismiss()
            if (bottomView.findViewById<LinearLayout>(R.id.move_in).visibility != View.VISIBLE) {
                ActionConfirmEditTextDialog(requireContext())
                    .setContentHint("请输入题词台本夹的名称")
                    .setContentText(listData[num].title)
                    .setConfirmText("确定")
                    .setCancelText("取消")
                    .setOnClickListener(object : ActionConfirmEditTextDialog.OnClickListener {
                        override fun onClick(etContent: EditText) {
                            val content = etContent.text.toString().trim()
                            if (content.isNotEmpty()) {
                                showLoading(activity)
                                folderEdit(content)
                            } else {
                                showToastFailure(activity, "请输入名称")
                            }
                        }
                    })
                    .show()
            } else {
                val intent = Intent(activity as Context, TaiBenEditActivity::class.java)
                intent.putExtra("title", listData[num].title)
                intent.putExtra("content", listData[num].content)
                intent.putExtra("id", listData[num].id.toString())
                startActivity(
                    intent
                )
            }
        }
        // taiBenDel builds its body and picks its URL at call time from listData[num] and
        // move_in's visibility. The delMove and dismiss that follow change neither of them.
        bottomView.findViewById<TextView>(R.id.tvDelete).click {
            showLoading(activity)
            taiBenDel()
            delMove()
            bottomPopup.dismiss()
        }
        // Both the dismiss listener and delMove leave isManage true, so a tap in the picker moves
        // only listData[num], through scriptEdit.
        bottomView.findViewById<LinearLayout>(R.id.move_in).click {
            bottomPopup.dismiss()
            delMove()
            // The picker is filled from folderList, which leaves out entries with sfolder_id -1.
            if (folderList.isNotEmpty()) {
                folderAdapter.listClear()
                folderAdapter.setList(folderList)
                folderPopup.showAtLocation(folderView, Gravity.BOTTOM, 0, 0)
                bgAlpha(0.5f)
            } else {
                showToastFailure(activity, "暂无台本夹")
            }
        }
        bottomView.findViewById<CardView>(R.id.btnCancel).click {
            bottomPopup.dismiss()
        }
        // Starts as wrap-content, then takes the full display width in pixels. It is focusable and
        // closes on an outside touch.
        bottomPopup = PopupWindow(bottomView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                isFocusable = true
                width = this@Home1Fragment.requireActivity().windowManager.defaultDisplay.width
                softInputMode = PopupWindow.INPUT_METHOD_NEEDED
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                isTouchable = true
                isOutsideTouchable = true
                animationStyle = R.style.ActionCenter
                // This popup's dismiss also calls delMove, so every way of closing it, including
                // an outside touch, clears the batch selection and resets isManage.
                setOnDismissListener {
                    bgAlpha(1f)
                    delMove()
                }
                if (isShowing) dismiss()
            }


        //弹窗配置
        folderView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_view_dialog_bottm_recy, null)
        folderView.findViewById<RecyclerView>(R.id.recyFolder).layoutManager =
            LinearLayoutManager(context)
        folderView.findViewById<RecyclerView>(R.id.recyFolder).adapter = folderAdapter

        folderAdapter.setBtnClickListener(object : TaiBenFolderAdapter2.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View) {
                // folderPopup's dismiss listener only restores alpha. isManage therefore still
                // holds the value it had before this dismiss when the branch below reads it.
                folderPopup.dismiss()
                Log.d(TAG, "onItemClick: ========>${isManage}")
                // With isManage true, only the single entry at num is moved (scriptEdit), into the
                // folder at the tapped position of folderList, the list the picker shows.
                // Otherwise every selected entry is moved (taiBenMove), into folderList[pos].
                if (isManage) {
                    scriptEdit(folderList[pos].id)
                    delMove()
                } else {
                    taiBenMove(folderList[pos].id)
                    delMove()
                }
                // The loading indicator is shown after the request has been issued. Each request's
                // reply callbacks call hideLoading.
                showLoading(activity)
            }
        })
        folderPopup =
            PopupWindow(folderView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    isFocusable = true
                    width = this@Home1Fragment.requireActivity().windowManager.defaultDisplay.width
                    softInputMode = PopupWindow.INPUT_METHOD_NEEDED
                    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    isTouchable = true
                    isOutsideTouchable = true
                    animationStyle = R.style.ActionCenter
                    setOnDismissListener {
                        bgAlpha(1f)
                    }
                    if (isShowing) dismiss()
                }


        //弹窗配置
        taiBenView = LayoutInflater.from(activity).inflate(R.layout.layout_view_dialog_taiben, null)

        // Same as the bottom popup's recording action, except that a status other than 1 or 2 only
        // shows an error toast instead of opening VipOpenActivity.
        taiBenView.findViewById<TextView>(R.id.taiben_recording).click {
            delMove()
            if (jurisdictionUtil.getAll(
                    activity as Activity
                ) && WindowPermissionCheck.checkPermission(
                    activity as Activity
                )
            ) {
                checkVip(object :
                    OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                        if (rp.status == 1) {
                            val intent = Intent(activity as Context, CameraActivity::class.java)
                            intent.putExtra(
                                "content",
                                listData[num].content
                            )
                            startActivity(
                                intent
                            )
                        } else if (rp.status == 2) {
                            toast(rp.result)
                            startActivity(Intent(requireContext(), VipOpenActivity::class.java))
                        } else toast("出错了")
                    }

                    override fun onError(meg: String?) {
                        toast("错误：$meg")
                    }

                })
            }
            taiBenPopup.dismiss()
        }
        // Same flow as the bottom popup's suspension action, with the same extras for
        // SetSuspensionActivity.
        taiBenView.findViewById<TextView>(R.id.taiben_suspension).click {
            delMove()
            if (jurisdictionUtil.getAll(
                    activity as Activity
                ) && WindowPermissionCheck.checkPermission(
                    activity as Activity
                )
            ) {
                checkVip(object :
                    OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        val rp = Gson().fromJson(data.toString(), VipRp::class.java)
                        Log.e(TAG, "onSuccess:@@@ ${rp.status}")
                        if (rp.status == 1) {
                            val intent =
                                Intent(activity as Context, SetSuspensionActivity::class.java)
                            intent.putExtra("title", listData[num].title)
                            intent.putExtra("content", listData[num].content)
                            intent.putExtra("id", listData[num].id.toString())
                            intent.putExtra(
                                "folderId", listData[num].sfolder_id.toString()
                            )
                            startActivity(
                                intent
                            )
                        } else if (rp.status == 2) {
                            toast(rp.result)
                            startActivity(Intent(activity as Context, VipOpenActivity::class.java))
                        } else toast("出错了")
                    }

                    override fun onError(meg: String?) {
                        toast("错误：$meg")
                    }

                })
            }
            taiBenPopup.dismiss()
        }

        // taiBenPopup's dismiss listener does not call delMove, so cancel clears the selection
        // here itself.
        taiBenView.findViewById<CardView>(R.id.taiben_btnCancel).click {
            delMove()
            taiBenPopup.dismiss()
        }

        taiBenPopup = PopupWindow(taiBenView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                isFocusable = true
                width = this@Home1Fragment.requireActivity().windowManager.defaultDisplay.width
                softInputMode = PopupWindow.INPUT_METHOD_NEEDED
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                isTouchable = true
                isOutsideTouchable = true
                animationStyle = R.style.ActionCenter
                setOnDismissListener {
                    bgAlpha(1f)
                }
                if (isShowing) dismiss()
            }
    }

    /**
     * Reloads the whole list by posting only the token. listData, mAdapter and folderList are all
     * updated from the same reply, which keeps adapter positions, listData[num] and picker
     * positions in step.
     */
    override fun start() {
        showLoading(activity)
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        Logger.d("test", "台本夹列表 json:${withoutToken(json)}")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestFolderList2,
            json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "台本夹列表 data:$data")
                    val deskClipBean2 =
                        Gson().fromJson(data.toString(), DeskClipBean2::class.java)
                    hideLoading()
                    isFirst = false
                    // A missing data object, a missing script_folder and an empty list all take
                    // the else branch. That branch hides the list and leaves listData and
                    // folderList as they were.
                    if (deskClipBean2.data != null && deskClipBean2.data.script_folder != null && deskClipBean2.data.script_folder.size > 0) {
                        view?.findViewById<RecyclerView>(R.id.recyList)?.visibility =
                            View.VISIBLE
                        listData.clear()
                        // listData now refers to the reply's own list. The previous list was
                        // emptied just before.
                        listData = deskClipBean2.data.script_folder
                        mAdapter.listClear()
                        mAdapter.setList(deskClipBean2.data.script_folder)
                        folderList.clear()
                        // Example: a reply of A with sfolder_id 0, B with -1 and C with 3 gives
                        // listData [A, B, C] and folderList [A, C], so picker position 1 means C.
                        for (b in deskClipBean2.data.script_folder) {
                            if (b.sfolder_id == -1) continue
                            folderList.add(b)
                        }
                    } else {
                        view?.findViewById<RecyclerView>(R.id.recyList)?.visibility =
                            View.GONE
                    }
                    // Every successful reply ends with delMove and finishes both refresh
                    // indicators. view?. skips these view updates once the fragment's view is
                    // gone.
                    delMove()
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        ?.finishRefresh()
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        ?.finishLoadMore()
                }

                // On a transport error the current list stays on screen. Only the indicators, the
                // loading state and the selection are reset.
                override fun onError(meg: String?) {
                    isFirst = false
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        ?.finishRefresh()
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        ?.finishLoadMore()
                    hideLoading()
                    delMove()
                    Logger.d("test", "台本夹列表 meg:$meg")
                }
            })
    }

    companion object {
        fun newInstance() = Home1Fragment()
    }

    /**
     * Returns the list to its normal state: isManage is reset to true, the adapter leaves
     * selection state, its selection data is cleared, and the batch bar is hidden (when the view
     * still exists).
     */
    private fun delMove() {
        isManage = true
        mAdapter.setState(true)
        view?.findViewById<LinearLayout>(R.id.home_batch_deletion_layout)?.visibility =
            View.GONE
        // dataClear runs before notifyDataSetChanged, so the redraw shows the adapter's data after
        // it was cleared.
        mAdapter.dataClear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Moves only listData[num] into folderId through requestEditTaiBen. Every reply that reaches
     * onSuccess calls delMove, and the list reloads only on status 1. Other statuses end without
     * any message, and a transport error only hides the loading indicator.
     */
    private fun scriptEdit(folderId: Int) {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("id", listData[num].id)
        json.put("folder_id", folderId)
        Logger.d("test", "移入台本 json:${withoutToken(json)}")
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestEditTaiBen,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "移入台本 data:$data")
                        val reply = Gson().fromJson(data.toString(), UserEdit::class.java)
                        hideLoading()
                        delMove()
                        if (reply.status == 1) {
                            showToastSuccess(activity, "操作成功")
                            start()
                        }
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                        Logger.d("test", "移入台本 meg:$meg")
                    }
                })
    }

    /**
     * Deletes listData[num]. A visible move_in row, meaning a script, sends the request to
     * requestDelTaiBen; a hidden row, meaning an item tapped with "deskClip", sends it to
     * requestDelFolder. Both send only token and id, and only status 1 shows a toast and reloads.
     */
    private fun taiBenDel() {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("id", listData[num].id)
        Logger.d("test", "删除台本++++ json:${withoutToken(json)}")
        val url =
            if (bottomView.findViewById<LinearLayout>(R.id.move_in).visibility == View.VISIBLE) ApiConfig.requestDelTaiBen else ApiConfig.requestDelFolder
        OkHttpUtils.getInstance()
            .postJson(url, json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "删除台本+++ data:$data")
                    val reply = Gson().fromJson(data.toString(), UserEdit::class.java)
                    hideLoading()
                    delMove()
                    if (reply.status == 1) {
                        showToastSuccess(activity, "删除成功")
                        start()
                    }
                }

                override fun onError(meg: String?) {
                    hideLoading()
                    Logger.d("test", "删除台本+++ meg:$meg")
                }
            })
    }

    /**
     * Renames the item at listData[num] to content. The caller shows the loading indicator
     * beforehand, and each reply hides it. A status other than 1 and a transport error both show
     * the same failure toast.
     */
    fun folderEdit(content: String) {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("title", content)
        json.put("id", listData[num].id)
        Logger.d("test", "编辑台本夹+++ json:${withoutToken(json)}")
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestEditFolder,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "编辑台本夹++++ data:$data")
                        val reply = Gson().fromJson(data.toString(), UserEdit::class.java)
                        hideLoading()
                        delMove()
                        if (reply.status == 1) {
                            showToastSuccess(activity, "修改成功")
                            start()
                        } else {
                            showToastFailure(activity, "修改失败")
                        }
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                        showToastFailure(activity, "修改失败")
                        Logger.d("test", "编辑台本夹+++ meg:$meg")
                    }
                })
    }


    /**
     * Creates a folder named content and reloads on status 1. Unlike the other requests, it
     * neither shows nor hides the loading indicator and never calls delMove, and its failures are
     * only logged.
     */
    private fun folderAdd(content: String) {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("title", content)
        Logger.d("test", "添加台本夹 json:${withoutToken(json)}")
        OkHttpUtils.getInstance()
            .postJson(
                ApiConfig.requestFolderAdd,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "添加台本夹 data:$data")
                        val reply = Gson().fromJson(data.toString(), UserEdit::class.java)
                        if (reply.status == 1) {
                            showToastSuccess(activity, "创建成功")
                            start()
                        }
                    }

                    override fun onError(meg: String?) {
                        Logger.d("test", "添加台本夹 meg:$meg")
                    }
                })
    }

    private var addTo: ImageView? = null

    /**
     * 录屏设置--获取录屏的宽高
     */
    private fun getSelectedWidthHeight(): IntArray {
        // SaveUtil.video picks the size as {width, height}: 1 gives 480x360, 2 gives 1280x720, and
        // 3 gives 1920x1080. Any other value, 0 included, falls back to 1280x720.
        return when (SaveUtil.video) {
            1 -> intArrayOf(480, 360)
            2 -> intArrayOf(1280, 720)
            3 -> intArrayOf(1920, 1080)
            else -> intArrayOf(1280, 720)
        }
    }

    /**
     * Posts the token with tcq_num "1" to vipCount and hands the raw reply to cl. Every caller
     * parses it as VipRp and branches on status itself, so each action decides on its own what a
     * non-VIP reply does.
     */
    fun checkVip(cl: OkHttpUtils.HttpCallBack) {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("tcq_num", "1")
        OkHttpUtils.getInstance().postJson(ApiConfig.vipCount, json.toString(), cl)
    }

    private var popHeight = 0
    private var popWidth = 0
}
