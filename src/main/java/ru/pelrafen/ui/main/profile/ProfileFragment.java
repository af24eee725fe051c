/*
 * Shows the user's profile screen: name, avatar or initial, age line, about text, star rating,
 * notification bell and a selectable list of sports. initContent wires the buttons, subscribes to
 * IntHolder events on the bus and asks ProfilePresenter for the profile and the notification
 * count. Results come back through the ProfileView methods showProfile and showNotificationsCount,
 * which the view state forwards here. showProfile stores the no-show count, fills the sports
 * adapter and selects the first sport; selectSport then fills the level, position and games text
 * from that sport. Both Rx subscriptions are disposed in onDestroy.
 */
package ru.pelrafen.ui.main.profile;

import ru.pelrafen.R;
import utils.ExceptionLogger;

import app.mvp.glue.ChangeListenerFactory;
import app.mvp.glue.IgnoreErrorConsumer;
import app.mvp.glue.ProfileAdapter;
import app.mvp.glue.ProfileFragmentConsumer;
import app.mvp.glue.ProfileNavigationAction;
import app.mvp.glue.ProfileRefreshListener;
import app.mvp.glue.ProfileShareAction;
import app.mvp.glue.ProfileTextFormatter;
import ru.pelrafen.ui.main.profile.ProfileView;

import schedulers.SchedulersProvider;

import app.reactive.internal.SubscriptionUtils;

import app.reactive.operators.ConsumerObserver;

import app.reminders.ClassObservableFactory;
import app.reminders.GameReminders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.E2_2;
import com.willy.ratingbar.ScaleRatingBar;

import imageloading.ImageRequests;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.remote.resposne.FieldPosition;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.registration.RegistrationActivity;

import adapters.MyGamesListAdapter;

import app.text.StringUtils;

import app.place.IntHolder;

public final class ProfileFragment extends BaseFragment implements ProfileView {
   /**
    * Filled by Moxy through ProfileFragment$$PresentersBinder, which names this field; the class
    * reads it through getPresenter, which fails while it is null.
    */
   @InjectPresenter
   public ProfilePresenter presenter;
   /**
    * Never assigned in this class; getAdapter fails while it is null.
    */
   public ProfileAdapter adapter;
   public AppService appService;
   /**
    * initContent needs this bus; when it is null, initContent fails before any data is loaded.
    */
   public ClassObservableFactory rxEventBus;
   /**
    * Nothing in this class assigns it; onDestroy disposes it when it is set.
    */
   public ConsumerObserver subscription;
   /**
    * Handle for the IntHolder event subscription; initContent disposes the old handle before
    * making a new one, and onDestroy disposes it.
    */
   public ConsumerObserver eventSubscription;
   /**
    * No-show count from the last showProfile, 0 when the response has none; selectSport adds it to
    * the games text only when it is above 0.
    */
   public int noShows;

   @Override
   public int getLayoutId() {
      return R.layout.fragment_profile;
   }

