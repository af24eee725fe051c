/*
 * List adapter that binds one team player per row. Each row gets the name combined with the
 * nickname, the age as a plural string, and either a circular avatar loaded with Glide or a text
 * placeholder. Every nested field is read through a null-checked getPlayerData call, so a player
 * without data still gets a row. The public gone flag controls whether the R.id.next view is gone
 * on each row bound.
 */
package app.ui.registration;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.reminders.GameReminders;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.h;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.Team;

import x1.f_2;

import y5.g;

public final class PlayerAdapter extends f_2 {
    public boolean gone;

    public PlayerAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void o(BaseViewHolder helper, Object obj) {
        Team.Player item = (Team.Player) obj;
        h.f(item, "item");
        Team.PlayerData pData = item.getPlayerData();
        String fullname = pData != null ? pData.getFullName() : null;
        Team.PlayerData pData2 = item.getPlayerData();
        // The full name and the nickname, each possibly null, are combined by
        // GameReminders.formatTitleWithHandle into the name text.
        BaseViewHolder text = helper.setText(R.id.name, GameReminders.formatTitleWithHandle(fullname, pData2 != null ? pData2.getNickname() : null));
        String str = "";
        Team.PlayerData pData3 = item.getPlayerData();
        Number age = pData3 != null ? pData3.getAge() : null;
        String ageText;
        // With no age the age text stays empty. Otherwise the years plural resource gets the age
        // both as the quantity and as the format argument, and a null result also falls back to
        // empty.
        if (age == null) {
            ageText = "";
        } else {
            int intValue = age.intValue();
            Object[] objArr = {intValue};
            Resources resources = q().getResources();
            ageText = resources.getQuantityString(R.plurals.years, intValue, objArr);
            if (ageText == null) {
                ageText = "";
            }
        }
        text.setText(R.id.age, ageText);
        AppCompatTextView avatarPlaceholder = (AppCompatTextView) helper.getView(R.id.avatar_placeholder);
        AppCompatImageView avatar = (AppCompatImageView) helper.getView(R.id.avatar);
        Team.PlayerData pData4 = item.getPlayerData();
        String av = pData4 != null ? pData4.getAvatar() : null;
        // A missing or empty avatar shows the placeholder and hides the image view. Each branch
        // sets both visibilities, so a row never keeps the state of a previously bound player.
        if (av == null || av.length() == 0) {
            avatarPlaceholder.setVisibility(View.VISIBLE);
            avatar.setVisibility(View.GONE);
            Team.PlayerData pData5 = item.getPlayerData();
            String fullname1 = pData5 != null ? pData5.getFullName() : null;
            Object initial = fullname1 != null ? g.w0(fullname1) : null;
            // Without a full name, or when g.w0 yields null, the placeholder shows '?'.
            if (initial == null) {
                initial = '?';
            }
            avatarPlaceholder.setText(initial.toString());
        } else {
            avatarPlaceholder.setVisibility(View.GONE);
            avatar.setVisibility(View.VISIBLE);
            Context context = q();
            Team.PlayerData pData6 = item.getPlayerData();
            String av2 = pData6 != null ? pData6.getAvatar() : null;
            // Glide loads the avatar string, or the empty str if it is null here, and crops it to
            // a circle in the avatar view.
            Glide.with(context).load(av2 != null ? av2 : str).circleCrop().into(avatar);
        }
        // gone is read at bind time, so a change to it only shows on rows bound after the change.
        helper.setGone(R.id.next, gone);
    }
}
