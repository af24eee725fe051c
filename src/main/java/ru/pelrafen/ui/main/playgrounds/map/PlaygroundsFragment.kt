/*
 * Shows playgrounds on a Yandex MapKit map, with a bottom sheet of details for the chosen one, and
 * acts as the view for PlaygroundsPresenter. initContent wires buttons, adapters and the anchored
 * bottom sheet, then sets up the map, a clustered collection for playground markers and a plain
 * collection for the user's location marker, and asks for the fine-location permission. The
 * presenter calls back through the view methods: showPlaygroundPoints diffs markers by pk against
 * placemarksByPk, afterSuccessLoadPlayground fills the sheet, and showReviews pages reviews.
 * Selecting a playground restyles its marker and animates the camera, and the presenter is told
 * only in the move's callback. Map listeners are registered through listenerWrapper and
 * unregistered in onDestroyView, while onStart and onStop forward the lifecycle to MapKit and the
 * map view.
 */
package ru.pelrafen.ui.main.playgrounds.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.reminders.GameReminders as BitmapUtils
import ui.playgrounds.callbacks.PlaygroundCameraListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.willy.ratingbar.ScaleRatingBar
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.Padding
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import app.ui.util.DimensionUtils
import app.repository.BaseRepository as DrawableProvider
import utils.ExceptionLogger
import app.accessibility.compat.MultiPurposeHolder
import converters.PointConverter as LocationMappers
import location.LocationTracker
import app.ui.playgrounds.ClusterAddedHandler
import app.ui.playgrounds.ClusterTapHandler
import app.ui.playgrounds.MapInputHandler
import app.ui.playgrounds.PlaygroundsView
import app.search.LatLng
import app.search.MarkerUtils
import java.util.Calendar
import java.util.HashMap
import moxy.presenter.InjectPresenter
import pictures.TeamsAdapter
import adapters.MultiTypeAdapter
import ru.pelrafen.R
import ru.pelrafen.data.model.local.PlaygroundPoint
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse
import ru.pelrafen.ui.base.view.BaseFragment
import ru.pelrafen.ui.custom.behavior.AnchorBottomSheetBehavior
import sporttypes.ScrollingPagerState
import app.teams.listeners.PlaygroundTapListener
import app.util.ToastHelper
import app.ui.playgrounds.PlaygroundActionHandler
import app.ui.playgrounds.PlaygroundsClickHandler

/**
 * Implements PlaygroundsView; the presenter field is filled through
 * PlaygroundsFragment$$PresentersBinder rather than constructed here.
 */
class PlaygroundsFragment : BaseFragment(), PlaygroundsView {

    override fun getLayoutId() = R.layout.fragment_playgrounds

    @InjectPresenter
    lateinit var presenter: PlaygroundsPresenter

    /**
     * Created in initContent and used by both location-permission chains; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rxPermissions: rxpermission.RxPermissions
    /**
     * Supplies every marker icon and style, plus the Activity used to inflate custom markers;
     * built in initContent from requireActivity().
     */
    lateinit var markerUtils: MarkerUtils

    /**
     * Taken from the bottom_sheet view's CoordinatorLayout params in initContent and null until
     * then, so each use goes through ?.
     */
    @JvmField var bottomSheetBehavior: AnchorBottomSheetBehavior<*>? = null

    /**
     * Mirrors the favorite state last passed to changeFavoriteIcon or read in
     * afterSuccessLoadPlayground.
     */
    @JvmField var isFavorite = false

    /**
     * Backs the playground_pictures ViewPager and is replaced each time initContent runs.
     */
    private lateinit var placePicturesAdapter: TeamsAdapter

    /**
     * This and the two sport-type adapters below are never assigned in this class, so they must be
     * set before initContent reads them.
     */
    lateinit var reviewsAdapter: MultiTypeAdapter

    lateinit var shopSportTypesAdapter: ScrollingPagerState

    lateinit var sportTypesAdapter: ScrollingPagerState
    /**
     * Keeps the bottom-sheet slide callback from being added twice; reset whenever initContent
     * takes a new behavior.
     */
    private var sheetCallbackAdded = false

