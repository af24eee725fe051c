/*
 * Fills one list row per item into a BaseViewHolder. One adapter class serves cases 0 to 16 plus a
 * default review row, and the final type value fixed at construction chooses among them. Each
 * constructor hands a row layout and optional starting data to the superclass, and the single-int
 * constructor derives the layout from the type itself. The override o casts the item to the model
 * its type expects, then writes texts, checkbox states, colours and visibilities into the holder.
 * Images go through Glide or TeamFormatter.bindAvatar. Optional parts of composite lines are made
 * null or empty before being combined with ' · '.
 */
package adapters;

import A4.b_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.teamlist.DateFormatter;
import app.teamlist.TeamFormatter;

import app.reminders.GameReminders;

import app.notifications.listeners.NotificationTypeSwitchMap;

import app.repository.BaseRepository;

import app.text.StringFormatter;

import tournaments.TournamentFormatter;

import app.ui.util.DimensionUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.internal.measurement.E2_2;
import com.willy.ratingbar.ScaleRatingBar;

import d5.i_2;
import d5.k_2;
import d5.l_2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.h;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AdditionallyModel;
import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.data.model.local.ScheduleModel;
import ru.pelrafen.data.model.local.WorkTimeModel;
import ru.pelrafen.data.model.remote.bookings.CoachResponse;
import ru.pelrafen.data.model.remote.bookings.TournamentResponse;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.FriendStatus;
import ru.pelrafen.data.model.remote.resposne.NotificationResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationType;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundPicture;
import ru.pelrafen.data.model.remote.resposne.ReviewAuthor;
import ru.pelrafen.data.model.remote.resposne.ReviewModel;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.resposne.UserResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamRequestResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.common.ShirtView;

import x1.f_2;

import y5.g;
import y5.o;

public final class MultiTypeAdapter extends f_2 {
    /**
     * Fixed per adapter and read on every bind to choose both the model class the item is cast to
     * and the set of view ids that get filled.
     */
    public final int type;

