package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import weizhi.mxqm.sjsap.R;

/**
 * Ends the "setting wallpaper" wait of the screen and tells whether the wallpaper was set.
 */
public class SetWpCallback {
    private final BaseAc<?> mActivity;

    public SetWpCallback(BaseAc<?> activity) {
        mActivity = activity;
    }

    public void onResult(boolean success) {
        mActivity.dismissDialog();
        ToastUtils.showShort(success ? R.string.set_wallpaper_success : R.string.set_wallpaper_failed);
    }
}
