/*
 * Carries out two profile actions picked by kind, both reading the same ProfileResponse and
 * ProfileFragment. Kind 0 gathers a name, detail lines and an avatar from the profile and passes
 * them to StoryRenderer.createStoryObservable to render a player story. Any other kind opens the
 * profile's Instagram page, in the Instagram app when it can and otherwise in whatever app handles
 * the link.
 */
package app.mvp.glue;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.ui.main.profile.ProfileFragment;

import app.reminders.StoryRenderer;
import app.text.StringFormatter;

public final class ProfileShareAction implements q5.l_2 {
    public final int kind;
    public final ProfileResponse response;
    public final ProfileFragment fragment;

    public ProfileShareAction(ProfileResponse profileResponse, ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.response = profileResponse;
        this.fragment = profileFragment;
    }

    @Override
    public final Object i(Object obj) {
        c5.m_2 unit = c5.m_2.a;
        ProfileResponse profileResponse = this.response;
        ProfileFragment profileFragment = this.fragment;
        switch (this.kind) {
            case 0:
                r5.h.f((RelativeLayout) obj, "it");
                List list = profileResponse.getSport();
                if (list == null) {
                    list = d5.t_2.o;
                }
                Iterable<ProfileResponse.Sport> iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                // Each sport with a sport-type title yields one line. A sport whose type or title
                // is missing is dropped, while a missing level still keeps the sport's title.
                for (ProfileResponse.Sport sport : iterable) {
                    ProfileResponse.SportType sportType = sport.getSportType();
                    String title = sportType != null ? sportType.getTitle() : null;
                    if (title != null) {
                        ProfileResponse.GameLevel gameLevel = sport.getGameLevel();
                        String title2 = gameLevel != null ? gameLevel.getTitle() : null;
                        if (title2 != null) {
                            // Locale.ROOT keeps the lowercasing the same on every device locale,
                            // so Turkish casing rules, for example, cannot alter a level title.
                            title2 = title2.toLowerCase(Locale.ROOT);
                            r5.h.e(title2, "toLowerCase(...)");
                        }
                        // The sport title and the lowercased level, which may be null, are handed
                        // with the separator " · " to d5.k_2.o0 to form the line.
                        title = d5.k_2.o0(d5.i_2.e0(new String[]{title, title2}), " · ", null, null, null, 62);
                    }
                    if (title != null) {
                        arrayList.add(title);
                    }
                }
                int backgroundColor = StoryRenderer.BACKGROUND_COLOR;
                Context requireContext = profileFragment.requireContext();
                r5.h.e(requireContext, "requireContext(...)");
                String fullName = d5.k_2.o0(d5.i_2.e0(new String[]{profileResponse.getFirstName(), profileResponse.getLastName()}), " ", null, null, null, 62);
                String nickname = profileResponse.getNickname();
                String city = profileResponse.getCity();
                // The nickname gets an "@" prefix unless y5.g.C0 holds for it. The city is kept
                // unless it is null or y5.g.C0 holds. A dropped value enters the array as null,
                // and the sport lines are passed in alongside.
                ArrayList details = d5.k_2.p0(d5.i_2.e0(new String[]{nickname != null ? (y5.g.C0(nickname) ? null : "@" + nickname) : null, city == null || y5.g.C0(city) ? null : city}), arrayList);
                List teams = profileResponse.getTeams();
                if (teams == null) {
                    teams = d5.t_2.o;
                }
                // Team labels come from what d5.k_2.t0 returns for the limit 2. Each named team
                // reads Команда «name», meaning team «name», and an unnamed team adds nothing.
                Iterable<ProfileResponse.TeamOfPlayer> shownTeams = (Iterable<ProfileResponse.TeamOfPlayer>) d5.k_2.t0(teams, 2);
                ArrayList arrayList2 = new ArrayList();
                for (ProfileResponse.TeamOfPlayer teamOfPlayer : shownTeams) {
                    String name = teamOfPlayer.getName();
                    String teamLabel = name != null ? StringFormatter.concat("Команда «", name, "»") : null;
                    if (teamLabel != null) {
                        arrayList2.add(teamLabel);
                    }
                }
                ArrayList lines = d5.k_2.p0(details, arrayList2);
                String avatar = profileResponse.getAvatar();
                String firstName = profileResponse.getFirstName();
                // The story gets the heading Игрок (player), the full name, the lines, the avatar,
                // the first name and a fixed footer line.
                StoryRenderer.createStoryObservable(requireContext, "Игрок", fullName, lines, avatar, firstName, "Yard League — играем во дворе");
                return unit;
            default:
                r5.h.f((AppCompatImageView) obj, "it");
                String link = E2_2.l("http://instagram.com/_u/", profileResponse.getInstagram());
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                // Pinning the package sends the link to the Instagram app. If that app is not
                // installed, startActivity throws ActivityNotFoundException, and the catch retries
                // with an unpinned intent that any link viewer can open.
                intent.setPackage("com.instagram.android");
                try {
                    profileFragment.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    profileFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                }
                return unit;
        }
    }
}
