// Stand-in for RxHttp's generated RxHttp class (not served): builds an OkHttp request from the
// path, headers and parameters, runs it on the client given to RxHttpPlugins.init and parses the
// reply with Gson. A path without a host is joined to the @DefaultDomain field of
// com.BelviRix.http.HttpUrl.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.annotation.DefaultDomain;

/**
 * Nothing is sent until the Observable from asClass is subscribed; execute then resolves the URL,
 * takes body and query from the subclass and parses the reply with Gson.
 */
@SuppressWarnings("unchecked")
public abstract class RxHttp<R extends RxHttp<R>> {

    private static final String TAG = "RxHttp";
    private static final String DOMAIN_CLASS = "com.BelviRix.http.HttpUrl";
    static final Gson GSON = new Gson();

    private final String method;
    private final String url;
    private final Request.Builder builder = new Request.Builder();
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam("POST", url);
    }

    public static RxHttpJsonParam deleteJson(String url) {
        return new RxHttpJsonParam("DELETE", url);
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url);
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public R addHeader(String key, String value) {
        builder.addHeader(key, value);
        return (R) this;
    }

    public R add(String key, Object value) {
        params.put(key, value);
        return (R) this;
    }

    /** The body to send, or null for a request without one. */
    abstract RequestBody buildBody();

    /** The absolute URL, with query parameters where the type sends them so. */
    okhttp3.HttpUrl buildUrl(okhttp3.HttpUrl url) {
        return url;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> execute(type)).subscribeOn(Schedulers.io());
    }

    private <T> T execute(Class<T> type) throws IOException {
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.get(absoluteUrl(url));
        Request request = builder.url(buildUrl(httpUrl)).method(method, buildBody()).build();
        boolean debug = RxHttpPlugins.isDebug();
        if (debug) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers() + bodyText(request.body()));
        }
        try (Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (debug) {
                Log.d(TAG, "<-- " + response.code() + " " + request.url() + "\n" + text);
            }
            // A non-2xx reply throws a plain IOException with only code and URL, unlike the
            // library, which throws its HttpStatusCodeException.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            return GSON.fromJson(text, type);
        }
    }

    private static String bodyText(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        if (body instanceof MultipartBody) {
            return "(multipart, " + body.contentLength() + " bytes)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    private static String absoluteUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String domain = defaultDomain();
        while (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return domain + "/" + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * The domain is found by reflection on every request, so a missing field fails only then; the
     * library's annotation processor wires the field in at compile time.
     */
    private static String defaultDomain() {
        try {
            for (Field field : Class.forName(DOMAIN_CLASS).getDeclaredFields()) {
                if (field.isAnnotationPresent(DefaultDomain.class) && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return String.valueOf(field.get(null));
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("no @DefaultDomain field in " + DOMAIN_CLASS);
    }
}
