/*
 * Abstract ViewPager adapter that leaves page count, creation, destruction and view matching to
 * subclasses. Update callbacks forward to deprecated View-based hooks, which are empty by default,
 * and observers are kept in this class's own DataSetObservable.
 */
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PageAdapter extends PagerAdapter {

	public final DataSetObservable observable = new DataSetObservable();

	public abstract int getCount();

	public abstract Object instantiateItem(ViewGroup container, int position);
	public abstract void destroyItem(ViewGroup container, int position, Object object);

	public abstract boolean isViewFromObject(View view, Object object);

	@Deprecated
	public void startView(View container) {}
	/**
	 * A subclass that overrides only startView still gets the call through this forwarding;
	 * finishUpdate and removeItem do the same with finishView and removeView.
	 */
	public void startUpdate(ViewGroup container) {
		startView(container);
	}

	@Deprecated
	public void removeView(View container, int position, Object object) {}
	public void removeItem(ViewGroup container, int position, Object object) {
		 removeView(container, position, object);
	}

	@Deprecated
	public void finishView(View container) {}
	public void finishUpdate(ViewGroup container) {
		finishView(container);
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}

	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	/**
	 * Returns POSITION_UNCHANGED for every object unless overridden.
	 */
	public int getItemPosition(Object object) {
		return POSITION_UNCHANGED;
	}
	public void clearObserver(DataSetObserver observer) {
		synchronized (this) {}
	}
	public CharSequence getPageTitle(int position) {
		return null;
	}

	/**
	 * A value of 1 means each page spans the pager's full width.
	 */
	public float getPageWidth(int position) {
		return 1.f;
	}

	/**
	 * No state is saved, and restoreState ignores whatever it is given.
	 */
	public Parcelable saveState() {
		return null;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {}
}
