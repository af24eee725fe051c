/*
 * Binds one TeamPlayer per roster row in item_team_player. It sets the avatar and initial through
 * TeamFormatter.bindAvatar, the name with nickname, an info line, a badge and the row opacity.
 * Everything except the name and avatar depends on whether the player has a pending request and
 * whether they are captain.
 */
package app.teamlist;

import ru.pelrafen.R;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.internal.measurement.E2_2;

import app.reminders.GameReminders;

import ru.pelrafen.data.model.remote.teams.TeamPlayer;

/**
 * Строка ростера в экране команды. Три состояния:
 * - pending (request != null): "Приглашён, ждём ответа", приглушено;
 * - captain: метка "Капитан" и "№ · Позиция";
 * - обычный игрок: только "№ · Позиция".
 */
public final class TeamPlayerItemAdapter extends x1.f_2 {

    public TeamPlayerItemAdapter() {
        super(R.layout.item_team_player, null);
    }

    @Override
    public final void o(BaseViewHolder baseViewHolder, Object obj) {
        TeamPlayer teamPlayer = (TeamPlayer) obj;
        r5.h.f(teamPlayer, "item");
        TeamFormatter.bindAvatar(
                (ImageView) baseViewHolder.getView(R.id.avatarImage),
                (TextView) baseViewHolder.getView(R.id.initialsText),
                teamPlayer.getAvatar(),
                teamPlayer.getFirstName());
        // A pending request replaces the info line. Otherwise the number and position go to
        // d5.k_2.o0, with "Амплуа не указано" when there is no position title. The badge reads
        // "Приглашён" when a request is pending and "Капитан" otherwise. It is hidden only when
        // the player is neither captain nor pending, so a pending captain shows "Приглашён".
        baseViewHolder
                .setText(R.id.nameText,
                        GameReminders.formatTitleWithHandle(teamPlayer.getFullName(), teamPlayer.getNickname()))
                .setText(R.id.infoText, teamPlayer.getRequest() != null
                        ? "Приглашён, ждём ответа"
                        : d5.k_2.o0(d5.i_2.e0(new String[]{
                                teamPlayer.getNumber() != null
                                        ? E2_2.d(teamPlayer.getNumber().intValue(), "№ ")
                                        : null,
                                teamPlayer.getPosition() != null && teamPlayer.getPosition().getTitle() != null
                                        ? (String) teamPlayer.getPosition().getTitle()
                                        : "Амплуа не указано"
                        }), " · ", null, null, null, 62))
                .setText(R.id.badgeLabel, teamPlayer.getRequest() != null ? "Приглашён" : "Капитан")
                .setGone(R.id.badgeLabel, !teamPlayer.isCaptain() && teamPlayer.getRequest() == null);
        // Pending rows are dimmed to 60% opacity, and other rows are set back to full opacity
        // because a recycled view keeps its previous alpha.
        baseViewHolder.itemView.setAlpha(teamPlayer.getRequest() != null ? 0.6f : 1.0f);
    }
}
