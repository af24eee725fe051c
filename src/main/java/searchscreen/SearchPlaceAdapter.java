package searchscreen;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

/**
 * The place search list: found places (title and address) and search history entries (title),
 * each view type with its own layout from viewTypeLayouts. query is the text searched.
 */
public final class SearchPlaceAdapter extends x1.f_2 {
    public String query;
    public final c5.j_2 viewTypeLayouts = new c5.j_2(SparseIntArray::new);

    public SearchPlaceAdapter() {
        super(0, null);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((PlaygroundItemResponse) getData().get(position)).getItemViewType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, ((SparseIntArray) viewTypeLayouts.getValue()).get(viewType));
    }

    @Override
    public void o(BaseViewHolder holder, Object item) {
        PlaygroundItemResponse place = (PlaygroundItemResponse) item;
        holder.setText(R.id.place_title, place.getTitle());
        if (place.getItemViewType() == PlaygroundItemResponse.Companion.getTYPE_ITEM()) {
            holder.setText(R.id.place_address, place.getAddress());
        }
    }
}
