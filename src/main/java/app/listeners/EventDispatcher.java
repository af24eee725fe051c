/*
 * Routes callbacks from many unrelated interfaces through one class: list row and child-view taps,
 * an image pick result, a pull-to-refresh, database maintenance, session-event encoding, task
 * completion and an HTTP upload. The UI branches read the tapped item from the relevant adapter
 * and then open a screen, show a dialog or change a selection. The storage branches run SQL
 * maintenance on an event store inside transactions. The expiry task builds a kind-19 instance of
 * this class and passes it as the row consumer, so apply records each expired row as a dropped
 * event before those rows are deleted. Both fields are final and set only by the constructor, so
 * an instance holds no mutable state of its own.
 */
package app.listeners;

import io.reactivex.rxjava3.functions.Action;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cards.TeamCardFactory;

import cct.TransportBackend;
import cct.TransportRequest;
import cct.TransportResponse;

import clicks.OnItemChildClickHandler;
import listeners.ItemClickListener;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.views.FormBinding;
import app.views.FragmentNavigator;

import app.teamlist.TeamPlayerAdapter;

import db.OpenHelper;
import db.OpenHelperConfig;
import db.OpenHelperFactory;

import db.OpenHelperCallback;

import app.registry.ServiceDispatcher;

import encoders.EncoderException;

import encoding.EncoderHolder;

import app.reminders.ClassObservableFactory;

import app.factory.DatabaseConfig;

import handlers.RowHandler;

import app.accessibility.compat.MultiPurposeHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonEncoderConfig;
import json.JsonObjectWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.search.MarkerUtils;

import app.place.PlaygroundHolder;

import metrics.DropReason;
import metrics.MetricsSnapshot;

import okhttp3.ResponseBody;

import persistence.DatabaseTask;
import persistence.EventStore;
import persistence.MetricsStore;
import persistence.SqlEventStore;

import dialogs.DialogHost;

import app.profile.ProfileSheet;

import protocol.LogBatch;
import protocol.UploadResponse;

import providers.ValueProvider;

import adapters.MyGamesListAdapter;

import refresh.RefreshListener;

import retrofit2.Converter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.bookings.TournamentResponse;
import ru.pelrafen.data.model.remote.resposne.FieldPosition;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.favorites.FavoritesFragment;
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressPresenter;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.main.profile.mygames.archive.MyGamesArchivePresenter;
import ru.pelrafen.ui.main.profile.mygames.archive.MyGamesFragmentArchive;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.TeamEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamInviteFragment;
import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.main.teams.TeamsFragment;
import ru.pelrafen.ui.main.tournaments.TournamentFragment;
import ru.pelrafen.ui.main.tournaments.TournamentsFragment;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

import runtime.TransportTarget;

import scheduling.Uploader;
import scheduling.WorkInitializer;

import services.BindRequest;
import services.MetricsBuilder;
import services.WakefulIntents;

import sessions.SessionEvent;
import sessions.SessionEvents;

import adapters.MultiTypeAdapter;

import sync.GuardedSection;

import tasks.CompletionListener;
import tasks.Source;
import tasks.TaskContinuation;
import tasks.TaskFailedException;

import app.util.ToastHelper;

import transport.PayloadTransformer;

/**
 * One callback object shared by many listener interfaces; {@code kind} picks the behaviour
 * and {@code target} holds the object the callback works on.
 */
public final class EventDispatcher implements Runnable, Action, ItemClickListener, OnItemChildClickHandler, Converter, RefreshListener, OpenHelperFactory, ActivityResultCallback, GuardedSection, DatabaseTask, TaskContinuation, CompletionListener, PayloadTransformer, ValueProvider {

    /**
     * Read by each method that switches on it; a value matching no case falls into that method's
     * default branch, and methods without a switch ignore it.
     */
    public final int kind;

