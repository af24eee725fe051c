package app.reminders;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import ru.pelrafen.ui.custom.WrapContentHeightViewPager;

/** Measures the pager again when its tabs move it to another page (pages differ in height). */
public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final SlidingTabLayout tabs;
    public final WrapContentHeightViewPager pager;

    public TabPageChangeListener(SlidingTabLayout tabs, WrapContentHeightViewPager pager) {
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        pager.requestLayout();
    }
}
