/*
 * Carries one playground response to one of five view methods; variant chooses both the tag from
 * TAGS and the view type apply casts to.
 */
package app.mvp.glue;

import addresssearch.ResultsPageView;

import app.ui.playgrounds.PlaygroundsView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import playground.setup.callbacks.SetupPlaygroundView;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

import searchscreen.ResultDataReceiver;

/**
 * The view states' one-playground command: variant 0 is ResultDataReceiver.selectedPlace,
 * 1 ResultsPageView.selectedPlace, 2 and 3 SetupPlaygroundView.afterSuccessCreatePlayground and
 * afterSuccessUploadPlaygroundsImages, 4 PlaygroundsView.afterSelectPlaceOnSearchScreen.
 */
public final class SelectedPlaceCommand extends ViewCommand
{
    /**
     * Variants 0 and 1 share the tag selectedPlace; the order must match apply's cases, and a
     * variant outside 0 to 4 throws ArrayIndexOutOfBoundsException in the constructor.
     */
    private static final String[] TAGS = {"selectedPlace", "selectedPlace", "afterSuccessCreatePlayground",
            "afterSuccessUploadPlaygroundsImages", "afterSelectPlaceOnSearchScreen"};

    public final PlaygroundItemResponse place;
    public final int variant;

    public SelectedPlaceCommand(final PlaygroundItemResponse place, final int variant)
    {
        super(TAGS[variant], AddToEndSingleStrategy.class);
        this.place = place;
        this.variant = variant;
    }

    @Override
    public final void apply(MvpView mvpView)
    {
        switch (variant)
        {
            case 0:
                ((ResultDataReceiver) mvpView).selectedPlace(place);
                break;
            case 1:
                ((ResultsPageView) mvpView).selectedPlace(place);
                break;
            // Variants 2 and 3 cast to the same SetupPlaygroundView, one after creating the
            // playground and one after uploading its images.
            case 2:
                ((SetupPlaygroundView) mvpView).afterSuccessCreatePlayground(place);
                break;
            case 3:
                ((SetupPlaygroundView) mvpView).afterSuccessUploadPlaygroundsImages(place);
                break;
            // Only variant 4 arrives here, because the constructor's TAGS lookup rejects any value
            // outside 0 to 4.
            default:
                ((PlaygroundsView) mvpView).afterSelectPlaceOnSearchScreen(place);
                break;
        }
    }
}
