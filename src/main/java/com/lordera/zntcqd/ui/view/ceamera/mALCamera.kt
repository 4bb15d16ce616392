package com.lordera.zntcqd.ui.view.ceamera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import com.aglframework.smzh.filter.AGLFilter

/**
 * The camera preview: a SurfaceView whose holder the Camera and the MediaRecorder draw to.
 * The chosen filter is only kept here (clear drops it); the preview is the camera's own picture.
 */
class mALCamera(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs) {
    private var filter: AGLFilter? = null

    fun setFilter(filter: AGLFilter) {
        this.filter = filter
    }

    /**
     * After this the filter is null again, as it was before setFilter.
     */
    fun clear() {
        filter = null
    }
}
