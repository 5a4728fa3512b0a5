// Stand-in for the image editor's sticker item: one bitmap placed on a StickerView.
package sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StickerItem {
    public Bitmap bitmap;
    /** Maps the bitmap's pixels into the StickerView's coordinates. */
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
