/*
 * Stand-in for the backend server the app talks to: the endpoints. Each path of api/RetrofitRequest that a job
 * calls, the place search (ws/place/v1/search) and the served files; every reply is computed from State.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

final class Routes {
    interface Route {
        Object run(Req r) throws Exception;
    }

    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "api/ebp/syspassport/getCodes", "api/ebp/syspassport/login", "api/ebp/appserver/getAppLatestVersion",
            "api/proj/storeuser/checkRegisterStoreUser", "api/proj/sms/sendvalidcodeOldUser",
            "api/proj/storeuser/registerStoreUser", "api/proj/projStoreActivateAuthSetapp/getAgreement",
            "openapi/ebp/sysuser/checkUserByPhoneAndOrgType", "openapi/ebp/sysuser/checkValidCode",
            "openapi/ebp/sysuser/setNewPwd", "ws/place/v1/search", "agreement.html"));
    private static final String SALE = "StoreToConsumerOut";
    private static final String RETURN = "StoreFromConsumerIn";
    private static final String STOCK_IN = "StoreFromDealerIn";
    private static final String ST = "Store_ST";

    private final Map<String, Route> map = new HashMap<>();
    private final StubServer server;
    private final Random random = new Random();

    Routes(StubServer server) {
        this.server = server;
        login();
        store();
        bills();
        members();
        figures();
        verification();
        misc();
    }

    Object dispatch(Req r) throws Exception {
        if (r.path.startsWith("files/") || r.path.startsWith("download/") || r.path.startsWith("act/")) {
            return file(r);
        }
        Route route = map.get(r.path);
        if (route == null) {
            return new Raw(404, "text/plain; charset=utf-8", ("no such path: " + r.path).getBytes(StandardCharsets.UTF_8));
        }
        if (r.user == null && !PUBLIC.contains(r.path)) {
            return new Raw(401, "application/json; charset=utf-8",
                    StubServer.GSON.toJson(StubServer.envelope(401, "未登录或会话已过期", null)).getBytes(StandardCharsets.UTF_8));
        }
        return route.run(r);
    }

    private void on(String path, Route route) {
        map.put(path, route);
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject ok(Object data) {
        return StubServer.envelope(0, null, data);
    }

    static JsonObject ok(Object data, String msg) {
        return StubServer.envelope(0, msg, data);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray page(List<JsonObject> rows, int page, int size, int first) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - first) * size);
        for (int i = from; i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static int intOf(String v, int dflt) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static LocalDateTime time(String v) {
        if (empty(v)) {
            return null;
        }
        return v.length() <= 10 ? LocalDate.parse(v, State.DAY).atStartOfDay() : LocalDateTime.parse(v, State.TIME);
    }

    static boolean within(String t, LocalDateTime from, LocalDateTime to) {
        LocalDateTime x = time(t);
        return x != null && !x.isBefore(from) && x.isBefore(to);
    }

    private List<String> storeIds(Req r) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : r.user.getAsJsonArray("storeIds")) {
            out.add(e.getAsString());
        }
        return out;
    }

    private JsonObject myStore(Req r, String storeId) {
        JsonObject st = r.st.find("stores", "id", storeId);
        if (st == null || !storeIds(r).contains(storeId)) {
            throw new Fail("门店不存在或无权访问");
        }
        return st;
    }

    private String sendCode(Req r) {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        r.st.validCodes.put(phone, code);
        System.out.println("[sms] validation code for " + phone + ": " + code);
        return code;
    }

    private void checkCode(Req r, String phone, String code) {
        if (empty(code) || !code.trim().equals(r.st.validCodes.get(phone))) {
            throw new Fail("验证码错误");
        }
        r.st.validCodes.remove(phone);
    }

    private String saveUpload(Req r) {
        if (r.upload == null || r.upload.length == 0) {
            throw new Fail("请选择图片");
        }
        String name = "up" + (++r.st.seq) + (r.uploadName != null && r.uploadName.endsWith(".png") ? ".png" : ".jpg");
        r.st.files.put(name, r.upload);
        return r.st.base + "/files/" + name;
    }

    private Object file(Req r) {
        String name = r.path.substring(r.path.indexOf('/') + 1);
        if (r.path.startsWith("act/")) {
            return new Raw(200, "text/html; charset=utf-8", ("<html><body>活动 " + name + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        byte[] b = r.st.files.get(name);
        if (b == null && name.endsWith(".png")) {
            b = StubServer.png("", 0x3366CC ^ (name.hashCode() & 0x7F7F7F));
        }
        if (b == null) {
            return new Raw(404, "text/plain", new byte[0]);
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new Raw(200, type, b);
    }

    // ------------------------------------------------------------------ login, registration, password

    private void login() {
        on("api/ebp/syspassport/getCodes", r -> {
            boolean need = r.st.failedLogins >= r.st.settings().get("captchaAfterFailures").getAsInt();
            String img = null;
            if (need) {
                r.st.captcha = String.format("%04d", random.nextInt(10000));
                System.out.println("[captcha] " + r.st.captcha);
                img = "data:image/png;base64," + Base64.getEncoder().encodeToString(StubServer.png(r.st.captcha, 0x1A3C8C));
            } else {
                r.st.captcha = null;
            }
            return ok(o("isNeedVerificationCode", need ? "1" : "0", "captchaBase64", img));
        });
        on("api/ebp/syspassport/login", r -> {
            String name = r.need("userName", "请输入用户名");
            if (r.st.captcha != null && !r.st.captcha.equals(r.s("code"))) {
                throw new Fail("验证码错误");
            }
            JsonObject u = r.st.user(name);
            List<String> orgTypes = Arrays.asList(String.valueOf(r.s("orgTypes")).split(","));
            if (u == null || !u.get("password").getAsString().equals(r.s("password"))
                    || !orgTypes.contains(u.get("orgType").getAsString())) {
                r.st.failedLogins++;
                throw new Fail("用户名或密码错误");
            }
            r.st.failedLogins = 0;
            r.st.captcha = null;
            String token = UUID.randomUUID().toString().replace("-", "");
            r.st.sessions.put(token, u.get("id").getAsString());
            JsonObject reply = ok(o("id", s(u, "id"), "userName", s(u, "userName"), "realName", s(u, "realName"),
                    "phone", s(u, "phone"), "orgType", u.get("orgType").getAsInt(),
                    "changePwd", u.get("changePwd").getAsBoolean(), "isChangePwdReason", s(u, "isChangePwdReason")));
            Raw raw = new Raw(200, "application/json; charset=utf-8", StubServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            raw.cookie = "SESSION=" + token + "; Path=/; HttpOnly";
            return raw;
        });
        on("api/ebp/syspassport/logout", r -> {
            r.st.sessions.remove(r.session);
            Raw raw = new Raw(200, "application/json; charset=utf-8",
                    StubServer.GSON.toJson(ok(null)).getBytes(StandardCharsets.UTF_8));
            raw.cookie = "SESSION=; Path=/; Max-Age=0";
            return raw;
        });
        on("api/ebp/sysuserregister4pda/changepwd", r -> {
            if (!r.user.get("password").getAsString().equals(r.s("originPwd"))) {
                throw new Fail("原密码错误");
            }
            String pwd = r.need("newPwd", "请输入新密码");
            if (!pwd.equals(r.s("newPwdConfirm"))) {
                throw new Fail("两次输入的密码不一致");
            }
            if (pwd.length() < 6) {
                throw new Fail("密码不能少于6位");
            }
            r.user.addProperty("password", pwd);
            r.user.addProperty("changePwd", false);
            r.user.add("isChangePwdReason", null);
            return ok(null);
        });
        on("api/proj/storeuser/checkRegisterStoreUser", r -> {
            if (!r.st.settings().get("registerOpen").getAsBoolean()) {
                throw new Fail("暂未开放注册");
            }
            return ok(null);
        });
        on("api/proj/sms/sendvalidcodeOldUser", r -> {
            sendCode(r);
            return ok(null);
        });
        on("api/proj/sms/sendvalidcode", r -> {
            sendCode(r);
            return ok(null);
        });
        on("api/proj/storeuser/registerStoreUser", r -> {
            String phone = r.need("phone", "请输入手机号");
            checkCode(r, phone, r.s("validCode"));
            String pwd = r.need("password", "请输入密码");
            if (r.st.user(phone) != null || r.st.find("users", "phone", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            JsonObject u = o("id", r.st.nextId("u"), "userName", phone, "password", pwd, "realName", "", "phone", phone,
                    "orgType", 6, "changePwd", false, "isChangePwdReason", null, "storeIds", new ArrayList<>(),
                    "headPortrait", "", "quickLinks", new ArrayList<>(), "activeStatus", "0", "activeInfo", null,
                    "coinLogs", new ArrayList<>(), "signs", new ArrayList<>());
            r.st.users().add(u);
            return ok(o("userName", phone));
        });
        on("openapi/ebp/sysuser/checkUserByPhoneAndOrgType", r -> {
            JsonObject u = r.st.find("users", "phone", r.need("phone", "请输入手机号"));
            if (u == null || !String.valueOf(u.get("orgType").getAsInt()).equals(r.s("orgType"))) {
                throw new Fail("该手机号未注册");
            }
            return ok(null);
        });
        on("openapi/ebp/sysuser/checkValidCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            checkCode(r, phone, r.s("validCode"));
            r.st.verifiedPhones.add(phone);
            return ok(null);
        });
        on("openapi/ebp/sysuser/setNewPwd", r -> {
            String phone = r.need("phone", "请输入手机号");
            JsonObject u = r.st.find("users", "phone", phone);
            if (u == null || !r.st.verifiedPhones.remove(phone)) {
                throw new Fail("请先验证手机号");
            }
            String pwd = r.need("newPwd", "请输入新密码");
            if (pwd.length() < 6) {
                throw new Fail("密码不能少于6位");
            }
            u.addProperty("password", pwd);
            u.addProperty("changePwd", false);
            return ok(null);
        });
        on("api/ebp/appserver/getAppLatestVersion", r -> {
            JsonObject v = r.st.settings().getAsJsonObject("appVersion").deepCopy();
            v.addProperty("downloadUrl", r.st.base + "/download/app.apk");
            return ok(v);
        });
    }

    // ------------------------------------------------------------------ stores, activation, certification, my info

    private JsonObject storeInfo(Req r, JsonObject st) {
        JsonObject d = st.deepCopy();
        d.addProperty("isShopkeeper", r.user.get("id").getAsString().equals(s(st, "shopkeeperUserId")) ? "1" : "0");
        d.remove("shopkeeperUserId");
        return d;
    }

    private void store() {
        on("api/ebp/app/user/userRelationList", r -> {
            JsonArray out = new JsonArray();
            for (String id : storeIds(r)) {
                JsonObject st = r.st.find("stores", "id", id);
                out.add(o("id", id, "storeName", s(st, "storeName"), "storeCode", s(st, "storeCode")));
            }
            return ok(out);
        });
        on("api/proj/projstoreapp/getById", r -> {
            JsonObject st = r.st.find("stores", "id", r.need("storeId", "门店编号为空"));
            if (st == null) {
                throw new Fail("门店不存在");
            }
            return ok(storeInfo(r, st));
        });
        on("api/app/activeAccount/checkAccountStatus", r -> {
            myStore(r, r.need("storeId", "门店编号为空"));
            if (r.user.has("disabled") && r.user.get("disabled").getAsBoolean()) {
                throw new Fail("账号已停用，请联系管理员");
            }
            return ok(null);
        });
        on("api/app/activeAccount/getActiveStatus", r -> ok(activeStatus(r.user)));
        on("api/app/activeAccount/activeSuccessConfirm", r -> {
            if (!"2".equals(s(r.user, "activeStatus"))) {
                throw new Fail("账号未通过审核");
            }
            r.user.addProperty("activeStatus", "4");
            return ok(null);
        });
        on("api/app/activeAccount/getActiveAccountInfo", r -> {
            JsonObject info = r.user.getAsJsonObject("activeInfo");
            if (info == null) {
                info = new JsonObject();
                for (String k : ACTIVE_FIELDS) {
                    info.addProperty(k, "");
                }
            }
            return ok(info);
        });
        on("api/app/activeAccount/doActiveAccount", r -> {
            r.need("realName", "请输入姓名");
            r.need("idCard", "请输入身份证号");
            r.need("cellphone", "请输入手机号");
            JsonObject info = new JsonObject();
            for (String k : ACTIVE_FIELDS) {
                info.addProperty(k, r.s(k) == null ? "" : r.s(k));
            }
            String storeId = r.s("storeId");
            if (!empty(storeId)) {
                if (r.st.find("stores", "id", storeId) == null) {
                    throw new Fail("门店不存在");
                }
                info.addProperty("storeId", storeId);
            }
            r.user.add("activeInfo", info);
            r.user.addProperty("activeStatus", "1");
            if (empty(s(r.user, "realName"))) {
                r.user.addProperty("realName", r.s("realName"));
            }
            return ok(null);
        });
        for (String p : new String[]{"api/app/activeAccount/uploadimg", "api/proj/projstoreapp/uploadStoreImg",
                "api/proj/attendance/uploadimg", "api/app/dimission/uploadimg"}) {
            on(p, r -> ok(saveUpload(r)));
        }
        on("api/proj/storeuser/uploadimg", r -> {
            String url = saveUpload(r);
            r.user.addProperty("headPortrait", url);
            return ok(url);
        });
        on("api/proj/projstoreapp/uploadBusinessLicenseImg", r -> {
            JsonObject d = r.st.settings().getAsJsonObject("licence").deepCopy();
            d.addProperty("filePath", saveUpload(r));
            return ok(d);
        });
        on("api/proj/projstoreapp/storeAuth", r -> {
            JsonObject st = myStore(r, r.need("id", "门店编号为空"));
            String phone = r.need("shopkeeperPhone", "请输入店主手机号");
            r.need("shopkeeperName", "请输入店主姓名");
            r.need("photoUrl", "请上传门店照片");
            r.need("businessLicenseUrl", "请上传营业执照");
            r.need("lat", "请选择门店位置");
            checkCode(r, phone, r.s("authCode"));
            for (String k : new String[]{"shopkeeperName", "shopkeeperPhone", "photoUrl", "businessLicenseUrl", "distinguishRegNum",
                    "validPeriod", "locationProvince", "locationCity", "locationDistrict", "locationAddress", "locationFullAddress",
                    "locationAdCode", "address"}) {
                if (r.s(k) != null) {
                    st.addProperty(k, r.s(k));
                }
            }
            st.addProperty("lat", Double.parseDouble(r.s("lat")));
            st.addProperty("lon", Double.parseDouble(r.need("lon", "请选择门店位置")));
            st.addProperty("authStatus", "1");
            return ok(null);
        });
        on("api/proj/projstoreapp/activateStore", r -> {
            String id = r.s("id") != null ? r.s("id") : r.s("storeId");
            JsonObject st = myStore(r, id == null ? "" : id);
            if (!"2".equals(s(st, "authStatus"))) {
                throw new Fail("门店无需激活");
            }
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("storeId")) {
                    st.addProperty(e.getKey(), e.getValue());
                }
            }
            st.addProperty("authStatus", "0");
            st.addProperty("isUseByUnauth", "1");
            st.addProperty("authTips", "门店尚未认证，请尽快完成门店认证");
            return ok(null);
        });
        on("api/proj/projStoreActivateAuthSetapp/getImgUrl", r -> ok(s(r.st.settings(), "adImage")));
        on("api/proj/projStoreActivateAuthSetapp/getById", r ->
                ok(o("authPositionDeviation", r.st.settings().get("authPositionDeviation").getAsInt())));
        on("api/proj/projStoreActivateAuthSetapp/getAgreement", r -> ok(r.st.base + "/agreement.html"));
        on("agreement.html", r -> new Raw(200, "text/html; charset=utf-8",
                s(r.st.settings(), "agreementHtml").getBytes(StandardCharsets.UTF_8)));
        on("api/proj/myappmodule/getMyAppModuleList", r -> ok(r.st.list("modules")));
        on("api/proj/myappmodule/getMyAppQuickLinkModuleList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.user.getAsJsonArray("quickLinks")) {
                out.add(r.st.find("modules", "moduleId", id.getAsString()));
            }
            return ok(out);
        });
        on("api/proj/myappmodule/setMyAppQuickLinkModule", r -> {
            JsonArray ids = new JsonArray();
            String raw = r.s("quickLinkModuleIds") == null ? "" : r.s("quickLinkModuleIds");
            for (String id : raw.split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                if (r.st.find("modules", "moduleId", id.trim()) == null) {
                    throw new Fail("模块不存在：" + id.trim());
                }
                ids.add(id.trim());
            }
            r.user.add("quickLinks", ids);
            return ok(null);
        });
        on("api/proj/storeuser/getStoreUserInfo", r -> ok(o("realName", s(r.user, "realName"), "userName",
                s(r.user, "userName"), "phone", s(r.user, "phone"), "headPortrait", s(r.user, "headPortrait"))));
        on("api/proj/storeuser/updateStoreUserPhone", r -> {
            String phone = r.need("phone", "请输入手机号");
            checkCode(r, phone, r.s("validCode"));
            JsonObject other = r.st.find("users", "phone", phone);
            if (other != null && other != r.user) {
                throw new Fail("该手机号已被使用");
            }
            r.user.addProperty("phone", phone);
            return ok(null);
        });
    }

    static final String[] ACTIVE_FIELDS = {"realName", "age", "sex", "idCard", "maritalStatus", "cellphone", "emergencyContact",
        "emergencyContactCellPhone", "mateName", "mateCellPhone", "address", "bankCard", "idPhoto", "idCardFrontPhoto",
        "idCardBackPhoto", "bankCardPhoto", "openAccountBankName", "openAccountBankAddress", "healthCertificatePhoto",
        "entryBillPhoto"};

    /** activeStatus: "0" not submitted, "1" under review, "2" approved (to confirm), "3" rejected, "4" confirmed. */
    private static JsonObject activeStatus(JsonObject u) {
        return o("activeStatus", s(u, "activeStatus"), "checkFailedReason", s(u, "checkFailedReason"));
    }

    // ------------------------------------------------------------------ bills: sale, return, stock-in, stock-check

    private JsonObject bill(Req r, String id) {
        JsonObject b = empty(id) ? null : r.st.bill(id.trim());
        if (b == null) {
            throw new Fail("单据不存在");
        }
        return b;
    }

    private static JsonObject scanning(JsonObject b) {
        if (b.get("billStatus").getAsInt() != 3) {
            throw new Fail("单据不在扫描中");
        }
        return b;
    }

    private static int expected(JsonObject b) {
        int n = 0;
        for (JsonElement l : b.getAsJsonArray("lines")) {
            n += l.getAsJsonObject().get("expectQtyPcs").getAsInt();
        }
        return n;
    }

    private static int scanned(JsonObject b, String sku, Req r) {
        int n = 0;
        for (JsonElement e : b.getAsJsonArray("scans")) {
            if (sku == null || sku.equals(r.st.codeSku.get(s(e.getAsJsonObject(), "code")))) {
                n++;
            }
        }
        return n;
    }

    private int stockCount(Req r, String org) {
        int n = 0;
        for (String loc : r.st.codeLoc.values()) {
            if (loc.equals(org)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject header(Req r, JsonObject b) {
        JsonObject h = b.deepCopy();
        h.remove("lines");
        h.remove("scans");
        int scans = b.getAsJsonArray("scans").size();
        int exp = expected(b);
        if (s(h, "operateTime") == null) {
            h.addProperty("operateTime", s(b, "addTime"));
        }
        h.addProperty("expectQtyStr", String.valueOf(exp));
        h.addProperty("realQtyStr", String.valueOf(scans));
        h.addProperty("expectQtyPcs", String.valueOf(exp));
        h.addProperty("realQtyPcs", String.valueOf(scans));
        h.addProperty("scanQtyPcs", scans);
        if (ST.equals(s(b, "billTypeId")) && !h.has("diffQtyPcs")) {
            h.addProperty("diffQtyPcs", scans - stockCount(r, s(b, "orgId")));
        }
        JsonObject seller = r.st.find("users", "id", s(b, "scanUserId"));
        h.addProperty("scanBy", seller == null ? null : s(seller, "realName"));
        h.addProperty("seller", seller == null ? null : s(seller, "realName"));
        return h;
    }

    /** Bill lines grouped by material and gift flag; stock-in bills list every expected line. */
    private JsonArray details(Req r, JsonObject b) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement l : b.getAsJsonArray("lines")) {
            String sku = s(l.getAsJsonObject(), "materialSku");
            rows.put(sku + "|false", line(r, b, sku, "false", l.getAsJsonObject().get("expectQtyPcs").getAsInt()));
        }
        for (JsonElement e : b.getAsJsonArray("scans")) {
            String sku = r.st.codeSku.get(s(e.getAsJsonObject(), "code"));
            String gift = "true".equals(s(e.getAsJsonObject(), "isPolicy")) ? "true" : "false";
            JsonObject row = rows.computeIfAbsent(sku + "|" + gift, k -> line(r, b, sku, gift, 0));
            row.addProperty("scanQtyPcs", row.get("scanQtyPcs").getAsInt() + 1);
            row.addProperty("realQtyPcs", row.get("scanQtyPcs").getAsInt());
            if (RETURN.equals(s(b, "billTypeId"))) {
                row.addProperty("expectQtyPcs", row.get("scanQtyPcs").getAsInt());
            }
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    private JsonObject line(Req r, JsonObject b, String sku, String gift, int expect) {
        JsonObject m = r.st.find("materials", "materialSku", sku);
        return o("materialSku", sku, "materialCode", s(m, "materialCode"), "materialName", s(m, "materialName"),
                "scanQtyPcs", 0, "realQtyPcs", 0, "expectQtyPcs", expect, "isPolicy", gift,
                "couponShow", s(b, "couponNo") != null, "couponName", s(b, "couponName"));
    }

    private JsonArray codes(Req r, JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("scans")) {
            String code = s(e.getAsJsonObject(), "code");
            JsonObject m = r.st.find("materials", "materialSku", r.st.codeSku.get(code));
            out.add(o("productionCodeId", code, "isPolicy", "true".equals(s(e.getAsJsonObject(), "isPolicy")) ? "true" : "false",
                    "qtyPcs", 1, "materialSku", s(m, "materialSku"), "materialName", s(m, "materialName")));
        }
        return out;
    }

    private Object checkScanCode(Req r) {
        JsonObject b = scanning(bill(r, r.s("billId")));
        String type = s(b, "billTypeId");
        if (!empty(r.s("billTypeId")) && !r.s("billTypeId").equals(type)) {
            throw new Fail("单据类型不符");
        }
        String code = r.need("scanCode", "编码为空").trim();
        String sku = r.st.codeSku.get(code);
        if (sku == null) {
            throw new Fail("无效的产品编码：" + code);
        }
        for (JsonElement e : b.getAsJsonArray("scans")) {
            if (code.equals(s(e.getAsJsonObject(), "code"))) {
                throw new Fail("该编码已扫描");
            }
        }
        String loc = r.st.codeLoc.get(code);
        String gift = "false";
        if (type.equals(STOCK_IN)) {
            if (!"dealer".equals(loc)) {
                throw new Fail("该产品已入库");
            }
            int exp = 0;
            for (JsonElement l : b.getAsJsonArray("lines")) {
                if (sku.equals(s(l.getAsJsonObject(), "materialSku"))) {
                    exp = l.getAsJsonObject().get("expectQtyPcs").getAsInt();
                }
            }
            if (exp == 0) {
                throw new Fail("该产品不在本单据中");
            }
            if (scanned(b, sku, r) >= exp) {
                throw new Fail("该产品已扫满");
            }
        } else if (type.equals(SALE)) {
            if (!s(b, "orgId").equals(loc)) {
                throw new Fail("sold".equals(loc) ? "该产品已售出" : "该产品不在本门店库存中");
            }
            gift = "1".equals(r.s("projPara")) ? "true" : "false";
        } else if (type.equals(RETURN)) {
            if (!"sold".equals(loc)) {
                throw new Fail("该产品没有销售记录，不能退货");
            }
        }
        b.getAsJsonArray("scans").add(o("code", code, "isPolicy", gift, "scanTime", State.now(), "inputType", r.s("inputType")));
        return ok(null);
    }

    private Object deleteCodes(Req r) {
        JsonObject b = scanning(bill(r, r.s("billId")));
        List<String> codes = Arrays.asList(r.need("codes", "请选择编码").split(","));
        JsonArray keep = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("scans")) {
            if (!codes.contains(s(e.getAsJsonObject(), "code"))) {
                keep.add(e);
            }
        }
        b.add("scans", keep);
        return ok(null);
    }

    private List<JsonObject> headers(Req r, String type, String org, Set<Integer> statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.st.billsOfType(type)) {
            boolean mine = !(type.equals(SALE) || type.equals(RETURN)) || r.user.get("id").getAsString().equals(s(b, "scanUserId"));
            if ((org == null || org.equals(s(b, "orgId"))) && statuses.contains(b.get("billStatus").getAsInt()) && mine) {
                out.add(header(r, b));
            }
        }
        return out;
    }

    private Object submit(Req r, boolean receiveAll) {
        JsonObject b = bill(r, r.s("billId"));
        String type = s(b, "billTypeId");
        int status = b.get("billStatus").getAsInt();
        if (receiveAll && type.equals(STOCK_IN) && (status == 2 || status == 3)) {
            for (JsonElement l : b.getAsJsonArray("lines")) {
                String sku = s(l.getAsJsonObject(), "materialSku");
                int missing = l.getAsJsonObject().get("expectQtyPcs").getAsInt() - scanned(b, sku, r);
                List<String> free = r.st.codesAt("dealer", sku);
                for (JsonElement e : b.getAsJsonArray("scans")) {
                    free.remove(s(e.getAsJsonObject(), "code"));
                }
                if (free.size() < missing) {
                    throw new Fail("可签收的产品编码不足");
                }
                for (int i = 0; i < missing; i++) {
                    b.getAsJsonArray("scans").add(o("code", free.get(i), "isPolicy", "false", "scanTime", State.now()));
                }
            }
            b.addProperty("billStatus", 3);
        }
        scanning(b);
        JsonArray scans = b.getAsJsonArray("scans");
        if (scans.size() == 0) {
            throw new Fail("请先扫描产品");
        }
        if (type.equals(SALE)) {
            if (empty(s(b, "destId"))) {
                throw new Fail("请先绑定会员");
            }
            checkPolicyQty(r, b);
        }
        if (type.equals(ST)) {
            b.addProperty("diffQtyPcs", scans.size() - stockCount(r, s(b, "orgId")));
        }
        for (JsonElement e : scans) {
            String code = s(e.getAsJsonObject(), "code");
            if (type.equals(SALE)) {
                r.st.codeLoc.put(code, "sold");
            } else if (!type.equals(ST)) {
                r.st.codeLoc.put(code, s(b, "orgId"));
            }
        }
        if (type.equals(SALE)) {
            if (s(b, "couponNo") != null) {
                r.st.find("coupons", "couponNo", s(b, "couponNo")).addProperty("used", true);
            }
            r.user.getAsJsonArray("coinLogs").add(o("junBiChangeType", "销售奖励",
                    "junBiChangeNum", r.st.settings().get("coinPerSale").getAsString(), "junBiChangeTime", State.now()));
        }
        for (String k : new String[]{"requestId", "terminalId", "terminalType", "terminalVersion", "lon", "lat", "locationProvince",
                "locationCity", "locationDistrict", "locationStreet", "locationAddress", "locationFullAddress"}) {
            if (r.s(k) != null) {
                b.addProperty(k, r.s(k));
            }
        }
        b.addProperty("billStatus", 5);
        b.addProperty("operateTime", State.now());
        if (b.get("scanUserId") == null) {
            b.addProperty("scanUserId", s(r.user, "id"));
        }
        return ok(null);
    }

    /** A bound buy-n-get-m policy: the gifts must be the policy's gifts and match the bought quantity. */
    private void checkPolicyQty(Req r, JsonObject b) {
        JsonObject p = r.st.find("policies", "id", s(b, "policyId"));
        if (p == null) {
            return;
        }
        Set<String> products = skus(p, "productList");
        Set<String> gifts = skus(p, "giftsList");
        int bought = 0;
        int given = 0;
        for (JsonElement e : b.getAsJsonArray("scans")) {
            String sku = r.st.codeSku.get(s(e.getAsJsonObject(), "code"));
            if ("true".equals(s(e.getAsJsonObject(), "isPolicy"))) {
                if (!gifts.contains(sku)) {
                    throw new Fail("赠品不属于活动赠品");
                }
                given++;
            } else if (products.contains(sku)) {
                bought++;
            }
        }
        int allowed = bought / intOf(s(p, "productNum"), 1) * intOf(s(p, "giftsNum"), 0);
        if (given > allowed) {
            throw new Fail("赠品数量超出活动规定");
        }
    }

    private static Set<String> skus(JsonObject p, String list) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : p.getAsJsonArray(list)) {
            out.add(s(e.getAsJsonObject(), "productSKU"));
        }
        return out;
    }

    private JsonArray activePolicies(Req r, String storeId) {
        JsonArray out = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject p : objs(r.st.list("policies"))) {
            boolean forStore = p.getAsJsonArray("storeIds").contains(new com.google.gson.JsonPrimitive(storeId));
            if (forStore && !now.isBefore(time(s(p, "startTime"))) && now.isBefore(time(s(p, "endTime")).plusDays(1))) {
                JsonObject row = p.deepCopy();
                row.remove("storeIds");
                out.add(row);
            }
        }
        return out;
    }

    private void bills() {
        on("api/ebt/billpromptlybiz/getScanableHeaders", r -> {
            String type = r.need("billTypeId", "单据类型为空");
            Set<Integer> st = new HashSet<>();
            if (type.equals(STOCK_IN)) {
                st.add(2);
            }
            if ("1".equals(r.s("includeScanningBill")) || !type.equals(STOCK_IN)) {
                st.add(3);
            }
            return ok(headers(r, type, r.s("orgId"), st));
        });
        on("api/ebt/stbillpromptlybiz/getScanableHeaders", r -> {
            Set<Integer> st = new HashSet<>(Arrays.asList(2, 9));
            if ("1".equals(r.s("includeScanningBill"))) {
                st.add(3);
            }
            return ok(headers(r, ST, r.s("orgId"), st));
        });
        on("api/ebt/billpromptlybiz/createBill", r -> {
            String type = r.need("billType", "单据类型为空");
            if (!type.equals(SALE) && !type.equals(RETURN)) {
                throw new Fail("不支持的单据类型");
            }
            String org = r.need("orgId", "门店为空");
            myStore(r, org);
            JsonObject b = o("id", r.st.nextId("b"), "code", (type.equals(SALE) ? "XS" : "TH") + LocalDate.now().format(
                    java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + (r.st.seq), "billTypeId", type, "orgId", org,
                    "srcId", r.s("srcId"), "destId", type.equals(RETURN) ? r.s("destId") : null, "billStatus", 3,
                    "scanUserId", s(r.user, "id"), "addTime", State.now(), "requestId", r.s("requestId"),
                    "lines", new JsonArray(), "scans", new JsonArray());
            r.st.bills().add(b);
            return ok(header(r, b));
        });
        on("api/ebt/billpromptlybiz/beginScan", r -> {
            JsonObject b = bill(r, r.s("billId"));
            int st = b.get("billStatus").getAsInt();
            if (st != 2 && st != 3) {
                throw new Fail("单据状态不允许扫描");
            }
            b.addProperty("billStatus", 3);
            b.addProperty("scanUserId", s(r.user, "id"));
            return ok(null);
        });
        on("api/ebt/stbillpromptlybiz/beginScan", r -> {
            JsonObject b = bill(r, r.s("billId"));
            int st = b.get("billStatus").getAsInt();
            if (st != 2 && st != 3 && st != 9) {
                throw new Fail("单据状态不允许扫描");
            }
            b.addProperty("billStatus", 3);
            b.addProperty("scanUserId", s(r.user, "id"));
            return ok(null);
        });
        on("api/ebt/billpromptlybiz/checkScanCode", this::checkScanCode);
        on("api/ebt/stbillpromptlybiz/checkScanCode", this::checkScanCode);
        on("api/proj/billpromptlybiz/checkScanCode", this::checkScanCode);
        on("api/ebt/billpromptlybiz/getDetails", r -> ok(details(r, bill(r, r.s("billId")))));
        on("api/ebt/stbillpromptlybiz/getDetails", r -> ok(details(r, bill(r, r.s("billId")))));
        on("api/ebt/billpromptlybiz/getDataList", r -> ok(codes(r, bill(r, r.s("billId")))));
        on("api/ebt/stbillpromptlybiz/getDataList", r -> ok(codes(r, bill(r, r.s("billId")))));
        on("api/ebt/billpromptlybiz/bulkDeleteData", this::deleteCodes);
        on("api/ebt/stbillpromptlybiz/bulkDeleteData", this::deleteCodes);
        on("api/ebt/billpromptlybiz/delete", r -> {
            for (String id : r.need("ids", "请选择单据").split(",")) {
                JsonObject b = scanning(bill(r, id));
                if (!SALE.equals(s(b, "billTypeId")) && !RETURN.equals(s(b, "billTypeId"))) {
                    throw new Fail("该单据不能删除");
                }
                r.st.bills().remove(b);
            }
            return ok(null);
        });
        on("api/ebt/billpromptlybiz/submit", r -> submit(r, false));
        on("api/ebt/stbillpromptlybiz/submit", r -> submit(r, false));
        on("api/ebt/billpromptlybiz/confirmReceived", r -> submit(r, true));
        on("api/ebt/app/billHeader/findHeaderList", r -> {
            if (r.s("userId") != null) {
                JsonArray out = new JsonArray();
                for (JsonObject b : r.st.billsOfType(SALE)) {
                    if (b.get("billStatus").getAsInt() == 5 && r.s("userId").equals(s(b, "destId"))
                            && (r.s("orgId") == null || r.s("orgId").equals(s(b, "orgId")))) {
                        for (JsonElement l : details(r, b)) {
                            JsonObject x = l.getAsJsonObject();
                            out.add(o("auditTime", s(b, "operateTime"), "materialName", s(x, "materialName"),
                                    "realQtyPcs", s(x, "scanQtyPcs"), "isPolicy", s(x, "isPolicy"), "billId", s(b, "id")));
                        }
                    }
                }
                return ok(out);
            }
            List<JsonObject> rows = headers(r, r.need("billTypeId", "单据类型为空"), r.s("orgId"), new HashSet<>(Arrays.asList(5)));
            rows.sort(Comparator.comparing((JsonObject h) -> s(h, "operateTime")).reversed());
            return ok(page(rows, intOf(r.s("page"), 0), intOf(r.s("pageSize"), 10), 0));
        });
        on("api/ebt/app/query/findStHeaderList", r -> {
            List<JsonObject> rows = headers(r, ST, r.s("orgId"), new HashSet<>(Arrays.asList(4, 5, 6, 7, 10, 11)));
            rows.sort(Comparator.comparing((JsonObject h) -> s(h, "operateTime")).reversed());
            return ok(page(rows, intOf(r.s("page"), 0), intOf(r.s("pageSize"), 10), 0));
        });
        on("api/ebt/billpromptlybiz/updateDestId", r -> {
            JsonObject b = scanning(bill(r, r.s("billId")));
            JsonObject m = r.st.find("members", "sysOrganizationId", r.need("destId", "请选择会员"));
            if (m == null) {
                throw new Fail("会员不存在");
            }
            b.addProperty("destId", s(m, "sysOrganizationId"));
            b.addProperty("destName", s(m, "realName"));
            b.addProperty("destPhone", s(m, "phone"));
            return ok(null);
        });
        on("api/ebt/app/awardpolicy/getStorePolicyList", r -> ok(activePolicies(r, r.need("storeId", "门店为空"))));
        on("api/ebt/app/billHeader/bindPolicy", r -> {
            JsonObject b = scanning(bill(r, r.s("headerId")));
            JsonObject p = null;
            for (JsonElement e : activePolicies(r, s(b, "orgId"))) {
                if (s(e.getAsJsonObject(), "id").equals(r.s("policyId"))) {
                    p = e.getAsJsonObject();
                }
            }
            if (p == null) {
                throw new Fail("活动不存在或已结束");
            }
            if ("0".equals(s(p, "allowedConsumer")) && empty(s(b, "destId"))) {
                throw new Fail("该活动仅限会员参与");
            }
            b.addProperty("policyId", s(p, "id"));
            b.addProperty("policyName", s(p, "policyName"));
            return ok(null);
        });
        on("api/ebt/app/billHeader/clearPolicy", r -> {
            JsonObject b = scanning(bill(r, r.s("headerId")));
            b.add("policyId", null);
            b.add("policyName", null);
            return ok(null);
        });
        on("api/ebt/billpromptlybiz/checkScanCoupon", r -> {
            JsonObject b = scanning(bill(r, r.s("billId")));
            JsonObject c = r.st.find("coupons", "couponNo", r.need("couponNo", "券码为空").trim());
            JsonObject act = c == null ? null : r.st.find("giveActs", "id", s(c, "giveActId"));
            JsonObject m = c == null ? null : r.st.find("members", "id", s(c, "memberId"));
            String tips = couponProblem(c);
            if (tips == null && (m == null || !s(m, "sysOrganizationId").equals(s(b, "destId")))) {
                tips = "该优惠券不属于当前会员";
            }
            if (tips == null) {
                b.addProperty("couponNo", s(c, "couponNo"));
                b.addProperty("couponName", s(act, "couponName"));
            }
            return ok(o("usable", tips == null, "tips", tips, "memName", s(m, "realName"), "memPhone", s(m, "phone"),
                    "actCode", s(act, "code"), "actName", s(act, "name"), "couponName", s(act, "couponName"),
                    "couponValidDate", c == null ? null : s(c, "startDate") + " 至 " + s(c, "endDate")));
        });
        on("api/ebt/billpromptlybiz/getNowDate", r -> ok(o("longDate",
                System.currentTimeMillis() + r.st.settings().get("clockOffsetMillis").getAsLong(), "date", State.now())));
    }

    /** Why a coupon cannot be used, or null. */
    private static String couponProblem(JsonObject c) {
        if (c == null) {
            return "券码不存在";
        }
        if (c.get("used").getAsBoolean()) {
            return "该券已核销";
        }
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(time(s(c, "startDate"))) || !now.isBefore(time(s(c, "endDate")).plusDays(1))) {
            return "该券不在有效期内";
        }
        return null;
    }

    // ------------------------------------------------------------------ members and babies

    private JsonObject member(Req r, String id) {
        JsonObject m = empty(id) ? null : r.st.find("members", "id", id);
        if (m == null) {
            throw new Fail("会员不存在");
        }
        return m;
    }

    private JsonObject geo(Req r, String id) {
        return empty(id) ? null : r.st.find("geoCities", "id", id);
    }

    /** Completed sale bills of a member (by organization id), oldest first. */
    private List<JsonObject> purchases(Req r, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.st.billsOfType(SALE)) {
            if (b.get("billStatus").getAsInt() == 5 && s(m, "sysOrganizationId").equals(s(b, "destId"))) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparing((JsonObject b) -> s(b, "operateTime")));
        return out;
    }

    private boolean sleeping(Req r, JsonObject m) {
        LocalDateTime limit = LocalDateTime.now().minusDays(90);
        List<JsonObject> bought = purchases(r, m);
        LocalDateTime last = bought.isEmpty() ? time(s(m, "regTime")) : time(s(bought.get(bought.size() - 1), "operateTime"));
        return last.isBefore(limit);
    }

    private JsonObject memberRow(Req r, JsonObject m) {
        List<JsonObject> bought = purchases(r, m);
        int qty = 0;
        for (JsonObject b : bought) {
            qty += b.getAsJsonArray("scans").size();
        }
        return o("id", s(m, "id"), "userId", s(m, "id"), "sysOrganizationId", s(m, "sysOrganizationId"),
                "realName", s(m, "realName"), "phone", s(m, "phone"), "regTime", s(m, "regTime"),
                "regDate", s(m, "regTime").substring(0, 10), "buyQty", String.valueOf(qty), "buyNum", String.valueOf(bought.size()),
                "lastBuyTime", bought.isEmpty() ? "" : s(bought.get(bought.size() - 1), "operateTime"));
    }

    private List<JsonObject> myMembers(Req r, String query, boolean sleepingOnly) {
        List<JsonObject> out = new ArrayList<>();
        List<String> stores = storeIds(r);
        for (JsonObject m : objs(r.st.members())) {
            boolean match = empty(query) || s(m, "phone").contains(query.trim()) || s(m, "realName").contains(query.trim());
            if (stores.contains(s(m, "orgId")) && match && (!sleepingOnly || sleeping(r, m))) {
                out.add(memberRow(r, m));
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> s(m, "regTime")).reversed());
        return out;
    }

    private static final String[] MEMBER_FIELDS = {"phone", "realName", "sex", "address", "birthDate", "idCard", "email",
        "vocation", "inCome", "momBirthDate"};

    private void setMember(Req r, JsonObject m) {
        for (String k : MEMBER_FIELDS) {
            m.addProperty(k, r.s(k) == null ? "" : r.s(k));
        }
        if (!empty(r.s("areaCode"))) {
            if (geo(r, r.s("areaCode")) == null) {
                throw new Fail("地区不存在");
            }
            m.addProperty("districtId", r.s("areaCode"));
        }
    }

    private JsonObject baby(Req r, JsonObject in, JsonObject into) {
        JsonObject b = into == null ? o("id", r.st.nextId("bb")) : into;
        for (String k : new String[]{"name", "birthDate", "relationId", "relationName", "idCard", "webUrl", "birthCertFilePath"}) {
            if (in.has(k)) {
                b.add(k, in.get(k));
            }
        }
        if (in.has("sex")) {
            b.addProperty("sex", intOf(in.get("sex").getAsString(), 0));
        }
        if (empty(s(b, "relationName")) && !empty(s(b, "relationId"))) {
            b.addProperty("relationName", s(r.st.find("babyRelations", "id", s(b, "relationId")), "name"));
        }
        if (empty(s(b, "name"))) {
            throw new Fail("请输入宝宝姓名");
        }
        return b;
    }

    private static JsonArray jsonList(String raw) {
        if (empty(raw)) {
            return new JsonArray();
        }
        JsonElement e;
        try {
            e = JsonParser.parseString(raw);
        } catch (RuntimeException ex) {
            throw new Fail("宝宝信息格式错误");
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private void members() {
        on("api/ebp/app/user/findByUserName", r -> {
            JsonObject m = r.st.memberByPhone(r.need("userName", "请输入手机号"));
            if (m == null) {
                return StubServer.envelope(404, "会员不存在", null);
            }
            return ok(o("id", s(m, "id"), "sysOrganizationId", s(m, "sysOrganizationId"), "realName", s(m, "realName"),
                    "phone", s(m, "phone")));
        });
        on("api/ebp/app/user/findByCurrentUser", r -> ok(myMembers(r, r.s("userName"), false)));
        on("api/ebp/app/user/findDeadList", r -> ok(myMembers(r, r.s("userName"), true)));
        on("api/ebp/app/user/findDeadListCount", r -> ok(String.valueOf(myMembers(r, null, true).size())));
        on("api/ebp/app/user/getById", r -> {
            JsonObject m = member(r, r.s("id"));
            JsonObject d = m.deepCopy();
            d.remove("babies");
            JsonObject district = geo(r, s(m, "districtId"));
            JsonObject city = district == null ? null : geo(r, s(district, "pid"));
            JsonObject province = city == null ? null : geo(r, s(city, "pid"));
            d.addProperty("districtName", district == null ? "" : s(district, "name"));
            d.addProperty("cityName", city == null ? "" : s(city, "name"));
            d.addProperty("provinceName", province == null ? "" : s(province, "name"));
            return ok(d);
        });
        on("api/ebp/app/user/register", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (r.st.memberByPhone(phone) != null) {
                throw new Fail("该手机号已注册会员");
            }
            r.need("realName", "请输入会员姓名");
            checkCode(r, phone, r.s("validCode"));
            String org = r.need("orgId", "门店为空");
            myStore(r, org);
            String id = r.st.nextId("m");
            JsonObject m = o("id", id, "sysOrganizationId", "mo" + id.substring(1), "districtId", "", "orgId", org,
                    "regBy", s(r.user, "id"), "regTime", State.now(), "babies", new JsonArray());
            setMember(r, m);
            for (JsonElement e : jsonList(r.s("babyInfo"))) {
                m.getAsJsonArray("babies").add(baby(r, e.getAsJsonObject(), null));
            }
            r.st.members().add(m);
            r.user.getAsJsonArray("coinLogs").add(o("junBiChangeType", "新客奖励", "junBiChangeNum", "20",
                    "junBiChangeTime", State.now()));
            return ok(null);
        });
        on("api/ebp/app/user/update", r -> {
            JsonObject m = member(r, r.s("id"));
            String phone = r.need("phone", "请输入手机号");
            r.need("realName", "请输入会员姓名");
            JsonObject other = r.st.memberByPhone(phone);
            if (other != null && other != m) {
                throw new Fail("该手机号已被其他会员使用");
            }
            setMember(r, m);
            return ok(null);
        });
        on("api/ebp/app/babyinfo/findByUser", r -> ok(member(r, r.s("userId")).getAsJsonArray("babies")));
        on("api/ebp/app/user/baByRelationList", r -> r.st.list("babyRelations"));
        on("api/ebp/app/babyinfo/updateBabyInfo", r -> {
            JsonObject m = member(r, r.s("userId"));
            for (JsonElement e : jsonList(r.need("babyInfo", "宝宝信息为空"))) {
                JsonObject in = e.getAsJsonObject();
                String id = in.has("babyId") ? s(in, "babyId") : s(in, "id");
                JsonObject old = null;
                for (JsonObject b : objs(m.getAsJsonArray("babies"))) {
                    if (b.get("id").getAsString().equals(id)) {
                        old = b;
                    }
                }
                if (!empty(id) && old == null) {
                    throw new Fail("宝宝信息不存在");
                }
                JsonObject b = baby(r, in, old);
                if (old == null) {
                    m.getAsJsonArray("babies").add(b);
                }
            }
            return ok(null);
        });
        on("api/ebp/app/babyinfo/delete", r -> {
            for (JsonObject m : objs(r.st.members())) {
                for (JsonElement b : m.getAsJsonArray("babies")) {
                    if (s(b.getAsJsonObject(), "id").equals(r.s("id"))) {
                        m.getAsJsonArray("babies").remove(b);
                        return ok(null);
                    }
                }
            }
            throw new Fail("宝宝信息不存在");
        });
        on("api/ebp/app/babyinfo/uploadimg", r -> {
            String url = saveUpload(r);
            return ok(o("webUrl", url, "filePath", url.substring(r.st.base.length())));
        });
    }

    // ------------------------------------------------------------------ figures: performance, coins, attendance

    /** Sold lines of completed sale bills of a store in [from, to), of one seller when person is true. */
    private List<JsonObject> saleLines(Req r, String store, boolean person, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.st.billsOfType(SALE)) {
            boolean mine = !person || s(r.user, "id").equals(s(b, "scanUserId"));
            if (b.get("billStatus").getAsInt() == 5 && mine && s(b, "orgId").equals(store) && within(s(b, "operateTime"), from, to)) {
                for (JsonElement l : details(r, b)) {
                    JsonObject x = l.getAsJsonObject();
                    out.add(o("addTime", s(b, "operateTime"), "materialName", s(x, "materialName"),
                            "saleQtyPcs", x.get("scanQtyPcs").getAsInt(), "isPolicy", s(x, "isPolicy"), "billId", s(b, "id")));
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "addTime")).reversed());
        return out;
    }

    private List<JsonObject> newMembers(Req r, String store, boolean person, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : objs(r.st.members())) {
            boolean mine = !person || s(r.user, "id").equals(s(m, "regBy"));
            List<JsonObject> bought = purchases(r, m);
            if (s(m, "orgId").equals(store) && mine && !bought.isEmpty() && within(s(bought.get(0), "operateTime"), from, to)) {
                JsonArray first = details(r, bought.get(0));
                out.add(o("realName", s(m, "realName"), "phone", s(m, "phone"), "regTime", s(m, "regTime"),
                        "firstBuyTime", s(bought.get(0), "operateTime"),
                        "firstBuyMaterialName", first.size() == 0 ? "" : s(first.get(0).getAsJsonObject(), "materialName"),
                        "buyQty", String.valueOf(bought.get(0).getAsJsonArray("scans").size())));
            }
        }
        return out;
    }

    private static LocalDateTime[] month(String v) {
        String m = v == null ? "" : v.replace("-", "");
        LocalDate first = m.length() == 6 ? LocalDate.of(Integer.parseInt(m.substring(0, 4)), Integer.parseInt(m.substring(4)), 1)
                : LocalDate.now().withDayOfMonth(1);
        return new LocalDateTime[]{first.atStartOfDay(), first.plusMonths(1).atStartOfDay()};
    }

    /**
     * The coin log and exchange history filter: type 1 this month, 2 today, 4 yesterday, 5 the last 7 days, 6 the
     * last 30 days, else beginTime to endTime when both are given. {from, to}, both days included; from is null
     * for no limit.
     */
    private static LocalDate[] days(Req r) {
        LocalDate today = LocalDate.now();
        LocalDate from = null;
        LocalDate to = today;
        switch (String.valueOf(r.s("type"))) {
            case "1": from = today.withDayOfMonth(1); break;
            case "2": from = today; break;
            case "4": from = today.minusDays(1); to = from; break;
            case "5": from = today.minusDays(6); break;
            case "6": from = today.minusDays(29); break;
            default:
                if (!empty(r.s("beginTime")) && !empty(r.s("endTime"))) {
                    from = LocalDate.parse(r.s("beginTime"), State.DAY);
                    to = LocalDate.parse(r.s("endTime"), State.DAY);
                }
        }
        return new LocalDate[]{from, to};
    }

    /** getAccount periods: 1 today, 2 this week, 3 this month, 4 this year. */
    private static LocalDateTime[] period(int type) {
        LocalDate today = LocalDate.now();
        LocalDate from = type == 2 ? today.with(DayOfWeek.MONDAY) : type == 3 ? today.withDayOfMonth(1)
                : type == 4 ? today.withDayOfYear(1) : today;
        return new LocalDateTime[]{from.atStartOfDay(), today.plusDays(1).atStartOfDay()};
    }

    private static int coinSum(List<JsonObject> logs, int sign) {
        int n = 0;
        for (JsonObject l : logs) {
            int v = intOf(s(l, "junBiChangeNum"), 0);
            if (sign == 0 || Integer.signum(v) == sign) {
                n += v;
            }
        }
        return n;
    }

    private JsonObject todaySign(Req r) {
        for (JsonObject s : objs(r.user.getAsJsonArray("signs"))) {
            if (State.today().equals(s(s, "date"))) {
                return s;
            }
        }
        return null;
    }

    private JsonObject gateCard(Req r, LocalDate day, JsonObject sign) {
        String in = sign == null ? "" : s(sign, "signInTime");
        String out = sign == null || s(sign, "signOutTime") == null ? "" : s(sign, "signOutTime");
        double hours = empty(in) || empty(out) ? 0 : Duration.between(time(in), time(out)).toMinutes() / 60.0;
        String rule = s(r.st.settings(), "ruleWorkHour");
        int status = sign == null ? 2 : hours >= Double.parseDouble(rule) ? 0 : 1;
        return o("date", day.format(State.DAY), "week", day.getDayOfWeek().getValue() % 7, "status", status,
                "statusName", new String[]{"正常", "异常", "缺勤"}[status], "signNum", String.valueOf(empty(in) ? 0 : empty(out) ? 1 : 2),
                "workHour", String.format("%.1f", hours), "ruleWorkHour", rule,
                "signInTime", in, "signInAddress", sign == null ? "" : s(sign, "signInAddress"),
                "signOutTime", out, "signOutAddress", sign == null || s(sign, "signOutAddress") == null ? "" : s(sign, "signOutAddress"));
    }

    /** Every day of a month: signed days get their record, past working days without one count as absent. */
    private Map<String, List<JsonObject>> attendance(Req r, String monthText) {
        LocalDateTime[] m = month(monthText);
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (String k : new String[]{"attendanceDays", "normalDays", "abnormalDays", "lackDays"}) {
            out.put(k, new ArrayList<>());
        }
        for (LocalDate d = m[0].toLocalDate(); d.isBefore(m[1].toLocalDate()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            JsonObject sign = null;
            for (JsonObject x : objs(r.user.getAsJsonArray("signs"))) {
                if (d.format(State.DAY).equals(s(x, "date"))) {
                    sign = x;
                }
            }
            boolean workday = d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
            if (sign == null && (!workday || d.equals(LocalDate.now()))) {
                continue;
            }
            JsonObject card = gateCard(r, d, sign);
            int st = card.get("status").getAsInt();
            out.get(st == 2 ? "lackDays" : "attendanceDays").add(card);
            if (st != 2) {
                out.get(st == 0 ? "normalDays" : "abnormalDays").add(card);
            }
        }
        return out;
    }

    private void figures() {
        on("api/proj/projorguseraccount/getTodayAccountInfo", r -> {
            LocalDateTime[] p = period(1);
            return ok(saleLines(r, r.need("storeId", "门店为空"), !"store".equals(r.s("queryType")), p[0], p[1]));
        });
        on("api/proj/projorguseraccount/getAccount", r -> {
            LocalDateTime[] p = period(intOf(r.s("type"), 1));
            String store = r.need("storeId", "门店为空");
            boolean person = !"store".equals(r.s("queryType"));
            int sold = 0;
            for (JsonObject l : saleLines(r, store, person, p[0], p[1])) {
                sold += "true".equals(s(l, "isPolicy")) ? 0 : l.get("saleQtyPcs").getAsInt();
            }
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject l : objs(r.user.getAsJsonArray("coinLogs"))) {
                if (within(s(l, "junBiChangeTime"), p[0], p[1])) {
                    logs.add(l);
                }
            }
            return ok(o("saleNum", String.valueOf(sold), "newCustomerNum", String.valueOf(newMembers(r, store, person, p[0], p[1]).size()),
                    "junbiNum", String.valueOf(coinSum(logs, 1))));
        });
        on("api/proj/projorguseraccount/accountInfo", r -> {
            LocalDateTime[] m = month(r.s("dataTime"));
            String store = r.need("orgId", "门店为空");
            boolean person = !"store".equals(r.s("queryType"));
            return ok("registerUser".equals(r.s("dataType")) ? newMembers(r, store, person, m[0], m[1])
                    : saleLines(r, store, person, m[0], m[1]));
        });
        on("api/proj/storeuser/getStoreUserJunBi", r -> ok(o("currJunBi",
                String.valueOf(coinSum(objs(r.user.getAsJsonArray("coinLogs")), 0)),
                "instructions", s(r.st.settings(), "coinInstructions"), "sendInterval", s(r.st.settings(), "coinSendInterval"))));
        on("api/proj/storeuser/getJunBiLog", r -> {
            LocalDate[] days = days(r);
            LocalDate from = days[0];
            LocalDate to = days[1];
            int sign = "in".equals(r.s("inoutType")) ? 1 : "out".equals(r.s("inoutType")) ? -1 : 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : objs(r.user.getAsJsonArray("coinLogs"))) {
                int v = intOf(s(l, "junBiChangeNum"), 0);
                boolean inRange = from == null || within(s(l, "junBiChangeTime"), from.atStartOfDay(), to.plusDays(1).atStartOfDay());
                if (inRange && (sign == 0 || Integer.signum(v) == sign)) {
                    rows.add(l);
                }
            }
            rows.sort(Comparator.comparing((JsonObject l) -> s(l, "junBiChangeTime")).reversed());
            return ok(o("beginTime", from == null ? "" : from.format(State.DAY), "endTime", from == null ? "" : to.format(State.DAY),
                    "junBiInTotal", String.valueOf(coinSum(rows, 1)), "junBiOutTotal", String.valueOf(-coinSum(rows, -1)),
                    "detailDTOS", page(rows, intOf(r.s("page"), 1), intOf(r.s("rows"), 20), 1)));
        });
        on("api/proj/storeuser/getJunBiTask", r -> ok(r.st.list("coinTasks")));
        on("api/proj/attendance/getWorkSystem", r -> {
            boolean can = r.st.settings().get("canClockIn").getAsBoolean();
            return ok(o("workSystem", s(r.st.settings(), "workSystem"), "canClockIn", can, "msg", can ? "" : "未到达指定打卡地点，无法打卡"));
        });
        on("api/proj/attendance/getSignInfo", r -> {
            JsonObject t = todaySign(r);
            JsonObject d = new JsonObject();
            for (String k : new String[]{"signInTime", "signInAddress", "signInImg", "signOutTime", "signOutAddress", "signOutImg"}) {
                d.addProperty(k, t == null || s(t, k) == null ? "" : s(t, k));
            }
            return ok(d);
        });
        on("api/proj/attendance/sign", r -> {
            String flag = r.need("signFlag", "打卡类型为空");
            String img = r.need("img", "请先拍照");
            String address = r.need("address", "请先定位");
            JsonObject t = todaySign(r);
            if (flag.equals("1")) {
                if (t != null) {
                    throw new Fail("今日已签到");
                }
                r.user.getAsJsonArray("signs").add(o("date", State.today(), "signInTime", State.now(), "signInAddress", address,
                        "signInImg", img, "signInLon", r.s("lon"), "signInLat", r.s("lat"), "storeId", r.s("storeId")));
                return ok(null, "签到成功");
            }
            if (t == null) {
                throw new Fail("请先签到");
            }
            if (s(t, "signOutTime") != null) {
                throw new Fail("今日已签退");
            }
            t.addProperty("signOutTime", State.now());
            t.addProperty("signOutAddress", address);
            t.addProperty("signOutImg", img);
            t.addProperty("signOutLon", r.s("lon"));
            t.addProperty("signOutLat", r.s("lat"));
            return ok(null, "签退成功");
        });
        on("api/proj/attendance/getAttendanceRecord", r -> {
            Map<String, List<JsonObject>> a = attendance(r, r.s("statisMonth"));
            double hours = 0;
            for (JsonObject c : a.get("attendanceDays")) {
                hours += Double.parseDouble(s(c, "workHour"));
            }
            return ok(o("workHour", String.format("%.1f", hours), "attendanceDays", String.valueOf(a.get("attendanceDays").size()),
                    "unAttendanceDays", String.valueOf(a.get("lackDays").size()), "normalDays", String.valueOf(a.get("normalDays").size()),
                    "abnormalDays", String.valueOf(a.get("abnormalDays").size()), "lackDays", String.valueOf(a.get("lackDays").size())));
        });
        on("api/proj/attendance/getAttendanceRecordDetail", r -> {
            List<JsonObject> rows = attendance(r, r.s("statisMonth")).get(r.need("type", "类型为空"));
            if (rows == null) {
                throw new Fail("类型错误");
            }
            return ok(rows);
        });
    }

    // ------------------------------------------------------------------ verification (exchange), promotion codes

    private JsonObject coupon(Req r, String idKey, String id) {
        JsonObject c = empty(id) ? null : r.st.find("coupons", idKey, id.trim());
        String problem = couponProblem(c);
        if (problem != null) {
            throw new Fail(problem);
        }
        return c;
    }

    /** The gift code to hand out for a coupon: in this store and of the give-act's material. */
    private JsonObject giftCode(Req r, JsonObject c, String code, String storeId) {
        JsonObject act = r.st.find("giveActs", "id", s(c, "giveActId"));
        String sku = empty(code) ? null : r.st.codeSku.get(code.trim());
        if (sku == null) {
            throw new Fail("无效的产品编码");
        }
        if (!sku.equals(s(act, "materialId"))) {
            throw new Fail("该产品不是本活动的赠品");
        }
        if (!storeId.equals(r.st.codeLoc.get(code.trim()))) {
            throw new Fail("该产品不在本门店库存中");
        }
        return act;
    }

    private void verification() {
        on("api/app/emibi/giveActApp/getCouponInfo", r -> {
            JsonObject c = coupon(r, "couponNo", r.s("couponNo"));
            JsonObject act = r.st.find("giveActs", "id", s(c, "giveActId"));
            return ok(o("couponId", s(c, "couponId"), "couponName", s(act, "couponName"), "startDate", s(c, "startDate"),
                    "endDate", s(c, "endDate"), "instruction", s(act, "instruction")));
        });
        on("api/app/emibi/giveActApp/checkCoupon", r -> {
            String store = r.need("storeId", "门店为空");
            myStore(r, store);
            giftCode(r, coupon(r, "couponId", r.s("couponId")), r.s("productionCode"), store);
            return ok(null);
        });
        on("api/app/emibi/giveActApp/useCoupon", r -> {
            String store = r.need("storeId", "门店为空");
            myStore(r, store);
            JsonObject c = coupon(r, "couponId", r.s("couponId"));
            String code = r.s("productionCode").trim();
            JsonObject act = giftCode(r, c, code, store);
            JsonObject m = r.st.find("members", "id", s(c, "memberId"));
            JsonObject mat = r.st.find("materials", "materialSku", s(act, "materialId"));
            c.addProperty("used", true);
            r.st.codeLoc.put(code, "sold");
            r.st.orders().add(o("id", r.st.nextId("o"), "couponId", s(c, "couponId"), "couponNo", s(c, "couponNo"),
                    "couponName", s(act, "couponName"), "giveActId", act.get("id").getAsInt(), "activityName", s(act, "name"),
                    "storeId", store, "phone", s(m, "phone"), "memberName", s(m, "realName"), "checkBy", s(r.user, "realName"),
                    "checkTime", State.now(), "checkMaterialName", s(mat, "materialName"), "checkMaterialSku", s(mat, "materialSku"),
                    "productionCode", code));
            return ok(null);
        });
        on("api/app/emibi/giveActApp/getGiveActList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : objs(r.st.list("giveActs"))) {
                if (empty(r.s("activityState")) || r.s("activityState").equals(s(a, "activityState"))) {
                    out.add(a);
                }
            }
            return ok(out);
        });
        on("api/app/emibi/giveActApp/getStoreGiveActOrderCheckPageList", r -> {
            LocalDate[] days = days(r);
            LocalDate from = days[0];
            LocalDate to = days[1];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : objs(r.st.orders())) {
                JsonObject act = r.st.find("giveActs", "id", s(x, "giveActId"));
                boolean ok = s(x, "storeId").equals(r.s("storeId"))
                        && (empty(r.s("phone")) || s(x, "phone").contains(r.s("phone").trim()))
                        && (empty(r.s("giveActId")) || r.s("giveActId").equals(s(x, "giveActId")))
                        && (empty(r.s("activityState")) || r.s("activityState").equals(s(act, "activityState")))
                        && (from == null || within(s(x, "checkTime"), from.atStartOfDay(), to.plusDays(1).atStartOfDay()));
                if (ok) {
                    rows.add(x);
                }
            }
            rows.sort(Comparator.comparing((JsonObject x) -> s(x, "checkTime")).reversed());
            return ok(o("total", rows.size(), "rows", page(rows, intOf(r.s("page"), 1), intOf(r.s("rows"), 20), 1)));
        });
        on("api/app/emibi/postageActApp/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : objs(r.st.list("promotionCodes"))) {
                if (s(p, "storeId").equals(r.s("storeId"))) {
                    out.add(p);
                }
            }
            return ok(out);
        });
        on("api/app/emibi/postageActApp/count", r -> {
            int n = 0;
            for (JsonObject p : objs(r.st.list("promotionCodes"))) {
                n += s(p, "storeId").equals(r.s("storeId")) ? 1 : 0;
            }
            return ok(n);
        });
    }

    // ------------------------------------------------------------------ dimission, category, superior dealers, places, geo

    private static final String[] DIMISSION_STATUS = {"", "待审核", "已驳回", "已通过"};

    private JsonObject dimission(Req r, JsonObject d) {
        JsonObject x = d.deepCopy();
        JsonObject st = r.st.find("stores", "id", s(d, "storeId"));
        x.addProperty("title", s(r.user, "realName") + "的离职申请");
        x.addProperty("auditStatusName", DIMISSION_STATUS[intOf(s(d, "auditStatus"), 1)]);
        x.addProperty("phone", s(r.user, "phone"));
        x.addProperty("shortName", s(st, "storeName"));
        return x;
    }

    private JsonObject myDimission(Req r, String id) {
        JsonObject d = empty(id) ? null : r.st.find("dimissions", "dimissionRecordId", id);
        if (d == null || !s(d, "userId").equals(s(r.user, "id"))) {
            throw new Fail("申请不存在");
        }
        return d;
    }

    private void fillDimission(Req r, JsonObject d) {
        d.addProperty("dimissionDate", r.need("dimissionDate", "请选择离职日期"));
        d.addProperty("dimissionReason", r.need("dimissionReason", "请输入离职原因"));
        JsonArray images = new JsonArray();
        for (String u : r.need("imagesList", "请上传图片").split(",")) {
            if (!u.trim().isEmpty()) {
                images.add(u.trim());
            }
        }
        d.add("imagesList", images);
        d.addProperty("auditStatus", "1");
        d.addProperty("submitDate", State.now());
        d.addProperty("auditDate", "");
        d.addProperty("checkFailedReason", "");
    }

    private void misc() {
        on("api/app/dimission/add", r -> {
            for (JsonObject d : objs(r.st.dimissions())) {
                if (s(d, "userId").equals(s(r.user, "id")) && "1".equals(s(d, "auditStatus"))) {
                    throw new Fail("已有待审核的离职申请");
                }
            }
            JsonObject d = o("dimissionRecordId", r.st.nextId("dm"), "userId", s(r.user, "id"), "storeId", storeIds(r).isEmpty() ? null
                    : storeIds(r).get(0));
            fillDimission(r, d);
            r.st.dimissions().add(d);
            return ok(null);
        });
        on("api/app/dimission/edit", r -> {
            JsonObject d = myDimission(r, r.s("dimissionRecordId"));
            if (!"2".equals(s(d, "auditStatus"))) {
                throw new Fail("只有被驳回的申请可以重新提交");
            }
            fillDimission(r, d);
            return ok(null);
        });
        on("api/app/dimission/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : objs(r.st.dimissions())) {
                if (s(d, "userId").equals(s(r.user, "id"))) {
                    out.add(dimission(r, d));
                }
            }
            return ok(out);
        });
        on("api/app/dimission/info", r -> ok(dimission(r, myDimission(r, r.s("dimissionRecordId")))));

        on("api/proj/businessitemsapp/getDealerIdByStoreId", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : dealers(r, r.need("storeId", "门店为空"))) {
                out.add(o("dealerId", s(d, "dealerId"), "dealerName", s(d, "dealerName")));
            }
            return ok(out);
        });
        on("api/proj/businessitemsapp/getSeriesIdByStoreId", r -> {
            Set<String> ids = new HashSet<>();
            for (JsonObject m : materials(r, r.need("storeId", "门店为空"))) {
                ids.add(s(m, "seriesId"));
            }
            JsonArray out = new JsonArray();
            for (JsonObject se : objs(r.st.list("series"))) {
                if (ids.contains(s(se, "seriesId"))) {
                    out.add(se);
                }
            }
            return ok(out);
        });
        on("api/proj/businessitemsapp/storeToMaterialPageList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String kw = r.s("materialCodeAndName");
            for (JsonObject m : materials(r, r.need("storeId", "门店为空"))) {
                boolean ok = (empty(r.s("dealerId")) || r.s("dealerId").equals(s(m, "dealerId")))
                        && (empty(r.s("seriesId")) || r.s("seriesId").equals(s(m, "seriesId")))
                        && (empty(kw) || s(m, "materialCode").contains(kw.trim()) || s(m, "materialName").contains(kw.trim()));
                if (ok) {
                    rows.add(o("materialCode", s(m, "materialCode"), "materialName", s(m, "materialName"),
                            "dealerId", s(m, "dealerId"), "seriesId", s(m, "seriesId")));
                }
            }
            return ok(o("total", rows.size(), "rows", page(rows, intOf(r.s("page"), 1), intOf(r.s("rows"), 20), 1)));
        });
        on("api/proj/projassociatedstoresrecordapp/storeAppUpDealerPageList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String kw = r.s("dealerCodeOrName");
            for (JsonObject a : objs(r.st.associations())) {
                boolean ok = s(a, "storeId").equals(r.s("storeId")) && (empty(r.s("state")) || r.s("state").equals(s(a, "state")))
                        && (empty(kw) || s(a, "dealerName").contains(kw.trim()) || s(a, "dealerCode").contains(kw.trim()));
                if (ok) {
                    JsonObject x = a.deepCopy();
                    x.addProperty("stateName", new String[]{"", "已绑定", "待审核", "已驳回", "已解除"}[intOf(s(a, "state"), 0)]);
                    rows.add(x);
                }
            }
            return ok(o("total", rows.size(), "rows", page(rows, intOf(r.s("page"), 1), intOf(r.s("rows"), 20), 1)));
        });
        on("api/proj/projassociatedstoresrecordapp/approvedAssociation", r -> audit(r, "1"));
        on("api/proj/projassociatedstoresrecordapp/rejectAssociation", r -> audit(r, "3"));

        on("api/ebp/app/query/getGeoCity", r -> ok(r.st.list("geoCities")));
        on("ws/place/v1/search", r -> {
            String b = r.need("boundary", "boundary missing");
            String[] n = b.substring(b.indexOf('(') + 1, b.indexOf(')')).split(",");
            double lat = Double.parseDouble(n[0]);
            double lng = Double.parseDouble(n[1]);
            double radius = n.length > 2 ? Double.parseDouble(n[2]) : 1000;
            String kw = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            Map<JsonObject, Double> dist = new HashMap<>();
            for (JsonObject p : objs(r.st.list("places"))) {
                double d = metres(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
                if (d <= radius && (empty(kw) || s(p, "title").contains(kw.trim()) || s(p, "address").contains(kw.trim()))) {
                    dist.put(p, d);
                    rows.add(p);
                }
            }
            rows.sort(Comparator.comparing(dist::get));
            JsonArray data = new JsonArray();
            for (JsonElement e : page(rows, intOf(r.s("page_index"), 1), intOf(r.s("page_size"), 10), 1)) {
                JsonObject p = e.getAsJsonObject();
                // In this stub every place reports 上海市 as province and city, with a district cut
                // from its address, unlike the place search service, which gives each place its
                // own administrative area.
                data.add(o("id", s(p, "id"), "title", s(p, "title"), "address", s(p, "address"),
                        "location", o("lat", p.get("lat").getAsDouble(), "lng", p.get("lng").getAsDouble()),
                        "ad_info", o("province", "上海市", "city", "上海市", "district", s(p, "address").replaceFirst("上海市(..区).*", "$1"),
                                "adcode", areaCode(r, s(p, "address")))));
            }
            JsonObject out = o("status", 0, "message", "query ok", "count", rows.size());
            out.add("data", data);
            return out;
        });
    }

    /** The district code for an address "上海市XX区…", looked up in geoCities. */
    private static int areaCode(Req r, String address) {
        for (JsonObject g : objs(r.st.list("geoCities"))) {
            if (String.valueOf(g.get("id").getAsInt()).startsWith("3101") && !s(g, "name").equals("上海市")
                    && address.contains(s(g, "name"))) {
                return g.get("id").getAsInt();
            }
        }
        return 310100;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private Object audit(Req r, String state) {
        JsonObject a = r.st.find("associations", "associatedStoresRecordId", r.need("id", "记录为空"));
        if (a == null || !storeIds(r).contains(s(a, "storeId"))) {
            throw new Fail("记录不存在");
        }
        if (!"2".equals(s(a, "state"))) {
            throw new Fail("该记录不是待审核状态");
        }
        a.addProperty("state", state);
        a.addProperty("auditReason", r.s("reason") == null ? "" : r.s("reason"));
        return ok(null);
    }

    private List<JsonObject> dealers(Req r, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : objs(r.st.list("dealers"))) {
            if (d.getAsJsonArray("storeIds").contains(new com.google.gson.JsonPrimitive(storeId))) {
                out.add(d);
            }
        }
        return out;
    }

    private List<JsonObject> materials(Req r, String storeId) {
        Set<String> ds = new HashSet<>();
        for (JsonObject d : dealers(r, storeId)) {
            ds.add(s(d, "dealerId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : objs(r.st.list("materials"))) {
            if (ds.contains(s(m, "dealerId"))) {
                out.add(m);
            }
        }
        return out;
    }
}
