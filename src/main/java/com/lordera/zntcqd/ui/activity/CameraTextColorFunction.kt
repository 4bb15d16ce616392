/*
 * Handles a picked colour as an (Int) -> Unit callback for CameraActivity. It applies the colour
 * to the marquee text and to the font-colour preview tile together.
 */
package com.lordera.zntcqd.ui.activity

import com.lordera.zntcqd.R
import com.lordera.zntcqd.ui.view.VerticalMarquee
import com.skydoves.colorpickerview.AlphaTileView

/**
 * 文字
 */
internal class CameraTextColorFunction(private val activity:CameraActivity):(Int) -> Unit{
    override fun invoke(color: Int) {
        activity.findViewById<VerticalMarquee>(R.id.camera_text_content).setTextColor(color)
        activity.findViewById<AlphaTileView>(R.id.camera_font_text_color).setPaintColor(color)
    }
}
