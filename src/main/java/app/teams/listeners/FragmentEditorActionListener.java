/*
 * Handles the keyboard action key for two fragments, chosen by $r8$classId: id 0 runs a team
 * search, and any other id treats f$0 as a phone fragment and submits an email/password login.
 * Returning true reports the action as consumed. Any other action id, or a failed precondition,
 * returns false so the editor's default handling applies.
 */
package app.teams.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.repository.BaseRepository;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.registration.phone.PhoneFragment;
import ru.pelrafen.ui.registration.phone.PhonePresenter;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final int $r8$classId;
    public final BaseFragment f$0;

    public FragmentEditorActionListener(BaseFragment baseFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = baseFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        boolean isEnabled;
        switch (this.$r8$classId) {
            case 0:
                // 3 is EditorInfo.IME_ACTION_SEARCH. An empty query falls through to false, so
                // pressing search with no text neither searches nor hides the keyboard.
                if (i == 3) {
                    TeamSearchFragment teamSearchFragment = (TeamSearchFragment) this.f$0;
                    if (teamSearchFragment.getQuery().length() > 0) {
                        teamSearchFragment.search(true);
                        teamSearchFragment.hideKeyboard();
                        isEnabled = true;
                        break;
                    }
                }
                isEnabled = false;
                break;
            default:
                // 6 is EditorInfo.IME_ACTION_DONE. Login is attempted only while the submit button
                // is enabled; otherwise the key returns false.
                if (i == 6) {
                    PhoneFragment phoneFragment = (PhoneFragment) this.f$0;
                    if (BaseRepository.submitButton(phoneFragment).isEnabled()) {
                        // Progress is shown before passwordLogin is called, and an unset presenter
                        // never returns normally.
                        phoneFragment.showProgress(true);
                        PhonePresenter phonePresenter = phoneFragment.presenter;
                        if (phonePresenter == null) {
                            r5.h.l("presenter");
                            throw null;
                        }
                        phonePresenter.passwordLogin(phoneFragment.getEmailInput(), phoneFragment.getPasswordInput(), phoneFragment.isRegisterMode);
                        isEnabled = true;
                        break;
                    }
                }
                isEnabled = false;
                break;
        }
        return isEnabled;
    }
}
