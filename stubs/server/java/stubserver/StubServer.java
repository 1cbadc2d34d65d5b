/*
 * Stand-in for the backend server the app talks to: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver)
 * that answers the paths of api/RetrofitRequest and the place search of api/location/ApiService from an in-memory
 * state seeded from stubs/server/seed.json. Envelope {"code":0,"errMsg":null,"data":...}; the session travels in
 * the cookie SESSION; a path that needs a session answers HTTP 401 without one.
 *
 * Run: mvn -B -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.classpathScope=test [-Dexec.args=8080]
 * Tests: StubServer s = StubServer.start(0); ... s.port(); s.state(); s.reset(); s.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Routes routes = new Routes(this);
    private State state;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("backend stand-in listening on " + s.baseUrl() + "/  (user 13800000000 / 123456)");
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer s = new StubServer(http);
        s.state = new State("http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The root URL with no trailing slash, e.g. http://127.0.0.1:8080 (the app's base URL adds "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops every change, session and upload and reloads the seed. */
    public synchronized void reset() {
        try {
            state = new State(baseUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The in-memory state; read it while no request is running (or synchronize on this server). */
    public synchronized State state() {
        return state;
    }

    // ------------------------------------------------------------------ request plumbing

    static final class Req {
        String method;
        String path;
        final Map<String, String> p = new HashMap<>();
        byte[] upload;
        String uploadName;
        JsonObject user;
        String session;
        State st;

        /** A query or form parameter; null when absent. */
        String s(String k) {
            return p.get(k);
        }

        /** A parameter that must be non-empty. */
        String need(String k, String msg) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(msg);
            }
            return v.trim();
        }
    }

    /** A business error: HTTP 200 with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(1, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply that is not a JSON envelope. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        String cookie;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Object out;
        Req r = new Req();
        try {
            r.st = state;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            } else if (ct != null && ct.startsWith("multipart/form-data")) {
                parseMultipart(body, ct, r);
            }
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("SESSION") && state.sessions.containsKey(kv[1])) {
                        r.session = kv[1];
                        r.user = state.find("users", "id", state.sessions.get(kv[1]));
                    }
                }
            }
            System.out.println(r.method + " /" + r.path + " " + r.p);
            out = routes.dispatch(r);
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        if (raw.cookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", raw.cookie);
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    static JsonObject envelope(int code, String errMsg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("errMsg", errMsg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Keeps the part "imgFile" (or the first file part) of a multipart/form-data body. */
    private static void parseMultipart(byte[] body, String ct, Req r) {
        String boundary = ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataStart = headEnd + 4;
                int dataEnd = next - 2; // the CRLF before the delimiter
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=") && (r.upload == null || name.equals("imgFile"))) {
                    r.upload = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                    r.uploadName = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                } else if (!head.contains("filename=")) {
                    r.p.put(name, new String(body, dataStart, Math.max(0, dataEnd - dataStart), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ small generated images

    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A PNG of the given digits in a 3x5 block font (the captcha), or a plain tile when text is empty. */
    static byte[] png(String digits, int rgb) {
        int scale = 6;
        int w = Math.max(1, digits.length()) * 4 * scale + scale;
        int h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                img.setRGB(x, y, digits.isEmpty() ? rgb : 0xF0F0F0);
            }
        }
        for (int i = 0; i < digits.length(); i++) {
            String glyph = DIGITS[digits.charAt(i) - '0'];
            for (int k = 0; k < 15; k++) {
                if (glyph.charAt(k) == '1') {
                    int gx = scale + i * 4 * scale + (k % 3) * scale;
                    int gy = scale + (k / 3) * scale;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            img.setRGB(gx + dx, gy + dy, rgb);
                        }
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
