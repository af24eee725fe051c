/*
 * Carries one ProfileResponse to a view through Moxy, with variant choosing both the command tag
 * and the method that apply() calls. Variants 0 and 1 show a profile on two different views, and
 * variants 2 to 4 report a finished friend action to MyFriendsView.
 */
package app.mvp.glue;

import ru.pelrafen.ui.main.profile.ProfileView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.friends.callbacks.MyFriendsView;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

public final class ProfileCommand extends ViewCommand
{
    public final ProfileResponse profile;
    // selects the view interface and method that apply() dispatches to
    public final int variant;

    public ProfileCommand(
            final ProfileResponse profile,
            final int variant)
    {
        // commandName is static because the tag has to be computed inside the super() call, before
        // any instance field can be read.
        super(commandName(variant), AddToEndSingleStrategy.class);
        this.variant = variant;
        this.profile = profile;
    }

    // Moxy command tag for each variant; unknown variants fall back to showProfile
    private static String commandName(final int variant)
    {
        switch (variant)
        {
            case 2:
                return "afterSuccessCancelFriendRequest";
            case 3:
                return "afterSuccessRemoveFriend";
            case 4:
                return "afterSuccessSendFriendRequest";
            // Variants 0 and 1 both get the tag showProfile, and so would any number above 4, even
            // though apply() would send such a number to afterSuccessSendFriendRequest. Valid
            // variants are therefore 0 to 4, the only range where the tag and the dispatch agree.
            default:
                return "showProfile";
        }
    }

    @Override
    public final void apply(MvpView mvpView)
    {
        switch (variant)
        {
            case 0:
                ((ProfileView) mvpView).showProfile(profile);
                break;
            case 1:
                ((app.listeners.EditProfileView) mvpView).showProfile(profile);
                break;
            case 2:
                ((MyFriendsView) mvpView).afterSuccessCancelFriendRequest(profile);
                break;
            case 3:
                ((MyFriendsView) mvpView).afterSuccessRemoveFriend(profile);
                break;
            // Handles variant 4 as well as any number not listed above.
            default:
                ((MyFriendsView) mvpView).afterSuccessSendFriendRequest(profile);
                break;
        }
    }
}
