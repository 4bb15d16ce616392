/*
 * Shows a static beginner-guide screen. Its toolbar is restyled to a white bar with a black title
 * and back icon, and the back button closes the activity.
 */
package com.lordera.zntcqd.ui.activity

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar

import androidx.core.content.ContextCompat

import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.utils.click

class GuidanceActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_guidance
    }
    override fun start() {
    }

    override fun initView() {
        // The toolbar is styled in code here. This sets the title text and its black colour, a
        // black back icon and a white bar background.
        findViewById<TextView>(R.id.toolbar_title).text = "新手指引"
        findViewById<TextView>(R.id.toolbar_title)
            .setTextColor(ContextCompat.getColor(this, R.color.black))
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.apply {
            setImageDrawable(ContextCompat.getDrawable(this@GuidanceActivity,R.drawable.black_back))
        }
        findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // The back button is made visible and wired to finish, which returns to the previous
        // screen.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        click(findViewById<ImageButton>(R.id.toolbar_left_image_back)) { finish() }
    }

    override fun initData() {

    }
}
