/*
 * Bottom sheet that displays one profile: name with nickname, avatar or an initial, an age line,
 * about text, star rating, extra info, a selectable sports list with the stats of the selected
 * sport, an Instagram button and a friend button. The caller sets profile, and optionally listener
 * and hideActions, before the view is created, and onViewCreated fills everything from profile in
 * one pass. The friend button opens a FriendActionsSheet that holds this sheet as its
 * SheetListener, and the action picked there is forwarded to listener with this profile. bindSport
 * shows one sport's stats and moves the selected mark to it.
 */
package app.profile;

import ru.pelrafen.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import imageloading.ImageRequests;
import app.listeners.EventDispatcher;
import app.mvp.glue.ProfileAdapter;
import app.mvp.glue.ProfileTextFormatter;
import app.reminders.GameReminders;
import utils.ExceptionLogger;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.E2_2;
import com.willy.ratingbar.ScaleRatingBar;

import d5.k_2;
import d5.m_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.FieldPosition;
import ru.pelrafen.data.model.remote.resposne.FriendStatus;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

/**
 * Implements SheetListener so that a FriendActionsSheet can hold it as its listener.
 */
public final class ProfileSheet extends BottomSheetDialogFragment implements SheetListener {
    /**
     * Receives the friend action chosen in the nested actions sheet; if it stays null, a chosen
     * action only closes both sheets.
     */
    public FriendActionsListener listener;
    /**
     * Must be set before the view is created; when it is null, onViewCreated leaves the whole
     * layout unfilled.
     */
    public ProfileResponse profile;
    public final ProfileAdapter sportsAdapter = new ProfileAdapter();
    public boolean hideActions;

