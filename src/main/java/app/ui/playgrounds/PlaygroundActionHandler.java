/*
 * Click callback for the playground details card, with action choosing the behaviour. Action 0
 * toggles the favourite, 1 opens game registration, 2 shows the schedule sheet, and any other
 * value opens the rating sheet in edit mode. Each branch uses the PlaygroundDetailsResponse and
 * PlaygroundsFragment captured at construction, and every branch returns m_2.a.
 */
package app.ui.playgrounds;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import c5.m_2;

import kotlin.jvm.internal.h;

import playground.details.IntentExtrasFunction;
import playground.details.ScheduleBottomSheet;
import rating.RatePlaygroundBottomSheet;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;

public final class PlaygroundActionHandler implements q5.l_2 {
    public final PlaygroundDetailsResponse response;
    public final PlaygroundsFragment fragment;
    public final int action;

    @Override
    public final Object i(Object view) {
        m_2 result;
        switch(this.action) {
            case 0:
                h.f((AppCompatImageView) view, "it");
                // The current fragment.isFavorite flag picks the presenter call: true removes the
                // playground from favourites and false adds it. Both calls use the id from the
                // response.
                if (fragment.isFavorite) {
                    PlaygroundsPresenter deletePresenter = fragment.getPresenter();
                    Integer deleteId = response.getId();
                    h.c(deleteId);
                    deletePresenter.deletePlaygroundFromFavorite(deleteId);
                } else {
                    PlaygroundsPresenter addPresenter = fragment.getPresenter();
                    Integer addId = response.getId();
                    h.c(addId);
                    addPresenter.addPlaygroundToFavorite(addId);
                }

                result = m_2.a;
                break;
            case 1:
                h.f((AppCompatButton) view, "it");
                IntentExtrasFunction extras = new IntentExtrasFunction(response, 1);
                Fragment host = fragment;
                FragmentActivity activity = host.getActivity();
                h.c(activity);
                // IntentExtrasFunction with mode 1 fills the intent extras from the response.
                // Request code 13 differs from 12, which the filter screen uses, so the two
                // results can be told apart.
                Intent intent = new Intent(activity, RegistrationOnGameActivity.class);
                extras.invoke(intent);
                host.startActivityForResult(intent, 13);
                result = m_2.a;
                break;
            case 2:
                h.f((AppCompatTextView) view, "it");
                ScheduleBottomSheet scheduleSheet = new ScheduleBottomSheet();
                // The sheet's openingTimes field is set from the response before show is called,
                // and the tag "ScheduleBottomSheet" names the sheet in the child fragment manager.
                scheduleSheet.openingTimes = response.getOpenningTimes();
                scheduleSheet.show(fragment.getChildFragmentManager(), "ScheduleBottomSheet");
                result = m_2.a;
                break;
            default:
                h.f((AppCompatButton) view, "it");
                RatePlaygroundBottomSheet rateSheet = new RatePlaygroundBottomSheet();
                // Opens in edit mode with the last rating prefilled. The callback is a
                // ReviewSubmitHandler with action 1 bound to the same fragment and response, so
                // submissions reach the presenter's sendReview or updateReview.
                rateSheet.editMode = true;
                rateSheet.rating = response.getLastRating();
                rateSheet.callback = new ReviewSubmitHandler(fragment, response, 1);
                rateSheet.show(fragment.getChildFragmentManager(), "RatePlaygroundBottomSheet");
                result = m_2.a;
        }

        return result;
    }

    /**
     * Both constructors set the same three fields and differ only in argument order.
     */
    public PlaygroundActionHandler(PlaygroundDetailsResponse response, PlaygroundsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
        this.response = response;
    }

    public PlaygroundActionHandler(PlaygroundsFragment fragment, PlaygroundDetailsResponse response, int action) {
        this.action = action;
        this.fragment = fragment;
        this.response = response;
    }
}
