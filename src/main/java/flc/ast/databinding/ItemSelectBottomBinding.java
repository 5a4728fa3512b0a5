package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Holds the bindable media whose picture the bottom strip item shows.
 */
public abstract class ItemSelectBottomBinding extends ViewDataBinding {
    @Bindable
    public SelectMediaEntity media;

    public ItemSelectBottomBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
