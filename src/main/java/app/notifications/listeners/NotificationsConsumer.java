/*
 * Callbacks for the notifications screen in one class, where kind picks the branch that accept
 * runs. Kinds 0 and 1 handle the result of removing a notification: success posts a
 * NotificationsRefreshEvent, and failure prints the error, shows a toast and reloads requests.
 * Kind 2 rebuilds the team-request rows and kind 3 the team-notice rows; each clears its container
 * first and calls updateEmptyState afterwards. Any other kind asks the presenter for notifications
 * and reloads requests. Each branch that touches views first checks that the fragment still has a
 * view, because a result can arrive after that view is gone.
 */
package app.notifications.listeners;

import ru.pelrafen.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.place.NotificationsRefreshEvent;
import app.reminders.ClassObservableFactory;
import app.reminders.NotificationSwipeListener;
import app.teamlist.TeamFormatter;
import listeners.MultiClickListener;

import java.util.Iterator;
import java.util.List;

import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.data.model.remote.teams.TeamNotice;
import ru.pelrafen.data.model.remote.teams.TeamRequestListResponse;
import ru.pelrafen.data.model.remote.teams.TeamRequestResponse;
import ru.pelrafen.ui.main.profile.notifications.NotificationsFragment;

// Rx callbacks of the notifications screen; kind selects which callback this instance is.
public final class NotificationsConsumer implements M4.a_2 {
    public final NotificationsFragment fragment;
    /**
     * Fixed at construction, so one instance serves exactly one callback. Values 0 to 3 pick their
     * own branch, and any other value falls to the reload branch.
     */
    public final int kind;

