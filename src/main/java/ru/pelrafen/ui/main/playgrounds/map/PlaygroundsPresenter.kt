/*
 * Drives a playground map screen: it loads playground points for the visible region, the sport
 * types, a selected playground's details and paged reviews, and sends favorite and review changes.
 * Each action first sets fields on a shared use-case object, then executes it with an observer and
 * registers that observer through addSubscription. The saved local filter is read from preferences
 * on every points request, so sport-type taps save the filter first and then reload points.
 * playgroundId and page are shared state: selection sets them before details and reviews are
 * loaded.
 */
package ru.pelrafen.ui.main.playgrounds.map

import app.favorites.PlaygroundInfoSource
import app.favorites.PlaygroundRatingSource

import S4.o

import app.playground.task.GetPlaygroundDetailsCall
import app.playground.task.GetPlaygroundReviewsCall
import app.playground.task.UpdatePlaygroundCall

import app.search.LatLng as e_2

import app.sport.GetAllSportTypesUseCase

import app.playground.content.PlaygroundCommentsSource
import app.playground.content.PlaygroundPhotosSource

import android.content.Context
import android.content.Intent
import android.net.Uri

import d5.i_2
import d5.k_2

import app.friends.callbacks.ResponseCallback

import app.place.PlaygroundHolder
import app.reminders.GameReminders

import consumers.SliderHost

import java.util.Objects

import ru.pelrafen.R
import ru.pelrafen.data.model.local.LocalFilter
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse
import ru.pelrafen.ui.base.presenter.BasePresenter

import app.ui.playgrounds.LocationMappers
import app.ui.playgrounds.PlaygroundDataObserver
import app.ui.playgrounds.PresenterResultObserver
import app.ui.playgrounds.PlaygroundsView

