/*
 * Builds the script screen: it shows one script in a scrolling marquee, lets the user style and
 * play that marquee, and starts a floating text window from it. Script text comes either from the
 * launch intent or from the server (setData), keyed by ids that are stored in SaveUtil. Style
 * choices are written to PromptConfig. Start saves the script, passes a membership and usage gate
 * in executeCapturing, and may run a countdown overlay before startRecorder hands the text to
 * FloatWindowViewModel. A second overlay holds a doodle layer and a screenshot button. isScrolling
 * must change together with pauseMarquee/resumeMarquee and the start/stop icon visibility, so that
 * the icons match the marquee.
 */
package com.lordera.zntcqd.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity
import com.lordera.zntcqd.base.BaseApplication
import com.lordera.zntcqd.base.FloatWindowViewModel
import com.lordera.zntcqd.bean.MyDeskBean
import com.lordera.zntcqd.constant.ApiConfig
import com.lordera.zntcqd.data.PromptConfig
import com.lordera.zntcqd.ui.adapter.ColorAdapter
import com.lordera.zntcqd.ui.view.DragScaleView
import com.lordera.zntcqd.ui.view.MiddleDoodleView
import com.lordera.zntcqd.ui.view.VerticalMarquee
import com.lordera.zntcqd.ui.view.seekbar.BubbleSeekBar
import com.lordera.zntcqd.ui.view.seekbar.OnBubbleProgressChangedListener
import com.lordera.zntcqd.utils.CountDownAnimUtil
import com.lordera.zntcqd.utils.Logger
import com.lordera.zntcqd.utils.OkHttpUtils
import com.lordera.zntcqd.utils.SaveUtil
import com.lordera.zntcqd.utils.VipDialog
import com.lordera.zntcqd.utils.WindowPermissionCheck
import com.lordera.zntcqd.utils.click
import com.lordera.zntcqd.utils.jurisdictionUtil
import com.lordera.zntcqd.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mumu.dialog.MMAlertDialog
import com.skydoves.colorpickerview.AlphaTileView
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorListener
import com.yanzhenjie.permission.AndPermission
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.Screen
import org.json.JSONObject

class SetSuspensionActivity : BaseActivity() {
    /**
     * True while the marquee is playing. Every handler that pauses the marquee also clears this
     * flag and shows the start icon again.
     */
    private var isScrolling: Boolean = false

    private var mMediaProjectionManager: MediaProjectionManager? = null

    // 第一次按下时的x坐标
    private var firstX = 0f
    private var firstY = 0f

    // 第一次按下时宽度、高度
    private var firstWidth = 0
    private var firstHeight = 0
    /**
     * Set only when ACTION_DOWN lands inside the bounds of R.id.lin. ACTION_MOVE resizes only
     * while this is true, and any other action clears it.
     */
    private var isResizing = false


    private lateinit var view2: View
    private lateinit var view2_small:View
    private lateinit var view4: View


    private val colorList = mutableListOf<Int>()
    private val colorAdapter = ColorAdapter()

    /**
     * The grid has 9 columns, one row for the 9 palette drawables added in initData.
     */
    private var gridLayoutManager = GridLayoutManager(this, 9)


    /**
     * Request code passed to startActivityForResult in screenShots. The capture result arrives
     * with this code.
     */
    private val EVENT_SCREENSHOT = 22


    /**
     * Value passed to setPixelYOffSet. The slower and faster buttons keep it in the range 0 to 5,
     * and it starts at 2.
     */
    private var speed = 2


    override fun layoutId(): Int {
        return R.layout.activity_set_suspension
    }


    override fun start() {

    }

    /**
     * Current marquee rotation in degrees. The rotate button steps it down by 90 and resets it to
     * 360 after it reaches 0.
     */
    private var rotation = 360f


    private val floatViewModel: FloatWindowViewModel by viewModels()

/**
 * Server id of the script. It is sent by the start button and by setData, and it is mirrored in
 * SaveUtil.taiId.
 */
var id =""


