package sporttypes;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

/**
 * A row of sport types to pick: each shows its icon (the placeholder drawable) and title, and a
 * picked one shows as selected. onItemClick, when set, hears each click with its position.
 */
public final class ScrollingPagerState extends x1.f_2 {
    public int placeholder;
    public int placeholderRes;
    public int positionImage;
    public int indicatorDrawable;
    public Function2<Integer, View, Unit> onItemClick;

    public ScrollingPagerState() {
        this(R.layout.item_sport_chip, null);
    }

    public ScrollingPagerState(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void o(BaseViewHolder holder, Object item) {
        SportTypeResponse sportType = (SportTypeResponse) item;
        holder.setText(R.id.sport_type_title, sportType.getTitle());
        int icon = placeholder != 0 ? placeholder : placeholderRes;
        if (icon != 0) {
            holder.setImageResource(R.id.sport_type_icon, icon);
        }
        holder.itemView.setSelected(sportType.isSelected());
    }

    @Override
    protected void onRowClick(View view, int position) {
        if (onItemClick != null) {
            onItemClick.invoke(position, view);
        }
        super.onRowClick(view, position);
    }
}