    /**
     * Cast to a different type in each branch, so a kind paired with the wrong target type fails
     * with ClassCastException only when that branch first runs.
     */
    public final Object target;

    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 21 finishes the wakeful intent held in target, and kind 22 resolves the bind request's
     * completion with null; the finished task passed in is never inspected.
     */
    @Override
    public final void onComplete(Source task) {
        switch (this.kind) {
            case 21:
                WakefulIntents.completeIntent((Intent) this.target);
                return;
            case 22:
                ((BindRequest) this.target).completion.setResult(null);
                return;
            // Any other kind cancels the target ScheduledFuture; cancel(false) lets a run already
            // in progress finish rather than interrupting its thread.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Acts as a cursor consumer for kind 19 and as a session-event serializer for every other
     * kind.
     */
    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 19:
                Cursor cursor = (Cursor) value;
                SqlEventStore store = (SqlEventStore) this.target;
                store.getClass();
                // Each row holds one transport's count of expired events, as produced by the GROUP
                // BY query in runDatabaseTask kind 15; for example, a row with count 3 records
                // three drops under MESSAGE_TOO_OLD for that row's transport name.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                }
                // Kind 15 discards this result, because only the drop counts written to the store
                // matter.
                return null;
            default:
                SessionEvent sessionEvent = (SessionEvent) value;
                ((MultiPurposeHolder) this.target).getClass();
                // The encoder's text is turned into UTF-8 bytes for the caller; the log line is
                // fixed text and does not reflect the event's actual contents.
                String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
                byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
        }
    }

