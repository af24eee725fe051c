/*
 * Connects the notifications list to its fragment. e() handles a refresh by stopping the indicator
 * and reloading both notifications and requests. f() handles taps on the apply and decline buttons
 * of a row: it reads that row's NotificationResponse by position from the fragment's adapter. It
 * then turns the type into a label through NotificationTypeMappings and calls the matching
 * presenter method with the response and position.
 */
package app.notifications.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.NotificationResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationType;
import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;

public final class NotificationsListListener implements z1.a_2, F0.j_2 {
    public final NotificationsFragment fragment;

    public NotificationsListListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void e() {
        NotificationsFragment notificationsFragment = fragment;
        Intrinsics.checkNotNullParameter(notificationsFragment, "<this>");
        View view = notificationsFragment.getView();
        View view2 = null;
        if (view != null) {
            view2 = view.findViewById(R.id.swipe_refresh);
        }
        ((SwipeRefreshLayout) view2).setRefreshing(false);
        notificationsFragment.getPresenter().getNotifications();
        notificationsFragment.loadRequests();
    }

    @Override
    public final void f(x1.f_2 adapter, View toView, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(toView, "view");
        NotificationsFragment notificationsFragment = fragment;
        // position indexes the adapter's d list, and the same position is passed on to the
        // presenter.
        NotificationResponse notificationResponse = (NotificationResponse) notificationsFragment.getNotificationsAdapter().d.get(position);
        int id = toView.getId();
        if (id == R.id.action_apply) {
            NotificationType type = notificationResponse.getType();
            // A null type gives -1 and the tap is ignored. For example, MATCH_REQUEST maps to 1
            // and goes to applyMatchRequest.
            int mapped = type == null
                    ? -1
                    : NotificationTypeMappings.$SwitchMap$ru$pelrafen$data$model$remote$resposne$NotificationType[type.ordinal()];
            switch (mapped) {
                case -1:
                    return;
                case 1:
                    notificationsFragment.getPresenter().applyMatchRequest(notificationResponse, position);
                    return;
                case 2:
                    notificationsFragment.getPresenter().applyFriendRequest(notificationResponse, position);
                    return;
                // Any other label, such as 0 for a type the mapping left unset, reaches this
                // branch and throws.
                default:
                    throw new C4.d_2(8);
            }
        } else if (id == R.id.action_decline) {
            NotificationType type2 = notificationResponse.getType();
            int mapped2 = type2 == null
                    ? -1
                    : NotificationTypeMappings.$SwitchMap$ru$pelrafen$data$model$remote$resposne$NotificationType[type2.ordinal()];
            switch (mapped2) {
                case -1:
                    return;
                case 1:
                    notificationsFragment.getPresenter().declineMatchRequest(notificationResponse, position);
                    return;
                case 2:
                    notificationsFragment.getPresenter().declineFriendRequest(notificationResponse, position);
                    return;
                default:
                    throw new C4.d_2(8);
            }
        }
    }
}
