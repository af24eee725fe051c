/*
 * Carries one int to one of three view methods; variant picks both the command's tag, from TAGS,
 * and the view type apply casts to.
 */
package app.mvp.glue;

import app.mygames.actual.MyGamesActualView;
import app.notifications.listeners.NotificationsView;
import app.registration.phone.PhoneView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * The view states' one-int command: variant 0 is MyGamesActualView.afterSuccessDeleteEntry,
 * 1 NotificationsView.afterSuccessDeclineApplyRequest, 2 PhoneView.showLoginErrorRes.
 */
public final class AfterDeleteCommand extends ViewCommand
{
    /**
     * Indexed by variant, so the order must match apply's cases; a variant outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    private static final String[] TAGS = {"afterSuccessDeleteEntry", "afterSuccessDeclineApplyRequest", "showLoginErrorRes"};

    public final int value;
    public final int variant;

    public AfterDeleteCommand(final int value, final int variant)
    {
        super(TAGS[variant], AddToEndSingleStrategy.class);
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final void apply(MvpView mvpView)
    {
        switch (variant)
        {
            case 0:
                ((MyGamesActualView) mvpView).afterSuccessDeleteEntry(value);
                break;
            case 1:
                ((NotificationsView) mvpView).afterSuccessDeclineApplyRequest(value);
                break;
            // Any variant other than 0 or 1 lands here, so the view must be a PhoneView.
            default:
                ((PhoneView) mvpView).showLoginErrorRes(value);
                break;
        }
    }
}
