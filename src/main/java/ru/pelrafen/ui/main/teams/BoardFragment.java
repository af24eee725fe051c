/*
 * Shows a board of ads as a list with a header, a back button, an action button and a bottom
 * "publish" button, all reached through the binding that initContent sets before anything else
 * runs. loadAds requests up to 50 ads, narrowed by kindFilter, and hands the result to a
 * BoardCallback that owns filling the shared ads list and adapter. initContent also opens a single
 * ad passed in the "ad" argument, once. showAdDialog builds the detail dialog, whose buttons
 * depend on whether the ad is the user's own. showPublishDialog collects the ad text and passes it
 * to CreateAdClickListener together with the kind and any extra fields.
 */
package ru.pelrafen.ui.main.teams;

import ru.pelrafen.R;
import app.teams.listeners.AdActionClickListener;
import app.teams.listeners.AdBoardAdapter;
import app.teams.listeners.BoardActionClickListener;
import app.teams.listeners.BoardCallback;
import app.teams.listeners.CreateAdClickListener;
import app.teams.listeners.DialogActionListener;
import app.teams.listeners.TeamsResponseHandler;
import app.views.FragmentNavigator;
import app.reminders.GameReminders;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.E2_2;

import kotlin.collections.ArraysKt;
import collections.CollectionUtils;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import app.text.StringUtils;
import app.text.StringFormatter;
import app.dialogs.DialogBuilder;
import app.dialogs.DialogParams;
import app.dialogs.AlertDialog2;

import java.util.ArrayList;
import java.util.Map;

import checks.NullChecks;

