/*
 * Bundles callbacks that MyFriendsFragment registers: the result of a location permission request
 * and item clicks from its friend lists. A permission result either starts a location request or
 * shows a short toast. A friend row click loads that friend's profile details through the
 * presenter, together with the row position. A click inside a request row accepts or declines that
 * request through AppService and registers the resulting subscription with the presenter.
 */
package app.friends.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.measurement.M1_2;

import java.util.Map;
import java.util.Objects;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;
import ru.pelrafen.ui.main.profile.friends.MyFriendsPresenter;

/**
 * Location permission result and list click callbacks of {@link MyFriendsFragment}.
 */
public final class FriendsFragmentHandler implements ActivityResultCallback, z1.a_2, z1.b_2 {
    /**
     * Only selects how d reaches the friends adapter; the other callbacks ignore it.
     */
    public final int mode;
    public final MyFriendsFragment fragment;

    public FriendsFragmentHandler(MyFriendsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // Location lookup starts as soon as any of the requested permissions is granted.
        if (((Map) result).values().contains(true)) {
            fragment.requestLocation();
        } else {
            Context context = fragment.getContext();
            if (context != null) {
                // Duration 0 is Toast.LENGTH_SHORT; no toast is shown once the fragment has no
                // context.
                Toast.makeText(context, "Без доступа к месту не найти, кто рядом", 0).show();
            }
        }
    }

    @Override
    public void d(x1.f_2 adapter, View view, int position) {
        switch (mode) {
            case 2: {
                r5.h.f(adapter, "<unused var>");
                r5.h.f(view, "<unused var>");
                MyFriendsPresenter presenter = fragment.getPresenter();
                // Mode 2 reads the field directly and ends in an exception if it was never
                // assigned, before any request is made.
                x1.f_2 friendsAdapter = fragment.myFriendsAdapter;
                if (friendsAdapter == null) {
                    r5.h.l("myFriendsAdapter");
                    throw null;
                }
                // The clicked row's position travels with the request, so showProfileDetails later
                // receives it alongside the profile.
                presenter.getProfileDetails((FriendResponse) friendsAdapter.d.get(position), position);
                break;
            }
            default:
                r5.h.f(adapter, "<unused var>");
                r5.h.f(view, "<unused var>");
                fragment.getPresenter().getProfileDetails((FriendResponse) fragment.getMyFriendsAdapter().d.get(position), position);
        }
    }

    @Override
    public void f(x1.f_2 adapter, View view, int position) {
        r5.h.f(adapter, "<unused var>");
        r5.h.f(view, "view");
        NotificationResponse response = (NotificationResponse) fragment.requestsAdapter.d.get(position);
        J4.d_2<Object> single;
        // Only the apply button accepts; a click on any other child of the row declines the
        // request.
        if (view.getId() == R.id.action_apply) {
            AppService appService = fragment.appService;
            if (appService == null) {
                r5.h.l("appService");
                throw null;
            }
            single = appService.applyFriendRequest(response.getProfilePk());
        } else {
            AppService appService = fragment.appService;
            if (appService == null) {
                r5.h.l("appService");
                throw null;
            }
            single = appService.declineFriendRequest(response.getProfilePk());
        }
        B0.e_2 onSuccess = new B0.e_2(2, fragment);
        BasePresenter presenter = fragment.getPresenter();
        io.reactivex.rxjava3.core.Scheduler scheduler = Z4.e_2.b;
        // Fails at once with "scheduler is null" instead of building the chain with a null
        // scheduler.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // FriendsResultHandler mode 3, whose branch prints the throwable and shows a short toast,
        // is passed as the second consumer beside the one built from the fragment and onSuccess.
        presenter.addSubscription(new S4.o(single, scheduler, 1).f(I4.b_2.a()).g(new M1_2(fragment, 4, onSuccess), new FriendsResultHandler(fragment, 3)));
    }
}
