/*
 * Stores the quotation screen's views, two event containers and the flQuotation fragment host, as
 * final fields set once by the constructor. ActivityQuotationBindingImpl finds these views and
 * passes them in, while the binding component and root go straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Abstract, so the lookup of these three views is left to ActivityQuotationBindingImpl.
 */
public abstract class ActivityQuotationBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final FragmentContainerView flQuotation;

    /**
     * localFieldCount is the observed-field count handed to ViewDataBinding. The subclass passes 0.
     */
    public ActivityQuotationBinding(Object bindingComponent, View root, int localFieldCount, 
    StkEvent1Container event1Container, 
    StkEvent5Container event5Container, 
    FragmentContainerView flQuotation) {
        // The super call must come first; the final fields can only be assigned in this
        // constructor.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flQuotation = flQuotation;
    }
}
