/*
 * Runs one of four click actions on the playground details screen, picked by the kind fixed at
 * construction, and returns Unit so it can serve as a Kotlin one-argument callback whose argument
 * is ignored. Every branch works from the same activity and loaded response: kind 0 toggles the
 * favorite state through the presenter, 1 starts game registration, 2 shows the opening-hours
 * sheet, and any other value opens the rating sheet.
 */
package playground.details;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import kotlin.Unit;
import rating.RatePlaygroundBottomSheet;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;

public final class ButtonClickHandler implements Function1 {

    public final PlaygroundDetailsActivity activity;
    public final PlaygroundDetailsResponse response;
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own actions, and any other value reaches
     * the default rating branch.
     */
    public final int kind;

    public ButtonClickHandler(PlaygroundDetailsActivity activity, PlaygroundDetailsResponse response, int i){
        kind=i;
        this.activity=activity;
        this.response=response;
    }

    /**
     * Sets the same fields as the other constructor; only the first two parameters are swapped.
     */
    public ButtonClickHandler(PlaygroundDetailsResponse response, PlaygroundDetailsActivity activity, int i){
        kind=i;
        this.response=response;
        this.activity=activity;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind){
            case 0:
                // The current isFavorite flag sets the direction: true removes the playground from
                // favorites and false adds it. The id is checked with NullChecks in both cases.
                if (activity.isFavorite) {
                    Integer id = response.getId();
                    NullChecks.checkNotNull(id);
                    activity.getPresenter().deletePlaygroundFromFavorite(id);

                } else {
                    Integer id = response.getId();
                    NullChecks.checkNotNull(id);
                    activity.getPresenter().addPlaygroundToFavorite(id);
                }
                break;
            case 1:{
                Intent intent = new Intent(activity, RegistrationOnGameActivity.class);
                (new IntentExtrasFunction(response, 0)).invoke(intent);
                // Request code 13 lets the details activity tell this screen's result apart.
                activity.startActivityForResult(intent, 13);
                break;
            }
            case 2:{
                ScheduleBottomSheet scheduleBottomSheet = new ScheduleBottomSheet();
                // Must be set before show, because the sheet builds its rows from openingTimes
                // when its view is created.
                scheduleBottomSheet.openingTimes = response.getOpenningTimes();
                FragmentManager manager=activity.getSupportFragmentManager();
                scheduleBottomSheet.show(manager, "ScheduleBottomSheet");
                break;
            }
            default:{
                RatePlaygroundBottomSheet sheet = new RatePlaygroundBottomSheet();
                // Opens in edit mode with the last rating filled in. The callback uses kind 1 and
                // forwards the submission to the presenter with this playground's id.
                sheet.editMode = true;
                sheet.rating = response.getLastRating();
                sheet.callback = new ReviewSubmitCallback(activity, response, 1);
                sheet.show(activity.getSupportFragmentManager(), "RatePlaygroundBottomSheet");
                break;
            }
        }
        return Unit.INSTANCE;
    }


}
