// Stand-in for the maker's ad/stat service types (stark.common.basic.event.IEventStat).
package stark.common.basic.event;

public interface IEventStat {

    /** Told when an ad (e.g. a reward video) has done its part. */
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
