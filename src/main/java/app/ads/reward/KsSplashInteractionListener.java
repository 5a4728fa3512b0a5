package app.ads.reward;

import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAdLoader;

/**
 * Kuaishou splash interaction: when the ad ends, is skipped or fails to show, the splash goes on to
 * the main activity.
 */
public class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public final KsSplashAdapter adapter;
    public final SplashAdLoader.Callback callback;

    public KsSplashInteractionListener(KsSplashAdapter adapter, SplashAdLoader.Callback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    private void goToMain() {
        ((ADBaseSplashActivity.SplashCallback) callback).activity.goToMainActivity();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowError(int code, String msg) {
        goToMain();
    }

    @Override
    public void onAdShowEnd() {
        goToMain();
    }

    @Override
    public void onAdShowStart() {
    }

    @Override
    public void onSkippedAd() {
        goToMain();
    }
}
