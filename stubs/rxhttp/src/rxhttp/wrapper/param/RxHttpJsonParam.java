// Stand-in for RxHttp's generated RxHttpJsonParam (not served): the added keys go out as one JSON
// object in the request body.
package rxhttp.wrapper.param;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    RxHttpJsonParam(String method, String url) {
        super(method, url);
    }

    public RxHttpJsonParam addAll(String jsonObject) {
        JsonObject object = JsonParser.parseString(jsonObject).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public RxHttpJsonParam addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    @Override
    RequestBody buildBody() {
        return RequestBody.create(JSON, GSON.toJson(params));
    }
}
