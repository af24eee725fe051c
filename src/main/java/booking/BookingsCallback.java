package booking;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.pelrafen.ui.main.bookings.BookingsFragment;

/**
 * Answers of the bookings screen's requests, by kind: 0 the list (shown, with the empty text when
 * there is none), 1 a receipt attached, 2 a booking cancelled (each then reloads the list).
 */
public final class BookingsCallback implements Function1 {
    public final BookingsFragment fragment;
    public final int kind;

    public BookingsCallback(BookingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 0:
                List bookings = (List) result;
                fragment.adapter.setItems(bookings);
                fragment.binding.emptyText.setVisibility(bookings.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                Toast.makeText(fragment.requireContext(), "Чек отправлен на проверку", Toast.LENGTH_SHORT).show();
                fragment.loadBookings(false);
                break;
            default:
                Toast.makeText(fragment.requireContext(), "Заявка отменена", Toast.LENGTH_SHORT).show();
                fragment.loadBookings(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
