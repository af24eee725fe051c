package searchscreen;

import kotlin.jvm.functions.Function1;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.main.search.SearchPlacePresenter;

/**
 * Tells the search history entries that stand for the item (same title): kind 0 when saving, 1
 * when removing.
 */
public final class ItemMatcher implements Function1<Object, Boolean> {
    public final PlaygroundItemResponse item;
    public final int kind;

    public ItemMatcher(PlaygroundItemResponse item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        PlaygroundItemResponse history = (PlaygroundItemResponse) entry;
        return kind == 0 ? SearchPlacePresenter.isSameTitleForSave(item, history)
                : SearchPlacePresenter.isSameTitleForRemoval(item, history);
    }
}