    /**
     * Both branches set state to false, so after this runs each onResume reloads the script from
     * SaveUtil's ids. With a "title" extra, the intent content is shown at once and the ids are
     * stored. Without one, the ids are restored from SaveUtil and fetched.
     */
    override fun initData() {
        if (intent.getStringExtra("title")!=null){
            state = false
             title = intent.getStringExtra("title")
            findViewById<VerticalMarquee>(R.id.suspension_text_content).setText(intent.getStringExtra("content"))
            id = intent.getStringExtra("id")
            folderId = intent.getStringExtra("folderId")

            SaveUtil.taiFolderId = folderId
            SaveUtil.taiId = id
        }else{
            state = false
            id=SaveUtil.taiId.toString()
            folderId= SaveUtil.taiFolderId.toString()
            setData()
        }
        // 颜色列表
        colorList.apply {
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
 * Default toolbar title, used until the intent or setData supplies one. initView reads it when it
 * sets the toolbar text.
 */
private var title="新建台本"

    fun getScriptTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }



    /**
     * Lower bound in pixels for the resizable R.id.lin view. A drag that would shrink it further
     * is clamped to this value.
     */
    private val VIEW_MIN_HEIGHT: Int = 150

    private val VIEW_MIN_WIDTH: Int = 150
    /**
     * Wires every control on the screen, configures the three seek bars from the saved
     * PromptConfig values, and finally builds the overlays through initFloat.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // 顶部toolbar
        findViewById<TextView>(R.id.toolbar_title).text = title
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.write_back
            )
        )
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        // 点击返回
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            confirmExit()
        }

        // 点击设置
        findViewById<TextView>(R.id.tv_set).click {
            // The panel switches to INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (findViewById<LinearLayout>(R.id.ll_content_set).visibility==View.VISIBLE){
                findViewById<LinearLayout>(R.id.ll_content_set).visibility= View.INVISIBLE
            }else{
                findViewById<LinearLayout>(R.id.ll_content_set).visibility= View.VISIBLE
            }
        }
        // 点击开始
        findViewById<TextView>(R.id.suspension_start).click {

            // The script is saved with an empty folder_id. Both callbacks are empty, so the screen
            // goes on to capture whether or not the save succeeds.
            var json = JSONObject()
            json.put("token", SaveUtil.token)
            json.put("folder_id", "")
            json.put("id", id)
            json.put("title", findViewById<TextView>(R.id.toolbar_title).text.toString().trim())
            json.put("content", findViewById<VerticalMarquee>(R.id.suspension_text_content).text.toString().trim())
            OkHttpUtils.getInstance().postJson(ApiConfig.requestUpdateWord,
                json.toString(),
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {

                    }

                    override fun onError(meg: String?) {

                    }

                })

            // Capture is started first. The marquee is then rewound and paused, so that it begins
            // again from the top.
            executeCapturing()
            findViewById<VerticalMarquee>(R.id.suspension_text_content).scrollTop()
            if (isScrolling) {
                isScrolling = false
                findViewById<VerticalMarquee>(R.id.suspension_text_content).pauseMarquee()
                findViewById<ImageView>(R.id.suspension_starting).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.suspension_stop).visibility = View.GONE
            }
        }
        // 画笔
        findViewById<ImageView>(R.id.suspension_brush).click {
            // The brush overlay is a system window, so the toggle changes only when the overlay
            // permission check passes. The button's selected state is what shows or hides the
            // overlay.
            if (WindowPermissionCheck.checkPermission(this)) {
                findViewById<ImageView>(R.id.suspension_brush).isSelected =
                    !findViewById<ImageView>(R.id.suspension_brush).isSelected
                showFunction2(findViewById<ImageView>(R.id.suspension_brush).isSelected)
            }
        }
        // DragScaleView gets each event first. This listener then adds resizing from a press
        // inside the view.
        findViewById<DragScaleView>(R.id.lin).setOnTouchListener { view, event ->
            findViewById<DragScaleView>(R.id.lin).setTouch(view, event)

            // event is declared nullable here and is force-unwrapped. A touch listener is handed a
            // non-null event.
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    firstX = event.x
                    firstY = event.y

                    // 记录当前控件的宽度、高度
                    if (firstX > 0 && firstX < findViewById<DragScaleView>(
                            R.id.lin
                        ).width && firstY > 0 && firstY < findViewById<DragScaleView>(
                            R.id.lin
                        ).height) {
                        // Resizing starts from the view's size at press time. The parent is asked
                        // not to intercept, so scrolling containers do not steal the drag.
                        isResizing = true;
                        firstWidth = findViewById<DragScaleView>(R.id.lin).width
                        firstHeight = findViewById<DragScaleView>(R.id.lin).height
                        Log.d(TAG, "initView: ++++++++++++++" + firstHeight)
                        if (findViewById<DragScaleView>(R.id.lin).parent != null) {
                            findViewById<DragScaleView>(R.id.lin).parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                // The new size is the press-time size plus the finger offset. For example, a width
                // of 300 dragged 200 pixels left gives 100, which is clamped to 150.
                MotionEvent.ACTION_MOVE -> {
                    // 按下的位置不在控件内时不改变大小
                    if (isResizing) {
                        // 算出偏移量
                        val changeX: Float = event.x - firstX
                        val changeY: Float = event.y - firstY
                        // 改变当前控件的属性
                        var newWidth = (firstWidth + changeX).toInt()
                        var newHeight = (firstHeight + changeY).toInt()
                        val layoutParams: ViewGroup.LayoutParams? = findViewById<DragScaleView>(R.id.lin)?.layoutParams
                        // 最小宽度
                        layoutParams?.width = if (newWidth <= VIEW_MIN_WIDTH) VIEW_MIN_WIDTH else newWidth

                        // 最小高度
                        layoutParams?.height = if (newHeight <= VIEW_MIN_HEIGHT) VIEW_MIN_HEIGHT else newHeight
                        // The layout params must be reassigned for the new size to trigger a
                        // relayout.
                        findViewById<DragScaleView>(R.id.lin).layoutParams = layoutParams
                    }
                }
                else -> {
                    // UP, CANCEL and any other action end the resize gesture.
                    isResizing = false;
                }
            }
            // The listener consumes every event, so no click or long press reaches R.id.lin
            // through the normal path.
            true
        }
        // The swatch and the marquee are painted with the stored PromptConfig.textColor before the
        // user picks anything.
        updateFontColor()
        // The picked color is saved to PromptConfig first, and then applied to both the swatch and
        // the marquee.
        findViewById<AlphaTileView>(R.id.suspension_font_text_color).setOnClickListener {
            showColorPickerDialog("修改文本颜色", PromptConfig.textColor) { color ->
                PromptConfig.textColor = color
                updateFontColor(color)
            }
        }

        // The marquee can also be scrolled by hand, and it starts paused. isScrolling starts false
        // to match.
        findViewById<VerticalMarquee>(R.id.suspension_text_content).apply {

            movementMethod = ScrollingMovementMethod()
            pauseMarquee()
        }

        // 旋转
        findViewById<ImageView>(R.id.suspension_rotating).click {
            // Sequence from the start value: 270, 180, 90, 0. The next click finds 0, which is not
            // above 0, and resets the rotation to 360.
            if (rotation > 0) {
                rotation -= 90f
            } else {
                rotation = 360f

            }
            findViewById<VerticalMarquee>(R.id.suspension_text_content).rotation = rotation
        }
        // 开始播放
        findViewById<ImageView>(R.id.suspension_starting).click {
            // Play needs the storage permission (and audio when SaveUtil.audio is set). Without
            // it, permissions are requested and playback does not start; the user must tap again.
            if (hasPermissions()) {
                if (!isScrolling) {
                    findViewById<VerticalMarquee>(R.id.suspension_text_content).resumeMarquee()
                    isScrolling = true;
                    findViewById<ImageView>(R.id.suspension_starting).visibility = View.GONE
                    findViewById<ImageView>(R.id.suspension_stop).visibility = View.VISIBLE
                }
            } else {
                requestPermissions()
            }
        }
        // 停止播放
        findViewById<ImageView>(R.id.suspension_stop).click {
            // The stop, reset, start and exit handlers all repeat the same four steps to keep the
            // icons in step with the marquee.
            if (isScrolling) {
                isScrolling = false;
                findViewById<VerticalMarquee>(R.id.suspension_text_content).pauseMarquee()
                findViewById<ImageView>(R.id.suspension_starting).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.suspension_stop).visibility = View.GONE
            }
        }

       
        // 播放速度变慢
        findViewById<ImageView>(R.id.suspension_reduce_duration).click {
            // Speed changes take effect only while playing. At 0 the toast is shown and the speed
            // stays at 0.
            if (isScrolling) {
                if (speed > 0) {
                    speed -= 1
                    findViewById<VerticalMarquee>(R.id.suspension_text_content).setPixelYOffSet(speed)
                } else {
                    toast(this, "不能在慢了")
                }
            }
        }

        // 重置到开头
        findViewById<ImageView>(R.id.suspension_reset).click {
            findViewById<VerticalMarquee>(R.id.suspension_text_content).scrollTop()
            if (isScrolling) {
                isScrolling = false;
                findViewById<VerticalMarquee>(R.id.suspension_text_content).pauseMarquee()
                findViewById<ImageView>(R.id.suspension_starting).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.suspension_stop).visibility = View.GONE
            }
        }

        // 播放速度变快
        findViewById<ImageView>(R.id.suspension_add_duration).click {
            // Upper bound is 5. At 5 the toast is shown and the speed stays unchanged.
            if (isScrolling) {
                if (speed < 5) {
                    speed += 1
                    findViewById<VerticalMarquee>(R.id.suspension_text_content).setPixelYOffSet(speed)
                } else {
                    toast(this, "已经是最快的速度")
                }
            }
        }
     
        //字体大小
        findViewById<BubbleSeekBar>(R.id.suspension_font_text_size).configBuilder.max(50f).min(5f)
            .progress(PromptConfig.textSize).build()
        // Font size is applied only when the finger lifts, not while dragging. The range is 5 to
        // 50.
        findViewById<BubbleSeekBar>(R.id.suspension_font_text_size).onProgressChangedListener =
            object : OnBubbleProgressChangedListener() {
                override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
                    PromptConfig.textSize = progressFloat
                    findViewById<VerticalMarquee>(R.id.suspension_text_content).setTextSize(PromptConfig.textSize)
                }
            }

        // 宽度
        findViewById<BubbleSeekBar>(R.id.suspension_float_width).configBuilder.max(
            ScreenUtils.getScreenWidth().toFloat() * 0.8f
        ).min(ScreenUtils.getScreenWidth().toFloat() * 0.2f).progress(PromptConfig.floatWidth).build()
        // The width range is 20% to 80% of screen width, for example 216 to 864 on a 1080 pixel
        // screen. The value is only stored here, for later readers of PromptConfig.
        findViewById<BubbleSeekBar>(R.id.suspension_float_width).onProgressChangedListener =
            object : OnBubbleProgressChangedListener() {
                override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
                    PromptConfig.floatWidth = progressFloat
                }
            }

        // 高度
        findViewById<BubbleSeekBar>(R.id.suspension_float_height).configBuilder.max(
            ScreenUtils.getScreenHeight().toFloat() * 0.8f
        ).min(ScreenUtils.getScreenHeight().toFloat() * 0.2f).progress(PromptConfig.floatHeight).build()
        // Same rule as width, using screen height. The value is only stored in
        // PromptConfig.floatHeight.
        findViewById<BubbleSeekBar>(R.id.suspension_float_height).onProgressChangedListener =
            object : OnBubbleProgressChangedListener() {
                override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
                    PromptConfig.floatHeight = progressFloat
                }
            }
        // Overlays are built last, after the activity views are wired.
        initFloat()
    }

    /**
     * After initData has cleared state, every resume refetches the script with the ids stored in
     * SaveUtil. This picks up changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        start()
        requestMember()
if (!state){
    id=SaveUtil.taiId.toString()
    folderId= SaveUtil.taiFolderId.toString()
    setData()
}
    }
/**
 * Starts true and is set to false by initData. While it is false, onResume calls setData.
 */
var state=true
    var folderId=""
  /**
   * Loads one script by folder_id and id, and fills the marquee and toolbar with its content and
   * title. Errors are ignored, so the current text stays.
   */
  private  fun setData(){
        var json = JSONObject()
        json.put("token",SaveUtil.token)
        json.put("folder_id",folderId)
        json.put("id",id)

    Logger.d("test", "台本列表 folder_id:" + folderId + " id:" + id)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestIndexList,
            json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
            Logger.d("test", "台本列表 data:"+data)
                    // The whole response JSON is mapped onto MyDeskBean. The script is read from
                    // data.script.
                    var deskBean: MyDeskBean? = Gson().fromJson(data.toString(), MyDeskBean::class.java)
                    if (deskBean!=null){
                        Logger.d("sdfgdfgfd", "台本列表 text:"+deskBean)

                        Logger.d("sdfgdfgfd", "台本列表 text:"+deskBean)
                        Logger.d("sdfgdfgfd", "台本列表 text1:"+deskBean+".data.content")
                        findViewById<VerticalMarquee>(R.id.suspension_text_content).setText(deskBean.data.script.content)
                        findViewById<TextView>(R.id.toolbar_title).text = deskBean.data.script.title
                        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this@SetSuspensionActivity, R.color.white))
                    }

                }

                override fun onError(meg: String?) {

                }

            })

    }

    /**
     * Both overlays are destroyed by tag so they do not outlive this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<VerticalMarquee>(R.id.suspension_text_content).stopMarquee()
        FloatWindow.destroy("functionView2")
        FloatWindow.destroy("functionView4")
    }


    // 悬浮窗设置
    private fun initFloat() {
        // 有权限的情况
        if (jurisdictionUtil.getAll(this@SetSuspensionActivity)) {
            // 初始化悬浮窗2
            initFunction2View()
            // 初始化悬浮窗4
            initFunction4ViewAnim()
            // 初始化动画解析器
            initAnim()

            // Every "anim" event rebinds the countdown animation. The observer is tied to this
            // activity's lifecycle.
            LiveEventBus.get<Any>("anim")
                .observe(this@SetSuspensionActivity) { o ->
                    initAnim()
                }
        }
    }

    /**
     * Requires view4, which is assigned only by initFunction4ViewAnim. The finish listener ends
     * the countdown: it restores full alpha, hides overlay 4 and starts the floating text.
     */
    private fun initAnim() {
        Log.d("test", "重新初始化动画")
        CountDownAnimUtil.initAnimal(view4.findViewById(R.id.ivAnim), view4.findViewById(R.id.animLayout))
            .setOnFinishListener(
                object : CountDownAnimUtil.OnFinishListener {
                    override fun finish() {
                        bgAlpha(1f)
                        Log.d("test", "动画结束,开始录屏")
                        showFunction4(false)
                        startRecorder()
                    }
                })

    }

    // 第4个显示录屏时间 如5 4  3  2 1
    private fun initFunction4ViewAnim() {
        // 每次都销毁
        if (FloatWindow.get("functionView4") != null) {
            // An existing window with the same tag is removed first, so a repeated init leaves
            // only one overlay.
            FloatWindow.get("functionView4").hide()
            FloatWindow.destroy("functionView4")
        }

        // The overlay spans the whole display. If the window manager is null, the fallback size is
        // 0 by 1.
        val wm = windowManager
        var width = wm?.defaultDisplay?.width ?: 0;
        var height = wm?.defaultDisplay?.height ?: 1;

        // The view starts GONE while its window is built. showFunction4 toggles the root
        // visibility later.
        view4 = LayoutInflater.from(this).inflate(R.layout.layout_function_view4_anim, null)
        view4.rootView.visibility = View.GONE
        // setX and setY use the screen-ratio form with 0, which places the overlay at the top-left
        // corner.
        FloatWindow.with(BaseApplication.mContext).setView(view4).setWidth(width).setHeight(height) //设置控件宽高
            .setX(Screen.width, 0f).setY(Screen.height, 0f).setDesktopShow(true) // 桌面显示
            .setTag("functionView4") //设置控件标志
            .build()
    }

    /**
     * Without permissions, it only requests them. Otherwise it either shows the VIP dialog or
     * starts capture, immediately or after a countdown.
     */
    private fun executeCapturing() {
        if (hasPermissions()) {
            // For a non-member, the VIP dialog appears when popup is 0 or suspension is at least
            // 3. For example: the first tap shows the dialog and sets popup to 1. The next three
            // taps capture, raising suspension to 3. From then on, every tap shows the dialog.
            if (!isMember()) {
                // 没有开通会员  没有提示过开通会员  加入次数限制为3
                if ((!isMember() && SaveUtil.popup == 0) || (!isMember() && SaveUtil.suspension >= 3)) {
                    // 提示开通会员
                    SaveUtil.popup += 1
                    // Any item click in the dialog opens VipOpenActivity. Capture does not start
                    // on this path.
                    VipDialog(this).builder().setOnClickItemListener(object : VipDialog.OnClickItemListener {
                        override fun onItemClick(pos: Int, string: String) {
                            startActivity(Intent(this@SetSuspensionActivity, VipOpenActivity::class.java))
                        }

                    }).show()
                } else {
                    // With delayTime 0, recording starts at once. Otherwise the countdown overlay
                    // is shown over a half-dimmed background, and the finish listener from
                    // initAnim calls startRecorder.
                    if (SaveUtil.delayTime == 0) {
                        startRecorder()
                    } else {
                        CountDownAnimUtil.clickAnimal()
                        showFunction4(true)
                        bgAlpha(0.5f)
                    }
                    // Counted when capture is begun, not when it finishes. This count drives the
                    // non-member limit above.
                    SaveUtil.suspension += 1
                }
            } else {
                // Members skip the gate but are still counted the same way.
                if (SaveUtil.delayTime == 0) {
                    startRecorder()
                } else {
                    CountDownAnimUtil.clickAnimal()
                    showFunction4(true)
                    bgAlpha(0.5f)
                }
                SaveUtil.suspension += 1
            }
        } else {
            requestPermissions();
        }
    }

    /**
     * The floating text is built from the marquee's current text. The stored script is not used
     * here.
     */
    private fun startRecorder() {
        floatViewModel.createTextFloat(
            this,
            findViewById<VerticalMarquee>(R.id.suspension_text_content).text.toString()
        )
        // Going to the home screen leaves the floating text over the launcher.
        ActivityUtils.startHomeActivity()
    }

    /**
     * The window is always shown, and only the root view's visibility carries the requested state.
     */
    private fun showFunction4(isShow: Boolean) {
        if (FloatWindow.get("functionView4") != null) {
            FloatWindow.get("functionView4").show()
        }
        if (isShow) {
            view4.rootView.visibility = View.VISIBLE
        } else {
            view4.rootView.visibility = View.GONE
        }
    }


    /**
     * The default argument lets callers reapply the stored color with no argument.
     */
    fun updateFontColor(color: Int = PromptConfig.textColor) {
        findViewById<AlphaTileView>(R.id.suspension_font_text_color).setPaintColor(color)
        findViewById<VerticalMarquee>(R.id.suspension_text_content).setTextColor(color)

    }

    // 选择颜色dialog
    private fun showColorPickerDialog(title: String, currentColor: Int, callColor: (color: Int) -> Unit) {
        // The dialog returns a color only through the positive button, and cancel just dismisses
        // it. It opens on the current color, with alpha and brightness bars.
        val builder = ColorPickerDialog.Builder(this)
        builder.setTitle(title)
        builder.setPreferenceName("")
        builder.setPositiveButton("确定", object : ColorListener {
            override fun onColorSelected(color: Int, fromUser: Boolean) {
                callColor(color)
            }
        })
        builder.setNegativeButton("取消") { pickerColorDialog: DialogInterface, i: Int ->
            pickerColorDialog.dismiss()
        }
        builder.attachAlphaSlideBar(true)
        builder.attachBrightnessSlideBar(true)
        builder.getColorPickerView().setInitialColor(currentColor)
        val flag = BubbleFlag(builder.getContext())
        flag.flagMode = FlagMode.FADE
        builder.getColorPickerView().flagView = flag
        builder.show()
    }

    // 悬浮窗2是画笔相关
    private fun initFunction2View() {
        // An earlier drawing overlay with the same tag is removed first, so a repeated init does
        // not stack windows.
        if (FloatWindow.get("functionView2") != null) {
            FloatWindow.get("functionView2").hide()
            FloatWindow.destroy("functionView2")
        }
        val wm = windowManager
        // The overlay covers the full display. The fallback of 9999 applies only when the window
        // manager is null.
        var width = wm?.defaultDisplay?.width ?: 9999;
        var height = wm?.defaultDisplay?.height ?: 9999;

        // Requires colorAdapter to already hold the palette from initData, because the grid binds
        // to it here.
        view2 = LayoutInflater.from(this).inflate(R.layout.layout_function_view2, null)
        view2.rootView.visibility = View.GONE
        FloatWindow.with(BaseApplication.mContext).setView(view2).setWidth(width).setHeight(height) //设置控件宽高
            .setX(Screen.width, 0f).setY(Screen.height, 0f).setDesktopShow(true) // 桌面显示
            .setTag("functionView2") //设置控件标志
            .build();
        // The pen tool is selected at start, matching the doodle view's default of not deleting.
        view2.findViewById<ImageView>(R.id.v2_paint).isSelected = true

        // A single doodle view is created per init. All tool buttons below act on it through the
        // closure.
        val middleDoodleView = MiddleDoodleView(this)
        view2.findViewById<FrameLayout>(R.id.middleContainer).addView(
            middleDoodleView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        view2.findViewById<RecyclerView>(R.id.rvColor).layoutManager = gridLayoutManager
        view2.findViewById<RecyclerView>(R.id.rvColor).adapter = colorAdapter

        //颜色选择
        val colors = listOf("黑色", "白色", "橙色", "红色", "黄色", "绿色", "蓝色", "紫色", "粉色")
        // The same position picks the toast name from colors and the hex string from the when
        // branch. Positions 0 to 8 match the 9 palette drawables.
        colorAdapter.setOnItemClickListener { adapter, view, position ->

            toast(this, "颜色:" + colors[position])
            when (position) {
                0 -> middleDoodleView.setColorParse("#000000")
                1 -> middleDoodleView.setColorParse("#FBFBFB")
                2 -> middleDoodleView.setColorParse("#FF6D00")
                3 -> middleDoodleView.setColorParse("#FF0000")
                4 -> middleDoodleView.setColorParse("#FFFF00")
                5 -> middleDoodleView.setColorParse("#99FF00")
                6 -> middleDoodleView.setColorParse("#00A2FF")
                7 -> middleDoodleView.setColorParse("#6500FF")
                8 -> middleDoodleView.setColorParse("#FF0090")
            }
        }

        // The window is shown while its root stays GONE. From then on, only showFunction2 toggles
        // the root visibility.
        FloatWindow.get("functionView2").show()
        view2.rootView.visibility = View.GONE

        // The palette starts hidden. Only the color tool makes it visible, and the pen and eraser
        // set it to GONE.
        view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.INVISIBLE

        view2.findViewById<ImageView>(R.id.v2_camera).click {
            // 截图:截屏
            toast(this, "截图")
            screenShots()
        }
        // 画笔  橡皮  颜色
        view2.findViewById<ImageView>(R.id.v2_paint).click {
            toast(this, "画笔")
            // Pen, eraser and color are mutually exclusive selections. Only the eraser sets the
            // doodle view to deletable.
            view2.findViewById<ImageView>(R.id.v2_paint).isSelected = true
            view2.findViewById<ImageView>(R.id.v2_clear).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_color).isSelected = false
            view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.GONE
            middleDoodleView.setDeletable(false)
        }
        // Switching to eraser hides the palette and lets strokes be erased.
        view2.findViewById<ImageView>(R.id.v2_clear).click {
            toast(this, "清除")
            view2.findViewById<ImageView>(R.id.v2_paint).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_clear).isSelected = true
            view2.findViewById<ImageView>(R.id.v2_color).isSelected = false
            view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.GONE
            middleDoodleView.setDeletable(true)
        }
        // The color tool shows the palette and turns erasing off, so the next strokes draw in the
        // picked color.
        view2.findViewById<ImageView>(R.id.v2_color).click {
            toast(this, "颜色")
            view2.findViewById<ImageView>(R.id.v2_paint).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_clear).isSelected = false
            view2.findViewById<ImageView>(R.id.v2_color).isSelected = true
            view2.findViewById<RecyclerView>(R.id.rvColor).visibility = View.VISIBLE
            middleDoodleView.setDeletable(false)
        }

        // Closing also clears the brush button's selection on the activity, so that its next click
        // reopens the overlay.
        view2.findViewById<ImageView>(R.id.v2_cancel).click {
            toast(this, "关闭")
            findViewById<ImageView>(R.id.suspension_brush).isSelected = false
            showFunction2(false)
        }
        // Any window tagged functionView2_small is removed during this init.
        if (FloatWindow.get("functionView2_small") != null) {
            FloatWindow.get("functionView2_small").hide()
            FloatWindow.destroy("functionView2_small")
        }

    }
    /**
     * Requires view2_small to have been assigned and a window tagged functionView2_small to exist.
     */
    private fun showFunction2Small(isShow: Boolean) {
        FloatWindow.get("functionView2_small").show()
        if (isShow) {
            view2_small.rootView.visibility = View.VISIBLE
        } else {
            view2_small.rootView.visibility = View.GONE
        }
    }
    /**
     * Requires initFunction2View to have built the window.
     */
    private fun showFunction2(isShow: Boolean) {
        FloatWindow.get("functionView2").show()
        if (isShow) {
            view2.rootView.visibility = View.VISIBLE
        } else {
            view2.rootView.visibility = View.GONE
        }
    }

    /**
     * The system asks the user to allow screen capture. Its answer returns with request code
     * EVENT_SCREENSHOT.
     */
    private fun screenShots() {
        Log.d("test", "调用方法 screenShots")
        if (hasPermissions()) {
            mMediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val intent = mMediaProjectionManager!!.createScreenCaptureIntent()
            startActivityForResult(intent, EVENT_SCREENSHOT)
        } else {
            requestPermissions()
        }
    }
