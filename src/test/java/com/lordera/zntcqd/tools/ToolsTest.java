/*
 * Robolectric tests that drive each row of the tools tab the way a user does. Each test builds
 * HomeActivity, taps a labelled row and takes the screen that row started. It then feeds that
 * screen input: a temp file through the picker result, PCM samples through ShadowAudioRecord, or
 * typed text. Finally it checks toasts, view states and the scripts the server lists for the user.
 * Before each test, signIn starts the server through Screens and keeps the new user's token for
 * scripts() and for MMKV. Toast checks go through toasted, which resets ShadowToast after each
 * match, so every check sees only toasts shown after the previous one.
 */
package com.lordera.zntcqd.tools;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.Screens;
import com.lordera.zntcqd.bean.DeskClipBean2;
import com.lordera.zntcqd.constant.ApiConfig;
import com.lordera.zntcqd.ui.activity.CheckWordActivity;
import com.lordera.zntcqd.ui.activity.HomeActivity;
import com.lordera.zntcqd.utils.U;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 工具 tab: video, picture and speech to text, banned words, watermark removal, 视频变速. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Token of this test's user: scripts() sends it, and the speech test writes it into MMKV and
     * swaps it for an expired one.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        Screens.server();
        // The nanoTime suffix gives each test a distinct sign-in name; the exact-list assertions
        // on scripts() rely on it.
        token = Screens.signIn("tools-" + System.nanoTime());
    }

    @Test
    public void videoToTextThenScript() throws Exception {
        recognisedThenSaved("视频提词", R.id.ll_video_pick, R.id.img_video);
    }

    @Test
    public void pictureToTextThenScript() throws Exception {
        recognisedThenSaved("图片提词", R.id.img_add_pic, R.id.img_pic);
    }

    @Test
    public void fileWithoutTextIsNotRecognised() throws Exception {
        // Both picking screens share the rejection path; only the view that opens the picker
        // differs by label.
        for (String label : Arrays.asList("视频提词", "图片提词")) {
            Activity screen = open(label);
            screen.findViewById(label.startsWith("视频") ? R.id.ll_video_pick : R.id.img_add_pic).performClick();
            // These three control bytes hold no text line, so recognition fails and btn_next stays
            // disabled.
            pick(screen, "\0\1\2");
            toasted("解析失败~");
            assertFalse(screen.findViewById(R.id.btn_next).isEnabled());
        }
    }

    @Test
    public void secondVideoReplacesTheFirstText() throws Exception {
        Activity screen = open("视频提词");
        screen.findViewById(R.id.ll_video_pick).performClick();
        // The second pick replaces the first text rather than appending, and the trailing newline
        // is dropped: the next screen shows just the second line.
        pick(screen, "第一句\n");
        toasted("上传解析成功!");
        screen.findViewById(R.id.ll_video_pick).performClick();
        pick(screen, "第二句\n");
        toasted("上传解析成功!");
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("第二句", ((TextView) Screens.next(screen).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void pictureUploadWithoutNetworkSaysSoAndCanBeRetried() throws Exception {
        Activity screen = open("图片提词");
        String up = System.getProperty("api.base");
        // Port 0 binds any free port; closing the socket at once leaves a port with no listener,
        // so the upload's connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            screen.findViewById(R.id.img_add_pic).performClick();
            pick(screen, "第一句\n");
            toasted("请检查手机网络");
        } finally {
            // Restored in finally so the retry below and later tests reach the working server even
            // if the toast check fails.
            System.setProperty("api.base", up);
        }
        // After the network failure the add-picture view is still shown, so a second pick with the
        // server back enables btn_next.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_add_pic).getVisibility());
        screen.findViewById(R.id.img_add_pic).performClick();
        pick(screen, "第一句\n");
        assertTrue(Screens.waitUntil(screen.findViewById(R.id.btn_next)::isEnabled));
    }

    @Test
    public void speechRecordedIntoFocusedFieldThenScript() throws Exception {
        // The no-permission test below depends on these grants being absent there.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The screen reads the token from this test's MMKV; SaveUtil keeps the store of the sandbox's first test.
        MMKV.defaultMMKV().encode("token", token);
        Activity rec = open("语音提词");
        EditText title = rec.findViewById(R.id.et_title), content = rec.findViewById(R.id.ed_content);
        // With both fields empty, saving is refused first for the missing title.
        rec.findViewById(R.id.btn_save).performClick();
        toasted("请输入标题");

        // Focus decides which field the recognised speech lands in; the title must stay unchanged
        // after recording into the content.
        title.requestFocus();
        say(rec, "开场白");
        assertTrue(Screens.waitUntil(() -> title.getText().toString().equals("开场白")));
        rec.findViewById(R.id.btn_save).performClick();
        toasted("请先录音!");

        content.requestFocus();
        say(rec, "正文第一句");
        assertTrue(Screens.waitUntil(() -> content.getText().toString().equals("正文第一句")));
        assertEquals("开场白", title.getText().toString());
        // With an expired token the save is refused and the screen stays open; restoring the real
        // token lets the same tap save and finish.
        MMKV.defaultMMKV().encode("token", "expired");
        rec.findViewById(R.id.btn_save).performClick();
        toasted("登录已失效,请重新登录");
        assertFalse(rec.isFinishing());
        MMKV.defaultMMKV().encode("token", token);
        rec.findViewById(R.id.btn_save).performClick();
        assertTrue(Screens.waitUntil(rec::isFinishing));
        // One script, stored as title and content joined by "/".
        assertEquals(Arrays.asList("开场白/正文第一句"), scripts());
    }

    @Test
    public void speechNotRecordedWithoutMicrophonePermission() throws Exception {
        Activity rec = open("语音提词");
        // Without granted permissions, pressing record shows the refusal toast, and releasing
        // still reports that nothing was recorded.
        rec.findViewById(R.id.img_record).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        toasted("权限未授权,无法使用~");
        rec.findViewById(R.id.img_record).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        toasted("请先录音！");
    }

    @Test
    public void bannedWordsEachReasonOnItsOwnLine() throws Exception {
        Activity check = open("字符审核");
        TextView result = check.findViewById(R.id.tv_result), reasons = check.findViewById(R.id.tv_result_reason);
        ((EditText) check.findViewById(R.id.tv_content)).setText("全网首发，最好的台词");
        check.findViewById(R.id.tv_save).performClick();
        // Two banned words give a count of 2; each reason then ends with its own newline, in the
        // order the server lists them.
        assertTrue(Screens.waitUntil(() -> result.getText().toString().equals("检测结果: 发现2个违禁词")));
        assertEquals("「最好」为违禁词\n「全网首发」为违禁词\n", reasons.getText().toString());

        ((EditText) check.findViewById(R.id.tv_content)).setText("今天天气不错");
        check.findViewById(R.id.tv_save).performClick();
        // Clean text resets the result line and empties the reasons.
        assertTrue(Screens.waitUntil(() -> result.getText().toString().equals("检测结果: 未发现违禁词")));
        assertEquals("", reasons.getText().toString());

        ((EditText) check.findViewById(R.id.tv_content)).setText("");
        check.findViewById(R.id.tv_save).performClick();
        toasted("请填写需要检测的词");
        // Empty input is rejected by a toast, and the previous result text is left as it was.
        assertEquals("检测结果: 未发现违禁词", result.getText().toString());
    }

    @Test
    public void watermarkLinkSuccessFailureAndEmpty() throws Exception {
        // The same three cases run on the screen opened from the tab and on CheckWordActivity
        // built directly.
        for (Activity screen : Arrays.asList(open("去水印"), Robolectric.buildActivity(CheckWordActivity.class).setup().get())) {
            EditText link = screen.findViewById(R.id.edit_content);
            // The link is padded with spaces yet succeeds, and whitespace alone gets the
            // empty-input prompt, so the input is checked after trimming.
            link.setText(" https://v.example/a/1 ");
            screen.findViewById(R.id.tv_next).performClick();
            toasted("操作成功");
            link.setText("不是链接");
            screen.findViewById(R.id.tv_next).performClick();
            toasted("修改失败");
            link.setText("  ");
            screen.findViewById(R.id.tv_next).performClick();
            toasted("请输入视频地址");
        }
    }

    @Test
    public void videoSpeedIsComing() throws Exception {
        Activity home = home();
        tap(home, "视频变速");
        toasted("敬请期待~");
        // Tapping this row starts no screen, so Screens.next gives null.
        assertNull(Screens.next(home));
    }

    /** Picks a file holding two text lines, then goes on to the create screen, prefilled, and saves there. */
    private void recognisedThenSaved(String label, int pickView, int shownView) throws Exception {
        Activity screen = open(label);
        screen.findViewById(pickView).performClick();
        // Two lines are picked; the create screen shows them joined without the newlines.
        pick(screen, "第一句\n第二句\n");
        assertEquals(View.VISIBLE, screen.findViewById(shownView).getVisibility());
        // The thumbnail's drawable appears asynchronously, so its presence is polled rather than
        // asserted at once.
        assertTrue(Screens.waitUntil(() -> ((ImageView) screen.findViewById(shownView)).getDrawable() != null));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_desc).getVisibility());
        View next = screen.findViewById(R.id.btn_next);
        assertTrue(Screens.waitUntil(next::isEnabled));
        toasted("上传解析成功!");

        next.performClick();
        Activity create = Screens.next(screen);
        assertEquals("第一句第二句", ((TextView) create.findViewById(R.id.tv_content)).getText().toString());
        create.findViewById(R.id.tv_save).performClick();
        // Saving without a title is refused before the title is typed.
        toasted("请填写标题!");
        ((EditText) create.findViewById(R.id.tv_title)).setText(label);
        create.findViewById(R.id.tv_save).performClick();
        assertTrue(Screens.waitUntil(create::isFinishing));
        assertEquals(Arrays.asList(label + "/第一句第二句"), scripts());
    }

    /** The last toast shown is this text (waits for it a while); then forgets it. */
    private static void toasted(String text) throws Exception {
        // The toast's text comes from the shadow when it has one; otherwise it is read from the
        // message view inside the toast.
        assertTrue(Screens.waitUntil(() -> text.equals(ShadowToast.getLatestToast() == null ? null
                : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                // ToastUtils' toasts carry their text in their own view
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString())));
        // Without the reset, a later call could match this same toast again.
        ShadowToast.reset();
    }

    private static Activity home() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets HomeActivity's startup work run before any row is tapped.
        Screens.settle();
        return home;
    }

    /** Taps the row of the 工具 tab that shows the label, as the user does. */
    private static void tap(Activity home, String label) {
        ((View) Screens.find(home.getWindow().getDecorView(), Arrays.asList(label)).getParent()).performClick();
    }

    /** The screen the 工具 row opens. */
    private static Activity open(String label) throws Exception {
        // Every call builds a fresh HomeActivity, so each open starts from the tab's first state.
        Activity home = home();
        tap(home, label);
        return Screens.next(home);
    }

    /** Answers the picker the screen opened through its result path: the picked file's path in "selectItems". */
    private static void pick(Activity screen, String text) throws Exception {
        // The file holds UTF-8 text; the screen receives only its path.
        File file = File.createTempFile("picked", ".bin");
        Files.write(file.toPath(), text.getBytes(UTF_8));
        // Consumes the pending start-for-result, so every pick must follow a fresh tap on the
        // picker view.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The request must go to the image picker.
        assertEquals(ImagePickerActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Answers RESULT_OK with a one-item path list under the picker's select-images key.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, new ArrayList<>(Arrays.asList(file.getPath()))));
    }

    /**
     * Holds the record button for a second while the microphone hears the words (as PCM bytes that spell them),
     * checks the timer and the WAV file, then releases the button.
     */
    private static void say(Activity rec, String words) throws Exception {
        // The words are wrapped in newlines and their UTF-8 bytes become 16-bit samples. For
        // "开场白": 1 + 9 + 2 = 12 bytes make 6 shorts. Floor division would drop a trailing odd
        // byte, but both phrases used give even counts (12 and 18).
        byte[] bytes = ("\n" + words + "\n\n").getBytes(UTF_8);
        short[] pcm = new short[bytes.length / 2];
        // Little-endian matches WAV PCM order, so the samples written back to the file reproduce
        // the original bytes.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Position across reads; once the samples run out, zeros are supplied, so recording
            // continues on silence.
            int at;

            @Override
            public int readInShortArray(short[] out, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, at++) out[offset + i] = at < pcm.length ? pcm[at] : 0;
                // Every read reports the full requested size.
                return size;
            }
        });
        View button = rec.findViewById(R.id.img_record);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The first idle runs the work posted by the press. The one-second sleep gives the
        // recording thread real time to read. idleFor then advances the main looper clock one
        // second before the timer is read.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:02", ((TextView) rec.findViewById(R.id.tv_time)).getText().toString());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        // The first .wav file in the app's data directory is taken as this recording.
        File[] wavs = new File(U.DATA_DIRECTORY).listFiles((dir, name) -> name.endsWith(".wav"));
        byte[] wav = Files.readAllBytes(wavs[0].toPath());
        // A RIFF header comes first; after its 44 bytes the sample data, decoded as UTF-8, must
        // contain the spoken words.
        assertEquals("RIFF", new String(wav, 0, 4, UTF_8));
        assertTrue(new String(wav, 44, wav.length - 44, UTF_8).contains(words));
    }

    /** The scripts the server holds for this user, as title/content. */
    private List<String> scripts() throws Exception {
        // setDoOutput plus writing a body makes HttpURLConnection send a POST with the JSON token.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.INSTANCE.getRequestFolderList2()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"token\":\"" + token + "\"}").getBytes(UTF_8));
        DeskClipBean2 list = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), UTF_8), DeskClipBean2.class);
        List<String> out = new ArrayList<>();
        // Each script becomes title/content, in server order.
        for (DeskClipBean2.DataBean.ScriptFolderBean s : list.getData().getScript_folder()) {
            out.add(s.getTitle() + "/" + s.getContent());
        }
        return out;
    }
}
