package pager;

import androidx.viewpager.widget.ViewPager;

import consumers.SliderHost;

/** Hands a pager's page selections to the host's onPageSelected, when it has one. */
public final class PageChangeListenerAdapter extends ViewPager.SimpleOnPageChangeListener {
    public final SliderHost host;

    public PageChangeListenerAdapter(SliderHost host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        if (host.onPageSelected != null) {
            host.onPageSelected.i(position);
        }
    }
}