    public NotificationsConsumer(NotificationsFragment notificationsFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // Notification removed: tell the rest of the app to refresh.
                r5.h.f(obj, "it");
                NotificationsFragment notificationsFragment = fragment;
                // Events go through the fragment's rxEventBus subject. With no bus set, the branch
                // ends in throw null and never returns normally.
                ClassObservableFactory classObservableFactory = notificationsFragment.rxEventBus;
                if (classObservableFactory != null) {
                    classObservableFactory.subject.k(new NotificationsRefreshEvent());
                    return;
                } else {
                    r5.h.l("rxEventBus");
                    throw null;
                }
            case 1:
                // Removing a notification failed.
                r5.h.f(obj, "it");
                ((Throwable) obj).printStackTrace();
                NotificationsFragment fragVar = fragment;
                // The toast and the reload need a live view and context. A failure that arrives
                // after the view is destroyed is only printed.
                if (fragVar.getView() != null) {
                    Toast.makeText(fragVar.requireContext(), "Не удалось удалить уведомление", 0).show();
                    fragVar.loadRequests();
                    return;
                }
                return;
            case 2:
                // Renders the team requests list.
                TeamRequestListResponse teamRequestListResponse = (TeamRequestListResponse) obj;
                r5.h.f(teamRequestListResponse, "it");
                NotificationsFragment notificationsFragment2 = fragment;
                // Nothing is drawn once the fragment has no view; requireContext below would also
                // need the fragment to be attached.
                if (notificationsFragment2.getView() == null) {
                    return;
                }
                List<TeamRequestResponse> results = teamRequestListResponse.getResults();
                View notifRequestsSection = notificationsFragment2.getView();
                ((AppCompatTextView) (notifRequestsSection != null ? notifRequestsSection.findViewById(R.id.tvRequestsLoading) : null)).setVisibility(View.GONE);
                // Old rows are removed before new ones are added, so a repeated response replaces
                // the list instead of appending duplicates.
                com.bumptech.glide.f_2.x(notificationsFragment2).removeAllViews();
                // Density converts dp to pixels. At density 2.0, the 16 and 12 dp paddings become
                // 32 and 24 px and the 1 dp margin becomes 2 px. The int casts truncate, so at
                // 2.75 the values are 44, 33 and 2 px.
                float density2 = notificationsFragment2.getResources().getDisplayMetrics().density;
                int textColor = D.b_2.a(notificationsFragment2.requireContext(), R.color.text_primary);
                Iterator<TeamRequestResponse> it = results.iterator();
                while (it.hasNext()) {
                    // Each response becomes a pair from TeamFormatter.buildRequestText; o is used
                    // as the title and p as the subtitle, both cast to String.
                    c5.g requestTexts = TeamFormatter.buildRequestText(it.next());
                    String title = (String) requestTexts.o;
                    String subtitle = (String) requestTexts.p;
                    LinearLayout linearLayout = new LinearLayout(notificationsFragment2.requireContext());
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    int paddingH = (int) (16 * density2);
                    int paddingV = (int) (12 * density2);
                    linearLayout.setPadding(paddingH, paddingV, paddingH, paddingV);
                    linearLayout.setBackgroundColor(D.b_2.a(linearLayout.getContext(), R.color.row_background));
                    TypedValue typedValue = new TypedValue();
                    // The theme's selectableItemBackground is resolved to a resource id and set as
                    // the foreground, giving press feedback on top of the solid row colour.
                    linearLayout.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                    linearLayout.setForeground(D.a_2.b(linearLayout.getContext(), typedValue.resourceId));
                    // Every row gets the same ClickActionListener with kind 2 and no reference to
                    // its own request, so tapping any row triggers the same action.
                    linearLayout.setOnClickListener(new ClickActionListener(notificationsFragment2, 2));
                    AppCompatTextView appCompatTextView = new AppCompatTextView(notificationsFragment2.requireContext(), null);
                    appCompatTextView.setText("\ud83d\udce9 " + title + " ›");
                    appCompatTextView.setTextColor(D.b_2.a(appCompatTextView.getContext(), R.color.accent_text));
                    appCompatTextView.setTextSize(15.0f);
                    // Style 1 is Typeface.BOLD. The sizes 15 and 13 are in sp, because
                    // setTextSize(float) uses scaled pixels.
                    appCompatTextView.setTypeface(appCompatTextView.getTypeface(), 1);
                    linearLayout.addView(appCompatTextView);
                    // The subtitle line is added only when y5.g.C0 returns false for it, so a row
                    // can consist of the title alone.
                    if (!y5.g.C0(subtitle)) {
                        AppCompatTextView appCompatTextView2 = new AppCompatTextView(notificationsFragment2.requireContext(), null);
                        appCompatTextView2.setText(subtitle);
                        appCompatTextView2.setTextColor(textColor);
                        appCompatTextView2.setAlpha(0.7f);
                        appCompatTextView2.setTextSize(13.0f);
                        appCompatTextView2.setPadding(0, (int) (4 * density2), 0, 0);
                        linearLayout.addView(appCompatTextView2);
                    }
                    ViewGroup requestsContainer = com.bumptech.glide.f_2.x(notificationsFragment2);
                    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. The 1 dp bottom
                    // margin leaves a thin gap between rows.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                    lp.bottomMargin = (int) density2;
                    requestsContainer.addView(linearLayout, lp);
                }
                // Runs after all rows are in place, including when results was empty and no rows
                // were added.
                notificationsFragment2.updateEmptyState();
                return;
            case 3:
                // Renders the team notices; removable ones are wrapped in a swipe-to-delete container.
                NotificationsListResponse notificationsListResponse = (NotificationsListResponse) obj;
                r5.h.f(notificationsListResponse, "response");
                NotificationsFragment notificationsFragment3 = fragment;
                if (notificationsFragment3.getView() == null) {
                    return;
                }
                List<TeamNotice> teamNotices = notificationsListResponse.getTeamNotices();
                // A null notice list is replaced with d5.t_2.o, so the loop below iterates that
                // value instead of dereferencing null.
                List notices = teamNotices != null ? teamNotices : d5.t_2.o;
                com.bumptech.glide.f_2.w(notificationsFragment3).removeAllViews();
                float density4 = notificationsFragment3.getResources().getDisplayMetrics().density;
                Iterator it2 = notices.iterator();
                while (it2.hasNext()) {
                    TeamNotice teamNotice = (TeamNotice) it2.next();
                    AppCompatTextView appCompatTextView3 = new AppCompatTextView(notificationsFragment3.requireContext(), null);
                    // itemView starts as the text row and is replaced by its swipe wrapper when
                    // the notice can be deleted. The later addView therefore adds whichever view
                    // is current.
                    View itemView = appCompatTextView3;
                    String icon = teamNotice.getIcon();
                    if (icon == null) {
                        // Notices without an icon get an hourglass prefix.
                        icon = "⏳";
                    }
                    appCompatTextView3.setText(icon + " " + teamNotice.getText() + " ›");
                    appCompatTextView3.setTextColor(D.b_2.a(itemView.getContext(), R.color.text_primary));
                    appCompatTextView3.setTextSize(15.0f);
                    // Adds 4 dp of extra line spacing, converted to pixels, with a multiplier of
                    // 1.0.
                    appCompatTextView3.setLineSpacing(4 * density4, 1.0f);
                    int noticePaddingH = (int) (16 * density4);
                    int noticePaddingV = (int) (12 * density4);
                    itemView.setPadding(noticePaddingH, noticePaddingV, noticePaddingH, noticePaddingV);
                    itemView.setBackgroundColor(D.b_2.a(itemView.getContext(), R.color.row_background));
                    // Notices with status "new" are shown in bold. All others keep their normal
                    // weight, and their current text colour is passed through F.a_2.d with 191.
                    if (r5.h.a(teamNotice.getStatus(), "new")) {
                        appCompatTextView3.setTypeface(appCompatTextView3.getTypeface(), 1);
                    } else {
                        appCompatTextView3.setTextColor(F.a_2.d(appCompatTextView3.getCurrentTextColor(), 191));
                    }
                    TypedValue typedValue2 = new TypedValue();
                    itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue2, true);
                    itemView.setForeground(D.a_2.b(itemView.getContext(), typedValue2.resourceId));
                    // Unlike the request rows, each notice row passes its own TeamNotice to its
                    // click listener.
                    itemView.setOnClickListener(new MultiClickListener(notificationsFragment3, 0, teamNotice));
                    String notice = teamNotice.getNotice();
                    // Only notices with a non-null notice string get the swipe-to-delete wrapper.
                    // That string goes to the MultiActionCallback handed to the swipe listener.
                    if (notice != null) {
                        MultiActionCallback multiActionCallback = new MultiActionCallback(notificationsFragment3, 0, notice);
                        Context context = itemView.getContext();
                        float density6 = context.getResources().getDisplayMetrics().density;
                        FrameLayout frameLayout = new FrameLayout(context);
                        frameLayout.setBackgroundColor(D.b_2.a(context, R.color.swipe_delete));
                        AppCompatTextView appCompatTextView4 = new AppCompatTextView(context, null);
                        appCompatTextView4.setText("Удалить");
                        appCompatTextView4.setTextColor(D.b_2.a(context, R.color.text_primary));
                        appCompatTextView4.setTextSize(15.0f);
                        appCompatTextView4.setPadding(0, 0, (int) (20 * density6), 0);
                        // The Delete label is added first, with 20 dp of right padding. The row
                        // added next is therefore drawn over it inside the FrameLayout.
                        frameLayout.addView(appCompatTextView4, new FrameLayout.LayoutParams(-2, -2, 8388629));
                        frameLayout.addView(itemView, new FrameLayout.LayoutParams(-1, -2));
                        // The touch slop comes from ViewConfiguration for this context, so it
                        // scales with the device.
                        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                        // These Ref objects hold the pointer id, down position and swipe state as
                        // mutable values. The swipe listener can therefore update them across
                        // separate touch events.
                        kotlin.jvm.internal.IntRef pointerId = new kotlin.jvm.internal.IntRef();
                        kotlin.jvm.internal.FloatRef downX = new kotlin.jvm.internal.FloatRef();
                        kotlin.jvm.internal.FloatRef downY = new kotlin.jvm.internal.FloatRef();
                        kotlin.jvm.internal.IntRef swiping = new kotlin.jvm.internal.IntRef();
                        FrameLayout wrapper = frameLayout;
                        itemView.setOnTouchListener(new NotificationSwipeListener(pointerId, downX, downY, swiping, scaledTouchSlop, multiActionCallback, wrapper));
                        itemView = wrapper;
                    }
                    ViewGroup noticesContainer = com.bumptech.glide.f_2.w(notificationsFragment3);
                    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-1, -2);
                    lp2.bottomMargin = (int) density4;
                    noticesContainer.addView(itemView, lp2);
                }
                // After the rebuild, the empty state is refreshed and a NotificationsRefreshEvent
                // is posted. A missing bus ends the same way as in kind 0.
                notificationsFragment3.updateEmptyState();
                ClassObservableFactory classObservableFactory2 = notificationsFragment3.rxEventBus;
                if (classObservableFactory2 != null) {
                    classObservableFactory2.subject.k(new NotificationsRefreshEvent());
                    return;
                } else {
                    r5.h.l("rxEventBus");
                    throw null;
                }
            default:
                B4.a_2.t(obj);
                r5.h.f(null, "it");
                NotificationsFragment notificationsFragment4 = fragment;
                // Skipped when the fragment has no view. Otherwise both lists are requested again:
                // notifications through the presenter and requests through the fragment.
                if (notificationsFragment4.getView() == null) {
                    return;
                }
                notificationsFragment4.getPresenter().getNotifications();
                notificationsFragment4.loadRequests();
                return;
        }
    }
}
