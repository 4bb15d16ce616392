package com.lordera.zntcqd.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * The recording countdown: initAnimal remembers the countdown view of the current overlay,
 * clickAnimal counts SaveUtil's delay down in it, one number a second, then calls the finish
 * listener.
 */
class CountDownAnimUtil private constructor(private val ivAnim: ImageView) {

    interface OnFinishListener {
        fun finish()
    }

    private var onFinishListener: OnFinishListener? = null

    fun setOnFinishListener(listener: OnFinishListener) {
        onFinishListener = listener
    }

    companion object {
        /**
         * Only the view from the last initAnimal is counted. clickAnimal before any initAnimal
         * does nothing.
         */
        private var current: CountDownAnimUtil? = null
        private val handler = Handler(Looper.getMainLooper())

        fun initAnimal(ivAnim: ImageView, animLayout: RelativeLayout): CountDownAnimUtil =
            CountDownAnimUtil(ivAnim).also { current = it }

        fun clickAnimal() {
            current?.count(SaveUtil.getDelayTime())
        }
    }

    private fun count(left: Int) {
        // A delay of zero or less finishes at once, with no number shown.
        if (left <= 0) {
            onFinishListener?.finish()
            return
        }
        ivAnim.setImageBitmap(number(left))
        // Each number shrinks from 1.5x to full size about its centre over the second it shows.
        ivAnim.startAnimation(ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 1000 })
        handler.postDelayed({ count(left - 1) }, 1000)
    }

    /** The number drawn in white, as the image of the countdown view. */
    private fun number(n: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 160f
            textAlign = Paint.Align.CENTER
        }
        // The baseline is at y 160 and the text is centred at x 100 in the 200 px square, so 160
        // px digits sit near the middle.
        Canvas(bitmap).drawText(n.toString(), 100f, 160f, paint)
        return bitmap
    }
}
