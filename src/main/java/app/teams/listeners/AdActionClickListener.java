/*
 * Routes a click in a dialog to one of five actions on a board ad, picked by the action code fixed
 * at construction. Codes 0 to 3 open the author's profile, close the ad through the API, reload
 * the ad, or ask for confirmation before closing. Any other code opens a reply form. The clicked
 * button index is ignored, so one instance can serve any button. Confirmation works by chaining:
 * code 3 builds a second instance with code 1 for its positive button, so the ad is closed only
 * after that second tap.
 */
package app.teams.listeners;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialogs.DialogBuilder;
import app.mygames.listeners.DialogActionListener;
import app.reminders.GameReminders;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class AdActionClickListener implements DialogInterface.OnClickListener {

    public final AdResponse ad;
    public final int action;
    public final BoardFragment fragment;

    public AdActionClickListener(BoardFragment boardFragment, AdResponse adResponse, int action) {
        this.action = action;
        this.fragment = boardFragment;
        this.ad = adResponse;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BoardFragment fragment = this.fragment;
        AdResponse ad = this.ad;
        switch (this.action) {
            case 0:
                fragment.openAuthorProfile(ad.getAuthor());
                return;
            case 1:
                // The close-ad call's result goes to BoardCallback mode 3, while reloading the ad
                // (code 2) uses mode 1; the false and 6 arguments are passed through to
                // loadWithDefaults unchanged.
                TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().closeAd(ad.getPk()), false, new BoardCallback(fragment, 3), 6);
                return;
            case 2:
                BoardCallback responseHandler = new BoardCallback(fragment, 1);
                long pk = ad.getPk();
                TeamsBaseFragment.loadWithDefaults(fragment, fragment.getApi().getAd(pk), false, responseHandler, 6);
                return;
            case 3:
                DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                builder.params.message = "Снять объявление с доски?";
                builder.setPositiveButton("Снять", new AdActionClickListener(fragment, ad, 1));
                builder.setNegativeButton("Нет", null);
                builder.show();
                return;
            default:
                // Converts 20 dp to pixels for the form padding; at density 2.0 this gives 40 px
                // left and right and 20 px on top.
                int dp = (int) (20.0f * fragment.getResources().getDisplayMetrics().density);
                AppCompatEditText input = new AppCompatEditText(GameReminders.createThemedContext(fragment), null);
                input.setInputType(147457);
                // Limits the reply text to 300 characters as it is typed.
                input.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(300)});
                input.setHint("Пара слов о себе и как с вами связаться (по желанию)");
                FrameLayout container = new FrameLayout(fragment.requireContext());
                container.setPadding(dp, dp / 2, dp, 0);
                container.addView(input);
                DialogBuilder builder2 = new DialogBuilder(fragment.requireContext());
                builder2.params.title = "Отклик";
                builder2.params.message = "Автор получит уведомление и увидит ваш профиль";
                builder2.params.view = container;
                // DialogActionListener gets the field itself rather than its text, so the text is
                // read when "send" is tapped, not when the dialog is built.
                builder2.setPositiveButton("Отправить", new DialogActionListener(fragment, ad, input, 2));
                builder2.setNegativeButton("Отмена", null);
                builder2.show();
                return;
        }
    }
}
