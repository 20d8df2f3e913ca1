/*
 * Shows news items as horizontal title rows through data binding; HomeNewsAdapter creates one for
 * each horizontal row, using that row's item list. When the network is available, tapping a row
 * opens DetailsActivity with that item's id; otherwise only the no-internet toast shows. The
 * context comes from the parent when a holder is created and is used by the click handler.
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
import app.databinding.news.NewsItemTitleBindingBase;

import com.tv.news24.R;
import com.tv.news24.model.NewsItem;
import com.tv.news24.view.activity.DetailsActivity;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsItemViewHolder> {

    private Context context;
    /**
     * The caller's list, kept without a copy; there is no update method, so new content needs a
     * new adapter, as HomeNewsAdapter creates on each bind.
     */
    private final List<NewsItem> items;

    public NewsListAdapter(List<NewsItem> items) {
        this.items = items;
    }

    @Override
    public NewsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        NewsItemTitleBindingBase binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_horizontal_news, parent, false);

        return new NewsItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewsItemViewHolder holder, int position) {

        NewsItem item = items.get(position);
        holder.binding.setItem(item);
        // Applied now so a recycled title row does not show the previous item for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsItemViewHolder extends RecyclerView.ViewHolder {

        NewsItemTitleBindingBase binding;

        public NewsItemViewHolder(NewsItemTitleBindingBase view) {
            super(view.getRoot());
            this.binding = view;
            // Set once per holder; the handler finds the item by position when tapped, not when
            // bound.
            view.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {

            if (AppUtils.isNetworkAvailable()) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // Read at tap time, so the id matches the row's current position in items.
                intent.putExtra("news_id", items.get(getAdapterPosition()).getId());
                context.startActivity(intent);

            } else {
                AppUtils.showNoInternetToast();
            }
        }
    }
}
