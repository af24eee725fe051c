/*
 * Screen callbacks that confirm a handled request by its id and show a list.
 */
package app.notifications.listeners;

import app.mvp.BaseMvpView;

import java.util.List;

public interface NotificationsView extends BaseMvpView {
    void afterSuccessDeclineApplyRequest(int requestId);

    void showNotifications(List list);
}
