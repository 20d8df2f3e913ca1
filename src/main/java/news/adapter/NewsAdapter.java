/*
 * Keeps the list it was given and changes it in place: replaceItems and addItems alter it and then
 * redraw everything. Each card's binding gets its item at bind time. A click reads the item at the
 * holder's current position and opens DetailsActivity with that item's id.
 */
package news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.image.AppUtils;
import app.databinding.news.NewsCardBinding;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;
import com.tv.news24.view.activity.DetailsActivity;

import java.util.List;

/**
 * News cards (image, title, summary, time). A tap opens the article when online.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private Context context;
    /**
     * The caller's list is kept, not copied, so changes made here also show in the caller's list.
     */
    private final List<NewsItem> items;

    public NewsAdapter(List<NewsItem> items) {
        this.items = items;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Kept so the click handler can start DetailsActivity.
        context = parent.getContext();

        NewsCardBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.card_item, parent, false);

        return new NewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        // The card's item has no setter and sets no dirty bit, so the views are invalidated by
        // hand.
        holder.binding.item = items.get(position);
        holder.binding.invalidateAll();
        // Executing immediately makes the card show its new item before it is drawn, rather than
        // on a later frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Appends to the current list, as each further page arrives. replaceItems clears first.
     */
    public void addItems(List<NewsItem> items) {
        this.items.addAll(items);
        // The whole list is redrawn, even though only the end changed.
        notifyDataSetChanged();
    }

    public void replaceItems(List<NewsItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        NewsCardBinding binding;

        public NewsViewHolder(NewsCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {

            if (AppUtils.isNetworkAvailable()) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // The position is read at click time, so the id matches the list as it is now.
                intent.putExtra("news_id", items.get(getAdapterPosition()).getId());
                context.startActivity(intent);

            } else {
                AppUtils.showNoInternetToast();
            }
        }
    }
}
