/*
 * Builds each page on demand. instantiateItem inflates gallery_row, fills the texts, starts a
 * Glide load into the photo view, adds the root to the container and returns that root as the
 * page's key. destroyItem removes the key view, and isViewFromObject matches by identity, which
 * works because the key is the view itself.
 */
package pager;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.image.GlideProvider;
import app.databinding.news.PhotoBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tv.news24.R;
import com.tv.news24.model.NewsItem;

import java.util.List;

/**
 * One full-screen page per item: the zoomable photo, its title and caption. The loading bar shows
 * until the photo has loaded or failed.
 */
public class GalleryPageAdapter extends PageAdapter {

    private final List<NewsItem> items;

    public GalleryPageAdapter(List<NewsItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NewsItem item = items.get(position);
        PhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.gallery_row, container, false);

        binding.titleText.setText(item.getTitle());
        binding.captionText.setText(item.getCaption());
        // Shown before the request starts; both listener outcomes hide it again.
        binding.loadingBar.setVisibility(View.VISIBLE);

        GlideProvider.with(container.getContext())
                .load(item.getImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.loadingBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.loadingBar.setVisibility(View.GONE);
                        // Returning false lets Glide set the drawable into photoView itself.
                        return false;
                    }
                })
                .into(binding.photoView);

        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
