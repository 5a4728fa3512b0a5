package app.ads.splash;

/**
 * Huawei splash ad settings.
 */
public class SplashSettings {

    public static class DebugFlags {
        public static final DebugFlags instance = new DebugFlags();

        /**
         * Use the SDK's test ad id: off unless the system property ad.testMode is "true".
         */
        public boolean testMode = Boolean.getBoolean("ad.testMode");
    }
}
