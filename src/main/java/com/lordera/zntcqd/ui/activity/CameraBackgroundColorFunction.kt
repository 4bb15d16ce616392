/*
 * Handles a picked colour as an (Int) -> Unit callback for CameraActivity. It paints the text box
 * background and the matching preview tile with the same colour, so the two stay in sync.
 */
package com.lordera.zntcqd.ui.activity

import android.graphics.drawable.GradientDrawable
import com.lordera.zntcqd.R
import com.lordera.zntcqd.ui.view.DragScaleView
import com.skydoves.colorpickerview.AlphaTileView

/**
 * 背景
 */
internal class CameraBackgroundColorFunction(private val activity: CameraActivity):(Int) ->Unit{
    override fun invoke(color: Int) {
        // The cast requires the background of camera_text_content_bg to be a GradientDrawable.
        // setColor changes only its fill, leaving its shape settings as they were.
        val drawable=activity.findViewById<DragScaleView>(R.id.camera_text_content_bg).background as GradientDrawable
        drawable.setColor(color)
        activity.findViewById<AlphaTileView>(R.id.camera_float_background_color).setPaintColor(color)
    }
}
