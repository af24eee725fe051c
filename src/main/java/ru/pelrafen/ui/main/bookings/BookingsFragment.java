/*
 * Shows the user's bookings in a recycler list and fetches them again from the API whenever the
 * screen becomes visible. initContent binds the views, attaches the adapter and its child-click
 * callback, and runs the first load with firstLoad set to true. onResume and onHiddenChanged
 * reload with firstLoad set to false, but only once the view and binding exist. The
 * activity-result launcher and the child-click listener are each built as a BookingsResultCallback
 * holding this fragment.
 */
package ru.pelrafen.ui.main.bookings;

import app.views.FragmentNavigator;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.T_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import booking.BookingsAdapter;
import booking.BookingsCallback;
import booking.BookingsResultCallback;

import app.listeners.ViewClickHandler;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class BookingsFragment extends TeamsBaseFragment {
    public final BookingsAdapter adapter = new BookingsAdapter(R.layout.booking_item, null);
    {
        // The instance initializer marks the cancel and attach-receipt buttons of each row as
        // clickable children, and childClickListener, set in initContent, handles their clicks.
        adapter.addClickableChildIds(R.id.btnCancelBooking, R.id.btnAttachReceipt);
    }
    public FragmentNavigator binding;
    /**
     * Android requires registerForActivityResult to be called before the fragment is created, so
     * it runs as a field initializer and not in a lifecycle method.
     */
    public final ActivityResultLauncher<?> launcher =
            registerForActivityResult(new T_2(1), new BookingsResultCallback(this));
    public Long bookingId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bookings;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can fire before initContent has assigned binding, so a null binding
        // skips the reload; becoming hidden never reloads.
        if (!hidden && getView() != null && binding != null) loadBookings(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This guard skips the reload until both the view and binding exist.
        if (getView() != null && binding != null) loadBookings(false);
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        binding = FragmentNavigator.bind(requireView());
        binding.titleText.setText("Мои заявки");
        binding.backButton.setOnClickListener(new ViewClickHandler(8, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyText.setText("Заявок пока нет.\nЗаявка появляется, когда вы бронируете платную площадку");
        adapter.childClickListener = new BookingsResultCallback(this);
        loadBookings(true);
    }

    public final void loadBookings(boolean firstLoad) {
        // Every load goes through the shared base helper with the bookings request, the caller's
        // flag, a BookingsCallback holding this fragment, and 4.
        TeamsBaseFragment.loadWithDefaults(this, getApi().getBookings(), firstLoad, new BookingsCallback(this, 0), 4);
    }

}
