// Stand-in for the maker's resource API client (stark.common.api.StkResApi): real HTTP GETs through OkHttp, JSON
// parsed with Gson. The hosts the app names (api.example, resource.example) go to System property stub.res.host.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResApiCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

public class StkResApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /** Paging parameters, sent as query parameters. */
    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        return map;
    }

    /** Child tags of a tag as StkResBean items whose url is the child's resource-list URL. */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, ResApiCallback callback) {
        request(owner, url, params, StkResBean.class, callback);
    }

    /** One page of a tag's resources as a List of StkResBean. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResApiCallback callback) {
        request(owner, url, params, StkResBean.class, callback);
    }

    /** One page of a tag's resources as a List of StkResBeanExtraData, extraData parsed into extraClass (the callers always ask for it). */
    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, Object> params,
                                                           boolean withExtraData, Class<T> extraClass, ResApiCallback callback) {
        request(owner, url, params, TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType(), callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, Object> params, Type itemType, ResApiCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliver(owner, callback, false, "Bad url: " + url, null);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        String stubHost = System.getProperty("stub.res.host");
        if (stubHost != null && (httpUrl.host().equals("api.example") || httpUrl.host().equals("resource.example"))) {
            HttpUrl to = HttpUrl.get("http://" + stubHost + "/");
            builder.host(to.host()).port(to.port());
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(owner, callback, false, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        deliver(owner, callback, false, "HTTP " + r.code(), null);
                        return;
                    }
                    JsonObject json = GSON.fromJson(r.body().string(), JsonObject.class);
                    int code = json.has("code") ? json.get("code").getAsInt() : -1;
                    if (code != 0) {
                        deliver(owner, callback, false, json.has("message") ? json.get("message").getAsString() : "code " + code, null);
                        return;
                    }
                    List<?> list = GSON.fromJson(json.get("data"), TypeToken.getParameterized(List.class, itemType).getType());
                    deliver(owner, callback, true, "success", list != null ? list : new ArrayList<>());
                } catch (IOException | RuntimeException e) {
                    deliver(owner, callback, false, String.valueOf(e.getMessage()), null);
                }
            }
        });
    }

    /** Calls back on the main thread, unless the owner has been destroyed by then. */
    private static void deliver(LifecycleOwner owner, ResApiCallback callback, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, data);
            }
        });
    }
}
