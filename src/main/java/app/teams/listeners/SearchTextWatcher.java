/*
 * One TextWatcher shared by several screens, where caseIndex picks both the target fragment type
 * and the reaction in afterTextChanged; the before and during hooks do nothing. Cases 0 to 2
 * debounce searching through the fragment's handler. Case 3 revalidates the phone form, and any
 * other index updates a character counter on the playground setup screen.
 */
package app.teams.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.tasks.DelayedTask;
import crash.CrashContext;
import kotlin.jvm.internal.Intrinsics;
import ru.pelrafen.R;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamInviteFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.registration.phone.PhoneFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final int caseIndex;
    /**
     * Cast on each edit to the fragment type chosen by caseIndex, so a mismatched pair throws
     * ClassCastException at the first keystroke.
     */
    public final ru.pelrafen.ui.base.view.BaseFragment target;

    public SearchTextWatcher(ru.pelrafen.ui.base.view.BaseFragment baseFragment, int i) {
        this.caseIndex = i;
        this.target = baseFragment;
    }

    private final void ignoreChangeA(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeB(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeC(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeD(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeE(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeF(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeG(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeH(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeI(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreChangeJ(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.caseIndex) {
            case 0:
                TeamEventEditFragment teamEventEditFragment = (TeamEventEditFragment) this.target;
                // Clearing every pending callback and message on the handler before posting gives
                // a 400 ms debounce. Typing three letters 100 ms apart runs DelayedTask once, 400
                // ms after the last letter.
                teamEventEditFragment.handler.removeCallbacksAndMessages(null);
                teamEventEditFragment.handler.postDelayed(new DelayedTask(3, teamEventEditFragment), 400L);
                return;
            case 1:
                TeamInviteFragment teamInviteFragment = (TeamInviteFragment) this.target;
                teamInviteFragment.handler.removeCallbacksAndMessages(null);
                teamInviteFragment.handler.postDelayed(new DelayedTask(4, teamInviteFragment), 400L);
                return;
            case 2:
                TeamSearchFragment teamSearchFragment = (TeamSearchFragment) this.target;
                CrashContext crashContext = teamSearchFragment.binding;
                // binding is a lateinit property; an edit before it is set throws here instead of
                // failing later.
                if (crashContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The clear button is GONE (8) for empty or null text and VISIBLE (0) otherwise.
                int i = (editable == null || editable.length() == 0) ? 8 : 0;
                ((AppCompatImageView) crashContext.clearButton).setVisibility(i);
                teamSearchFragment.handler.removeCallbacksAndMessages(null);
                // An empty query skips the delay: history is shown and search runs at once, and
                // any pending delayed search was already cancelled above.
                if (teamSearchFragment.getQuery().length() == 0) {
                    teamSearchFragment.showSearchHistory();
                    teamSearchFragment.search(true);
                    return;
                } else {
                    teamSearchFragment.handler.postDelayed(new DelayedTask(5, teamSearchFragment), 400L);
                    return;
                }
            case 3:
                ((PhoneFragment) this.target).updateValidation();
                return;
            default:
                SetupPlaygroundFragment setupPlaygroundFragment = (SetupPlaygroundFragment) this.target;
                Intrinsics.checkNotNullParameter(setupPlaygroundFragment, "<this>");
                // With no view the text view is null and setText throws; otherwise the counter
                // gets the current length, so 12 typed characters pass 12 to R.string.rest_3.
                View view = setupPlaygroundFragment.getView();
                ((AppCompatTextView) (view != null ? view.findViewById(R.id.tvTitleCount) : null))
                        .setText(setupPlaygroundFragment.getString(R.string.rest_3,
                        editable != null ? Integer.valueOf(editable.length()) : null));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Reading caseIndex has no effect; no case reacts before or during a change.
        int caseIndex = this.caseIndex;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int caseIndex = this.caseIndex;
    }
}
