// Stand-in for RxHttp's generated RxHttpNoBodyParam (not served): a GET whose added keys become
// query parameters.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    RxHttpNoBodyParam(String url) {
        super("GET", url);
    }

    @Override
    RequestBody buildBody() {
        return null;
    }

    @Override
    HttpUrl buildUrl(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }
}
