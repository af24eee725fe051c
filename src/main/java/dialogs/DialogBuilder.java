package dialogs;

import ru.pelrafen.ui.main.profile.notifications.NotificationsPresenter;

/**
 * Success of declining a friend request from the notifications list: the row at position goes,
 * as after the other request actions.
 */
public final class DialogBuilder implements M4.a_2 {
    public final int position;
    public final NotificationsPresenter presenter;

    public DialogBuilder(int position, NotificationsPresenter presenter) {
        this.position = position;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) {
        presenter.getView().afterSuccessDeclineApplyRequest(position);
    }
}
