/*
 * Hosts the add-playground screen: the constructor builds a FragmentNavigator that places
 * fragments into R.id.container using the activity's own fragment manager, and initViews hands
 * that navigator the saved state. Other code reaches the navigator through getNavigator, and index
 * changes it reports are accepted but ignored here.
 */
package ru.pelrafen.ui.main.playgrounds.add;

import app.factory.SwitchSupplier;

import app.views.FragmentNavigator;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.pelrafen.R;

import kotlin.jvm.internal.Intrinsics;

import addplayground.AddPlaygroundsView;

import ru.pelrafen.ui.base.view.BaseActivity;

import tabs.NavigatorConfig;
import tabs.TabSelector;

import transitions.ScreenTransition;

public final class AddPlaygroundActivity extends BaseActivity implements AddPlaygroundsView, TabSelector {
    public static final int defaultIndex = 0;

    public final FragmentNavigator pickerHelper;

    public AddPlaygroundActivity() {
        List list = android.support.v4.media.session.a_2.C(new SwitchSupplier(12));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        NavigatorConfig config = new NavigatorConfig(0, true, ScreenTransition.DEFAULT);
        // The activity passes itself as the TabSelector, so index changes from this navigator
        // arrive in onIndexChanged below.
        this.pickerHelper = new FragmentNavigator(fragmentManager, R.id.container, list, this, config, 32);
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Forwards the saved Bundle, which is null on a first start, to the navigator built in the
        // constructor.
        this.pickerHelper.initialize(savedInstanceState);
    }

    @Override
    public final FragmentNavigator getNavigator() {
        return this.pickerHelper;
    }

    @Override
    public final void onIndexChanged(int newIndex) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_playground;
    }
}
