/*
 * Shows one playground's details screen and passes user actions to PlaygroundDetailsPresenter,
 * which Moxy injects into the presenter field. initViews attaches the sport-type list, the photo
 * pager with its tab strip and the review list. When the launching intent carries a playground id,
 * it stores the id in the presenter and asks it to load the playground and its reviews. Results
 * come back through afterSuccessLoadPlayground, which fills texts, facility rows, rating bars and
 * today's opening hours, and through showReviews, which replaces or extends the review list.
 * Sending or updating a review, or a successful result for request 13, triggers a reload.
 */
package ru.pelrafen.ui.main.playgrounds.details;

import utils.ExceptionLogger;

import listeners.MultiClickListener;

import gestures.TouchListenerAdapter;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;

import d5.i_2;
import d5.k_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import sporttypes.ScrollingPagerState;

import moxy.presenter.InjectPresenter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundPicture;
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;
import ru.pelrafen.data.model.remote.resposne.ReviewModel;
import ru.pelrafen.ui.base.view.BaseActivity;

import playground.details.ButtonClickHandler;
import playground.details.ClickAction;
import playground.details.PlaygroundDetailsView;

import playground.setup.callbacks.SetupDialogFragment;

import adapters.MultiTypeAdapter;

import pictures.TeamsAdapter;

import app.repository.BaseRepository;

import y5.g;

public final class PlaygroundDetailsActivity extends BaseActivity implements PlaygroundDetailsView {

  /**
   * Fallback for the rating bar when the response carries no rating.
   */
  public static final int DEFAULT_VALUE = 0;

