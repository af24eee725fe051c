/*
 * Builds each ViewPager page in code from a TeamSection: a vertical LinearLayout holding an
 * optional title line and one TextView per player. Callers replace sections or flip showHeaders
 * and then call notifyDataSetChanged; since getItemPosition reports every old page as gone, the
 * pager destroys and builds all pages again. The page view itself is the key object, which is why
 * isViewFromObject compares by identity and destroyItem casts it back to a View.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.registration.TeamSection;

import ru.pelrafen.data.model.remote.resposne.Team;

/**
 * The teams of a game, one page a team: its players' names under the team's title when
 * showHeaders is set. The tab titles are the sections' titles.
 */
public final class TeamsAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Starts empty, so getCount is 0 until sections are assigned; getCount and getPageTitle read
     * it directly, so it must not be null.
     */
    public List<TeamSection> sections = new ArrayList<>();
    public boolean showHeaders;

    public TeamsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sections.get(position).title;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are built again from the sections on every notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TeamSection section = sections.get(position);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels: 32 left and right, 16 top and bottom, not scaled by screen
        // density.
        page.setPadding(32, 16, 32, 16);
        if (showHeaders) {
            TextView header = new TextView(context);
            header.setText(section.title);
            header.setTextSize(18);
            page.addView(header);
        }
        // With players null the page holds only the header, or nothing at all when showHeaders is
        // off.
        if (section.players != null) {
            for (Team.Player player : section.players) {
                TextView name = new TextView(context);
                Team.PlayerData data = player.getPlayerData();
                // A player without PlayerData still takes a row, shown with empty text.
                name.setText(data != null ? data.getFullName() : null);
                name.setPadding(0, 8, 0, 8);
                page.addView(name);
            }
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
