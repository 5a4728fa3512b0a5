// Stand-in for the image editor's zoomable image view base: shows its image fitted by the display type.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {
        /** Scaled up or down to fit the view. */
        FIT_TO_SCREEN,
        /** Scaled down to fit only if it is bigger than the view. */
        FIT_IF_BIGGER
    }

    private final Matrix displayMatrix = new Matrix();
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        updateMatrix();
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        updateMatrix();
    }

    /** Maps the bitmap's pixels into this view's coordinates, as the image is shown. */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(displayMatrix);
        Drawable d = getDrawable();
        Bitmap bitmap = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        if (bitmap != null) {
            matrix.preScale((float) d.getIntrinsicWidth() / bitmap.getWidth(),
                    (float) d.getIntrinsicHeight() / bitmap.getHeight());
        }
        return matrix;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** Centres the image, scaled by the display type; called again whenever image, size or type change. */
    private void updateMatrix() {
        if (displayMatrix == null) {
            return; // called from the super constructor
        }
        displayMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float scale = Math.min((float) vw / dw, (float) vh / dh);
            if (displayType == DisplayType.FIT_IF_BIGGER) {
                scale = Math.min(scale, 1f);
            }
            displayMatrix.setScale(scale, scale);
            displayMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        setImageMatrix(displayMatrix);
    }
}
