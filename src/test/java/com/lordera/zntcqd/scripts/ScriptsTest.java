/*
 * Drives the home list, the folder screen and the script editors under Robolectric against a live
 * HTTP server, then checks each on-screen change against what the server holds afterwards. Each
 * test starts from a freshly named account, seeds data with call and opens HomeActivity through
 * openHome. It then acts on the view tree with tap, more and popup, and polls with waitFor until
 * asynchronous reloads reach the screen. The controller and home fields are set by openHome and
 * read by the helpers, so any test that touches home must call openHome first. Server checks go
 * through server, titles and id, which read the home list for an empty folder id and a folder's
 * scripts otherwise.
 */
package com.lordera.zntcqd.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.Screens;
import com.lordera.zntcqd.bean.DeskClipBean;
import com.lordera.zntcqd.constant.ApiConfig;
import com.lordera.zntcqd.ui.activity.CreateFolderActivity;
import com.lordera.zntcqd.ui.activity.CreateTaiCiActivity;
import com.lordera.zntcqd.ui.activity.HomeActivity;
import com.lordera.zntcqd.ui.activity.TaiBenEditActivity;
import com.lordera.zntcqd.ui.activity.TaiciListActivity;
import com.lordera.zntcqd.ui.adapter.HomeTaiBenAdapter;
import com.lordera.zntcqd.ui.adapter.HomeTaiBenAdapter2;
import com.lordera.zntcqd.utils.DateUtil;
import com.lordera.zntcqd.utils.SaveUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Scripts and folders: the home list, the "+" popups, the more sheet, a folder's screen and the editor. */
@RunWith(RobolectricTestRunner.class)
public class ScriptsTest {
    /**
     * Supplies every request URL that call posts to, the same ones the app's screens use.
     */
    private static final ApiConfig API = ApiConfig.INSTANCE;
    /**
     * Set by openHome, so it is null in any test that has not opened the home screen; tests use it
     * to pause and resume home so it reloads.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /**
     * Starts the server before signing in, since sign-in needs it; the random suffix gives each
     * test its own account, so no list carries data over from another test.
     */
    @Before
    public void signIn() throws Exception {
        Screens.server();
        Screens.signIn("scripts-" + UUID.randomUUID());
    }

    @Test
    public void homeListShowsWhatTheServerHolds() throws Exception {
        openHome();
        // With nothing on the server the list is hidden, and row treats a hidden list as having no
        // rows.
        assertEquals(View.GONE, home.findViewById(R.id.recyList).getVisibility());

        // Data is added after home has loaded, so it only appears once the pull below makes the
        // screen fetch again.
        call(API.getRequestFolderCreate(), "title", "演讲稿");
        call(API.getRequestAddText(), "title", "开场白", "content", "大家好");
        // Direction 1 drags downwards, which is pull to refresh.
        pull(home.findViewById(R.id.refreshLayout), 1);
        assertTrue(waitFor(() -> row(home, "开场白") != null));
        // The expected date is formatted by the same DateUtil call from the create_time of the
        // newest server entry (index 0, the script just added); both rows are expected to show
        // this same string.
        String date = DateUtil.INSTANCE.getCurrentTimeLong(server("").getJSONObject(0).getLong("create_time"));
        assertEquals(List.of("开场白", "大家好", date, "去拍摄"), Screens.texts(row(home, "开场白")));
        assertEquals(List.of("演讲稿", date, "进入文件夹"), Screens.texts(row(home, "演讲稿")));

        call(API.getRequestAddText(), "title", "结尾", "content", "谢谢");
        // Direction -1 drags upwards to load more, and that path must also bring in the script
        // added since the last load.
        pull(home.findViewById(R.id.refreshLayout), -1);
        assertTrue(waitFor(() -> row(home, "结尾") != null));
    }

    @Test
    public void plusCreatesScriptsAndFolders() throws Exception {
        openHome();
        tap(home.getWindow().getDecorView(), "+");
        tap(popup(), "创建台词");
        Activity create = Screens.next(home);
        assertTrue(create instanceof CreateTaiCiActivity);
        // Saving with an empty title is refused with a toast, and the screen stays open so the
        // fields can be filled in.
        tap(create.getWindow().getDecorView(), "保存");
        assertEquals("请填写标题!", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.tv_title)).setText("新台词");
        ((EditText) create.findViewById(R.id.tv_content)).setText("第一句");
        tap(create.getWindow().getDecorView(), "保存");
        assertTrue(Screens.waitUntil(create::isFinishing));
        // Pausing and resuming home makes it reload, which is how the new script reaches the list
        // after the create screen finishes.
        controller.pause().resume();
        assertTrue(waitFor(() -> row(home, "新台词") != null));
        assertEquals("第一句", ((TextView) row(home, "新台词").findViewById(R.id.nav_title)).getText().toString());

