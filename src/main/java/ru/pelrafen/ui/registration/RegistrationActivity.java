/*
 * Hosts the fragment-based tab navigator for the registration flow. The navigator is built along
 * with the activity, restores or starts its fragments in initViews, and writes its state into the
 * outgoing Bundle on save. Back presses are decided by the activity and the navigator together.
 */
package ru.pelrafen.ui.registration;

import app.factory.SwitchSupplier;

import app.views.FragmentNavigator;

import fragments.FragmentFactory;

import tabs.NavigatorConfig;

import tabs.TabNavigatorState;

import kotlin.jvm.functions.Function0;

import signup.RegistrationView;

import android.os.Bundle;

import app.utils.ArrayUtils;

import java.util.Stack;

import ru.pelrafen.R;
import ru.pelrafen.ui.base.view.BaseActivity;

public final class RegistrationActivity extends BaseActivity implements RegistrationView {

  /**
   * Created during construction, so it is bound to the activity's fragment manager from the start.
   * Fragments are placed into R.id.container, which must exist in the activity_nav layout returned
   * by getLayoutId.
   */
  public final FragmentNavigator tabNavigator =
		  new FragmentNavigator(getSupportFragmentManager(), R.id.container,
				  ArrayUtils.asList(new Function0[]{new SwitchSupplier(2)}), new FragmentFactory(7), null, 48);

  @Override
  public final int getLayoutId() {
	return R.layout.activity_nav;
  }

  @Override
  public final void initViews(final Bundle savedInstanceState) {
	tabNavigator.initialize(savedInstanceState);
  }

  @Override
  public final FragmentNavigator getNavigator() {
	return tabNavigator;
  }

  // Closes the screen only from the root of the current tab when it is the first tab
  // or going back to the first tab is off; otherwise the navigator handles back.
  @Override
  public final void onBackPressed() {
	TabNavigatorState tabState = (TabNavigatorState) tabNavigator.tabState;
	// The inner condition reads as (selected index is 0) or (backToFirstTab is false), since &&
	// binds tighter than ||. Example: with only one tab in history and its stack holding just its
	// root, tab 0 closes the activity, while tab 2 with backToFirstTab true falls through to
	// goBack.
	if (tabState.tabHistory.size() == 1) {
	  int selectedTabIndex = tabState.getSelectedTabIndex();
	  if (((Stack) tabState.tabStacks.get(selectedTabIndex)).size() <= 1) {
		Integer currentTabIndex = ((TabNavigatorState) tabNavigator.tabState).getSelectedTabIndex();
		NavigatorConfig backPolicy = tabNavigator.config;
		if (currentTabIndex != null && currentTabIndex.intValue() == 0 || !backPolicy.backToFirstTab) {
		  super.onBackPressed();
		  return;
		}
	  }
	}
	tabNavigator.goBack();
  }

  @Override
  public final void onSaveInstanceState(final Bundle outState) {
	// State is written before super, so the navigator's entries end up in the Bundle that
	// initialize receives when the activity is recreated.
	tabNavigator.saveState(outState);
	super.onSaveInstanceState(outState);
  }
}
