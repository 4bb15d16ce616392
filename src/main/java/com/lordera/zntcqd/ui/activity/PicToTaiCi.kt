/*
 * Picture-to-script screen: the user picks one image, it is uploaded for text recognition, and the
 * recognised lines become the text passed on to CreateTaiCiActivity. initData wires the
 * add-picture and next buttons. selectPicture opens the picker with request code 100, and
 * onActivityResult previews the chosen file and starts executeUpload. The upload callback fills
 * text and enables btn_next. If the upload fails, the preview is hidden and the add-picture prompt
 * is shown again.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.base.BaseApplication
import com.lordera.zntcqd.bean.UploadSuccBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.GlideLoader
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.toast
import com.lordera.zntcqd.utils.click
import com.lcw.library.imagepicker.ImagePicker

import kotlinx.android.synthetic.main.activity_pic_to_taici.*

import java.io.File

import org.json.JSONObject

/**
 * 图片转抬词
 */
class PicToTaiCi : BaseActivity() {

    /**
     * Recognised text joined from every successful upload. It is never cleared, so a second upload
     * appends to the first, e.g. ["ab","c"] then ["d"] gives "abcd".
     */
    private var text = ""

    override fun layoutId(): Int {
        return R.layout.activity_pic_to_taici
    }

    override fun start() {

    }

    override fun initData() {
        tool_bar.setNavigationOnClickListener {
            finish()
        }

        img_add_pic.click {
            selectPicture()
        }
        btn_next.click {
            // Next does nothing until some text has been recognised; it then passes the text as
            // text_content and closes this screen.
            if (text.length > 0) {
                val intent = Intent(this, CreateTaiCiActivity::class.java)
                intent.putExtra("text_content", text)
                startActivity(intent)
                finish()

            }

        }

    }

    override fun initView() {
    }

    private fun selectPicture() {
        // Single image only, with no camera or video; the result returns to onActivityResult under
        // request code 100.
        ImagePicker.getInstance()
            .setTitle("图片选择")//设置标题
            .showCamera(false)//设置是否显示拍照按钮
            .showImage(true)//设置是否展示图片
            .showVideo(false)//设置是否展示视频
            .setSingleType(true)//设置图片视频不能同时选择
            .setMaxCount(1)//设置最大选择图片数目
            .setImageLoader(GlideLoader())//设置自定义图片加载器
            .start(this, 100)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    // The picker returns paths in the selectItems list; with a maximum count of 1,
                    // the first entry is the chosen image.
                    val path = data.getStringArrayListExtra("selectItems")[0]
                    Logger.e("选择图片地址", path)
                    Glide.with(BaseApplication.mContext).load(path).into(img_pic)

                    // Swaps the empty prompt for the preview and shows a loading dialog that both
                    // upload callbacks hide.
                    img_pic.visibility = View.VISIBLE
                    img_add_pic.visibility = View.GONE
                    tv_desc.visibility = View.GONE
                    showLoading(this, "上传中...")
                    executeUpload(File(path))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }






    private fun executeUpload(file: File) {
        OkHttpUtils.getInstance().uploadFileImg(
            ApiConfig.requestPicTranText,
            null,
            file,
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    hideLoading()
                    val bean = Gson().fromJson(data.toString(), UploadSuccBean::class.java)
                    // Success needs a non-empty pictureTotext list; its elements are concatenated
                    // without separators.
                    if (bean.data != null && bean.data.pictureTotext != null && bean.data.pictureTotext.size > 0) {
                        toast(this@PicToTaiCi,"上传解析成功!")
                        btn_next.isEnabled = true
                        for (element in bean.data.pictureTotext)
                            text += element

                    }else{
                        toast(this@PicToTaiCi,"解析失败~")
                    }
                }

                // Shows the error text and restores the add-picture prompt so another image can be
                // picked.
                override fun onError(meg: String?) {
                    hideLoading()
                    Logger.d("test", "@@@上传图片 meg:$meg")
                    toast(this@PicToTaiCi, meg)
                    img_pic.visibility = View.GONE
                    img_add_pic.visibility = View.VISIBLE
                    tv_desc.visibility = View.VISIBLE
                }
            })
    }
}
