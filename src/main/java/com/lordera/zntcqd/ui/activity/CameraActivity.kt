/*
 * Shows a live camera preview with a movable, resizable scrolling text box over it, and records
 * the camera to an MP4 file through MediaRecorder. initView binds the controls and sizes the
 * preview with setCamera. The surface callback then opens the camera through startCameraPreview,
 * which runs openCamera, setCameraDisplayOrientation and setCameraParameter in that order.
 * Recording follows ivCamera's selected state: startRecorder calls either setConfigRecord or stop,
 * and executeCapturing may run a countdown in a floating window first. initFloat builds two
 * floating windows, tagged functionView2 and functionView4, and onDestroy destroys them; onPause
 * releases the camera and recorder, and onResume opens the camera again.
 */
package com.lordera.zntcqd.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.media.MediaRecorder
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aglframework.smzh.filter.SmoothFilter
import com.aglframework.smzh.filter.WhiteFilter
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.base.BaseApplication
import com.lordera.zntcqd.data.PromptConfig
import com.lordera.zntcqd.ui.adapter.ColorAdapter
import com.lordera.zntcqd.ui.view.DragScaleView
import com.lordera.zntcqd.ui.view.MiddleDoodleView
import com.lordera.zntcqd.ui.view.VerticalMarquee
import com.lordera.zntcqd.ui.view.ceamera.mAGLView
import com.lordera.zntcqd.ui.view.ceamera.mALCamera
import com.lordera.zntcqd.ui.view.seekbar.BubbleSeekBar
import com.lordera.zntcqd.ui.view.seekbar.OnBubbleProgressChangedListener
import com.lordera.zntcqd.utils.CountDownAnimUtil
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.StringUtil
import com.lordera.zntcqd.utils.toast
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.VipDialog
import com.lordera.zntcqd.utils.WindowPermissionCheck
import com.lordera.zntcqd.utils.jurisdictionUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mumu.dialog.MMAlertDialog
import com.skydoves.colorpickerview.AlphaTileView
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorListener
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.Screen

import java.io.File
import java.io.IOException

/**
 * Overrides initData, initView, start and layoutId from BaseActivity; the layout inflated for it
 * is activity_camera.
 */
class CameraActivity : BaseActivity() {
    /**
     * Bound to camera_preview in initView. Its holder's surface is used as the preview display and
     * also as the recorder's preview surface.
     */
    private lateinit var aglView: mALCamera
    private var aglCamera: mAGLView? = null
    /**
     * Both filters are built with the activity when the object is constructed. Each slider passes
     * only its own filter to aglView.setFilter.
     */
    private val smoothFilter = SmoothFilter(this)
    private val whiteFilter = WhiteFilter(this)
    /**
     * Camera type values passed to openCamera: BACK is 0 and FRONT is 1. currentCameraType starts
     * as FRONT, so the front camera is opened first.
     */
    private var BACK = 0
    private val FRONT = 1
    /**
     * Preview view size in pixels. setCamera replaces both with the screen width and a height
     * taken from the chosen aspect ratio.
     */
    private var width = 1080
    private var height = 1920
    /**
     * Recording size. The aspect buttons derive it from videoWidth, and setConfigRecord overwrites
     * it for any SaveUtil.getVideo value other than 0.
     */
    private var videoWidth = 1080
    private var videoHeight = 1920
    private var camera: Camera? = null
    private var currentCameraType = FRONT
    /**
     * Id of the camera last opened by openCamera, used to look up its orientation. It stays
     * unchanged when no camera with the wanted facing exists.
     */
    private var openedCameraId = 0
    /**
     * Holds the nine drawable ids added in initData, one for each swatch in the doodle colour
     * grid.
     */
    private val colorList = mutableListOf<Int>()
    private val colorAdapter by lazy {
        ColorAdapter()
    }
    /**
     * Nine columns, so the nine swatches fit in a single row.
     */
    private var gridLayoutManager: GridLayoutManager = GridLayoutManager(this, 9)
    /**
     * Assigned only by setConfigRecord. stop reads it to announce the file.
     */
    private lateinit var videoPath: String
    private var mMediaProjectionManager: MediaProjectionManager? = null
    /**
     * Request code for the screen-capture consent intent started in screenShots.
     */
    private val EVENT_SCREENSHOT = 22
    /**
     * Value passed to setPixelYOffSet. The minus and plus buttons keep it between 0 and 5, and the
     * reset-all button sets it to 2.
     */
    private var speed = 3
    /**
     * Rotation of the text view in degrees. The rotate button cycles it through 360, 270, 180, 90,
     * 0 and back to 360.
     */
    private var rotation = 360f
    /**
     * True while the start countdown runs. During that time both the back key and the back button
     * skip the exit dialog.
     */
    private var isAnim = false
    private var isScrolling = false
    /**
     * Tracks which settings popup is open: 0 none, 1 makeup, 2 size, 3 colour. confirmExit uses it
     * to hide the matching popup.
     */
    private var state = 0
    /**
     * Non-null from the first setConfigRecord until stop or onPause releases it.
     */
    private var mediaRecorder: MediaRecorder? = null
    private lateinit var view2: View
    private lateinit var view2_small: View


    /**
     * Copies the optional content extra into the scrolling text view, then hands the adapter the
     * nine swatch drawables. Without the extra, the view keeps the text set by its layout.
     */
    override fun initData() {
        intent?.run {
            if (getStringExtra("content") != null) {
                findViewById<VerticalMarquee>(R.id.camera_text_content).text =
                    getStringExtra("content")
            }
        }
        colorList?.run {
            add(R.drawable.img_color_1)
            add(R.drawable.img_color_2)
            add(R.drawable.img_color_3)
            add(R.drawable.img_color_4)
            add(R.drawable.img_color_5)
            add(R.drawable.img_color_6)
            add(R.drawable.img_color_7)
            add(R.drawable.img_color_8)
            add(R.drawable.img_color_9)
        }
        colorAdapter.setList(colorList)
    }


