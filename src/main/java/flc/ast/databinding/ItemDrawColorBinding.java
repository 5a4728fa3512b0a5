/*
 * Base binding for a colour swatch item that exposes one bindable ColorDrawable for the subclass
 * to place in its image view.
 */
package flc.ast.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawColorBinding extends ViewDataBinding {
    @Bindable
    public ColorDrawable colorDrawable;

    public ItemDrawColorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
