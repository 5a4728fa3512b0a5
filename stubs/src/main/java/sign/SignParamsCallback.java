// Stand-in for the signature service's request: fetches the name's signature PNG, caches it, reports it.
package sign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.io.IOException;

import common.ImageCacheManager;
import common.SignCacheHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;

public class SignParamsCallback {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final IReqRetCallback<Bitmap> callback;
    private final Activity activity;
    private final String name, style, color, cacheKey;

    public SignParamsCallback(IReqRetCallback<Bitmap> callback, Activity activity, String name, String style,
                              String color, String cacheKey) {
        this.callback = callback;
        this.activity = activity;
        this.name = name;
        this.style = style;
        this.color = color;
        this.cacheKey = cacheKey;
    }

    /**
     * Requests baseUrl/sign?name&style&color in the background. The image goes into the memory cache
     * and, as PNG bytes under "bi_" + cacheKey, the disk cache; the callback runs on the main thread.
     */
    public void onParams(String baseUrl) {
        // Taken on the caller's (main) thread, where blankj finds its app.
        ImageCacheManager cache = SignCacheHolder.getCache();
        HttpUrl url = HttpUrl.get(baseUrl + "/sign").newBuilder().addQueryParameter("name", name)
                .addQueryParameter("style", style).addQueryParameter("color", color).build();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                reply(false, e.toString(), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    byte[] bytes = r.body().bytes();
                    if (!r.isSuccessful()) {
                        reply(false, r.code() == 400 ? new String(bytes, "UTF-8") : "HTTP " + r.code(), null);
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap == null) {
                        reply(false, "Not an image", null);
                        return;
                    }
                    cache.memoryCache.put(cacheKey, bitmap, -1);
                    cache.diskCache.put("bi_" + cacheKey, bytes);
                    reply(true, "Success", bitmap);
                } catch (IOException | RuntimeException e) {
                    reply(false, e.toString(), null);
                }
            }
        });
    }

    private void reply(boolean succeed, String msg, Bitmap bitmap) {
        activity.runOnUiThread(() -> callback.onResult(succeed, msg, bitmap));
    }
}
