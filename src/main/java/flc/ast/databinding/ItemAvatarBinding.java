/*
 * Base binding for an avatar item that exposes one bindable resource bean, whose URL the subclass
 * loads into an image.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemAvatarBinding extends ViewDataBinding {
    @Bindable
    public StkResBean resBean;

    public ItemAvatarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
