// Stand-in for the maker's favourites store base (stark.common.basic.collect.BaseCollectManager): subclasses fill
// the collected items.
package stark.common.basic.collect;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {
    protected final List<T> mCollectList = new ArrayList<>();

    /** A copy of the collected items, in collect order. */
    public List<T> getCollectList() {
        return new ArrayList<>(mCollectList);
    }
}
