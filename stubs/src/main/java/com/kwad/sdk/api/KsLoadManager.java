// Stand-in for the Kuaishou ad loader (com.kwad.sdk.api.KsLoadManager): answers "no ad" on the main looper, or a
// blank ad when KsAdSDK.adAvailable is set.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@NonNull KsSplashScreenAd splashScreenAd);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (KsAdSDK.adAvailable) {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            } else {
                listener.onError(-1, "no ad for position " + scene.posId);
            }
        });
    }
}
