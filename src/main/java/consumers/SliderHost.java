package consumers;

import app.place.PlaygroundHolder;

import q5.l_2;

import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;

/**
 * Event consumer picked by kind. Kind 9: a place chosen on the search screen (a PlaygroundHolder on
 * the event bus) is shown on the playgrounds map of the PlaygroundsPresenter target. Kind 20: the
 * invite screen's success sheet was closed, so the target activity closes too. Kind 8 holds the
 * page listener of a pager (onPageSelected hears the selected page's index).
 */
public final class SliderHost implements M4.a_2 {
    public final int kind;
    public final Object target;
    public l_2 onPageSelected;

    public SliderHost(int kind) {
        this(kind, null);
    }

    public SliderHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (kind == 20) {
            ((android.app.Activity) target).finish();
            return;
        }
        PlaygroundHolder holder = (PlaygroundHolder) value;
        ((PlaygroundsPresenter) target).getView().afterSelectPlaceOnSearchScreen(holder.place);
    }
}
