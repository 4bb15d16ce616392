/*
 * Each switch starts at its saved value and saves every toggle at once. Each row opens a
 * single-choice dialog whose labels map by position onto the ints SaveUtil stores; a pick saves
 * the value and closes the dialog.
 */
package com.lordera.zntcqd.ui.activity

import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.kyleduo.switchbutton.SwitchButton
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.click

/**
 * The recording and prompter settings kept in SaveUtil: five switches, and four rows that each
 * open a choice of values.
 */
class SettingActivity : BaseActivity() {
    override fun initData() {
    }

    override fun initView() {
        bindSwitch(R.id.iv_audio, SaveUtil.getAudio()) { SaveUtil.setAudio(it) }
        bindSwitch(R.id.iv_camera, SaveUtil.getCamera()) { SaveUtil.setCamera(it) }
        bindSwitch(R.id.iv_lock, SaveUtil.getLockContinue()) { SaveUtil.setLockContinue(it) }
        bindSwitch(R.id.iv_shake, SaveUtil.getShakeStop()) { SaveUtil.setShakeStop(it) }
        bindSwitch(R.id.iv_window, SaveUtil.getFloatWindow()) { SaveUtil.setFloatWindow(it) }

        findViewById<LinearLayout>(R.id.tv_count_down).click {
            // Labels and values are parallel arrays and must keep the same length and order; the
            // saved value is the int, not the label text.
            choose("倒计时", arrayOf("关闭", "3秒", "5秒", "9秒"), intArrayOf(0, 3, 5, 9), SaveUtil.getDelayTime()) {
                SaveUtil.setDelayTime(it)
            }
        }
        findViewById<LinearLayout>(R.id.tv_frame).click {
            choose("帧率", arrayOf("自动", "20帧", "30帧", "40帧", "50帧", "60帧"), intArrayOf(0, 20, 30, 40, 50, 60), SaveUtil.getFrames()) {
                SaveUtil.setFrames(it)
            }
        }
        findViewById<LinearLayout>(R.id.tv_orientation).click {
            choose("屏幕方向", arrayOf("自动", "横屏模式", "竖屏模式"), intArrayOf(0, 1, 2), SaveUtil.getOrientation()) {
                SaveUtil.setOrientation(it)
            }
        }
        findViewById<LinearLayout>(R.id.tv_video).click {
            choose("视频画质", arrayOf("自动", "低画质", "标准画质", "高清画质"), intArrayOf(0, 1, 2, 3), SaveUtil.getVideo()) {
                SaveUtil.setVideo(it)
            }
        }
    }

    private fun bindSwitch(id: Int, checked: Boolean, save: (Boolean) -> Unit) {
        findViewById<SwitchButton>(id).apply {
            // isChecked is set before the listener is attached, so restoring the saved value
            // doesn't trigger a save.
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked -> save(isChecked) }
        }
    }

    /**
     * values.indexOf(current) checks the saved value's label; a stored value not in values gives
     * -1, which leaves no item checked. For example, a delay of 5 checks index 2, and tapping
     * index 3 saves 9.
     */
    private fun choose(title: String, labels: Array<String>, values: IntArray, current: Int, save: (Int) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setSingleChoiceItems(labels, values.indexOf(current)) { dialog, which ->
                save(values[which])
                dialog.dismiss()
            }
            .show()
    }

    override fun start() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }
}
