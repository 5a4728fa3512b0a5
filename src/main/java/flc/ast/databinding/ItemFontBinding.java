/*
 * Base binding for a font list item that exposes one bindable style bean, whose name the subclass
 * shows as text.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.sign.tool.bean.StyleBean;

public abstract class ItemFontBinding extends ViewDataBinding {
    @Bindable
    public StyleBean styleBean;

    public ItemFontBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
