/*
 * Binds each sport row of the profile list: the type's title goes into tvSportTitle and the item
 * view's selected state follows the sport's flag, so the layout can style the chosen one.
 */
package app.mvp.glue;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapters.MyGamesListAdapter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

/**
 * The profile's sports (ProfileResponse.Sport): the sport type's title each, the selected one
 * marked.
 */
public final class ProfileAdapter extends MyGamesListAdapter {
    public ProfileAdapter() {
        super(R.layout.item_profile_sport, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        ProfileResponse.Sport sport = (ProfileResponse.Sport) item;
        ProfileResponse.SportType type = sport.getSportType();
        // A sport without a type gets null text.
        holder.setText(R.id.tvSportTitle, type != null ? type.getTitle() : null);
        holder.itemView.setSelected(sport.isSelected());
    }
}
