/*
 * Click callback for the details screen that returns Unit. Kind 0 closes the activity, and any
 * other kind loads the next page of reviews.
 */
package playground.details;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;

public final class ClickAction implements Function1 {

    public final PlaygroundDetailsActivity activity;
    public final int kind;
    public ClickAction(PlaygroundDetailsActivity activity, int i){
        kind=i;
        this.activity=activity;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind){
            case 0:
                activity.finish();
                break;
            default:
                // The page must be advanced before loading so the request fetches the following
                // page. For example, page 2 becomes 3.
                activity.getPresenter().setPage(activity.getPresenter().getPage() + 1);
                activity.getPresenter().loadPlaygroundReviews(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