   @Override
   public void initContent(Bundle savedInstance) {
      // Logout and delete-account are wired before rxEventBus is checked, so both taps work even
      // when the method later fails on a missing bus.
      View view = this.getView();
      View refreshView = null;
      if(view != null) {
         view = view.findViewById(R.id.tvLogout);
      } else {
         view = null;
      }

      // Each button gets its own ProfileNavigationAction code: 3 logout, 4 delete account, 5 edit,
      // 6 notifications, 7 friends, 0 games, 1 favorites, 2 bookings.
      ExceptionLogger.setOnClick((AppCompatTextView)view, new ProfileNavigationAction(this, 3));
      view = this.getView();
      if(view != null) {
         // Unlike the other buttons, delete-account is wired only when the view is actually found.
         View slide = view.findViewById(R.id.tvDeleteAccount);
         if(slide != null) {
            ExceptionLogger.setOnClick(slide, new ProfileNavigationAction(this, 4));
         }
      }

      // Disposing the previous subscription first keeps a repeated initContent from leaving two
      // live subscriptions that would both handle each event.
      ConsumerObserver previousSubscription = this.eventSubscription;
      if(previousSubscription != null) {
         SubscriptionUtils.dispose(previousSubscription);
      }

      ClassObservableFactory eventBus = this.rxEventBus;
      if(eventBus != null) {
         // IntHolder events go to ProfileFragmentConsumer(this, 2), and
         // IgnoreErrorConsumer.INSTANCE is passed as the error handler; the handle is kept so it
         // can be disposed later.
         this.eventSubscription = eventBus.observe(IntHolder.class).f(SchedulersProvider.mainThread()).g(new ProfileFragmentConsumer(this, 2), IgnoreErrorConsumer.INSTANCE);
         view = this.getView();
         if(view != null) {
            view = view.findViewById(R.id.btnEdit);
         } else {
            view = null;
         }

         ExceptionLogger.setOnClick((AppCompatImageView)view, new ProfileNavigationAction(this, 5));
         view = this.getView();
         if(view != null) {
            view = view.findViewById(R.id.btnNotifications);
         } else {
            view = null;
         }

         ExceptionLogger.setOnClick((AppCompatImageView)view, new ProfileNavigationAction(this, 6));
         view = this.getView();
         if(view != null) {
            view = view.findViewById(R.id.btnFriends);
         } else {
            view = null;
         }

         ExceptionLogger.setOnClick((RelativeLayout)view, new ProfileNavigationAction(this, 7));
         view = this.getView();
         if(view != null) {
            view = view.findViewById(R.id.btnGames);
         } else {
            view = null;
         }

         ExceptionLogger.setOnClick((RelativeLayout)view, new ProfileNavigationAction(this, 0));
         view = this.getView();
         if(view != null) {
            view = view.findViewById(R.id.btnFavorites);
         } else {
            view = null;
         }

         ExceptionLogger.setOnClick((RelativeLayout)view, new ProfileNavigationAction(this, 1));
         view = this.getView();
         if(view != null) {
            view = view.findViewById(R.id.btnBookings);
         } else {
            view = null;
         }

         ExceptionLogger.setOnClick((RelativeLayout)view, new ProfileNavigationAction(this, 2));
         // Loading starts only after every click is wired; the results arrive through showProfile
         // and showNotificationsCount.
         this.getPresenter().getUserProfile();
         this.getPresenter().getNotifications();
         view = this.getView();
         if(view != null) {
            refreshView = view.findViewById(R.id.swipeRefreshLayout);
         }

         ((SwipeRefreshLayout)refreshView).setOnRefreshListener(new ProfileRefreshListener(this));
      } else {
         // A missing rxEventBus skips all the wiring and loading above; the throw null means the
         // method never returns normally in that case.
         h.l("rxEventBus");
         throw null;
      }
   }

   /**
    * Every adapter use in this class goes through here, so an unset adapter fails at its first
    * use.
    */
   public final ProfileAdapter getAdapter() {
      ProfileAdapter profileAdapter = this.adapter;
      if(profileAdapter != null) {
         return profileAdapter;
      } else {
         h.l("adapter");
         throw null;
      }
   }

   public final ProfilePresenter getPresenter() {
      ProfilePresenter profilePresenter = this.presenter;
      if(profilePresenter != null) {
         return profilePresenter;
      } else {
         h.l("presenter");
         throw null;
      }
   }

