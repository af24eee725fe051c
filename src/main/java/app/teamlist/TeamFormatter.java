/*
 * Builds Russian display text for team screens and binds avatar views. The age and player-count
 * formatters pick the noun ending from the number's last two digits. buildRequestText turns a team
 * request into a title and comment pair in one of four cases, reusing formatAge and
 * formatTeamSubtitle. formatTeamSubtitle joins the sport and the city, and bindAvatar sets an
 * initial letter and then loads or clears the photo with Glide.
 */
package app.teamlist;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.E2_2;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamPlayer;
import ru.pelrafen.data.model.remote.teams.TeamRequestResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;

public abstract class TeamFormatter {

    public static final String formatAge(Integer num) {
        // A null age yields null rather than text, so callers that join parts can leave it out.
        if (num == null) {
            return null;
        }
        String str = "лет";
        // Endings 11 to 14 keep "лет"; otherwise a last digit of 1 gives "год", 2 to 4 give
        // "года", and the rest give "лет". For example, 21 gives 21 % 100 = 21 and last digit 1,
        // so "21 год"; 112 gives 12, so "112 лет".
        if (11 > num.intValue() % 100 || num.intValue() % 100 >= 15) {
            if (num.intValue() % 10 == 1) {
                str = "год";
            } else {
                int intValue = num.intValue() % 10;
                str = (2 <= intValue && intValue < 5) ? "года" : "лет";
            }
        }
        return num + " " + str;
    }

    public static final String formatPlayerCount(int i) {
        String str = "игроков";
        // Same rule as formatAge: 3 gives "3 игрока", 13 gives "13 игроков", and 101 (101 % 100 =
        // 1, last digit 1) gives "101 игрок".
        if (11 > i % 100 || i % 100 >= 15) {
            int i2 = i % 10;
            if (i2 == 1) {
                str = "игрок";
            } else if (2 <= i2 && i2 < 5) {
                str = "игрока";
            }
        }
        return i + " " + str;
    }

