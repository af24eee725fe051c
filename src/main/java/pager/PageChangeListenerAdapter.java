/*
 * Routes the pager's three page-change callbacks to the matching calls of one SliderChangeHandler,
 * which is built once per listener around the given host.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import app.ui.util.SliderChangeHandler;

import consumers.SliderHost;

/** Hands a pager's page changes to SliderChangeHandler, which gives page selections to the host's onPageSelected. */
public final class PageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
    public final SliderChangeHandler handler;

    public PageChangeListenerAdapter(SliderHost host) {
        this.handler = new SliderChangeHandler(host);
    }

    @Override
    public void onPageSelected(int position) {
        handler.onValueChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The pager's scroll-state constant goes through unchanged as onStart's argument.
        handler.onStart(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffsetPixels is dropped; only the page and its fractional offset reach the
        // handler.
        handler.onPositionChanged(position, positionOffset);
    }
}
