// Stands in for the app's own HTTP API server (the host ApiConfig and RetrofitApi name), which
// cannot be had: only the endpoints the app calls, answering from each request and an in-memory
// state in the JSON shapes the app's beans read. Status 1 is success, -99 an unknown token.
// Not rebuilt, only stood in for: SMS (the code is told to this machine's log and to smsCode),
// payment (orders stay unpaid; only a test's own markPaid pays one), exchange codes (always
// refused) and the recognisers (they answer with the text lines of the uploaded bytes).
package com.lordera.zntcqd.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    /** Free vipCount uses of a non-member. */
    static final int FREE_USES = 3;
    static final List<String> BANNED_WORDS = Arrays.asList("最佳", "最好", "最低价", "第一", "顶级", "国家级",
            "全网首发", "绝对", "万能", "100%", "根治", "包治百病", "稳赚", "无风险", "赌博", "色情");

    static final class User {
        int id, freeUsed;
        long memberTime;
        boolean tourist, disabled;
        String token, mobileCode, mobile = "", name, inviteCode;
    }

    /** A folder (sfolderId 0) or a script (sfolderId -1 outside folders, else its folder's id). */
    static final class Item {
        int id, userId, sfolderId;
        String title, content;
        long createTime;
    }

    static final class Order {
        String no;
        int userId, days;
        boolean paid;
    }

    private static ApiServer last;
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<User> users = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<String, String[]> sms = new HashMap<>(); // msg_id -> {mobile, code}
    private final Map<String, String> lastCode = new HashMap<>(); // mobile -> code
    private final Map<String, Order> orders = new HashMap<>();
    private final Object[][] plans = { // id, title, money, originalMoney, days
            {1, "月度会员", "30.00", "45.00", 30}, {2, "季度会员", "68.00", "135.00", 90}, {3, "年度会员", "198.00", "540.00", 365}};
    private int nextId = 10001;
    private int channelStatus;
    private String base;

    /** Starts a new stand-in with empty state on 127.0.0.1 at a free port; returns its base URL. */
    public static synchronized String start() throws IOException {
        ApiServer s = new ApiServer();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", s::handle);
        s.base = "http://127.0.0.1:" + http.getAddress().getPort();
        // Started from a daemon thread, so its dispatcher thread is a daemon and never keeps the JVM alive.
        Thread t = new Thread(http::start);
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        last = s;
        return s.base;
    }

    /** The last SMS code sent to mobile by the most recently started stand-in (null if none). */
    public static synchronized String smsCode(String mobile) {
        synchronized (last) {
            return last.lastCode.get(mobile);
        }
    }

    /** The channel's status that channel2 answers with (0 at start; 1 sends member_type 1 users to the VIP page). */
    public static synchronized void channelStatus(int status) {
        synchronized (last) {
            last.channelStatus = status;
        }
    }

    /** Disables the token's account: its calls are refused (registering the device still answers its token). */
    public static synchronized void disable(String token) {
        synchronized (last) {
            last.users.stream().filter(u -> u.token.equals(token)).forEach(u -> u.disabled = true);
        }
    }

    /** A test's own payment: marks the order paid and extends its user's membership. */
    public static synchronized boolean markPaid(String orderNo) {
        synchronized (last) {
            Order o = last.orders.get(orderNo);
            User u = o == null || o.paid ? null : last.userById(o.userId);
            if (u == null) return false;
            o.paid = true;
            u.memberTime = Math.max(u.memberTime, now()) + o.days * 86400L;
            return true;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        Object reply;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parse(ex, p, files);
            synchronized (this) {
                reply = path.startsWith("/tcq/agreement/") ? agreement(path.substring(15)) : answer(path, p, files);
            }
            if (reply == null) {
                code = 404;
                reply = "";
            } else if (reply instanceof String) {
                type = "text/html; charset=utf-8";
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = "";
        }
        byte[] out = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object answer(String path, Map<String, String> p, Map<String, byte[]> files) {
        switch (path) { // calls that need no account
            case "/tcq/app/channel":
                return ok("", Arrays.asList(map("is_audit", 0)));
            case "/tcq/app/channel2":
                return ok("", map("channel", map("status", channelStatus, "privacy_pro_url", base + "/tcq/agreement/privacy",
                        "user_pro_url", base + "/tcq/agreement/user")));
            case "/tcq/app/service":
                return ok("", Arrays.asList(map("mobile", "400-000-0000", "email", "kefu@mail.example")));
            case "/tcq/sms/getCode": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) return fail("手机号格式错误");
                String msgId = UUID.randomUUID().toString(), c = String.format("%06d", random.nextInt(1000000));
                sms.put(msgId, new String[]{mobile, c});
                lastCode.put(mobile, c);
                System.out.println("[ApiServer] SMS code for " + mobile + ": " + c);
                return ok("验证码已发送", map("msg_id", msgId));
            }
            case "/tcq/user/newSub": {
                String device = p.get("mobile_code");
                if (empty(device)) return fail("缺少设备标识");
                if (!"339".equals(p.get("app_id"))) return fail("app_id错误");
                User u = users.stream().filter(x -> device.equals(x.mobileCode)).findFirst().orElse(null);
                if (u == null) (u = newUser()).mobileCode = device;
                return ok("登录成功", map("token", u.token));
            }
            case "/tcq/user/codeLogin": {
                String mobile = p.get("mobile");
                if (!codeOk(p)) return fail("验证码错误");
                User u = users.stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
                if (u == null) (u = newUser()).mobile = mobile;
                return ok("登录成功", map("token", u.token));
            }
            case "/tcq/user/loginValidation": { // one-key login: only a token this server issued passes
                User u = user(p);
                return u == null ? fail("一键登录失败") : ok("登录成功", map("token", u.token));
            }
            case "/tcq/user/updateIdCode": { // restores the account with the old id bound to this mobile
                User u = userById(num(p.get("id_code"), 0));
                if (!codeOk(p)) return fail("验证码错误");
                if (u == null || !u.mobile.equals(p.get("mobile"))) return fail("ID与手机号不匹配");
                return ok("恢复成功", map("token", u.token));
            }
        }
        User u = user(p);
        if (u == null) return path.startsWith("/tcq/") ? map("status", -99, "result", "登录已失效,请重新登录") : null;
        if (u.disabled) return fail("账号已停用");
        switch (path) {
            case "/tcq/user/detail":
                return ok("", map("user", map("id", u.id, "name", u.name, "avatar", "", "mobile", u.mobile,
                        "invite_code", u.inviteCode, "member_type", member(u) ? 1 : 0, "member_time", u.memberTime)));
            case "/tcq/user/info":
                return ok("", map("id", u.id, "mobile", u.mobile));
            case "/tcq/user/update": {
                String mobile = p.get("mobile");
                if (!codeOk(p)) return fail("验证码错误");
                if (users.stream().anyMatch(x -> x != u && x.mobile.equals(mobile))) return fail("该手机号已绑定其他账号");
                u.mobile = mobile;
                return ok("绑定成功", null);
            }
            case "/tcq/user/edit":
                if (empty(p.get("name"))) return fail("昵称不能为空");
                u.name = p.get("name");
                return ok("修改成功", null);
            case "/tcq/user/logout":
                if (num(p.get("id"), 0) != u.id) return fail("用户ID不符");
                users.remove(u);
                items.removeIf(i -> i.userId == u.id);
                return ok("注销成功", null);
            case "/tcq/user/tourist":
                u.tourist = "1".equals(p.get("is_tourist"));
                return ok("", null);

            case "/tcq/folder/list": {
                List<Object> list = new ArrayList<>();
                for (Item i : mine(u)) if (i.sfolderId <= 0) list.add(0, row(i));
                return ok("", map("script_folder", list, "script", new ArrayList<>()));
            }
            case "/tcq/folder/create":
            case "/tcq/folder/add":
                if (empty(p.get("title"))) return fail("名称不能为空");
                newItem(u, 0, p.get("title"), "");
                return ok("创建成功", null);
            case "/tcq/folder/edit": {
                Item f = folder(u, p.get("id"));
                if (f == null || empty(p.get("title"))) return fail("修改失败");
                f.title = p.get("title");
                return ok("修改成功", null);
            }
            case "/tcq/folder/del": {
                Item f = folder(u, p.get("id"));
                if (f == null) return fail("文件夹不存在");
                items.removeIf(i -> i == f || i.sfolderId == f.id && i.userId == u.id);
                return ok("删除成功", null);
            }

            case "/tcq/script/add":
                newItem(u, -1, p.getOrDefault("title", ""), p.getOrDefault("content", ""));
                return ok("添加成功", null);
            case "/tcq/script/update": { // no id: a new script; an empty folder_id leaves the folder as it is
                Item f = folder(u, p.get("folder_id"));
                Item s = empty(p.get("id")) ? newItem(u, -1, "", "") : script(u, p.get("id"));
                if (s == null) return fail("台本不存在");
                s.title = p.getOrDefault("title", "");
                s.content = p.getOrDefault("content", "");
                if (f != null) s.sfolderId = f.id;
                return ok("保存成功", null);
            }
            case "/tcq/script/detail": {
                Item s = script(u, p.get("id"));
                return s == null ? fail("台本不存在") : ok("", map("script", row(s)));
            }
            case "/tcq/script/list": { // the scripts of folder_id; of no folder when it is none
                Item f = folder(u, p.get("folder_id"));
                List<Object> list = new ArrayList<>();
                for (Item i : mine(u)) if (i.sfolderId == (f == null ? -1 : f.id)) list.add(0, row(i));
                return ok("", map("script", list, "script_folder", new ArrayList<>()));
            }
            case "/tcq/script/move": { // into folder_id, or out of any folder when it is no folder
                Item s = script(u, p.get("id")), f = folder(u, p.get("folder_id"));
                if (s == null) return fail("台本不存在");
                s.sfolderId = f == null ? -1 : f.id;
                return ok("移动成功", null);
            }
            case "/tcq/script/del": {
                Item s = script(u, p.get("id"));
                if (s == null) return fail("台本不存在");
                items.remove(s);
                return ok("删除成功", null);
            }
            case "/tcq/script/delBatch":
            case "/tcq/script/moveBatch": { // list: [{"id":..,"sfolder_id":..}]
                boolean move = path.endsWith("moveBatch");
                Item f = folder(u, p.get("folder_id"));
                if (move && f == null) return fail("文件夹不存在");
                for (JsonElement e : JsonParser.parseString(p.getOrDefault("list", "[]")).getAsJsonArray()) {
                    String id = e.getAsJsonObject().get("id").getAsString();
                    Item i = e.getAsJsonObject().get("sfolder_id").getAsInt() == 0 ? folder(u, id) : script(u, id);
                    if (i == null) continue;
                    if (move && i.sfolderId != 0) i.sfolderId = f.id; // folders are not moved into folders
                    if (!move) items.removeIf(x -> x == i || i.sfolderId == 0 && x.sfolderId == i.id && x.userId == u.id);
                }
                return ok("操作成功", null);
            }

            case "/tcq/vip/count": {
                int n = Math.max(1, num(p.get("tcq_num"), 1));
                if (member(u)) return ok("会员", null);
                if (u.freeUsed + n > FREE_USES) return map("status", 2, "result", "免费次数已用完,请开通会员");
                u.freeUsed += n;
                return ok("剩余免费次数" + (FREE_USES - u.freeUsed), null);
            }
            case "/tcq/vip/list": { // the app's "339" callers read the plans as data itself, the others as data.member_list
                List<Object> list = new ArrayList<>();
                for (Object[] pl : plans)
                    list.add(map("id", pl[0], "title", pl[1], "money", pl[2], "originalMoney", pl[3], "day_time", pl[4],
                            "avg", String.format("%.2f元/天", Double.parseDouble((String) pl[2]) / (Integer) pl[4])));
                return ok("", "339".equals(p.get("app_id")) ? list : map("member_list", list));
            }
            case "/tcq/vip/set": // the sales page's configuration: head and top texts, the walk link, remarks, exchange codes
                return ok("", map("data", map("is_head", 1, "visit_id", 1, "visit", map("content", "先逛逛"), "material_id", 0,
                        "is_top", 1, "top", map("content", "限时特惠"), "is_exchange", 1, "head_id", 1, "head", map("content", "开通VIP"),
                        "remark_id", 1, "remark", map("content", Arrays.asList("会员开通后立即生效", "虚拟服务，开通后不退款")))));
            case "/tcq/vip/data": // WeChat through the Sand cashier, Alipay through its own SDK (PayTask)
                return map("status", 1, "channel", Arrays.asList(map("discount", "0", "is_pay_wx", 1, "is_pay_ali", 1,
                        "pay_wx", "sand", "pay_ali", "alipay")));
            case "/tcq/vip/exchange":
                return fail("兑换码无效");

            case "/tcq/pay/config":
                Map<String, Object> config = map("status", 1);
                for (String k : new String[]{"mer_app_id", "openid", "buyer_id", "wx_app_id", "gh_ori_id", "path_url",
                        "accsplit_flag", "jump_scheme", "activity_no", "benefit_amount", "signKey"}) config.put(k, "");
                config.put("miniProgramType", "0");
                return config;
            case "/tcq/pay/channel":
                return ok("", map("pay_status", "sand"));
            case "/tcq/pay/operation":
            case "/tcq/pay/item":
            // The replies carry empty appId, partnerId, mer_no, mer_key and sign fields. The
            // Alipay string has no app_id or sign. So neither the WeChat SDK nor Alipay nor the
            // Sand cashier can take a payment from them.
            case "/tcq/pay/order": {
                Object[] plan = Arrays.stream(plans).filter(x -> x[0].equals(num(p.get("level_id"), 0))).findFirst().orElse(null);
                if (plan == null) return fail("套餐不存在");
                Order o = new Order();
                o.no = "TCQ" + System.currentTimeMillis() + random.nextInt(1000);
                o.userId = u.id;
                o.days = (Integer) plan[4];
                orders.put(o.no, o);
                String page = base + "/tcq/agreement/order?no=" + o.no;
                if (path.endsWith("order")) // WeChat when pay_type is 1, else the order string for Alipay
                    return ok("", "1".equals(p.get("pay_type")) ? map("appId", "", "partnerId", "", "prepayId", o.no,
                            "nonceStr", UUID.randomUUID().toString(), "timeStamp", "" + now(), "packageValue", "Sign=WXPay", "sign", "")
                            : "out_trade_no=" + o.no + "&total_amount=" + plan[2] + "&subject=" + plan[1]);
                Map<String, Object> d = map("version", "10", "sign_type", "MD5", "mer_no", "", "mer_key", "",
                        "mer_order_no", o.no, "order_no", o.no, "create_time", "" + now(), "expire_time", "" + (now() + 900),
                        "order_amt", plan[2], "total_fee", plan[2], "notify_url", "", "return_url", "", "create_ip", p.getOrDefault("ip", ""),
                        "goods_name", plan[1], "title", plan[1], "body", plan[1], "store_id", "", "product_code", "",
                        "clear_cycle", "", "pay_extra", "{}", "sign", "", "redirectUrl", page, "code_url", page);
                return ok("", d);
            }

            case "/tcq/tool/checkWords": {
                String text = p.getOrDefault("text", "");
                List<Object> reasons = new ArrayList<>();
                for (String w : BANNED_WORDS) if (text.contains(w)) reasons.add(map("msg", "「" + w + "」为违禁词"));
                return ok(reasons.isEmpty() ? "未发现违禁词" : "发现" + reasons.size() + "个违禁词", map("reason", reasons));
            }
            case "/tcq/tool/removeWater":
                return p.getOrDefault("url", "").matches("https?://\\S+") ? ok("处理成功", map("url", p.get("url"))) : fail("链接无效");
            case "/tcq/media/picToText":
                return ok("", map("pictureTotext", lines(files.get("img"))));
            case "/tcq/media/videoToText":
                return ok("", map("text", lines(files.get("video"))));
            case "/tcq/media/voiceToText":
                return ok("", map("text", lines(files.get("speech"))));
        }
        return null;
    }

    /** The pages the app opens in its WebViews; null (404) for any other. */
    private String agreement(String page) {
        String title = page.equals("user") ? "用户协议" : page.equals("privacy") ? "隐私政策" : page.equals("vip") ? "会员服务协议"
                : page.equals("exchangeCode") ? "兑换码说明" : page.equals("order") ? "订单未支付" : null;
        return title == null ? null
                : "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3></body></html>";
    }

    /** The recogniser stand-in: the non-blank text lines of the uploaded bytes. */
    private static List<String> lines(byte[] bytes) {
        List<String> out = new ArrayList<>();
        if (bytes == null) return out;
        for (String l : new String(bytes, StandardCharsets.UTF_8).split("\r?\n")) {
            l = l.trim();
            if (!l.isEmpty() && l.chars().noneMatch(c -> c == 0xFFFD || Character.isISOControl(c))) out.add(l);
        }
        return out;
    }

    private boolean codeOk(Map<String, String> p) {
        String[] s = sms.get(p.getOrDefault("msg_id", ""));
        return s != null && s[0].equals(p.get("mobile")) && s[1].equals(p.get("code"));
    }

    private User newUser() {
        User u = new User();
        u.id = nextId++;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.name = "用户" + u.id;
        u.inviteCode = Integer.toString(u.id * 7919 % 1000000, 36).toUpperCase();
        users.add(u);
        return u;
    }

    private Item newItem(User u, int sfolderId, String title, String content) {
        Item i = new Item();
        i.id = nextId++;
        i.userId = u.id;
        i.sfolderId = sfolderId;
        i.title = title;
        i.content = content;
        i.createTime = now();
        items.add(i);
        return i;
    }

    private User user(Map<String, String> p) {
        String t = p.get("token");
        return users.stream().filter(x -> x.token.equals(t)).findFirst().orElse(null);
    }

    private User userById(int id) {
        return users.stream().filter(x -> x.id == id).findFirst().orElse(null);
    }

    private List<Item> mine(User u) {
        List<Item> l = new ArrayList<>();
        for (Item i : items) if (i.userId == u.id) l.add(i);
        return l;
    }

    private Item folder(User u, String id) {
        return mine(u).stream().filter(i -> i.sfolderId == 0 && i.id == num(id, 0)).findFirst().orElse(null);
    }

    private Item script(User u, String id) {
        return mine(u).stream().filter(i -> i.sfolderId != 0 && i.id == num(id, 0)).findFirst().orElse(null);
    }

    private static Map<String, Object> row(Item i) {
        return map("id", i.id, "title", i.title, "content", i.content, "sfolder_id", i.sfolderId, "create_time", "" + i.createTime);
    }

    private static boolean member(User u) {
        return u.memberTime > now();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static Map<String, Object> ok(String result, Object data) {
        return map("status", 1, "result", result, "data", data);
    }

    private static Map<String, Object> fail(String result) {
        return map("status", 0, "result", result);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Reads the query, then a JSON, form or multipart body, into p (and uploaded files into files). */
    private static void parse(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            });
        } else if (type.contains("x-www-form-urlencoded")) {
            form(text, p);
        } else if (type.contains("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern name = Pattern.compile("\\bname=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
            String raw = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            for (String part : raw.split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                byte[] value = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher n = name.matcher(head);
                if (!n.find()) continue;
                if (file.matcher(head).find()) files.put(n.group(1), value);
                else p.put(n.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
