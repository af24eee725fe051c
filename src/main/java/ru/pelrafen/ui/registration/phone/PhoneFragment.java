/*
 * Runs the email and password sign-in screen, which switches between login and registration modes.
 * initContent wires the rules link and the touch, click, editor-action, text and focus listeners,
 * then calls updateTexts. updateTexts relabels the screen for the current mode and ends in
 * updateValidation, which enables the submit button and shows at most one hint. isRegisterMode is
 * the shared state: it is saved to and restored from the instance-state bundle and read by both
 * update methods. The presenter drives navigation and error display through the PhoneView methods
 * at the end.
 */
package ru.pelrafen.ui.registration.phone;

import utils.ExceptionLogger;

import app.teams.listeners.FragmentEditorActionListener;
import app.teams.listeners.SearchTextWatcher;

import app.registration.phone.PhoneView;

import app.text.StringFormatter;

import app.mvp.glue.ChangeListenerFactory;

import colors.ColorResolver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.repository.BaseRepository;

import moxy.presenter.InjectPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.IntRef;

import ru.pelrafen.R;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

import app.text.StringUtils;

public final class PhoneFragment extends BaseFragment implements PhoneView {
    @InjectPresenter
    public PhonePresenter presenter;
    /**
     * Read by updateTexts and updateValidation, so the screen only reflects a change once
     * updateTexts runs.
     */
    public boolean isRegisterMode = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_phone;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initContent(Bundle savedInstanceState) {
        // A fresh start has no bundle, so the screen opens in login mode; after recreation the
        // flag written by onSaveInstanceState is restored.
        isRegisterMode =
                savedInstanceState != null ? savedInstanceState.getBoolean(STATE_REGISTER) : false;

        String rules = getString(R.string.register_rules);
        String clickablePart = getString(R.string.register_rules_link);
        SpannableString spannableString = new SpannableString(rules);
        // Only the link substring gets the clickable span; if it is not found (index below 0), the
        // rules text is shown without one.
        int index = StringUtils.indexOf(rules, clickablePart, 0, false, 6);
        if (index >= 0) {
            spannableString.setSpan(
                    new LinkClickableSpan(),
                    index,
                    index + clickablePart.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        View view = getView();
        ((AppCompatTextView) (view != null ? view.findViewById(R.id.tvRules) : null)).setText(spannableString);
        // LinkMovementMethod lets the TextView pass taps to clickable spans in its text; without
        // it the link would not respond.
        View view1 = getView();
        ((AppCompatTextView) (view1 != null ? view1.findViewById(R.id.tvRules) : null))
                .setMovementMethod(LinkMovementMethod.getInstance());

        // Mutable int holder handed to the password touch listener, so a value it writes on one
        // touch event is still there on the next.
        IntRef touchDownPosition = new IntRef();
        BaseRepository.passwordEditText(this).setOnTouchListener(new TouchListenerAdapter(this, 0, touchDownPosition));

        View view2 = getView();
        ExceptionLogger.bindClick(
                (AppCompatTextView) (view2 != null ? view2.findViewById(R.id.tvModeToggle) : null),
                new ClickListenerAdapter(this, 0)
        );

        ExceptionLogger.bindClick(BaseRepository.submitButton(this), new ClickListenerAdapter(this, 1));

        BaseRepository.passwordEditText(this).setOnEditorActionListener(
                new FragmentEditorActionListener(this, 1)
        );

        // One watcher instance serves both fields, so an edit to either reaches the same handler.
        SearchTextWatcher listener = new SearchTextWatcher(this, 3);
        BaseRepository.emailEditText(this).addTextChangedListener(listener);
        BaseRepository.passwordEditText(this).addTextChangedListener(listener);

        BaseRepository.emailEditText(this).setOnFocusChangeListener(new FocusChangeListener(0, this));

        updateTexts();
    }

    public final void updateTexts() {
        View view = getView();
        ((AppCompatTextView) (view != null ? view.findViewById(R.id.titleText) : null)).setText(
                isRegisterMode ? R.string.auth_header_register : R.string.auth_header_login
        );
        BaseRepository.submitButton(this).setText(isRegisterMode ? R.string.auth_button_register : R.string.auth_button_login);
        View view1 = getView();
        TextView modeToggleText = (AppCompatTextView) (view1 != null ? view1.findViewById(R.id.tvModeToggle) : null);
        String question = getString(isRegisterMode ? R.string.auth_mode_question_register : R.string.auth_mode_question_login);
        // The part after the question mark is highlighted
        int start = StringUtils.indexOfChar(question, '?', 0, false, 6) + 1;
        SpannableString spannable = new SpannableString(question);
        // Styling is skipped when start is 0, as when a missing '?' gives -1, or when '?' is the
        // last character; for "Have one? Log in" the '?' is at index 8, start is 9 and the span
        // covers " Log in".
        if (1 <= start && start < question.length()) {
            spannable.setSpan(
                    new ForegroundColorSpan(ColorResolver.getColor(requireContext(), R.color.brand_primary)),
                    start,
                    question.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, question.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        modeToggleText.setText(spannable);
        BaseRepository.passwordEditText(this).setHint(isRegisterMode ? R.string.auth_password_hint_register : R.string.auth_password_hint_login);
        // Re-validates because the minimum password length depends on the mode just applied.
        updateValidation();
    }

    public final String getEmailInput() {
        Editable text = BaseRepository.emailEditText(this).getText();
        if (text != null) {
            // The email is trimmed before matching, so surrounding spaces don't fail it; the
            // password below is not trimmed, so its spaces count toward length.
            return StringUtils.trim(text.toString()).toString();
        }
        return "";
    }

    public final String getPasswordInput() {
        Editable text = BaseRepository.passwordEditText(this).getText();
        if (text != null) {
            return text.toString();
        }
        return "";
    }

    public final void updateValidation() {
        // Registration needs at least 8 characters; login only needs a non-empty password.
        int minPassword = isRegisterMode ? 8 : 1;
        boolean emailValid = Patterns.EMAIL_ADDRESS.matcher(getEmailInput()).matches();
        boolean passwordValid = getPasswordInput().length() >= minPassword;
        BaseRepository.submitButton(this).setEnabled(emailValid && passwordValid);
        String hint = null;
        // The email hint wins over the password hint and shows only for non-empty, invalid input
        // while the email field lacks focus; the password hint applies only in register mode and
        // is built from the prefix, the current length and a closing parenthesis.
        if (getEmailInput().length() > 0 && !emailValid && !BaseRepository.emailEditText(this).hasFocus()) {
            hint = "Проверьте почту: нужен адрес вида name@mail.ru";
        } else if (isRegisterMode && getPasswordInput().length() > 0 && !passwordValid) {
            hint = StringFormatter
                    .format(
                            "Пароль — не короче 8 знаков (сейчас ",
                            getPasswordInput().length(),
                            ")"
                    );
        }
        View view = getView();
        ((AppCompatTextView) (view != null ? view.findViewById(R.id.tvAuthHint) : null)).setText(hint);
        // With no hint the text is cleared and the view is GONE, so it takes no layout space.
        View view1 = getView();
        ((AppCompatTextView) (view1 != null ? view1.findViewById(R.id.tvAuthHint) : null))
                .setVisibility(hint != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Pairs with the STATE_REGISTER read in initContent, so the chosen mode survives
        // recreation such as rotation.
        outState.putBoolean(STATE_REGISTER, isRegisterMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void openMainScreen() {
        ChangeListenerFactory factory = new ChangeListenerFactory(16);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        new Intent(activity, MainActivity.class);
        FragmentActivity activity1 = getActivity();
        Intrinsics.checkNotNull(activity1);
        Intent intent = new Intent(activity1, MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, so Back from the main screen does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        factory.invoke(intent);
        startActivity(intent);
    }

    @Override
    public final void openRegistrationScreen() {
        ChangeListenerFactory factory = new ChangeListenerFactory(17);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        new Intent(activity, RegistrationInfoActivity.class);
        FragmentActivity activity1 = getActivity();
        Intrinsics.checkNotNull(activity1);
        Intent intent = new Intent(activity1, RegistrationInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        factory.invoke(intent);
        startActivity(intent);
    }

    @Override
    public final void showLoginError(String error) {
        // Progress is hidden first, so the indicator is not left showing after a failed attempt.
        showProgress(false);
        if (error == null) {
            // A null message falls back to the generic auth_error string.
            error = getString(R.string.auth_error);
        }
        com.bumptech.glide.e_2.W(this, error);
    }

    @Override
    public final void showLoginErrorRes(@StringRes int res) {
        // Resolves the resource and reuses showLoginError, so progress is hidden the same way.
        showLoginError(getString(res));
    }

    private static final String STATE_REGISTER = "register_mode";
}
