// Stand-in for the maker's item-click listener type (stark.common.basic.event.IEventStatListener): one object takes
// both BRVAH item and item-child clicks.
package stark.common.basic.event;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface IEventStatListener extends OnItemClickListener, OnItemChildClickListener {
}
