/*
 * A single Function1 callback that applies a server response in one of three ways chosen by the
 * mode, casting the stored base fragment to the subclass that way needs. Mode 0 shows a profile
 * bottom sheet on a BoardFragment. Mode 1 sends an accept request with the received Integer from a
 * TeamCardFragment. Any other mode fills a CoachFragment's coach card, including a grouped,
 * colour-coded schedule and an invite button. A fragment that does not match its mode fails with a
 * ClassCastException. Every path returns Unit.
 */
package app.teams.listeners;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.StringConcat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.profile.ProfileSheet;
import app.teamlist.DateFormatter;
import app.teamlist.TeamFormatter;
import app.views.CardItemBinding;
import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.bookings.CoachResponse;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.teams.TeamAcceptRequest;
import ru.pelrafen.ui.main.coaches.CoachFragment;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamsResponseHandler implements Function1 {
    public final TeamsBaseFragment fragment;
    public final int mode;
    /**
     * The id's role depends on the mode: it goes to the sheet's NestedBitSet listener, to
     * acceptTeamRequest, or to the coach invite listener.
     */
    public final long pk;

    public TeamsResponseHandler(TeamsBaseFragment fragment, long pk, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.pk = pk;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        TeamsBaseFragment fragment = this.fragment;
        long pk = this.pk;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ProfileResponse profile = (ProfileResponse) obj;
                Intrinsics.checkNotNullParameter(profile, "profile");
                ProfileSheet profileSheet = new ProfileSheet();
                profileSheet.profile = profile;
                profileSheet.hideActions = false;
                BoardFragment fragment2 = (BoardFragment) fragment;
                // The sheet is shown with its actions enabled, and their clicks go to NestedBitSet
                // mode 0 with this fragment and id.
                profileSheet.listener = new NestedBitSet(fragment2, pk, 0);
                profileSheet.show(fragment2.getChildFragmentManager(), "ProfileDetailsBottomSheet");
                break;
            }
            case 1: {
                Integer value = (Integer) obj;
                Object companion = TeamCardFragment.Companion;
                TeamCardFragment teamCardFragment = (TeamCardFragment) fragment;
                // The Integer is wrapped into TeamAcceptRequest unchecked, and the server's reply
                // is handled by TeamCardActions mode 7.
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().acceptTeamRequest(pk, new TeamAcceptRequest(value)),
                        false, new TeamCardActions(teamCardFragment, 7), 6);
                break;
            }
            default: {
                CoachResponse it = (CoachResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                CoachFragment coachFragment = (CoachFragment) fragment;
                CardItemBinding cardItemBinding = coachFragment.binding;
                // The binding is null-checked before every use and throws
                // UninitializedPropertyAccessException when the card's views are not bound; the
                // following throw is never reached.
                if (cardItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView iconView = cardItemBinding.iconView;
                if (cardItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The avatar helper gets the icon view and the price text view together with the
                // coach's photo and name.
                TeamFormatter.bindAvatar(iconView, cardItemBinding.priceText, it.getPhoto(), it.getName());
                CardItemBinding cardItemBinding2 = coachFragment.binding;
                if (cardItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardItemBinding2.subtitleText.setText(it.getName());
                CardItemBinding cardItemBinding3 = coachFragment.binding;
                if (cardItemBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String[] strArr = new String[2];
                String city = it.getCity();
                // A blank city is dropped, so the status line may hold only the formatted age.
                if (city == null || StringsKt.isBlank(city)) {
                    city = null;
                }
                strArr[0] = city;
                strArr[1] = TeamFormatter.formatAge(it.getAge());
                cardItemBinding3.statusText.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(strArr), " · ", "", "", -1, "...", null));
                CardItemBinding cardItemBinding4 = coachFragment.binding;
                if (cardItemBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int stars = it.getStars();
                // Stars must be 0 to 5, since both repeat counts must be non-negative; 3 gives
                // ★★★☆☆.
                cardItemBinding4.countText.setText(StringConcat.concat(StringsKt.repeat("★", stars), StringsKt.repeat("☆", 5 - stars)));
                CardItemBinding cardItemBinding5 = coachFragment.binding;
                if (cardItemBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                List<String> sports = it.getSports();
                String sportsText = null;
                if (sports != null) {
                    // An empty sports list is treated like a missing one, so no sports line is
                    // added.
                    if (sports.isEmpty()) {
                        sports = null;
                    }
                    if (sports != null) {
                        sportsText = StringConcat.withLabel("Виды спорта: ",
                                CollectionsKt.joinToString(sports, ", ", "", "", -1, "...", null));
                    }
                }
                Number expYears = it.getExperienceYears();
                String experience;
                if (expYears != null) {
                    int years = expYears.intValue();
                    int remainder100 = years % 100;
                    // Russian plural form of "year"
                    String yearWord = (11 <= remainder100 && remainder100 < 15) ? "лет" : switch (years % 10) {
                        case 1 -> "год";
                        case 2, 3, 4 -> "года";
                        default -> "лет";
                    };
                    experience = StringConcat.withLabel("Стаж общий: ", years + " " + yearWord);
                } else {
                    experience = null;
                }
                String inAppSinceDate = it.getInAppSince();
                String inApp;
                if (inAppSinceDate != null) {
                    String dateOnly = DateFormatter.format(inAppSinceDate, false);
                    // Keeps the formatted date only up to its first comma, then appends the first
                    // four characters of the raw value, e.g. a value starting "2021-" adds 2021.
                    int commaIndex = StringsKt.indexOf(dateOnly, ",", 0, false);
                    if (commaIndex != -1) {
                        dateOnly = dateOnly.substring(0, commaIndex);
                        Intrinsics.checkNotNullExpressionValue(dateOnly, "substring(...)");
                    }
                    StringBuilder sinceText = new StringBuilder("В приложении с ");
                    sinceText.append(dateOnly);
                    sinceText.append(" ");
                    sinceText.append(StringsKt.take(inAppSinceDate, 4));
                    inApp = sinceText.toString();
                } else {
                    inApp = null;
                }

                Number hourPrice = it.getHourPrice();
                String price;
                if (hourPrice != null) {
                    StringBuilder priceBuilder = new StringBuilder();
                    priceBuilder.append("Стоимость 1 часа: ")
                            .append(hourPrice.intValue())
                            .append(" ₽");
                    if (it.getPrepayment()) {
                        priceBuilder.append(" (по предоплате)");
                    }
                    price = priceBuilder.toString();
                } else {
                    price = null;
                }

                String about = it.getAbout();
                String str = null;
                if (about != null) {
                    String about2 = !StringsKt.isBlank(about) ? about : null;
                    // The leading newline leaves an empty line between the "about" text and the
                    // lines above it once everything is joined with "\n".
                    str = about2 != null ? "\n".concat(about2) : null;
                }
                // Only non-null parts are joined, one per line, in the order sports, experience,
                // app date, price, about.
                cardItemBinding5.titleText.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{sportsText, experience, inApp, price, str}), "\n", "", "", -1, "...", null));
                int activeColor = ContextCompat.getColor(coachFragment.requireContext(), R.color.text_blue);
                int inactiveColor = ContextCompat.getColor(coachFragment.requireContext(), R.color.text_secondary);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                List<CoachResponse.Slot> schedule = it.getSchedule();
                Iterable slotsSource = (Iterable) (schedule == null ? EmptyList.INSTANCE : schedule);
                // Slots grouped by date, in schedule order
                LinkedHashMap<String, List<CoachResponse.Slot>> groups = new LinkedHashMap<>();
                for (Object item : slotsSource) {
                    String date = ((CoachResponse.Slot) item).getDate();
                    List<CoachResponse.Slot> list = groups.get(date);
                    if (list == null) {
                        list = new ArrayList<>();
                        groups.put(date, list);
                    }
                    list.add((CoachResponse.Slot) item);
                }
                for (Map.Entry<String, List<CoachResponse.Slot>> entry : groups.entrySet()) {
                    String dateKey = entry.getKey();
                    List<CoachResponse.Slot> slots = entry.getValue();
                    // The newline goes before each date group except the first, so the text
                    // neither starts nor ends with a blank line.
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(DateFormatter.format(dateKey, true) + ":  ");
                    for (CoachResponse.Slot slot : slots) {
                        int start = builder.length();
                        String time = slot.getTime();
                        builder.append(time != null ? time : "");
                        // Only the time text is coloured: free slots in text_blue, taken ones in
                        // text_secondary; three spaces follow each slot.
                        builder.setSpan(new ForegroundColorSpan(slot.getFree() ? activeColor : inactiveColor), start, builder.length(), 33);
                        builder.append("   ");
                    }
                }
                CardItemBinding cardItemBinding6 = coachFragment.binding;
                if (cardItemBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The builder stays empty only when there are no slots, since every date group
                // adds a header; then a "no booking open yet" message is shown instead.
                cardItemBinding6.dateText.setText(builder.length() == 0 ? "Тренер пока не открыл запись" : builder);
                // A null isFree leaves the button untouched; otherwise it is shown, enabled only
                // for TRUE, and labelled with an invite or "busy" text.
                if (it.isFree() != null) {
                    CardItemBinding cardItemBinding7 = coachFragment.binding;
                    if (cardItemBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardItemBinding7.actionButton.setVisibility(0);
                    CardItemBinding cardItemBinding8 = coachFragment.binding;
                    if (cardItemBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean a = Intrinsics.areEqual(it.isFree(), Boolean.TRUE);
                    cardItemBinding8.actionButton.setEnabled(a);
                    CardItemBinding cardItemBinding9 = coachFragment.binding;
                    if (cardItemBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardItemBinding9.actionButton.setText(Intrinsics.areEqual(it.isFree(), Boolean.TRUE) ? "Пригласить на тренировку" : "В час тренировки тренер занят");
                    CardItemBinding cardItemBinding10 = coachFragment.binding;
                    if (cardItemBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The click listener gets the fragment, the id and this coach response.
                    TeamInviteClickListener3 teamInviteClickListener3 = new TeamInviteClickListener3(coachFragment, pk, it);
                    cardItemBinding10.actionButton.setOnClickListener(teamInviteClickListener3);
                }
                break;
            }
        }
        return unit;
    }
}
