package bottomsheets;

import ru.pelrafen.R;

/** Asks before the user's confirmed presence at a game is cancelled. */
public final class CancelParticipationBottomSheet extends ConfirmGameBottomSheet {
    @Override
    protected int getQuestion() {
        return R.string.cancel_participation_question;
    }

    @Override
    protected int getConfirmText() {
        return R.string.cancel_participation;
    }
}
