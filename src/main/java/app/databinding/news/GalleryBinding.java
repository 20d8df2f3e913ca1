/*
 * Abstract base for a gallery layout binding, holding three ImageViews and a ViewPager as public
 * final fields assigned once in the constructor.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class GalleryBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ViewPager viewPager;

    /**
     * GalleryBindingImpl passes bindings slots 2, 4, 3 and 1 in this parameter order.
     */
    public GalleryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.viewPager = viewPager;
    }
}
