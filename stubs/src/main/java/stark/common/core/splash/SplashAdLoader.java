// Stand-in for the maker's splash-ad loader (stark.common.core.splash.SplashAdLoader): hands the load to the adapter
// of the configured ad platform.
package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import splashad.BaseSplashAdapter;

public class SplashAdLoader {

    /** What an adapter reports to; the splash screen's is ADBaseSplashActivity.SplashCallback. */
    public interface Callback {
    }

    public static void load(Activity activity, FrameLayout container, BaseSplashAdapter adapter, String adPosId, Callback callback) {
        adapter.loadAd(activity, container, adPosId, callback);
    }
}
