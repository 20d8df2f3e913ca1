/*
 * Shows categories as title rows and opens the news list for the tapped category.
 * onCreateViewHolder inflates a row and stores the parent's context. onBindViewHolder passes the
 * category at that position to the holder's bind. The holder's click handler looks the category up
 * again by adapter position to fill the launch intent. The constructor keeps the caller's list
 * itself, with no copy, so the caller's later changes appear once the adapter is notified.
 */
package news.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.image.AppUtils;

import com.tv.news24.R;
import com.tv.news24.model.Category;
import com.tv.news24.view.activity.CategoryNewsActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Set each time a holder is created, so it is already set before any row can be tapped; the
     * click handler uses it to start the activity.
     */
    private Context context;
    private final List<Category> categories;

    public CategoryAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_news_selection, viewGroup, false);

        return new CategoryViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int i) {

        holder.bind(categories.get(i));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;

        TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            // Both ids must exist in row_news_selection, or these fields are null and bind throws.
            layout = view.findViewById(R.id.layout_category);
            titleView = view.findViewById(R.id.category_title);
        }

        private void onItemClick(View view) {

            if (AppUtils.isNetworkAvailable()) {

                Intent intent = new Intent(context, CategoryNewsActivity.class);
                // The position is read when the row is tapped, not when it was bound, so a moved
                // row still sends its current category's id and title.
                intent.putExtra("category_id", categories.get(getAdapterPosition()).getId());
                intent.putExtra("category_title", categories.get(getAdapterPosition()).getTitle());
                context.startActivity(intent);
            } else {
                AppUtils.showNoInternetToast();
            }
        }

        /**
         * TextUtils.isEmpty is true for null as well as "". Either case writes "" so a recycled
         * row never keeps the previous category's title. The listener is set again on every bind,
         * but it holds no item, only the handler that reads the position at tap time.
         */
        public void bind(Category item) {

            if (!TextUtils.isEmpty(item.getTitle())) {

                titleView.setText(item.getTitle());

            } else {

                titleView.setText("");
            }

            layout.setOnClickListener(this::onItemClick);
        }
    }
}