    /**
     * Precondition: position must be a valid index into the adapter's items, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public final void bindSport(int position) {
        ProfileAdapter profileAdapter = this.sportsAdapter;
        ProfileResponse.Sport sport = (ProfileResponse.Sport) profileAdapter.items.get(position);
        View view = getView();
        String str = null;
        ProfileResponse.GameLevel gameLevel = sport.getGameLevel();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.tvLevel))).setText(gameLevel == null ? null : gameLevel.getTitle());
        View view2 = getView();
        FieldPosition fieldPosition = sport.getFieldPosition();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.tvPosition))).setText(fieldPosition == null ? null : fieldPosition.getTitle());
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.tvGames))).setText(String.valueOf(sport.getGamesCount()));
        // Mark the sport with the same type title as selected.
        for (ProfileResponse.Sport sport2 : (List<ProfileResponse.Sport>) profileAdapter.items) {
            ProfileResponse.SportType sportType = sport2.getSportType();
            String title = sportType == null ? null : sportType.getTitle();
            ProfileResponse.SportType sportType2 = sport.getSportType();
            if (sportType2 != null) {
                str = sportType2.getTitle();
            }
            // Matching is by type title, so every sport sharing that title is marked; if the
            // chosen sport has no type, str stays null and every sport without a type title is
            // marked instead.
            sport2.setSelected(Intrinsics.areEqual(title, str));
        }
        // A full refresh, so every row redraws its selected state, not just the clicked one.
        profileAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(1));
        }
        return getLayoutInflater().inflate(R.layout.sheet_profile, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ProfileResponse profileResponse = this.profile;
        if (profileResponse != null) {
            View view2 = getView();
            ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.tvName))).setText(GameReminders.formatTitleWithHandle(E2_2.f(profileResponse.getFirstName(), " ", profileResponse.getLastName()), profileResponse.getNickname()));
            String avatar = profileResponse.getAvatar();
            // The initial is used when avatar is null or when y5.g.C0 returns true for it.
            if (avatar == null || y5.g.C0(avatar)) {
                // No avatar: show the first letter of the first name instead.
                ExceptionLogger.show(ExceptionLogger.initialsView(this));
                ExceptionLogger.hide(ExceptionLogger.avatarView(this));
                TextView initialsView = ExceptionLogger.initialsView(this);
                String firstName = profileResponse.getFirstName();
                Object initial = null;
                if (firstName != null) {
                    initial = y5.g.w0(firstName);
                }
                // Falls back to "?" when there is no first name or y5.g.w0 returns null for it.
                if (initial == null) {
                    initial = "?";
                }
                initialsView.setText(initial.toString());
            } else {
                ExceptionLogger.hide(ExceptionLogger.initialsView(this));
                ExceptionLogger.show(ExceptionLogger.avatarView(this));
                ImageRequests requests = (ImageRequests) com.bumptech.glide.Glide.with(requireContext());
                String avatarUrl = profileResponse.getAvatar();
                // Glide loads the URL into the avatar view cropped to a circle; a null URL here is
                // replaced by an empty string.
                requests.load(avatarUrl == null ? "" : avatarUrl).circleCrop().into(ExceptionLogger.avatarView(this));
            }
            String dateOfBirth = profileResponse.getDateOfBirth();
            // Stays 0 when there is no date of birth, so the age line then shows the zero form of
            // the years plural.
            int age = 0;
            if (dateOfBirth != null) {
                // Full years: one is taken off while this year's birthday has not yet come.
                Calendar instance = Calendar.getInstance();
                try {
                    instance.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateOfBirth));
                } catch (ParseException e) {
                    // The ParseException escapes onViewCreated unwrapped; the leading throw only
                    // tells the compiler that this branch ends.
                    throw sneakyThrow(e);
                }
                // Difference of calendar years, less one before this year's birthday.
                Calendar now = Calendar.getInstance();
                // Field 1 is Calendar.YEAR. Example: born at month index 7, day 20, and viewed 30
                // years later at month index 7, day 10: the year difference is 30, the month is
                // the same and the day is earlier, so the age is 29.
                age = now.get(1) - instance.get(1);
                if (now.get(Calendar.MONTH) < instance.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == instance.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < instance.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
            }
            View view3 = getView();
            TextView textView = (AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.tvAge));
            LinkedHashMap linkedHashMap = ProfileTextFormatter.GENDER_LABELS;
            // getQuantityString picks the plural form for age and formats age into it.
            String quantityString = getResources().getQuantityString(R.plurals.years, age, new Object[]{Integer.valueOf(age)});
            textView.setText(ProfileTextFormatter.formatWithCity(quantityString, profileResponse));
            View view4 = getView();
            ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.tvAbout))).setText(profileResponse.getAbout());
            View view5 = getView();
            ScaleRatingBar scaleRatingBar = (ScaleRatingBar) (view5 == null ? null : view5.findViewById(R.id.ratingBar));
            Integer stars = profileResponse.getStars();
            scaleRatingBar.setRating(stars == null ? 0 : stars.intValue());
            View view6 = getView();
            ProfileTextFormatter.fillProfile((AppCompatTextView) (view6 == null ? null : view6.findViewById(R.id.tvInfo)), profileResponse);
            View view7 = getView();
            RecyclerView recyclerView = (RecyclerView) (view7 == null ? null : view7.findViewById(R.id.rvSports));
            ProfileAdapter profileAdapter = this.sportsAdapter;
            recyclerView.setAdapter(profileAdapter);
            View view8 = getView();
            ((RecyclerView) (view8 != null ? view8.findViewById(R.id.rvSports) : null)).setItemAnimator(null);
            // The adapter's item clicks go to an EventDispatcher built with code 1 and this sheet.
            profileAdapter.itemClickListener = new EventDispatcher(1, this);
            List<ProfileResponse.Sport> sport = profileResponse.getSport();
            ArrayList arrayList = null;
            if (sport != null) {
                // Each sport's id is overwritten in place with its type's id, or with null when it
                // has no type, before the list reaches the adapter.
                ArrayList arrayList2 = new ArrayList(m_2.Z(sport));
                for (ProfileResponse.Sport sport2 : sport) {
                    ProfileResponse.SportType sportType = sport2.getSportType();
                    sport2.setId(sportType == null ? null : sportType.getId());
                    arrayList2.add(sport2);
                }
                arrayList = k_2.x0(arrayList2);
            }
            profileAdapter.setItems(arrayList);
            // The first sport is bound only when there is one, since bindSport indexes items
            // directly.
            if (!profileAdapter.items.isEmpty()) {
                bindSport(0);
            }
            View view9 = getView();
            ExceptionLogger.setOnClick((AppCompatImageView) (view9 == null ? null : view9.findViewById(R.id.ivInstagram)), new ProfileActionClickListener(profileResponse, this, 0));
            // 8 is View.GONE and 0 is View.VISIBLE; the button is hidden when hideActions is set
            // or when the status equals FriendStatus.ME.
            ExceptionLogger.friendButton(this).setVisibility(this.hideActions || Intrinsics.areEqual(profileResponse.getFriendRequestStatus(), FriendStatus.ME.getStatus()) ? 8 : 0);
            String friendRequestStatus = profileResponse.getFriendRequestStatus();
            // The label follows the status; null or an unknown status gets the add-to-friends
            // text.
            if (Intrinsics.areEqual(friendRequestStatus, FriendStatus.REQUESTED.getStatus())) {
                ExceptionLogger.friendButton(this).setText(getString(R.string.friend_request_sent));
            } else if (Intrinsics.areEqual(friendRequestStatus, FriendStatus.ACCEPTED.getStatus())) {
                ExceptionLogger.friendButton(this).setText(getString(R.string.in_friends));
            } else if (Intrinsics.areEqual(friendRequestStatus, FriendStatus.INCOMING.getStatus())) {
                ExceptionLogger.friendButton(this).setText("Принять заявку в друзья");
            } else {
                ExceptionLogger.friendButton(this).setText(getString(R.string.add_to_friends));
            }
            // Code 1 opens the friend actions sheet; the listener is attached even when the button
            // is hidden.
            ExceptionLogger.setOnClick(ExceptionLogger.friendButton(this), new ProfileActionClickListener(profileResponse, this, 1));
        }
    }

    // Rethrows a checked exception without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable is rethrown as it is.
        throw (T) thrown;
    }
}
