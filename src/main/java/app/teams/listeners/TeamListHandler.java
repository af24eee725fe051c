/*
 * Handles one page of team-list results for the teams screen. It drops the page unless its reset
 * flag matches the fragment's current mineOnly mode. Otherwise it clears loading, and on the very
 * first load of an empty own-teams list it switches the screen to all teams instead of showing the
 * list. Any other page updates the adapter, the paging state, the empty-state text and the
 * clear-button tint through the fragment's binding.
 */
package app.teams.listeners;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Collection;

import adapters.MyGamesListAdapter;
import colors.ColorResolver;
import app.views.TeamsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.teams.TeamListResponse;
import ru.pelrafen.ui.main.teams.TeamsFragment;

public final class TeamListHandler implements Function1 {
    /**
     * Compared with fragment.mineOnly when the result arrives; a mismatch means the result belongs
     * to the other mode.
     */
    public final boolean reset;
    public final TeamsFragment fragment;
    /**
     * When true the adapter's items are replaced by this page; when false the page is added after
     * the existing items.
     */
    public final boolean append;

    public TeamListHandler(boolean z10, TeamsFragment teamsFragment, boolean z11) {
        this.reset = z10;
        this.fragment = teamsFragment;
        this.append = z11;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        TeamListResponse list = (TeamListResponse) obj;
        TeamsFragment fragment = this.fragment;
        boolean z10 = fragment.mineOnly;
        boolean z11 = this.reset;
        // On a mismatch nothing changes, not even the loading flag.
        if (z11 == z10) {
            fragment.loading = false;
            // firstLoad is cleared before switching modes, so the result that arrives after the
            // switch is shown rather than tested again.
            if (fragment.firstLoad && z10 && list.getCount() == 0) {
                fragment.firstLoad = false;
                fragment.setMineOnly(false);
            } else {
                fragment.firstLoad = false;
                boolean z12 = this.append;
                MyGamesListAdapter myGamesListAdapter = fragment.adapter;
                if (z12) {
                    myGamesListAdapter.setItems(list.getResults());
                } else {
                    myGamesListAdapter.addAll((Collection) list.getResults());
                }
                // A non-null next link means more pages exist; page advances by one for each
                // handled result.
                fragment.hasMore = list.getNext() != null;
                fragment.page++;
                TeamsBinding teamsBinding = fragment.binding;
                if (teamsBinding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state text shows only
                    // when the adapter ends up with no items.
                    int i10 = 0;
                    if (myGamesListAdapter.getItemCount() != 0) {
                        i10 = 8;
                    }
                    ((AppCompatTextView) teamsBinding.titleView).setVisibility(i10);
                    TeamsBinding teamsBinding2 = fragment.binding;
                    if (teamsBinding2 != null) {
                        // Message priority: an active filter wins, then own-teams mode, then the
                        // general empty list.
                        if (!fragment.filter.isEmpty()) {
                            str = "По запросу ничего не найдено";
                        } else if (fragment.mineOnly) {
                            str = "Вы пока не состоите ни в одной команде.\nСоздайте свою или найдите на вкладке «Все команды»";
                        } else {
                            str = "Команд пока нет. Создайте первую";
                        }
                        ((AppCompatTextView) teamsBinding2.titleView).setText(str);
                        TeamsBinding teamsBinding3 = fragment.binding;
                        if (teamsBinding3 != null) {
                            // i10 is reused here for a color resource: primary while a filter is
                            // set, the secondary icon color otherwise.
                            if (fragment.filter.isEmpty()) {
                                i10 = R.color.icon_secondary;
                            } else {
                                i10 = R.color.primary;
                            }
                            int a10 = ColorResolver.getColor(fragment.requireContext(), i10);
                            ((AppCompatImageView) teamsBinding3.clearButton).setColorFilter(a10);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
