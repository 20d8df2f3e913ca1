/*
 * Shows videos, each row holding an embedded YouTube player and a title, tied to a lifecycle
 * passed by the caller. Each player view is registered as an observer of that lifecycle when its
 * holder is created. Binding sets the title and passes the url to the holder, which loads it at
 * once if its player is ready or stores it for the onReady callback. Tapping the title opens the
 * category list in video mode. addItems appends rows and replaceItems swaps them all, and both
 * mutate the constructor's list in place.
 */
package news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.image.AppUtils;
import app.databinding.news.VideoPlayerBindingBase;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tv.news24.R;
import com.tv.news24.model.NewsItem;
import com.tv.news24.view.activity.CategoryNewsActivity;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private Context context;
    private final List<NewsItem> items;
    private final Lifecycle lifecycle;
    /**
     * Read by each holder's constructor; when false, the title's visibility is whatever the layout
     * sets.
     */
    private final boolean showTitle;

    public VideoAdapter(List<NewsItem> items, Lifecycle lifecycle, boolean showTitle) {
        this.lifecycle = lifecycle;
        this.items = items;
        this.showTitle = showTitle;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        VideoPlayerBindingBase binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.program_row, parent, false);

        // Registered at creation, not at bind, so each player view is added as an observer once,
        // however often its holder is rebound.
        lifecycle.addObserver(binding.player);


        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.binding.title.setText(items.get(position).getTitle());
        // The title is set before the url, and both come from the same item, so a recycled row
        // switches title and video together.
        holder.bindUrl(items.get(position).getUrl());
    }

    public void addItems(List<NewsItem> items) {

        this.items.addAll(items);
        // notifyDataSetChanged rebinds visible rows, and bindUrl reloads a ready player from
        // second 0, so videos on screen restart after an append.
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

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        VideoPlayerBindingBase binding;
        /**
         * The last bound url, kept so that onReady can load it when the player was not ready at
         * bind time.
         */
        private String url;
        /**
         * Null until onReady runs; bindUrl uses it to decide between loading now and waiting.
         */
        private YouTubePlayer player;

        public VideoViewHolder(VideoPlayerBindingBase view) {
            super(view.getRoot());
            this.binding = view;

            // showTitle forces the title visible. Otherwise the layout's own visibility
            // applies.
            if (showTitle) {
                binding.title.setVisibility(View.VISIBLE);
            }

            // Keeps the player once ready and loads the last bound url.
            binding.player.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    player = youTubePlayer;
                    // Loads whatever url was bound last, so a bind that came before the player was
                    // ready still plays.
                    youTubePlayer.loadVideo(url, 0);
                }
            });

            view.title.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {

            if (AppUtils.isNetworkAvailable()) {

                try {

                    Intent intent = new Intent(context, CategoryNewsActivity.class);
                    // The category id comes from the item's category, but the title passed is the
                    // video's own title; is_video tells the category screen this came from a
                    // video.
                    intent.putExtra("category_id", items.get(getAdapterPosition()).getCategory());
                    intent.putExtra("category_title", items.get(getAdapterPosition()).getTitle());
                    intent.putExtra("is_video", true);
                    context.startActivity(intent);

                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }


            } else {

                AppUtils.showNoInternetToast();
            }
        }

        /**
         * Example: the first bind before readiness stores the url and returns because player is
         * null, and onReady loads it later. A rebind after readiness loads the new url at second 0
         * on the same player.
         */
        public void bindUrl(String url) {

            this.url = url;

            if (player == null)
                return;
            player.loadVideo(url, 0);
        }

    }
}