        tap(home.getWindow().getDecorView(), "+");
        tap(popup(), "创建文件夹");
        Activity folder = Screens.next(home);
        assertTrue(folder instanceof CreateFolderActivity);
        ((EditText) folder.findViewById(R.id.tv_title)).setText("  ");
        tap(folder.getWindow().getDecorView(), "创建");
        // A title of only spaces counts as empty here, just as a missing one does.
        assertEquals("请填写台词夹名称!", ShadowToast.getTextOfLatestToast());
        ((EditText) folder.findViewById(R.id.tv_title)).setText("新文件夹");
        tap(folder.getWindow().getDecorView(), "创建");
        assertTrue(Screens.waitUntil(folder::isFinishing));
        controller.pause().resume();
        assertTrue(waitFor(() -> row(home, "新文件夹") != null));
        // The server lists newest first, so the folder made after the script comes before it.
        assertEquals(List.of("新文件夹", "新台词"), titles(""));
    }

    @Test
    public void plusWithoutTokenAsksToSignInFirst() throws Exception {
        // With the token cleared before home opens, "+" must show the sign-in dialog instead of
        // its popup, as the null popup check below confirms.
        SaveUtil.INSTANCE.setToken(null);
        openHome();
        tap(home.getWindow().getDecorView(), "+");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).containsAll(List.of("未登录", "是否重新登录")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        tap(dialog, "确定");
        // Confirming signs in again; the test passes once a token has been stored.
        assertTrue(Screens.waitUntil(() -> SaveUtil.INSTANCE.getToken() != null));
    }

    @Test
    public void moreSheetRenamesAndDeletes() throws Exception {
        call(API.getRequestFolderCreate(), "title", "旧名");
        call(API.getRequestAddText(), "title", "草稿", "content", "内容");
        openHome();
        more(home, "旧名");
        tap(popup(), "编辑");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText name = dialog.findViewById(R.id.etContent);
        assertEquals("旧名", name.getText().toString());
        // A blank name is refused with a toast; the sheet is then opened again to get a fresh edit
        // dialog.
        name.setText(" ");
        tap(dialog, "确定");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        more(home, "旧名");
        tap(popup(), "编辑");
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("新名");
        tap(dialog, "确定");
        assertTrue(waitFor(() -> row(home, "新名") != null));
        // Renaming keeps the server's newest-first order, so the folder created first still comes
        // after the script.
        assertEquals(List.of("草稿", "新名"), titles(""));

        more(home, "草稿");
        tap(popup(), "删除");
        assertTrue(waitFor(() -> row(home, "草稿") == null));
        more(home, "新名");
        tap(popup(), "删除");
        // Deleting the last entry leaves the list empty, and home hides it again.
        assertTrue(waitFor(() -> home.findViewById(R.id.recyList).getVisibility() == View.GONE));
        assertEquals(List.of(), titles(""));
    }

    @Test
    public void moveGoesIntoTheFolderTapped() throws Exception {
        call(API.getRequestFolderCreate(), "title", "甲");
        call(API.getRequestFolderCreate(), "title", "乙");
        // Five scripts give several rows; 稿5 is the newest, so it sits at the top of the list.
        for (int i = 1; i <= 5; i++) call(API.getRequestAddText(), "title", "稿" + i, "content", "内容" + i);
        openHome();
        more(home, "稿5");
        tap(popup(), "移入");
        // The second popup lists the folders, and tapping one moves the script into it, so the
        // script leaves the home list.
        tap(popup(), "甲");
        assertTrue(waitFor(() -> row(home, "稿5") == null));
        assertEquals(List.of("稿5"), titles(id("甲")));
    }

    @Test
    public void folderScreenListsMovesCreatesAndDeletes() throws Exception {
        call(API.getRequestFolderCreate(), "title", "别处");
        call(API.getRequestFolderCreate(), "title", "文件夹");
        String id = id("文件夹");
        // Posting to the update URL with a folder_id puts each script directly into that folder
        // instead of the home list.
        call(API.getRequestUpdateWord(), "folder_id", id, "id", "", "title", "台本一", "content", "一");
        call(API.getRequestUpdateWord(), "folder_id", id, "id", "", "title", "台本二", "content", "二");
        openHome();
        tap(row(home, "文件夹"), "文件夹");
        // Tapping the folder row only records an intent; building the activity from that intent
        // hands it the extras the app passed.
        ActivityController<TaiciListActivity> c = Robolectric.buildActivity(TaiciListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        TaiciListActivity list = c.get();
        assertTrue(waitFor(() -> row(list, "台本一") != null && row(list, "台本二") != null));
        // The folder screen's header shows the name of the folder it was opened for.
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("名称：文件夹"));

        more(list, "台本一");
        tap(popup(), "移入");
        tap(popup(), "别处");
        assertTrue(waitFor(() -> row(list, "台本一") == null));
        assertEquals(List.of("台本一"), titles(id("别处")));

        more(list, "台本二");
        tap(popup(), "编辑");
        // Editing from the folder screen starts the editor with the script's title as an extra;
        // the test only reads the intent and does not open that screen.
        assertEquals("台本二", shadowOf(list).getNextStartedActivity().getStringExtra("title"));
        more(list, "台本二");
        tap(popup(), "删除");
        assertTrue(waitFor(() -> row(list, "台本二") == null));
        assertEquals(List.of(), titles(id));

        // The add control opens a popup whose 新建台本 entry starts the editor for a new script in
        // this folder.
        list.findViewById(R.id.addTo).performClick();
        tap(popup(), "新建台本");
        Activity edit = Screens.next(list);
        ((EditText) edit.findViewById(R.id.edTitle)).setText("台本三");
        ((EditText) edit.findViewById(R.id.edText)).setText("三");
        tap(edit.getWindow().getDecorView(), "保存");
        assertTrue(Screens.waitUntil(edit::isFinishing));
        // Resuming the folder screen makes it reload after the editor finishes, like home does.
        c.pause().resume();
        assertTrue(waitFor(() -> row(list, "台本三") != null));
        assertEquals(List.of("台本三"), titles(id));

        // The toolbar's back arrow finishes the folder screen.
        navigateUp(list);
        assertTrue(list.isFinishing());
    }

    @Test
    public void editorPrefillsCountsRefusesAndSaves() throws Exception {
        call(API.getRequestAddText(), "title", "标题", "content", "五个字内容");
        openHome();
        more(home, "标题");
        tap(popup(), "编辑");
        Activity edit = Screens.next(home);
        assertTrue(edit instanceof TaiBenEditActivity);
        EditText title = edit.findViewById(R.id.edTitle), text = edit.findViewById(R.id.edText);
        TextView count = edit.findViewById(R.id.tvNum);
        assertEquals("标题", title.getText().toString());
        assertEquals("五个字内容", text.getText().toString());
        // The count shows the content's length: 五个字内容 has five characters, so 共5字. An empty text
        // uses a different, spaced format, as the check further down shows.
        assertEquals("共5字", count.getText().toString());

        title.setText(" ");
        tap(edit.getWindow().getDecorView(), "保存");
        assertEquals("请输入题词台本的标题", ShadowToast.getTextOfLatestToast());
        title.setText("新标题");
        text.setText("");
        assertEquals("共 0 字", count.getText().toString());
        tap(edit.getWindow().getDecorView(), "保存");
        assertEquals("请输入题词台本", ShadowToast.getTextOfLatestToast());
        // Each refusal leaves the editor open with what was typed.
        assertFalse(edit.isFinishing());
        text.setText("新内容");
        assertEquals("共3字", count.getText().toString());
        tap(edit.getWindow().getDecorView(), "保存");
        assertTrue(Screens.waitUntil(edit::isFinishing));
        // Only one script exists, so the newest entry is the one just edited.
        JSONObject saved = server("").getJSONObject(0);
        assertEquals(List.of("新标题", "新内容"), List.of(saved.getString("title"), saved.getString("content")));
    }

    @Test
    public void saveRefusedByTheServerKeepsTheText() throws Exception {
        // A token the server does not accept makes the save answer with the expired-login toast
        // instead of closing the screen.
        SaveUtil.INSTANCE.setToken("expired");
        // Built directly rather than through home, since only the save answer matters here.
        Activity create = Robolectric.buildActivity(CreateTaiCiActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.tv_title)).setText("新台词");
        tap(create.getWindow().getDecorView(), "保存");
        assertTrue(Screens.waitUntil(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(create.isFinishing());
    }

    @Test
    public void batchMoveMovesEveryCheckedScript() throws Exception {
        call(API.getRequestFolderCreate(), "title", "甲");
        for (int i = 1; i <= 3; i++) call(API.getRequestAddText(), "title", "稿" + i, "content", "内容" + i);
        openHome();
        // Batch mode has to be forced, as batchMode explains.
        batchMode();
        row(home, "稿3").findViewById(R.id.checkbox).performClick();
        // 稿3 is checked before 稿2.
        row(home, "稿2").findViewById(R.id.checkbox).performClick();
        tap(home.getWindow().getDecorView(), "移入文件夹");
        tap(popup(), "甲");
        assertTrue(waitFor(() -> row(home, "稿2") == null));
        assertEquals(List.of("稿3", "稿2"), titles(id("甲")));
        // Only the unchecked script and the folder stay on the home list.
        assertEquals(List.of("稿1", "甲"), titles(""));
    }

    @Test
    public void checkedRowStaysCheckedWhenScrolledAway() throws Exception {
        call(API.getRequestFolderCreate(), "title", "甲");
        // Twelve scripts and a folder are meant to overflow the list, so that scrollAway puts the
        // top row's view to use for other rows.
        for (int i = 1; i <= 12; i++) call(API.getRequestAddText(), "title", "稿" + i, "content", "内容" + i);
        openHome();
        batchMode();
        row(home, "稿12").findViewById(R.id.checkbox).performClick();
        scrollAway(home.findViewById(R.id.recyList));
        // The check survives only if the adapter keeps it per item, because the row's view has
        // been bound to other items meanwhile.
        assertTrue(((CompoundButton) row(home, "稿12").findViewById(R.id.checkbox)).isChecked());
        tap(home.getWindow().getDecorView(), "移入文件夹");
        tap(popup(), "甲");
        assertTrue(waitFor(() -> row(home, "稿12") == null));
        assertEquals(List.of("稿12"), titles(id("甲")));
    }

    @Test
    public void deskClipAdapterKeepsACheckedRowWhenScrolledAway() throws Exception {
        // A plain Activity hosts the adapter on its own, with no server and no home screen
        // involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeTaiBenAdapter adapter = new HomeTaiBenAdapter();
        // setState(false) turns on the checkboxes, as batchMode does for the home adapter.
        adapter.setState(false);
        List<DeskClipBean.DataBean> rows = new ArrayList<>();
        // Twenty rows, each with folder id -1, give the list more rows than it can show at once.
        for (int i = 1; i <= 20; i++) rows.add(new DeskClipBean.DataBean(i, "稿" + i, "", -1, "1700000000"));
        adapter.setList(rows);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        row(list, "稿1").findViewById(R.id.checkbox).performClick();
        scrollAway(list);
        // getMap holds one entry per checked item, built from that item's id and folder id: 1 and
        // -1 for 稿1.
        assertEquals(List.of(Map.of("id", 1, "sfolder_id", -1)), adapter.getMap());
        assertTrue(((CompoundButton) row(list, "稿1").findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void listAnswerAfterLeavingTheHomeIsDropped() throws Exception {
        // The resume starts a reload whose answer arrives after the activity is destroyed; the
        // test passes if handling that late answer throws nothing.
        openHome();
        controller.pause().resume();
        Thread.sleep(500); // the reload's answer is in by now, waiting on the main looper
        controller.pause().stop().destroy();
        Screens.settle();
    }

    private void openHome() throws Exception {
        // setup runs create, start and resume; settle then lets the first list load finish.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        Screens.settle();
    }

    /** Runs the main looper with its clock going (for animations) until the condition holds. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each poll lets 100 ms of main-looper time pass, so posted work and animations can move
        // on before the condition is checked.
        return Screens.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Posts the signed-in token and the pairs to the server as the app does; its answer. */
    private static JSONObject call(String url, Object... pairs) throws Exception {
        // Keys and values alternate in pairs; an odd count makes pairs[i + 1] throw.
        JSONObject body = new JSONObject().put("token", SaveUtil.INSTANCE.getToken());
        for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** What the server holds, newest first: the folder's scripts, or with "" the home list (folders and loose scripts). */
    private static JSONArray server(String folderId) throws Exception {
        // The home list is read from data.script_folder, and a folder's scripts from data.script.
        return folderId.isEmpty() ? call(API.getRequestFolderList2()).getJSONObject("data").getJSONArray("script_folder")
                : call(API.getRequestIndexList2(), "folder_id", folderId).getJSONObject("data").getJSONArray("script");
    }

    /** The titles there, as the server holds them. */
    private static List<String> titles(String folderId) throws Exception {
        JSONArray all = server(folderId);
        List<String> out = new ArrayList<>();
        // For example, the home list after plusCreatesScriptsAndFolders gives [新文件夹, 新台词].
        for (int i = 0; i < all.length(); i++) out.add(all.getJSONObject(i).getString("title"));
        return out;
    }

    /** The id of the folder or loose script of that title. */
    private static String id(String title) throws Exception {
        JSONArray all = server("");
        for (int i = 0; i < all.length(); i++) {
            // The first entry with that title wins, and the id comes back as text (for example 7
            // becomes "7"). Only the home list is searched, so a script inside a folder gives
            // null.
            if (title.equals(all.getJSONObject(i).getString("title"))) return "" + all.getJSONObject(i).getInt("id");
        }
        return null;
    }

    /** Enters the home list's batch mode (checkboxes and the batch bar shown), which no control on the screen opens. */
    private void batchMode() throws Exception {
        RecyclerView list = home.findViewById(R.id.recyList);
        // Waits for drawn rows, since before the first load the list may be hidden and have no
        // rows to rebind.
        assertTrue(waitFor(() -> list.isShown() && list.getChildCount() > 0));
        HomeTaiBenAdapter2 adapter = (HomeTaiBenAdapter2) list.getAdapter();
        adapter.setState(false);
        // The redraw makes every row bind again with its checkbox showing.
        adapter.notifyDataSetChanged();
        // The batch bar holding 移入文件夹 is shown by hand, so tap can find that text.
        home.findViewById(R.id.home_batch_deletion_layout).setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its end and back, so the top rows' views are used for other rows meanwhile. */
    private static void scrollAway(RecyclerView list) {
        // 100000 px goes far past either end, and the scroll stops at the list's bounds, so the
        // list reaches its end and then its top.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, -100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown row of the screen's list whose title is the given one; null when none is. */
    private static View row(Activity activity, String title) {
        return row((RecyclerView) activity.findViewById(R.id.recyList), title);
    }

    private static View row(RecyclerView list, String title) {
        // A hidden list yields no row, which lets tests wait for the empty state. Only attached
        // children are searched, so rows scrolled out of view are not found.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            // Each row's title must be the TextView with id title, and only an exact match counts.
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the row's "more" icon. */
    private static void more(Activity activity, String title) throws Exception {
        // The title is used as the failure message when the row never shows.
        assertTrue(title, waitFor(() -> row(activity, title) != null));
        row(activity, title).findViewById(R.id.more).performClick();
    }

    /** The content of the popup shown last (it must be showing). */
    private static View popup() {
        // Reads the last popup shown in the app; the check fails if it has since been dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Drags a finger down the view (dir 1, pull to refresh) or up it (dir -1, load more). */
    private static void pull(SmartRefreshLayout v, int dir) throws Exception {
        // Waits until the layout is idle, since a refresh still running could swallow the new
        // drag.
        assertTrue(waitFor(() -> v.getState() == RefreshState.None));
        long t = SystemClock.uptimeMillis();
        // For dir 1 the finger starts 10 px from the top and ends 600 px lower; for dir -1 it
        // starts 10 px above the bottom and moves 600 px up.
        float x = v.getWidth() / 2f, y = dir > 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // Twenty moves, 16 ms and 30 px apart, make the drag steady enough to count as a pull.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dir * i * 30, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + dir * 600, 0));
    }

    /** Taps the toolbar's back arrow. */
    private static void navigateUp(Activity activity) {
        ViewGroup bar = activity.findViewById(R.id.tool_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The toolbar's back arrow is its ImageButton child.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
    }

    /** Taps the view showing the text under root (shown or not, as in a popup), or its nearest parent that takes taps. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Idling runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Views that are not VISIBLE are skipped along with their children; the search is
        // depth-first and returns the first match.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
