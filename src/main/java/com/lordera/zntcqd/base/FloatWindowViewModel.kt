package com.lordera.zntcqd.base

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import com.lordera.zntcqd.R
import com.lordera.zntcqd.data.PromptConfig
import com.lordera.zntcqd.utils.click
import com.yhao.floatwindow.FloatWindow

/**
 * The floating prompter: the float_text layout in an overlay window that stays on the desktop
 * after the app goes to the background. The text takes PromptConfig's size and colour, the window
 * PromptConfig's width and height; the start/pause button scrolls the text, the close button
 * removes the window.
 */
class FloatWindowViewModel : ViewModel() {

    fun createTextFloat(activity: AppCompatActivity, text: String) {
        // One prompter at a time: a new start replaces the previous window.
        if (FloatWindow.get("textFloat") != null) {
            FloatWindow.destroy("textFloat")
        }
        // Built on the application context, so the window outlives the activity.
        val view = LayoutInflater.from(activity.applicationContext).inflate(R.layout.float_text, null)
        val tvText = view.findViewById<TextView>(R.id.tv_text)
        tvText.text = text
        tvText.textSize = PromptConfig.textSize
        tvText.setTextColor(PromptConfig.textColor)

        val scroll = view.findViewById<NestedScrollView>(R.id.nsv_container)
        // Each step scrolls 2 px and reposts itself after 30 ms, about 67 px a second, until its
        // callback is removed.
        val step = object : Runnable {
            override fun run() {
                scroll.scrollBy(0, 2)
                scroll.postDelayed(this, 30)
            }
        }
        view.findViewById<ImageView>(R.id.iv_scroll_start_pause).click {
            it.isSelected = !it.isSelected
            // Selected means running; removing the callback ends the self-reposting loop.
            if (it.isSelected) scroll.post(step) else scroll.removeCallbacks(step)
        }
        view.findViewById<ImageView>(R.id.iv_close).click {
            // The loop is stopped before the window goes, so no step stays queued on the view.
            scroll.removeCallbacks(step)
            FloatWindow.destroy("textFloat")
        }

        // The stored pixel sizes are Floats and are truncated to Int here: 863.9 becomes 863.
        FloatWindow.with(BaseApplication.mContext).setView(view)
            .setWidth(PromptConfig.floatWidth.toInt()).setHeight(PromptConfig.floatHeight.toInt())
            .setX(0, 0.1f).setY(1, 0.2f).setDesktopShow(true) // 桌面显示
            .setTag("textFloat")
            .build()
        FloatWindow.get("textFloat").show()
    }
}