    /**
     * The caller supplies both the layout and the starting data, so the layout must hold the ids
     * the branch for this type writes; type 8, for example, writes logoImage, logoLetters,
     * itemTeamName, itemTeamCoach, itemTeamMeta and itemTeamShirt.
     */
    public MultiTypeAdapter(int layoutResId, List data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Always uses the friend row layout and starts with no data, whatever the boolean is, so it
     * fits only types whose branch writes ids found in that layout.
     */
    public MultiTypeAdapter(int type, boolean flag) {
        super(R.layout.item_friend, null);
        this.type = type;
    }

    /**
     * Starts with no data; types 7, 13, 15 and 17 get their own layouts, and every other type,
     * such as 0 or 3, falls back to the notification layout.
     */
    public MultiTypeAdapter(int type) {
        // the item layout depends on the adapter type
        super(type == 7 ? R.layout.item_team : type == 13 ? R.layout.item_additionally : type == 15 ? R.layout.item_work_time : type == 17 ? R.layout.item_review : R.layout.item_notification, null);
        this.type = type;
    }

    @Override
    public final void o(BaseViewHolder holder, Object item) {
        // Dispatch is on the fixed type, not on the item's class, so every branch casts first and
        // an item of another model class fails with a ClassCastException at that cast. Each branch
        // returns on its own, and the default branch serves reviews, type 17 included.
        switch (this.type) {
            case 0: {
                FriendResponse friendResponse = (FriendResponse) item;
                h.f(friendResponse, "item");
                // Age starts empty, so a missing age or a null plural string still clears the age
                // view on a reused row. Otherwise the plural form for the whole-year count is
                // used, and intValue drops any fraction, so 30.8 shows as 30.
                String ageText = "";
                Number age = friendResponse.getAge();
                if (age != null) {
                    int intValue = age.intValue();
                    String quantityString = q().getResources().getQuantityString(R.plurals.years, intValue, Integer.valueOf(intValue));
                    if (quantityString != null) {
                        ageText = quantityString;
                    }
                }
                // The checkbox is hidden and the status icon shown first on every bind because
                // rows are recycled. Only accepted friends swap them, so a row reused after an
                // accepted friend keeps neither a stale checkbox nor a hidden status icon.
                holder.setVisible(R.id.itemFriendStatusImage, true).setVisible(R.id.itemFriendCheckbox, false);
                FriendStatus friendStatus = FriendStatus.ACCEPTED;
                String status = friendResponse.getFriendRequestStatus();
                String acceptedStatus = friendStatus.getStatus();
                // The raw status string is checked first against the accepted status and then
                // against the requested status; any other value ends in the last branch and shows
                // the add-friend icon.
                if (h.a(status, acceptedStatus)) {
                    // An accepted friend's row becomes selectable: the checkbox replaces the
                    // status icon and mirrors the model's isSelected flag, so the check state is
                    // restored from the model on each bind.
                    holder.setVisible(R.id.itemFriendStatusImage, false).setVisible(R.id.itemFriendCheckbox, true);
                    ((CheckBox) holder.getView(R.id.itemFriendCheckbox)).setChecked(friendResponse.isSelected());
                } else if (h.a(status, FriendStatus.REQUESTED.getStatus())) {
                    holder.setImageResource(R.id.itemFriendStatusImage, R.drawable.ic_friend_requested);
                } else {
                    holder.setImageResource(R.id.itemFriendStatusImage, R.drawable.ic_friend_add);
                }
                // The shown name is first and last name with a space between, handed with the
                // nickname to GameReminders.formatTitleWithHandle; the age text computed above
                // goes into its own view.
                holder.setText(R.id.itemFriendNickname, GameReminders.formatTitleWithHandle(E2_2.f(friendResponse.getFirstName(), " ", friendResponse.getLastName()), friendResponse.getNickname())).setText(R.id.itemFriendAge, ageText);
                b_2 view = (ScaleRatingBar) holder.getView(R.id.itemFriendRating);
                Float rating = friendResponse.getRating();
                // A missing rating shows as zero stars instead of keeping the previous row's
                // rating.
                view.setRating(rating != null ? rating.floatValue() : 0.0F);
                Context context = q();
                // The avatar is loaded with a circle crop into the friend avatar view.
                Glide.with(context).load(friendResponse.getAvatar()).circleCrop().into((ImageView) holder.getView(R.id.itemFriendAvatar));
                return;
            }
            case 1: {
                // Type 1 items are plain image addresses, not models, and the string is loaded
                // directly with a circle crop.
                String avatarUrl = (String) item;
                h.f(avatarUrl, "item");
                Context context = q();
                Glide.with(context).load(avatarUrl).circleCrop().into((ImageView) holder.getView(R.id.itemAvatarImage));
                return;
            }
            case 2: {
                FriendResponse friendResponse = (FriendResponse) item;
                h.f(friendResponse, "item");
                // Same age rule as type 0, with the empty fallback written for both the null age
                // and the null plural string.
                Number age = friendResponse.getAge();
                String ageText;
                if (age != null) {
                    int intValue = age.intValue();
                    String quantityString = q().getResources().getQuantityString(R.plurals.years, intValue, Integer.valueOf(intValue));
                    ageText = quantityString == null ? "" : quantityString;
                } else {
                    ageText = "";
                }
                String friendRequestStatus = friendResponse.getFriendRequestStatus();
                // Unlike type 0, an accepted friend gets its own icon here and the checkbox is
                // never touched.
                if (h.a(friendRequestStatus, FriendStatus.ACCEPTED.getStatus())) {
                    holder.setImageResource(R.id.itemFriendStatusImage, R.drawable.ic_friend_accepted);
                } else if (h.a(friendRequestStatus, FriendStatus.REQUESTED.getStatus())) {
                    holder.setImageResource(R.id.itemFriendStatusImage, R.drawable.ic_friend_requested);
                } else {
                    holder.setImageResource(R.id.itemFriendStatusImage, R.drawable.ic_friend_add);
                }
                BaseViewHolder text = holder.setText(R.id.itemFriendNickname, GameReminders.formatTitleWithHandle(E2_2.f(friendResponse.getFirstName(), " ", friendResponse.getLastName()), friendResponse.getNickname()));
                // Age and distance fill a two-slot array, and a null distance becomes an empty
                // string. With age text '25 years' and distance '2 km' the line reads '25 years ·
                // 2 km'; with no distance only the age part survives the filter below.
                String[] elements = new String[2];
                elements[0] = ageText;
                String distance = friendResponse.getDistance();
                elements[1] = distance != null ? distance : "";
                Iterable iterable = (Iterable) l_2.V(elements);
                ArrayList list = new ArrayList();
                for (Object element : iterable) {
                    // only non-blank parts are joined
                    if (!g.C0((String) element)) {
                        list.add(element);
                    }
                }
                // The kept parts go to k_2.o0 with ' · ' as the separator.
                text.setText(R.id.itemFriendAge, k_2.o0(list, " · ", null, null, null, 62));
                b_2 view = (ScaleRatingBar) holder.getView(R.id.itemFriendRating);
                Float rating = friendResponse.getRating();
                view.setRating(rating != null ? rating.floatValue() : 0.0F);
                Context context = q();
                Glide.with(context).load(friendResponse.getAvatar()).circleCrop().into((ImageView) holder.getView(R.id.itemFriendAvatar));
                return;
            }
            case 3: {
                NotificationResponse notificationResponse = (NotificationResponse) item;
                h.f(notificationResponse, "item");
                UserResponse user = notificationResponse.getUser();
                // Without a user the branch returns before writing any view.
                if (user != null) {
                    String ageText = "";
                    Number age = user.getAge();
                    if (age != null) {
                        int intValue = age.intValue();
                        String quantityString = q().getResources().getQuantityString(R.plurals.years, intValue, Integer.valueOf(intValue));
                        ageText = quantityString == null ? "" : quantityString;
                    }
                    NotificationType type = notificationResponse.getType();
                    // The switch map turns the enum ordinal into a small index. A null type gives
                    // -1 and leaves the description untouched; index 1 builds the friend-request
                    // text and index 2 the game invite. Any other index, 0 included, throws C4.d_2
                    // with argument 8 and so fails the bind.
                    int typeIndex = type == null ? -1 : NotificationTypeSwitchMap.$SwitchMap$ru$pelrafen$data$model$remote$resposne$NotificationType[type.ordinal()];
                    if (typeIndex != -1) {
                        if (typeIndex == 1) {
                            // The description is the notification_text template filled with the
                            // user's full name and the wants-friend string, then parsed as HTML by
                            // Html.fromHtml.
                            holder.setText(R.id.itemNotificationDescription, Html.fromHtml(q().getString(R.string.notification_text, user.getFullName(), q().getString(R.string.notification_wants_friend))));
                        } else {
                            if (typeIndex != 2) {
                                throw new C4.d_2(8);
                            }
                            // The invite string gets an empty first argument, then the time and
                            // address, and is nested as the second argument of the
                            // notification_text template before HTML parsing.
                            String invitation = q().getString(R.string.notification_game_invite, "", notificationResponse.getTime(), notificationResponse.getAddress());
                            h.e(invitation, "getString(...)");
                            Context context = q();
                            holder.setText(R.id.itemNotificationDescription, Html.fromHtml(context.getString(R.string.notification_text, user.getFullName(), invitation)));
                        }
                    }
                    Context context = q();
                    // Unlike the friend rows, this avatar is loaded without a circle crop.
                    Glide.with(context).load(user.getAvatar()).into((ImageView) holder.getView(R.id.itemAvatarImage));
                    String fullName = user.getFullName();
                    // A null full name becomes empty before formatTitleWithHandle adds the
                    // nickname, and the age text goes into itemFriendAge.
                    holder.setText(R.id.itemTeamName, GameReminders.formatTitleWithHandle(fullName == null ? "" : fullName, user.getNickname())).setText(R.id.itemFriendAge, ageText);
                    return;
                }
                return;
            }
            case 4: {
                TeamEventResponse event = (TeamEventResponse) item;
                h.f(event, "item");
                Locale locale = DateFormatter.locale;
                String kind;
                // The kind line is picked in a fixed order: tournament, then match, then training
                // with an invited team, then plain training. An event flagged as both tournament
                // and match therefore shows as a tournament.
                if (event.isTournament()) {
                    String eventTitle = event.getTitle();
                    kind = "Турнир: ".concat(eventTitle != null ? eventTitle : "");
                } else if (event.isMatch()) {
                    TeamEventResponse.TeamBrief team = event.getTeam();
                    String teamName;
                    if (team == null || (teamName = team.getName()) == null) {
                        teamName = "";
                    }
                    TeamEventResponse.TeamBrief opponent = event.getOpponent();
                    String opponentName = "";
                    if (opponent != null) {
                        String name = opponent.getName();
                        if (name != null) {
                            opponentName = name;
                        }
                    }
                    // A missing team or opponent name becomes an empty string, so one side may be
                    // blank but the text 'null' never appears from these two values.
                    kind = "Матч: " + teamName + " — " + opponentName;
                } else if (event.getInvitedTeam() != null) {
                    TeamEventResponse.TeamBrief invitedTeam = event.getInvitedTeam();
                    // The invited team's name is wrapped between a fixed prefix and a closing
                    // quote by StringFormatter.concat.
                    kind = StringFormatter.concat("Тренировка · ждём ответа «", invitedTeam != null ? invitedTeam.getName() : null, "»");
                } else {
                    kind = "Тренировка";
                }
                BaseViewHolder kindText = holder.setText(R.id.itemTeamEventKind, kind);
                // The place title may be null, and the city is made null when the place or its
                // city is missing or the city is blank, so either slot of the array below can be
                // absent.
                TeamEventResponse.Place playground = event.getPlayground();
                String title = playground != null ? playground.getTitle() : null;
                TeamEventResponse.Place cityPlace = event.getPlayground();
                String city;
                if (cityPlace == null || (city = cityPlace.getCity()) == null || g.C0(city)) {
                    city = null;
                }
                BaseViewHolder facilityText = kindText.setText(R.id.itemTeamEventFacility, k_2.o0(i_2.e0(new String[]{title, city}), " · ", null, null, null, 62));
                String score;
                // A score part exists only for past matches. With home 3 and away 1 it reads 'счёт
                // 3:1'; a missing score on either side gives the fixed not-entered text; future
                // events and non-matches get null.
                if (event.isMatch() && event.isPast()) {
                    if (event.getHomeScore() != null && event.getAwayScore() != null) {
                        Integer homeScore = event.getHomeScore();
                        Integer awayScore = event.getAwayScore();
                        score = "счёт " + homeScore + ":" + awayScore;
                    } else {
                        score = "счёт не внесён";
                    }
                } else {
                    score = null;
                }
                // Tournaments show only their start date after a fixed prefix. Other events
                // combine date with time, the going count while the event is still ahead, and the
                // score, and pass null parts through i_2.e0 before the ' · ' join.
                facilityText.setText(R.id.itemTeamEventSecondary, event.isTournament() ? "с ".concat(DateFormatter.formatDate(event.getDate(), false)) : k_2.o0(i_2.e0(new String[]{E2_2.f(DateFormatter.formatDate(event.getDate(), false), " в ", event.getTime()), !event.isPast() ? E2_2.d(event.getGoingCount(), "идут: ") : null, score}), " · ", null, null, null, 62));
                // The answer row gets visibility 8 (View.GONE) when the user cannot answer or the
                // event is over, and 0 (View.VISIBLE) otherwise, so a hidden row takes no space.
                holder.getView(R.id.itemTeamEventAnswerRow).setVisibility(!event.getCanAnswer() || event.isPast() ? 8 : 0);
                Button yesButton = (Button) holder.getView(R.id.itemTeamEventYesBtn);
                Button noButton = (Button) holder.getView(R.id.itemTeamEventNoBtn);
                Boolean myAnswer = event.getMyAnswer();
                h.f(yesButton, "yes");
                h.f(noButton, "no");
                // myAnswer has three states. TRUE marks yes, FALSE marks no, and null leaves both
                // buttons unmarked, because each button is set from its own comparison.
                DateFormatter.setAnswerState(yesButton, h.a(myAnswer, Boolean.TRUE));
                DateFormatter.setAnswerState(noButton, h.a(myAnswer, Boolean.FALSE));
                return;
            }
            case 5: {
                PlaygroundItemResponse place = (PlaygroundItemResponse) item;
                h.f(place, "item");
                Boolean teamPlace = place.getTeamPlace();
                Boolean trueValue = Boolean.TRUE;
                String placeTitle;
                // A team place wins over a favourite. Each gets its own fixed symbol prefix before
                // the title, and a place that is neither keeps its bare title.
                if (h.a(teamPlace, trueValue)) {
                    placeTitle = E2_2.l("\ud83c\udfe0 ", place.getTitle());
                } else if (h.a(place.isFavorites(), trueValue)) {
                    placeTitle = E2_2.l("★ ", place.getTitle());
                } else {
                    placeTitle = place.getTitle();
                }
                BaseViewHolder text = holder.setText(R.id.itemPlaceName, placeTitle);
                String address = place.getAddress();
                // A null address is shown as empty text, not left over from a reused row.
                text.setText(R.id.itemPlaceAddress, address != null ? address : "");
                return;
            }
            case 6: {
                TeamRequestResponse request = (TeamRequestResponse) item;
                h.f(request, "item");
                // TeamFormatter.buildRequestText returns both strings at once. Its o field becomes
                // the title in the description view, and its p field becomes the subtitle in the
                // date view.
                c5.g texts = TeamFormatter.buildRequestText(request);
                String title = (String) texts.o;
                String subtitle = (String) texts.p;
                holder.setText(R.id.itemNotificationDescription, title).setText(R.id.itemTeamRequestDate, subtitle);
                return;
            }
            case 7: {
                TeamResponse team = (TeamResponse) item;
                h.f(team, "item");
                // bindAvatar receives both the logo image view and the letters view along with the
                // logo and the name, leaving the choice between them to TeamFormatter.
                TeamFormatter.bindAvatar((ImageView) holder.getView(R.id.logoImage), (TextView) holder.getView(R.id.logoLetters), team.getLogo(), team.getName());
                BaseViewHolder text = holder.setText(R.id.itemTeamName, team.getName()).setText(R.id.itemTeamCoach, TeamFormatter.formatTeamSubtitle(team));
                // The captain part stays null when the name is null or blank; otherwise it gets
                // the fixed captain prefix. It is then combined with the player count from
                // TeamFormatter.formatPlayerCount.
                String captainText = null;
                String captainName = team.getCaptainName();
                if (captainName != null) {
                    if (g.C0(captainName)) {
                        captainName = null;
                    }
                    if (captainName != null) {
                        captainText = "Капитан: ".concat(captainName);
                    }
                }
                // After the meta line, the shirt view is given the team's shirt variant on every
                // bind.
                text.setText(R.id.itemTeamMeta, k_2.o0(i_2.e0(new String[]{captainText, TeamFormatter.formatPlayerCount(team.getPlayersCount())}), " · ", null, null, null, 62));
                ((ShirtView) holder.getView(R.id.itemTeamShirt)).setVariant(team.getShirt());
                return;
            }
            case 8: {
                // The second line holds sport type, city and formatted dates; any of the three may
                // be absent and is passed through i_2.e0 before the ' · ' join.
                String[] parts = new String[3];
                TournamentResponse tournament = (TournamentResponse) item;
                h.f(tournament, "item");
                TeamFormatter.bindAvatar((ImageView) holder.getView(R.id.logoImage), (TextView) holder.getView(R.id.logoLetters), tournament.getLogo(), tournament.getName());
                BaseViewHolder text = holder.setText(R.id.itemTeamName, tournament.getName());
                parts[0] = tournament.getSportTypeTitle();
                parts[1] = tournament.getCity();
                parts[2] = TournamentFormatter.formatDates(tournament);
                BaseViewHolder coachText = text.setText(R.id.itemTeamCoach, k_2.o0(i_2.e0(parts), " · ", null, null, null, 62));
                String organizer = tournament.getOrganizer();
                int price = tournament.getPrice();
                // A price above zero is shown in rubles, so 500 gives '500 ₽', and zero or less
                // gives the free text. The team count comes from StringFormatter.formatRatio over
                // registered and maximum teams. The shirt view is set gone for every tournament
                // row.
                coachText.setText(R.id.itemTeamMeta, k_2.o0(i_2.e0(new String[]{organizer, price > 0 ? price + " ₽" : "бесплатно", StringFormatter.formatRatio(tournament.getRegisteredTeams(), tournament.getMaxTeams(), "команд ", "/")}), " · ", null, null, null, 62)).setGone(R.id.itemTeamShirt, true);
                return;
            }
            case 9: {
                SportTypeResponse sportType = (SportTypeResponse) item;
                h.f(sportType, "item");
                // Sport rows show the title and mirror the model's selected flag in the checkbox.
                holder.setText(R.id.itemSportValue, sportType.getTitle());
                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(sportType.isSelected());
                return;
            }
            case 10: {
                CoachResponse coach = (CoachResponse) item;
                h.f(coach, "item");
                TeamFormatter.bindAvatar((ImageView) holder.getView(R.id.itemAvatarImage), (TextView) holder.getView(R.id.initialsText), coach.getPhoto(), coach.getName());
                BaseViewHolder text = holder.setText(R.id.itemTeamName, coach.getName());
                int stars = coach.getStars();
                // stars and 5 - stars are the counts handed to o.p0 for the filled and empty
                // symbols. A 3-star coach gets counts 3 and 2, for five symbols in total when
                // stars lies between 0 and 5.
                String starsText = E2_2.e(o.p0(stars, "★"), o.p0(5 - stars, "☆"));
                Number hourPrice = coach.getHourPrice();
                // A present hourly price is cut to a whole number by intValue and given the
                // per-hour ruble suffix, so 1500.0 gives '1500 ₽/час'; a null price leaves that
                // part null.
                BaseViewHolder detailsText = text.setText(R.id.itemTeamRequestDate, k_2.o0(i_2.e0(new String[]{starsText, hourPrice != null ? hourPrice.intValue() + " ₽/час" : null}), " · ", null, null, null, 62));
                Boolean freeStatus = coach.isFree();
                // isFree has three outcomes. TRUE shows the free label in the free colour, FALSE
                // shows the busy label in the secondary colour, and null hides the badge
                // completely. The colour is resolved through D.b_2.a with the Context from q().
                detailsText.setText(R.id.badgeLabel, h.a(freeStatus, Boolean.TRUE) ? "Свободен" : "Занят").setTextColor(R.id.badgeLabel, D.b_2.a(q(), h.a(coach.isFree(), Boolean.TRUE) ? R.color.status_free : R.color.text_secondary)).setGone(R.id.badgeLabel, coach.isFree() == null);
                return;
            }
            case 11: {
                PlaygroundItemResponse playgroundItemResponse = (PlaygroundItemResponse) item;
                h.f(playgroundItemResponse, "item");
                // Playground texts come straight from the model. The rating uses Float.toString,
                // so 4.5 shows as '4.5', and a null rating passes null text; the review count is
                // turned into a string.
                BaseViewHolder text = holder.setText(R.id.tvTitle, playgroundItemResponse.getTitle()).setText(R.id.tvAddress, playgroundItemResponse.getAddress()).setText(R.id.tvWorkStatus, playgroundItemResponse.getStatus());
                Float rating = playgroundItemResponse.getRating();
                text.setText(R.id.tvRate, rating != null ? rating.toString() : null).setText(R.id.tvCountRate, String.valueOf(playgroundItemResponse.getReviewsCount()));
                AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.imageView);
                List<PlaygroundPicture> list = playgroundItemResponse.getPlaygroundPictures();
                // The cover picture is taken from the picture list by k_2.l0, and with no list the
                // address passed to Glide is null.
                PlaygroundPicture picture = list != null ? (PlaygroundPicture) k_2.l0(list) : null;
                com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
                // The image is center-cropped first and rounded afterwards. DimensionUtils.dpToPx
                // converts 16 dp to pixels so the corner radius matches across screen densities.
                Context context = q();
                ((RequestBuilder) ((RequestManager) Glide.with(context)).asDrawable().load(picture != null ? picture.getPictureUrl() : null)).apply(options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(16)))).into(imageView);
                return;
            }
            case 12: {
                PhotoModel photoModel = (PhotoModel) item;
                h.f(photoModel, "item");
                Context context = q();
                RequestManager requestManager = Glide.with(context);
                File file = photoModel.getFile();
                // Local photos load from their File with no transform.
                requestManager.asDrawable().load(file).into((ImageView) holder.getView(R.id.itemPhotoImage));
                return;
            }
            case 13: {
                AdditionallyModel additionallyModel = (AdditionallyModel) item;
                h.f(additionallyModel, "item");
                holder.setText(R.id.itemAdditionallyValue, additionallyModel.getTitle());
                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(additionallyModel.isSelected());
                return;
            }
            case 14: {
                PhotoModel photoModel = (PhotoModel) item;
                h.f(photoModel, "item");
                com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
                Context context = q();
                RequestManager requestManager = Glide.with(context);
                File file = photoModel.getFile();
                // Same file load as type 12, but center-cropped and given 16 dp rounded corners.
                requestManager.asDrawable().load(file).apply(options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(16)))).into((ImageView) holder.getView(R.id.itemPhotoImage));
                return;
            }
            case 15: {
                WorkTimeModel workTimeModel = (WorkTimeModel) item;
                h.f(workTimeModel, "item");
                // The day label and the start and end time strings fill the three text views, and
                // the checkbox mirrors isSelected.
                holder.setText(R.id.itemAdditionallyValue, workTimeModel.getDay()).setText(R.id.itemFillingStartBtn, workTimeModel.getStartTime()).setText(R.id.itemFillingEndBtn, workTimeModel.getEndTime());
                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(workTimeModel.isSelected());
                // A selected day shows the time row with 0 (View.VISIBLE). An unselected day uses
                // 4 (View.INVISIBLE), which hides the row but keeps its space, so row height stays
                // the same.
                if (workTimeModel.isSelected()) {
                    ((LinearLayout) holder.getView(R.id.itemFillingTimerLl)).setVisibility(0);
                    return;
                } else {
                    ((LinearLayout) holder.getView(R.id.itemFillingTimerLl)).setVisibility(4);
                    return;
                }
            }
            case 16: {
                ScheduleModel scheduleModel = (ScheduleModel) item;
                h.f(scheduleModel, "item");
                holder.setText(R.id.tvDay, scheduleModel.getDay()).setText(R.id.tvHours, scheduleModel.getOpenTime());
                // A null opening time means a day off: the day_off string replaces the hours in
                // the secondary colour. Otherwise the hours appear in the primary colour,
                // overwriting the text set just above.
                if (scheduleModel.getOpenTime() == null) {
                    holder.setText(R.id.tvHours, q().getString(R.string.day_off)).setTextColor(R.id.tvHours, BaseRepository.getColor(R.color.text_secondary));
                } else {
                    holder.setText(R.id.tvHours, scheduleModel.getOpenTime()).setTextColor(R.id.tvHours, BaseRepository.getColor(R.color.text_primary));
                }
                // The current day recolours both texts in the accent colour after the hours colour
                // has been chosen, so the accent wins over both day-off and primary colouring.
                if (scheduleModel.isCurrentDay()) {
                    holder.setTextColor(R.id.tvDay, BaseRepository.getColor(R.color.accent_text)).setTextColor(R.id.tvHours, BaseRepository.getColor(R.color.accent_text));
                    return;
                }
                return;
            }
            default: {
                // The default branch binds reviews, so every type not matched above, 17 included,
                // must be given ReviewModel items.
                ReviewModel reviewModel = (ReviewModel) item;
                h.f(reviewModel, "item");
                ReviewAuthor reviewAuthor = reviewModel.getAuthor();
                BaseViewHolder text = holder.setText(R.id.itemRateFeedback, reviewModel.getReview());
                Resources resources = q().getResources();
                // The author's age follows the same plural rule as the friend rows and stays empty
                // when the author or the age is missing.
                String ageText = "";
                if (reviewAuthor != null) {
                    Number age = reviewAuthor.getAge();
                    if (age != null) {
                        int intValue = age.intValue();
                        String quantityString = resources.getQuantityString(R.plurals.years, intValue, Integer.valueOf(intValue));
                        if (quantityString != null) {
                            ageText = quantityString;
                        }
                    }
                }
                BaseViewHolder ageView = text.setText(R.id.itemFriendAge, ageText);
                String fullName;
                // A missing author or full name falls back to a fixed placeholder name.
                if (reviewAuthor == null || (fullName = reviewAuthor.getFullName()) == null) {
                    fullName = "Игрок";
                }
                ageView.setText(R.id.itemRateUsername, fullName);
                // With no author the avatar request is given null, still with a circle crop.
                Context context = q();
                ((RequestManager) Glide.with(context)).load(reviewAuthor != null ? reviewAuthor.getAvatar() : null).circleCrop().into((ImageView) holder.getView(R.id.itemAvatarImage));
                b_2 view = (ScaleRatingBar) holder.getView(R.id.itemRateRating);
                Float rating = reviewModel.getRating();
                // A missing review rating shows as zero stars.
                view.setRating(rating != null ? rating.floatValue() : 0.0F);
                return;
            }
        }
    }
}