    /**
     * The user's location marker lives in mapObjects, not in the cluster collection, so
     * clusterPlacemarks never groups it.
     */
    private var locationPlacemark: PlacemarkMapObject? = null
    /**
     * The marker currently in the selected style; showPlaygroundPoints clears it when its
     * playground disappears, so a later selection doesn't restyle a removed placemark.
     */
    @JvmField var selectedPlacemark: PlacemarkMapObject? = null
    /**
     * Null until initContent, which makes loadPlaygroundPoints, zoomBy and the camera moves do
     * nothing before then.
     */
    @JvmField var map: Map? = null
    /**
     * Every playground marker is added to and removed from this collection, and clusterPlacemarks
     * is called on it after such changes.
     */
    private var clusterCollection: ClusterizedPlacemarkCollection? = null
    private var mapObjects: MapObjectCollection? = null
    /**
     * Maps a playground pk to its placemark and is what showPlaygroundPoints diffs against;
     * cleared in initContent and onDestroyView so it never points into a destroyed map.
     */
    @JvmField val placemarksByPk = HashMap<Int, PlacemarkMapObject>()

    /**
     * When true, updateMarkerIcon draws a card with title and player counts instead of the default
     * icon; nothing in this class sets it.
     */
    var useCustomMarkers = false
    /**
     * The map and placemark listeners below are only ever handed to MapKit through this wrapper,
     * and onDestroyView asks it again for the same listeners to unregister them.
     */
    @JvmField val listenerWrapper = MultiPurposeHolder(9)
    /**
     * Listeners are kept in fields so they live as long as the fragment does.
     */
    private val cameraListener = PlaygroundCameraListener(this, 1)
    private val inputListener = MapInputHandler(this)
    private val placemarkTapListener = PlaygroundTapListener(this, 1)
    @JvmField val clusterTapHandler = ClusterTapHandler(this)
    private val clusterListener = ClusterAddedHandler(this)

    // Moves the user's location marker, creating it on first use
    fun showUserLocation(location: LatLng) {
        val placemark = locationPlacemark
        // An existing marker is reused only while MapKit still reports it valid; otherwise a new
        // one is added, and nothing is added if mapObjects is still null.
        if (placemark != null && placemark.isValid) {
            placemark.geometry = location.toPoint()
        } else {
            locationPlacemark = mapObjects?.addPlacemark(
                location.toPoint(),
                markerUtils.locationIcon,
                markerUtils.defaultStyle
            )
        }
    }

    /**
     * Order matters here: rxPermissions and markerUtils are created before anything uses them, and
     * the map and both collections are ready before the permission chains start, since their
     * results move the camera or add the location marker.
     */
    override fun initContent(bundle: Bundle?) {
        rxPermissions = rxpermission.RxPermissions(this)
        markerUtils = MarkerUtils(requireActivity())
        // Starts with the off icon; setTracking swaps it whenever tracking is toggled.
        getLocationPlayBtn().setImageResource(R.drawable.icon_location_off)
        ExceptionLogger.setOnClick(getMyGamesBtn(), PlaygroundsClickHandler(this, 6))
        ExceptionLogger.setOnClick(getCreateGameBtn(), PlaygroundsClickHandler(this, 7))
        // Turning tracking on also asks for the permission again, which recenters the camera on
        // the last known location.
        ExceptionLogger.setOnClick(getLocationPlayBtn()) { setTracking(true); requestLocationPermission() }
        getDiscardLocationPlayBtn()?.let {
            ExceptionLogger.setOnClick(it) { setTracking(false) }
        }
        ExceptionLogger.setOnClick(getPlusBtn()) { zoomBy(1f) }
        ExceptionLogger.setOnClick(getSearchCardView(), PlaygroundsClickHandler(this, 8))
        ExceptionLogger.setOnClick(getMinusBtn()) { zoomBy(-1f) }
        ExceptionLogger.setOnClick(getFilterSportTypesAllBtn()) { presenter.onResetFilterSportTypesClick() }
        ExceptionLogger.setOnClick(getMyLocationBtn(), PlaygroundsClickHandler(this, 5))
        ExceptionLogger.setOnClick(requireView().findViewById(R.id.filter)!!, PlaygroundsClickHandler(this, 3))
        ExceptionLogger.setOnClick(requireView().findViewById(R.id.favorites)!!, PlaygroundsClickHandler(this, 4))
        ExceptionLogger.setOnClick(requireView().findViewById<AppCompatImageView>(R.id.close_card)!!, PlaygroundsClickHandler(this, 9))

        requireView().findViewById<RecyclerView>(R.id.sport_types)!!.adapter = sportTypesAdapter
        // No item animator, so changing the selection redraws chips without change animations.
        requireView().findViewById<RecyclerView>(R.id.sport_types)!!.itemAnimator = null
        // The position counts the synthetic all item that showAllSportyTypes inserts at index 0.
        sportTypesAdapter.onItemClick = { position: Int, _: View ->
            presenter.onSportTypesClick(position)
        }

        requireView().findViewById<RecyclerView>(R.id.reviewList)!!.adapter = reviewsAdapter
        ExceptionLogger.setOnClick(getLoadMoreReviewsBtn()) { presenter.onLoadMoreReviewsClick() }

        placePicturesAdapter = TeamsAdapter(requireActivity())
        requireView().findViewById<ViewPager>(R.id.playground_pictures)!!.adapter =
            placePicturesAdapter
        // The gallery tabs follow the picture pager, one tab per picture.
        requireView().findViewById<TabLayout>(R.id.tab_layout_gallery)!!.setupWithViewPager(
            requireView().findViewById(
                R.id.playground_pictures
            )!!
        )

        shopSportTypesAdapter.placeholder = R.drawable.ic_profile_default
        requireView().findViewById<RecyclerView>(R.id.shop_sport_types)!!.adapter =
            shopSportTypesAdapter
        requireView().findViewById<RecyclerView>(R.id.shop_sport_types)!!.itemAnimator = null

        presenter.subscribeToEvents()

        //Sets up behavior of bottom sheet
        val layoutParams = requireView().findViewById<LinearLayout>(R.id.bottom_sheet)!!.layoutParams

        // Fails fast at startup unless bottom_sheet sits in a CoordinatorLayout with an
        // AnchorBottomSheetBehavior.
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            if (behavior is AnchorBottomSheetBehavior<*>) {
                bottomSheetBehavior = behavior
                sheetCallbackAdded = false
                // Starts hidden; afterSuccessLoadPlayground collapses it once details arrive, and
                // selectPlaygroundOnMap hides it again.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

                bottomSheetBehavior?.isAnchored = true

            } else {
                throw IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior2")
            }
        } else {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }

