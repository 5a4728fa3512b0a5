// Stand-in for the Kuaishou reward video ad types (com.kwad.sdk.api.KsRewardVideoAd): only the listener the app
// implements.
package com.kwad.sdk.api;

import java.util.Map;

public interface KsRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onRewardVerify(Map<String, Object> extraInfo);

        void onExtraRewardVerify(int extraRewardType);
    }
}
