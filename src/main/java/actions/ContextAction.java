package actions;

import android.content.Context;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.reminders.GameReminders;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;

/**
 * Acts on a value with an application context; kind 1 (MainActivity's games) schedules the
 * reminders of the user's games.
 */
public final class ContextAction implements Consumer<List<MyGamesResponse>> {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(List<MyGamesResponse> games) {
        GameReminders.scheduleGameReminders(context, games);
    }
}
