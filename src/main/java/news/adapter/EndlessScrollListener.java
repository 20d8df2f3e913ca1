/*
 * On each scroll, compares the item count with the last visible position. Growth since the last
 * request clears loading; once loading is clear and the end is near, the page is raised and
 * onLoadMore is called once.
 */
package news.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the last visible item comes within VISIBLE_THRESHOLD of the end.
 * Pages count from 1; no new page is asked for until the list has grown since the last request.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    /**
     * Incremented before each request, so the first onLoadMore receives page 1.
     */
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    // True until the first items arrive, so an empty list asks for nothing.
    private boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // With 20 items and position 16 visible, 16 + 5 = 21 > 20, so page 1 is requested with 20.
        // Later scrolls ask for nothing until the count exceeds 20.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
