/*
 * Displays the board fragment's list of ads as rows built in code, with no layout file. Each row
 * is a rounded card that shows a kind line, a body of up to four lines and a metadata line. The
 * adapter keeps no list of its own: item count and binding both read the fragment's ads list, so
 * that list must be changed before the adapter is notified. Binding fills the three text views of
 * an AdViewHolder and gives the whole row a MultiClickListener that holds the fragment and the ad.
 */
package app.teams.listeners;

import ru.pelrafen.R;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.E2_2;

import java.util.Locale;

import listeners.MultiClickListener;
import ru.pelrafen.data.model.remote.teams.AdPerson;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.AdTeam;
import ru.pelrafen.ui.main.teams.BoardFragment;

public final class AdBoardAdapter extends RecyclerView.Adapter {
    /**
     * The rows come from this fragment's ads list, which is read again on every count and bind
     * call.
     */
    public final BoardFragment fragment;

    public AdBoardAdapter(BoardFragment boardFragment) {
        this.fragment = boardFragment;
    }

    @Override
    public final int getItemCount() {
        return this.fragment.ads.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Each pixel size below is a dp value times density. With density 2.0, the 16 dp side
        // padding becomes 32 px. The int cast truncates, so at density 1.5 a 4 dp gap becomes 6
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setTextColor(D.b_2.a(context, R.color.accent_text));
        textView.setTextSize(13.0f);
        TextView textView2 = new TextView(context);
        textView2.setTextColor(D.b_2.a(context, R.color.text_primary));
        textView2.setTextSize(15.0f);
        textView2.setMaxLines(4);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setPadding(0, (int) (4 * density), 0, (int) (6 * density));
        TextView textView3 = new TextView(context);
        textView3.setTextColor(D.b_2.a(context, R.color.text_secondary));
        textView3.setTextSize(13.0f);
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation 1 is vertical, so the three text views stack from top to bottom in the order
        // they are added below.
        linearLayout.setOrientation(1);
        linearLayout.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(density * 12.0f);
        gradientDrawable.setColor(D.b_2.a(context, R.color.row_background));
        linearLayout.setBackground(gradientDrawable);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The params are
        // RecyclerView.LayoutParams so that their margins take effect inside the list.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        layoutParams.setMargins((int) (16 * density), (int) (6 * density), (int) (16 * density), (int) (6 * density));
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(textView);
        linearLayout.addView(textView2);
        linearLayout.addView(textView3);
        // The holder keeps the three text views so that binding can set them without looking them
        // up.
        return new AdViewHolder(linearLayout, textView, textView2, textView3);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AdViewHolder holder = (AdViewHolder) viewHolder;
        BoardFragment boardFragment = this.fragment;
        Object obj = boardFragment.ads.get(position);
        // Every entry of the fragment's ads list must be an AdResponse, or this cast throws
        // ClassCastException.
        AdResponse adResponse = (AdResponse) obj;
        String kindTitle = adResponse.getKindTitle();
        String strUpperCase = null;
        // A null kind title leaves the kind view empty instead of failing. Locale.ROOT keeps the
        // upper-casing the same whatever the device language.
        if (kindTitle != null) {
            strUpperCase = kindTitle.toUpperCase(Locale.ROOT);
        }
        holder.kindView.setText(strUpperCase);
        holder.bodyView.setText(adResponse.getText());
        AdTeam team = adResponse.getTeam();
        String name;
        String owner;
        // The team name in quotes, or the author's name when there is none
        if (team == null || (name = team.getName()) == null || (owner = B4.a_2.l("«", name, "»")) == null) {
            AdPerson author = adResponse.getAuthor();
            owner = author != null ? author.getName() : null;
        }
        String status;
        // For the user's own ad the status shows the reply count, and a null count shows as 0. For
        // other ads the status is set only when the user has replied, and is otherwise null.
        if (adResponse.getMine()) {
            Integer repliesCount = adResponse.getRepliesCount();
            status = E2_2.d(repliesCount != null ? repliesCount.intValue() : 0, "ваше · откликов: ");
        } else {
            status = adResponse.getMyReply() ? "вы откликнулись" : null;
        }
        String city = adResponse.getCity();
        // The meta line joins owner, sport type, city, created date and status with " · ". The
        // city goes in only when it is non-null and y5.g.C0 returns false for it.
        String info = d5.k_2.o0(d5.i_2.e0(new String[]{owner, adResponse.getSportTypeTitle(), city != null && !y5.g.C0(city) ? city : null, BoardFragment.formatDate(adResponse.getCreated()), status}), " · ", null, null, null, 62);
        holder.metaView.setText(info);
        // A new listener is made on every bind, so a recycled row never keeps the click target of
        // the ad it showed before.
        MultiClickListener actionClickListener = new MultiClickListener(boardFragment, 1, adResponse);
        holder.itemView.setOnClickListener(actionClickListener);
    }
}
