/*
 * Stores the views of a screen that shows a title area and a fragment: two event containers and
 * the flContent fragment host. The fields are final and set once by the constructor, which
 * ActivityTitleFragmnetBindingImpl calls after its view lookup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Abstract, so the lookup of these three views is left to ActivityTitleFragmnetBindingImpl.
 */
public abstract class ActivityTitleFragmnetBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final FragmentContainerView flContent;

    /**
     * localFieldCount is the observed-field count for ViewDataBinding. The subclass passes 0.
     */
    public ActivityTitleFragmnetBinding(Object bindingComponent, View root, int localFieldCount, 
    StkEvent1Container event1Container, 
    StkEvent5Container event5Container, 
    FragmentContainerView flContent) {
        // The super call must come first; the final fields can only be assigned in this
        // constructor.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flContent = flContent;
    }
}
