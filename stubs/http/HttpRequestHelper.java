// Stand-in for the maker's request layer, which no registry serves: a real HTTP GET off the main
// thread, its JSON body read with Gson into the callback's type argument, the outcome handed to
// the callback on the main thread. The system property resource.server (e.g.
// http://127.0.0.1:8080) takes the place of the scheme and host of the addresses the app names.
package http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import callback.ResultCallback;

public class HttpRequestHelper {

    /**
     * Asks url with params as its query. The owner and the flag (false at every caller) change
     * nothing here. A failure calls back with false and its message.
     */
    public static <T> void request(Object owner, String url, Map<String, String> params, boolean flag,
                                   ResultCallback<T> callback) {
        Type type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T data = new Gson().fromJson(get(address(url, params)), type);
                main.post(() -> callback.onResult(true, "", data));
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, e.getMessage(), null));
            }
        }).start();
    }

    private static String address(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String server = System.getProperty("resource.server");
        StringBuilder address = new StringBuilder(server == null ? url : server + URI.create(url).getRawPath());
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            address.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        return address.toString();
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            int code = connection.getResponseCode();
            InputStream in = code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            String text = body.toString(StandardCharsets.UTF_8.name());
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + ": " + text);
            return text;
        } finally {
            connection.disconnect();
        }
    }
}
