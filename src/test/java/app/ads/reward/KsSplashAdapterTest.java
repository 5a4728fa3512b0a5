/*
 * Drives SplashActivity under Robolectric, with the ad SDK's adAvailable flag switched per test,
 * and checks three outcomes. An ad is shown and its end opens HomeActivity. No ad logs "error" and
 * opens HomeActivity at once. A position id that is not digits opens it with nothing loaded or
 * logged. The static helpers are shared with HuaweiSplashAdapterTest.
 */
package app.ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import flc.ast.HomeActivity;
import flc.ast.SplashActivity;

/**
 * The launcher's Kuaishou splash (settings.xml names "ks") and its branches.
 */
@RunWith(RobolectricTestRunner.class)
public class KsSplashAdapterTest {

    /** The splash with an ad position id that is not digits. */
    public static class BadIdSplash extends SplashActivity {
        @Override
        protected String getAdPosId() {
            return "ks-splash";
        }
    }

    /** The splash with an empty ad position id. */
    public static class EmptyIdSplash extends SplashActivity {
        @Override
        protected String getAdPosId() {
            return "";
        }
    }

    @After
    public void tearDown() {
        // Reset after every test so an available ad never carries over into a test that expects
        // none.
        KsAdSDK.adAvailable = false;
    }

    @Test
    public void adFillsContainerAndItsEndOpensMain() {
        KsAdSDK.adAvailable = true;
        Activity splash = start(SplashActivity.class);
        assertEquals(1, container(splash).getChildCount());
        assertEquals(List.of("success"), results());
        assertFalse(splash.isFinishing());
        // Moves the main looper clock three seconds ahead so delayed tasks due by then run; the
        // check below needs the shown ad's end to fall in that window.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertWentToMain(splash);
    }

    @Test
    public void noAdReportsErrorAndOpensMain() {
        assertWentToMain(start(SplashActivity.class));
        assertEquals(List.of("error"), results());
    }

    @Test
    public void idNotDigitsOpensMainWithoutLoading() {
        KsAdSDK.adAvailable = true;
        // Both an id made of letters and an empty id must skip loading even though an ad is
        // available, which the empty container and empty log confirm.
        for (Class<? extends Activity> badId : List.of(BadIdSplash.class, EmptyIdSplash.class)) {
            Activity splash = start(badId);
            assertWentToMain(splash);
            assertEquals(0, container(splash).getChildCount());
            assertEquals(List.of(), results());
        }
    }

    /** Starts the splash and runs what is posted now. */
    public static Activity start(Class<? extends Activity> splash) {
        // setup() takes the activity through create, start and resume; idling then runs the work
        // posted during those steps.
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The ad container: the splash screen's content. */
    public static ViewGroup container(Activity splash) {
        return (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The load results the adapter reported. */
    public static List<String> results() {
        return ShadowLog.getLogsForTag("SplashAd").stream()
                .map(log -> log.msg.substring(log.msg.lastIndexOf(' ') + 1)).collect(Collectors.toList());
    }

    public static void assertWentToMain(Activity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
