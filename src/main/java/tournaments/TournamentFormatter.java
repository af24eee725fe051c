/*
 * Turns a tournament's yyyy-MM-dd dates into Russian day-and-month text, showing a single day when
 * the range has one missing or equal end.
 */
package tournaments;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.pelrafen.data.model.remote.bookings.TournamentResponse;

/** A tournament's dates as the list and the card show them: "15 марта", or "15 марта – 20 марта". */
public final class TournamentFormatter {
    private TournamentFormatter() {
    }

    public static String formatDates(TournamentResponse tournament) {
        String from = day(tournament.getDateFrom());
        String to = day(tournament.getDateTo());
        // With no start day the end day stands alone, and with neither day the result is the empty
        // string.
        if (from == null) {
            return to != null ? to : "";
        }
        // Equal formatted days show once rather than as a range from a day to itself.
        return to == null || to.equals(from) ? from : from + " – " + to;
    }

    private static String day(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat("d MMMM", new Locale("ru")).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            // Text that does not parse as yyyy-MM-dd is shown as it came instead of being dropped.
            return date;
        }
    }
}
