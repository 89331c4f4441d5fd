// Stand-in for RxHttp's RxHttpPlugins (not served): holds the OkHttpClient every request goes
// through and the debug switch that prints requests and replies.
package rxhttp;

import okhttp3.OkHttpClient;

public class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();
    private static OkHttpClient client;
    private static boolean debug;

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return plugins;
    }

    public RxHttpPlugins setDebug(boolean isDebug) {
        debug = isDebug;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static boolean isDebug() {
        return debug;
    }
}
