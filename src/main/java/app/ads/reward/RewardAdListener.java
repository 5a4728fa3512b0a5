/*
 * Turns reward-video events from KsRewardVideoAd into one stat callback: only closing the ad page
 * has an effect, calling onStatOKCb when a callback was given, and every other event is ignored.
 */
package app.ads.reward;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Map;
import java.util.Objects;

import stark.common.basic.event.IEventStat;

public class RewardAdListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final IEventStat.IStatEventCallback callback;
    /**
     * owner is only ever checked for null.
     */
    public final AdConfig owner;

    public RewardAdListener(AdConfig owner, IEventStat.IStatEventCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onPageDismiss() {
        // A null owner makes dismissal throw NullPointerException before the callback runs.
        Objects.requireNonNull(owner);
        // A null callback is allowed and makes dismissal do nothing.
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    @Override
    public void onVideoPlayError(int i, int i1) {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoSkipToEnd(long l) {

    }

    /**
     * Verification does not change the outcome; the callback fires on page dismissal whether or
     * not a reward was verified.
     */
    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onRewardStepVerify(int i, int i1) {

    }

    @Override
    public void onRewardVerify(Map<String, Object> map) {

    }

    @Override
    public void onExtraRewardVerify(int i) {

    }
}
