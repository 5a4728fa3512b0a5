// Stand-in for the downloader library: fetches a URL with OkHttp into the public Pictures collection.
package com.stark.downloader;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private String url;
    private String fileName;
    private boolean toPublic;

    /** Told on the main thread. */
    public interface ICallback {
        void onStart(int total);

        void onProgress(long progress, long total, int percent);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Activity activity) {
        return new Downloader(activity);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean toPublic) {
        this.toPublic = toPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            MAIN.post(() -> callback.onFail(new FailCause("Bad url: " + url, null)));
            return;
        }
        CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> callback.onFail(new FailCause(e.toString(), e)));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    Uri uri = save(r.body(), callback);
                    MAIN.post(() -> callback.onComplete(uri));
                } catch (IOException | RuntimeException e) {
                    MAIN.post(() -> callback.onFail(new FailCause(e.toString(), e)));
                }
            }
        });
    }

    /**
     * Public on SDK 29+: a pending MediaStore image in Pictures, published when complete and deleted on
     * failure. Otherwise a file in the public (or the app's own) Pictures folder, then scanned.
     */
    private Uri save(ResponseBody body, ICallback callback) throws IOException {
        long total = body.contentLength();
        MAIN.post(() -> callback.onStart((int) total));
        ContentResolver resolver = context.getContentResolver();
        if (toPublic && Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(fileName));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("MediaStore insert failed");
            }
            try {
                copy(body, resolver.openOutputStream(uri), total, callback);
            } catch (IOException e) {
                resolver.delete(uri, null, null);
                throw e;
            }
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        }
        File dir = toPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        dir.mkdirs();
        copy(body, new FileOutputStream(file), total, callback);
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return Uri.fromFile(file);
    }

    private static void copy(ResponseBody body, OutputStream output, long total, ICallback callback)
            throws IOException {
        if (output == null) {
            throw new IOException("Cannot open the output");
        }
        try (InputStream in = body.byteStream(); OutputStream out = output) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int n, lastPercent = -1;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    long progress = done;
                    MAIN.post(() -> callback.onProgress(progress, total, percent));
                }
            }
        }
    }
}
