/*
 * Drives a real RecyclerView under Robolectric to check when an EndlessScrollListener subclass
 * calls onLoadMore and which page number it passes. show() sets the item count, notifies the
 * adapter, jumps to a position, lays the list out at 400 by 300 px and then scrolls one pixel, so
 * each call gives one settled state. The test records every requested page in order and compares
 * the list after each step.
 */
package news.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    private int count;

    private void show(int items, int position) {
        count = items;
        list.getAdapter().notifyDataSetChanged();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
        list.scrollBy(0, 1);
    }

    /** Rows of 100 px in a 300 px list: a page is asked for only near the end and only after growth. */
    @Test
    public void pagesCountFromOneNearTheEnd() {
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(400, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        List<Integer> pages = new ArrayList<>();
        list.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                pages.add(page);
            }
        });

        // An empty list, then 20 rows shown from the top: the last visible row is index 2, far
        // from row 19, so no page may be asked for yet.
        show(0, 0);
        show(20, 0);
        assertEquals("[]", pages.toString());
        // Two passes at the last row with the count unchanged: only the first pass asks for a
        // page, so the same size is never asked for twice.
        show(20, 19);
        show(20, 19);
        assertEquals("[1]", pages.toString());
        // Each growth (to 22, then to 25) followed by a jump to the new last row asks for the next
        // page, numbered on from 1.
        show(22, 21);
        show(25, 24);
        assertEquals("[1, 2, 3]", pages.toString());
    }
}
