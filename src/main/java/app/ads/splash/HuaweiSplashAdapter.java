/*
 * Shows a splash ad through the HMS Ads SplashView. The view is created and attached full-size to
 * flAD first. load is then called with either a fixed test slot id, when
 * SplashSettings.DebugFlags.instance.testMode is set, or adPosId, together with an orientation
 * taken from the current configuration. A failed load reports "error" and goes to the main
 * activity, a successful load only reports "success", and dismissing the shown ad goes to the main
 * activity. Both navigation paths reach the activity through the SplashCallback cast.
 */
package app.ads.splash;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import splashad.BaseSplashAdapter;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAdLoader;

/**
 * 华为SplashAdapter
 */
public class HuaweiSplashAdapter extends BaseSplashAdapter {

    @Override
    public void loadAd(Activity activity, FrameLayout flAD, String adPosId, SplashAdLoader.Callback callback) {
        SplashView splashView = new SplashView(activity);
        // Attaching comes before load, so the ad appears in a view already in the layout; when the
        // activity is finishing the view stays detached, but the load below still runs.
        if (!activity.isFinishing()) {
            //Add the splashview to your activity view.
            flAD.removeAllViews();
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            flAD.addView(splashView);
        }

        String splashPosId;
        // adPosId is passed on unchecked here, so a null or empty id goes straight to load.
        if (SplashSettings.DebugFlags.instance.testMode) {
            // 测试id
            splashPosId = "testq6zq98hecj";
        } else {
            // 正式id
            splashPosId = adPosId;
        }
        // Default ad parameters are used; orientation is landscape only when the configuration
        // says landscape, and portrait for any other value, including undefined.
        AdParam adParam = new AdParam.Builder().build();

        // Load the splash ad.
        // Obtain the ad orientation based on screen orientation.
        splashView.load(splashPosId, activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogUtil.e("onAdFailedToLoad: " + errorCode);
                HuaweiSplashAdapter.this.reportLoadResult(activity, "error");
                ((ADBaseSplashActivity.SplashCallback) callback).activity.goToMainActivity();
            }

            // Dismissal is the normal end of a shown ad: it navigates without reporting anything.
            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                ((ADBaseSplashActivity.SplashCallback) callback).activity.goToMainActivity();
            }

            @Override
            public void onAdLoaded() {
                // A successful load does not navigate; the app waits on the ad until
                // onAdDismissed.
                super.onAdLoaded();
                HuaweiSplashAdapter.this.reportLoadResult(activity, "success");
            }
        });
    }
}
