/*
 * Stand-in for the backend server the app talks to: its in-memory state, loaded from stubs/server/seed.json
 * (or the classpath resource stubserver/seed.json). Records are kept as Gson JSON objects with the wire keys;
 * tests read them through the getters below.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class State {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern REL = Pattern.compile("@(-?\\d+)(?: (\\d\\d:\\d\\d))?");

    final JsonObject root;
    final String base;
    /** session token → user id */
    final Map<String, String> sessions = new HashMap<>();
    /** phone → last validation code "sent" to it */
    final Map<String, String> validCodes = new HashMap<>();
    /** phones that passed checkValidCode and may set a new password */
    final Set<String> verifiedPhones = new HashSet<>();
    /** production code → material sku */
    final Map<String, String> codeSku = new LinkedHashMap<>();
    /** production code → where it is: a store id, "dealer" or "sold" */
    final Map<String, String> codeLoc = new HashMap<>();
    /** served files: name → bytes */
    final Map<String, byte[]> files = new HashMap<>();
    int failedLogins;
    String captcha;
    int seq = 100;

    State(String base) throws IOException {
        this.base = base;
        JsonObject seed;
        try (Reader r = seedReader()) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        root = resolve(seed).getAsJsonObject();
        JsonObject stock = root.getAsJsonObject("codeStock");
        for (JsonElement e : list("materials")) {
            JsonObject m = e.getAsJsonObject();
            for (int i = 1; i <= 30; i++) {
                String code = m.get("codePrefix").getAsString() + String.format("%04d", i);
                codeSku.put(code, m.get("materialSku").getAsString());
                for (Map.Entry<String, JsonElement> s : stock.entrySet()) {
                    JsonArray range = s.getValue().getAsJsonArray();
                    if (i >= range.get(0).getAsInt() && i <= range.get(1).getAsInt()) {
                        codeLoc.put(code, s.getKey());
                    }
                }
            }
        }
        for (JsonElement e : list("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("billStatus").getAsInt() >= 5) {
                for (JsonElement s : b.getAsJsonArray("scans")) {
                    String code = s.getAsJsonObject().get("code").getAsString();
                    String type = b.get("billTypeId").getAsString();
                    if (type.equals("StoreToConsumerOut")) {
                        codeLoc.put(code, "sold");
                    } else if (!type.equals("Store_ST")) {
                        codeLoc.put(code, b.get("orgId").getAsString());
                    }
                }
            }
        }
        for (JsonElement e : list("orders")) {
            codeLoc.put(e.getAsJsonObject().get("productionCode").getAsString(), "sold");
        }
        files.put("app.apk", settings().get("apkText").getAsString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reader seedReader() throws IOException {
        Path p = Paths.get("stubs/server/seed.json");
        if (Files.exists(p)) {
            return Files.newBufferedReader(p, StandardCharsets.UTF_8);
        }
        InputStream in = State.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            throw new IOException("seed not found: stubs/server/seed.json (run from the repository root)");
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Replaces {base} and the relative dates "@-N" / "@-N HH:mm" in every string of the seed. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), resolve(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(resolve(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{base}", base);
            Matcher m = REL.matcher(s);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                LocalDate d = LocalDate.now().plusDays(Integer.parseInt(m.group(1)));
                String v = m.group(2) == null ? d.format(DAY) : d.format(DAY) + " " + m.group(2) + ":00";
                m.appendReplacement(out, v);
            }
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return e;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    public JsonObject settings() {
        return root.getAsJsonObject("settings");
    }

    // ------------------------------------------------------------------ read access for tests

    /** Any seed collection by its name in seed.json: users, stores, members, bills, coupons, orders, ... */
    public JsonArray list(String name) {
        return root.getAsJsonArray(name);
    }

    /** The first record of a collection whose key equals the value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonArray users() {
        return list("users");
    }

    public JsonObject user(String userName) {
        return find("users", "userName", userName);
    }

    public JsonArray members() {
        return list("members");
    }

    public JsonObject memberByPhone(String phone) {
        return find("members", "phone", phone);
    }

    /** All bills (stock-in, stock-check, sale, return), with their "lines" (expected) and "scans". */
    public JsonArray bills() {
        return list("bills");
    }

    public JsonObject bill(String id) {
        return find("bills", "id", id);
    }

    public List<JsonObject> billsOfType(String billTypeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : bills()) {
            if (e.getAsJsonObject().get("billTypeId").getAsString().equals(billTypeId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Exchange (verification) records. */
    public JsonArray orders() {
        return list("orders");
    }

    public JsonArray dimissions() {
        return list("dimissions");
    }

    public JsonArray associations() {
        return list("associations");
    }

    /** Attendance sign records of a user (one per day). */
    public JsonArray signs(String userName) {
        return user(userName).getAsJsonArray("signs");
    }

    /** The validation code last "sent" to a phone (also printed on stdout). */
    public String validCode(String phone) {
        return validCodes.get(phone);
    }

    /** The text of the current captcha, or null when none is needed. */
    public String captcha() {
        return captcha;
    }

    public int failedLogins() {
        return failedLogins;
    }

    public int sessionCount() {
        return sessions.size();
    }

    /** Where a production code is: a store id, "dealer" or "sold"; null for an unknown code. */
    public String codeLocation(String code) {
        return codeLoc.get(code);
    }

    /** Production codes of a material that are at a location (a store id, "dealer" or "sold"). */
    public List<String> codesAt(String location, String sku) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String> e : codeSku.entrySet()) {
            if (e.getValue().equals(sku) && location.equals(codeLoc.get(e.getKey()))) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /** Bytes of a served file (uploads are named up1.jpg, up2.jpg, ...). */
    public byte[] file(String name) {
        return files.get(name);
    }

    @Override
    public String toString() {
        return new Gson().toJson(root);
    }
}
