/*
 * Lets the user submit text for a word check and shows the verdict and its reasons. A click
 * validates the field, resets the result views and hides the keyboard, then calls checkWords.
 * checkWords posts the token and trimmed text as JSON and fills the views from the parsed
 * response. The loading indicator shown at the start of checkWords is hidden in both the success
 * and the error callback.
 */
package com.lordera.zntcqd.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.bean.TestWordBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.toast
import org.json.JSONObject

class BannedWordTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initData() {
        // Toolbar navigation closes the screen without sending anything.
        findViewById<Toolbar>(R.id.tool_bar).setNavigationOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.tv_save).click {
            // The text is checked as checkWords sends it, trimmed, so whitespace-only input gets the
            // fill-in prompt.
            if (findViewById<EditText>(R.id.tv_content).text.toString().trim().isNotEmpty()) {
                closeKeyboard(findViewById<EditText>(R.id.tv_content))
                // Both result views are reset before each request. The reason text is only written
                // when the response has reasons, so without this reset a previous check's reasons
                // would stay on screen.
                findViewById<TextView>(R.id.tv_result).text = "检测结果:"
                findViewById<TextView>(R.id.tv_result_reason).text = ""
                checkWords()
            } else {
                toast("请填写需要检测的词")
            }
        }
    }

    private fun checkWords() {
        // Paired with hideLoading in both onSuccess and onError, so the indicator is cleared on
        // every outcome the callback reports.
        showLoading(this)
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        val content = findViewById<EditText>(R.id.tv_content).text.toString()
        // Only the trimmed text is sent, e.g. "  abc " goes out as "abc".
        json.put("text", content.trim())

        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestCheckWords,
            json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    hideLoading()
                    // The raw response JSON is mapped onto TestWordBean. Only status 1 fills the
                    // result views; any other status shows the failure toast.
                    val testWordBean = Gson().fromJson(
                        data.toString(),
                        TestWordBean::class.java
                    )
                    if (testWordBean.status == 1) {
                        findViewById<TextView>(R.id.tv_result).text =
                            "检测结果: ${testWordBean.result}"
                        if (testWordBean.data.reason != null && testWordBean.data.reason.isNotEmpty()) {
                            // Each reason's msg is followed by a newline, e.g. reasons "a" and "b"
                            // give "a\nb\n". An empty or null list leaves the reason view blank,
                            // as reset before the request.
                            var resultWord = ""
                            testWordBean.data.reason.forEach {
                                resultWord += "${it.msg}\n"
                            }
                            findViewById<TextView>(R.id.tv_result_reason).text = resultWord
                        }
                    } else {
                        showToastFailure(this@BannedWordTestActivity, "检测失败请重试")
                    }
                }

                // Transport or server errors hide the loading indicator and show the same failure
                // toast; the message in meg is not shown.
                override fun onError(meg: String?) {
                    hideLoading()
                    showToastFailure(this@BannedWordTestActivity, "检测失败请重试")
                }
            })
    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_banned_word_test
    }

    /**
     * Hides the soft keyboard using the window token of the given view. Flags 0 means no special
     * hide conditions.
     */
    private fun closeKeyboard(mEditText: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }
}
