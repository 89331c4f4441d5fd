// Stand-in for RxHttp's generated RxHttpFormParam (not served): the added keys go out as a form,
// as multipart when a file is added.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    private final Map<String, File> files = new LinkedHashMap<>();

    RxHttpFormParam(String url) {
        super("POST", url);
    }

    public RxHttpFormParam addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    @Override
    RequestBody buildBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = RequestBody.create(MediaType.get(type == null ? "application/octet-stream" : type), file);
            multipart.addFormDataPart(entry.getKey(), file.getName(), body);
        }
        return multipart.build();
    }
}
