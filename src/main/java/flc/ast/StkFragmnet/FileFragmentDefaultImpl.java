/*
 * Stub file list whose behaviour comes from the config; item clicks do nothing unless
 * setOnItemClickListener supplies a listener, which then replaces onItem.
 */
package flc.ast.StkFragmnet;

import android.view.View;

import androidx.annotation.NonNull;

import app.media.MediaFileInfo;

/**
 * 空的实现
 */
public class FileFragmentDefaultImpl extends FileFragment {
    /**
     * The path, layout and spacing come from the config.
     */
    @Override
    public String getPath() {
        return null;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<MediaFileInfo> adapter, @NonNull View view, int position) {

    }
}
