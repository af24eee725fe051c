/*
 * Handles two buttons of the place picker by $r8$classId: id 0 only navigates back, and any other
 * id confirms the current choice. Confirmation reads the playground field that
 * PlaygroundTapListener stores on a map tap, so the confirm button does nothing until a playground
 * has been tapped.
 */
package app.teams.listeners;

import android.view.View;

import app.views.FragmentNavigator;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.main.teams.PlaceMapPickerFragment;

public final class PlaceMapPickerClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final PlaceMapPickerFragment f$0;

    public PlaceMapPickerClickListener(PlaceMapPickerFragment placeMapPickerFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = placeMapPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                FragmentNavigator activityComponent = this.f$0.getActivityComponent();
                // A null navigator turns the click into a no-op instead of an error.
                if (activityComponent != null) {
                    activityComponent.goBack();
                    break;
                }
                break;
            default:
                PlaceMapPickerFragment placeMapPickerFragment = this.f$0;
                PlaygroundItemResponse playgroundItemResponse = placeMapPickerFragment.playground;
                if (playgroundItemResponse != null) {
                    // Navigation back happens before the playground is passed to onPointSelected,
                    // and the playground is passed even when no navigator is available.
                    FragmentNavigator activityComponent2 = placeMapPickerFragment.getActivityComponent();
                    if (activityComponent2 != null) {
                        activityComponent2.goBack();
                    }
                    placeMapPickerFragment.onPointSelected.i(playgroundItemResponse);
                    break;
                }
                break;
        }
    }
}
