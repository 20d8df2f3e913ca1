/*
 * Binds a video screen holding a toolbar, a WebView, a YouTube player view and a progress bar,
 * none of which carry binding expressions. mapBindings locates those four by id in a five-slot
 * array, and the constructor passes them to VideoBinding. executeBindings only clears the flags.
 * invalidateAll marks bit 1, so hasPendingBindings reports work until the next pass runs.
 */
package app.databinding.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.news24.R;

public class WebVideoBinding extends VideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.youtube_player_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public WebVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public WebVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order given to the base is progress bar, toolbar, web view and player view, which
        // are slots 4, 1, 2 and 3. The root in slot 0 stays in this class.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 1 and schedules the first pass, which only clears it.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
