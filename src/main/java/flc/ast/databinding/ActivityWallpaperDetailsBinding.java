package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * ivBack is a RoundImageView, while ivLeft and ivRight are AppCompatImageViews. The two arrows
 * share a type, so swapping them still compiles.
 */
public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final RoundImageView ivBack;
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;

    /**
     * i is the observed-field count passed to ViewDataBinding. Views follow parameter order, not
     * layout order.
     */
    public ActivityWallpaperDetailsBinding(Object obj, View view, int i, StkEvent1Container event1Container, RoundImageView ivBack, AppCompatImageView ivLeft, AppCompatImageView ivRight) {
        super(obj, view, i);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }
}
