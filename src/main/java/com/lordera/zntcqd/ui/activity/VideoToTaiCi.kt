/*
 * Turns a picked video into script text. Tapping ll_video_pick opens a video-only picker with
 * request code 100. onActivityResult shows the chosen video, clears any earlier text and uploads
 * the file to requestVideoTranText. The upload callback joins the returned text fragments into the
 * shared text field and enables btn_next. btn_next then opens CreateTaiCiActivity with that text
 * as "text_content" and closes this screen. A result that is not OK, or one with no data, is
 * ignored.
 */
package com.lordera.zntcqd.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.base.BaseApplication
import com.lordera.zntcqd.bean.UploadVideoBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.GlideLoader
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.toast
import com.lcw.library.imagepicker.ImagePicker

import java.io.File

import org.json.JSONObject

class VideoToTaiCi : BaseActivity() {
    /**
     * Holds the recognized text; while it is empty, btn_next does nothing even if it is enabled.
     */
    private var text: String = ""

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // 100 is the request code passed to the picker in selectVideo.
                100 -> {
                    // Only the first path is used, which matches the picker's limit of one item.
                    val videoPath: String = data.getStringArrayListExtra("selectItems")!![0]
                    Logger.e("选择视频地址", videoPath)
                    // Glide loads a frame of the video as the thumbnail through the application
                    // context, so the load is not tied to this activity's lifecycle.
                    Glide.with(BaseApplication.mContext).load(videoPath).into(findViewById<ImageView>(R.id.img_video))
                    findViewById<ImageView>(R.id.img_video).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_add_video).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
                    // Cleared before the upload starts, so a failed second upload cannot leave the
                    // first video's text in place.
                    text = ""
                    showLoading(this, "上传中...")
                    executeUpload(File(videoPath))
                }
            }
        }
    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The light status bar flag is set before the superclass builds the screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_video_to_taici
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initData() {
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.ll_video_pick).click {
            selectVideo()
        }
        findViewById<Button>(R.id.btn_next).click {
            // The text check is needed because btn_next stays enabled after a later pick clears
            // the text.
            if (text.isNotEmpty()) {
                startActivity(Intent(this, CreateTaiCiActivity::class.java).putExtra("text_content", text))
                finish()
            }
        }
    }

    //选择文件
    private fun selectVideo() {
        // The picker shows only videos, with no camera tile, and allows one item; the result comes
        // back to onActivityResult with code 100.
        ImagePicker.getInstance()
                .setTitle("视频选择")
                .showCamera(false)
                .showImage(false)
                .showVideo(true)
                .setSingleType(true)
                .setMaxCount(1)
                .setImageLoader(GlideLoader())
                .start(this, 100)
    }


    /**
     * 上传视频到服务器
     */
    private fun executeUpload(videoFile: File) {
        val json = JSONObject()

        Logger.e("test", "上传视频 json:$json")
        // The file is sent with null in place of extra parameters.
        OkHttpUtils.instance.uploadFile(ApiConfig.requestVideoTranText, null, videoFile, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                // Both callbacks hide the loading dialog shown before executeUpload.
                hideLoading()
                val bean = Gson().fromJson(data.toString(), UploadVideoBean::class.java)
                // A missing data object, a missing list or an empty list all lead to the "解析失败~"
                // toast.
                if (bean.data != null && bean.data.text != null && bean.data.text.size > 0) {
                    // Fragments are appended to the text, which is cleared on each pick, so a
                    // second video replaces the earlier result.
                    bean.data.text.forEach { text += it }
                    // Fragments can all be empty, for example ["", ""] joins to "", which gives
                    // the retry toast and leaves the button unchanged.
                    if (TextUtils.isEmpty(text)) {
                        toast(this@VideoToTaiCi, "未解析出有效文字,请重试~")
                    } else {
                        toast(this@VideoToTaiCi, "上传解析成功!")
                        findViewById<Button>(R.id.btn_next).isEnabled = true
                    }
                } else {
                    toast(this@VideoToTaiCi, "解析失败~")
                }
            }

            // On error the text stays empty, so btn_next cannot move on until a later upload
            // succeeds.
            override fun onError(meg: String) {
                hideLoading()
                Logger.d("test", "@@@上传视频 meg:$meg")
                toast(this@VideoToTaiCi, meg)
            }
        })
    }
}
