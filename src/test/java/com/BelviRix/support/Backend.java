package com.BelviRix.support;

import com.BelviRix.util.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Test support: runs the backend stand-in (stubs/backend) once per test JVM as its own process on 127.0.0.1:443
 * (a TLS server inside the Robolectric JVM fails), reached through the hosts file and truststore of surefire's argLine;
 * stopped by a shutdown hook. Also the test-only calls: reset the state, mark an order paid, read the SMS code.
 * -Dbackend.data=&lt;file&gt; seeds it from another data file; -Dbackend.port another port (the app itself calls 443).
 */
public final class Backend {
    private static final String PORT = System.getProperty("backend.port", "443");
    public static final String URL = "https://gateway.service.example" + (PORT.equals("443") ? "" : ":" + PORT);

    private Backend() {
    }

    /** Starts the server unless this JVM already did (the marker is a system property: Robolectric reloads classes). */
    public static synchronized void start() {
        if (System.getProperty("backend.started") != null) return;
        try {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            String cp = "target/backend-classes" + File.pathSeparator + "target/backend/gson.jar";
            Process p = new ProcessBuilder(java, "-cp", cp, "backend.Main",
                    System.getProperty("backend.data", "stubs/backend/data.json"), System.getProperty("backend.ip", "127.0.0.1"), PORT)
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            CountDownLatch ready = new CountDownLatch(1);
            Thread out = new Thread(() -> {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = r.readLine()) != null; ) {
                        System.out.println("[backend] " + line);
                        if (line.startsWith("backend listening")) ready.countDown();
                    }
                } catch (Exception ignored) {
                }
                ready.countDown();
            });
            out.setDaemon(true);
            out.start();
            if (!ready.await(30, TimeUnit.SECONDS) || p.waitFor(300, TimeUnit.MILLISECONDS)) throw new IllegalStateException("backend stand-in did not start (port 443 taken?)");
            System.setProperty("backend.started", "true");
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: " + e.getMessage(), e);
        }
    }

    /** Back to the seeded state: data reloaded, tokens, SMS codes and uploads dropped. */
    public static void reset() {
        call("POST", "/__test/reset", null, null);
        // SPUtil keeps its SharedPreferences in a static field, which outlives Robolectric's per-test reset
        ReflectionHelpers.setStaticField(SPUtil.class, "sharedPreferences", null);
    }

    /** What a payment notice would do: the unpaid order becomes paid (the app's own calls never can). */
    public static JsonObject pay(String orderNo) {
        return call("POST", "/__test/pay?orderNo=" + orderNo, null, null);
    }

    /** The last SMS code sent to the phone (also printed on the server's console). */
    public static String sms(String phone) {
        return call("GET", "/__test/sms?phone=" + phone, null, null).get("data").getAsString();
    }

    /** A table of the server's state (users, orders, consults, ...) or another top-level value of the data file. */
    public static JsonElement db(String name) {
        return call("GET", "/__test/db?name=" + name, null, null).get("data");
    }

    /** Adds a row to a table (or replaces the row with its id), or sets a top-level value such as "version". */
    public static JsonObject put(String name, JsonObject row) {
        return call("POST", "/__test/put?name=" + name, row, null);
    }

    /** Signs in as the app does (captcha, slide, SMS code, bind, token); returns the token reply (access_token, user_id, roleIds ...). */
    public static JsonObject login(String phone) {
        int x = call("POST", "/auth/token/slider/image/4/guardian?phone=" + phone, null, null).getAsJsonObject("data").get("xwidth").getAsInt();
        JsonObject slide = new JsonObject();
        slide.addProperty("phone", phone);
        slide.addProperty("code", String.valueOf((double) x));
        call("POST", "/auth/token/slider/vali/4/guardian", slide, null);
        String code = sms(phone);
        JsonObject bind = new JsonObject();
        bind.addProperty("phone", phone);
        bind.addProperty("validCode", code);
        bind.addProperty("userId", "0");
        call("POST", "/admin/wechat/user/binding", bind, null);
        return request("POST", "/auth/oauth/token", "application/x-www-form-urlencoded", "Basic YXBwOmFwcA==",
                "grant_type=user_phone&scope=server&phone=" + enc(phone) + "&code=" + code);
    }

    /** A JSON call as the app makes it; token null sends "Bearer null". Returns the reply envelope. */
    public static JsonObject call(String method, String path, JsonObject body, String token) {
        return request(method, path, "application/json", "Bearer " + token, body == null ? null : new Gson().toJson(body));
    }

    private static JsonObject request(String method, String path, String type, String auth, String body) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(URL + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", type);
            c.setRequestProperty("Authorization", auth);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(method + " " + path + ": " + e, e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
