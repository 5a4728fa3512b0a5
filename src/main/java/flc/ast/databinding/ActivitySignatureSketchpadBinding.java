/*
 * Holds the signature sketchpad screen's views: an event container, the drawing FrameLayout
 * flDraw, and the two image buttons ivEmpty and ivSaveDraw. All four are final and are set once by
 * the constructor, which ActivitySignatureSketchpadBindingImpl calls with the views it looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySignatureSketchpadBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final FrameLayout flDraw;
    /**
     * ivEmpty and ivSaveDraw share the AppCompatImageView type, so swapping their arguments would
     * still compile.
     */
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final AppCompatImageView ivSaveDraw;

    public ActivitySignatureSketchpadBinding(Object bindingComponent, View root, int localFieldCount, 
    StkEvent1Container event1Container, 
    FrameLayout flDraw, 
    AppCompatImageView ivEmpty, 
    AppCompatImageView ivSaveDraw) {
        // localFieldCount is passed to ViewDataBinding; the subclass passes 0 because nothing is
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.flDraw = flDraw;
        this.ivEmpty = ivEmpty;
        this.ivSaveDraw = ivSaveDraw;
    }
}
