/*
 * Lets layouts bind a "LoadImg" attribute on an ImageView, loading the bound value into it with
 * Glide.
 */
package app.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class ImageBindingAdapter {
    @BindingAdapter("LoadImg")
    public static void loadImage(ImageView imageView, Object url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
