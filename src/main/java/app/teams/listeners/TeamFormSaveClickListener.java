/*
 * Handles three buttons of the team edit form by mode: 0 goes back, 1 opens the image picker, and
 * any other mode checks the form and saves the team. Saving reads the name, city and description
 * fields, checks them in turn and builds a TeamWriteRequest. It creates a team when the fragment
 * holds none, or otherwise updates the existing one by pk. The resulting Single passes through a
 * TypedDelegate step and runs via TeamsBaseFragment.loadWithDefaults with a MultiActionCallback.
 */
package app.teams.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.AbstractCollection;

import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.data.model.remote.teams.TeamWriteRequest;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

import kotlin.collections.CollectionsKt;
import library.version.TypedDelegate;
import observable.core.LocationSingle;
import app.notifications.listeners.MultiActionCallback;
import kotlin.jvm.internal.Intrinsics;
import app.views.FormBinding;
import app.views.FragmentNavigator;
import app.factory.SwitchSupplier;
import app.text.StringUtils;

public final class TeamFormSaveClickListener implements View.OnClickListener {

    public final int mode;

    public final TeamEditFragment fragment;

    public TeamFormSaveClickListener(TeamEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TeamEditFragment savedFragment = fragment;
        switch (mode) {
            case 0:
                FragmentNavigator navigator = savedFragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                    return;
                }

                return;

            case 1:
                savedFragment.pickImageLauncher.launch("image/*");
                return;

            default:
                FormBinding binding = savedFragment.binding;
                if (binding != null) {
                    // binding.divider holds the team name and binding.hintText the city. Both are
                    // passed through StringUtils.trim before the checks below.
                    String name = StringUtils.trim(String.valueOf(((AppCompatEditText) binding.divider)
                            .getText())).toString();

                    FormBinding binding1 = savedFragment.binding;
                    if (binding1 != null) {
                        String city = StringUtils.trim(
                                ((AppCompatAutoCompleteTextView) binding1
                                        .hintText).getText().toString()
                        ).toString();

                        // A null team means a new team is being created. This decides both whether
                        // a sport is required and whether the request is a create or an update.
                        TeamResponse savedExisting = savedFragment.team;

                        // The checks run name, then sport, then city, stopping at the first
                        // failure with one error dialog. A one-letter name such as "A" fails,
                        // while "AB" passes.
                        if (name.length() < 2) {
                            savedFragment.showErrorDialog("Введите название команды",
                                    (kotlin.jvm.functions.Function0) new SwitchSupplier(6));
                        } else {
                            AbstractCollection levels = savedFragment.selectedLevels;

                            // A sport must be selected only for a new team, because the sport type
                            // is set on the request only on create.
                            if (savedExisting == null && levels.isEmpty()) {
                                savedFragment.showErrorDialog("Выберите вид спорта",
                                        (kotlin.jvm.functions.Function0) new SwitchSupplier(6));
                            } else {
                                if (city.length() == 0) {
                                    savedFragment.showErrorDialog("Укажите город",
                                            (kotlin.jvm.functions.Function0) new SwitchSupplier(6));
                                } else {
                                    FormBinding binding2 = savedFragment.binding;

                                    if (binding2 != null) {
                                        String description = StringUtils.trim(String.valueOf(
                                                binding2.inputField
                                                        .getText()
                                        )).toString();

                                        Integer i = savedFragment.shirtVariant;
                                        // first throws on an empty collection, so a gender and an
                                        // age category must already be selected. A missing skill
                                        // level is sent as an empty string instead.
                                        String i2 = (String) CollectionsKt.first(savedFragment.selectedGenders);
                                        String i3 = (String) CollectionsKt.first(savedFragment.selectedAgeCategories);
                                        String firstskillLevelSelected = (String) CollectionsKt.firstOrNull(savedFragment.selectedSkillLevels);

                                        if (firstskillLevelSelected == null) {
                                            firstskillLevelSelected = "";
                                        }

                                        TeamWriteRequest request = new TeamWriteRequest(
                                                name, null, city, description, i, i2, i3,
                                                firstskillLevelSelected, 2, null
                                        );

                                        LocationSingle<TeamResponse> single;

                                        if (savedExisting == null) {
                                            // The first selected level is parsed as the sport id,
                                            // and parseLong throws NumberFormatException if it is
                                            // not a numeric string.
                                            request.setSportType(Long.parseLong(
                                                    (String) CollectionsKt.first(levels)
                                            ));

                                            single = savedFragment.getApi().createTeam(request);
                                        } else {
                                            AppService appService = savedFragment.getApi();
                                            long pk = savedExisting.getPk();
                                            single = appService.updateTeam(pk, request);
                                        }

                                        // The saved team goes through a TypedDelegate mode 25 step
                                        // before loading. The callback also receives
                                        // savedExisting, which is null for a create.
                                        LocationSingle flatMap = single.flatMap(new TypedDelegate(25, savedFragment),
                                                Integer.MAX_VALUE);

                                        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
                                        TeamsBaseFragment.loadWithDefaults(savedFragment,
                                                flatMap, false,
                                                new MultiActionCallback(savedFragment, 3, savedExisting), 6);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Each binding read is checked, and every null branch throws, so no save
                    // request is built without a view binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
