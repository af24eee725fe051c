/*
 * Writes a picked string back into both the ProfileEditState form and an input view of the filter
 * dialog, with action choosing the target. Action 0 fills form.country and the dateToInput view;
 * any other action fills form.city and dateFromInput. FormClickListener creates it and hands it to
 * showDatePicker, so the dialog's binding must exist by the time it is invoked.
 */
package app.profile.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.views.FilterBinding;

public final class FieldUpdateCallback implements Function1 {

    /**
     * 0 selects the country and dateToInput pair; any other value, including the 1 that
     * FormClickListener passes, selects city and dateFromInput.
     */
    public final int action;

    public final ProfileEditState form;
    public final TournamentFilterDialog dialog;

    public FieldUpdateCallback(int action, ProfileEditState form, TournamentFilterDialog tournamentFilterDialog) {
        this.action = action;
        this.form = form;
        this.dialog = tournamentFilterDialog;
    }

    @Override
    public final Object invoke(Object obj) {

        FilterBinding filterBinding;

        switch(this.action) {
            case 0:
                String str = (String)obj;

                // Rejects a null argument before it reaches the form, whose string fields start as
                // empty strings.
                Intrinsics.checkNotNullParameter(str, "it");
                form.country = str;
                filterBinding =  dialog.binding;
                // binding is read on each call; if it is still null this throws the Kotlin
                // uninitialized-property exception, after the form field has already been updated.
                if (filterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TournamentFilterDialog.setDateText(filterBinding.dateToInput, str);
                // Returns Unit because the Function1 contract requires a result.
                return Unit.INSTANCE;
            default:
                String str1 = (String)obj;

                Intrinsics.checkNotNullParameter(str1, "it");
                form.city = str1;
                filterBinding =  dialog.binding;
                if (filterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TournamentFilterDialog.setDateText(filterBinding.dateFromInput, str1);
                return Unit.INSTANCE;



        }
    }

}
