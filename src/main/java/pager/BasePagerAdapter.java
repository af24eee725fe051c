package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A PagerAdapter whose page calls come in the shorter forms its subclasses write: the ViewPager
 * itself in place of the container, and no position where the page object is enough. Before an
 * update the pager's id is checked.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    public abstract Object instantiateItem(ViewPager viewPager, int position);

    public abstract void destroyItem(ViewPager viewPager, Object object);

    public abstract void startUpdate(Object container);

    public abstract void finishUpdate();

    public abstract void setPrimaryItem(Object object);

    public abstract void requireViewId(ViewPager viewPager);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        requireViewId((ViewPager) container);
        startUpdate((Object) container);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }
}
