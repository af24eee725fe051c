package app.teamlist;

import android.widget.Button;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Texts and states of the team event views: an event's date ("2024-03-15" reads "15 марта,
 * пятница", or "пт, 15 марта" in the short form), its place (the parts that are there, joined by
 * ", ") and an answer button's selected look.
 */
public final class DateFormatter {
    /** The language of these texts. */
    public static final Locale locale = new Locale("ru");
    private static final String[] MONTHS = {"января", "февраля", "марта", "апреля", "мая", "июня",
            "июля", "августа", "сентября", "октября", "ноября", "декабря"};
    private static final String[] DAYS = {"воскресенье", "понедельник", "вторник", "среда", "четверг",
            "пятница", "суббота"};
    private static final String[] SHORT_DAYS = {"вс", "пн", "вт", "ср", "чт", "пт", "сб"};

    private DateFormatter() {
    }

    /** A date that is not "yyyy-MM-dd…" comes back as it is; null gives "". */
    public static String format(String date, boolean shortForm) {
        if (date == null) {
            return "";
        }
        int year, month, day;
        try {
            year = Integer.parseInt(date.substring(0, 4));
            month = Integer.parseInt(date.substring(5, 7));
            day = Integer.parseInt(date.substring(8, 10));
        } catch (RuntimeException e) {
            return date;
        }
        if (month < 1 || month > 12) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String dayMonth = day + " " + MONTHS[month - 1];
        return shortForm ? SHORT_DAYS[weekday] + ", " + dayMonth : dayMonth + ", " + DAYS[weekday];
    }

    public static String formatDate(String date, boolean shortForm) {
        return format(date, shortForm);
    }

    public static String format(String title, String address, String city) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{title, address, city}) {
            if (part != null && !part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return String.join(", ", parts);
    }

    /** The chosen answer stands out; the other is dimmed. */
    public static void setAnswerState(Button button, boolean selected) {
        button.setSelected(selected);
        button.setAlpha(selected ? 1.0f : 0.5f);
    }
}
