/*
 * Screen where the user picks friends to invite to a game. initViews wires the toolbar, both
 * friend lists and the action button, and copies date, time and sport type from the launching
 * intent into the presenter. It then asks the presenter for both lists. Results come back through
 * showFriends and showFriendsToAdd, progress through showProgress, and a finished invite through
 * afterSuccessSendRequests, which opens a bottom sheet.
 */
package ru.pelrafen.ui.main.playgrounds.registration.friends;

import utils.ExceptionLogger;

import adapters.MultiTypeAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.navigation.Destinations;

import moxy.presenter.InjectPresenter;

import consumers.SliderHost;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.ui.base.view.BaseActivity;

import app.listeners.ViewClickHandler;
import app.friends.callbacks.LambdaAction;

import app.repository.BaseRepository;

import clicks.FriendItemListener;
import dividers.ListDivider;
import dividers.ListDividerBuilder;

import invitefriends.InviteFriendsView;
import invitefriends.SuccessInviteFriendsBottomSheet;

public final class InviteFriendsActivity extends BaseActivity implements InviteFriendsView {
    public static final int DEFAULT_ID = 0;

    @InjectPresenter
    public InviteFriendsPresenter presenter;
    public MultiTypeAdapter myFriendsAdapter;
    public MultiTypeAdapter addFriendsAdapter;
    /**
     * Read from the intent extra, -1 when the extra is absent; stays 0 when there is no intent at
     * all.
     */
    public int playgroundId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public final void afterSuccessSendRequests(List<FriendResponse> friends) {
        // The invited friends and a listener bound to this activity are set on the sheet before it
        // is shown.
        SuccessInviteFriendsBottomSheet fragment = new SuccessInviteFriendsBottomSheet();
        fragment.friends = friends;
        fragment.listener = new SliderHost(20, this);
        fragment.show(getSupportFragmentManager(), "SuccessInviteFriendsBottomSheet");
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ((Toolbar) findViewById(R.id.toolbarInviteFriendsActivity)).setNavigationOnClickListener(new ViewClickHandler(13, this));
        // The item listener is set on the adapter before the adapter is attached to its list.
        getMyFriendsAdapter().itemListener = new FriendItemListener(9, this);

        ((RecyclerView) findViewById(R.id.friendsInviteFriendsActivityRecycler)).setAdapter(getMyFriendsAdapter());
        RecyclerView friendsRecycler = (RecyclerView) findViewById(R.id.friendsInviteFriendsActivityRecycler);
        // Each list builds its own divider from a separate builder with the same settings.
        ListDividerBuilder friendsDivider = ListDivider.builder(this);
        friendsDivider.withDefaultColor();
        friendsDivider.withDefaultSize();
        friendsDivider.withDefaultInsets();
        friendsDivider.lastDividerVisible = true;
        friendsRecycler.addItemDecoration(new ListDivider(friendsDivider));
        ((RecyclerView) findViewById(R.id.addFriendsInviteFriendsActivityRecycler)).setAdapter(addFriendsAdapter);
        RecyclerView addFriendsRecycler = (RecyclerView) findViewById(R.id.addFriendsInviteFriendsActivityRecycler);
        ListDividerBuilder addFriendsDivider = ListDivider.builder(this);
        addFriendsDivider.withDefaultColor();
        addFriendsDivider.withDefaultSize();
        addFriendsDivider.withDefaultInsets();
        addFriendsDivider.lastDividerVisible = true;
        addFriendsRecycler.addItemDecoration(new ListDivider(addFriendsDivider));
        // The action button's click is routed through a LambdaAction bound to this activity.
        ExceptionLogger.setOnClick(Destinations.getActionButton(this), new LambdaAction(12, this));

        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras fall back to -1 for the id and sport type, and to null for time and
            // date.
            this.playgroundId = intent.getIntExtra("bundle_playground_id", -1);
            getPresenter().setTime(intent.getStringExtra("bundle_time"));
            getPresenter().setDate(intent.getStringExtra("bundle_date"));
            // The sport type has to be stored as a long extra; a value put under another type is
            // not found, and -1 is used instead.
            getPresenter().setSportType(intent.getLongExtra("bundle_sport_type", -1L));
        }
        // Both lists are requested on every initViews call, whether or not an intent was present.
        getPresenter().getMyFriends();
        getPresenter().getFriendsToAdd();
    }

    public final MultiTypeAdapter getMyFriendsAdapter() {
        return this.myFriendsAdapter;
    }

    public final InviteFriendsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final void showFriends(List<FriendResponse> friends) {
        getMyFriendsAdapter().setItems(friends);
    }

    @Override
    public final void showFriendsToAdd(List<FriendResponse> data) {
        addFriendsAdapter.setItems(data);

        // The count is read after setItems, so the text view is hidden exactly when the new list
        // is empty.
        if (addFriendsAdapter.getItemCount() == 0) {
            ExceptionLogger.hide((AppCompatTextView) findViewById(R.id.createGameInviteFriendsActivityTextView));
        } else {
            ExceptionLogger.show((AppCompatTextView) findViewById(R.id.createGameInviteFriendsActivityTextView));
        }
    }

    @Override
    public final void showProgress(boolean isVisible) {
        if (isVisible) {
            ExceptionLogger.show((ProgressBar) findViewById(R.id.progressBarInviteFriendsActivity));
            // While loading, the action button is disabled and its text color set to 0, which is
            // fully transparent as an Android ARGB int.
            Destinations.getActionButton(this).setEnabled(false);
            Destinations.getActionButton(this).setTextColor(0);
            return;
        }
        ExceptionLogger.hide((ProgressBar) findViewById(R.id.progressBarInviteFriendsActivity));
        Destinations.getActionButton(this).setEnabled(true);
        // Once loading ends, the button is enabled again and its text gets the cream color
        // resource.
        Destinations.getActionButton(this).setTextColor(BaseRepository.getColor(R.color.cream));
    }
}
