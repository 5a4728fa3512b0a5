// Stand-in for the maker's ad/stat service (stark.common.basic.event.EventStatProxy): a plain stand-in that shows
// no ad, so the event containers stay empty.
package stark.common.basic.event;

import android.app.Activity;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill the banner container; no ad service here. */
    public void statEvent1(Activity activity, StkEvent1Container container) {
    }

    /** Would fill the feed-ad container; no ad service here. */
    public void statEvent5(Activity activity, StkEvent5Container container) {
    }
}
