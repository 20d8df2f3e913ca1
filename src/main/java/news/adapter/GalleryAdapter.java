/*
 * Shows news items as photo rows through data binding, and a tap opens the gallery screen at the
 * tapped row's position. The parent's context is stored when a holder is created and is later used
 * by the click handler. Binding sets the item and applies it at once. replaceItems changes the
 * list given to the constructor in place, then redraws every row.
 */
package news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.news.NewsItemImageBindingBase;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;
import com.tv.news24.view.activity.GalleryActivity;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    private Context context;
    /**
     * The caller's list itself; replaceItems clears and refills it, so the caller sees the same
     * contents.
     */
    private final List<NewsItem> items;

    public GalleryAdapter(List<NewsItem> items) {
        this.items = items;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        NewsItemImageBindingBase binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.photo_row, parent, false);

        return new GalleryViewHolder(binding);
    }

    /**
     * Replaces the contents. Passing the adapter's own list empties it.
     */
    public void replaceItems(List<NewsItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show the previous photo.
        holder.binding.executePendingBindings();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        private NewsItemImageBindingBase binding;

        public GalleryViewHolder(NewsItemImageBindingBase view) {
            super(view.getRoot());
            this.binding = view;
            // Attached once per holder rather than on every bind; the handler reads the position
            // only when tapped.
            binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {

            Intent intent = new Intent(context, GalleryActivity.class);
            // Only the row index is sent, not the item or its id, so the receiving screen gets a
            // position into whatever list it loads.
            intent.putExtra("position", getAdapterPosition());
            context.startActivity(intent);
        }
    }
}
