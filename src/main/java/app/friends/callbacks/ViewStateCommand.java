/*
 * Moxy view command that replays one of two view calls. The ProfileResponse constructor sets kind
 * 0 and calls showProfileDetails on MyFriendsView; the list constructor sets kind 1 and calls
 * showAllCoverage on FilterView. Both use AddToEndSingleStrategy, so a newer command with the same
 * tag replaces the queued one.
 */
package app.friends.callbacks;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

import app.playgrounds.filter.FilterView;

/**
 * View state commands for profile details and coverage lists.
 */
public final class ViewStateCommand extends ViewCommand {
    public final int kind;
    public final Object payload;
    public final int position;

    public ViewStateCommand(ProfileResponse payload, int position) {
        super("showProfileDetails", AddToEndSingleStrategy.class);
        kind = 0;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void apply(MvpView view) {
        switch (kind) {
            case 0:
                ((MyFriendsView) view).showProfileDetails((ProfileResponse) payload, position);
                break;
            default: {
                ((FilterView) view).showAllCoverage((List) payload, position);
            }
        }
    }

    public ViewStateCommand(int position, List payload) {
        super("showAllCoverage", AddToEndSingleStrategy.class);
        kind = 1;
        this.payload = payload;
        this.position = position;
    }

}
