/*
 * Abstract base for a stats layout binding that keeps three TextViews as public final fields
 * assigned once in the constructor.
 */
package app.databinding.news;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * StatsBindingImpl passes slots 2, 3 and 1 in this parameter order.
     */
    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
