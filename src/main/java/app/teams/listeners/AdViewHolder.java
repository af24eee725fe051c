/*
 * A RecyclerView holder that keeps one ad row's three text views, found by the caller, so the row
 * can be filled again without new lookups.
 */
package app.teams.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A board ad row (AdBoardAdapter): its kind, text and meta lines.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final TextView kindView;
    public final TextView bodyView;
    public final TextView metaView;

    public AdViewHolder(View itemView, TextView kindView, TextView bodyView, TextView metaView) {
        // The row's root view goes to RecyclerView's base holder.
        super(itemView);
        this.kindView = kindView;
        this.bodyView = bodyView;
        this.metaView = metaView;
    }
}