    /**
     * Runs the same way for every kind.
     */
    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // A null Uri means no image came back and is ignored; a fragment without a view is also
        // skipped, so no image is loaded into a detached layout.
        if (uri != null) {
            TeamEditFragment fragment = (TeamEditFragment) this.target;
            if (fragment.getView() != null) {
                // The chosen Uri is stored on the fragment, then Glide loads it cropped to a
                // circle into the logo view.
                fragment.logoUri = uri;
                RequestBuilder request = Glide.with(fragment).load(uri).circleCrop();
                FormBinding binding = fragment.binding;
                // If the binding is null while the view exists, this throws an
                // uninitialized-property error naming binding instead of skipping the load.
                if (binding != null) {
                    request.into((AppCompatImageView) binding.panelTwo);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Builds a helper on the Context target from the config's callback and name.
     */
    @Override
    public final OpenHelper create(OpenHelperConfig configuration) {
        Context context = (Context) this.target;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = (String) configuration.name;
        // A null or empty name is rejected before any helper is built.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Both boolean flags are always passed as true; no other config setting is read here.
        return new DatabaseConfig(context, str, callback, true, true);
    }

    /**
     * Each branch reads the tapped item from its own adapter's data at position, so position must
     * be a valid index into that list.
     */
    @Override
    public final void onItemClick(MyGamesListAdapter adapter, View view, int position) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
            case 13:
                // The sport lists (kinds 0, 13) answer only their rows' views (onItemChildClick).
                return;
            // Kind 1 passes the tapped index to the profile sheet; unlike most branches, this one
            // requires a non-null view.
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "view");
                ((ProfileSheet) target).bindSport(position);
                return;
            case 8: {
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                TeamEventEditFragment teamEventEditFragment = (TeamEventEditFragment) target;
                PlaygroundItemResponse playgroundItemResponse = (PlaygroundItemResponse) teamEventEditFragment.adapter.data.get(position);
                Integer pk = playgroundItemResponse.getPk();
                // Falls back from pk to id, so a playground that has neither is ignored without
                // any message.
                if (pk == null) {
                    pk = playgroundItemResponse.getId();
                    if (pk == null) {
                        return;
                    }
                }
                teamEventEditFragment.showPlayground(playgroundItemResponse.getTitle(), pk.intValue(), playgroundItemResponse.getAddress());
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                TeamInviteFragment teamInviteFragment = (TeamInviteFragment) target;
                // A friend without a pk cannot be selected, and the tap does nothing.
                Long pk = ((FriendResponse) teamInviteFragment.adapter.data.get(position)).getPk();
                if (pk != null) {
                    TeamPlayerAdapter teamPlayerAdapter = teamInviteFragment.adapter;
                    // A second tap on a friend removes them from the selection
                    if (!((java.util.Set) teamPlayerAdapter.selectedItems).remove(pk)) {
                        ((java.util.Set) teamPlayerAdapter.selectedItems).add(pk);
                    }
                    // Only the tapped row is rebound, and then the invite button is refreshed to
                    // match the new selection size.
                    teamPlayerAdapter.notifyItemChanged(position);
                    teamInviteFragment.updateInviteButton();
                    return;
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                TeamSearchFragment teamSearchFragment = (TeamSearchFragment) target;
                // Saves the current query to history and hides the keyboard before navigating;
                // both still happen when no navigator is available.
                teamSearchFragment.saveSearchHistory(teamSearchFragment.getQuery());
                teamSearchFragment.hideKeyboard();
                FragmentNavigator navigator = teamSearchFragment.getActivityComponent();
                if (navigator != null) {
                    Object companion = TeamCardFragment.Companion;
                    navigator.openFragment(TeamCardFactory.create(((TeamResponse) teamSearchFragment.adapter.data.get(position)).getPk()));
                    return;
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                TeamsFragment teamsFragment = (TeamsFragment) target;
                // Opens the same team card as the search list but does not save any history.
                FragmentNavigator navigator = teamsFragment.getActivityComponent();
                if (navigator != null) {
                    Object companion = TeamCardFragment.Companion;
                    navigator.openFragment(TeamCardFactory.create(((TeamResponse) teamsFragment.adapter.data.get(position)).getPk()));
                    return;
                }
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                TournamentsFragment tournamentsFragment = (TournamentsFragment) target;
                FragmentNavigator navigator = tournamentsFragment.getActivityComponent();
                if (navigator != null) {
                    // The tournament's pk is passed as the tournament_id argument of a new
                    // TournamentFragment.
                    long pk = ((TournamentResponse) tournamentsFragment.adapter.data.get(position)).getPk();
                    TournamentFragment tournamentFragment = new TournamentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("tournament_id", pk);
                    tournamentFragment.setArguments(bundle);
                    navigator.openFragment(tournamentFragment);
                    return;
                }
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "view");
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                // Marks as selected every row whose id equals the tapped row's id and clears the
                // rest; tapping id 4 in ids [2, 4, 7] leaves only the middle row selected.
                SportTypeResponse selected = (SportTypeResponse) multiTypeAdapter.data.get(position);
                Iterator iterator = multiTypeAdapter.data.iterator();
                while (iterator.hasNext()) {
                    SportTypeResponse sportTypeResponse = (SportTypeResponse) iterator.next();
                    sportTypeResponse.setSelected(Intrinsics.areEqual(sportTypeResponse.getId(), selected.getId()));
                }
                // The whole list is rebound because every row's flag may have changed.
                multiTypeAdapter.notifyDataSetChanged();
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "view");
                // Switches to tab 0 and then publishes the tapped playground on the event subject;
                // a missing adapter or subject throws rather than being skipped.
                FavoritesFragment favoritesFragment = (FavoritesFragment) target;
                MyGamesListAdapter favoritesAdapter = favoritesFragment.adapter;
                if (favoritesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                PlaygroundItemResponse playground = (PlaygroundItemResponse) favoritesAdapter.data.get(position);
                FragmentNavigator navigator = favoritesFragment.getActivityComponent();
                if (navigator != null) {
                    navigator.openTab(0);
                }
                ClassObservableFactory classObservableFactory = favoritesFragment.pendingRefresh;
                if (classObservableFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rxEventBus");
                    throw null;
                }
                // Subscribers receive the playground wrapped in a PlaygroundHolder.
                classObservableFactory.subject.onNext(new PlaygroundHolder(playground));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Address suggestion tap: the presenter receives the chosen model first, then the
                // screen goes back if a navigator exists.
                SearchAddressFragment searchAddressFragment = (SearchAddressFragment) target;
                AutocompleteAddressModel addressModel = (AutocompleteAddressModel) searchAddressFragment.getAutocompleteAddressAdapter().data.get(position);
                SearchAddressPresenter searchAddressPresenter = searchAddressFragment.presenter;
                if (searchAddressPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                searchAddressPresenter.selectAddress(addressModel);
                FragmentNavigator navigator = searchAddressFragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                    return;
                }
                return;
            }
        }
    }

    /** Kind 4: the game details screen's location stream ended; its fix was already handed on. */
    @Override
    public final void run() {
    }

    @Override
    public final void onRefresh() {
        MyGamesFragmentArchive fragment = (MyGamesFragmentArchive) this.target;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Stops the refresh spinner at once and then asks the presenter to reload archived games,
        // so the spinner is not shown while the reload is pending.
        View view = fragment.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.refresh_layout))).setRefreshing(false);
        MyGamesArchivePresenter myGamesArchivePresenter = fragment.presenter;
        if (myGamesArchivePresenter != null) {
            myGamesArchivePresenter.getArchiveMyGames();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Handles taps on controls inside a sport row, with kind 0 for the profile editor and any
     * other kind for registration. The tapped view's id picks delete, game level, game position or
     * sport type; any other id does nothing.
     */
    @Override
    public final void onItemChildClick(MyGamesListAdapter adapter, View view, int position) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                SportTypeModel sportTypeModel = (SportTypeModel) editProfileActivity.getSportTypeAdapter().data.get(position);
                int id = view.getId();
                if (id == R.id.btn_delete) {
                    TeamPlayerAdapter sportTypeAdapter = editProfileActivity.getSportTypeAdapter();
                    // Removes the row and rebinds the whole list, so the rows after it move up one
                    // position.
                    sportTypeAdapter.removeAt(position);
                    sportTypeAdapter.notifyDataSetChanged();
                    return;
                }
                if (id == R.id.tv_game_level) {
                    DialogHost dialogHost = new DialogHost();
                    // Flags are set directly on the objects the presenter returns: a level is
                    // marked when its title equals the row's current level title, and a row with
                    // no level marks none.
                    Iterable gameLevels = editProfileActivity.getPresenter().getAllGameLevels();
                    ArrayList gameLevelItems = new ArrayList(CollectionUtils.sizeOrDefault(gameLevels));
                    Iterator gameLevelIterator = gameLevels.iterator();
                    while (gameLevelIterator.hasNext()) {
                        SportTypeResponse sportTypeResponse = (SportTypeResponse) gameLevelIterator.next();
                        String title = sportTypeResponse.getTitle();
                        SportTypeResponse selectedGameLevel = sportTypeModel.getSelectedGameLevel();
                        sportTypeResponse.setSelected(Intrinsics.areEqual(title, selectedGameLevel != null ? selectedGameLevel.getTitle() : null));
                        gameLevelItems.add(sportTypeResponse);
                    }
                    dialogHost.items = CollectionsKt.toMutableList(gameLevelItems);
                    dialogHost.title = editProfileActivity.getString(R.string.game_level);
                    // The handler's last argument is 0 for a level chosen here, 1 for a position
                    // chosen here, and 2 and 3 for the same choices on the registration screen.
                    dialogHost.onSelected = new GameLevelPositionHandler(sportTypeModel, adapter, position, 0);
                    dialogHost.show(editProfileActivity.getSupportFragmentManager(), (String) null);
                    return;
                }
                if (id != R.id.tv_game_position) {
                    if (id == R.id.tv_sport_type) {
                        DialogHost dialogHost = new DialogHost();
                        Iterable sportTypes = editProfileActivity.getPresenter().getAllSportTypes();
                        ArrayList sportTypeItems = new ArrayList(CollectionUtils.sizeOrDefault(sportTypes));
                        Iterator sportTypeIterator = sportTypes.iterator();
                        while (sportTypeIterator.hasNext()) {
                            SportTypeResponse sportTypeResponse = (SportTypeResponse) sportTypeIterator.next();
                            String title = sportTypeResponse.getTitle();
                            SportTypeResponse selectedSportType = sportTypeModel.getSelectedSportType();
                            sportTypeResponse.setSelected(Intrinsics.areEqual(title, selectedSportType != null ? selectedSportType.getTitle() : null));
                            sportTypeItems.add(sportTypeResponse);
                        }
                        dialogHost.items = CollectionsKt.toMutableList(sportTypeItems);
                        dialogHost.title = editProfileActivity.getString(R.string.sport_type);
                        // The sport-type handler receives the activity, row position, model and
                        // adapter; its last argument is 0 here and 1 on the registration screen.
                        dialogHost.onSelected = new SportTypeSelectHandler(editProfileActivity, position, sportTypeModel, adapter, 0);
                        dialogHost.show(editProfileActivity.getSupportFragmentManager(), (String) null);
                        return;
                    }
                    return;
                }
                // A dialog is created first, but when the row has no sport type only a toast is
                // shown and the dialog is never displayed.
                DialogHost dialogHost = new DialogHost();
                if (sportTypeModel.getSelectedSportType() == null) {
                    ToastHelper.show(editProfileActivity.getString(R.string.team_error_no_selected_sport_type));
                    return;
                }
                // Look up the full sport type by title to get its field positions
                Iterator sportTypeIterator = editProfileActivity.getPresenter().getAllSportTypes().iterator();
                Object found;
                while (true) {
                    if (!sportTypeIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = sportTypeIterator.next();
                    String title = ((SportTypeResponse) found).getTitle();
                    SportTypeResponse selectedSportType = sportTypeModel.getSelectedSportType();
                    if (Intrinsics.areEqual(title, selectedSportType != null ? selectedSportType.getTitle() : null)) {
                        break;
                    }
                }
                SportTypeResponse matchedSportType = (SportTypeResponse) found;
                List<FieldPosition> fieldPositions = matchedSportType != null ? matchedSportType.getFieldPositions() : null;
                // If no sport type in the presenter's list matches by title, or the match has no
                // field positions, this throws instead of showing an empty dialog.
                Intrinsics.checkNotNull(fieldPositions);
                ArrayList positionItems = new ArrayList(CollectionUtils.sizeOrDefault(fieldPositions));
                Iterator<FieldPosition> positionIterator = fieldPositions.iterator();
                while (positionIterator.hasNext()) {
                    FieldPosition fieldPosition = positionIterator.next();
                    // The dialog takes SportTypeResponse items, so each field position is copied
                    // into a new one with its title and id; it is marked selected when its title
                    // equals the row's current position.
                    SportTypeResponse positionItem = new SportTypeResponse();
                    positionItem.setTitle(fieldPosition.getTitle());
                    String title = fieldPosition.getTitle();
                    SportTypeResponse selectedGamePosition = sportTypeModel.getSelectedGamePosition();
                    positionItem.setSelected(Intrinsics.areEqual(title, selectedGamePosition != null ? selectedGamePosition.getTitle() : null));
                    positionItem.setId(fieldPosition.getId());
                    positionItems.add(positionItem);
                }
                dialogHost.items = CollectionsKt.toMutableList(positionItems);
                dialogHost.title = editProfileActivity.getString(R.string.game_position);
                dialogHost.onSelected = new GameLevelPositionHandler(sportTypeModel, adapter, position, 1);
                dialogHost.show(editProfileActivity.getSupportFragmentManager(), (String) null);
                return;
            }
            default: {
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                RegistrationInfoActivity registrationInfoActivity = (RegistrationInfoActivity) target;
                SportTypeModel sportTypeModel = (SportTypeModel) registrationInfoActivity.getSportTypeAdapter().data.get(position);
                int id = view.getId();
                if (id == R.id.btn_delete) {
                    TeamPlayerAdapter sportTypeAdapter = registrationInfoActivity.getSportTypeAdapter();
                    sportTypeAdapter.removeAt(position);
                    sportTypeAdapter.notifyDataSetChanged();
                    return;
                }
                if (id == R.id.tv_game_level) {
                    DialogHost dialogHost = new DialogHost();
                    Iterable gameLevels = registrationInfoActivity.getPresenter().getAllGameLevels();
                    ArrayList gameLevelItems = new ArrayList(CollectionUtils.sizeOrDefault(gameLevels));
                    Iterator gameLevelIterator = gameLevels.iterator();
                    while (gameLevelIterator.hasNext()) {
                        SportTypeResponse sportTypeResponse = (SportTypeResponse) gameLevelIterator.next();
                        String title = sportTypeResponse.getTitle();
                        SportTypeResponse selectedGameLevel = sportTypeModel.getSelectedGameLevel();
                        sportTypeResponse.setSelected(Intrinsics.areEqual(title, selectedGameLevel != null ? selectedGameLevel.getTitle() : null));
                        gameLevelItems.add(sportTypeResponse);
                    }
                    dialogHost.items = CollectionsKt.toMutableList(gameLevelItems);
                    dialogHost.title = registrationInfoActivity.getString(R.string.game_level);
                    dialogHost.onSelected = new GameLevelPositionHandler(sportTypeModel, adapter, position, 2);
                    dialogHost.show(registrationInfoActivity.getSupportFragmentManager(), (String) null);
                    return;
                }
                if (id != R.id.tv_game_position) {
                    if (id == R.id.tv_sport_type) {
                        DialogHost dialogHost = new DialogHost();
                        Iterable sportTypes = registrationInfoActivity.getPresenter().getAllSportTypes();
                        ArrayList sportTypeItems = new ArrayList(CollectionUtils.sizeOrDefault(sportTypes));
                        Iterator sportTypeIterator = sportTypes.iterator();
                        while (sportTypeIterator.hasNext()) {
                            SportTypeResponse sportTypeResponse = (SportTypeResponse) sportTypeIterator.next();
                            String title = sportTypeResponse.getTitle();
                            SportTypeResponse selectedSportType = sportTypeModel.getSelectedSportType();
                            sportTypeResponse.setSelected(Intrinsics.areEqual(title, selectedSportType != null ? selectedSportType.getTitle() : null));
                            sportTypeItems.add(sportTypeResponse);
                        }
                        dialogHost.items = CollectionsKt.toMutableList(sportTypeItems);
                        dialogHost.title = registrationInfoActivity.getString(R.string.sport_type);
                        dialogHost.onSelected = new SportTypeSelectHandler(registrationInfoActivity, position, sportTypeModel, adapter, 1);
                        dialogHost.show(registrationInfoActivity.getSupportFragmentManager(), (String) null);
                        return;
                    }
                    return;
                }
                DialogHost dialogHost = new DialogHost();
                if (sportTypeModel.getSelectedSportType() == null) {
                    ToastHelper.show(registrationInfoActivity.getString(R.string.team_error_no_selected_sport_type));
                    return;
                }
                // Unlike the profile editor, registration reads the field positions straight from
                // the row's selected sport type without looking it up again; a null list still
                // throws at the check below.
                SportTypeResponse selectedSportType = sportTypeModel.getSelectedSportType();
                List<FieldPosition> fieldPositions = selectedSportType != null ? selectedSportType.getFieldPositions() : null;
                Intrinsics.checkNotNull(fieldPositions);
                ArrayList positionItems = new ArrayList(CollectionUtils.sizeOrDefault(fieldPositions));
                Iterator<FieldPosition> positionIterator = fieldPositions.iterator();
                while (positionIterator.hasNext()) {
                    FieldPosition fieldPosition = positionIterator.next();
                    SportTypeResponse positionItem = new SportTypeResponse();
                    positionItem.setTitle(fieldPosition.getTitle());
                    String title = fieldPosition.getTitle();
                    SportTypeResponse selectedGamePosition = sportTypeModel.getSelectedGamePosition();
                    positionItem.setSelected(Intrinsics.areEqual(title, selectedGamePosition != null ? selectedGamePosition.getTitle() : null));
                    positionItem.setId(fieldPosition.getId());
                    positionItems.add(positionItem);
                }
                dialogHost.items = CollectionsKt.toMutableList(positionItems);
                dialogHost.title = registrationInfoActivity.getString(R.string.game_position);
                dialogHost.onSelected = new GameLevelPositionHandler(sportTypeModel, adapter, position, 3);
                dialogHost.show(registrationInfoActivity.getSupportFragmentManager(), (String) null);
                return;
            }
        }
    }

    /**
     * Branches 14 to 16 wrap their statements in a transaction that commits only once
     * setTransactionSuccessful is reached; an exception skips that call, so endTransaction in the
     * finally block rolls back.
     */
    @Override
    public final Object runDatabaseTask() {
        Object target = this.target;
        switch (this.kind) {
            case 14: {
                MetricsStore metricsStore = (MetricsStore) target;
                SqlEventStore store = (SqlEventStore) metricsStore;
                store.getClass();
                int defaultCount = MetricsSnapshot.DEFAULT_COUNT;
                // Starts an empty builder with no time window, no global metrics, an empty source
                // list and an empty namespace; the builder and map go to the row handler, whose
                // result becomes the returned snapshot.
                MetricsBuilder metricsBuilder = new MetricsBuilder();
                metricsBuilder.timeWindow = null;
                metricsBuilder.sourceMetrics = new ArrayList();
                metricsBuilder.globalMetrics = null;
                metricsBuilder.namespace = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    MetricsSnapshot snapshot = (MetricsSnapshot) SqlEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowHandler(store, map, metricsBuilder, 5));
                    database.setTransactionSuccessful();
                    return snapshot;
                } finally {
                    database.endTransaction();
                }
            }
            case 15: {
                EventStore events = (EventStore) target;
                SqlEventStore store = (SqlEventStore) events;
                // The cutoff is the current clock time minus the maximum event age; with a time of
                // 1,000,000 and a max age of 600,000 it is 400,000, so only rows stamped before
                // 400,000 expire.
                long cutoff = store.clock.getTime() - store.config.maxEventAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    String[] selectionArgs = {String.valueOf(cutoff)};
                    // Expired counts are recorded as drops before the rows are deleted, and both
                    // steps share one transaction so they commit or roll back together.
                    SqlEventStore.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs), new EventDispatcher(19, store));
                    // Returns the number of event rows removed, which is zero when nothing is
                    // older than the cutoff.
                    int deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                    return Integer.valueOf(deleted);
                } finally {
                    database.endTransaction();
                }
            }
            case 16: {
                Uploader uploader = (Uploader) target;
                SqlEventStore store = (SqlEventStore) uploader.metricsStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clears all dropped-event counts and stamps the last metrics upload with the
                    // store clock in a single transaction; the time is concatenated into the SQL
                    // as a plain number.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                WorkInitializer workInitializer = (WorkInitializer) target;
                // The targets are read inside a store transaction through a kind-18
                // ServiceDispatcher, then each one is scheduled after that call returns, always
                // with arguments 1 and false.
                for (TransportTarget transportTarget : (Iterable<TransportTarget>) ((SqlEventStore) workInitializer.eventStore).runInTransaction(new ServiceDispatcher(18))) {
                    workInitializer.scheduler.schedule(transportTarget, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * A body of length 0 becomes an empty string without calling the wrapped converter; a body of
     * unknown length reports -1 and is still passed to the delegate.
     */
    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        return body.contentLength() == 0L ? "" : ((Converter) this.target).convert(body);
    }

    /**
     * Reads a finished task's outcome under its lock, then maps the result Bundle to a token
     * string or an IOException.
     */
    @Override
    public final Object waitForRegistrationId(Source task) throws IOException {
        Bundle bundle;
        ((MarkerUtils) this.target).getClass();
        // The checks run in order: canceled, then an IOException failure rethrown unchanged, then
        // any other failure wrapped in TaskFailedException; only a task with none of these yields
        // its Bundle.
        synchronized (task.lock) {
            e2.B_2.k("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.failure)) {
                throw IOException.class.cast(task.failure);
            }
            Exception failure = task.failure;
            if (failure != null) {
                throw new TaskFailedException(failure);
            }
            bundle = (Bundle) task.result;
        }
        // A completed task whose Bundle is null is reported as the service being unavailable.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in order: registration_id, then unregistered, then error. An error of
        // RST becomes INSTANCE_ID_RESET and any other error text becomes the exception message; a
        // Bundle with none of these keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        String string = bundle.getString("registration_id");
        if (string == null) {
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return string;
    }

    /**
     * Ignores its argument and always returns the stored target.
     */
    @Override
    public final Object getOwner(MarkerUtils markerUtils) {
        return this.target;
    }

    /**
     * Sends one log batch and turns the outcome into a TransportResponse made of a status code, an
     * optional redirect URL and a wait time in milliseconds.
     */
    public final TransportResponse postTransportRequest(Object request) throws IOException {
        TransportRequest transportRequest = (TransportRequest) request;
        TransportBackend backend = (TransportBackend) this.target;
        URL url = transportRequest.url;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO; the URL is formatted only when that level is enabled for the tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) transportRequest.url.openConnection();
        // The connect timeout is fixed at 30 seconds, and the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are instead returned to the
        // caller with the Location header.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key.
        String apiKey = transportRequest.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The JSON is written through gzip into the request stream; closing these resources writes
        // the gzip trailer before the response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            EncoderHolder encoderHolder = backend.encoder;
            LogBatch body = transportRequest.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            JsonEncoderConfig config = (JsonEncoderConfig) encoderHolder.config;
            JsonObjectWriter objectWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            objectWriter.add(body);
            objectWriter.finish();
            // The BufferedWriter is never closed, so without this flush its buffered JSON would
            // not reach the gzip stream.
            objectWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            android.support.v4.media.session.a_2.n("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncoderException | IOException e) {
            android.support.v4.media.session.a_2.n("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L);
        }
        // Reading the response code happens outside the try block, so an IOException here
        // propagates to the caller rather than becoming 400 or 500.
        int responseCode = httpURLConnection.getResponseCode();
        Integer code = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", code));
        }
        android.support.v4.media.session.a_2.l("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        android.support.v4.media.session.a_2.l("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For example, 307 yields the Location URL with a wait of 0, 404 yields 404 with no URL,
        // and only 200 reads the response body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                long nextRequestWaitMillis = UploadResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                return new TransportResponse(responseCode, null, nextRequestWaitMillis);
            }
        }
        // Redirect responses carry the Location header as a URL so the caller can retry against
        // it.
        return new TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }
}
