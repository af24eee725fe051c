/*
 * Moxy view command that replays a playground response onto one of three view types, picked by the
 * kind passed at construction. The constructor derives the command tag from the same kind.
 * AddToEndSingleStrategy keeps only the latest command with a given tag in the view state, so a
 * newer command with the same tag replaces the queued one.
 */
package playground.details;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;

import app.ui.playgrounds.PlaygroundsView;
import app.ui.registration.RegistrationView;

public final class ShowPlaygroundDataCommand extends ViewCommand {
    public final PlaygroundDetailsResponse response;
    public final int kind;
    @Override
    public void apply(MvpView mvpView) {
        // Kind 0 targets the details view and 1 the playgrounds list view; both use the
        // afterSuccessLoadPlayground tag. Kind 2 and any other value target the registration view.
        switch (kind){
            case 0:
                PlaygroundDetailsView viewRemove=(PlaygroundDetailsView)mvpView;
                viewRemove.afterSuccessLoadPlayground(response);
                break;
            case 1:
                PlaygroundsView viewN= (PlaygroundsView) mvpView;
                viewN.afterSuccessLoadPlayground(response);
                break;
            case 2:
                RegistrationView viewN3= (RegistrationView) mvpView;
                viewN3.afterSuccessRegistrationOnGame(response);
                break;
            default:
                RegistrationView viewN2= (RegistrationView) mvpView;
                viewN2.showPlaygroundData(response);
                break;
        }
    }

    public ShowPlaygroundDataCommand(PlaygroundDetailsResponse response, int i) {
        // Tag by kind: 2 gives afterSuccessRegistrationOnGame, 3 gives showPlaygroundData, and 0,
        // 1 or any other value give afterSuccessLoadPlayground.
        super(i != 2 ? (i != 3 ? "afterSuccessLoadPlayground" : "showPlaygroundData") : "afterSuccessRegistrationOnGame", AddToEndSingleStrategy.class);
        this.kind=i;
        this.response = response;
    }
}