        //Sets up mapView settings and listeners
        val map = ToastHelper.mapView(this).map
        this.map = map
        // Rotation and tilt are off, matching the zero azimuth and tilt in every CameraPosition
        // built in this class.
        map.isRotateGesturesEnabled = false
        map.isTiltGesturesEnabled = false
        map.isNightModeEnabled = true

        val mapkitLogo = map.logo
        mapkitLogo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
        val mapkitLogoPadding = map.logo
        // Pins the MapKit logo to the bottom left, 16 dp from the side and 76 dp from the bottom.
        val logoPadding = Padding(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(76))
        mapkitLogoPadding.setPadding(logoPadding)

        map.addCameraListener(listenerWrapper.getWeakReference(cameraListener))
        map.addInputListener(listenerWrapper.getWeakReference(inputListener))
        // A new cluster collection is created below, so markers indexed for an earlier map must
        // not linger.
        placemarksByPk.clear()

        // Playground markers go here so nearby ones are grouped; clusterListener receives each
        // cluster the collection adds.
        clusterCollection = map.mapObjects.addClusterizedPlacemarkCollection(
            listenerWrapper.getWeakReference(
                clusterListener
            )
        )
        mapObjects = map.mapObjects.addCollection()

        // Fixed starting camera at zoom 15, used until requestLocationPermission moves it to the
        // last known location.
        val target = Point(55.7558, 37.6173)
        val zoomLevel = 15f
        map.move(CameraPosition(target, zoomLevel, 0.0f, 0.0f))
        presenter.getAllSportTypes()

        // This one-shot chain recenters the camera; the chain below keeps moving the location
        // marker for each update.
        requestLocationPermission()

