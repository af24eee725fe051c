/*
 * Callbacks for the team event editor, with caseIndex picking how the incoming object is used.
 * Case 0 shows a picked playground, and case 1 takes the playground list and pre-ticks the team's
 * own places. Any other index turns a playground's registration data into date and time chips. The
 * cases write into TeamEventEditFragment state (checkedPlaygrounds, dates, times); case 1 and the
 * chip case also read its lateinit binding, which must already be set.
 */
package app.teams.listeners;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.callbacks.FragmentCallback;
import app.teamlist.ChipGroupBinder;
import app.teamlist.DateFormatter;
import app.views.FormBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.data.model.remote.resposne.SignupData;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;

public final class TeamEventEditCallback implements q5.l_2 {
    public final int caseIndex;
    public final TeamEventEditFragment fragment;

    public TeamEventEditCallback(TeamEventEditFragment teamEventEditFragment, int i) {
        this.caseIndex = i;
        this.fragment = teamEventEditFragment;
    }

    @Override
    public final Object i(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                PlaygroundItemResponse place = (PlaygroundItemResponse) obj;
                Intrinsics.checkNotNullParameter(place, "place");
                TeamEventEditFragment teamEventEditFragment = this.fragment;
                // A result that arrives after the fragment is detached or its view is destroyed is
                // dropped.
                if (teamEventEditFragment.isAdded() && teamEventEditFragment.getView() != null) {
                    // pk wins over id, and if both are null nothing is shown; pk null with id 12
                    // shows playground 12.
                    Integer pk = place.getPk();
                    if (pk == null) {
                        pk = place.getId();
                        if (pk != null) {
                            i = pk.intValue();
                            teamEventEditFragment.showPlayground(place.getTitle(), i, place.getAddress());
                        }
                    } else {
                        i = pk.intValue();
                        teamEventEditFragment.showPlayground(place.getTitle(), i, place.getAddress());
                    }
                }
                return unit;
            case 1:
                List playgrounds = (List) obj;
                Intrinsics.checkNotNullParameter(playgrounds, "it");
                TeamEventEditFragment teamEventEditFragment2 = this.fragment;
                Iterable iterable = (Iterable) playgrounds;
                ArrayList teamPlaygrounds = new ArrayList();
                for (Object obj2 : iterable) {
                    // Only items whose teamPlace is exactly TRUE count; null and false are
                    // skipped.
                    if (Intrinsics.areEqual(((PlaygroundItemResponse) obj2).getTeamPlace(), Boolean.TRUE)) {
                        teamPlaygrounds.add(obj2);
                    }
                }
                // Ids are added without clearing first, so ticks recorded earlier stay. Each id is
                // pk or, failing that, id, and items with neither are skipped.
                Collection collection = teamEventEditFragment2.checkedPlaygrounds;
                Iterator it2 = teamPlaygrounds.iterator();
                while (it2.hasNext()) {
                    PlaygroundItemResponse playgroundItemResponse = (PlaygroundItemResponse) it2.next();
                    Integer pk2 = playgroundItemResponse.getPk();
                    if (pk2 == null) {
                        pk2 = playgroundItemResponse.getId();
                    }
                    if (pk2 != null) {
                        collection.add(pk2);
                    }
                }
                // When a playground is already fixed (playgroundPk set), the list and the empty
                // message are left untouched. Otherwise the message shows only for an empty list.
                if (teamEventEditFragment2.playgroundPk == null) {
                    teamEventEditFragment2.adapter.setItems(playgrounds);
                    FormBinding formBinding2 = teamEventEditFragment2.binding;
                    if (formBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding2.titleText.setText("\u041f\u043b\u043e\u0449\u0430\u0434\u043e\u043a \u0441 \u0432\u0430\u0448\u0438\u043c \u0432\u0438\u0434\u043e\u043c \u0441\u043f\u043e\u0440\u0442\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e");
                    FormBinding formBinding3 = teamEventEditFragment2.binding;
                    if (formBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding3.titleText.setVisibility(playgrounds.isEmpty() ? 0 : 8);
                }
                return unit;
            default:
                PlaygroundRegisterDataResponse response = (PlaygroundRegisterDataResponse) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                SignupData signupData = response.getSignupData();
                // Maps each raw available date to its formatted label in server order; a missing
                // signupData or date list gives an empty map.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                if (signupData != null) {
                    List<String> availableDates = signupData.getAvailableDates();
                    if (availableDates != null) {
                        for (String str : availableDates) {
                            linkedHashMap.put(str, DateFormatter.format(str, true));
                        }
                    }
                }
                String currentDate = signupData != null ? signupData.getCurrentDate() : null;
                TeamEventEditFragment teamEventEditFragment3 = this.fragment;
                // The selected dates are reset to the server's current date alone, or to nothing
                // if it is absent.
                teamEventEditFragment3.dates.clear();
                LinkedHashSet linkedHashSet = teamEventEditFragment3.dates;
                if (currentDate != null) {
                    linkedHashSet.add(currentDate);
                }
                FormBinding formBinding4 = teamEventEditFragment3.binding;
                if (formBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentCallback dateCallback = new FragmentCallback(5, teamEventEditFragment3);
                // Date chips go into footerRow, with FragmentCallback case 5 passed as their
                // callback.
                ChipGroupBinder.bind(formBinding4.footerRow, linkedHashMap, linkedHashSet, false, dateCallback, 0);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                if (signupData != null) {
                    List<Schedule> schedule = signupData.getSchedule();
                    if (schedule != null) {
                        for (Schedule schedule2 : schedule) {
                            String time = schedule2.getTime();
                            if (time != null) {
                                // Time keys are the first five characters, so 18:30:00 becomes
                                // 18:30. The label adds a middle dot and the count when signedUp
                                // is positive, giving 18:30 · 4, and a null count counts as 0. Two
                                // times sharing a prefix keep one key with the later label.
                                String shortTime = StringsKt.take(time, 5);
                                Integer signedUp = schedule2.getSignedUp();
                                linkedHashMap2.put(shortTime, (signedUp != null ? signedUp.intValue() : 0) > 0 ? shortTime + " \u00b7 " + schedule2.getSignedUp() : shortTime);
                            }
                        }
                    }
                }
                // Keep the chosen time if it is still offered, otherwise take the first offered one
                LinkedHashSet linkedHashSet2 = teamEventEditFragment3.times;
                // A previous choice of 19:00 that is no longer offered is replaced by the first
                // key; with no keys the selection ends up empty.
                String str2 = (String) CollectionsKt.firstOrNull(linkedHashSet2);
                if (str2 != null) {
                    if (!linkedHashMap2.containsKey(str2)) {
                        str2 = null;
                    }
                    if (str2 == null) {
                        Set keySet = linkedHashMap2.keySet();
                        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                        str2 = (String) CollectionsKt.firstOrNull(keySet);
                    }
                } else {
                    Set keySet2 = linkedHashMap2.keySet();
                    Intrinsics.checkNotNullExpressionValue(keySet2, "<get-keys>(...)");
                    str2 = (String) CollectionsKt.firstOrNull(keySet2);
                }
                linkedHashSet2.clear();
                if (str2 != null) {
                    linkedHashSet2.add(str2);
                }
                FormBinding formBinding5 = teamEventEditFragment3.binding;
                if (formBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Time chips go into actionRow with no callback, bound to the times set that now
                // holds at most one entry.
                ChipGroupBinder.bind(formBinding5.actionRow, linkedHashMap2, linkedHashSet2, false, null, 32);
                FormBinding formBinding6 = teamEventEditFragment3.binding;
                if (formBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header becomes visible whenever registration data arrives, even when no
                // times are offered.
                formBinding6.header.setVisibility(0);
                FormBinding formBinding7 = teamEventEditFragment3.binding;
                if (formBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding7.titleText.setText("\u041d\u0430 \u044d\u0442\u043e\u0439 \u043f\u043b\u043e\u0449\u0430\u0434\u043a\u0435 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435\u0442 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0438.\n\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u0443\u044e \u043f\u043b\u043e\u0449\u0430\u0434\u043a\u0443");
                FormBinding formBinding8 = teamEventEditFragment3.binding;
                if (formBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With no times the message shows, and the submit and left buttons are disabled,
                // with the left one also dimmed to 0.4 alpha. Any offered time reverses all three.
                formBinding8.titleText.setVisibility(!linkedHashMap2.isEmpty() ? 8 : 0);
                FormBinding formBinding9 = teamEventEditFragment3.binding;
                if (formBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean z = !linkedHashMap2.isEmpty();
                formBinding9.submitButton.setEnabled(z);
                FormBinding formBinding10 = teamEventEditFragment3.binding;
                if (formBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean z2 = !linkedHashMap2.isEmpty();
                ((AppCompatButton) formBinding10.leftButton).setEnabled(z2);
                FormBinding formBinding11 = teamEventEditFragment3.binding;
                if (formBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) formBinding11.leftButton).setAlpha(!linkedHashMap2.isEmpty() ? 1.0f : 0.4f);
                return unit;
        }
    }
}
