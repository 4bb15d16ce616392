/*
 * Robolectric tests cover the camera prompter (CameraActivity) and the floating prompter
 * (SetSuspensionActivity), each reached from the first script row of a folder list or the home
 * list through a bottom sheet. setUp signs in and resets static state that lasts for the whole
 * run. It then registers a back and a front camera, creates a folder holding one long script on
 * the server through post, and opens that folder's list. Each test uses go to tap a row button and
 * a sheet entry and read the intent that starts, then open to build that screen. The screen is
 * then driven with tap, later, touch, slide and pick while views, PromptConfig, MediaRecorder
 * state and the free-use counters that lead to the membership dialog are checked.
 */
package com.lordera.zntcqd.prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aglframework.smzh.filter.WhiteFilter;
import com.blankj.utilcode.util.Utils;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.Screens;
import com.lordera.zntcqd.constant.ApiConfig;
import com.lordera.zntcqd.data.PromptConfig;
import com.lordera.zntcqd.ui.activity.CameraActivity;
import com.lordera.zntcqd.ui.activity.HomeActivity;
import com.lordera.zntcqd.ui.activity.SetSuspensionActivity;
import com.lordera.zntcqd.ui.activity.TaiciListActivity;
import com.lordera.zntcqd.ui.activity.VipOpenActivity;
import com.lordera.zntcqd.utils.SaveUtil;
import com.skydoves.colorpickerview.ColorPickerView;
import com.yhao.floatwindow.FloatWindow;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The camera prompter and the floating prompter, entered from a script row of a folder or of the home list. */
@RunWith(RobolectricTestRunner.class)
public class PrompterTest {
    /**
     * Two lines repeated 60 times give 120 lines, so the prompter views have text to scroll
     * through.
     */
    private static final String TEXT = "第一行台词\n第二行台词\n".repeat(60);
    /**
     * The token returned by signIn; post sends it in every request body.
     */
    private String token;
    /**
     * The created script's id as a string, compared with the extras and used for server queries.
     */
    private String scriptId;
    /**
     * The folder list screen that the two-argument go taps on.
     */
    private TaiciListActivity list;