class PlaygroundsPresenter(
    var context: Context,
    private var getPlaygroundsPointsUseCase: UpdatePlaygroundCall,
    private val getAllSportTypesUseCase: GetAllSportTypesUseCase,
    private val addFavoritesUseCase: PlaygroundInfoSource,
    private val deleteFavoritesUseCase: PlaygroundRatingSource,
    private var getPlaygroundDetailsUseCase: GetPlaygroundDetailsCall,
    private val addReviewUseCase: PlaygroundCommentsSource,
    private val updateReviewUseCase: PlaygroundPhotosSource,
    private val getPlaygroundReviewsUseCase: GetPlaygroundReviewsCall
) : BasePresenter<PlaygroundsView>() {
    var requestingLocationUpdates: Boolean = true
    /**
     * One-based page of reviews. Selecting a playground resets it to 1, and each load-more click
     * raises it before the request.
     */
    var page = 1

    /**
     * Compared in applyFilter with the number of selected types. When they are equal, no tags are
     * sent, so all sport types count as wanted.
     */
    var sportTypesCount = 0

    /** The sport types the view shows, its "all" entry first once shown. */
    var sportTypes: MutableList<SportTypeResponse> = ArrayList()

    /** The stars picked on the playground card, sent by loadStep2. */
    var currentRatingValue = 0f
    /**
     * Null until a placemark is selected. loadPlayground, loadPlaygroundReviews and loadStep2 all
     * read it.
     */
    var playgroundId: Int? = null

    fun getAllSportTypes() {
        // The number passed to each observer differs per request: here 3, and for favorites,
        // details and reviews 0 to 4 below.
        val callback = ResponseCallback(getPreferenceHelper().localFilter, 3, this)
        getAllSportTypesUseCase.execute(callback)
        addSubscription(callback)
    }

    fun deletePlaygroundFromFavorite(id: Int) {
        // The id sits in a field of the use case, so it must be set before execute. The last id
        // set is the one sent.
        deleteFavoritesUseCase.playgroundId = id

        val observer = PresenterResultObserver(this, 1)
        deleteFavoritesUseCase.execute(observer)
        addSubscription(observer)
    }

    fun addPlaygroundToFavorite(id: Int) {
        addFavoritesUseCase.playgroundId = id

        val observer = PresenterResultObserver(this, 0)
        addFavoritesUseCase.execute(observer)
        addSubscription(observer)
    }

    /**
     * Holds only the newest points request, so the previous one can be disposed when another
     * starts.
     */
    private var pointsObserver: PlaygroundDataObserver? = null

    fun getPlaygroundsPoints(
        farLeft: e_2,
        nearRight: e_2,
        loadMore: Boolean = false
    ) {
        getPlaygroundsPointsUseCase.pointA = farLeft

        getPlaygroundsPointsUseCase.pointB = nearRight

        // The use case keeps its fields between calls. Without this reset, values from an earlier
        // filter would still be sent after the filter is removed.
        if (getPreferenceHelper().localFilter == null) {
            getPlaygroundsPointsUseCase.capacity = null
            getPlaygroundsPointsUseCase.description = null
            getPlaygroundsPointsUseCase.workTimes = mutableListOf()
            getPlaygroundsPointsUseCase.tags = mutableListOf()
            getPlaygroundsPointsUseCase.isIndoor = null
            getPlaygroundsPointsUseCase.hasLighting = null
            getPlaygroundsPointsUseCase.hasParking = null
            getPlaygroundsPointsUseCase.hasShower = null
            getPlaygroundsPointsUseCase.hasWifi = null
            getPlaygroundsPointsUseCase.isPublic = null
            getPlaygroundsPointsUseCase.isFree = null
            getPlaygroundsPointsUseCase.minAge = null
            getPlaygroundsPointsUseCase.maxAge = null
            getPlaygroundsPointsUseCase.price = null
        }

        getPreferenceHelper().localFilter?.let {
            applyFilter(it)
        }

        // Answers may come back out of order: the region shown last is the one whose answer counts.
        pointsObserver?.dispose()
        // loadMore is passed on to the observer. The 0 here, against 1 for reviews, tells the two
        // uses apart.
        val observer = PlaygroundDataObserver(this, loadMore, 0)
        pointsObserver = observer
        getPlaygroundsPointsUseCase.execute(observer)
        addSubscription(observer)
    }

    private fun applyFilter(filter: LocalFilter) {
        with(getPlaygroundsPointsUseCase) {
            with(filter) {
                capacity = coverageId
                // Example: with 6 known types and 6 selected, tags is empty. With 2 of 6 selected,
                // the 2 ids are sent.
                tags = if (this@PlaygroundsPresenter.sportTypesCount != selectedSportTypes.size) {
                    selectedSportTypes.map { it.id }.toMutableList()
                } else {
                    mutableListOf()
                }
                description = city
                workTimes = workTimeList
            }
        }

        // Options are matched by title against this resource array. A saved title that differs
        // from the current strings matches no branch and sets no flag.
        val additionallyListArrays =
            context.resources.getStringArray(R.array.playgrounds_additionally)

        // Every flag is cleared first, so only options present in this filter end up true.
        with(getPlaygroundsPointsUseCase) {
            isIndoor = null
            hasLighting = null
            hasParking = null
            hasShower = null
            hasWifi = null
            isPublic = null
            isFree = null
            minAge = null
            maxAge = filter.priceFrom
            price = filter.priceTo
        }

        // The branches are checked in order, and only the first matching title sets its flag.
        for (item in filter.additionallyList) {
            when (item.title) {
                additionallyListArrays[0] -> getPlaygroundsPointsUseCase.isIndoor = true
                additionallyListArrays[1] -> getPlaygroundsPointsUseCase.hasLighting = true
                additionallyListArrays[2] -> getPlaygroundsPointsUseCase.hasParking = true
                additionallyListArrays[3] -> getPlaygroundsPointsUseCase.hasShower = true
                additionallyListArrays[4] -> getPlaygroundsPointsUseCase.hasWifi = true
                additionallyListArrays[5] -> getPlaygroundsPointsUseCase.isPublic = true
                i_2.g0(6, additionallyListArrays) -> getPlaygroundsPointsUseCase.isFree = true
                i_2.g0(7, additionallyListArrays) -> getPlaygroundsPointsUseCase.minAge = 1
            }
        }
    }

    fun updateSportTypesFilter(data: List<SportTypeResponse>) {
        var filter = getPreferenceHelper().localFilter

        // With no saved filter, a fresh one is built and saved, so later requests go through
        // applyFilter.
        if (filter == null) filter = LocalFilter()

        val allTags = k_2.j0(data)

        // If the k_2.j0 entry is selected, the whole k_2.g0 list is stored; otherwise only its
        // selected entries are stored.
        if (allTags.isSelected) {
            filter.selectedSportTypes = k_2.g0(data).toMutableList()
        } else {
            filter.selectedSportTypes =
                k_2.g0(data).filter { it.isSelected }.toMutableList()
        }

        // Saved rather than applied directly: the next getPlaygroundsPoints reads it back through
        // localFilter.
        getPreferenceHelper().saveLocalFilter(filter)
    }

    fun loadPlayground() {
        getPlaygroundDetailsUseCase.playgroundId = playgroundId

        val observer = PresenterResultObserver(this, 2)
        getPlaygroundDetailsUseCase.execute(observer)
        addSubscription(observer)
    }

    fun loadPlaygroundReviews(pagination: Boolean) {
        getPlaygroundReviewsUseCase.playgroundId = playgroundId
        getPlaygroundReviewsUseCase.page = page
        // Reviews come three per page, so page 2 asks for items four to six.
        getPlaygroundReviewsUseCase.perPage = 3

        val observer = PlaygroundDataObserver(this, pagination, 1)
        getPlaygroundReviewsUseCase.execute(observer)
        addSubscription(observer)
    }

    fun sendReview(playgroundId: Int?, review: String, rating: Float) {
        with(addReviewUseCase) {
            this.playgroundId = playgroundId
            // A blank text is sent as null, so the "" from loadStep2 sends a rating with no text.
            this.review = if (review.isBlank()) null else review
            this.rating = rating
        }

        val observer = PresenterResultObserver(this, 3)
        addReviewUseCase.execute(observer)
        addSubscription(observer)
    }

    fun updateReview(id: Int?, comment: String?, rating: Float) {
        with(updateReviewUseCase) {
            playgroundId = id
            // Unlike sendReview, the comment is passed unchanged, blank or not.
            review = comment
            this.rating = rating
        }

        val observer = PresenterResultObserver(this, 4)
        updateReviewUseCase.execute(observer)
        addSubscription(observer)
    }

    fun subscribeToEvents() {
        // PlaygroundHolder events from the app's event bus go to SliderHost(9, this), and errors
        // go to LocationMappers.errorLogger. The subscription is registered so it is disposed with
        // the others.
        val events = getRxEventBus().observe(PlaygroundHolder::class.java)
        val scheduler = Z4.e_2.b
        // Throws NullPointerException with this message if the scheduler is null.
        Objects.requireNonNull(scheduler, "scheduler is null")
        o(events, scheduler, 1)
            .f(I4.b_2.a())
            .g(SliderHost(9, this), LocationMappers.errorLogger)
            .also { addSubscription(it) }
    }

    // A tap on a placemark: the card shows that playground with the first page of its reviews.
    fun onPlaygroundSelected(point: PlaygroundItemResponse) {
        // Falls back to pk when id is null. If both are null, the requests go out with a null id.
        playgroundId = point.id ?: point.pk
        // Set before both loads, since loadPlaygroundReviews reads page and playgroundId from the
        // fields.
        page = 1
        loadPlayground()
        loadPlaygroundReviews(false)
    }

    fun onLoadMoreReviewsClick() {
        // Raised before the request, so the call asks for the next page with pagination set.
        page += 1
        loadPlaygroundReviews(true)
    }

    // The second review step sends the picked stars; the text can follow as an update.
    fun loadStep2() {
        // Uses the stars held in currentRatingValue and the selected playgroundId.
        sendReview(playgroundId, "", currentRatingValue)
    }

    fun onBuildRouteClick(item: PlaygroundDetailsResponse) {
        // Returns without effect when no URL can be built for the coordinates.
        val url = GameReminders.buildYandexMapUrl(item.latitude, item.longitude) ?: return
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // Position 0 is the "all" entry. The choice is saved in the filter and the points reload.
    fun onSportTypesClick(position: Int) {
        // Tapping position 0 clears every selection; tapping position 2 flips only that entry.
        if (position == 0) {
            sportTypes.forEach { it.isSelected = false }
        } else {
            sportTypes[position].isSelected = !sportTypes[position].isSelected
        }
        // The view, the saved filter and the points all receive this same new list. The reload
        // reuses the corners stored by the last getPlaygroundsPoints call, so that call must have
        // run first.
        val types = k_2.g0(sportTypes).toMutableList()
        sportTypes = types
        view.showAllSportyTypes(types)
        updateSportTypesFilter(types)
        getPlaygroundsPoints(getPlaygroundsPointsUseCase.pointA, getPlaygroundsPointsUseCase.pointB, true)
    }

    fun onResetFilterSportTypesClick() {
        // Reset behaves exactly like tapping the "all" entry, including the points reload.
        onSportTypesClick(0)
    }
}
