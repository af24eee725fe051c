package com.google.android.gms.internal.measurement;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import ru.pelrafen.ui.base.view.BaseActivity;

/**
 * A screen's success handler for a request it started; kind picks the screen. Kind 9: the game
 * details screen hides its progress and hands the answer to action. Kind 16: the team screens' catalog
 * event runs action; kind 4: the friends screen's answered request runs action.
 */
public final class M1_2 implements Consumer {
    public final Object target;
    public final int kind;
    public final Object action;

    public M1_2(Object target, int kind, Object action) {
        this.target = target;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 9:
                ((BaseActivity) target).showProgress(false);
                ((Function1) action).invoke(result);
                return;
            case 4:
                // The friends screen's request was answered: action runs.
            case 16:
                // A team screen's catalog changed: it reloads.
                ((kotlin.jvm.functions.Function0) action).invoke();
                return;
        }
    }
}