   /**
    * index must be a valid position in the adapter items, which are cast to ProfileResponse.Sport;
    * showProfile calls this with 0 only when the items are not empty.
    */
   public final void selectSport(int index) {
      ProfileResponse.Sport sport = (ProfileResponse.Sport)this.getAdapter().items.get(index);
      View view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.tvLevel);
      } else {
         view = null;
      }

      TextView textView = (AppCompatTextView)view;
      // A sport without a level or position gets null text, which TextView shows as empty.
      ProfileResponse.GameLevel gameLevel = sport.getGameLevel();
      String title;
      if(gameLevel != null) {
         title = gameLevel.getTitle();
      } else {
         title = null;
      }

      textView.setText(title);
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.tvPosition);
      } else {
         view = null;
      }

      textView = (AppCompatTextView)view;
      FieldPosition position = sport.getFieldPosition();
      if(position != null) {
         title = position.getTitle();
      } else {
         title = null;
      }

      textView.setText(title);
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.tvGames);
      } else {
         view = null;
      }

      TextView gamesView = (AppCompatTextView)view;
      Integer num = sport.getGamesCount();
      // With noShows 2, the suffix built by E2_2.d from 2 and the no-show label follows the games
      // count; with 0, nothing is appended and only the count shows.
      int missed = this.noShows;
      String suffix;
      if(missed > 0) {
         suffix = E2_2.d(missed, " \u00b7 неявок ");
      } else {
         suffix = "";
      }

      StringBuilder gamesText = new StringBuilder();
      gamesText.append(num);
      gamesText.append(suffix);
      gamesView.setText(gamesText.toString());
      // Every item, the chosen one included, gets its selected flag from h.a applied to its own
      // sport-type title and the chosen sport's title; a missing sport type counts as a null
      // title.
      Iterator iterator = ((List<ProfileResponse.Sport>)this.getAdapter().items).iterator();

      while(iterator.hasNext()) {
         ProfileResponse.Sport s = (ProfileResponse.Sport)iterator.next();
         ProfileResponse.SportType type = s.getSportType();
         if(type != null) {
            title = type.getTitle();
         } else {
            title = null;
         }

         ProfileResponse.SportType sportType = sport.getSportType();
         String selectedTitle;
         if(sportType != null) {
            selectedTitle = sportType.getTitle();
         } else {
            selectedTitle = null;
         }

         s.setSelected(h.a(title, selectedTitle));
      }

      // The adapter is refreshed once, after every selected flag has been set.
      this.getAdapter().refresh();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The profile reloads only when request code 14 returns RESULT_OK (-1); cancelled results
      // and other requests are ignored.
      if(requestCode == 14 && resultCode == -1) {
         this.getPresenter().getUserProfile();
      }

   }

   @Override
   public void onDestroy() {
      // Both subscriptions are disposed before super.onDestroy, so neither keeps delivering to
      // this fragment once it is destroyed.
      ConsumerObserver observer = this.subscription;
      if(observer != null) {
         SubscriptionUtils.dispose(observer);
      }

      observer = this.eventSubscription;
      if(observer != null) {
         SubscriptionUtils.dispose(observer);
      }

      super.onDestroy();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Showing the fragment again refetches the notification count so the bell is current; hiding
      // fetches nothing.
      if(!hidden) {
         this.getPresenter().getNotifications();
      }

   }

   @Override
   public void redirectToLogin() {
      ChangeListenerFactory intentDecorator = new ChangeListenerFactory(1);
      FragmentActivity context = this.getActivity();
      h.c(context);
      new Intent(context, RegistrationActivity.class);
      FragmentActivity activity = this.getActivity();
      h.c(activity);
      // This Intent is the one started; ChangeListenerFactory(1) applies to it first. With the
      // new-task and clear-task flags, RegistrationActivity becomes the only activity of a fresh
      // task, so Back cannot return to the profile.
      Intent intent = new Intent(activity, RegistrationActivity.class);
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
      intent.setFlags(268468224);
      intentDecorator.apply(intent);
      this.startActivity(intent);
   }

   @Override
   public void showNotificationsCount(Long count) {
      // Picks the bell icon: a count of exactly 0 shows the empty icon; null or any other count,
      // such as 3, shows the active one.
      View view = this.getView();
      AppCompatImageView icon;
      if(view != null) {
         icon = (AppCompatImageView)view.findViewById(R.id.btnNotifications);
      } else {
         icon = null;
      }

      int imageRes;
      if(count != null && count.longValue() == 0L) {
         imageRes = R.drawable.ic_notifications_none;
      } else {
         imageRes = R.drawable.ic_notifications_active;
      }

      icon.setImageResource(imageRes);
   }

   @Override
   public void showProfile(ProfileResponse profile) {
      h.f(profile, "profile");
      // noShows is stored first because selectSport(0), near the end of this method, reads it for
      // the games text.
      Integer noShows = profile.getNoShows();
      int value;
      if(noShows != null) {
         value = noShows.intValue();
      } else {
         value = 0;
      }

      this.noShows = value;
      View view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.btnShare);
      } else {
         view = null;
      }

      // The share button and the Instagram icon both get a ProfileShareAction that holds this
      // profile, with codes 0 and 1.
      ExceptionLogger.setOnClick((RelativeLayout)view, new ProfileShareAction(profile, this, 0));
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.tvName);
      } else {
         view = null;
      }

      // E2_2.f joins the first and last name with a space; formatTitleWithHandle then combines
      // that with the nickname.
      String fullName = E2_2.f(profile.getFirstName(), " ", profile.getLastName());
      ((AppCompatTextView)view).setText(GameReminders.formatTitleWithHandle(fullName, profile.getNickname()));
      String avatar = profile.getAvatar();
      // A non-blank avatar hides the view from a_2.w, shows the one from a_2.r and loads a
      // circle-cropped image into it; a null or blank avatar does the reverse and puts an initial
      // in the a_2.w view.
      if(avatar != null && !StringUtils.isBlank(avatar)) {
         ExceptionLogger.hide(android.support.v4.media.session.a_2.w(this));
         ExceptionLogger.show(android.support.v4.media.session.a_2.r(this));
         ImageRequests requests = (ImageRequests)com.bumptech.glide.Glide.with(this.requireContext());
         String avatarUrl = profile.getAvatar();
         // getAvatar is read a second time, so an empty string stands in if it is null by then.
         requests.load(avatarUrl == null ? "" : avatarUrl).circleCrop().into(android.support.v4.media.session.a_2.r(this));
      } else {
         ExceptionLogger.show(android.support.v4.media.session.a_2.w(this));
         ExceptionLogger.hide(android.support.v4.media.session.a_2.r(this));
         TextView initialsView = android.support.v4.media.session.a_2.w(this);
         String firstName = profile.getFirstName();
         Object initial;
         // The initial falls back to ? when the first name is null or firstOrNull gives null.
         if(firstName == null || (initial = StringUtils.firstOrNull(firstName)) == null) {
            initial = "?";
         }

         initialsView.setText(initial.toString());
      }

      // Expects yyyy-MM-dd. Age counts full years, one less until this year's birthday has come.
      // A date that does not parse is rethrown unchecked and not caught here.
      String dateOfBirth = profile.getDateOfBirth();
      int age;
      if(dateOfBirth != null) {
         Calendar birthDate = Calendar.getInstance();
         try {
            birthDate.setTime((new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).parse(dateOfBirth));
         } catch(ParseException e) {
            throw sneakyThrow(e);
         }
         Calendar now = Calendar.getInstance();
         // Field 1 is Calendar.YEAR, so age starts as the difference in calendar years before the
         // birthday check.
         age = now.get(1) - birthDate.get(1);
         if(now.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) || now.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH)) {
            age--;
         }
      } else {
         age = 0;
      }

      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.tvAge);
      } else {
         view = null;
      }

      LinkedHashMap genderLabels = ProfileTextFormatter.GENDER_LABELS;
      // The plural form is picked by age, and age also fills in the number; a missing birth date
      // gives 0 and the form for 0.
      String quantityString = this.getResources().getQuantityString(R.plurals.years, age, new Object[]{Integer.valueOf(age)});
      h.e(quantityString, "getQuantityString(...)");
      ((AppCompatTextView)view).setText(ProfileTextFormatter.formatWithCity(quantityString, profile));
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.tvAbout);
      } else {
         view = null;
      }

      ((AppCompatTextView)view).setText(profile.getAbout());
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.ratingBar);
      } else {
         view = null;
      }

      Integer stars = profile.getStars();
      // value is reused from the noShows step; a profile without stars gets a rating of 0.
      if(stars != null) {
         value = stars.intValue();
      } else {
         value = 0;
      }

      ((ScaleRatingBar)view).setRating((float)value);
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.tvInfo);
      } else {
         view = null;
      }

      ProfileTextFormatter.fillProfile((AppCompatTextView)view, profile);
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.rvSports);
      } else {
         view = null;
      }

      ((RecyclerView)view).setAdapter(this.getAdapter());
      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.rvSports);
      } else {
         view = null;
      }

      ((RecyclerView)view).setItemAnimator(null);
      // Item clicks go to a ProfileRefreshListener for this fragment, the same class used for
      // swipe-to-refresh.
      this.getAdapter().itemClickListener = new ProfileRefreshListener(this);
      MyGamesListAdapter sportsAdapter = this.getAdapter();
      List<ProfileResponse.Sport> sports = profile.getSport();
      List list;
      // Each sport's id is overwritten with its sport type's id, or with null when it has no sport
      // type, before the list reaches the adapter; a null sport list passes null to setItems.
      if(sports != null) {
         Iterable<ProfileResponse.Sport> iterable = sports;
         ArrayList mapped = new ArrayList(d5.m_2.Z(iterable));

         for(ProfileResponse.Sport item : iterable) {
            ProfileResponse.SportType sportType = item.getSportType();
            item.setId(sportType != null ? sportType.getId() : null);
            mapped.add(item);
         }

         list = d5.k_2.x0(mapped);
      } else {
         list = null;
      }

      sportsAdapter.setItems(list);
      // Selecting index 0 only when the list is not empty keeps selectSport's get(0) inside the
      // list, and it shows the first sport's details by default.
      if(!((Collection)this.getAdapter().items).isEmpty()) {
         this.selectSport(0);
      }

      view = this.getView();
      if(view != null) {
         view = view.findViewById(R.id.ivInstagram);
      } else {
         view = null;
      }

      ExceptionLogger.setOnClick((AppCompatImageView)view, new ProfileShareAction(profile, this, 1));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original exception is thrown unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler sees
      // that branch end.
      throw (T)thrown;
   }
}
