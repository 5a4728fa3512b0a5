package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * roundImageView is a RoundImageView, while ivSaveWallpaper and ivSetWallpaper are
 * AppCompatImageViews. The two buttons share a type, so swapping them still compiles.
 */
public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final RoundImageView roundImageView;
    @NonNull
    public final AppCompatImageView ivSaveWallpaper;
    @NonNull
    public final AppCompatImageView ivSetWallpaper;

    /**
     * localFieldCount is the observed-field count passed to ViewDataBinding. Views follow
     * parameter order, not layout order.
     */
    public ActivityWallpaperDetailsBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, RoundImageView roundImageView, AppCompatImageView ivSaveWallpaper, AppCompatImageView ivSetWallpaper) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.roundImageView = roundImageView;
        this.ivSaveWallpaper = ivSaveWallpaper;
        this.ivSetWallpaper = ivSetWallpaper;
    }
}