    @Before
    public void setUp() throws Exception {
        Screens.server();
        token = Screens.signIn("prompter");
        // A new process and a fresh install (FloatWindow, utilcode and SaveUtil keep state for the whole run).
        ReflectionHelpers.<Map<?, ?>>getStaticField(FloatWindow.class, "windows").clear();
        // Rebinds utilcode to this test's application object.
        Utils.init(RuntimeEnvironment.getApplication());
        // Zeroes the stored use counters and the countdown delay, so each test starts with no
        // countdown and no uses counted.
        SaveUtil.INSTANCE.setPopup(0);
        SaveUtil.INSTANCE.setRecording(0);
        SaveUtil.INSTANCE.setSuspension(0);
        SaveUtil.INSTANCE.setDelayTime(0);
        for (int facing = 0; facing < 2; facing++) camera(facing, facing); // ids 0 and 1: back and front
        // Creates the folder, then reads its id as the first entry of script_folder; "" + int
        // turns it into the string the extras and requests carry.
        post(ApiConfig.INSTANCE.getRequestFolderAdd(), "title", "文件夹");
        String folderId = "" + post(ApiConfig.INSTANCE.getRequestFolderList2())
                .getJSONObject("data").getJSONArray("script_folder").getJSONObject(0).getInt("id");
        // The script goes into that folder with TEXT as its content.
        post(ApiConfig.INSTANCE.getRequestUpdateWord(), "folder_id", folderId, "title", "开场白", "content", TEXT);
        // The list gets the folder id and title as extras, and setUp waits until its RecyclerView
        // shows the one row.
        list = Robolectric.buildActivity(TaiciListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TaiciListActivity.class).putExtra("id", folderId).putExtra("title", "文件夹")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyList);
        assertTrue(Screens.waitUntil(() -> rows.getChildCount() == 1));
        // The script's id is read from the folder's script list on the server.
        scriptId = "" + post(ApiConfig.INSTANCE.getRequestIndexList2(), "folder_id", folderId)
                .getJSONObject("data").getJSONArray("script").getJSONObject(0).getInt("id");
    }

    /** A camera of the device, with the focus modes a real one lists. */
    private static void camera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
        // The camera is opened only to set the "focus-mode-values" parameter, then released again.
        Camera camera = Camera.open(id);
        camera.getParameters().set("focus-mode-values", "auto,continuous-video");
        camera.release();
    }

    private JSONObject post(String url, Object... kv) throws Exception {
        // Keys and values alternate after the token, so post(url, "title", "文件夹") sends {"token":
        // ..., "title": "文件夹"}. Keys must be Strings, and an odd count throws
        // ArrayIndexOutOfBoundsException. The call is synchronous, and a body that is not JSON
        // throws JSONException.
        JSONObject body = new JSONObject().put("token", token);
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    private static void allow() {
        // Grants camera, audio and storage and allows overlays; tests that skip this see the
        // permission paths instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
    }

    private Intent go(int button, int entry) throws Exception {
        return go(list, list, button, entry);
    }

    /** Taps the first row's 去拍摄 (or its more icon) on a list screen, then the sheet's entry; what starts then. */
    private static Intent go(Object screen, Activity activity, int button, int entry) throws Exception {
        // screen is either a Fragment (the home list) or the list activity, and the row is looked
        // up in its view. The sheet is read from a field of screen by name: taiBenView after
        // btn_go_pai, bottomView after any other button. screen must therefore be the object
        // declaring those fields.
        View root = screen instanceof Fragment ? ((Fragment) screen).requireView() : activity.getWindow().getDecorView();
        // Remembers the toast count so the wait ends on either a started activity or a new toast.
        // peekNextStartedActivity does not consume it, so the final call can still return it, or
        // null when only a toast appeared.
        int toasts = ShadowToast.shownToastCount();
        ((RecyclerView) root.findViewById(R.id.recyList)).getChildAt(0).findViewById(button).performClick();
        View sheet = ReflectionHelpers.getField(screen, button == R.id.btn_go_pai ? "taiBenView" : "bottomView");
        sheet.findViewById(entry).performClick();
        Screens.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws Exception {
        // The class named in the intent is built with that same intent, so its extras reach the
        // screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static void opens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void later(long ms) {
        // Advances the main looper clock by ms and runs the tasks that come due, which is how
        // timed scrolling moves.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void touch(View view, int action, float x, float y) {
        // Builds a single event with down time and event time 0; x and y are relative to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Puts the finger down and lifts it at a share of the slider. */
    private static void slide(SeekBar bar, float share) {
        // x lies share of the way along the track between the paddings. For example, with width
        // 200 and 10 px padding on each side, share 1f gives 190 and 0f gives 10.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
    }

    /** Picks the colour in the open colour picker and confirms with 确定. */
    private static void pick(int color) throws Exception {
        // The latest dialog must be an appcompat AlertDialog that contains a ColorPickerView;
        // otherwise the cast or the null picker throws.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        picker(dialog.getWindow().getDecorView()).selectByHsvColor(color);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ColorPickerView picker(View view) {
        // Depth-first search that returns the first ColorPickerView found, or null if the tree has
        // none.
        if (view instanceof ColorPickerView) return (ColorPickerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ColorPickerView found = picker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View window(String tag) {
        // null when no floating window has that tag; otherwise the window's "view" field, read by
        // reflection.
        return FloatWindow.get(tag) == null ? null : ReflectionHelpers.getField(FloatWindow.get(tag), "view");
    }

    private static boolean asks(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only if the latest dialog is still showing and some text in it contains the given
        // string.
        return dialog.isShowing() && Screens.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void vipDialog(boolean purchase) {
        // The membership offer must be showing, and either button must close it.
        assertTrue(asks("悬浮提词"));
        ShadowDialog.getLatestDialog().findViewById(purchase ? R.id.btn_purchase : R.id.member_back).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void folderRowEntriesAskPermissionsFirst() throws Exception {
        // Before allow(), the entry starts the system permission request. With permissions granted
        // but overlays refused, the more sheet's recording entry opens the overlay settings
        // instead.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", go(R.id.btn_go_pai, R.id.taiben_recording).getAction());
        allow();
        ShadowSettings.setCanDrawOverlays(false);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, go(R.id.more, R.id.recording).getAction());
        ShadowSettings.setCanDrawOverlays(true);

        Intent camera = go(R.id.btn_go_pai, R.id.taiben_recording);
        opens(CameraActivity.class, camera);
        // The camera screen gets the script text under "content"; the floating screen gets its
        // title and id.
        assertEquals(TEXT, camera.getStringExtra("content"));
        Intent floating = go(R.id.more, R.id.suspension);
        opens(SetSuspensionActivity.class, floating);
        assertEquals("开场白", floating.getStringExtra("title"));
        assertEquals(scriptId, floating.getStringExtra("id"));
        opens(SetSuspensionActivity.class, go(R.id.btn_go_pai, R.id.taiben_suspension));
        // The three free uses are spent: the server asks for membership.
        opens(VipOpenActivity.class, go(R.id.more, R.id.recording));
        // With the token replaced, nothing starts, so go returns null and only the toast "出错了"
        // appears.
        SaveUtil.INSTANCE.setToken("signed-out");
        assertNull(go(R.id.btn_go_pai, R.id.taiben_suspension));
        assertEquals("出错了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeRowEntriesUntilMembershipNeeded() throws Exception {
        allow();
        // An empty folder_id puts this script on the home list, and the test waits there for two
        // rows. The first row's content is the one checked below.
        post(ApiConfig.INSTANCE.getRequestUpdateWord(), "folder_id", "", "title", "首页台本", "content", "首页的台词");
        post(ApiConfig.INSTANCE.getVipCount(), "tcq_num", "1"); // free uses spent earlier
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home list is the first child fragment of the home activity's first fragment.
        Fragment homeList = home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = homeList.requireView().findViewById(R.id.recyList);
        assertTrue(Screens.waitUntil(() -> rows.getChildCount() == 2));

        Intent camera = go(homeList, home, R.id.btn_go_pai, R.id.taiben_recording);
        opens(CameraActivity.class, camera);
        assertEquals("首页的台词", camera.getStringExtra("content"));
        // After another use is posted to the server, the suspension entry opens the membership
        // screen with the "免费次数已用完,请开通会员" toast.
        post(ApiConfig.INSTANCE.getVipCount(), "tcq_num", "1");
        opens(VipOpenActivity.class, go(homeList, home, R.id.more, R.id.suspension));
        assertEquals("免费次数已用完,请开通会员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPrompterControls() throws Exception {
        allow();
        Activity cam = open(go(R.id.more, R.id.recording));
        TextView text = cam.findViewById(R.id.camera_text_content);
        assertEquals(TEXT, text.getText().toString());
        // Scrolling starts, and one second later the text has moved.
        tap(cam, R.id.camera_starting);
        later(1000);
        assertTrue(text.getScrollY() > 0);
        // Three taps up already reach the fastest-speed toast and six taps down the slowest-speed
        // toast. At that speed the text stays put, and one tap up moves it again.
        for (int i = 0; i < 3; i++) tap(cam, R.id.camera_add_duration);
        assertEquals("已经是最快的速度", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 6; i++) tap(cam, R.id.camera_reduce_duration);
        assertEquals("不能在慢了", ShadowToast.getTextOfLatestToast());
        int y = text.getScrollY();
        later(1000);
        assertEquals(y, text.getScrollY()); // speed 0 stands still
        tap(cam, R.id.camera_add_duration);
        later(1000);
        assertTrue(text.getScrollY() > y);
        // Stop holds the position, reset returns to 0, and rotating turns the text to 270 degrees.
        tap(cam, R.id.camera_stop);
        y = text.getScrollY();
        later(1000);
        assertEquals(y, text.getScrollY());
        tap(cam, R.id.camera_reset);
        assertEquals(0, text.getScrollY());
        tap(cam, R.id.camera_rotating);
        assertEquals(270f, text.getRotation(), 0);

        View box = cam.findViewById(R.id.camera_text_content_bg);
        // iv_eye hides the text box and tvShow brings it back.
        tap(cam, R.id.iv_eye);
        assertEquals(View.GONE, box.getVisibility());
        tap(cam, R.id.tvShow);
        assertEquals(View.VISIBLE, box.getVisibility());
        int width = box.getWidth();
        touch(box, MotionEvent.ACTION_DOWN, 4, 4); // on the box's border, beside the text
        // Dragging the border from (4,4) to (54,34) moves the box 50 px right and widens it by the
        // same 50 px.
        touch(box, MotionEvent.ACTION_MOVE, 54, 34);
        assertEquals(50f, box.getTranslationX(), 0);
        assertEquals(width + 50, box.getLayoutParams().width);

        // lvCamera opens the panel with the colour and size controls. The text colour lands on the
        // TextView and the background colour on the box's GradientDrawable.
        tap(cam, R.id.lvCamera);
        tap(cam, R.id.camera_font_text_color);
        pick(0xFFFF0000);
        assertEquals(0xFFFF0000, text.getCurrentTextColor());
        tap(cam, R.id.camera_float_background_color);
        pick(0xFF0000FF);
        assertEquals(0xFF0000FF, ((GradientDrawable) box.getBackground()).getColor().getDefaultColor());
        // The slider at its far end stores a size of 50 in PromptConfig, and the TextView shows 50
        // scaled by scaledDensity, within half a pixel.
        slide(cam.findViewById(R.id.camera_font_text_size), 1f);
        assertEquals(50f, PromptConfig.INSTANCE.getTextSize(), 0);
        assertEquals(50f * cam.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);

        tap(cam, R.id.lvMakeup);
        // The full whitening slider puts a WhiteFilter on the preview with whiteLevel 0.5.
        slide(cam.findViewById(R.id.MakeupWhite), 1f);
        Object filter = ReflectionHelpers.getField(cam.findViewById(R.id.camera_preview), "filter");
        assertTrue(filter instanceof WhiteFilter);
        assertEquals(0.5f, ReflectionHelpers.<Float>getField(filter, "whiteLevel"), 0);
    }

    @Test
    public void cameraRecordsThreeTimesThenVipDialog() throws Exception {
        allow();
        Activity cam = open(go(R.id.btn_go_pai, R.id.taiben_recording));
        View record = cam.findViewById(R.id.ivCamera);
        View mask1 = cam.findViewById(R.id.linMantle1), mask2 = cam.findViewById(R.id.linMantle2);
        // In 4:3 both masks are equally tall. Switching to 1:1 swaps the selection and makes the
        // lower mask taller than it was.
        tap(cam, R.id.lvSize);
        tap(cam, R.id.iv_43);
        assertEquals(mask1.getLayoutParams().height, mask2.getLayoutParams().height);
        int lower = mask2.getLayoutParams().height;
        tap(cam, R.id.iv_11);
        assertTrue(cam.findViewById(R.id.iv_11).isSelected() && !cam.findViewById(R.id.iv_43).isSelected());
        assertTrue(mask2.getLayoutParams().height > lower);

        // A non-member's first try shows the offer once; the free recordings follow.
        tap(cam, R.id.ivCamera);
        // Closes the offer without buying, so the recordings below go ahead.
        vipDialog(false);
        // A 3-second delay makes the record click show the functionView4 countdown overlay before
        // recording, so the button is not selected yet. Idling the looper runs the countdown out,
        // after which recording starts.
        SaveUtil.INSTANCE.setDelayTime(3);
        record.performClick();
        assertEquals(View.VISIBLE, window("functionView4").getVisibility());
        assertFalse(record.isSelected());
        ShadowLooper.idleMainLooper(); // the countdown runs out
        assertEquals(View.GONE, window("functionView4").getVisibility());
        assertTrue(record.isSelected());
        // The recorder is read from the activity's mediaRecorder field. It must be recording at 20
        // * 1024 * 1024 = 20971520 bit/s with the camera in continuous-video focus.
        MediaRecorder recorder = ReflectionHelpers.getField(cam, "mediaRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        assertEquals(20 * 1024 * 1024, shadowOf(recorder).getVideoEncodingBitRate());
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, shadowOf(recorder).getCamera().getParameters().getFocusMode());
        // Switching cameras while recording is refused with a toast, and the camera stays
        // unreleased.
        tap(cam, R.id.lvFilp); // not while recording
        assertEquals("录制中不能切换摄像头", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(shadowOf(recorder).getCamera()).isReleased());
        // The path is read before stopping, because stopping releases the recorder. The toast then
        // shows that path inside the app's external Downloads directory.
        String path = shadowOf(recorder).getOutputPath();
        tap(cam, R.id.ivCamera);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals("视频地址:" + path, ShadowToast.getTextOfLatestToast());
        assertEquals(cam.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(path).getParentFile());

        SaveUtil.INSTANCE.setDelayTime(0);
        // Without a delay each tap starts or stops at once, so four taps add two recordings to the
        // first, making 3.
        for (int i = 0; i < 4; i++) tap(cam, R.id.ivCamera);
        assertEquals(3, SaveUtil.INSTANCE.getRecording());
        // The next tap starts no recording and shows the offer instead; buying opens the
        // membership screen.
        tap(cam, R.id.ivCamera);
        assertFalse(record.isSelected());
        vipDialog(true);
        opens(VipOpenActivity.class, shadowOf(cam).getNextStartedActivity());
    }

    @Test
    public void brushShowsDoodleOverlay() throws Exception {
        allow();
        Activity cam = open(go(R.id.btn_go_pai, R.id.taiben_recording));
        // The brush opens the functionView2 doodle overlay. Its clear and colour buttons take
        // effect, and v2_camera starts the screen-capture request activity.
        tap(cam, R.id.camera_brush);
        View doodle = window("functionView2");
        assertEquals(View.VISIBLE, doodle.getVisibility());
        doodle.findViewById(R.id.v2_clear).performClick();
        assertTrue(doodle.findViewById(R.id.v2_clear).isSelected());
        doodle.findViewById(R.id.v2_color).performClick();
        RecyclerView colors = doodle.findViewById(R.id.rvColor);
        assertEquals(View.VISIBLE, colors.getVisibility());
        // Lays out the colour list so its fourth child exists before it is clicked.
        ShadowLooper.idleMainLooper();
        colors.getChildAt(3).performClick();
        assertEquals("颜色:红色", ShadowToast.getTextOfLatestToast());
        doodle.findViewById(R.id.v2_camera).performClick(); // the system asks to capture the screen
        assertTrue(shadowOf(cam).getNextStartedActivity().getComponent().getClassName().endsWith("MediaProjectionPermissionActivity"));
        // Cancelling hides the overlay and clears the brush button's selected state.
        doodle.findViewById(R.id.v2_cancel).performClick();
        assertEquals(View.GONE, doodle.getVisibility());
        assertFalse(cam.findViewById(R.id.camera_brush).isSelected());

        Activity sus = open(go(R.id.btn_go_pai, R.id.taiben_suspension));
        // The floating prompter's brush opens the same tagged overlay.
        tap(sus, R.id.suspension_brush);
        assertEquals(View.VISIBLE, window("functionView2").getVisibility());
        window("functionView2").findViewById(R.id.v2_camera).performClick();
        assertTrue(shadowOf(sus).getNextStartedActivity().getComponent().getClassName().endsWith("MediaProjectionPermissionActivity"));
    }

    @Test
    public void cameraWithoutFrontCameraOrPermissions() throws Exception {
        // Only a back camera with id 0 is registered. The screen is built directly with the script
        // text, and no permissions are granted.
        ShadowCamera.clearCameraInfo();
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        SaveUtil.INSTANCE.setDelayTime(3);
        ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("content", TEXT)).setup();
        CameraActivity cam = screen.get();
        // No camera is open at first; tapping flip opens the back camera and starts its preview.
        assertNull(ReflectionHelpers.getField(cam, "camera"));
        tap(cam, R.id.lvFilp);
        Camera back = ReflectionHelpers.getField(cam, "camera");
        assertTrue(shadowOf(back).isPreviewing());
        // No countdown overlay without the permissions: the tap goes straight on (here to the offer).
        tap(cam, R.id.ivCamera);
        vipDialog(false);

        // Pausing releases the camera, and resuming opens one again with a running preview.
        screen.pause();
        assertTrue(shadowOf(back).isReleased());
        screen.resume();
        assertTrue(shadowOf((Camera) ReflectionHelpers.getField(cam, "camera")).isPreviewing());
    }

    @Test
    public void floatingPrompterShowsOverOtherApps() throws Exception {
        allow();
        // Edited elsewhere after the list loaded: the screen shows the server's copy.
        post(ApiConfig.INSTANCE.getRequestUpdateWord(), "id", scriptId, "folder_id", "", "title", "新标题", "content", "改过\n" + TEXT);
        // The title is awaited because the floating screen fetches the script again after it
        // opens.
        Activity sus = open(go(R.id.more, R.id.suspension));
        TextView title = sus.findViewById(R.id.toolbar_title);
        assertTrue(Screens.waitUntil(() -> title.getText().toString().equals("新标题")));
        TextView text = sus.findViewById(R.id.suspension_text_content);
        assertEquals("改过\n" + TEXT, text.getText().toString());

        // Colour, size, width and height are stored in PromptConfig. Width at 0 gives a fifth of
        // the screen width within 1 px, for example 216 on a 1080 px screen.
        tap(sus, R.id.suspension_font_text_color);
        pick(0xFFFF0000);
        slide(sus.findViewById(R.id.suspension_font_text_size), 1f);
        slide(sus.findViewById(R.id.suspension_float_width), 0f);
        slide(sus.findViewById(R.id.suspension_float_height), 1f);
        assertEquals(0xFFFF0000, PromptConfig.INSTANCE.getTextColor());
        assertEquals(50f, PromptConfig.INSTANCE.getTextSize(), 0);
        int width = sus.getResources().getDisplayMetrics().widthPixels / 5;
        assertEquals(width, PromptConfig.INSTANCE.getFloatWidth(), 1);

        // The first start shows the offer. The second goes ahead: it starts the home screen and
        // shows the textFloat window.
        tap(sus, R.id.suspension_start);
        vipDialog(false);
        tap(sus, R.id.suspension_start);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        Screens.settle();
        // The server's copy is compared with the shown text trimmed of its trailing newline.
        assertEquals(("改过\n" + TEXT).trim(), post(ApiConfig.INSTANCE.getRequestIndexList(), "id", scriptId)
                .getJSONObject("data").getJSONObject("script").getString("content"));
        // The floating window repeats the screen's text, colour and size, and its layout params
        // take the stored width and height.
        View floating = window("textFloat");
        TextView words = floating.findViewById(R.id.tv_text);
        assertEquals("改过\n" + TEXT, words.getText().toString());
        assertEquals(0xFFFF0000, words.getCurrentTextColor());
        assertEquals(text.getTextSize(), words.getTextSize(), 0);
        WindowManager.LayoutParams params = ReflectionHelpers.getField(FloatWindow.get("textFloat"), "params");
        assertEquals(width, params.width, 1);
        assertEquals((int) PromptConfig.INSTANCE.getFloatHeight(), params.height);

        View scroll = floating.findViewById(R.id.nsv_container);
        // The same button starts and pauses scrolling, and iv_close removes the window.
        floating.findViewById(R.id.iv_scroll_start_pause).performClick();
        later(1000);
        int y = scroll.getScrollY();
        assertTrue(y > 0);
        floating.findViewById(R.id.iv_scroll_start_pause).performClick();
        later(1000);
        assertEquals(y, scroll.getScrollY());
        floating.findViewById(R.id.iv_close).performClick();
        assertNull(FloatWindow.get("textFloat"));

        // These two starts and the one above make 3 counted uses, so the next start shows the
        // offer, and buying opens the membership screen.
        tap(sus, R.id.suspension_start);
        tap(sus, R.id.suspension_start);
        assertEquals(3, SaveUtil.INSTANCE.getSuspension());
        tap(sus, R.id.suspension_start);
        vipDialog(true);
        opens(VipOpenActivity.class, shadowOf(sus).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        allow();
        Activity cam = open(go(R.id.btn_go_pai, R.id.taiben_recording));
        // The back button asks "是否退出"; the negative button keeps the screen. The back key asks
        // again, and the positive button finishes it.
        tap(cam, R.id.back);
        assertTrue(asks("是否退出"));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(cam.isFinishing());
        cam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(cam.isFinishing());

        Activity sus = open(go(R.id.btn_go_pai, R.id.taiben_suspension));
        // Leaving the floating screen with the back key and confirming also starts HomeActivity.
        sus.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(asks("是否退出"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(sus.isFinishing());
        opens(HomeActivity.class, shadowOf(sus).getNextStartedActivity());
    }
}
