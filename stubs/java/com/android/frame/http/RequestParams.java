// Stand-in for com.android.frame's request parameters (written from the app's callers).
package com.android.frame.http;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The fields of one POST. A null value is not sent.
 */
public class RequestParams {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        if (value != null) params.put(key, value);
    }

    /** A file upload: the request becomes multipart/form-data. */
    public void addParam(String key, File file) {
        if (file != null) params.put(key, file);
    }

    RequestBody toBody() {
        if (!hasFile()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) form.add(e.getKey(), (String) e.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            } else {
                multipart.addFormDataPart(e.getKey(), (String) e.getValue());
            }
        }
        return multipart.build();
    }

    private boolean hasFile() {
        for (Object value : params.values()) if (value instanceof File) return true;
        return false;
    }
}
