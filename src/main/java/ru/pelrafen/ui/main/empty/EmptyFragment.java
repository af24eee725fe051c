/*
 * A screen with a fixed layout and no setup of its own; it implements EmptyView so its presenter
 * can send it view commands.
 */
package ru.pelrafen.ui.main.empty;

import android.os.Bundle;

import emptyscreen.EmptyView;

import ru.pelrafen.R;
import ru.pelrafen.ui.base.view.BaseFragment;

public final class EmptyFragment extends BaseFragment implements EmptyView {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {

    }
}
