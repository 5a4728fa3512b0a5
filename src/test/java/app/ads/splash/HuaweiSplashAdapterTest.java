/*
 * Runs the launcher with the Huawei adapter forced and reuses the helpers of KsSplashAdapterTest.
 * It checks that a loaded ad puts a SplashView in the container and leads to HomeActivity after it
 * is shown, while a failed load logs "error" and opens HomeActivity straight away.
 */
package app.ads.splash;

import static app.ads.reward.KsSplashAdapterTest.assertWentToMain;
import static app.ads.reward.KsSplashAdapterTest.container;
import static app.ads.reward.KsSplashAdapterTest.results;
import static app.ads.reward.KsSplashAdapterTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.hms.ads.splash.SplashView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import flc.ast.SplashActivity;
import splashad.BaseSplashAdapter;

/**
 * The launcher's splash with the Huawei platform.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiSplashAdapterTest {

    /** The launcher as built when settings.xml names "huawei". */
    public static class HuaweiSplash extends SplashActivity {
        @Override
        protected BaseSplashAdapter createAdapter() {
            // Overriding createAdapter bypasses the settings string, so the test does not depend
            // on which platform settings.xml names.
            return new HuaweiSplashAdapter();
        }
    }

    @After
    public void tearDown() {
        // SplashView's static flag decides whether the ad loads; clearing it makes each test start
        // from a failing load.
        SplashView.adAvailable = false;
    }

    @Test
    public void loadedShowsAdAndDismissalOpensMain() {
        SplashView.adAvailable = true;
        Activity splash = start(HuaweiSplash.class);
        assertTrue(container(splash).getChildAt(0) instanceof SplashView);
        assertEquals(List.of("success"), results());
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertWentToMain(splash);
    }

    @Test
    public void failedReportsErrorAndOpensMain() {
        assertWentToMain(start(HuaweiSplash.class));
        assertEquals(List.of("error"), results());
    }
}
