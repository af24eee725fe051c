package com.bumptech.glide.manager;

import app.factory.SwitchSupplier;
import app.network.ApiError;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * The result handlers of a team screen's request (TeamsBaseFragment.load): kind 2 hands the answer
 * to the Function1 callback, kind 3 shows the backend's message (or the generic retry text) and
 * runs the Function0 callback. Both hide the progress the request showed.
 */
public final class r_2 implements Consumer {
    public final boolean showProgress;
    public final TeamsBaseFragment fragment;
    public final Object callback;
    public final int kind;

    public r_2(boolean showProgress, TeamsBaseFragment fragment, Object callback, int kind) {
        this.showProgress = showProgress;
        this.fragment = fragment;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (showProgress) {
            fragment.showProgress(false);
        }
        if (kind == 2) {
            ((Function1) callback).invoke(result);
            return;
        }
        String message = null;
        if (result instanceof ApiError) {
            BaseErrors errors = ((ApiError) result).errors;
            if (errors != null) {
                message = errors.getError();
            }
        }
        if (message == null) {
            message = "Не получилось. Попробуйте ещё раз";
        }
        ((Function0) callback).invoke();
        if (fragment.isAdded()) {
            fragment.showErrorDialog(message, (Function0) new SwitchSupplier(6));
        }
    }
}
