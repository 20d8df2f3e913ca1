/*
 * Base class that keeps the RecyclerView, ProgressBar and Toolbar of a list screen. Subclasses
 * such as RecyclerListBinding fill these fields from their mapped views.
 */
package app.databinding.news;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * Arguments arrive in list, progress bar, toolbar order, so subclasses must cast their slots
     * to match.
     */
    public RecyclerToolbarBinding(Object obj, View view, int i, RecyclerView recyclerView2, ProgressBar progressBar2, Toolbar toolbar2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.progressBar = progressBar2;
        this.toolbar = toolbar2;
    }
}