import ru.pelrafen.data.model.remote.teams.AdPerson;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.AdTeam;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class BoardFragment extends TeamsBaseFragment {

    /**
     * Backing list for the adapter; this class only creates it, so callbacks that receive the
     * fragment must keep it in step with the adapter.
     */
    public final ArrayList ads = new ArrayList<>();
    public final AdBoardAdapter adapter = new AdBoardAdapter(this);
    public FragmentNavigator binding;
    /**
     * Selects the filter for loadAds: null means no filter, "mine" means the user's own ads, and
     * any other value is sent as the ad kind.
     */
    public String kindFilter;
    /** The ad being published; MultiActionCallback kind 2 clears it once the board has it. */
    public AdResponse pendingAd;

    // "ГГГГ-ММ-ДД..." -> "ДД.ММ"
    public static final String formatDate(String date) {
        // Returns null both for a null input and for one shorter than 10 characters; the
        // separators are not checked, so any longer string is sliced at fixed positions:
        // characters 8–9 give the day and 5–6 the month.
        String str = null;
        if (date != null) {
            if (date.length() < 10) {
                date = null;
            }
            if (date != null) {
                String day = date.substring(8, 10);
                NullChecks.checkExpressionNotNull(day, "substring(...)");
                String month = date.substring(5, 7);
                NullChecks.checkExpressionNotNull(month, "substring(...)");
                str = day + "." + month;
            }
        }
        return str;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list;
    }


    @Override
    public final void initContent(Bundle savedInstanceState) {
        // The binding must be stored before any other step, because every later step reads
        // this.binding and throws if it is still unset.
        FragmentNavigator inflated = FragmentNavigator.bind(requireView());
        this.binding = inflated;
        Object title = inflated.title;
        ((AppCompatTextView) title).setText("Доска объявлений");


        // ====== Верхняя панель (иконки и заголовок)

        FragmentNavigator binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((AppCompatImageView) binding.backButton).setOnClickListener(
                new BoardActionClickListener(this, 0)
        );

        Bundle args = getArguments();
        // When the fragment is hosted as a tab there is nowhere to go back to; INVISIBLE rather
        // than GONE keeps the icon's space so the header layout does not shift.
        if (args != null && args.getBoolean("as_tab", false)) {
            FragmentNavigator binding1 = this.binding;
            if (binding1 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((AppCompatImageView) binding1.backButton).setVisibility(View.INVISIBLE);
        }

        FragmentNavigator btn2 = this.binding;
        if (btn2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatImageView) btn2.actionButton).setVisibility(View.VISIBLE);

        FragmentNavigator btn3 = this.binding;
        if (btn3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatImageView) btn3.actionButton).setOnClickListener(new BoardActionClickListener(this, 1));


        // ====== RecyclerView с объявлениями

        FragmentNavigator btn6 = this.binding;
        if (btn6 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        requireContext();
        LinearLayoutManager lm = new LinearLayoutManager(requireContext());
        ((RecyclerView) btn6.list).setLayoutManager(lm);
        FragmentNavigator btn7 = this.binding;
        if (btn7 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) btn7.list).setAdapter(adapter);


        // ====== Кнопка «Подать объявление»

        FragmentNavigator btn10 = this.binding;
        if (btn10 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) btn10.bottomButton).setVisibility(View.VISIBLE);

        FragmentNavigator btn11 = this.binding;
        if (btn11 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) btn11.bottomButton).setText("Подать объявление");

        FragmentNavigator btn12 = this.binding;
        if (btn12 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) btn12.bottomButton).setOnClickListener(new BoardActionClickListener(this, 2));


        // ====== Первая загрузка списка объявлений

        loadAds(true);


        // ====== Если пришли с аргументом ad (конкретное объявление)

        Bundle args2 = getArguments();
        if (args2 != null) {
            // getLong returns 0 when the key is absent, so the check below skips a missing or
            // non-positive id.
            long adId = args2.getLong("ad");
            if (adId > 0L) {
                Bundle args3 = getArguments();
                if (args3 != null) {
                    // The id is removed before loading so that running initContent again on the
                    // same arguments does not open the same ad a second time.
                    args3.remove("ad");
                }

                BoardCallback cb = new BoardCallback(this, 4);

                loadWithDefaults(this, getApi().getAd(adId), false, cb, 6);
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible and its view exists; without the getView
        // check, a hide/show before view creation would reach loadAds, whose callback works with
        // the view.
        if (!hidden && getView() != null) {
            loadAds(false);
        }
    }

    public final void showPublishDialog(String kind, Map extraFields, String title) {
        // Converts 20 dp to pixels: at density 2.0, pad is 40, giving 40 px on the sides and 20 px
        // on top.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);

        AppCompatEditText input = new AppCompatEditText(GameReminders.createThemedContext(this), null);
        input.setInputType(147457);
        InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[1];
        // Caps the ad text at 500 characters while it is typed.
        filters[0] = new InputFilter.LengthFilter(500);
        input.setFilters(filters);

        AdResponse.Companion companion = AdResponse.Companion;
        Map hints = companion.getHINTS();
        String kind_ = kind;
        // The hint comes from HINTS keyed by kind; if the kind has no entry, the hint is null and
        // the field shows none.
        input.setHint((CharSequence) hints.get(kind_));
        input.setMinLines(3);
        input.setMaxLines(8);


        FrameLayout layout = new FrameLayout(requireContext());
        layout.setPadding(pad, pad / 2, pad, 0);
        layout.addView(input);

        String kindTitle = (String) companion.getCAPTAIN_KINDS().get(kind);
        // Captain kinds are checked before player kinds; a kind found in neither leaves the dialog
        // title null.
        String kindTitleFinal = kindTitle != null
                ? kindTitle
                : (String) companion.getPLAYER_KINDS().get(kind);

        DialogBuilder builder = new DialogBuilder(requireContext());

        DialogParams params = (DialogParams) builder.params;
        params.title = kindTitleFinal;
        // 62 — маска аргументов по умолчанию
        params.message = CollectionUtils.joinToString(ArraysKt.filterNotNull(new String[]{title, "Не больше двух объявлений в сутки. Объявление провисит 30 дней"}), "\n", null, null, null, 62);
        params.view = layout;

        builder.setPositiveButton("Опубликовать", null);
        builder.setNegativeButton("Отмена", null);
        // show() returns the dialog, and only through it can the positive button be reached, so
        // the listener below is attached after showing.
        AlertDialog2 dialog = builder.show();

        // Своя обработка, чтобы диалог не закрывался сам
        dialog.controller.positiveButton.setOnClickListener(new CreateAdClickListener(input, this, kind, extraFields, dialog));
    }

    public final void loadAds(boolean showLoader) {
        // A mutable hash map is used so that the filter entry can be added to it below.
        Map params = MapsKt.hashMapOf(new Pair("per_page", "50"));
        String filter = this.kindFilter;
        if (filter != null) {
            if (filter.equals("mine")) {
                params.put("mine", "1");
            } else {
                filter = this.kindFilter;
                NullChecks.checkNotNull(filter);
                params.put("kind", filter);
            }
        }

        BoardCallback callback = new BoardCallback(this, 0);
        // The same BoardCallback kind handles both the first load and quiet reloads; only the
        // loader flag differs.
        loadWithDefaults(this, getApi().getAds(params), showLoader, callback, 4);
    }

    public final void showAdDialog(AdResponse ad) {
        // Builds the detail dialog; the summary line joins the team label, the author name (only
        // for ads without a team), sport type, the city if it is not blank, and the short date,
        // separated by " · ". Missing parts are dropped: an ad with only a city and a date gives
        // "City · 15.03".
        AdTeam team = ad.getTeam();
        String teamName;
        String teamLine;
        if (team != null && (teamName = team.getName()) != null) {
            teamLine = StringFormatter.concat("Команда «", teamName, "»");
        } else {
            teamLine = null;
        }

        AdPerson author;
        String authorName;
        if (ad.getTeam() == null && (author = ad.getAuthor()) != null) {
            authorName = author.getName();
        } else {
            authorName = null;
        }

        String sportTypeTitle = ad.getSportTypeTitle();
        String city = ad.getCity();
        String info = CollectionUtils.joinToString(ArraysKt.filterNotNull(new String[]{teamLine, authorName, sportTypeTitle,
                city == null || StringUtils.isBlank(city) ? null : city,
                formatDate(ad.getCreated())}), " · ", null, null, null, 62);
        DialogBuilder builder = new DialogBuilder(requireContext());
        String kindTitle = ad.getKindTitle();
        DialogParams params = (DialogParams) builder.params;
        params.title = kindTitle;
        String adText = ad.getText();
        String captainLine;
        // The captain line is added only for someone else's team ad; the user's own ad and an ad
        // without a team get an empty string.
        if (ad.getTeam() != null && !ad.getMine()) {
            AdPerson captain = ad.getAuthor();
            captainLine = E2_2.l("\nКапитан: ", captain != null ? captain.getName() : null);
        } else {
            captainLine = "";
        }

        params.message = adText + "\n\n" + info + captainLine;
        // The owner gets a replies button showing the count (0 when the server sends none), a
        // withdraw button and a close button; anyone else gets a reply button, plus a team or
        // author button.
        if (ad.getMine()) {
            Integer repliesCount = ad.getRepliesCount();
            builder.setPositiveButton(StringFormatter.concatInt("Отклики (",
                    repliesCount != null ? repliesCount.intValue() : 0, ")"), new AdActionClickListener(this, ad, 2));
            builder.setNegativeButton("Снять", new AdActionClickListener(this, ad, 3));
            builder.setNeutralButton("Закрыть", null);
        } else {
            if (ad.getMyReply()) {
                // After the user has replied, the positive button only shows a label and gets no
                // action listener.
                builder.setPositiveButton("Вы откликнулись", null);
            } else {
                builder.setPositiveButton("Откликнуться", new AdActionClickListener(this, ad, 4));
            }

            AdTeam adTeam = ad.getTeam();

            // A team ad opens the team; an ad without a team opens its author.
            if (adTeam != null) {
                builder.setNeutralButton("Команда", new DialogActionListener(this, adTeam, 0));
            } else {
                builder.setNeutralButton("Автор", new AdActionClickListener(this, ad, 0));
            }

            builder.setNegativeButton("Закрыть", null);
        }

        builder.show();
    }

    public final void openAuthorProfile(AdPerson author) {
        // Does nothing when the author is missing or has no profile id; otherwise loads that
        // profile, and the handler also receives the id.
        Long profile = (author != null) ? author.getProfile() : null;
        if (profile != null) {
            long profileId = profile;

            loadWithDefaults(this, getApi().getProfileById(profile), false, new TeamsResponseHandler(this, profileId, 0), 6);
        }
    }

    public final void showToast(String message) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.requireContext(), (CharSequence) message, 0).show();
    }
}
