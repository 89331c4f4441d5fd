// Stands in for the app's server (the API gateway of http/HttpUrl.java), which can't be had: a small working
// replacement written from the app's calls. HTTPS on the JDK's HttpsServer, state in memory seeded from a JSON
// data file. The SMS it would send is printed on the console (a plain stand-in for the SMS service).
// Start: java -cp target/backend-classes:<gson.jar> backend.Main [data.json] [bindAddress] [port]
// (or -Dbackend.data / -Dbackend.host / -Dbackend.port; -Dbackend.keystore, -Dbackend.storepass).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Main {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("GMT+8");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();

    /** A failed call: answered with HTTP 200 and this code and msg in the envelope. */
    @SuppressWarnings("serial")
    static class Fail extends RuntimeException {
        final int code;
        Fail(String msg) { this(500, msg); }
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object run(Req r) throws Exception; }

    static class Route {
        Handler h; int okCode; boolean flat;
        Route(Handler h, int okCode, boolean flat) { this.h = h; this.okCode = okCode; this.flat = flat; }
    }

    /** One request: method, path, the rest after a prefix route, all parameters (query + body), headers. */
    static class Req {
        String method, path, rest = "";
        JsonObject p = new JsonObject();
        HttpExchange x;
        byte[] file; String fileName;

        String header(String k) { return x.getRequestHeaders().getFirst(k); }
        boolean has(String k) { return p.has(k) && !p.get(k).isJsonNull() && !str(k).isEmpty(); }
        String str(String k) { return Main.str(p, k); }
        int i(String k, int def) { return has(k) ? Main.i(p, k) : def; }
        double d(String k) { return Main.d(p, k); }
        String need(String k) {
            if (!has(k)) throw new Fail("缺少参数：" + k);
            return str(k);
        }
        int needInt(String k) {
            try { return Integer.parseInt(need(k).trim()); } catch (NumberFormatException e) { throw new Fail("参数错误：" + k); }
        }
    }

    // ---- state ----
    static String dataPath;
    static JsonObject db;
    static final Map<String, String> ID = new HashMap<>();
    static final Map<String, Object[]> tokens = new HashMap<>();   // token -> {userId, expiry ms}
    static final Map<String, Object[]> sms = new HashMap<>();      // phone -> {code, expiry ms}
    static final Map<String, Object[]> captchas = new HashMap<>(); // phone -> {x, expiry ms}
    static final Map<String, byte[]> files = new HashMap<>();
    static final Map<String, Route> routes = new HashMap<>();
    static final Map<String, Route> prefixes = new LinkedHashMap<>();

    static {
        String[] ids = {"users:userId", "experts:expertId", "articles:articleId", "lessons:lessonId", "gauges:gaugeId",
                "questions:questionId", "answers:answerId", "ops:operationId", "schools:schoolId", "classes:classId",
                "students:studentId", "relations:relationId", "grants:historyId", "testRels:relationId", "orders:orderId",
                "consults:consultId", "incomes:incomeId", "cashes:cashId", "cards:cardId", "messages:msgId",
                "adverts:advertId", "banners:bannerId", "studies:logId", "complaints:complaintId"};
        for (String s : ids) ID.put(s.split(":")[0], s.split(":")[1]);
    }

    static void load() throws Exception {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        resolveTimes(db);
        for (String t : ID.keySet()) if (!db.has(t)) db.add(t, new JsonArray());
        tokens.clear(); sms.clear(); captchas.clear(); files.clear();
    }

    /** Times in the data file may be relative to the load time: "+2d", "-90m", "+1h" (m, h, d). */
    static void resolveTimes(JsonElement e) {
        Pattern rel = Pattern.compile("([+-])(\\d+)([mhd])");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                Matcher mt = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? rel.matcher(v.getAsString()) : null;
                if (mt != null && mt.matches()) {
                    long n = Long.parseLong(mt.group(2)) * (mt.group(1).equals("-") ? -1 : 1);
                    m.setValue(new JsonPrimitive(fmt(mt.group(3).equals("m") ? now().plusMinutes(n)
                            : mt.group(3).equals("h") ? now().plusHours(n) : now().plusDays(n))));
                } else resolveTimes(v);
            }
        } else if (e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) resolveTimes(v);
    }

    static List<JsonObject> t(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> where(String table, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : t(table)) if (f.test(o)) l.add(o);
        return l;
    }

    static JsonObject find(String table, Object id) {
        return id == null ? null : first(table, o -> str(o, ID.get(table)).equals(String.valueOf(id).trim()));
    }

    static JsonObject first(String table, Predicate<JsonObject> f) {
        for (JsonObject o : t(table)) if (f.test(o)) return o;
        return null;
    }

    static JsonObject get(String table, Object id, String what) {
        JsonObject o = find(table, id);
        if (o == null) throw new Fail(what + "不存在");
        return o;
    }

    static JsonObject insert(String table, JsonObject o) {
        int max = 0;
        for (JsonObject e : t(table)) max = Math.max(max, i(e, ID.get(table)));
        o.addProperty(ID.get(table), max + 1);
        db.getAsJsonArray(table).add(o);
        return o;
    }

    // ---- JSON helpers ----
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(List<?> l) {
        JsonArray a = new JsonArray();
        for (Object v : l) a.add(json(v));
        return a;
    }

    /** A copy of o holding only the named fields (absent ones left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k).deepCopy());
        return r;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String s = str(o, k).trim();
        try { return s.isEmpty() ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail("参数错误：" + k); }
    }

    static double d(JsonObject o, String k) {
        String s = str(o, k).trim();
        try { return s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail("参数错误：" + k); }
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return l;
    }

    static LocalDateTime now() { return LocalDateTime.now(ZONE).withNano(0); }
    static String fmt(LocalDateTime t) { return TIME.format(t); }

    static LocalDateTime time(String s) {
        if (s == null || s.isEmpty()) return null;
        s = s.trim().replace('T', ' ');
        return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s, TIME);
    }

    static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            String key = db.has("serverSecret") ? db.get("serverSecret").getAsString() : "backend-stand-in";
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String token() {
        byte[] b = new byte[18];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The page asked for by pageNum/pageSize, with the paging fields every list bean declares. */
    static JsonObject page(Req r, List<?> rows, int defSize) {
        int size = Math.max(1, r.i("pageSize", defSize)), num = Math.max(1, r.i("pageNum", 1));
        int from = Math.min(rows.size(), (num - 1) * size), to = Math.min(rows.size(), from + size);
        return o("pageNum", num, "pageSize", size, "recordTotal", rows.size(),
                "pageNumTotal", (rows.size() + size - 1) / size, "results", arr(rows.subList(from, to)));
    }

    // ---- routing ----
    static void route(String method, String path, int okCode, Handler h) {
        Route r = new Route(h, okCode, false);
        if (path.endsWith("*")) prefixes.put(method + " " + path.substring(0, path.length() - 1), r);
        else routes.put(method + " " + path, r);
    }

    static void post(String path, Handler h) { route("POST", path, 200, h); }
    static void post0(String path, Handler h) { route("POST", path, 0, h); }

    static void handle(HttpExchange x) {
        String body = "";
        try {
            Req r = new Req();
            r.x = x;
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (r.method.equals("GET") && r.path.startsWith("/file/img/")) { image(x, r.path.substring(10)); return; }
            parseQuery(r.p, x.getRequestURI().getRawQuery());
            parseBody(r, x.getRequestBody().readAllBytes(), x.getRequestHeaders().getFirst("Content-Type"));
            Route route = routes.get(r.method + " " + r.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixes.entrySet())
                    if ((r.method + " " + r.path).startsWith(e.getKey())) { route = e.getValue(); r.rest = (r.method + " " + r.path).substring(e.getKey().length()); }
            }
            JsonObject env;
            if (route == null) env = o("code", 404, "msg", "接口不存在：" + r.method + " " + r.path);
            else {
                try {
                    Object data = route.h.run(r);
                    env = o("code", route.okCode, "msg", "操作成功");
                    if (route.flat) for (Map.Entry<String, JsonElement> e : ((JsonObject) data).entrySet()) env.add(e.getKey(), e.getValue());
                    else env.add("data", json(data));
                } catch (Fail f) {
                    env = o("code", f.code, "msg", f.getMessage());
                }
            }
            body = GSON.toJson(env);
            boolean ok = route != null && env.get("code").getAsInt() == route.okCode;
            System.out.println(r.method + " " + x.getRequestURI() + " -> " + env.get("code") + (ok ? "" : " " + env.get("msg")));
            send(x, 200, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(x, 200, "application/json;charset=UTF-8", GSON.toJson(o("code", 500, "msg", "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
    }

    static void send(HttpExchange x, int status, String type, byte[] b) throws Exception {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) x.getResponseBody().write(b);
        x.close();
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static void parseQuery(JsonObject p, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) p.addProperty(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
            else if (!kv.isEmpty()) p.addProperty(dec(kv), "");
        }
    }

    static void parseBody(Req r, byte[] b, String type) {
        if (b.length == 0) return;
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/")) {
            multipart(r, b, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
            return;
        }
        String s = new String(b, StandardCharsets.UTF_8).trim();
        if (type.toLowerCase().contains("x-www-form-urlencoded")) { parseQuery(r.p, s); return; }
        if (s.isEmpty()) return;
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) r.p.add(m.getKey(), m.getValue());
        } catch (Exception e) { throw new Fail("请求体不是JSON"); }
    }

    static void multipart(Req r, byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, head = indexOf(b, "\r\n\r\n".getBytes(), start), next = indexOf(b, sep, start);
            if (head < 0 || next < 0) break;
            String h = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] v = java.util.Arrays.copyOfRange(b, head + 4, next - 2);
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(h), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
            if (name.find()) {
                if (file.find()) { r.file = v; r.fileName = file.group(1); r.p.addProperty(name.group(1), file.group(1)); }
                else r.p.addProperty(name.group(1), new String(v, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- images: uploads, plain placeholders for the sample's art, the slider captcha ----
    static String imageUrl(String name) {
        return (db.has("publicUrl") ? db.get("publicUrl").getAsString() : "https://gateway.service.example") + "/file/img/" + name;
    }

    static void image(HttpExchange x, String name) throws Exception {
        name = name.replace("_pic500", "");
        byte[] b = files.get(name);
        if (b == null && name.startsWith("sample")) {
            BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 255) / 255f, 0.35f, 0.9f)));
            g.fillRect(0, 0, 200, 200);
            files.put(name, b = png(img));
        }
        if (b == null) send(x, 404, "text/plain", "not found".getBytes());
        else send(x, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }

    static byte[] png(BufferedImage img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static final int CAPTCHA_W = 300, CAPTCHA_H = 168, BLOCK = 50, TOLERANCE = 10;

    /** Background with a hole and the block cut from it; the hole's x is kept for the check. */
    static JsonObject captcha(String phone) throws Exception {
        BufferedImage bg = new BufferedImage(CAPTCHA_W, CAPTCHA_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(RND.nextInt(0xffffff)), CAPTCHA_W, CAPTCHA_H, new Color(RND.nextInt(0xffffff))));
        g.fillRect(0, 0, CAPTCHA_W, CAPTCHA_H);
        for (int k = 0; k < 12; k++) {
            g.setColor(new Color(RND.nextInt(0xffffff)));
            g.fillOval(RND.nextInt(CAPTCHA_W), RND.nextInt(CAPTCHA_H), 20 + RND.nextInt(60), 20 + RND.nextInt(60));
        }
        int x = 90 + RND.nextInt(CAPTCHA_W - BLOCK - 100), y = 10 + RND.nextInt(CAPTCHA_H - BLOCK - 20);
        BufferedImage block = new BufferedImage(BLOCK, BLOCK, BufferedImage.TYPE_INT_RGB);
        block.createGraphics().drawImage(bg.getSubimage(x, y, BLOCK, BLOCK), 0, 0, null);
        g.setColor(new Color(0, 0, 0, 150));
        g.fillRect(x, y, BLOCK, BLOCK);
        captchas.put(phone, new Object[]{x, System.currentTimeMillis() + 120_000});
        Base64.Encoder enc = Base64.getEncoder();
        return o("target", enc.encodeToString(png(bg)), "slider", enc.encodeToString(png(block)), "xwidth", x, "yheight", y);
    }

    /** Checks the slide distance against the hole's x (one try), then texts a 6-digit code valid 5 minutes. */
    static void checkSlideAndSendSms(String phone, double distance) {
        Object[] c = captchas.remove(phone);
        if (c == null || (long) c[1] < System.currentTimeMillis()) throw new Fail(1, "验证已过期，请重新获取");
        if (Math.abs(distance - (int) c[0]) > TOLERANCE) throw new Fail(1, "滑块验证失败，请重试");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        sms.put(phone, new Object[]{code, System.currentTimeMillis() + 300_000});
        System.out.println("[SMS to " + phone + "] 您的验证码是" + code + "，5分钟内有效，请勿泄露。");
    }

    static boolean smsValid(String phone, String code) {
        Object[] s = sms.get(phone);
        return s != null && s[0].equals(code) && (long) s[1] >= System.currentTimeMillis();
    }

    // ---- test-only calls (never made by the app) ----
    static void testRoutes() {
        route("POST", "/__test/reset", 200, r -> { load(); return null; });
        route("GET", "/__test/sms", 200, r -> {
            Object[] s = sms.get(r.need("phone"));
            if (s == null) throw new Fail("没有发给该手机号的短信");
            return s[0];
        });
        route("POST", "/__test/pay", 200, r -> Api.markPaid(r.need("orderNo")));
        route("GET", "/__test/db", 200, r -> db.get(r.need("name")));
        // body: one row of a table (replaced when its id exists, added as it is when it names a new id, else added with a new id),
        // or a whole top-level value
        route("POST", "/__test/put", 200, r -> {
            String name = r.need("name");
            JsonObject row = r.p.deepCopy();
            row.remove("name");
            if (!ID.containsKey(name)) { db.add(name, row.has("value") ? row.get("value") : row); return row; }
            JsonObject old = find(name, str(row, ID.get(name)));
            if (old != null) db.getAsJsonArray(name).remove(old);
            if (old != null || row.has(ID.get(name))) db.getAsJsonArray(name).add(row); else insert(name, row);
            resolveTimes(row);
            return row;
        });
    }

    static String prop(String k, String def) { return System.getProperty(k, def); }

    public static void main(String[] a) throws Exception {
        System.setProperty("java.awt.headless", "true");
        dataPath = a.length > 0 ? a[0] : prop("backend.data", "stubs/backend/data.json");
        String host = a.length > 1 ? a[1] : prop("backend.host", "127.0.0.1");
        int port = Integer.parseInt(a.length > 2 ? a[2] : prop("backend.port", "443"));
        char[] pass = prop("backend.storepass", "changeit").toCharArray();
        load();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(prop("backend.keystore", "target/backend/keystore.p12"))) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        Api.register();
        testRoutes();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host, port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Main::handle);
        server.start();
        System.out.println("backend listening on https://" + host + ":" + port + " (data " + dataPath + ")");
    }
}
