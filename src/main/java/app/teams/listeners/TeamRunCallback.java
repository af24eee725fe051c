package app.teams.listeners;

import app.util.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success handler of a team card action: shows the action's confirmation text.
 */
public final class TeamRunCallback implements Function1 {
    public final String message;
    public final int kind;

    public TeamRunCallback(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ToastHelper.show(message);
        return Unit.INSTANCE;
    }
}
