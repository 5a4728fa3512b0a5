package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import android.view.View;
import android.webkit.MimeTypeMap;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/**
 * Helpers of the tests: the stand-in servers on this machine, waiting for background work, and what a
 * screen shows.
 */
public final class TestSupport {

    public static void startServers() {
        try {
            StubServers.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, while background threads (HTTP, Rx) finish.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Moves the clock on, 50 ms at a time for up to 2 s, until the refresh layout's header or footer has closed.
     */
    public static void settle(SmartRefreshLayout refresh) {
        for (int i = 0; i < 40 && refresh.getState() != RefreshState.None; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The texts of the visible text views under root, in layout order.
     */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, true);
        return texts;
    }

    /**
     * The text of the latest toast: blankj's ToastUtils shows it in a view of its own.
     */
    public static String lastToast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts, false);
        return String.join("", texts);
    }

    private static void collect(View view, List<String> texts, boolean visibleOnly) {
        if (visibleOnly && !view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, visibleOnly);
            }
        }
    }

    /**
     * Grants the media permissions and lets Robolectric's MediaStore take blankj's album entries ("x.PNG" as
     * "image/*", which Android takes).
     */
    public static void allowAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("PNG", "image/*");
    }

    /**
     * The only picture of the album, decoded.
     */
    public static Bitmap albumPicture() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return ImageUtils.getBitmap(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
        }
    }
}
