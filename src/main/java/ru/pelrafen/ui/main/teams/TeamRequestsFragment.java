/*
 * Shows team requests in a RecyclerView. The constructor builds the adapter once per fragment
 * instance and registers the accept and reject buttons as child click targets. initContent binds
 * the view and wires the back button and both click listeners. It then starts the catalog load and
 * the team requests fetch.
 */
package ru.pelrafen.ui.main.teams;

import adapters.MultiTypeAdapter;

import app.factory.DispatchSupplier;

import app.listeners.ViewClickHandler;

import app.teams.listeners.TeamRequestsClickListener;
import app.teams.listeners.TeamRequestsListener;

import app.views.FragmentNavigator;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

import adapters.MyGamesListAdapter;

public final class TeamRequestsFragment extends TeamsBaseFragment {
    public FragmentNavigator binding;
    public final MultiTypeAdapter adapter;

    public TeamRequestsFragment() {
        // Registering btnAccept and btnReject as child click ids lets taps on those buttons reach
        // onItemChildClickListener, which initContent sets. Other taps on a row go to the item
        // listener.
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_team_request, null, 6);
        adapter.addChildClickViewIds(R.id.btnAccept, R.id.btnReject);
        this.adapter = adapter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_team_requests;
    }

    @Override
    public final void initContent(Bundle bundle) {
        // binding is assigned before anything reads it. Each later null check throws the Kotlin
        // uninitialized-property exception only if this assignment has not happened.
        this.binding = FragmentNavigator.bind(requireView());
        ViewClickHandler backListener = new ViewClickHandler(3, this);
        binding.backButton.setOnClickListener(backListener);
        FragmentNavigator binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
        FragmentNavigator binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
        MyGamesListAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        FragmentNavigator binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding3.emptyText).setText("Новых заявок и приглашений нет");
        // The item listener and the child listener are separate instances of the same class, both
        // holding this fragment.
        adapter.onItemClickListener = new TeamRequestsClickListener(this);
        adapter.onItemChildClickListener = new TeamRequestsClickListener(this);
        loadCatalog(new DispatchSupplier(7, this));
        // Runs after the adapter and both listeners are attached. The request call and its
        // TeamRequestsListener callback are handed to the base class helper.
        TeamsBaseFragment.loadWithDefaults(this, getApi().getTeamRequests(50), true, new TeamRequestsListener(this, 1), 4);
    }
}
