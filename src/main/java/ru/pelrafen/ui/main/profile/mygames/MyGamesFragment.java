/*
 * Builds the "my games" screen as two tabs over one pager, with active events first and archived
 * events second. initContent runs the setup in a fixed order. It binds the create button, then
 * fills the pager adapter, then gives the adapter to the pager, and only then attaches the tab
 * strip. The tab strip reads its pages from that adapter, so the adapter has to be in place before
 * the tabs are connected.
 */
package ru.pelrafen.ui.main.profile.mygames;

import utils.ExceptionLogger;

import app.friends.callbacks.LambdaAction;

import app.mygames.MyGamesView;

import app.adapter.FragmentStatePager;

import app.reminders.GameReminders;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

import collections.CollectionUtils;

import ru.pelrafen.R;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.profile.mygames.actual.MyGamesActualFragment;
import ru.pelrafen.ui.main.profile.mygames.archive.MyGamesFragmentArchive;

public final class MyGamesFragment extends BaseFragment implements MyGamesView {

    @Override
    public final void initContent(Bundle savedInstanceState) {
        View view = getView();
        // The create-event button gets a LambdaAction built from the number 1 and this fragment,
        // so what a tap runs is decided inside LambdaAction.
        ExceptionLogger.bindClick((AppCompatImageView) (view != null ? view.findViewById(R.id.game_create_event) : null), new LambdaAction(1, this));

        FragmentStatePager adapter = new FragmentStatePager(getChildFragmentManager());
        // The fragments and titles are paired by index (0 is active, 1 is archive), so reordering
        // one list without the other puts the wrong title on a tab.
        adapter.fragments = CollectionUtils.toList(new Fragment[]{new MyGamesActualFragment(), new MyGamesFragmentArchive()});
        adapter.titles = CollectionUtils.toList(new String[]{getString(R.string.active_events), getString(R.string.archive_events)});

        // The adapter is set before setViewPager because SlidingTabLayout builds its tabs from the
        // pager's current adapter.
        ExceptionLogger.findPager(this).setAdapter(adapter);
        View tabsRoot = getView();
        ((SlidingTabLayout) (tabsRoot != null ? tabsRoot.findViewById(R.id.tabs) : null)).setViewPager(ExceptionLogger.findPager(this));
        View bindRoot = getView();
        // The same tab strip and pager are handed to GameReminders after they are already linked,
        // so this call sees a pager that has its adapter.
        GameReminders.bindTabsToPager((SlidingTabLayout) (bindRoot != null ? bindRoot.findViewById(R.id.tabs) : null), ExceptionLogger.findPager(this));
    }

    @Override
    public final int getLayoutId() {
        // This layout has to contain game_create_event and tabs, plus the pager that findPager
        // locates.
        return R.layout.fragment_my_games;
    }

}
