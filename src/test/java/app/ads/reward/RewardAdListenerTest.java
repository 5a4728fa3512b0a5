package app.ads.reward;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A dismissed reward video page tells the stat callback, if there is one.
 */
public class RewardAdListenerTest {

    @Test
    public void pageDismissTellsTheCallbackOnly() {
        AtomicInteger ok = new AtomicInteger();
        RewardAdListener listener = new RewardAdListener(new AdConfig(), ok::incrementAndGet);
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        assertEquals(0, ok.get());
        listener.onPageDismiss();
        assertEquals(1, ok.get());
        new RewardAdListener(new AdConfig(), null).onPageDismiss();
    }
}
