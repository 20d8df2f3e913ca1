/*
 * Supplies the seven pages of a ViewPager2 home screen and creates a new fragment each time the
 * pager asks for a position. Position 0 and any position outside 1 to 6 come from
 * PageFragments.forPage(position); positions 1 to 6 each map to a fixed fragment class.
 */
package news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.news.ui.GalleryFragment;
import app.news.ui.LiveFragment;
import app.news.ui.NewsListFragment;
import app.news.ui.PageFragments;
import app.news.ui.ReportListFragment;
import app.news.ui.TvProgramFragment;
import app.news.ui.VideoListFragment;

public class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(FragmentActivity parentActivity) {
        super(parentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // A new instance on every call; FragmentStateAdapter keeps and restores created fragments
        // itself.
        switch (position) {
            case 0:
                return PageFragments.forPage(position);
            case 1:
                return new VideoListFragment();
            case 2:
                return new GalleryFragment();
            case 3:
                return new LiveFragment();
            case 4:
                return new NewsListFragment();
            case 5:
                return new TvProgramFragment();
            case 6:
                return new ReportListFragment();
            default:
                return PageFragments.forPage(position);
        }
    }

    @Override
    public int getItemCount() {
        // Positions run 0 to 6, so the default branch is reached only if this count grows.
        return 7;
    }
}
