/*
 * Runs as an RxUtil callback: doBackground sets the wallpaper through WallpaperManager and emits
 * whether it worked, and accept hands that flag to SetWpCallback.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.SetWpCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the bitmap as the device wallpaper in the background, then hands the result to the callback.
 */
public class SetWallpaperTask implements RxUtil.Callback<Boolean> {
    /**
     * Obtained once, from the application context, when the task is built.
     */
    private final WallpaperManager mManager = WallpaperManager.getInstance(Utils.getApp());
    private final Bitmap mBitmap;
    private final SetWpCallback mCallback;

    public SetWallpaperTask(Bitmap bitmap, SetWpCallback callback) {
        mBitmap = bitmap;
        mCallback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        try {
            mManager.setBitmap(mBitmap);
            emitter.onNext(true);
        } catch (IOException e) {
            // Only an IOException from setBitmap turns into false; the emitted value is what
            // accept receives.
            emitter.onNext(false);
        }
    }

    @Override
    public void accept(Boolean success) {
        mCallback.onResult(success);
    }
}
