package app.teams.listeners;

import app.profile.ProfileSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

/**
 * Shows a team member's loaded profile in the profile sheet; its friend actions go through the
 * team card (NestedBitSet with the player's profile id).
 */
public final class TeamProfileClickListener implements Function1 {
    public final TeamPlayer player;
    public final TeamCardFragment fragment;
    public final long profileId;

    public TeamProfileClickListener(TeamPlayer player, TeamCardFragment fragment, long profileId) {
        this.player = player;
        this.fragment = fragment;
        this.profileId = profileId;
    }

    @Override
    public Object invoke(Object result) {
        ProfileSheet sheet = new ProfileSheet();
        sheet.profile = (ProfileResponse) result;
        // Your own row has no friend actions.
        sheet.hideActions = player.isMe();
        sheet.listener = new NestedBitSet(fragment, profileId, 1);
        sheet.show(fragment.getChildFragmentManager(), "ProfileDetailsBottomSheet");
        return Unit.INSTANCE;
    }
}
