/*
 * Keeps a ViewPager's pages as fragments taken from the fragments list. It adds and removes them
 * through one FragmentTransaction, which instantiateItem, destroyItem and setPrimaryItem open when
 * first needed and which finishUpdate commits and clears. Two lists indexed by page position carry
 * state: instantiatedFragments holds the live fragment for each page, and savedStates holds the
 * instance state captured when a page was destroyed, handed back when that page is created again.
 * saveState and restoreState carry both through a Bundle. With behavior 1, only the primary page
 * may reach RESUMED and the others are capped at STARTED.
 */
package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment.SavedState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.ArrayList;
import java.util.List;

import pager.BasePagerAdapter;

public final class FragmentStatePager extends BasePagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    /**
     * getCount and instantiateItem index this list; titles is read separately by getPageTitle and
     * needs an entry for every position asked for.
     */
    public List fragments;

    public List titles;
    /**
     * Pending transaction shared by every mutating call; null means nothing is queued. It is
     * created on first need and committed only in finishUpdate.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * Indexed by page position, with null where no state was kept. The list is padded only up to
     * positions actually touched, so it may be shorter than getCount.
     */
    public final ArrayList savedStates = new ArrayList();
    /**
     * Live fragment for each position, or null after destroyItem; padded with nulls the same way
     * as savedStates.
     */
    public final ArrayList instantiatedFragments = new ArrayList();
    public Fragment currentPrimary = null;
    /**
     * Set only while finishUpdate commits, so a nested finishUpdate during that commit does not
     * commit again.
     */
    public boolean commitInProgress;

    public FragmentStatePager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Fixed at 1, so visibility is marked with setMaxLifecycle rather than setUserVisibleHint.
        this.behavior = 1;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override
    public final void destroyItem(ViewPager viewPager, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // A fragment this adapter does not track (index -1) is still removed, but no state is kept
        // for it.
        int position = this.instantiatedFragments.indexOf(fragment);
        if (position >= 0) {
            while (this.savedStates.size() <= position) {
                this.savedStates.add(null);
            }
            // State is saved only for a fragment still added to the manager, otherwise null is
            // recorded and nothing is reapplied later. Clearing the live slot makes
            // instantiateItem rebuild the page instead of returning this instance.
            this.savedStates.set(position, fragment.isAdded() ? this.fragmentManager.saveFragmentInstanceState(fragment) : null);
            this.instantiatedFragments.set(position, null);
        }
        // Removal is only queued here and takes effect when finishUpdate commits.
        this.currentTransaction.remove(fragment);
        // Forgetting the primary makes setPrimaryItem treat the next page as new and leave the
        // removed one alone.
        if (fragment == this.currentPrimary) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate() {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.commitInProgress) {
                try {
                    this.commitInProgress = true;
                    // Commits synchronously, and allows state loss so it does not throw when
                    // called after the host has saved its state.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.commitInProgress = false;
                }
            }
            // Cleared even when the commit was skipped, so the next mutating call starts a fresh
            // transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final void startUpdate(Object obj) {
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Indexes titles directly, so it throws when titles has fewer entries than the requested
        // position.
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final Object instantiateItem(ViewPager viewPager, int i) {
        // A position that is already live, such as one restored by restoreState, is returned
        // without queuing anything.
        if (this.instantiatedFragments.size() > i) {
            Fragment fragment = (Fragment) this.instantiatedFragments.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        if (this.currentTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.currentTransaction = manager.beginTransaction();
        }
        // The same Fragment object from fragments is used every time position i is created.
        Fragment fragment2 = (Fragment) this.fragments.get(i);
        if (this.savedStates.size() > i) {
            SavedState savedState = (SavedState) this.savedStates.get(i);
            if (savedState != null) {
                // Saved state is applied before the add so the fragment is created from it.
                fragment2.setInitialSavedState(savedState);
            }
        }
        while (this.instantiatedFragments.size() <= i) {
            this.instantiatedFragments.add(null);
        }
        // New pages start without menu visibility; setPrimaryItem turns it on for the shown page
        // only.
        fragment2.setMenuVisibility(false);
        if (this.behavior == 0) {
            fragment2.setUserVisibleHint(false);
        }
        this.instantiatedFragments.set(i, fragment2);
        FragmentTransaction transaction = this.currentTransaction;
        // The fragment goes into the container with the ViewPager's id, which is why requireViewId
        // rejects -1 (View.NO_ID).
        transaction.add(viewPager.getId(), (Fragment) fragment2);
        if (this.behavior == 1) {
            FragmentTransaction transaction2 = this.currentTransaction;
            // Non-primary pages are capped at STARTED, and setPrimaryItem raises the shown one to
            // RESUMED.
            transaction2.setMaxLifecycle(fragment2, Lifecycle.State.STARTED);
        }
        return fragment2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // The restored lists replace the current ones; nothing is merged.
            this.savedStates.clear();
            this.instantiatedFragments.clear();
            if (parcelableArray != null) {
                for (Parcelable parcelable2 : parcelableArray) {
                    this.savedStates.add((SavedState) parcelable2);
                }
            }
            for (String str : bundle.keySet()) {
                String str2 = str;
                // The rest of the key is parsed as the position, e.g. key f3 fills slot 3 and pads
                // slots 0 to 2 with null.
                if (str2.startsWith("f")) {
                    int parseInt = Integer.parseInt(str2.substring(1));
                    FragmentManager manager = this.fragmentManager;
                    String string = bundle.getString(str);
                    Fragment fragment;
                    if (string == null) {
                        fragment = null;
                    } else {
                        // A non-null string under the key with no matching fragment in the manager
                        // means the saved reference is stale, and this is treated as fatal.
                        fragment = manager.getFragment(bundle, str);
                        if (fragment == null) {
                            throw new IllegalStateException("Fragment no longer exists for key " + str + ": unique id " + string);
                        }
                    }
                    if (fragment != null) {
                        while (this.instantiatedFragments.size() <= parseInt) {
                            this.instantiatedFragments.add(null);
                        }
                        fragment.setMenuVisibility(false);
                        this.instantiatedFragments.set(parseInt, fragment);
                    } else {
                        // Only a key whose string is null reaches here; it is logged and skipped.
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(str));
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle;
        // No bundle is made while there is nothing to save, so the method may return null.
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            SavedState[] states = new SavedState[this.savedStates.size()];
            this.savedStates.toArray(states);
            bundle.putParcelableArray("states", states);
        } else {
            bundle = null;
        }
        int i = 0;
        while (true) {
            boolean z = i < this.instantiatedFragments.size();
            if (!z) {
                return bundle;
            }
            Fragment fragment = (Fragment) this.instantiatedFragments.get(i);
            // Only live, added fragments are stored by reference, for restoreState to read back by
            // key.
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Key built from the position and the f prefix that restoreState looks for.
                String key = E2_2.d(i, "f");
                this.fragmentManager.putFragment(bundle, key, (Fragment) fragment);
            }
            i++;
        }
    }

    @Override
    public final void setPrimaryItem(Object obj) {
        Fragment fragment = (Fragment) obj;
        // Selecting the page that is already primary changes nothing.
        if (fragment != this.currentPrimary) {
            Fragment fragment2 = this.currentPrimary;
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                if (this.behavior == 1) {
                    if (this.currentTransaction == null) {
                        FragmentManager manager = this.fragmentManager;
                        this.currentTransaction = manager.beginTransaction();
                    }
                    FragmentTransaction transaction = this.currentTransaction;
                    // The old primary drops back to STARTED, the same cap set in instantiateItem.
                    transaction.setMaxLifecycle(this.currentPrimary, Lifecycle.State.STARTED);
                } else {
                    this.currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (this.behavior == 1) {
                if (this.currentTransaction == null) {
                    FragmentManager manager2 = this.fragmentManager;
                    this.currentTransaction = manager2.beginTransaction();
                }
                FragmentTransaction transaction2 = this.currentTransaction;
                // Queued on the shared transaction, so the new lifecycle applies at finishUpdate.
                transaction2.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void requireViewId(ViewPager viewPager) {
        if (viewPager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