    /**
     * Binds the screen's listeners and sizes the preview through setCamera. It also registers the
     * surface callback that opens the camera, and ends with initFloat, which builds the floating
     * windows.
     */
    override fun initView() {
        // The two icons swap places: hiding the text box reveals tvShow, and clicking tvShow
        // brings the box back and hides tvShow again.
        findViewById<ImageView>(R.id.iv_eye).setOnClickListener {
            findViewById<DragScaleView>(R.id.camera_text_content_bg).visibility = View.GONE
            findViewById<ImageView>(R.id.tvShow).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.tvShow).setOnClickListener {
            findViewById<DragScaleView>(R.id.camera_text_content_bg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tvShow).visibility = View.GONE
        }
        // Every event goes to DragScaleView.setTouch first, and this handler then does the
        // resizing. Returning true consumes every event on the box.
        findViewById<DragScaleView>(R.id.camera_text_content_bg).setOnTouchListener { v, event ->
            findViewById<DragScaleView>(R.id.camera_text_content_bg).setTouch(v, event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Event coordinates are local to the box, so only a press inside its bounds
                    // starts a resize and records the starting size. The parent is asked not to
                    // intercept, so it does not take over the gesture.
                    firstX = event.x
                    firstY = event.y
                    if (firstX > 0 && firstX < findViewById<DragScaleView>(
                            R.id.camera_text_content_bg
                        ).width && firstY > 0 && firstY < findViewById<DragScaleView>(
                            R.id.camera_text_content_bg
                        ).height
                    ) {
                        isResizing = true
                        firstWidth =
                            findViewById<DragScaleView>(R.id.camera_text_content_bg).width
                        firstHeight =
                            findViewById<DragScaleView>(R.id.camera_text_content_bg).height
                        Log.d(
                            TAG, "initView: ++++++++++++++" + firstHeight
                        )
                        findViewById<DragScaleView>(R.id.camera_text_content_bg).parent?.requestDisallowInterceptTouchEvent(
                            true
                        )
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isResizing) {
                        // Size follows the finger's offset from the press point. Example: a box
                        // 400 px wide pressed at x=50 and dragged to x=20 becomes 370 wide; a drag
                        // that computes 100 is held at the 150 minimum. The height starts from the
                        // box's height but is set on the text view, with a floor of 80.
                        val changeY = event.y - firstY
                        val changeX = event.x - firstX
                        val height = (firstHeight + changeY).toInt()
                        val width = (firstWidth + changeX).toInt()
                        val textParams: ViewGroup.LayoutParams? =
                            findViewById<VerticalMarquee>(R.id.camera_text_content)?.layoutParams
                        textParams?.height = if (height > VIEW_MIN_HEIGHT) height else VIEW_MIN_HEIGHT
                        findViewById<VerticalMarquee>(R.id.camera_text_content).layoutParams =
                            textParams

                        val boxParams: ViewGroup.LayoutParams? =
                            findViewById<DragScaleView>(R.id.camera_text_content_bg)?.layoutParams
                        boxParams?.width = if (width > VIEW_MIN_WIDTH) width else VIEW_MIN_WIDTH

                        findViewById<DragScaleView>(R.id.camera_text_content_bg).layoutParams =
                            boxParams

                    }
                }
                // Lifting the finger ends the resize, and so does every other action, including
                // cancel.
                MotionEvent.ACTION_UP -> {
                    isResizing = false
                }
                else -> {
                    isResizing = false
                }
            }
            true
        }
        aglView = findViewById(R.id.camera_preview)


        // 返回跳转
        findViewById<ImageView>(R.id.back).click {
            if (!isAnim) {
                confirmExit()
            }
        }

        // 切换摄像头
        findViewById<LinearLayout>(R.id.lvFilp).click {
            changeCamera()
        }

