// Stand-in for the Kuaishou ad SDK entry (com.kwad.sdk.api.KsAdSDK): a plain stand-in of an ad service that has
// no ads, unless a test sets adAvailable.
package com.kwad.sdk.api;

public class KsAdSDK {
    /** Tests only: when true, loads succeed with a blank ad. */
    public static boolean adAvailable;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
