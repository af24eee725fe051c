package consumers;

import app.place.PlaygroundHolder;

import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsPresenter;

/**
 * Event consumer picked by kind. Kind 9: a place chosen on the search screen (a PlaygroundHolder on
 * the event bus) is shown on the playgrounds map of the PlaygroundsPresenter target.
 */
public final class SliderHost implements M4.a_2 {
    public final int kind;
    public final Object target;

    public SliderHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        PlaygroundHolder holder = (PlaygroundHolder) value;
        ((PlaygroundsPresenter) target).getView().afterSelectPlaceOnSearchScreen(holder.place);
    }
}
