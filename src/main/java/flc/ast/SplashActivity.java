/*
 * Configures the launcher splash: which ad adapter it uses, which ad position it asks for and
 * which screen follows.
 */
package flc.ast;

import android.app.Activity;

import app.ads.reward.KsSplashAdapter;
import app.ads.splash.HuaweiSplashAdapter;

import splashad.BaseSplashAdapter;
import stark.common.core.splash.ADBaseSplashActivity;

import weizhi.mxqm.sjsap.R;

/**
 * The launcher: shows the splash ad of the platform set in res/values/settings.xml, then HomeActivity.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected BaseSplashAdapter createAdapter() {
        // Only the exact string "huawei" picks the Huawei adapter; any other value, including a
        // different case, falls back to KsSplashAdapter.
        return "huawei".equals(getString(R.string.splash_ad_platform)) ? new HuaweiSplashAdapter() : new KsSplashAdapter();
    }

    @Override
    protected String getAdPosId() {
        return getString(R.string.splash_ad_pos_id);
    }

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        return HomeActivity.class;
    }
}
