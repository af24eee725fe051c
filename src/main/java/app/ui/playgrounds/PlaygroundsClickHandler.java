/*
 * Click callback for the playgrounds map screen, with the action number fixed at construction
 * choosing one of ten behaviours. These are zooming in or out, loading the next review page,
 * opening the filter, add-playground, favourites, my games or search screens, asking for location
 * permission, and closing the details sheet. All branches act through the PlaygroundsFragment the
 * handler was built with, and all return m_2.a.
 */
package app.ui.playgrounds;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import c5.m_2;

import intents.IntentExtras;

import com.yandex.mapkit.map.PlacemarkMapObject;

import app.views.FragmentNavigator;

import ru.pelrafen.ui.custom.behavior.AnchorBottomSheetBehavior;
import ru.pelrafen.ui.main.favorites.FavoritesFragment;
import ru.pelrafen.ui.main.playgrounds.add.AddPlaygroundActivity;
import ru.pelrafen.ui.main.playgrounds.filter.FilterActivity;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;
import ru.pelrafen.ui.main.profile.mygames.MyGamesFragment;
import ru.pelrafen.ui.main.search.SearchPlaceFragment;

import kotlin.jvm.internal.h;

public final class PlaygroundsClickHandler implements q5.l_2 {
    public final PlaygroundsFragment fragment;
    public final int action;

    @Override
    public final Object i(Object view) {
        int action = this.action;
        m_2 result;
        switch(action) {
        case 0:
            h.f((AppCompatImageView) view, "it");
            // Zoom in here and zoom out in action 2 share zoomBy, with steps of +1 and -1.
            this.fragment.zoomBy(1.0F);
            result = m_2.a;
            break;
        case 1:
            h.f((AppCompatButton) view, "it");
            PlaygroundsPresenter presenter = this.fragment.getPresenter();
            // The page counter moves before the reload: a counter at 1 becomes 2, and then
            // loadPlaygroundReviews(true) runs.
            presenter.setPage(presenter.getPage() + 1);
            this.fragment.getPresenter().loadPlaygroundReviews(true);
            result = m_2.a;
            break;
        case 2:
            h.f((AppCompatImageView) view, "it");
            this.fragment.zoomBy(-1.0F);
            result = m_2.a;
            break;
        case 3:
            h.f((AppCompatImageView) view, "it");
            IntentExtras filterExtras = new IntentExtras(5);
            Fragment filterHost = this.fragment;
            FragmentActivity filterActivity = filterHost.getActivity();
            h.c(filterActivity);
            Intent filterIntent = new Intent(filterActivity, FilterActivity.class);
            filterExtras.putInto(filterIntent);
            // Request code 12 marks the filter screen's result; the registration screen opened
            // from the details card uses 13.
            filterHost.startActivityForResult(filterIntent, 12);
            result = m_2.a;
            break;
        case 4:
            h.f((View) view, "it");
            FragmentNavigator favoritesNavigator = this.fragment.getActivityComponent();
            // If getActivityComponent returns null, navigation is skipped without an error;
            // actions 6 and 8 follow the same pattern.
            if (favoritesNavigator != null) {
                favoritesNavigator.open(new FavoritesFragment());
            }

            result = m_2.a;
            break;
        case 5:
            h.f((AppCompatImageView) view, "it");
            this.fragment.requestLocationPermission();
            result = m_2.a;
            break;
        case 6:
            h.f((View) view, "it");
            FragmentNavigator gamesNavigator = this.fragment.getActivityComponent();
            if (gamesNavigator != null) {
                gamesNavigator.open(new MyGamesFragment());
            }

            result = m_2.a;
            break;
        case 7:
            h.f((AppCompatImageView) view, "it");
            IntentExtras addExtras = new IntentExtras(6);
            Fragment addHost = this.fragment;
            FragmentActivity addActivity = addHost.getActivity();
            h.c(addActivity);
            Intent addIntent = new Intent(addActivity, AddPlaygroundActivity.class);
            addExtras.putInto(addIntent);
            // Unlike the filter screen, this screen is started without a request code.
            addHost.startActivity(addIntent);
            result = m_2.a;
            break;
        case 8:
            h.f((View) view, "it");
            FragmentNavigator searchNavigator = this.fragment.getActivityComponent();
            if (searchNavigator != null) {
                searchNavigator.open(new SearchPlaceFragment());
            }

            result = m_2.a;
            break;
        default:
            h.f((AppCompatImageView) view, "it");
            // The close action hides the sheet with state 5, then clears the selected placemark
            // the same way map and cluster taps do. A null behavior skips only the sheet step.
            AnchorBottomSheetBehavior behavior = this.fragment.bottomSheetBehavior;
            if (behavior != null) {
                behavior.setState(5);
            }

            PlacemarkMapObject placemark = this.fragment.selectedPlacemark;
            if (placemark != null) {
                this.fragment.updateMarkerIcon(placemark);
            }

            this.fragment.selectedPlacemark = null;
            result = m_2.a;
        }

        return result;
    }

    public PlaygroundsClickHandler(PlaygroundsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
