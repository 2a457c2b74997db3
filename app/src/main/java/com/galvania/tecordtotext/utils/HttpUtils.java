package com.galvania.tecordtotext.utils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's account service: POST {@link #BASE_URL}api, form "method" = passport.* plus the params. */
public class HttpUtils {
    /**
     * The one setting for every server the app talks to (account service, translation, storage,
     * transcription): system property tecord.server, else http://127.0.0.1:{tecord.server.port|8765}/.
     */
    public static final String BASE_URL = System.getProperty("tecord.server",
            "http://127.0.0.1:" + System.getProperty("tecord.server.port", "8765") + "/");
    public static final OkHttpClient client = new OkHttpClient();

    /** Called on OkHttp's thread, not the main thread. */
    public interface RequestCallback {
        void onSuccess(String result);

        void onFailure(String error, Exception e);
    }

    public static void getData(Map<String, String> params, String method, RequestCallback callback) {
        FormBody.Builder form = new FormBody.Builder().add("method", method);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(BASE_URL + "api").post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(String.valueOf(e.getMessage()), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(body, new IOException("HTTP " + response.code()));
                }
            }
        });
    }
}
