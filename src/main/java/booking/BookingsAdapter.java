/*
 * Binds each booking to its list row, deriving a title, a date-and-time line, a price label, a
 * status and an optional note from the booking's fields. Clicks on row children are forwarded to
 * childClickListener, which a screen assigns after construction.
 */
package booking;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import listeners.ItemLongClickListener;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.bookings.BookingResponse;

/**
 * The user's bookings: what was booked, when, the price and status; the cancel and receipt
 * buttons show only where the booking allows them, and their clicks go to childClickListener.
 */
public final class BookingsAdapter extends x1.f_2 {
    /**
     * Null until assigned; child clicks that arrive before then are dropped.
     */
    public ItemLongClickListener childClickListener;

    public BookingsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (childClickListener != null) {
                childClickListener.onItemLongClick(this, view, position);
            }
        });
    }

    public void addClickableChildIds(int... viewIds) {
        l(viewIds);
    }

    @Override
    public void o(BaseViewHolder holder, Object item) {
        // The title comes from the first present of tournament, partner and playground; a
        // tournament with team T reads as the quoted name followed by ", T", and a booking with
        // none of the three gets the generic request label.
        BookingResponse booking = (BookingResponse) item;
        String title;
        if (booking.getTournament() != null) {
            title = "Турнир «" + booking.getTournament().getName() + "»" + (booking.getTeam() != null ? ", " + booking.getTeam() : "");
        } else if (booking.getPartner() != null) {
            title = "Тренер " + booking.getPartner().getName();
        } else {
            title = booking.getPlayground() != null ? "Аренда: " + booking.getPlayground().getTitle() : "Заявка";
        }
        String when = dateAndTime(booking.getDate(), booking.getTime());
        Integer price = booking.getPrice();
        // A decline reason takes precedence over payment instructions; when both are null the note
        // row is hidden rather than left blank.
        String note = booking.getDeclineReason() != null ? booking.getDeclineReason() : booking.getPaymentInstructions();
        // A null or zero price shows the free label, while 1500 with prepayment shows "1500 ₽"
        // plus the prepayment suffix; status falls back to the raw status when there is no title.
        holder.setText(R.id.bookingTitle, title)
                .setText(R.id.bookingWhen, when)
                .setText(R.id.bookingPrice, price != null && price > 0 ? price + " ₽" + (booking.getPrepayment() ? " (предоплата)" : "") : "бесплатно")
                .setText(R.id.bookingStatus, booking.getStatusTitle() != null ? booking.getStatusTitle() : booking.getStatus())
                .setText(R.id.bookingNote, note)
                .setGone(R.id.bookingNote, note == null)
                .setGone(R.id.btnCancelBooking, !booking.getCanCancel())
                .setGone(R.id.btnAttachReceipt, !booking.getCanAttachReceipt());
    }

    /**
     * Returns "" for a null date whatever the time; a time longer than five characters is cut to
     * its first five, so "18:30:00" becomes "18:30", and a null time leaves just the date.
     */
    private static String dateAndTime(String date, String time) {
        if (date == null) {
            return "";
        }
        return time != null ? date + ", " + (time.length() > 5 ? time.substring(0, 5) : time) : date;
    }
}
