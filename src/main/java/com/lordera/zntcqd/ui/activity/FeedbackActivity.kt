/*
 * Shows a form for sending feedback or a refund appeal, with up to four attached images.
 * SaveUtil.examine picks the texts: feedback wording when true, and refund-appeal wording plus a
 * service-time notice when false. Tapping an image slot asks for storage and camera permission,
 * then opens ImagePicker with request code 100. onActivityResult adds the chosen paths to picture,
 * the same list the adapter was built on. The submit button checks two fields, then only shows a
 * toast and finishes.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lcw.library.imagepicker.ImagePicker
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.ui.adapter.FeedbackAdapter
import com.lordera.zntcqd.utils.GlideLoader
import com.lordera.zntcqd.utils.MyLayoutManager
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.toast

class FeedbackActivity : BaseActivity() {

    private  var feedbackAdapter: FeedbackAdapter?=null
    /**
     * Image paths shown by feedbackAdapter. It is the same list object handed to the adapter, so
     * it is changed in place and, being a val, never replaced.
     */
    val picture : MutableList<String> = mutableListOf()
    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }
    override fun start() {

    }

    override fun initView() {
        // Both branches set the same views, so each mode fully overrides the layout's default
        // texts and the visibility of serviceTV.
        if (SaveUtil.examine){
            setTop("意见反馈")
            findViewById<TextView>(R.id.imgTV).text="添加图片更方便我们处理您的问题哦(选填)"
            findViewById<EditText>(R.id.editText).hint="请输入您的反馈意见(字数500以内)！"
            findViewById<TextView>(R.id.serviceTV).visibility=View.GONE
        }else{
            setTop("申诉退款")
            findViewById<TextView>(R.id.imgTV).text="申请退款上传支付截图或订单截图更方便我们处理您的问题哦(选填)"
            findViewById<EditText>(R.id.editText).hint="请输入您的申诉问题(字数500以内)！"
            findViewById<TextView>(R.id.serviceTV).text="客服会在3-7个工作日,处理您的问题"
            findViewById<TextView>(R.id.serviceTV).visibility=View.VISIBLE
        }
        findViewById<RecyclerView>(R.id.pictureList).layoutManager = MyLayoutManager().apply {
            isAutoMeasureEnabled = true
        }
        val act=this
        feedbackAdapter = FeedbackAdapter(act,picture,4).apply {
            setOnItemClickListener { v, p ->
                XXPermissions.with(act)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // A partial grant does nothing, because the picker opens only when
                            // both requested permissions are granted.
                            if (all) {
                                // The picker may return only as many images as still fit in four.
                                // With one already chosen, setMaxCount gets 4 - 1 = 3. Request
                                // code 100 must match the check in onActivityResult.
                                ImagePicker.getInstance().setTitle("图片选择").showCamera(false).showImage(true)
                                    .showVideo(false).setSingleType(true).setMaxCount(4 - act.picture.size)
                                    .setImageLoader(GlideLoader()).start(act, 100)
                            }

                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never means the user refused for good, so the app's permission
                            // settings page is opened. Otherwise only a toast is shown.
                            if (never) {
                                toast(act,"请打开存储和相机权限")

                                XXPermissions.startPermissionActivity(act, permissions)
                            } else {
                                toast(act,"请打开存储和相机权限")
                                Log.d("TAG", "onDenied: +++++++++++1")
                            }
                        }

                    })
            }
        }
        findViewById<RecyclerView>(R.id.pictureList).adapter=feedbackAdapter
        click(findViewById<Button>(R.id.download)){

            // Fields are checked in order, and the first empty one stops the submit with a toast.
            if (findViewById<EditText>(R.id.editText).editableText.isNullOrEmpty()){
                toast(this,"请输入邮箱")
                return@click
            }
            if (findViewById<EditText>(R.id.phone_edit).editableText.isNullOrEmpty()){
                toast(this,"请输入手机号")
                return@click
            }
            // The closing toast follows the same SaveUtil.examine mode as the texts set above.
            if (SaveUtil.examine){
                toast(this,"谢谢你的反馈")
            }else{
                toast(this,"申诉成功")
            }
            finish()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only confirmed results for request code 100 that carry data are used. New paths are
        // appended after those already chosen.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            picture.addAll(data.getStringArrayListExtra("selectItems")!!)
            // picture was changed in place, so the adapter has to be told to redraw its items.
            feedbackAdapter?.notifyDataSetChanged()
        }
    }
    private var type="";
    override fun initData() {

    }
}
