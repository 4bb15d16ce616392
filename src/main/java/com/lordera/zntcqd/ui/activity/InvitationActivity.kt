/*
 * Static guide screen for invitation codes. initView gives the toolbar a white background, a black
 * title reading "邀请码引导" and a black back icon that closes the screen, then shows a fixed guide
 * image. The screen loads no data, and initData and start are empty.
 */
package com.lordera.zntcqd.ui.activity

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.utils.click

class InvitationActivity : BaseActivity() {
    override fun initData() {
    }

    override fun layoutId(): Int {
        // The layout resource used here is activity_guidance.
        return R.layout.activity_guidance
    }

    override fun initView() {
        findViewById<TextView>(R.id.toolbar_title).let {
            it.text = "邀请码引导"
            it.setTextColor(ContextCompat.getColor(this@InvitationActivity, R.color.black))
        }
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
            ContextCompat.getDrawable(
                this@InvitationActivity,
                R.drawable.black_back
            )
        )
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(this@InvitationActivity, R.color.white)
        )
        // The back button is made visible in code, so the screen does not depend on the layout's
        // default visibility for it.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        click(findViewById<ImageButton>(R.id.toolbar_left_image_back)){
            finish()
        }
        // The image comes from a bundled drawable, so the screen never makes a network request.
        findViewById<ImageView>(R.id.imgView).setImageDrawable(
            ContextCompat.getDrawable(this@InvitationActivity,
                R.drawable.img_inviation
            ))

    }

    override fun start() {

    }
}
