/*
 * Handles a booking row's child clicks and the image picker's result for one BookingsFragment. The
 * receipt button stores the booking's pk in fragment.bookingId before launching the picker, and
 * onActivityResult reads that field back, copies the picked image into the cache directory and
 * uploads it, so the round trip relies on bookingId staying set between the two calls.
 */
package booking;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import adapters.MyGamesListAdapter;

import app.reminders.GameReminders;
import app.teams.listeners.DialogActionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import listeners.ItemLongClickListener;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.bookings.BookingResponse;
import ru.pelrafen.ui.main.bookings.BookingsFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * A booking row's buttons: cancel asks first, then cancels (DialogActionListener's booking kind);
 * the receipt button picks an image, and the picked one is uploaded as that booking's receipt.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BookingsResultCallback implements ActivityResultCallback, ItemLongClickListener {
    public final BookingsFragment fragment;

    public BookingsResultCallback(BookingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(MyGamesListAdapter adapter, View view, int position) {
        BookingResponse booking = (BookingResponse) adapter.getData().get(position);
        if (view.getId() == R.id.btnCancelBooking) {
            C3.a_2 builder = new C3.a_2(fragment.requireContext());
            ((f.f_2) builder.p).d = "Отменить заявку?";
            builder.i("Отменить заявку", new DialogActionListener(fragment, booking, 8));
            builder.g("Нет", null);
            builder.j();
        } else if (view.getId() == R.id.btnAttachReceipt) {
            // Must be set before launch: the result arrives later in onActivityResult, which
            // learns the booking to upload for only through this field.
            fragment.bookingId = booking.getPk();
            ((ActivityResultLauncher) fragment.launcher).launch("image/*");
        }
    }

    @Override
    public void onActivityResult(Object result) {
        Uri picked = (Uri) result;
        // A null Uri or an unset bookingId ends here without any request.
        if (picked == null || fragment.bookingId == null) {
            return;
        }
        // The cache file is named by booking, so bookingId 42 writes receipt-42.jpg and a second
        // pick for the same booking overwrites it.
        File receipt = new File(fragment.requireContext().getCacheDir(), "receipt-" + fragment.bookingId + ".jpg");
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(receipt)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read reports the end of the stream;
            // try-with-resources closes both streams before the upload reads the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure opening or copying shows a short message and skips the upload.
            Toast.makeText(fragment.requireContext(), "Не удалось прочитать файл", Toast.LENGTH_SHORT).show();
            return;
        }
        // The answer goes to BookingsCallback kind 1, which shows a confirmation toast and reloads
        // the list.
        TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().uploadBookingReceipt(fragment.bookingId,
                GameReminders.createFilePart(receipt, "receipt")), false, new BookingsCallback(fragment, 1), 6);
    }
}