  /**
   * Filled by Moxy through the binder entry named "presenter"; the activity never assigns it
   * itself.
   */
  @InjectPresenter
  public PlaygroundDetailsPresenter presenter;
  /**
   * Review list adapter; showReviews either replaces its items or appends a page to them.
   */
  public MultiTypeAdapter reviewsAdapter;
  /**
   * Adapter for the sport-type RecyclerView; initViews sets its position indicator image, and each
   * load feeds it the playground's sport types.
   */
  public ScrollingPagerState sportTypesAdapter;
  /**
   * Photo pager adapter, created in initViews; each load sets its pictures list and isOwn flag
   * before notifyDataSetChanged.
   */
  public TeamsAdapter placePicturesAdapter;
  /**
   * Last known favorite state, written both by afterSuccessLoadPlayground and by
   * changeFavoriteIcon.
   */
  public boolean isFavorite;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_playground_details;
  }

  /**
   * Copies a loaded playground into the views. It can run more than once, after a review is sent
   * or updated and after request 13 returns, so steps that only ever show a row keep rows shown by
   * an earlier load.
   */
  @Override
  public final void afterSuccessLoadPlayground(PlaygroundDetailsResponse item) {
    ((AppCompatTextView) this.findViewById(R.id.playgroundNameTv)).setText(item.getTitle());
    ((AppCompatTextView) this.findViewById(R.id.addressTv)).setText(item.getAddress());
    ((AppCompatImageView) this.findViewById(R.id.backBt)).setOnClickListener(new MultiClickListener(this, 7, item));
    ((AppCompatTextView) this.findViewById(R.id.detailsAddressTv)).setText(item.getAddress());
    // The same rating string goes to two text views, and a null rating leaves both empty. The
    // value read again for the second view is reused for the rating bar below, where null falls
    // back to DEFAULT_VALUE, so the bar shows 0.
    TextView ratingTv = (AppCompatTextView) this.findViewById(R.id.ratingTv);
    Float rating = item.getRating();
    ratingTv.setText(rating != null ? rating.toString() : null);
    TextView ratingDescTv = (AppCompatTextView) this.findViewById(R.id.ratingDescTv);
    rating = item.getRating();
    ratingDescTv.setText(rating != null ? rating.toString() : null);
    ((AppCompatTextView) this.findViewById(R.id.playingNowTv)).setText(String.valueOf(item.getPlayingNow()));
    ((AppCompatTextView) this.findViewById(R.id.eventsTv)).setText(String.valueOf(item.getPlayingSignUp()));
    TextView reviewsTv = (AppCompatTextView) this.findViewById(R.id.reviewsTv);
    Resources resources = this.getResources();
    Integer reviewsCount = item.getReviewsCount();
    // getQuantityString picks the plural form from the count and also formats the count into the
    // text. The count is unboxed for that choice, so the response must carry one.
    reviewsTv.setText(resources.getQuantityString(R.plurals.reviewDesc, reviewsCount.intValue(), item.getReviewsCount()));
    reviewsTv = (AppCompatTextView) this.findViewById(R.id.reviewsCommentsTv);
    resources = this.getResources();
    reviewsCount = item.getReviewsCount();
    reviewsTv.setText(resources.getQuantityString(R.plurals.reviewDesc, reviewsCount.intValue(), item.getReviewsCount()));
    // Same count, but formatted with the ratedDesc plurals instead of reviewDesc.
    reviewsTv = (AppCompatTextView) this.findViewById(R.id.reviewsCountTv);
    resources = this.getResources();
    reviewsCount = item.getReviewsCount();
    reviewsTv.setText(resources.getQuantityString(R.plurals.ratedDesc, reviewsCount.intValue(), item.getReviewsCount()));
    ((AppCompatTextView) this.findViewById(R.id.placeStatusTv)).setText(item.getStatus());
    LinearLayout lightLl = (LinearLayout) this.findViewById(R.id.lightLl);
    int visibility = lightLl.getVisibility();
    // Becomes true further down only when the current user created this playground.
    boolean isOwner = false;
    // A facility row is only ever switched on here, never hidden, so a row made visible by an
    // earlier load stays visible. The flag is unboxed and must be non-null; the next five rows
    // repeat this pattern with their own flags.
    if (visibility != View.VISIBLE) {
      Boolean illumination = item.getIllumination();
      if (illumination) {
        lightLl.setVisibility(View.VISIBLE);
      }
    }

    LinearLayout netLl = (LinearLayout) this.findViewById(R.id.wcLl);
    if (netLl.getVisibility() != View.VISIBLE) {
      Boolean hasNet = item.getHasNet();
      if (hasNet) {
        netLl.setVisibility(View.VISIBLE);
      }
    }

    LinearLayout goalLl = (LinearLayout) this.findViewById(R.id.waterLl);
    if (goalLl.getVisibility() != View.VISIBLE) {
      Boolean hasGoal = item.getHasGoal();
      if (hasGoal) {
        goalLl.setVisibility(View.VISIBLE);
      }
    }

    LinearLayout markingLl = (LinearLayout) this.findViewById(R.id.parkingLl);
    if (markingLl.getVisibility() != View.VISIBLE) {
      Boolean hasMarking = item.getHasMarking();
      if (hasMarking) {
        markingLl.setVisibility(View.VISIBLE);
      }
    }

    LinearLayout dressingRoomLl = (LinearLayout) this.findViewById(R.id.shoppingLl);
    if (dressingRoomLl.getVisibility() != View.VISIBLE) {
      Boolean hasDressingRoom = item.getHasDressingRoom();
      if (hasDressingRoom) {
        dressingRoomLl.setVisibility(View.VISIBLE);
      }
    }

    LinearLayout showerLl = (LinearLayout) this.findViewById(R.id.foodLl);
    if (showerLl.getVisibility() != View.VISIBLE) {
      Boolean hasShower = item.getHasShower();
      if (hasShower) {
        showerLl.setVisibility(View.VISIBLE);
      }
    }

    // An hourly price appears only when the playground has both an owner and an hour price, e.g. a
    // price of 500 gives "500 ₽ в час"; otherwise the free label is used.
    String price = item.getOwner() != null && item.getHourPrice() != null ? item.getHourPrice() + " ₽ в час" : "бесплатная";
    String coverageType = item.getCoverageType();
    String coverage;
    // A null coverage type, or one for which g.C0 returns true, is left out of the summary as
    // null.
    if (coverageType == null || (coverage = coverageType.toString()) == null || g.C0(coverage)) {
      coverage = null;
    }

    // The summary is built from the coverage, the indoor label and the price label, with " · "
    // passed as the separator. The indoor label is added only when isIndoor is TRUE, so a null
    // value adds nothing.
    String types = k_2.o0(i_2.e0(new String[]{coverage, Boolean.TRUE.equals(item.isIndoor()) ? "крытая площадка" : null, price}), " · ", null, null, null, 62);
    // A non-empty summary goes into playgroundTypesTv and typesLl is passed to show; an empty one
    // passes typesLl to hide.
    if (types.length() > 0) {
      ExceptionLogger.show((LinearLayout) this.findViewById(R.id.typesLl));
      ((AppCompatTextView) this.findViewById(R.id.playgroundTypesTv)).setText(types);
    } else {
      ExceptionLogger.hide((LinearLayout) this.findViewById(R.id.typesLl));
    }

    // The favorite flag is unboxed into the field, so it must be non-null; the icon is updated
    // from it right away.
    Boolean favorites = item.isFavorites();
    this.isFavorite = favorites;
    changeFavoriteIcon(this.isFavorite);
    // The favorite and call buttons get handlers bound to this item, told apart by their last
    // argument.
    ExceptionLogger.setOnClickListener((AppCompatImageView) this.findViewById(R.id.favoriteBt), new ButtonClickHandler(this, item, 0));
    ExceptionLogger.setOnClickListener((AppCompatButton) this.findViewById(R.id.callBt), new ButtonClickHandler(this, item, 1));
    this.sportTypesAdapter.setItems(item.getSportTypes());

    // A missing picture list becomes an empty one, so the pager adapter always holds a list.
    List<PlaygroundPicture> playgroundPictures = item.getPlaygroundPictures();
    this.placePicturesAdapter.pictures = playgroundPictures == null ? new ArrayList<>() : playgroundPictures;

    // The creator id is compared with the user pk kept in the presenter's preference helper; a
    // null creator leaves isOwner false.
    if (item.getCreatedBy() != null) {
      Long createdBy = item.getCreatedBy();
      long userId = this.getPresenter().getPreferenceHelper().getUserPk();
      if (createdBy != null && createdBy.longValue() == userId) {
        isOwner = true;
      }
    }

    // Pictures and ownership are both set before a single notifyDataSetChanged, so the pager
    // redraws with both values in place.
    this.placePicturesAdapter.isOwn = isOwner;
    PagerAdapter pagerAdapter = this.placePicturesAdapter;
    pagerAdapter.notifyDataSetChanged();
    ((ScaleRatingBar) this.findViewById(R.id.ratingBar)).setRating(rating != null ? rating : DEFAULT_VALUE);
    // Weekday numbering of the opening times: Monday = 1 ... Sunday = 7
    Calendar calendar = Calendar.getInstance();
    // Calendar counts Sunday as 1 and Saturday as 7, so subtracting 1 maps Monday (2) to 1 and
    // Saturday (7) to 6; Sunday needs its own case to become 7.
    int weekdayToday;
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
      weekdayToday = 7;
    } else {
      weekdayToday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    // Takes the first opening time whose weekday matches today and skips entries with no weekday;
    // a null list or no match leaves todayTime null.
    PlaygroundDetailsResponse.OpenningTime todayTime = null;
    List<PlaygroundDetailsResponse.OpenningTime> openningTimes = item.getOpenningTimes();
    if (openningTimes != null) {
      for (PlaygroundDetailsResponse.OpenningTime time : openningTimes) {
        Integer weekday = time.getWeekday();
        if (weekday != null && weekday.intValue() == weekdayToday) {
          todayTime = time;
          break;
        }
      }
    }

    // Without an entry for today the text_wrong_time text is shown; otherwise the entry's from and
    // to hours fill work_time_format.
    if (todayTime == null) {
      ((AppCompatTextView) this.findViewById(R.id.emptyWorkTimeTv)).setText(this.getString(R.string.text_wrong_time));
    } else {
      ((AppCompatTextView) this.findViewById(R.id.emptyWorkTimeTv)).setText(this.getString(R.string.work_time_format, todayTime.getFromHour(), todayTime.getToHour()));
    }

    // Taps on the review title, touches on the user rating bar and taps on the add-review button
    // all get handlers tied to this item.
    ExceptionLogger.setOnClickListener((AppCompatTextView) this.findViewById(R.id.titleReviewTv), new ButtonClickHandler(item, this, 2));
    ((ScaleRatingBar) this.findViewById(R.id.userRatingBar)).setOnTouchListener(new TouchListenerAdapter(this, 1, item));
    ExceptionLogger.setOnClickListener((AppCompatButton) this.findViewById(R.id.addReviewBt), new ButtonClickHandler(item, this, 3));
    // With no last review yet, a user who has rated gets addReviewBt passed to show, and one who
    // has not gets writeReviewLl; with a last review, addReviewBt is passed to hide. isRated is
    // unboxed, so it must be non-null when there is no last review.
    if (item.getLastReview() == null) {
      Boolean rated = item.isRated();
      if (rated) {
        ExceptionLogger.show((AppCompatButton) this.findViewById(R.id.addReviewBt));
      } else {
        ExceptionLogger.show((LinearLayout) this.findViewById(R.id.writeReviewLl));
      }
    } else {
      ExceptionLogger.hide((AppCompatButton) this.findViewById(R.id.addReviewBt));
    }

  }

  /**
   * After a review is sent, writeReviewLl is passed to hide and both the playground and its
   * reviews are reloaded, so the rating, counts and last review shown by
   * afterSuccessLoadPlayground come back fresh. The reviews call passes false and uses the
   * presenter's current page.
   */
  @Override
  public final void afterSuccessSendReview() {
    ExceptionLogger.hide((LinearLayout) this.findViewById(R.id.writeReviewLl));
    this.getPresenter().loadPlayground();
    this.getPresenter().loadPlaygroundReviews(false);
  }

  /**
   * Same follow-up as after sending, so both paths end with fresh playground data and reviews.
   */
  @Override
  public final void afterSuccessUpdateReview() {
    ExceptionLogger.hide((LinearLayout) this.findViewById(R.id.writeReviewLl));
    this.getPresenter().loadPlayground();
    this.getPresenter().loadPlaygroundReviews(false);
  }

  /**
   * Stores the flag before choosing the enabled or disabled drawable, so the field and the icon
   * match after this call.
   */
  @Override
  public final void changeFavoriteIcon(boolean isFavorite) {
    this.isFavorite = isFavorite;
    if (isFavorite) {
      ((AppCompatImageView) this.findViewById(R.id.favoriteBt)).setImageDrawable(BaseRepository.getDrawable(R.drawable.ic_favorite_enabled_button));
    } else {
      ((AppCompatImageView) this.findViewById(R.id.favoriteBt)).setImageDrawable(BaseRepository.getDrawable(R.drawable.ic_favorite_disabled_button));
    }

  }

  /**
   * The adapters are attached before any load is started at the end of this method, because
   * afterSuccessLoadPlayground writes into placePicturesAdapter and sportTypesAdapter.
   */
  @Override
  public final void initViews(Bundle savedInstanceState) {
    this.sportTypesAdapter.positionImage = R.drawable.ic_position_indicator_1;
    RecyclerView sportTypesRv = (RecyclerView) this.findViewById(R.id.recyclerView);
    sportTypesRv.setAdapter(this.sportTypesAdapter);
    ((RecyclerView) this.findViewById(R.id.recyclerView)).setItemAnimator(null);
    // The pager gets its adapter before setupWithViewPager, which builds the tabs from the pager's
    // adapter.
    this.placePicturesAdapter = new TeamsAdapter(this);
    ViewPager pager = (ViewPager) this.findViewById(R.id.placePhotoViewPager);
    pager.setAdapter(this.placePicturesAdapter);
    ((TabLayout) this.findViewById(R.id.tabLayout)).setupWithViewPager((ViewPager) this.findViewById(R.id.placePhotoViewPager));
    // The add-photo and more-reviews buttons get ClickAction handlers, told apart by their second
    // argument.
    ExceptionLogger.setOnClickListener((AppCompatImageView) this.findViewById(R.id.addPhotoBt), new ClickAction(this, 0));
    RecyclerView reviewsRv = (RecyclerView) this.findViewById(R.id.reviewsRv);
    reviewsRv.setAdapter(this.reviewsAdapter);
    ExceptionLogger.setOnClickListener((AppCompatButton) this.findViewById(R.id.requestReviewsBt), new ClickAction(this, 1));
    // The playground id arrives in the "bundle_id" extra, and without it nothing is loaded.
    // getIntExtra returns the default 0 only when the extra holds no int.
    Intent intent = this.getIntent();
    if (intent != null) {
      if (intent.hasExtra("bundle_id")) {
        this.getPresenter().setPlaygroundId(intent.getIntExtra("bundle_id", 0));
        this.getPresenter().loadPlayground();
        this.getPresenter().loadPlaygroundReviews(false);
      }

      // A true "bundle_created_place" extra opens SetupDialogFragment over the details under the
      // tag SuccessCreatePlaygroundDialog; when the extra is absent the default is false.
      if (intent.getBooleanExtra("bundle_created_place", false)) {
        new SetupDialogFragment().show(this.getSupportFragmentManager(), "SuccessCreatePlaygroundDialog");
      }
    }

  }

  public final PlaygroundDetailsPresenter getPresenter() {
    return this.presenter;
  }

  /**
   * A result for request 13 with RESULT_OK (-1) reloads only the playground; reviews are not
   * reloaded, and any other result is ignored.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 13 && resultCode == -1) {
      this.getPresenter().loadPlayground();
    }

  }

  /**
   * With append, the page's results must be non-null and are added after the current reviews;
   * otherwise this page replaces the whole list.
   */
  @Override
  public final void showReviews(ReviewListResponse t, boolean append) {
    if (append) {
      List<ReviewModel> results = t.getResults();
      Objects.requireNonNull(results);
      this.reviewsAdapter.addAll(results);
    } else {
      this.reviewsAdapter.setItems(t.getResults());
    }

    // The last page hides the "more" button. A page with a next one shows it again.
    if (t.getNext() == null) {
      ExceptionLogger.hide((AppCompatButton) this.findViewById(R.id.requestReviewsBt));
    } else {
      ExceptionLogger.show((AppCompatButton) this.findViewById(R.id.requestReviewsBt));
    }

  }
}
