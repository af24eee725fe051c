/*
 * Carries one boolean to a view; variant picks both the command's tag and the method apply calls,
 * with 21 and 24 toggling a favourite icon and every other value showing or hiding progress.
 */
package app.mvp.glue;

import app.mvp.BaseMvpView;
import app.ui.playgrounds.PlaygroundsView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import playground.details.PlaygroundDetailsView;

/**
 * The view states' one-boolean command: variant 21 is PlaygroundDetailsView.changeFavoriteIcon,
 * 24 PlaygroundsView.changeFavoriteIcon, every other variant is showProgress on its view.
 */
public final class ProgressCommand extends ViewCommand
{
    public final boolean value;
    public final int variant;

    public ProgressCommand(final boolean value, final int variant)
    {
        // The tag must agree with apply's switch: 21 and 24 are changeFavoriteIcon, all else
        // showProgress.
        super(variant == 21 || variant == 24 ? "changeFavoriteIcon" : "showProgress", AddToEndSingleStrategy.class);
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final void apply(MvpView mvpView)
    {
        switch (variant)
        {
            case 21:
                ((PlaygroundDetailsView) mvpView).changeFavoriteIcon(value);
                break;
            case 24:
                ((PlaygroundsView) mvpView).changeFavoriteIcon(value);
                break;
            // Any other variant needs a view implementing BaseMvpView.
            default:
                ((BaseMvpView) mvpView).showProgress(value);
                break;
        }
    }
}
