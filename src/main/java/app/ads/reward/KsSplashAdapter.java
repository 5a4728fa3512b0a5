/*
 * Loads a splash-screen ad through KsAdSDK into the given FrameLayout and reports the outcome.
 * loadAd checks the position id, picks a fixed test id when AdConfig.KsConfig.instance.testMode is
 * set, builds a KsScene and starts an asynchronous load. On error the listener reports "error" and
 * sends the splash activity on to its main activity. On success it builds the ad view, places it
 * full-size in flAD and reports "success". Events after display go to a
 * KsSplashInteractionListener built with this adapter and the callback.
 */
package app.ads.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import splashad.BaseSplashAdapter;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAdLoader;

/**
 * 快手开屏广告Adapter
 */
public class KsSplashAdapter extends BaseSplashAdapter {

    @Override
    public void loadAd(Activity activity, FrameLayout flAD, String adPosId, SplashAdLoader.Callback callback) {
        // The id must be digits for Long.parseLong, and isDigitsOnly accepts an empty id. Otherwise
        // skip the ad and go straight to the main activity.
        if (TextUtils.isEmpty(adPosId) || !TextUtils.isDigitsOnly(adPosId)) {
            // The cast to ADBaseSplashActivity.SplashCallback is how the adapter reaches the
            // activity, so any other Callback implementation throws ClassCastException here and in
            // onError.
            LogUtil.e("无效的快手开屏广告ID");
            ((ADBaseSplashActivity.SplashCallback) callback).activity.goToMainActivity();
            return;
        }

        long splashScreenAdId;

        // In test mode adPosId is not used for the load, but it must still pass the digit check
        // above.
        if (AdConfig.KsConfig.instance.testMode) {
            // 测试id
            splashScreenAdId = 4000000042L;
        } else {
            // 正式id
            splashScreenAdId = Long.parseLong(adPosId);
        }

        KsScene scene = new KsScene.Builder(splashScreenAdId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e(i, s);
                // A failed load is reported and the splash is left for the main activity; no retry
                // is made.
                KsSplashAdapter.this.reportLoadResult(activity, "error");
                ((ADBaseSplashActivity.SplashCallback) callback).activity.goToMainActivity();
            }

            // The raw request result is ignored; only onError and onSplashScreenAdLoad drive the
            // flow.
            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                LogUtil.e(ksSplashScreenAd.toString());
                View view = ksSplashScreenAd.getView(activity, new KsSplashInteractionListener(KsSplashAdapter.this, callback));
                // The view is created even when the activity is finishing, but it is attached only
                // when it is not; "success" is reported in both cases.
                if (!activity.isFinishing()) {
                    //Add the splashview to your activity view.
                    flAD.removeAllViews();
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    flAD.addView(view);
                }
                KsSplashAdapter.this.reportLoadResult(activity, "success");
            }

        });
    }
}
