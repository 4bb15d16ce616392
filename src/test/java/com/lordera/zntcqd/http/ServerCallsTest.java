/*
 * Runs the app's HTTP layer under Robolectric. Before each test, "api.base" points at the address
 * ApiServer.start() returns, and calls then go out through OkHttpUtils or RetrofitApi. answer()
 * gives an OkHttpUtils call a callback that fills one-slot arrays, and it idles the main looper
 * until a slot is set or 10 s pass. await() requires that no error came and parses the reply with
 * Gson. post() builds the JSON body from alternating keys and values. register() gives each test
 * its own device token, so tests do not share users.
 */
package com.lordera.zntcqd.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lordera.zntcqd.bean.DeskClipBean2;
import com.lordera.zntcqd.bean.LoginResponse;
import com.lordera.zntcqd.bean.PayItem;
import com.lordera.zntcqd.bean.UploadSuccBean;
import com.lordera.zntcqd.bean.UserDetailBean;
import com.lordera.zntcqd.bean.UserEdit;
import com.lordera.zntcqd.bean.ValidationResponse;
import com.lordera.zntcqd.bean.VipRp;
import com.lordera.zntcqd.constant.ApiConfig;
import com.lordera.zntcqd.constant.Constant;
import com.lordera.zntcqd.server.ApiServer;
import com.lordera.zntcqd.utils.OkHttpUtils;
import com.lordera.zntcqd.utils.SaveUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Server calls as the app makes them, through OkHttpUtils and RetrofitApi, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    @Before
    public void startServer() throws Exception {
        // Set before every test, so each call reads the base URL of the running server.
        System.setProperty("api.base", ApiServer.start());
    }

    @Test
    public void deviceRegistrationThenUserDetail() throws Exception {
        String token = register("device-1");
        // The same mobile_code must answer the same token, and another device must get a different
        // one.
        assertEquals(token, register("device-1"));
        assertNotEquals(token, register("device-2"));

        // A fresh user has status 1, a non-zero id and member_time 0, so no membership yet; an
        // unknown token such as "x" answers status -99.
        UserDetailBean detail = post(ApiConfig.INSTANCE.getRequestGetUserDetail(), UserDetailBean.class, "token", token);
        assertEquals(1, detail.getStatus());
        assertNotEquals(0, detail.getData().getUser().getId());
        assertEquals(0L, detail.getData().getUser().getMember_time());
        assertEquals(-99, post(ApiConfig.INSTANCE.getRequestGetUserDetail(), UserDetailBean.class, "token", "x").getStatus());
    }

    @Test
    public void scriptCreatedThenListed() throws Exception {
        String token = register("device-3");
        assertEquals(1, post(ApiConfig.INSTANCE.getRequestFolderAdd(), UserEdit.class, "token", token, "title", "文件夹").getStatus());
        assertEquals(1, post(ApiConfig.getRequestAddText(), UserEdit.class, "token", token, "title", "台本", "content", "第一行").getStatus());

        // Both items are listed at the top level: the script comes first with sfolder_id -1, and
        // the folder second with 0.
        List<DeskClipBean2.DataBean.ScriptFolderBean> home = homeList(token);
        assertEquals(2, home.size());
        DeskClipBean2.DataBean.ScriptFolderBean script = home.get(0), folder = home.get(1);
        assertEquals(-1, script.getSfolder_id());
        assertEquals("第一行", script.getContent());
        assertEquals(0, folder.getSfolder_id());

        // Editing the script with folder_id moves it into the folder. The top level then holds
        // only the folder, and listing that folder_id returns the script with sfolder_id set to
        // the folder's id.
        assertEquals(1, post(ApiConfig.INSTANCE.getRequestEditTaiBen(), UserEdit.class,
                "token", token, "id", script.getId(), "folder_id", folder.getId()).getStatus());
        assertEquals(1, homeList(token).size());
        List<DeskClipBean2.DataBean.ScriptFolderBean> inFolder = post(ApiConfig.INSTANCE.getRequestIndexList2(),
                DeskClipBean2.class, "token", token, "folder_id", "" + folder.getId()).getData().getScript();
        assertEquals(1, inFolder.size());
        assertEquals(folder.getId(), inFolder.get(0).getSfolder_id());
    }

    @Test
    public void vipCountAfterTheFreeUses() throws Exception {
        String token = register("device-4");
        // The first three calls answer status 1 and the fourth answers status 2; once markPaid
        // confirms the order, the count answers 1 again.
        for (int i = 0; i < 3; i++) assertEquals(1, vipCount(token));
        assertEquals(2, vipCount(token));

        PayItem order = post(ApiConfig.INSTANCE.getRequestPayOperation(), PayItem.class, "token", token, "level_id", 1, "pay_type", 1);
        assertEquals(2, vipCount(token)); // an order alone leaves the user a non-member
        assertTrue(ApiServer.markPaid(order.getData().getMer_order_no()));
        assertEquals(1, vipCount(token));
    }

    @Test
    public void smsSignIn() throws Exception {
        String mobile = "13800000001";
        ValidationResponse sent = RetrofitApi.init().getcode(mobile).blockingFirst();
        // The code is read from ApiServer's record of what it sent to this mobile.
        String msgId = sent.getData().getMsg_id(), code = ApiServer.smsCode(mobile);
        assertNotNull(code);
        // Picks a code that surely differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(0, post(ApiConfig.INSTANCE.getRequestCodeLogin(), LoginResponse.class,
                "mobile", mobile, "code", wrong, "msg_id", msgId).getStatus());
        // With the right code the login succeeds, and its token must load a user with this mobile.
        LoginResponse login = post(ApiConfig.INSTANCE.getRequestCodeLogin(), LoginResponse.class,
                "mobile", mobile, "code", code, "msg_id", msgId);
        assertEquals(1, login.getStatus());
        assertEquals(mobile, RetrofitApi.init().getUser(login.getData().getToken()).blockingFirst().getData().getMobile());
    }

    @Test
    public void pictureToTextAnswersTheUploadedLines() throws Exception {
        SaveUtil.INSTANCE.setToken(register("device-5"));
        // The file holds plain UTF-8 text under a .png name; the reply must list its two lines,
        // with no entry after the final newline.
        File file = File.createTempFile("picture", ".png");
        Files.write(file.toPath(), "第一行\nsecond line\n".getBytes(StandardCharsets.UTF_8));
        UploadSuccBean bean = await(UploadSuccBean.class,
                callBack -> OkHttpUtils.instance.uploadFileImg(ApiConfig.INSTANCE.getRequestPicTranText(), null, file, callBack));
        assertEquals(Arrays.asList("第一行", "second line"), bean.getData().getPictureTotext());
    }

    @Test
    public void getJsonSendsValuesWholeAndReportsABodyThatIsNotJson() throws Exception {
        // A separate server on a port the system chooses (0), so the test can see exactly what
        // getJson put in the query string.
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", ex -> { // answers the parameters it read, or a page on /page
            JSONObject read = new JSONObject();
            // Splits the raw, still encoded query, so an & or = inside an encoded value stays part
            // of its pair and decodes whole.
            for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    read.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
            // /page answers HTML, which gives getJson a body that is not JSON.
            byte[] body = (ex.getRequestURI().getPath().equals("/page") ? "<html>稍后再试</html>" : read.toString())
                    .getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        site.start();
        String base = "http://127.0.0.1:" + site.getAddress().getPort();
        try {
            Map<String, String> query = new HashMap<>();
            // If sent unencoded, the & would add a third key named code and the + would decode to
            // a space, so the checks below would fail.
            query.put("mobile", "+86 138&code=1");
            query.put("name", "张三");
            JSONObject read = new JSONObject(answer(callBack -> OkHttpUtils.instance.getJson(base + "/", query, callBack))[0]);
            assertEquals(2, read.length());
            assertEquals("+86 138&code=1", read.getString("mobile"));
            assertEquals("张三", read.getString("name"));
            String[] answer = answer(callBack -> OkHttpUtils.instance.getJson(base + "/page", query, callBack));
            assertNull(answer[0]);
            assertNotNull(answer[1]);
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            site.stop(0);
        }
    }

    /**
     * Registers a device with the app's APP_ID and requires status 1 before returning the token.
     */
    private String register(String device) {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "test");
        map.put("mobile_code", device);
        map.put("app_id", Constant.APP_ID);
        LoginBean bean = RetrofitApi.init().new_sub(map).blockingFirst();
        assertEquals(1, bean.getStatus());
        return bean.getData().getToken();
    }

    private int vipCount(String token) throws Exception {
        // Returns just the status of a VipCount call for one use (tcq_num 1).
        return post(ApiConfig.INSTANCE.getVipCount(), VipRp.class, "token", token, "tcq_num", "1").getStatus();
    }

    private List<DeskClipBean2.DataBean.ScriptFolderBean> homeList(String token) throws Exception {
        return post(ApiConfig.INSTANCE.getRequestFolderList2(), DeskClipBean2.class, "token", token).getData().getScript_folder();
    }

    /** Posts the JSON of keyValues through OkHttpUtils and parses the reply. */
    private <T> T post(String url, Class<T> type, Object... keyValues) throws Exception {
        // keyValues alternate key and value, so an odd count throws
        // ArrayIndexOutOfBoundsException. Values keep their own type, so 1 goes out as a JSON
        // number, not as text.
        JSONObject json = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) json.put((String) keyValues[i], keyValues[i + 1]);
        return await(type, callBack -> OkHttpUtils.instance.postJson(url, json.toString(), callBack));
    }

    /** Makes an OkHttpUtils call, runs the main looper until it answers, parses the reply. */
    private <T> T await(Class<T> type, Consumer<OkHttpUtils.HttpCallBack> call) throws Exception {
        String[] answer = answer(call);
        // Any error fails the test. After a timeout both slots are null, and Gson returns null for
        // a null string.
        assertNull(answer[1]);
        return new Gson().fromJson(answer[0], type);
    }

    /** Makes an OkHttpUtils call and runs the main looper until it answers: {reply, error}. */
    private String[] answer(Consumer<OkHttpUtils.HttpCallBack> call) throws Exception {
        // One-element arrays, because the anonymous callback can only write into captured
        // effectively final locals.
        JSONObject[] reply = new JSONObject[1];
        String[] error = new String[1];
        call.accept(new OkHttpUtils.HttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                reply[0] = data;
            }

            @Override
            public void onError(String meg) {
                // String.valueOf stores a null message as "null", so it still counts as an error.
                error[0] = String.valueOf(meg);
            }
        });
        // Idling runs whatever the call posted to the main looper; the short sleep gives the
        // network threads time to answer before the 10 s deadline.
        for (long end = System.currentTimeMillis() + 10000; reply[0] == null && error[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return new String[]{reply[0] == null ? null : reply[0].toString(), error[0]};
    }
}