        // 调整尺寸
        findViewById<LinearLayout>(R.id.lvSize).click {
            // Each settings button stores its popup in state, shows that popup and hides the lvSet
            // bar. confirmExit undoes this.
            state = 2
            findViewById<LinearLayout>(R.id.SizePop).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lvSet).visibility = View.GONE
        }
        // Reads the toolbar height, which is still 0 if the layout has not been measured yet. In
        // that case the mask bars get no toolbar share.
        setCamera()

        // 调整美化
        findViewById<LinearLayout>(R.id.lvMakeup).click {
            state = 1
            findViewById<LinearLayout>(R.id.MakeupPop).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lvSet).visibility = View.GONE
        }
        // The whitening slider runs from 0 to 50 and starts at 20. On release the value is divided
        // by 100, giving a level of 0 to 0.5; for example, 20 gives 0.2.
        findViewById<BubbleSeekBar>(R.id.MakeupWhite)!!.configBuilder
            .max(50f)
            .min(0f)
            .progress(20f) // 进度条最大最小值
            .build()
        findViewById<BubbleSeekBar>(R.id.MakeupWhite).onProgressChangedListener =
            object : OnBubbleProgressChangedListener() {
                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float
                ) {
                    whiteFilter.setWhiteLevel(progressFloat / 100f)
                    aglView.setFilter(whiteFilter)
                }
            }

        // 选择颜色
        findViewById<LinearLayout>(R.id.lvCamera).click {
            state = 3
            findViewById<LinearLayout>(R.id.ColorPop).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lvSet).visibility = View.GONE

        }

        // 修改文本颜色
        findViewById<AlphaTileView>(R.id.camera_font_text_color).setOnClickListener {
            showColorPickerDialog(
                "修改文本颜色", PromptConfig.textColor
            ) { color ->
                findViewById<VerticalMarquee>(R.id.camera_text_content).setTextColor(color)
                findViewById<AlphaTileView>(R.id.camera_font_text_color).setPaintColor(color)
            }
        }

        // This picker also starts from PromptConfig.textColor. The chosen colour fills the box
        // background, which must be a GradientDrawable or the cast throws.
        findViewById<AlphaTileView>(R.id.camera_float_background_color).setOnClickListener {
            showColorPickerDialog(
                "修改文本颜色", PromptConfig.textColor
            ) { color ->
                (findViewById<DragScaleView>(R.id.camera_text_content_bg).background as GradientDrawable).setColor(color)
                findViewById<AlphaTileView>(R.id.camera_float_background_color).setPaintColor(color)
            }
        }


        // 开始拍摄
        findViewById<ImageView>(R.id.ivCamera).click {
            executeCapturing()
        }

        // Applied on every change, not only on release. The level is progress divided by 100, so
        // 40 gives 0.4.
        findViewById<SeekBar>(R.id.MakeupSmooth).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                smoothFilter.setSmoothLevel(progress / 100f)
                aglView.setFilter(smoothFilter)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // The camera is opened only once the surface exists, because setPreviewDisplay needs the
        // holder's surface.
        aglView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                startCameraPreview()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                val params = camera?.parameters
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })

        setCameraParameter()

        // The brush toggles only when WindowPermissionCheck.checkPermission passes. The overlay's
        // visibility then follows the icon's selected state, and view2 exists only if initFloat
        // built it.
        findViewById<ImageView>(R.id.camera_brush).click {
            if (WindowPermissionCheck.checkPermission(this)) {
                findViewById<ImageView>(R.id.camera_brush).isSelected =
                    !findViewById<ImageView>(R.id.camera_brush).isSelected
                showFunction2(findViewById<ImageView>(R.id.camera_brush).isSelected)
            }
        }
        // The text size slider runs from 5 to 50 and starts at PromptConfig.textSize. On release
        // the value is saved back to PromptConfig and applied to the text view.
        findViewById<BubbleSeekBar>(R.id.camera_font_text_size).configBuilder.max(50f).min(5f)
            .progress(PromptConfig.textSize) // 进度条最大最小值
            .build()
        findViewById<BubbleSeekBar>(R.id.camera_font_text_size).onProgressChangedListener =
            object : OnBubbleProgressChangedListener() {
                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float
                ) {
                    PromptConfig.textSize = progressFloat
                    findViewById<VerticalMarquee>(R.id.camera_text_content).textSize =
                        PromptConfig.textSize
                }
            }
        // The text starts paused; the start button resumes it.
        findViewById<VerticalMarquee>(R.id.camera_text_content).movementMethod =
            ScrollingMovementMethod()
        findViewById<VerticalMarquee>(R.id.camera_text_content).pauseMarquee()
        // Each click turns the text 90 degrees less: 360, 270, 180, 90, 0. From 0 the next click
        // jumps to 360, which looks the same as 0, so one click in five shows no change.
        findViewById<ImageView>(R.id.camera_rotating).click {
            if (rotation > 0) {
                rotation -= 90
            } else {
                rotation = 360f
            }
            findViewById<VerticalMarquee>(R.id.camera_text_content).rotation = rotation
        }
        // The start and stop buttons swap icons, so only the action that applies is shown.
        // isScrolling keeps repeated clicks from acting twice.
        findViewById<ImageView>(R.id.camera_starting).click {
            if (!isScrolling) {
                findViewById<VerticalMarquee>(R.id.camera_text_content).resumeMarquee()
                isScrolling = true
                findViewById<ImageView>(R.id.camera_starting).visibility = View.GONE
                findViewById<ImageView>(R.id.camera_stop).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.camera_stop).click {
            if (isScrolling) {
                isScrolling = false
                findViewById<VerticalMarquee>(R.id.camera_text_content).pauseMarquee()
                findViewById<ImageView>(R.id.camera_starting).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.camera_stop).visibility = View.GONE
            }
        }
        findViewById<ImageView>(R.id.camera_reduce_duration).click {
            // Works only while the text is scrolling, and goes no lower than 0. From the starting
            // value 3, three clicks reach 0 and a fourth only shows the toast.
            if (isScrolling) {
                if (speed > 0) {
                    speed--
                    findViewById<VerticalMarquee>(R.id.camera_text_content).setPixelYOffSet(speed)
                } else {
                    toast(this, "不能在慢了")
                }
            }
        }
        // Returns the text to the top and pauses it. Speed, rotation and colours stay as they are.
        findViewById<ImageView>(R.id.camera_reset).click {
            findViewById<VerticalMarquee>(R.id.camera_text_content).scrollTop()
            if (isScrolling) {
                isScrolling = false
                findViewById<VerticalMarquee>(R.id.camera_text_content).pauseMarquee()
                findViewById<ImageView>(R.id.camera_starting).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.camera_stop).visibility = View.GONE
            }
        }
        // Full reset: scroll to the top, speed 2, rotation 360, black text, and a black background
        // with alpha 0x61. Scrolling is then paused if it was running.
        findViewById<ImageView>(R.id.camera_set).click {
            findViewById<VerticalMarquee>(R.id.camera_text_content).scrollTop()
            speed = 2
            findViewById<VerticalMarquee>(R.id.camera_text_content).setPixelYOffSet(speed)
            rotation = 360f
            findViewById<VerticalMarquee>(R.id.camera_text_content).rotation = rotation
            findViewById<VerticalMarquee>(R.id.camera_text_content).setTextColor(Color.parseColor("#000000"))
            findViewById<AlphaTileView>(R.id.camera_font_text_color).setPaintColor(
                Color.parseColor("#000000")
            )
            val background: Drawable =
                findViewById<DragScaleView>(R.id.camera_text_content_bg).background
            (background as GradientDrawable).setColor(Color.parseColor("#61000000"))
            findViewById<AlphaTileView>(R.id.camera_float_background_color).setPaintColor(
                Color.parseColor("#61000000")
            )

            if (isScrolling) {
                isScrolling = false
                findViewById<VerticalMarquee>(R.id.camera_text_content).pauseMarquee()
                findViewById<ImageView>(R.id.camera_starting).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.camera_stop).visibility = View.GONE
            }
        }
        // Works only while the text is scrolling, up to a speed of 5. At 5 a click shows the toast
        // instead.
        findViewById<ImageView>(R.id.camera_add_duration).click {
            if (isScrolling) {
                if (speed < 5) {
                    speed++
                    findViewById<VerticalMarquee>(R.id.camera_text_content).setPixelYOffSet(speed)
                } else {
                    toast(this, "已经是最快的速度")
                }
            }
        }
        // Builds the floating windows and countdown last, after every control above is bound.
        initFloat()
    }

    /**
     * Sets the zoom index to the truncated progress, so 3.7 gives 3. It does this only when zoom
     * is supported and the value is below maxZoom. An open camera is required, because camera!!
     * throws on null.
     */
    fun zoomOut(progressFloat: Float) {
        val parameters = camera!!.parameters
        if (!parameters.isZoomSupported) {
            return
        }
        if (progressFloat < parameters.maxZoom) {
            parameters.zoom = progressFloat.toInt()
            camera!!.parameters = parameters
        }
    }

    /**
     * Stops the marquee and destroys both floating windows by tag. They were built on
     * BaseApplication.mContext rather than on this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<VerticalMarquee>(R.id.camera_text_content).stopMarquee()
        FloatWindow.destroy("functionView2")
        FloatWindow.destroy("functionView4")
    }

    /**
     * Builds a colour picker dialog with alpha and brightness bars and a fading bubble flag,
     * starting from currentColor. Only the positive button calls callColor, passing it the picked
     * colour.
     */
    private fun showColorPickerDialog(
        title: String, currentColor: Int, callColor: (Int) -> Unit
    ) {
        val builder = ColorPickerDialog.Builder(this)
        builder.setTitle(title)

        // 设置本地场景值，该场景值只会被当前实例读取，用于区分多个ColorPickerView
        builder.setPreferenceName("")

        // 设置监听器
        builder.setPositiveButton(
            "确定",
            ColorListener { color, _ -> callColor(color) })
        builder.setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }

        // 设置Alpha通道可见，用于透明调节
        builder.attachAlphaSlideBar(true)

        // 设置亮度通道可见，用于亮度调节
        builder.attachBrightnessSlideBar(true)
        builder.colorPickerView.setInitialColor(currentColor)
        val colorPickerView = builder.colorPickerView
        val flag = BubbleFlag(builder.context)
        flag.setFlagMode(FlagMode.FADE)
        colorPickerView.flagView = flag
        builder.show()
    }

    /**
     * Sizes the preview to the screen width at the chosen aspect ratio, and sizes the mask bars
     * linMantle1 and linMantle2 to share the leftover height. Integer division happens before the
     * multiply: width 1080 gives 1080/9*16 = 1920, but 1079 gives 119*16 = 1904.
     */
    private fun setCamera() {
        //获取屏幕宽度
        width = windowManager.defaultDisplay.width
        //根据16:9的比例计算预览高度
        height = width / 9 * 16
        // videoHeight is derived from videoWidth, which starts at 1080, not from the screen width, so it
        // is the recording size rather than the view size.
        videoHeight = videoWidth / 9 * 16
        //设置控件宽高
        findViewById<mALCamera>(R.id.camera_preview).layoutParams =
            LinearLayout.LayoutParams(width, height)
        // Each bar gets half of the leftover screen height plus half of the toolbar height.
        // Example: screen 2340, preview 1920, toolbar 168 gives (2340 - 1920 + 84) / 2 = 252.
        findViewById<LinearLayout>(R.id.linMantle1).layoutParams = RelativeLayout.LayoutParams(
            width, (windowManager.defaultDisplay.height - height + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
        )
        findViewById<LinearLayout>(R.id.linMantle2).layoutParams = LinearLayout.LayoutParams(
            width, (windowManager.defaultDisplay.height - height + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
        )
        // 16:9 is selected at start; the three ratio icons act as one radio group.
        findViewById<ImageView>(R.id.iv_169).isSelected = true

        findViewById<ImageView>(R.id.iv_11).click {

            findViewById<ImageView>(R.id.iv_11).isSelected = true
            findViewById<ImageView>(R.id.iv_43).isSelected = false
            findViewById<ImageView>(R.id.iv_169).isSelected = false
            // Preview and recording become square. The top bar is sized as if for 4:3, and the
            // bottom bar also gets the extra top amount. Width 1080 gives top = 360*4 - 1080 =
            // 360; with screen 2340 and toolbar 168 the bars are (2340 - 1440 + 84)/2 = 492 and
            // (2340 - 1080 + 360 + 84)/2 = 852.
            height = width
            videoHeight = videoWidth


            val top = (height / 3) * 4 - height
            findViewById<LinearLayout>(R.id.linMantle1).layoutParams =
                RelativeLayout.LayoutParams(
                    width, (windowManager.defaultDisplay.height - height / 3 * 4
                            + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
                )
            findViewById<LinearLayout>(R.id.linMantle2).layoutParams = LinearLayout.LayoutParams(
                width,
                (windowManager.defaultDisplay.height - height + top
                        + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
            )
        }
        findViewById<ImageView>(R.id.iv_43).click {

            findViewById<ImageView>(R.id.iv_43).isSelected = true
            findViewById<ImageView>(R.id.iv_11).isSelected = false
            findViewById<ImageView>(R.id.iv_169).isSelected = false

            // With width 1080 this gives 1080/3*4 = 1440; videoHeight is derived from videoWidth
            // the same way.
            height = width / 3 * 4
            videoHeight = videoWidth / 3 * 4

            findViewById<LinearLayout>(R.id.linMantle1).layoutParams = RelativeLayout.LayoutParams(
                width,
                (windowManager.defaultDisplay.height - height + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
            )
            findViewById<LinearLayout>(R.id.linMantle2).layoutParams = LinearLayout.LayoutParams(
                width,
                (windowManager.defaultDisplay.height - height + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
            )
        }
        findViewById<ImageView>(R.id.iv_169).click {
            findViewById<ImageView>(R.id.iv_169).isSelected = true
            findViewById<ImageView>(R.id.iv_43).isSelected = false
            findViewById<ImageView>(R.id.iv_11).isSelected = false

            // Back to the starting ratio: 1080 wide gives 1920 tall.
            height = width / 9 * 16
            videoHeight = videoWidth / 9 * 16
            findViewById<LinearLayout>(R.id.linMantle1).layoutParams = RelativeLayout.LayoutParams(
                width,
                (windowManager.defaultDisplay.height - height + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
            )
            findViewById<LinearLayout>(R.id.linMantle2).layoutParams = LinearLayout.LayoutParams(
                width,
                (windowManager.defaultDisplay.height - height + findViewById<Toolbar>(R.id.toolbar).height / 2) / 2
            )
        }
    }

    /**
     * Opens a camera of currentCameraType, sets its orientation and parameters, and starts the
     * preview on aglView's holder. It is called from surfaceCreated, from onResume when no camera
     * is held, and from stop.
     */
    private fun startCameraPreview() {
        try {
            // Camera.open throws when the camera cannot be opened. The exception is printed and
            // execution continues past the catch.
            camera = openCamera(currentCameraType)
            // The orientation is computed from the info of the camera id that was opened.
            setCameraDisplayOrientation(openedCameraId, camera)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If opening failed above, there is no camera to preview.
        if (camera == null) return
        val params: Camera.Parameters = camera!!.parameters
        params.supportedPreviewSizes
        params.supportedVideoSizes
        camera!!.parameters = params
        // Runs before setPreviewDisplay and startPreview, so focus, preview size and frame rate
        // are set before the preview starts.
        setCameraParameter()
        try {
            camera!!.setPreviewDisplay(aglView.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        camera!!.startPreview()

    }

    /*监听函数*/
    private fun initFloat() {
        // 动画倒计时
        if (jurisdictionUtil.getAll(this@CameraActivity)) {
            initFunction2View()
            initFunction4ViewAnim()
            initAnim()
            // Each "anim" event rebuilds the countdown. Passing this activity to observe ties the
            // observer to the activity's lifecycle.
            LiveEventBus.get<String>("anim").observe(this@CameraActivity) {
                initAnim()
            }
        }
    }

    /**
     * Hands view4's ivAnim and animLayout to CountDownAnimUtil and sets the finish listener. When
     * the countdown finishes, it clears isAnim, hides the overlay and calls startRecorder, which
     * starts recording because ivCamera is not selected yet. The !! throws if initAnimal returns
     * null.
     */
    private fun initAnim() {
        Log.d("test", "重新初始化动画")
        CountDownAnimUtil.initAnimal(
            view4.findViewById<ImageView>(R.id.ivAnim),
            view4.findViewById<RelativeLayout>(R.id.animLayout)
        )!!.setOnFinishListener(object : CountDownAnimUtil.OnFinishListener {
            override fun finish() {
                bgAlpha(1f)
                Log.d("test", "动画结束,开始录屏")
                isAnim = false
                showFunction4(false)
                startRecorder()
            }
        })
    }


    /**
     * Countdown overlay, assigned only in initFunction4ViewAnim; executeCapturing checks
     * isInitialized before using it.
     */
    private lateinit var view4: View

    /**
     * Destroys any window already under the functionView4 tag before building a new full-screen
     * one, so calling this again does not leave two. The view starts GONE. Without a display, the
     * width falls back to 0 and the height to 1.
     */
    private fun initFunction4ViewAnim() {
        if (FloatWindow.get("functionView4") != null) {
            FloatWindow.get("functionView4").hide()
            FloatWindow.destroy("functionView4")
        }
        val display = windowManager?.defaultDisplay
        val width = display?.width ?: 0
        val height = display?.height ?: 1
        view4 = LayoutInflater.from(this@CameraActivity)
            .inflate(R.layout.layout_function_view4_anim, null)
        view4.rootView.visibility = View.GONE
        FloatWindow.with(BaseApplication.mContext).setView(view4).setWidth(width).setHeight(height)
            .setX(Screen.width, 0f).setY(Screen.height, 0f).setDesktopShow(true).setTag(
                "functionView4"
            ).build()
    }


    /**
     * A selected button means recording is in progress, so it stops straight away; otherwise, with
     * a delay set and the countdown overlay built (initFloat builds it only with the permissions),
     * the countdown runs and its finish listener starts recording.
     */
    private fun executeCapturing() {
        if (findViewById<ImageView>(R.id.ivCamera).isSelected) {
            startRecorder()
        } else {
            if (SaveUtil.getDelayTime() == 0 || !::view4.isInitialized) {
                startRecorder()
            } else {
                // isAnim stays set, blocking exit, until the finish listener in initAnim clears
                // it.
                bgAlpha(0.5f)
                CountDownAnimUtil.clickAnimal()
                showFunction4(true)
                isAnim = true
            }
        }


    }

    /**
     * Toggles recording. A non-member gets the VIP dialog instead when the popup counter is 0 or
     * at least 3 recordings are counted. Each dialog bumps the popup counter, so the counter-0
     * case applies only once. Example: with popup 1 and 2 recordings, one start and stop is
     * allowed and the stop raises the count to 3; the next start shows the dialog. Members always
     * toggle.
     */
    private fun startRecorder() {
        if (!isMember) {
            if ((!isMember && SaveUtil.getPopup() == 0) || (!isMember && SaveUtil.getRecording() >= 3)) {
                SaveUtil.setPopup(SaveUtil.getPopup() + 1)
                VipDialog(this@CameraActivity).builder().setOnClickItemListener(object : VipDialog.OnClickItemListener {
                    override fun onItemClick(pos: Int, string: String) {
                        startActivity(Intent(this@CameraActivity, VipOpenActivity::class.java))
                    }
                }).show()
            } else {
                findViewById<ImageView>(R.id.ivCamera).isSelected =
                    !findViewById<ImageView>(R.id.ivCamera).isSelected
                // Selected now means recording has begun. The recording count goes up by one on
                // each stop.
                if (findViewById<ImageView>(R.id.ivCamera).isSelected) {
                    setConfigRecord()
                } else {
                    stop()
                    val tempTool = SaveUtil.getRecording() + 1
                    SaveUtil.setRecording(tempTool)
                }
            }
        } else {
            findViewById<ImageView>(R.id.ivCamera).isSelected =
                !findViewById<ImageView>(R.id.ivCamera).isSelected
            if (findViewById<ImageView>(R.id.ivCamera).isSelected) {
                setConfigRecord()
            } else {
                stop()
                val tempTool = SaveUtil.getRecording() + 1
                SaveUtil.setRecording(tempTool)
            }
        }
    }

    /**
     * Shows the functionView4 window if it exists, then sets its content's visibility. view4 must
     * already be assigned.
     */
    private fun showFunction4(show: Boolean) {
        if (FloatWindow.get("functionView4") != null) {
            FloatWindow.get("functionView4").show()
        }
        if (show) {
            view4.rootView.visibility = View.VISIBLE
        } else {
            view4.rootView.visibility = View.GONE
        }
    }


    /**
     * Asks before leaving. Confirming always finishes the activity, and state picks the extra UI
     * reset: 0 returns the text to the top and pauses it, while 1 to 3 hide the open popup, bring
     * back lvSet and set state to 0. Cancelling only dismisses the dialog.
     */
    private fun confirmExit() {
        MMAlertDialog.showDialog(
            this,
            "提示",
            "是否退出",
            "取消",
            "退出",
            false,
            { dialog, _ -> dialog.dismiss() },
            { dialog, _ ->
                when (state) {
                    0 -> {
                        finish()
                        findViewById<VerticalMarquee>(R.id.camera_text_content).scrollTop()
                        if (isScrolling) {
                            isScrolling = false
                            findViewById<VerticalMarquee>(R.id.camera_text_content).pauseMarquee()
                            findViewById<ImageView>(R.id.camera_starting).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.camera_stop).visibility = View.GONE
                        }
                    }
                    1 -> {
                        finish()
                        state = 0
                        findViewById<LinearLayout>(R.id.MakeupPop).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.lvSet).visibility = View.VISIBLE
                    }
                    2 -> {
                        finish()
                        state = 0
                        findViewById<LinearLayout>(R.id.SizePop).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.lvSet).visibility = View.VISIBLE
                    }
                    3 -> {
                        finish()
                        state = 0
                        findViewById<LinearLayout>(R.id.ColorPop).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.lvSet).visibility = View.VISIBLE
                    }
                }
                dialog.dismiss()
            },
        )
    }

    //切换摄像头
    private fun changeCamera() {
        // The recorder holds the camera while recording, so it is not switched then.
        if (findViewById<ImageView>(R.id.ivCamera).isSelected) {
            toast(this, "录制中不能切换摄像头")
            return
        }
        // The held camera is released before the other facing is opened: FRONT switches to BACK
        // and the reverse. If the wanted facing is missing, camera becomes null and the later ?.
        // calls are skipped.
        camera?.stopPreview()
        camera?.release()
        // openCamera sets currentCameraType to the new type.
        if (currentCameraType == FRONT) {
            camera = openCamera(BACK)
        } else if (currentCameraType == BACK) {
            camera = openCamera(FRONT)
        }
        //调整预览图像的显示方向
        setCameraDisplayOrientation(openedCameraId, camera)
        setCameraParameter()
        camera?.setPreviewDisplay(aglView.holder)
        camera?.startPreview()
    }

    /**
     * Opens the camera again after onPause released it, then calls requestMember.
     */
    override fun onResume() {
        super.onResume()
        if (camera == null) {
            startCameraPreview()
        }
        requestMember()
    }

    /**
     * Ends any active recording: ivCamera's selection is flipped back to match, and the recorder
     * is stopped, reset and released. Unlike stop, this adds no recording count and sends no scan
     * broadcast.
     */
    override fun onPause() {
        super.onPause()
        if (mediaRecorder != null) {
            findViewById<ImageView>(R.id.ivCamera).isSelected =
                !findViewById<ImageView>(R.id.ivCamera).isSelected
            mediaRecorder!!.stop()
            mediaRecorder!!.reset()
            mediaRecorder!!.release()
            mediaRecorder = null
        }
        // onResume opens the camera again.
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    /**
     * Releases the recorder, then closes and reopens the camera so the preview resumes, and
     * finally asks the media scanner to index the file written at videoPath.
     */
    fun stop() {
        if (mediaRecorder != null) {
            mediaRecorder!!.setOnErrorListener(null)
            mediaRecorder!!.setPreviewDisplay(null)
            mediaRecorder!!.stop()
            mediaRecorder!!.reset()
            mediaRecorder!!.release()
            mediaRecorder = null
        }
        // The file is announced only when a camera was open, and videoPath must already have been set by
        // setConfigRecord or the lateinit access throws.
        if (camera != null) {
            // lock takes the camera back from the recorder, which setConfigRecord gave it through
            // unlock. Only then is the camera stopped, released and reopened.
            camera!!.lock()
            camera!!.stopPreview()
            camera!!.release()
            camera = null
            aglView.clear()
            startCameraPreview()
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri = Uri.fromFile(File(videoPath))
            scannerIntent.data = uri
            sendBroadcast(scannerIntent)
            Toast.makeText(this@CameraActivity, "视频地址:$videoPath", Toast.LENGTH_LONG).show()
        }
    }

    //frame per second
    private var mFps = 30

    /**
     * Runs whenever a camera is opened; in initView no camera is open yet and the early return
     * applies.
     */
    private fun setCameraParameter() {
        val mCamera = camera ?: return
        val parameters = mCamera.parameters
        // Ranges are in frames per second times 1000. The first range whose minimum is at least
        // 20000 sets mFps; for example, [24000, 30000] gives 24. If none qualifies, mFps keeps its
        // previous value, which is 30 at start.
        for (range in parameters.supportedPreviewFpsRange) {
            if (range[0] >= 20000) {
                mFps = range[0] / 1000
                break
            }
        }
        // Prefers continuous video focus, then continuous picture focus, and falls back to auto.
        val focusModes = parameters.supportedFocusModes
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        } else {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        // Uses the first preview size in the supported list, whatever its ratio.
        val previewSizes = parameters.supportedPreviewSizes
        parameters.setPreviewSize(previewSizes[0].width, previewSizes[0].height)
        // The recording hint is set ahead of time, so the camera is configured for video before
        // recording starts.
        parameters.setRecordingHint(true)
        if (parameters.isVideoStabilizationSupported) {
            parameters.videoStabilization = true
        }
        mCamera.parameters = parameters
    }

    /**
     * Hands the open camera to a MediaRecorder and starts recording to a new MP4. The calls follow
     * the order MediaRecorder requires: unlock the camera, then sources, output format, encoders
     * and sizes, output file, prepare, start. camera must be non-null; stop locks it back
     * afterwards.
     */
    private fun setConfigRecord() {
        Log.d(TAG, "setConfigRecord: ++++++++++" + mFps + height + width)
        camera!!.unlock()
        if (mediaRecorder == null) {
            mediaRecorder = MediaRecorder()
        }
        // A recorder kept from an earlier run is reset to its initial state before it is
        // configured again.
        mediaRecorder!!.reset()
        mediaRecorder!!.setCamera(camera)

        mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA) // 视频源
        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC) // 录音源为麦克风
        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT) // 输出格式
        mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT) // 视频编码
        mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
        // Setting 0 keeps whatever videoWidth and videoHeight the aspect buttons last computed; every
        // other value overwrites them with a fixed size, and any unknown value falls back to
        // 1920x1080.
        when (SaveUtil.getVideo()) {
            0 -> {
            }
            3 -> {
                videoHeight = 1920
                videoWidth = 1080
            }
            2 -> {
                videoHeight = 1280
                videoWidth = 720
            }
            1 -> {
                videoHeight = 720
                videoWidth = 720
            }
            else -> {
                videoHeight = 1920
                videoWidth = 1080
            }
        }
        mediaRecorder!!.setVideoSize(videoHeight, videoWidth)
        mediaRecorder!!.setVideoFrameRate(mFps)
        // 20 * 1024 * 1024 gives 20971520 bits per second for the video encoder.
        mediaRecorder!!.setVideoEncodingBitRate(20 * 1024 * 1024)
        // Front recordings get a 270 degree hint and back recordings get 90. The hint is stored in
        // the file so players can rotate the video.
        if (currentCameraType == FRONT) {
            mediaRecorder!!.setOrientationHint(270) //方向
        } else if (currentCameraType == BACK) {
            mediaRecorder!!.setOrientationHint(90) //方向
        }

        // Each file name is the current millisecond clock value followed by video.mp4, so repeated
        // recordings do not overwrite each other.
        videoPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and above the file goes into the app-specific Downloads directory.
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/" + System.currentTimeMillis() + "video.mp4"
        } else {
            // When the DCIM/Camera folder is not found by StringUtil.isFilePath, the file goes
            // into the storage root.
            if (!StringUtil.isFilePath(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/")) {
                Environment.getExternalStorageDirectory().absolutePath + "/" + System.currentTimeMillis() + "video.mp4"
            } else {
                Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/" + System.currentTimeMillis() + "video.mp4"
            }
        }
        mediaRecorder!!.setOutputFile(videoPath) //视频文件

        // The recorder uses the same holder surface as the preview.
        mediaRecorder!!.setPreviewDisplay(aglView.holder.surface)
        mediaRecorder!!.prepare()
        mediaRecorder!!.start()
    }

    //打开摄像头
    private fun openCamera(type: Int): Camera? {
        // Scans every camera id; when several cameras share a facing, the last id wins.
        // currentCameraType is set to type even when no camera with that facing exists. In that
        // case null is returned and openedCameraId stays unchanged.
        var camera: Camera? = null
        val cameraCount = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        var cameraId: Int
        var frontCameraId = -1
        var backCameraId = -1
        if (cameraCount > 0) {
            cameraId = 0
            while (true) {
                Camera.getCameraInfo(cameraId, cameraInfo)
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = cameraId
                } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backCameraId = cameraId
                }
                cameraId++
                if (cameraId >= cameraCount) {
                    break
                }
            }
        }
        currentCameraType = type
        if (type == FRONT && frontCameraId != -1) {
            camera = Camera.open(frontCameraId)
            openedCameraId = frontCameraId
        } else if (type == BACK && backCameraId != -1) {
            camera = Camera.open(backCameraId)
            openedCameraId = backCameraId
        }
        return camera
    }

    //设置预览拍照时的显示方向
    private fun setCameraDisplayOrientation(cameraId: Int, camera: Camera?) {
        // Converts the display rotation to degrees and combines it with the sensor's mounting
        // angle. Front camera at orientation 270 with ROTATION_0: (270 + 0) % 360 = 270, then
        // mirrored to (360 - 270) % 360 = 90. Back camera at orientation 90 with ROTATION_90: (90
        // - 90 + 360) % 360 = 0.
        if (camera == null) {
            return
        }
        val rotation = this.windowManager.defaultDisplay
            .rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) { //前置
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }

    /*悬浮窗*/
    private fun initFunction2View() {
        // Builds the drawing overlay. Any existing functionView2 window is removed first, then a
        // full-screen window holds view2 with a MiddleDoodleView and the colour grid. Without a
        // display, the size falls back to 9999. The window is shown, but view2 stays GONE until
        // showFunction2(true) and the grid stays INVISIBLE until the palette button is pressed.
        if (FloatWindow.get("functionView2") != null) {
            FloatWindow.get("functionView2").hide()
            FloatWindow.destroy("functionView2")
        }
        val wantWidth =
            if (windowManager?.defaultDisplay == null) 9999 else windowManager.defaultDisplay.width
        val wantHeight =
            if (windowManager?.defaultDisplay == null) 9999 else windowManager.defaultDisplay.height
        view2 =
            LayoutInflater.from(this@CameraActivity).inflate(R.layout.layout_function_view2, null)
        view2.rootView.visibility = View.GONE
        FloatWindow.with(BaseApplication.mContext).setView(view2).setWidth(wantWidth)
            .setHeight(wantHeight).setX(Screen.width, 0f).setY(Screen.height, 0f)
            .setDesktopShow(true).setTag("functionView2").build()
        view2.findViewById<ImageView>(R.id.v2_paint).isSelected = true
        val doodleView = MiddleDoodleView(this@CameraActivity)
        view2.findViewById<FrameLayout>(R.id.middleContainer)
            .addView(doodleView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view2.findViewById<RecyclerView>(R.id.rvColor).layoutManager = gridLayoutManager
        view2.findViewById<RecyclerView>(R.id.rvColor).adapter = colorAdapter
        // Positions 0 to 8 match the nine swatches added in initData. The toast name and the
        // stroke colour are picked by the same index.
        colorAdapter.setOnItemClickListener { adapter, view, position ->
            val colorNameList =
                mutableListOf("黑色", "白色", "橙色", "红色", "黄色", "绿色", "蓝色", "紫色", "粉色")
            toast(this@CameraActivity, "颜色:${colorNameList[position]}")
            when (position) {
                0 -> doodleView.setColorParse("#000000")
                1 -> doodleView.setColorParse("#FBFBFB")
                2 -> doodleView.setColorParse("#FF6D00")
                3 -> doodleView.setColorParse("#FF0000")
                4 -> doodleView.setColorParse("#FFFF00")
                5 -> doodleView.setColorParse("#99FF00")
                6 -> doodleView.setColorParse("#00A2FF")
                7 -> doodleView.setColorParse("#6500FF")
                8 -> doodleView.setColorParse("#FF0090")
            }
        }
        FloatWindow.get("functionView2").show()
        view2.rootView.visibility = View.GONE
        view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.INVISIBLE

        /*截图*/
        view2.findViewById<ImageView>(R.id.v2_camera).click {
            toast(this@CameraActivity, "截图")
            screenShots()
        }
        /*画笔*/
        view2.findViewById<ImageView>(R.id.v2_paint).click {
            toast(this@CameraActivity, "画笔")
            view2.findViewById<ImageView>(R.id.v2_paint).isSelected = true
            view2.findViewById<ImageView>(R.id.v2_clear).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_color).isSelected = false
            view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.GONE

            doodleView.setDeletable(false)
        }
        /*橡皮*/
        view2.findViewById<ImageView>(R.id.v2_clear).click {
            toast(this@CameraActivity, "清除")
            view2.findViewById<ImageView>(R.id.v2_paint).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_clear).isSelected = true
            view2.findViewById<ImageView>(R.id.v2_color).isSelected = false
            view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.GONE

            doodleView.setDeletable(true)
        }
        /*调色板*/
        view2.findViewById<ImageView>(R.id.v2_color).click {
            toast(this@CameraActivity, "颜色")
            view2.findViewById<ImageView>(R.id.v2_paint).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_clear).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_color).isSelected = true
            view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.VISIBLE
            doodleView.setDeletable(false)
        }
        /*关闭*/
        view2.findViewById<ImageView>(R.id.v2_cancel).click {
            // Closing also clears camera_brush's selection, so the next brush click opens the
            // overlay again.
            toast(this@CameraActivity, "关闭")
            findViewById<ImageView>(R.id.camera_brush).isSelected = false
            showFunction2(false)
        }


        // Any window under the functionView2_small tag is hidden and destroyed; this method
        // creates none.
        if (FloatWindow.get("functionView2_small") != null) {
            FloatWindow.get("functionView2_small").hide()
            FloatWindow.destroy("functionView2_small")
        }

    }

    /**
     * Shows the functionView2_small window and sets view2_small's visibility. Both must exist
     * before the call, because get is used without a null check and view2_small is lateinit.
     */
    private fun showFunction2Small(show: Boolean) {
        FloatWindow.get("functionView2_small").show()
        if (show) {
            view2_small.rootView.visibility = View.VISIBLE
        } else {
            view2_small.rootView.visibility = View.GONE
        }
    }

    /**
     * The functionView2 window is shown on every call; only view2's visibility changes.
     */
    private fun showFunction2(show: Boolean) {
        FloatWindow.get("functionView2").show()
        if (show) {
            view2.rootView.visibility = View.VISIBLE
        } else {
            view2.rootView.visibility = View.GONE

        }
    }

    /*权限申请*/
    private fun screenShots() {
        Log.d("test", "调用方法 screenShots")
        // Asks for screen-capture consent through MediaProjectionManager. The answer comes back to
        // onActivityResult with request code EVENT_SCREENSHOT, 22.
        mMediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val intent = mMediaProjectionManager!!.createScreenCaptureIntent()
        startActivityForResult(intent, EVENT_SCREENSHOT)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first back press is always consumed. It opens the exit dialog unless the countdown
        // is running, so back never closes the screen directly. Repeats from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (!isAnim) {
                confirmExit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun start() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_camera
    }

    //最小宽度
    private val VIEW_MIN_WIDTH = 150

    //最小高度
    private val VIEW_MIN_HEIGHT = 80

    /**
     * Starting touch point and box size of a resize gesture, set on ACTION_DOWN and read on
     * ACTION_MOVE. isResizing decides whether move events resize the box.
     */
    private var firstX = 0f
    private var firstY = 0f
    private var firstWidth = 0
    private var firstHeight = 0
    private var isResizing = false

}
