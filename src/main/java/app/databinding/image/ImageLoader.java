/*
 * Stateless helpers that put either a remote picture or a drawable resource into an ImageView.
 */
package app.databinding.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image setters that the generated bindings call from executeBindings.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    // Loads a remote picture with Glide; a null url clears the view.
    public static void loadUrl(ImageView imageView, String url) {
        // into replaces any earlier request on this view, so a recycled row does not show a stale
        // picture.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
