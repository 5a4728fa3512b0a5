// Stand-in for the Huawei splash ad view (com.huawei.hms.ads.splash.SplashView): a plain stand-in of an ad service
// that fails to load on the main looper, unless a test sets adAvailable (then: loaded, dismissed 3 s later).
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.huawei.hms.ads.AdParam;

public class SplashView extends View {
    /** Tests only: when true, the ad loads and is dismissed 3 s later. */
    public static boolean adAvailable;

    public SplashView(Context context) {
        super(context);
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (adAvailable) {
                listener.onAdLoaded();
                main.postDelayed(listener::onAdDismissed, 3000);
            } else {
                listener.onAdFailedToLoad(-1);
            }
        });
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
