package bottomsheets;

import ru.pelrafen.R;

/** Asks before the user's request to a game is withdrawn. */
public final class DeleteEntryBottomSheet extends ConfirmGameBottomSheet {
    @Override
    protected int getQuestion() {
        return R.string.delete_entry_question;
    }

    @Override
    protected int getConfirmText() {
        return R.string.delete_entry;
    }
}
