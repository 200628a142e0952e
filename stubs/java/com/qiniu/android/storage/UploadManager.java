// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UploadManager), written from the app's
// calls: put() sends the file, with the upload token and the key, in one multipart POST (fields
// token, key, file) to the upload address of the backend stand-in (the app's API base URL, the
// setting workbee.api.url, + "upload"), and reports on the main thread
// through UpCompletionHandler: ok with the server's JSON answer, or the error the server or the
// network gave.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UploadManager {
    /** The Java system property that holds the app's API base URL; the backend stand-in takes uploads at POST <base>upload. */
    public static final String API_URL_PROPERTY = "workbee.api.url";

    private final OkHttpClient client;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration configuration) {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(Math.max(1, configuration.concurrentTaskCount));
        client = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(configuration.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** The one place the upload address is chosen. */
    static String uploadUrl() {
        String base = System.getProperty(API_URL_PROPERTY);
        return base == null || base.isEmpty() ? null : base + "upload";
    }

    public void put(String filePath, final String key, String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        String url = uploadUrl();
        File file = new File(filePath);
        if (url == null || url.isEmpty()) {
            report(handler, key, new ResponseInfo(-1, "no upload address: set " + API_URL_PROPERTY), null);
            return;
        }
        if (!file.isFile()) {
            report(handler, key, new ResponseInfo(-1, "no such file: " + filePath), null);
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(handler, key, new ResponseInfo(-1, String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody != null ? responseBody.string() : "";
                    if (code == 200) {
                        JSONObject json = new JSONObject(text);
                        report(handler, json.optString("key", key), new ResponseInfo(200, null), json);
                        return;
                    }
                    String error = "HTTP " + code;
                    try {
                        error = new JSONObject(text).optString("error", error);
                    } catch (JSONException notJson) {
                        // the status says enough
                    }
                    report(handler, key, new ResponseInfo(code, error), null);
                } catch (IOException | JSONException e) {
                    report(handler, key, new ResponseInfo(code, "bad answer: " + e.getMessage()), null);
                }
            }
        });
    }

    private void report(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        mainThread.post(() -> handler.complete(key, info, response));
    }
}
