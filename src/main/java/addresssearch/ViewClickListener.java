package addresssearch;

import app.views.FragmentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;

/**
 * The address search screen's buttons, picked by kind: 0 (back) returns to the map, 1 (close)
 * leaves adding the playground.
 */
public final class ViewClickListener implements Function1 {
    public final SearchAddressFragment fragment;
    public final int kind;

    public ViewClickListener(SearchAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            FragmentNavigator navigator = fragment.getActivityComponent();
            if (navigator != null) {
                navigator.goBack();
            }
        } else if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
