/*
 * Base binding for a picture item in the media picker, exposing its image view and two bindable
 * values.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Holds the bindable media and its pick-order text for a picture item.
 */
public abstract class ItemSelectPictureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iv;
    @Bindable
    public SelectMediaEntity media;
    @Bindable
    public String text;

    /**
     * The image view is passed in by the generated subclass and kept final, so it stays fixed for
     * the binding's life.
     */
    public ItemSelectPictureBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iv) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
    }
}
