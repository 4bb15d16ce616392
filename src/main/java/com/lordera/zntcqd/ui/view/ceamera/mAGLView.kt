package com.lordera.zntcqd.ui.view.ceamera

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * A GL preview view; the app only declares a field of this type.
 */
class mAGLView(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs)
