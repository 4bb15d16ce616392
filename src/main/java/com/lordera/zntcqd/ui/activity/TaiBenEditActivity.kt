/*
 * Edits a prompter script's title and body and saves them to the server. initData fills the fields
 * from intent extras when a "title" extra is present, otherwise it only keeps "folderId". initView
 * wires the back arrow, the save button's empty-field checks, the input filters and a live
 * character count. Saving goes through scriptAdd, which always posts folder_id, id, title and
 * content together as one JSON body, with whichever of folderId or id was not set left as an empty
 * string.
 */
package com.lordera.zntcqd.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.UserEdit
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.FilterUtil
import com.lordera.zntcqd.utils.KeyBoardUtils
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click

import org.json.JSONObject

/**
 * 题词台本编辑
 */
class TaiBenEditActivity : BaseActivity() {
    /**
     * Set only when the intent has no "title" extra; otherwise it stays empty and is still sent as
     * folder_id.
     */
    var folderId: String = "" //文件夹ID
    /**
     * Filled only when the screen is opened with a "title" extra; otherwise it is posted as an
     * empty id.
     */
    var id: String = ""
    private var bottomPopup: PopupWindow? = null
    private var bottomView: View? = null

    override fun start() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_taiben
    }

    override fun initData() {
        // The "title" extra picks the mode, so if both "title" and "folderId" are present,
        // folderId is ignored.
        if (intent.getStringExtra("title") != null) {
            findViewById<EditText>(R.id.edTitle).setText(intent.getStringExtra("title"))
            findViewById<EditText>(R.id.edText).setText( intent.getStringExtra("content"))
            // Counts the loaded content once, for example content "你好" shows "共2字"; later edits
            // are counted by the watcher set up in initView.
            findViewById<TextView>(R.id.tvNum).text = "共" + findViewById<EditText>(R.id.edText).text.length + "字"
            id = intent.getStringExtra("id")
        } else if (intent.getStringExtra("folderId") != null) {
            folderId = intent.getStringExtra("folderId")
        }
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener {
            finish()
        }


        // Whitespace-only input counts as empty here, and scriptAdd trims again when sending, so a
        // title of "  a " is saved as "a".
        findViewById<TextView>(R.id.btSave).click {
            val title = findViewById<EditText>(R.id.edTitle).editableText.toString()
            if (title.trim().isEmpty()) {
                showToastFailure(this, "请输入题词台本的标题")
                return@click
            }
            val content = findViewById<EditText>(R.id.edText).editableText.toString()
            if (content.trim().isEmpty()) {
                showToastFailure(this, "请输入题词台本")
                return@click
            }
            scriptAdd()
        }

        findViewById<EditText>(R.id.edText).filters = arrayOf<InputFilter>(FilterUtil.inputFilterEmoji, FilterUtil.inputFilterNR)
        findViewById<EditText>(R.id.edTitle).filters = arrayOf<InputFilter>(FilterUtil.inputFilterEmoji, FilterUtil.inputFilterNR)

        if (findViewById<EditText>(R.id.edText) != null) {
            findViewById<EditText>(R.id.edText).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The count is the UTF-16 length of the text; the empty case uses a spaced format,
                // so the label reads "共5字" but "共 0 字".
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        findViewById<TextView>(R.id.tvNum).text = "共" + s.length + "字"
                    } else {
                        findViewById<TextView>(R.id.tvNum).text = "共 0 字"
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        start()
    }

    private fun mBack() {
        finish()
    }

    /**
     * Reads the fields again at send time rather than reusing the values checked in the save
     * handler, so what is posted is the trimmed current text.
     */
    private fun scriptAdd() {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("folder_id", folderId)
        json.put("id", id)
        json.put("title", findViewById<EditText>(R.id.edTitle).text.toString().trim())
        json.put("content", findViewById<EditText>(R.id.edText).text.toString().trim())

        // Success and failure both arrive through this callback; only status 1 closes the screen.
        OkHttpUtils.instance.postJson(ApiConfig.requestUpdateWord, json.toString(), object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "添加台本 data:$data")
                val mEntity = Gson().fromJson(data.toString(), UserEdit::class.java)
                // Any status other than 1, like onError, keeps the screen open and shows the message.
                if (mEntity.status == 1) {

                    showToastSuccess(this@TaiBenEditActivity, "修改成功")
                    finish()

                } else {
                    showToastFailure(this@TaiBenEditActivity, mEntity.result)
                }
            }

            override fun onError(meg: String) {
                showToastFailure(this@TaiBenEditActivity, meg)
                Logger.d("test", "添加台本 meg:$meg")
            }
        })
    }

    /**
     * Only the first back press finishes the screen; repeats from a held key go to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            mBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every touch passes through KeyBoardUtils.isSoftInputShow before the normal dispatch to the
     * views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        KeyBoardUtils.isSoftInputShow(this)
        return super.dispatchTouchEvent(ev)
    }
}