    /**
     * Заголовок и комментарий для заявки: гостевое участие в событии, вызов на матч,
     * приглашение в команду или просьба вступить. К комментарию добавляется
     * предупреждение, если в профиле нет вида спорта.
     */
    public static final c5.g buildRequestText(TeamRequestResponse teamRequestResponse) {
        r5.h.f(teamRequestResponse, "item");
        String sportMissing = teamRequestResponse.getSportMissing();
        // The warning is built only when sportMissing is non-null and not accepted by y5.g.C0.
        String sportWarning = (sportMissing == null || y5.g.C0(sportMissing))
                ? null
                : B4.a_2.l("⚠️ в профиле нет вида спорта «",
                        sportMissing, "»");
        TeamResponse team = teamRequestResponse.getTeam();
        String name = team != null ? team.getName() : null;
        if (name == null) {
            name = "";
        }
        TeamPlayer player = teamRequestResponse.getPlayer();
        TeamEventResponse event = teamRequestResponse.getEvent();
        // The event line is the playground title plus the date and time piece, passed to d5.k_2.o0
        // with " · "; it is null when the request has no event.
        String formatEventDateTime = event != null ? d5.k_2.o0(d5.i_2.e0(new String[]{
                        event.getPlayground() != null ? event.getPlayground().getTitle() : null,
                        E2_2.f(DateFormatter.formatDate(event.getDate(), true), " в ", event.getTime())}),
                " · ", null, null, null, 62) : null;
        String playerName = "Игрок";
        c5.g texts;
        // The order of cases decides the text. A "guest" request with an event comes first. Any
        // other request with an event is read as a match call from the event's team, whatever its
        // kind. Without an event, "invite" comes next, and everything else is treated as a player
        // asking to join.
        if (event != null && r5.h.a(teamRequestResponse.getKind(), "guest")) {
            if (player != null && player.getFullName() != null) {
                playerName = player.getFullName();
            }
            texts = new c5.g(playerName + " хочет сыграть за «" + name + "» на "
                    + (event.isMatch() ? "матч" : "тренировку"),
                    formatEventDateTime != null ? formatEventDateTime : "");
        } else if (event != null) {
            TeamEventResponse.TeamBrief eventTeam = event.getTeam();
            String eventTeamName = eventTeam != null ? eventTeam.getName() : null;
            if (eventTeamName == null) {
                eventTeamName = "";
            }
            texts = new c5.g("Команда «" + eventTeamName + "» зовёт «" + name + "» сыграть матч",
                    formatEventDateTime != null ? formatEventDateTime : "");
        } else if (r5.h.a(teamRequestResponse.getKind(), "invite")) {
            String title = B4.a_2.l("Вас зовут в команду «", name, "»");
            TeamResponse inviteTeam = teamRequestResponse.getTeam();
            // An invite's subtitle combines the team subtitle and a captain part; the captain part
            // is dropped when the name is null or accepted by y5.g.C0.
            String teamSubtitle = inviteTeam != null ? TeamFormatter.formatTeamSubtitle(inviteTeam) : null;
            TeamResponse captainTeam = teamRequestResponse.getTeam();
            String captainName = captainTeam != null ? captainTeam.getCaptainName() : null;
            String captain = (captainName != null && !y5.g.C0(captainName)) ? "капитан ".concat(captainName) : null;
            texts = new c5.g(title, d5.k_2.o0(d5.i_2.e0(new String[]{teamSubtitle, captain}),
                    " · ", null, null, null, 62));
        } else {
            if (player != null && player.getFullName() != null) {
                playerName = player.getFullName();
            }
            String positionTitle = player != null && player.getPosition() != null
                    ? player.getPosition().getTitle()
                    : null;
            // With no player the title uses the default "Игрок", and the subtitle pieces become
            // null before joining.
            texts = new c5.g(playerName + " хочет в команду «" + name + "»",
                    d5.k_2.o0(d5.i_2.e0(new String[]{positionTitle,
                            TeamFormatter.formatAge(player != null ? player.getAge() : null)}), " · ", null, null, null, 62));
        }
        String title = (String) texts.o;
        String subtitle = (String) texts.p;
        // The subtitle and the sport warning go on separate lines; a subtitle accepted by y5.g.C0
        // is dropped, so a request with neither gives whatever d5.k_2.o0 returns for two nulls.
        String comment = d5.k_2.o0(d5.i_2.e0(new String[]{
                !y5.g.C0(subtitle) ? subtitle : null, sportWarning
        }), "\n", null, null, null, 62);
        return new c5.g(title, comment);
    }

    public static final void bindAvatar(ImageView image, TextView letter, String imageUrl, String firstName) {
        r5.h.f(image, "image");
        r5.h.f(letter, "letter");
        // A null first name clears the letter; otherwise the letter comes from y5.g.M0 applied to
        // the y5.g.N0 result.
        letter.setText(firstName == null ? "" : y5.g.M0(1, y5.g.N0(firstName).toString()));
        // Without a URL the Glide request on this view is cleared before the drawable is removed,
        // so a load still pending for a recycled row cannot fill it later.
        if (imageUrl == null || imageUrl.length() == 0) {
            RequestManager requestManager = Glide.with(image);
            requestManager.clear(image);
            image.setImageDrawable(null);
        } else {
            Glide.with(image).load(imageUrl).circleCrop().into(image);
        }
    }

    public static final String formatTeamSubtitle(TeamResponse teamResponse) {
        String city;
        r5.h.f(teamResponse, "<this>");
        String sportTitle = teamResponse.getSportTypeTitle();
        String teamCity = teamResponse.getCity();
        String[] parts = new String[2];
        parts[0] = sportTitle;
        // A blank city is dropped, while the sport title is passed on as it is.
        if (teamCity == null || y5.g.C0(teamCity)) city = null;
        else city = teamCity;
        parts[1] = city;

        return d5.k_2.o0(d5.i_2.e0(parts), " · ", null, null, null, 62);
    }
}
