/*
 * Acts as a menu of tools. initData wires six LinearLayout rows: five of them start an activity
 * with a bare Intent, while the speed-change row only shows a coming-soon toast.
 */
package com.lordera.zntcqd.ui.activity.home

import android.content.Intent
import android.widget.LinearLayout
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseViewModelFragment
import com.lordera.zntcqd.mvvm.view_model.TestViewModel
import com.lordera.zntcqd.ui.activity.BannedWordTestActivity
import com.lordera.zntcqd.ui.activity.InPaintActivity
import com.lordera.zntcqd.ui.activity.PicToTaiCi
import com.lordera.zntcqd.ui.activity.RecordWavActivity
import com.lordera.zntcqd.ui.activity.VideoToTaiCi
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.toast

class ToolFragment : BaseViewModelFragment<TestViewModel>() {
    companion object {
        fun newInstance() = ToolFragment()
    }

    override fun providerVMClass() = TestViewModel::class.java


    override fun start() {

    }

    override fun initView() {

    }

    /**
     * Handlers are set here rather than in initView, and each row is looked up through view?, so
     * rows are only found once the fragment's view exists.
     */
    override fun initData() {

        // No extras are put on these Intents, so each tool screen receives nothing from this
        // fragment.
        click(view?.findViewById<LinearLayout>(R.id.ll_video_taici)) {
            // 视频提词
            startActivity(Intent(activity, VideoToTaiCi::class.java))
        }

        click(view?.findViewById<LinearLayout>(R.id.ll_pic_taici)) {
            // 图片提词
            startActivity(Intent(activity, PicToTaiCi::class.java))
        }

        click(view?.findViewById<LinearLayout>(R.id.ll_yuyin_taici)) {
            // 语音提词
            startActivity(Intent(activity, RecordWavActivity::class.java))

        }

        click(view?.findViewById<LinearLayout>(R.id.ll_delete_shui)) {
            // 去水印
            startActivity(Intent(activity, InPaintActivity::class.java))
        }
        // Opens no screen; the tap only shows the toast.
        click(view?.findViewById<LinearLayout>(R.id.ll_video_speed)) {
            // 变速
            toast("敬请期待~")
        }
        click(view?.findViewById<LinearLayout>(R.id.ll_check_tc)) {
            // 字符审核
            startActivity(Intent(activity, BannedWordTestActivity::class.java))
        }

    }


    override fun layoutId() = R.layout.layout_home_tool


}
