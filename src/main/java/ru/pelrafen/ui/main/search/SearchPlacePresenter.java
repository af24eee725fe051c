/*
 * Backs the place search screen. searchPlace runs the text search, while saveHistory and
 * removeHistory maintain the search history stored as JSON under "search_history". Both history
 * methods read the list from the preference helper, drop the entries an ItemMatcher built from the
 * item accepts, and write the list back. saveHistory also appends a title-only history entry,
 * keeps the last 10 entries, posts a PlaygroundHolder on the event bus and calls selectedPlace on
 * the view. The static isSameTitle helpers compare two items by title.
 */
package ru.pelrafen.ui.main.search;

import searchscreen.ItemMatcher;
import searchscreen.PresenterCompanion;
import searchscreen.ResultDataReceiver;

import app.search.SearchPlaceSource;

import app.data.AppPreferences;
import app.place.PlaygroundHolder;
import app.prefs.Presenter;
import app.reminders.ClassObservableFactory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.base.presenter.BasePresenter;

import app.friends.callbacks.ResponseCallback;

public final class SearchPlacePresenter extends BasePresenter<ResultDataReceiver> {

    /**
     * Shared use case: searchPlace overwrites its query before each execute.
     */
    private final SearchPlaceSource searchPlaceByTextUseCase;

    public static final PresenterCompanion Companion = new PresenterCompanion();
    public static final int HISTORY_SHOWN = 5;
    public static final int HISTORY_KEPT = 10;

    public SearchPlacePresenter(SearchPlaceSource searchPlaceSource) {
        Intrinsics.checkNotNullParameter(searchPlaceSource, "searchPlaceByTextUseCase");
        this.searchPlaceByTextUseCase = searchPlaceSource;
    }

    /**
     * Both static helpers delegate to the lambdas below, which compare titles with
     * Intrinsics.areEqual, so two null titles count as equal. The second argument must not be
     * null.
     */
    public static boolean isSameTitleForRemoval(PlaygroundItemResponse response, PlaygroundItemResponse item) {
        return isSameTitleForRemoval$lambda$1(response, item);
    }

    public static boolean isSameTitleForSave(PlaygroundItemResponse response, PlaygroundItemResponse item) {
        return isSameTitleForSave$lambda$0(response, item);
    }

    public final SearchPlaceSource getSearchPlaceByTextUseCase() {
        return this.searchPlaceByTextUseCase;
    }

    /**
     * Performs the same test as isSameTitleForSave$lambda$0. It throws if item is null and reports
     * that parameter as "it".
     */
    private static final boolean isSameTitleForRemoval$lambda$1(PlaygroundItemResponse it, PlaygroundItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return Intrinsics.areEqual(item.getTitle(), it.getTitle());
    }

    private static final boolean isSameTitleForSave$lambda$0(PlaygroundItemResponse it, PlaygroundItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return Intrinsics.areEqual(item.getTitle(), it.getTitle());
    }

    public final void removeHistory(PlaygroundItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The list is changed in place, so getSearchHistory must return a mutable list. Matches
        // are removed without any trimming or bus event.
        List mutableList = getPreferenceHelper().getSearchHistory();
        CollectionsKt.removeAll(mutableList, new ItemMatcher(item, 1));
        Presenter preferenceHelper = getPreferenceHelper().prefs.presenter;
        preferenceHelper.putString("search_history", new Gson().toJson(mutableList));
        preferenceHelper.apply();
    }

    public final void saveHistory(PlaygroundItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List mutableList = getPreferenceHelper().getSearchHistory();
        CollectionsKt.removeAll(mutableList, new ItemMatcher(item, 0));
        // The new entry holds only the title and the history view type, not item's other fields.
        // Matching entries are removed first, then this one is appended at the end.
        PlaygroundItemResponse newHistoryItem = new PlaygroundItemResponse();
        newHistoryItem.setTitle(item.getTitle());
        newHistoryItem.setItemViewType(PlaygroundItemResponse.Companion.getTYPE_SEARCH_HISTORY());
        mutableList.add(newHistoryItem);
        AppPreferences preferenceHelper = getPreferenceHelper();
        // keep only the last 10 entries
        int size = mutableList.size();
        List list;
        // Example: after appending, a list of 12 entries keeps indices 2 to 11 and drops the
        // oldest two. A list of 10 or fewer is copied as it is.
        if (10 >= size) {
            list = CollectionsKt.toList((Iterable) mutableList);
        } else {
            ArrayList lastItems = new ArrayList(10);
            // Random-access lists are read by index. Other lists are read with a list iterator
            // starting at size - 10, which avoids one walk per get on linked lists.
            if (mutableList instanceof RandomAccess) {
                for (int i = size - 10; i < size; i++) {
                    lastItems.add(mutableList.get(i));
                }
            } else {
                Iterator iterator = mutableList.listIterator(size - 10);
                while (iterator.hasNext()) {
                    lastItems.add(iterator.next());
                }
            }
            list = lastItems;
        }
        List arrayList = CollectionsKt.toMutableList((Collection) list);
        Presenter preferenceHelper1 = preferenceHelper.prefs.presenter;
        preferenceHelper1.putString("search_history", new Gson().toJson(arrayList));
        preferenceHelper1.apply();
        ClassObservableFactory rxEventBus = getRxEventBus();
        // The bus receives the original item, not the title-only history entry.
        rxEventBus.subject.onNext(new PlaygroundHolder(item));
        // History is saved and the bus event posted before the view is told through selectedPlace.
        getView().selectedPlace(item);
    }

    /**
     * query is not null-checked: it is stored on the shared use case, and the ResponseCallback
     * carries it along with this presenter.
     */
    public final void searchPlace(String query) {
        SearchPlaceSource useCase = this.searchPlaceByTextUseCase;
        useCase.query = query;
        ResponseCallback observer = new ResponseCallback(query, this);
        useCase.execute(observer);
    }
}
