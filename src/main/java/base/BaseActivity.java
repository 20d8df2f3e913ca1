/*
 * Runs a fixed creation order. The layout is set and bound first, then the activity-scoped view
 * model is fetched, and then onBind receives both with the saved state, so both are ready when a
 * subclass's setup runs.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of every screen: binds the layout given by getLayoutId, gets the view model of
 * getViewModelClass, and hands both to onBind.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    public abstract Class<VM> getViewModelClass();

    public abstract int getLayoutId();

    public abstract void onBind(Bundle savedInstanceState, VM viewModel, B binding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Scoped to the activity, so a configuration change hands the same view model to the
        // recreated screen.
        VM viewModel = new ViewModelProvider(this).get(getViewModelClass());
        onBind(savedInstanceState, viewModel, binding);
    }
}
