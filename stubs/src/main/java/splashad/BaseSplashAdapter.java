// Stand-in for the maker's splash-ad adapter base (splashad.BaseSplashAdapter): one subclass per ad platform.
package splashad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import stark.common.core.splash.SplashAdLoader;

public abstract class BaseSplashAdapter {

    /** Loads the platform's splash ad into container and drives the callback. */
    public abstract void loadAd(Activity activity, FrameLayout container, String adPosId, SplashAdLoader.Callback callback);

    /** Reports the load result ("success" / "error"); here it is only logged. */
    protected void reportLoadResult(Activity activity, String result) {
        Log.i("SplashAd", activity.getClass().getSimpleName() + " " + getClass().getSimpleName() + ": " + result);
    }
}