/**
 * Granted is 0 and denied is -1, so the bitwise OR is 0 only if every checked permission is
 * granted. For example, 0 or -1 gives -1, which means not granted. Audio is checked only when
 * SaveUtil.audio is true.
 */
private fun hasPermissions():Boolean{
    // check permissions
    val pm = packageManager
    val packName = packageName
    // When audio is not required, 0 stands in as an already-granted result.
    val permission: Int = (if (SaveUtil.audio) {
        pm.checkPermission(Manifest.permission.RECORD_AUDIO, packName)
    } else 0) or
            pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, packName)
    return permission == PackageManager.PERMISSION_GRANTED
}
    /**
     * Asks for four permissions, more than hasPermissions checks. Both callbacks are empty, so the
     * action that needed them must be triggered again after the grant.
     */
    private fun requestPermissions() {
        AndPermission.with(this).runtime().permission(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.CAMERA,
        ).onGranted {}.onDenied {
        }.start()
    }
    /**
     * "Exit" resets playback as the stop button does, opens HomeActivity and finishes this screen.
     * "Cancel" only dismisses the dialog.
     */
    private fun confirmExit() {
        MMAlertDialog.showDialog(
            this,
            "提示",
            "是否退出",
            "取消",
            "退出",
            false,
            { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() },
            { dialogInterface: DialogInterface, i: Int ->
                findViewById<VerticalMarquee>(R.id.suspension_text_content).scrollTop()
                // The icons are reset before leaving so the paused state stays consistent if the
                // screen is shown again.
                if (isScrolling) {
                    isScrolling = false;
                    findViewById<VerticalMarquee>(R.id.suspension_text_content).pauseMarquee()
                    findViewById<ImageView>(R.id.suspension_starting).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.suspension_stop).visibility = View.GONE
                }
                // HomeActivity is started before finish, so the app goes to home instead of the
                // previous screen.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
                dialogInterface.dismiss()
            },
        )
    }

    /**
     * Back is routed through the same confirmation as the toolbar button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press event is handled. Key repeats from a held back button fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
