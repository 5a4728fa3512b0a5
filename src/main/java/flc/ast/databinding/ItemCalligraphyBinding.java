/*
 * Base binding for a calligraphy item. It holds a round image and a description text view, handed
 * in by the subclass constructor, plus one bindable resource bean. The view fields are final and
 * set once at construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.bean.StkResBean;

public abstract class ItemCalligraphyBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView calligraphyImage;
    @NonNull
    public final StkTextView descText;
    @Bindable
    public StkResBean resBean;

    public ItemCalligraphyBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView calligraphyImage, StkTextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.calligraphyImage = calligraphyImage;
        this.descText = descText;
    }
}
