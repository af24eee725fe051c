package clicks;

import android.view.View;

import adapters.MyGamesListAdapter;

import listeners.ItemClickListener;

import ru.pelrafen.data.model.remote.resposne.FriendResponse;

/**
 * A click on a friend row; kind 9 (the invite screen's friends) picks the friend or drops the pick,
 * and the row shows its new state.
 */
public final class FriendItemListener implements ItemClickListener {
    public final int kind;
    public final Object target;

    public FriendItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(MyGamesListAdapter adapter, View view, int position) {
        FriendResponse friend = (FriendResponse) adapter.data.get(position);
        friend.setSelected(!friend.isSelected());
        adapter.notifyItemChanged(position);
    }
}
