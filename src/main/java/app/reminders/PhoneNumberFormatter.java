package app.reminders;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneNumberFormatter implements TextWatcher {
    public String previousText;
    public int cursorPosition;
    public boolean selfChanging;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps the normalized form, so afterTextChanged can tell whether an edit changed it.
        previousText = GameReminders.normalizePhone(s != null ? s.toString() : "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Remember cursor position of a single-character deletion
        if (before == 1 && count == 0) {
            // Deleting only a formatting character leaves the normalized text unchanged.
            // Remembering start lets afterTextChanged remove the digit before it instead.
            cursorPosition = start;
        } else {
            cursorPosition = -1;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // replace below fires this watcher again, and selfChanging stops that nested call from
        // reformatting.
        if (selfChanging || s == null) return;
        String text = s.toString();
        if (text.length() == 0) return;

        String normalized = GameReminders.normalizePhone(text);

        // Handle backspace: remove one digit before cursor
        if (cursorPosition >= 0 && normalized.equals(previousText)) {
            // Count how many digits are before the cursor in original text
            String beforeCursor = text.substring(0, Math.min(cursorPosition, text.length()));
            int digitsBeforeCursor = GameReminders.normalizePhone(beforeCursor).length();
            // Remove the digit at that position (one before deletion point)
            if (digitsBeforeCursor > 0) {
                // Example: normalized "79123" with 3 digits before the cursor drops index 2,
                // giving "7923".
                normalized = normalized.substring(0, digitsBeforeCursor - 1)
                        + normalized.substring(digitsBeforeCursor);
            }
        }
        // Reset so the next edit is not taken for a deletion.
        cursorPosition = -1;

        String formatted = GameReminders.formatPhone(normalized);
        // Replacing only on a change avoids a needless edit and a further callback.
        if (!formatted.equals(text)) {
            selfChanging = true;
            s.replace(0, s.length(), formatted);
            selfChanging = false;
        }
    }
}
