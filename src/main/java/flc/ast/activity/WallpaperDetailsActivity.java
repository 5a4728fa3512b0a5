/*
 * Shows one wallpaper image from a URL and offers two actions: saving the file to public storage,
 * and applying it as the device wallpaper. The URL comes from the "url" extra set by goTo. It is
 * read in onCreate, before initView loads it into the preview. Saving first checks the media
 * permission, then runs a download that shows a dialog and ends with a success or failure toast.
 * Applying loads a Bitmap through Glide and passes it to SetWallpaperTask through RxUtil.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import wallpaper.SetWallpaperTask;

import weizhi.mxqm.sjsap.R;

public class WallpaperDetailsActivity extends BaseAc<ActivityWallpaperDetailsBinding> {

    private String mUrl;

    @Override
    public int onCreate() {
        // Read here so that mUrl is set before initView uses it; a missing extra leaves it null.
        mUrl = (String) getIntent().getSerializableExtra("url");
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        Glide.with(mContext).load(mUrl).into(mDataBinding.roundImageView);
        mDataBinding.ivSaveWallpaper.setOnClickListener(this);
        mDataBinding.ivSetWallpaper.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == R.id.ivSaveWallpaper) {
            checkPermissions();
        } else if (id == R.id.ivSetWallpaper) {
            // Loads the full image as a Bitmap.
            Glide.with(mContext).asBitmap().load(mUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // The callback receives this activity. The dialog is shown before the task is
                    // started, so it covers the whole background run.
                    SetWpCallback cb = new SetWpCallback(WallpaperDetailsActivity.this);

                    showDialog(getString(R.string.setting_wallpaper));
                    RxUtil.create(new SetWallpaperTask(bitmap, cb));
                }
            });
        }
    }

    private void checkPermissions() {
        // The download starts only when the permission is granted; a denial ends the save action
        // with no message from this code.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_download_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    download();
                }
            })
            .request();
    }

    private void download() {
        showDialog(getString(R.string.saving));
        Downloader.newTask(this)
            .url(mUrl)
            .saveToPublic(true)
            .fileName(System.currentTimeMillis() + ".jpg")
            .start(new Downloader.ICallback() {
                @Override
                public void onStart(int total) {
                    // The dialog is shown again when the transfer begins, repeating the call made
                    // just before the task started.
                    showDialog(getString(R.string.saving));
                }

                @Override
                public void onProgress(long progress, long total, int percent) {
                }

                @Override
                public void onComplete(@NonNull Uri uri) {
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.save_success));
                }

                @Override
                public void onFail(FailCause cause) {
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.save_failed));
                }
            });
    }

    /**
     * Static entry point; the URL goes into the "url" extra that onCreate reads.
     */
    public static void goTo(Context context, String url) {
        Intent intent = new Intent(context, WallpaperDetailsActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
