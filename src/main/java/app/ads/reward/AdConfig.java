package app.ads.reward;

/**
 * Kuaishou ad settings.
 */
public class AdConfig {

    public static class KsConfig {
        public static final KsConfig instance = new KsConfig();

        /**
         * Use the SDK's test ids: off unless the system property ad.testMode is "true".
         */
        public boolean testMode = Boolean.getBoolean("ad.testMode");
    }
}
