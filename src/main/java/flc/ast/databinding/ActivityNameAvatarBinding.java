/*
 * Holds the name-avatar screen's two views, an event container and the flAvatar fragment host,
 * both assigned once by a constructor that ActivityNameAvatarBindingImpl calls after looking them
 * up.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityNameAvatarBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final FragmentContainerView flAvatar;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0 because
     * nothing is observed.
     */
    public ActivityNameAvatarBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, FragmentContainerView flAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.flAvatar = flAvatar;
    }
}
