package transition;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

import java.util.List;

import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;

/**
 * A spinner's selection listener, picked by kind: 11 keeps the coverage type picked on the new
 * playground form (items holds the coverages in the spinner's order).
 */
public final class SpinnerSelectionListener implements OnSpinnerItemSelectedListener<Object> {
    public final SetupPlaygroundFragment fragment;
    public final int kind;
    public final List items;

    public SpinnerSelectionListener(SetupPlaygroundFragment fragment, int kind, List items) {
        this.fragment = fragment;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        CoverageResponse coverage = (CoverageResponse) items.get(newIndex);
        fragment.getSetupPresenter().setSelectedCoverageType(coverage.getId());
    }
}
