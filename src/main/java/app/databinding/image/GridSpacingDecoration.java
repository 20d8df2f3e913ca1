/*
 * Computes each item's offsets from its adapter position alone, and splits every inner gap between
 * the two neighbouring columns.
 */
package app.databinding.image;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts spacingPx around every item of a grid with spanCount columns: the same gap between columns,
 * between rows and at the edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacingPx;
    private final int spanCount;

    public GridSpacingDecoration(int spacingPx, int spanCount) {
        this.spacingPx = spacingPx;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and keeps no offsets.
        if (position == RecyclerView.NO_POSITION) return;

        // Assumes each item takes one span. With spacing 10 and 3 columns, columns 0, 1 and 2 get
        // left 10, 7, 4 and right 3, 6, 10, so each inner gap is 3+7 or 6+4 = 10, and both edges
        // get 10.
        int column = position % spanCount;
        outRect.left = spacingPx - column * spacingPx / spanCount;
        outRect.right = (column + 1) * spacingPx / spanCount;
        // Only the first row gets a top gap; every row gets the gap below it.
        if (position < spanCount) outRect.top = spacingPx;
        outRect.bottom = spacingPx;
    }
}
