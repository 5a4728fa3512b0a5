/*
 * Base binding for a video item in the media picker, holding its two views and the bindable
 * entity.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the bindable media entity of a video item.
 */
public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivSelVideoItemBg;
    @NonNull
    public final RoundImageView imageView;
    @Bindable
    public SelectMediaEntity mediaEntity;

    /**
     * Both views come from the generated subclass in this order, text view first and then the
     * rounded image; they are stored as given and never reassigned.
     */
    public ItemSelectVideoBinding(Object bindingComponent, View root, int localFieldCount, TextView ivSelVideoItemBg, RoundImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelVideoItemBg = ivSelVideoItemBg;
        this.imageView = imageView;
    }
}
