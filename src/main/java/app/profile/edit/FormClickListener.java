/*
 * Handles three clicks in the tournament filter dialog, chosen by action. Actions 0 and 1 call the
 * dialog's showDatePicker with a value from the form and a FieldUpdateCallback that stores the
 * picked string; action 2, fixed by the two-argument constructor, copies the trimmed text inputs
 * into the form, passes the form to dialog.dateCallback and dismisses the dialog. The form and
 * dialog are shared with the callbacks it creates, so a value stored by a picker is still in the
 * form at a later submit.
 */
package app.profile.edit;

import android.view.View;

import app.views.FilterBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormClickListener implements View.OnClickListener {

    /**
     * 0 and 1 open the picker, and any other value submits the form.
     */
    public final int action;

    public final ProfileEditState form;
    public final TournamentFilterDialog dialog;

    public FormClickListener(int action,ProfileEditState profileEditState, TournamentFilterDialog tournamentFilterDialog) {
        this.action = action;
        this.form = profileEditState;
        this.dialog = tournamentFilterDialog;
    }

    public FormClickListener(ProfileEditState profileEditState, TournamentFilterDialog tournamentFilterDialog) {
        this.action = 2;
        this.form = profileEditState;
        this.dialog = tournamentFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        String source;

       switch(this.action) {


            case 0 :

                // Passes form.city, and callback action 1 writes the result back to form.city and
                // dateFromInput.
                source = form.city;
                dialog.showDatePicker(source, new FieldUpdateCallback(1,this.form, this.dialog));
                break;
            case 1:
                // Passes form.country, or form.city when country is blank, meaning empty or
                // whitespace only; callback action 0 writes the result to form.country and
                // dateToInput.
                source = form.country;
                if (StringsKt.isBlank(source)) {
                    source = form.city;
                }
                dialog.showDatePicker(source, new FieldUpdateCallback(0,this.form, this.dialog));
                break;

            default:
                // A null binding throws the Kotlin uninitialized-property exception before any
                // field is written, so the callback is not run and the dialog stays open.
                FilterBinding binding = dialog.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimmed at both ends before storing, so "  x " is stored as "x"; addressInput
                // feeds form.name.
                String userName =  StringsKt.trim(binding.addressInput.getText().toString()).toString();
                ProfileEditState form = this.form;
                // getClass() throws NullPointerException if the form is null, before any field is
                // written.
                form.getClass();
                Intrinsics.checkNotNullParameter(userName, "<set-?>");
                form.name = userName;
                binding =  dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null getText() into "null" instead of throwing;
                // rangeFromInput feeds form.email and rangeToInput feeds form.phone.
                String userMail =  StringsKt.trim(String.valueOf(binding.rangeFromInput.getText())).toString();
                Intrinsics.checkNotNullParameter(userMail, "<set-?>");
                form.email = userMail;
                binding =  dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String userPhone =  StringsKt.trim(String.valueOf(binding.rangeToInput.getText())).toString();
                Intrinsics.checkNotNullParameter(userPhone, "<set-?>");
                form.phone = userPhone;

                // Hands the filled form to the dialog's callback and only then dismisses; if the
                // callback throws, the dialog is not dismissed.
                dialog.dateCallback.invoke(this.form);
                dialog.dismiss();
                break;


        }

    }
}