        // Keeps the user's location marker updated once the permission is granted
        presenter.addSubscription(
            S4.o(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION), { granted: Boolean -> granted }, 0)
                .d<LatLng>({ _: Boolean -> LocationTracker.locationUpdates() }, Int.MAX_VALUE)
                .f(I4.b_2.a())
                .g({ location: LatLng -> showUserLocation(location) }, O4.c_2.e)
        )
    }

    // Tracking the user's location shows on the location-play button
    fun setTracking(tracking: Boolean) {
        // The presenter reads this flag; the icon is changed in the same call so the two stay in
        // step.
        presenter.requestingLocationUpdates = tracking
        getLocationPlayBtn().setImageResource(if (tracking) R.drawable.icon_location_on else R.drawable.icon_location_off)
    }

    fun addPlaygroundMarker(point: PlaygroundPoint) {
        // The pk is the key in placemarksByPk, so points without one are skipped; nothing is added
        // before the cluster collection exists.
        val pk = point.point.pk ?: return
        val collection = clusterCollection ?: return
        val placemark = collection.addPlacemark(point.position.toPoint())
        placemark.userData = point
        // Taps on this marker reach placemarkTapListener through the wrapper.
        placemark.addTapListener(listenerWrapper.getWeakReference(placemarkTapListener))
        placemarksByPk[pk] = placemark
        // Called after userData is set, because updateMarkerIcon reads the PlaygroundPoint from
        // it.
        updateMarkerIcon(placemark)
    }

    private fun getLoadMoreReviewsBtn(): AppCompatButton {
        return requireView().findViewById(R.id.load_more_reviewses)!!
    }

    fun selectPlaygroundOnMap(point: PlaygroundItemResponse) {
        // Hidden first; afterSuccessLoadPlayground brings the sheet back once the details load.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // An unknown pk or missing marker is tolerated: the selection just becomes null and the
        // camera still moves.
        val placemark = point.pk?.let { placemarksByPk[it] }
        // Resets the previous selection's icon before replacing it, so at most one marker keeps
        // the selected style.
        selectedPlacemark?.let(::updateMarkerIcon)
        selectedPlacemark = placemark

        if (placemark != null && placemark.isValid) {
            placemark.setIcon(markerUtils.provider, markerUtils.selectedStyle)
        }

        // latitude and longitude must be non-null or this throws; zoom 18 is closer than the 15
        // used elsewhere.
        val cameraPosition = CameraPosition(
            Point(point.latitude!!, point.longitude!!),
            18.0f, 0.0f, 0.0f
        )

        val animation = Animation(Animation.Type.SMOOTH, 0.4f)
        // The presenter learns of the selection only when the 0.4 s smooth move finishes, inside
        // the camera callback.
        map?.move(cameraPosition, animation, Map.CameraCallback { presenter.onPlaygroundSelected(point) })
    }

    override fun showAllSportyTypes(sportTypes: MutableList<SportTypeResponse>) {

        val allSportTypes = SportTypeResponse()
        // The all item is selected only when no real type is, e.g. three unselected types leave
        // all selected; it is inserted into the caller's own list.
        allSportTypes.isSelected = !sportTypes.any { it.isSelected }
        allSportTypes.title = getString(R.string.all_sport_types)
        sportTypes.add(0, allSportTypes)

        sportTypesAdapter.setItems(sportTypes)

    }

    override fun showReviews(t: ReviewListResponse, isAdd: Boolean) {
        // isAdd appends the next page after load more, otherwise the list is replaced; on the
        // append path null results throw.
        if (isAdd) reviewsAdapter.addAll(t.results!!) else reviewsAdapter.setItems(t.results)

        // The button is hidden once there is no next page, and shown otherwise.
        if (t.next == null) ExceptionLogger.hide(getLoadMoreReviewsBtn()) else ExceptionLogger.show(getLoadMoreReviewsBtn())
    }

    override fun showPlaygroundPoints(clusterPoints: MutableList<PlaygroundPoint>, force: Boolean) {

            // Diffs by pk: markers whose pk is absent from the new list are removed, new pks get
            // markers, and with force the rest get fresh data; points without a pk are dropped and
            // associateBy keeps the last of duplicate pks.
            val collection = clusterCollection ?: return
            val incoming = clusterPoints.filter { it.point.pk != null }
                .associateBy { it.point.pk!! }

            var changed = false
            // Walks with an explicit iterator so entries can be removed during the loop without a
            // ConcurrentModificationException.
            val iterator = placemarksByPk.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!incoming.containsKey(entry.key)) {
                    if (selectedPlacemark === entry.value) {
                        selectedPlacemark = null
                    }
                    // Only valid placemarks are removed from the collection, but the index entry
                    // is dropped either way.
                    if (entry.value.isValid) {
                        collection.remove(entry.value)
                    }
                    iterator.remove()
                    changed = true
                }
            }

            for (entry in incoming.entries) {
                val pk = entry.key
                val point = entry.value
                val existing = placemarksByPk[pk]
                if (existing == null) {
                    addPlaygroundMarker(point)
                    changed = true
                } else if (force) {
                    existing.userData = point
                    if (existing !== selectedPlacemark) {
                        updateMarkerIcon(existing)
                    }
                }
            }

            // Reclusters only when markers were added or removed; e.g. the same five pks with
            // force true leave changed false. The arguments are the cluster radius 60 and minZoom
            // 15.
            if (changed) {
                collection.clusterPlacemarks(60.0, 15)
            }
    }

    fun requestLocationPermission() {
        // Passes the permission result to LocationTracker.lastLocation; the lambdas move the
        // camera there at zoom 15 and print any error. Each call adds another subscription to the
        // presenter.
        presenter.addSubscription(
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .flatMap<LatLng>({ granted: Boolean -> LocationTracker.lastLocation(granted) }, Int.MAX_VALUE)
                .f(I4.b_2.a())
                .g(
                    { location: LatLng -> map?.move(CameraPosition(location.toPoint(), 15.0f, 0.0f, 0.0f)) },
                    { error: Throwable -> error.printStackTrace() }
                )
        )
    }

    private fun getAboutViaMapBtn(): AppCompatButton {
        return requireView().findViewById(R.id.about_via_map_btn)!!
    }

    private fun getLocationPlayBtn(): AppCompatImageView {
        return requireView().findViewById(R.id.location_play)!!
    }

    private fun getDiscardLocationPlayBtn(): View? {
        return requireView().findViewById(R.id.discard_location_play)!!
    }

    private fun getMyLocationBtn(): AppCompatImageView {
        return requireView().findViewById(R.id.my_location)!!
    }

    private fun getMyGamesBtn(): AppCompatImageView {
        return requireView().findViewById(R.id.my_games)!!
    }

    private fun getPlusBtn(): AppCompatImageView {
        return requireView().findViewById(R.id.plus)!!
    }

    private fun getMinusBtn(): AppCompatImageView {
        return requireView().findViewById(R.id.minus)!!
    }

    private fun getCreateGameBtn(): AppCompatImageView {
        return requireView().findViewById(R.id.create_game)!!
    }

    private fun getFilterSportTypesAllBtn(): AppCompatTextView {
        return requireView().findViewById(R.id.filter_sport_types_all)!!
    }

    private fun getSearchCardView(): CardView {
        return requireView().findViewById(R.id.search_card)!!
    }

    override fun changeFavoriteIcon(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        // Filled drawable for a favorite, outline otherwise.
        if (isFavorite) ToastHelper.favoriteIcon(this).setImageDrawable(DrawableProvider.getDrawable(R.drawable.ic_favorites)) else ToastHelper.favoriteIcon(this).setImageDrawable(
            DrawableProvider.getDrawable(R.drawable.ic_favorites_outline))
    }

    /**
     * A place picked in search may lie outside the loaded region, so its marker is added and
     * clustered first, letting selectPlaygroundOnMap find it by pk.
     */
    override fun afterSelectPlaceOnSearchScreen(selectedPlaceFromSearch: PlaygroundItemResponse) {
        selectedPlaceFromSearch.pk?.let { pk ->
            if (!placemarksByPk.containsKey(pk)) {
                addPlaygroundMarker(PlaygroundPoint(selectedPlaceFromSearch))
                clusterCollection?.clusterPlacemarks(60.0, 15)
            }
        }
        selectPlaygroundOnMap(selectedPlaceFromSearch)
    }

    override fun afterSuccessLoadPlayground(item: PlaygroundDetailsResponse) {

        // Set scroll to 0
        requireView().findViewById<NestedScrollView>(R.id.bottom_sheet_content)!!.scrollTo(0, 0)

        // Set the main data
        requireView().findViewById<AppCompatTextView>(R.id.title)!!.text = item.title
        requireView().findViewById<AppCompatTextView>(R.id.comfort_title)!!.text = item.address
        requireView().findViewById<AppCompatTextView>(R.id.address)!!.text = item.address
        // A missing rating leaves both rating texts empty.
        requireView().findViewById<TextView>(R.id.rating_overall)!!.text = item.rating?.toString()
        requireView().findViewById<TextView>(R.id.rating_overall_small)!!.text =
            item.rating?.toString()
        requireView().findViewById<AppCompatTextView>(R.id.now_playing_title_signed)!!.text =
            item.playingSignUp.toString()
        requireView().findViewById<AppCompatTextView>(R.id.now_playing_title)!!.text =
            item.playingNow.toString()

        // Set the texts (rating, reviews, recommendations) according to plural forms
        var reviewsText = resources.getQuantityString(
            R.plurals.reviews,
            item.reviewsCount!!, item.reviewsCount
        )
        requireView().findViewById<TextView>(R.id.reviews)!!.text = reviewsText
        // Each plural lookup passes reviewsCount both to choose the plural form and as the format
        // argument, so 1 and 5 can get different wording; a null count throws.
        reviewsText = resources.getQuantityString(
            R.plurals.reviews,
            item.reviewsCount!!, item.reviewsCount
        )
        requireView().findViewById<TextView>(R.id.reviews_comfort_small)!!.text = reviewsText
        reviewsText = resources.getQuantityString(
            R.plurals.humans_recommends,
            item.reviewsCount!!, item.reviewsCount
        )
        requireView().findViewById<TextView>(R.id.humans_recommend)!!.text = reviewsText
        requireView().findViewById<AppCompatTextView>(R.id.playground_status)!!.text = item.status

        // Hide or show all the comfort places according to their existence
        for (id in listOf(R.id.light, R.id.trap, R.id.football_gate, R.id.points, R.id.change_of_cloth, R.id.shower))
            // All six facilities are hidden first so a previous playground's ones don't carry
            // over; each is then shown only when its flag is true, and a null flag throws.
            requireView().findViewById<View>(id)!!.visibility = View.GONE
        var place = requireView().findViewById<LinearLayout>(R.id.light)!!
        if (place.visibility != View.VISIBLE) {
            if (item.illumination!!) {
                place.visibility = View.VISIBLE
            }
        }
        place = requireView().findViewById(R.id.trap)!!
        if (place.visibility != View.VISIBLE) {
            if (item.hasNet!!) {
                place.visibility = View.VISIBLE
            }
        }
        place = requireView().findViewById(R.id.football_gate)!!
        if (place.visibility != View.VISIBLE) {
            if (item.hasGoal!!) {
                place.visibility = View.VISIBLE
            }
        }
        place = requireView().findViewById(R.id.points)!!
        if (place.visibility != View.VISIBLE) {
            if (item.hasMarking!!) {
                place.visibility = View.VISIBLE
            }
        }
        place = requireView().findViewById(R.id.change_of_cloth)!!
        if (place.visibility != View.VISIBLE) {
            if (item.hasDressingRoom!!) {
                place.visibility = View.VISIBLE
            }
        }
        place = requireView().findViewById(R.id.shower)!!
        if (place.visibility != View.VISIBLE) {
            if (item.hasShower!!) {
                place.visibility = View.VISIBLE
            }
        }

        // Show the condition line about place type, covering type and price
        val price = if (item.owner != null && item.hourPrice != null) "${item.hourPrice} ₽ в час"
        else "бесплатная"
        // Blank coverage and outdoor places are dropped by listOfNotNull; e.g. coverage X, indoor,
        // owner set and hourPrice 500 join to X · крытая площадка · 500 ₽ в час, and without an
        // owner or price the last part is бесплатная.
        val descriptionParts = listOfNotNull(
            item.coverageType?.takeUnless { it.isBlank() },
            "крытая площадка".takeIf { item.isIndoor == true },
            price
        ).joinToString(" · ")
        if (descriptionParts.isNotEmpty()) {
            ExceptionLogger.show(requireView().findViewById<LinearLayout>(R.id.conditions_place)!!)
            requireView().findViewById<AppCompatTextView>(R.id.conditions_text)!!.text =
                descriptionParts
        } else ExceptionLogger.hide(requireView().findViewById<LinearLayout>(R.id.conditions_place)!!)

        // Set the favorite status of the playground
        val isFavorites = item.isFavorites!!
        // isFavorites must be non-null or the line above throws.
        changeFavoriteIcon(isFavorites)
        isFavorite = isFavorites

        when {
            isFavorite -> {
                ToastHelper.favoriteIcon(this).setImageDrawable(DrawableProvider.getDrawable(R.drawable.ic_favorites))
            }
            else -> {
                ToastHelper.favoriteIcon(this).setImageDrawable(DrawableProvider.getDrawable(R.drawable.ic_favorites_outline))
            }
        }

        // Set listeners for clicks on favorite and route buttons
        ExceptionLogger.setOnClick(ToastHelper.favoriteIcon(this), PlaygroundActionHandler(item, this, 0))
        // Click listeners are set again on each load so they capture the current item.
        ExceptionLogger.setOnClick(getAboutViaMapBtn()) { presenter.onBuildRouteClick(item) }
        ExceptionLogger.setOnClick(requireView().findViewById<AppCompatButton>(R.id.sign_up_btn)!!, PlaygroundActionHandler(item, this, 1))

        // Set sport types, images and that is my playground
        shopSportTypesAdapter.setItems(item.sportTypes)
        // Null pictures become an empty list, leaving the gallery empty.
        placePicturesAdapter.pictures = item.playgroundPictures ?: ArrayList()
        // isOwn is true only when createdBy is known and equals the pk stored in the presenter's
        // preferenceHelper.
        placePicturesAdapter.isOwn =
            item.createdBy != null && item.createdBy == presenter.preferenceHelper.getUserPk()
        // The adapter's properties were changed directly, so the pager must be told to redraw.
        placePicturesAdapter.notifyDataSetChanged()

        // display rating
        requireView().findViewById<ScaleRatingBar>(R.id.rating_bar)!!.setRating(item.rating ?: 0f)

        // display timetable
        val calendar = Calendar.getInstance()
        var weekday = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar gives Sunday 1 and Monday 2; this shifts to Monday 1 through Sunday 7, e.g.
        // Wednesday 4 becomes 3 and Sunday 1 becomes 7, before comparing with openningTimes
        // weekday.
        weekday = if (weekday == 1) 7 else calendar.get(Calendar.DAY_OF_WEEK) - 1

        // The first entry for today wins; with none, the not-set text is shown.
        val time = item.openningTimes?.firstOrNull {
            it.weekday != null && it.weekday == weekday
        }

        if (time == null) {
            requireView().findViewById<AppCompatTextView>(R.id.time_sheet)!!.text = getString(R.string.timetable_is_not_set)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.time_sheet)!!.text =
                getString(R.string.time_closing, time.fromHour, time.toHour)
        }

        ExceptionLogger.setOnClick(requireView().findViewById<AppCompatTextView>(R.id.show_timetable)!!, PlaygroundActionHandler(item, this, 2))

        // Lifting a finger clicks btnNext, stores the chosen comfort rating in the presenter and
        // loads step 2; returning true consumes that event, while other events return false so the
        // bar still follows the drag.
        requireView().findViewById<ScaleRatingBar>(R.id.rating_comfort)!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    ToastHelper.btnNext(this).performClick()
                    presenter.apply {
                        currentRatingValue = requireView().findViewById<ScaleRatingBar>(R.id.rating_comfort)!!.rating
                        loadStep2()
                    }
                    return@setOnTouchListener true
                }
            }
            false
        }
        ExceptionLogger.setOnClick(ToastHelper.btnNext(this), PlaygroundActionHandler(item, this, 3))
        // btnNext and the review form start hidden; with no last review, a rated playground shows
        // btnNext and an unrated one the form, and with a last review both stay hidden.
        ExceptionLogger.hide(ToastHelper.btnNext(this))
        ExceptionLogger.hide(ToastHelper.reviewForm(this))
        if (item.lastReview == null) {
            if (item.isRated!!) {
                ExceptionLogger.show(ToastHelper.btnNext(this))
            } else ExceptionLogger.show(ToastHelper.reviewForm(this))
        } else ExceptionLogger.hide(ToastHelper.btnNext(this))
        ExceptionLogger.show(ToastHelper.showTimetableContainer(this))
        // post waits for layout so the container's height is known when the controls are placed.
        ToastHelper.showTimetableContainer(this).post { updateMapControlsPosition() }
        // An expanded sheet stays expanded, and the rest, including adding the slide callback, is
        // skipped.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) return
        // Added once per behavior so each slide calls updateMapControlsPosition only once.
        if (!sheetCallbackAdded) {
            sheetCallbackAdded = true
            bottomSheetBehavior?.let {
                it.callbacks.add(object : AnchorBottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        updateMapControlsPosition()
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        updateMapControlsPosition()
                    }
                })
            }
        }
        // Any other state, including hidden after selectPlaygroundOnMap, ends collapsed.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

    }

    override fun afterSuccessSendReview() {
        // Hides the form and reloads details and reviews so the rating and list include the new
        // review.
        ExceptionLogger.hide(ToastHelper.reviewForm(this))
        presenter.loadPlayground()
        presenter.loadPlaygroundReviews(false)
    }

    /**
     * Same refresh as after sending, for an edited review.
     */
    override fun afterSuccessUpdateReview() {
        ExceptionLogger.hide(ToastHelper.reviewForm(this))
        presenter.loadPlayground()
        presenter.loadPlaygroundReviews(false)
    }

    fun loadPlaygroundPoints(force: Boolean) {
        // Does nothing before the map exists; the visible region's top-left and bottom-right
        // corners bound the request, and force is handed to the presenter.
        val visibleRegion = map?.visibleRegion ?: return
        presenter.getPlaygroundsPoints(
            LocationMappers.toLatLng(visibleRegion.topLeft),
            LocationMappers.toLatLng(visibleRegion.bottomRight),
            force
        )
    }

    // Places the map controls above the bottom sheet and fades them as the sheet rises
    fun updateMapControlsPosition() {
        // A posted call or late sheet callback can arrive after the view is gone.
        if (view == null) return
        val controls = ToastHelper.showTimetableContainer(this)
        val controlsHeight = controls.height.toFloat()
        val sheetY = requireView().findViewById<LinearLayout>(R.id.bottom_sheet)!!.y
        // Keeps the controls just above the sheet: with controls 200 px high and the sheet top at
        // y 500, translationY is 300; at y 150 the result -50 is clamped to 0.
        val translation = sheetY - controlsHeight
        controls.translationY = when {
            translation < 0 -> 0f
            else -> translation
        }

        // With height 200, sheetY 200 gives alpha 1, 300 gives 0.5 and 400 or more gives 0; a zero
        // height gives 0 instead of dividing by zero.
        controls.alpha =
            if (controlsHeight <= 0) 0f else (2 - sheetY / controlsHeight).coerceIn(0f, 1f)
    }

    fun updateMarkerIcon(placemark: PlacemarkMapObject) {
        // Placemarks MapKit has already dropped are left alone.
        if (!placemark.isValid) return
        val point = placemark.userData as? PlaygroundPoint
        // Custom drawing needs both the flag and a PlaygroundPoint in userData; otherwise the
        // default icon and style are used.
        if (useCustomMarkers && point != null) {
            // Renders a marker with the playground's title and player counts
            val data = point.point
            val context: Context = markerUtils.activity
            // Inflated without a parent, then passed to BitmapUtils.viewToBitmap with 180 by 110
            // dp, and the resulting bitmap becomes the icon.
            val markerView = LayoutInflater.from(context).inflate(R.layout.marker_playground, null, false)
            val titleView = markerView.findViewById<View>(R.id.title) as TextView
            val playingNowView = markerView.findViewById<View>(R.id.playing_now) as TextView
            val signedUpView = markerView.findViewById<View>(R.id.signed_up) as TextView
            titleView.text = data.title
            playingNowView.text = context.getString(R.string.marker_playing_now, data.playingNow)
            signedUpView.text = context.getString(R.string.marker_signed_up, data.playingSignUp)
            val provider = ImageProvider.fromBitmap(
                BitmapUtils.viewToBitmap(markerView, DimensionUtils.dpToPx(180), DimensionUtils.dpToPx(110))
            )
            placemark.setIcon(provider, markerUtils.selectedStyle)
        } else {
            placemark.setIcon(markerUtils.defaultIcon, markerUtils.defaultStyle)
        }
    }

    fun zoomBy(delta: Float) {
        // Keeps the target and adds delta to the zoom, e.g. 15 plus 1 gives 16, with a 0.4 s
        // smooth move; nothing happens before the map exists.
        val cameraPosition = map?.cameraPosition ?: return
        val target = LocationMappers.toLatLng(cameraPosition.target)
        val zoom = cameraPosition.zoom + delta
        map?.move(
            CameraPosition(target.toPoint(), zoom, 0.0f, 0.0f),
            Animation(Animation.Type.SMOOTH, 0.4f),
            null
        )
    }

    override fun onDestroyView() {
        // Unregisters the camera and input listeners through the same wrapper used in initContent
        // and drops placemark references tied to this view's map.
        val mapView = map
        mapView?.removeCameraListener(listenerWrapper.getWeakReference(cameraListener))
        mapView?.removeInputListener(listenerWrapper.getWeakReference(inputListener))

        placemarksByPk.clear()
        selectedPlacemark = null
        locationPlacemark = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // MapKitFactory starts before the map view here and stops after it in onStop.
        MapKitFactory.getInstance().onStart()
        ToastHelper.mapView(this)?.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only OK results count: 12 reloads visible points without force and refetches
                // sport types, while 13 reloads with force so existing markers get fresh data.
                12 -> {
                    loadPlaygroundPoints(false)
                    presenter.getAllSportTypes()
                }
                13 -> loadPlaygroundPoints(true)
            }
        }
    }

    override fun onStop() {
        ToastHelper.mapView(this)?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

}
