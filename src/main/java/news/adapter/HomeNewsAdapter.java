/*
 * Builds the home feed, a vertical list whose rows use one of six layouts chosen by each HomeNews
 * item's type string. getItemViewType turns that string into a number, onCreateViewHolder inflates
 * the matching binding and holder, and bindNews fills the row based on the holder's class. Each
 * holder owns its click handlers, which check the network, look the item up again by adapter
 * position, and open either the details screen through openDetails or the category list. The
 * context field, set in onCreateViewHolder, is shared by every holder for starting activities and
 * showing toasts.
 */
package news.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.image.AppUtils;
import app.databinding.image.Prefs;
import app.databinding.news.HomeNewsDetailBinding;
import app.databinding.news.HomeNewsItemBinding;
import app.databinding.news.NewsItemDetailBinding;
import app.databinding.news.RecyclerBinding;
import app.databinding.news.StatsBinding;
import app.databinding.news.WebLoadingBinding;

import com.tv.news24.R;
import com.tv.news24.model.HomeNews;
import com.tv.news24.model.Trending;
import com.tv.news24.view.activity.CategoryNewsActivity;
import com.tv.news24.view.activity.DetailsActivity;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.HomeBaseViewHolder> {

    /**
     * Kept as passed in; updateNews clears and refills this same list, so the caller's list
     * changes with it.
     */
    private final List<HomeNews> news;
    /**
     * Taken from the parent on each holder creation; every click handler, toast and layout manager
     * here uses it.
     */
    private Context context;

    public HomeNewsAdapter(List<HomeNews> news) {
        this.news = news;
    }

    @Override
    public HomeBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // The numbers come from getItemViewType. Type 1 (default_screen) has no case, so it falls
        // to the default news_row layout, as does -1 for an unrecognised type.
        switch (viewType) {
            case 0:
                HomeNewsItemBinding fragmentContainerBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.image_row, parent, false);
                return new FullScreenViewHolder(fragmentContainerBinding);
            case 2:
                RecyclerBinding recyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.horizontal_row, parent, false);
                return new HorizontalViewHolder(recyclerBinding);
            case 3:
                HomeNewsDetailBinding titleBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.cat_news_row,
                                parent, false);
                return new NewsTitleViewHolder(titleBinding);
            case 4:
                WebLoadingBinding webLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                        , R.layout.row_trending, parent, false);
                return new TrendingViewHolder(webLoadingBinding);
            case 5:
                StatsBinding statsBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                        , R.layout.row_ticker, parent, false);
                return new TickerViewHolder(statsBinding);
            default:
                NewsItemDetailBinding newsItemBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.news_row, parent, false);
                return new DefaultScreenViewHolder(newsItemBinding);
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type, so each holder created in
     * onCreateViewHolder needs a branch here or its row stays unfilled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void bindNews(HomeBaseViewHolder holder, HomeNews news) {

        if (holder instanceof FullScreenViewHolder) {

            ((FullScreenViewHolder) holder).binding.setNews(news);

        }else if (holder instanceof DefaultScreenViewHolder) {

            ((DefaultScreenViewHolder) holder).binding.setItem(news.getCommonItem());

        } else if (holder instanceof NewsTitleViewHolder) {
            ((NewsTitleViewHolder) holder).binding.setNews(news);

        } else if (holder instanceof HorizontalViewHolder) {

            HorizontalViewHolder horizontalViewHolder = (HorizontalViewHolder) holder;

            horizontalViewHolder.binding.recyclerView.setHasFixedSize(true);

            // A new layout manager and a new NewsListAdapter are made on each bind. A recycled row
            // therefore shows the new item's list and drops the old row's scroll position.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            horizontalViewHolder.binding.recyclerView.setLayoutManager(layoutManager);

            NewsListAdapter newsListAdapter = new NewsListAdapter(news.getCommonItemList());

            horizontalViewHolder.binding.recyclerView.setAdapter(newsListAdapter);

        } else if (holder instanceof TrendingViewHolder) {

            TrendingViewHolder trendingViewHolder = (TrendingViewHolder) holder;

            // The bar shows at the start of each load, and onPageFinished in the client below
            // hides it once the page is done.
            trendingViewHolder.binding.loadingBar.setVisibility(View.VISIBLE);
            // JavaScript is enabled for every loaded page; the method's SuppressLint covers the
            // lint warning for this call.
            trendingViewHolder.binding.webView.getSettings().setJavaScriptEnabled(true);
            trendingViewHolder.binding.webView.setWebChromeClient(new WebChromeClient());

            trendingViewHolder.binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    trendingViewHolder.binding.loadingBar.setVisibility(View.GONE);
                }
            });

            // The page comes from the bound item's Trending object, while the Prefs copy read in
            // the holder only sets the height.
            trendingViewHolder.binding.webView.loadUrl(news.getTrending().getUrl());

        } else if (holder instanceof TickerViewHolder) {

            // A non-empty breaking text takes the whole ticker: the label reads breaking_news and
            // the second line is hidden. Otherwise the label reads latest_news and two headlines
            // show. Both branches set the second line's visibility because a recycled ticker may
            // come from the other branch.
            if (!TextUtils.isEmpty(news.getBreakingNews().getBreakingNews())) {

                TickerViewHolder tickerViewHolder = (TickerViewHolder) holder;

                tickerViewHolder.binding.thirdText.setText(R.string.breaking_news);
                tickerViewHolder.binding.secondText.setVisibility(View.GONE);
                tickerViewHolder.binding.firstText.setText(news.getBreakingNews().getBreakingNews());
                // A TextView with marquee ellipsizing scrolls only while selected, so this starts
                // the scrolling text.
                tickerViewHolder.binding.firstText.setSelected(true);

            } else {

                TickerViewHolder tickerViewHolder = (TickerViewHolder) holder;

                tickerViewHolder.binding.thirdText.setText(R.string.latest_news);
                tickerViewHolder.binding.secondText.setVisibility(View.VISIBLE);
                tickerViewHolder.binding.firstText.setText(news.getBreakingNews().getFirstNews());
                tickerViewHolder.binding.secondText.setText(news.getBreakingNews().getSecondNews());

                tickerViewHolder.binding.firstText.setSelected(true);
                tickerViewHolder.binding.secondText.setSelected(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(HomeBaseViewHolder holder, int position) {
        bindNews(holder,news.get(position));
    }

    /**
     * Replaces every row and redraws all of them. The list is cleared before addAll runs, so
     * passing this adapter's own list leaves it empty.
     */
    public void updateNews(List<HomeNews> items) {
        this.news.clear();
        this.news.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    // Maps the item's type string to the view type used in onCreateViewHolder.
    @Override
    public int getItemViewType(int item) {
        // Matching ignores case. For example, "Trending" equals "trending", which gives 4 and so
        // row_trending with a TrendingViewHolder; "video" matches nothing, gives -1, and is shown
        // as a default news_row.
        return news.get(item).getType().equalsIgnoreCase("full_screen") ? 0 :
                news.get(item).getType().equalsIgnoreCase("default_screen") ? 1 :
                        news.get(item).getType().equalsIgnoreCase("news_title") ? 3 :
                                news.get(item).getType().equalsIgnoreCase("horizontal") ? 2 :
                                        news.get(item).getType().equalsIgnoreCase("trending") ? 4 :
                                                news.get(item).getType().equalsIgnoreCase("ticker") ? 5 :
                                                        -1;
    }

    /**
     * Common base that lets one adapter return every holder kind; it is static because it uses
     * nothing from the adapter.
     */
    public static class HomeBaseViewHolder extends RecyclerView.ViewHolder {

        public HomeBaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, not static, because its tap handler reads the adapter's news list and
     * context.
     */
    public class TrendingViewHolder extends HomeBaseViewHolder {

        WebLoadingBinding binding;

        /**
         * Read once per holder from Prefs under "trending" and used only for the web view's
         * height.
         */
        private Trending trending;

        // Where the finger went down, so that a lift after a scroll is not taken for a tap.
        private float downX, downY;

        @SuppressLint("ClickableViewAccessibility")
        public TrendingViewHolder(WebLoadingBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

            trending = Prefs.getInstance().getObject("trending", Trending.class);

            Resources resources = Resources.getSystem();

            int deviceHeight = resources.getDisplayMetrics().heightPixels;

            // Set in the constructor, so this height, in pixels as layout params use, applies to
            // every trending item this holder later shows.
            binding.webView.getLayoutParams().height = trending.getHeight();

            binding.webView.setOnTouchListener(this::onTouch);

        }

        // Never consumes the event so the web view keeps scrolling; a tap opens the category.
        private boolean onTouch(View webView, MotionEvent motionEvent) {

            // Example, with a touch slop of 24 px: down at (100, 200) and up at (103, 204) is 5 px
            // apart, which opens the category. Up at (100, 260) is 60 px apart and is treated as a
            // scroll.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                return false;
            }

            // Only the finger lifting within touch slop of where it went down opens the category.
            // Down events also fall through to return false.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    && Math.hypot(motionEvent.getX() - downX, motionEvent.getY() - downY)
                    < ViewConfiguration.get(context).getScaledTouchSlop()) {

                if (AppUtils.isNetworkAvailable()) {
                    try {
                        Intent intent = new Intent(context, CategoryNewsActivity.class);
                        // If the row has been removed, getAdapterPosition returns NO_POSITION
                        // (-1), get throws, and the catch turns that into the toast.
                        intent.putExtra("category_id", news.get(getAdapterPosition()).getTrending().getCategoryID());
                        intent.putExtra("category_title", news.get(getAdapterPosition()).getTrending().getCategoryName());
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showNoInternetToast();
                }
            }

            return false;
        }
    }

    /**
     * Keeps only its binding; bindNews does all the filling, so the holder needs nothing from the
     * adapter and is static.
     */
    public static class TickerViewHolder extends HomeBaseViewHolder {

        StatsBinding binding;

        public TickerViewHolder(StatsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Its nested list is set up in bindNews on each bind rather than once here.
     */
    public static class HorizontalViewHolder extends HomeBaseViewHolder {

        RecyclerBinding binding;

        public HorizontalViewHolder(RecyclerBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public class FullScreenViewHolder extends HomeBaseViewHolder {

        HomeNewsItemBinding binding;

        public FullScreenViewHolder(HomeNewsItemBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

            Resources resources = Resources.getSystem();

            int deviceWidth = resources.getDisplayMetrics().heightPixels;

            // Only the image takes taps; the holder opens details for the item's common item id.
            binding.imageView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {

            if (AppUtils.isNetworkAvailable()) {
                try {
                    openDetails(news.get(getAdapterPosition()).getCommonItem().getId());

                } catch (Exception e) {
                    Toast.makeText(context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                AppUtils.showNoInternetToast();
            }
        }
    }

    public class DefaultScreenViewHolder extends HomeBaseViewHolder {

        NewsItemDetailBinding binding;

        public DefaultScreenViewHolder(NewsItemDetailBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

            Resources resources = Resources.getSystem();

            int deviceWidth = resources.getDisplayMetrics().widthPixels;

            int deviceHeight = resources.getDisplayMetrics().heightPixels;

            // The whole row takes taps and opens details for the item's common item id.
            binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {

            if (AppUtils.isNetworkAvailable()) {
                try {

                    openDetails(news.get(getAdapterPosition()).getCommonItem().getId());

                } catch (Exception e) {
                    Toast.makeText(context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                AppUtils.showNoInternetToast();
            }
        }
    }

    public class NewsTitleViewHolder extends HomeBaseViewHolder {

        HomeNewsDetailBinding binding;

        public NewsTitleViewHolder(HomeNewsDetailBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

            // Three tap targets per row: the title opens the category list, the large card opens
            // the first news item and the small card opens the second.
            binding.titleView.setOnClickListener(this::onMoreClick);
            Resources resources = Resources.getSystem();

            int deviceWidth = resources.getDisplayMetrics().widthPixels;

            int deviceHeight = resources.getDisplayMetrics().heightPixels;

            binding.cardView.setOnClickListener(this::onFirstNewsClick);

            binding.cardSmall.setOnClickListener(this::onSecondNewsClick);
        }

        private void onMoreClick(View view) {

            if (AppUtils.isNetworkAvailable()) {
                try {
                    Intent intent = new Intent(context, CategoryNewsActivity.class);
                    // The category id and title come from the HomeNews item itself, not from its
                    // news entries.
                    intent.putExtra("category_id", news.get(getAdapterPosition()).getCategoryId());
                    intent.putExtra("category_title", news.get(getAdapterPosition()).getCategoryTitle());
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                AppUtils.showNoInternetToast();
            }
        }

        private void onFirstNewsClick(View view) {

            if (AppUtils.isNetworkAvailable()) {
                try {
                    // Index 0 of the category's news list; an empty list throws, and the catch
                    // shows the toast.
                    openDetails(news.get(getAdapterPosition()).getAllCatNewsItem().getNews().get(0).getId());

                } catch (Exception e) {
                    Toast.makeText(context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                AppUtils.showNoInternetToast();
            }
        }

        private void onSecondNewsClick(View view) {

            if (AppUtils.isNetworkAvailable()) {
                try {
                    // Index 1, so a category with fewer than two news items throws here and the
                    // catch shows the toast.
                    openDetails(news.get(getAdapterPosition()).getAllCatNewsItem().getNews().get(1).getId());

                } catch (Exception e) {
                    Toast.makeText(context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                AppUtils.showNoInternetToast();
            }
        }
    }

    /**
     * Shared by the full-screen, default and title holders; it uses the adapter's context, so it
     * runs only after a holder exists.
     */
    private void openDetails(String newsId) {

        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("news_id", newsId);
        context.startActivity(intent);
    }
}
