/*
 * Drives the friends screen: a locally filtered friend list, incoming friend requests, players
 * near the user's location, and a server-backed list of people to add. initContent wires the
 * search field, its clear icon and the four lists, then calls reloadFriends. reloadFriends runs
 * again after each debounced search edit and after each successful friend action. It asks the
 * presenter for friends, requests notifications, then picks one of three sources: nearby players
 * when a location is known and the search is empty, a server search when the trimmed query has at
 * least three characters, or suggestions otherwise. searchQuery and lastLocation are shared state
 * that let showFriendsToAdd drop responses that no longer match the current mode.
 */
package ru.pelrafen.ui.main.profile.friends

import adapters.MultiTypeAdapter
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import dividers.ListDivider as DividerDecoration
import androidx.core.os.ExecutorCompat
import app.friends.callbacks.FriendsFragmentHandler
import app.friends.callbacks.FriendsResultHandler
import app.friends.callbacks.MyFriendsView
import moxy.presenter.InjectPresenter
import observable.ObservableWrapper
import observable.ScheduledObservable
import observable.TextChangeTrimmer
import app.profile.FriendActionsListener
import app.profile.ProfileSheet
import ru.pelrafen.R
import ru.pelrafen.data.model.remote.resposne.FriendResponse
import ru.pelrafen.data.model.remote.resposne.ProfileResponse
import ru.pelrafen.data.model.remote.resposne.SearchFriendResponse
import ru.pelrafen.data.remote.AppService
import ru.pelrafen.ui.base.view.BaseFragment
import schedulers.AppSchedulers
import sources.Outcome
import schedulers.SchedulersProvider
import utils.ExceptionLogger
import app.navigation.Destinations
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Implements MyFriendsView for presenter callbacks, and FriendActionsListener so the profile sheet
 * opened in showProfileDetails reports send, cancel and remove actions back here.
 */
class MyFriendsFragment :
    BaseFragment(), MyFriendsView, FriendActionsListener {

    /**
     * Injected by Moxy through the binder entry named "presenter"; initContent uses it straight
     * away, so it must be set by then.
     */
    @InjectPresenter
    lateinit var presenter: MyFriendsPresenter

    /**
     * These lateinit services and adapters must be assigned before initContent runs; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appService: AppService
    lateinit var myFriendsAdapter: MultiTypeAdapter
    lateinit var addFriendsAdapter: MultiTypeAdapter

    override fun getLayoutId(): Int = R.layout.fragment_friends

    /**
     * Query of the latest server search, or null while suggestions or nearby players are shown;
     * showFriendsToAdd discards responses tagged with any other value.
     */
    var searchQuery: String? = null

    val nearbyAdapter = MultiTypeAdapter(2, false)
    /**
     * Unfiltered friend list from the presenter; filterFriends rebuilds the visible rows from it
     * on every call.
     */
    var friends: List<Any> = emptyList()
    var friendsSnapshot: List<Any> = friends

    /**
     * Set only by loadNearbyPlayers; once set, reloadFriends prefers nearby players whenever the
     * search field is empty.
     */
    var lastLocation: android.location.Location? = null

    // Friend requests to this user (notification rows with accept and decline)
    @JvmField val requestsAdapter = MultiTypeAdapter(3)
    @JvmField var friendRequests: List<Any> = emptyList()

    /**
     * Registered as a property initializer because the Activity Result API must be registered
     * before the fragment is created; a grant of either fine or coarse location is enough to
     * retry.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
            requestLocation()
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(
                requireContext(),
                "Разрешение на геолокацию не предоставлено. " +
                        "Пожалуйста, включите его в настройках приложения",
                0
            ).show()
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        ExceptionLogger.setOnClick(view?.findViewById<AppCompatImageView>(R.id.btn_close)) {
            activityComponent?.navigateBack()
        }
        val scheduler = AppSchedulers.io
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Search edits are trimmed and debounced by 300 ms, so typing "anna" quickly yields one
        // reloadFriends after the pause rather than four; work runs on the io scheduler and
        // results are delivered on the main thread.
        presenter.addSubscription(
            ScheduledObservable(
                ObservableWrapper(
                    TextChangeTrimmer(
                        Outcome(Outcome(Destinations.searchInput(this))),
                        { it.toString().trim() },
                        0
                    ).debounce(300L, TimeUnit.MILLISECONDS)
                ),
                scheduler,
                1
            )
                .observeOn(SchedulersProvider.mainThread())
                .subscribe({ reloadFriends() }, { (it as Throwable).printStackTrace() })
        )
        // Tapping the end drawable of the search field clears the query
        Destinations.searchInput(this).setOnTouchListener { input, event ->
            if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
            // Index 2 of the relative drawables is the end drawable; with none set, the touch is
            // passed on.
            val drawable = (input as AppCompatEditText).compoundDrawablesRelative[2] ?: return@setOnTouchListener false
            val w = input.width - input.paddingEnd
            val w2 = w - drawable.bounds.width()
            // Example: width 400, paddingEnd 20 and a 40-wide drawable give w = 380 and w2 = 340,
            // so only touches with rawX of 324 or more clear the text.
            if (event.rawX < w2 - 16) return@setOnTouchListener false
            input.text = null
            // Returning true consumes the release so the field does not handle it further.
            true
        }
        Destinations.statusText(this).setOnClickListener {
            requestLocation()
        }
        with (Destinations.nearbyList(this)) {
            adapter = nearbyAdapter
            // Taps on the avatar and add-button child views open profile details through the
            // presenter, passing the row position.
            nearbyAdapter.registerViewTypes(R.id.avatar, R.id.btnAdd)
            nearbyAdapter.onItemChildClick = { item, position ->
                presenter.getProfileDetails(item as FriendResponse, position)
            }
        }

        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyFriends)!!.apply {
            adapter = myFriendsAdapter
            addItemDecoration(DividerDecoration(DividerDecoration.builder(requireActivity()).apply {
                withDefaultColor()
                withDefaultSize()
                withDefaultInsets()
                // Also draws a divider after the last row.
                lastDividerVisible = true
            }))
            myFriendsAdapter.onItemClick = { item, position ->
                presenter.getProfileDetails(item as FriendResponse, position)
            }
        }

        view!!.findViewById<RecyclerView>(R.id.recyclerViewRequests)!!.apply {
            adapter = requestsAdapter
            // Accept and decline taps go to FriendsFragmentHandler, not straight to the presenter.
            requestsAdapter.registerViewTypes(R.id.action_apply, R.id.action_decline)
            requestsAdapter.onItemChildClickListener = FriendsFragmentHandler(this@MyFriendsFragment, 0)
        }

        view!!.findViewById<RecyclerView>(R.id.recyclerViewAddFriends)!!.apply {
            adapter = addFriendsAdapter
            addItemDecoration(DividerDecoration(DividerDecoration.builder(requireActivity()).apply {
                withDefaultColor()
                withDefaultSize()
                withDefaultInsets()
                lastDividerVisible = true
            }))
            addFriendsAdapter.onItemClick = { item, position ->
                presenter.getProfileDetails(item as FriendResponse, position)
            }
        }

        // Initial load, so the lists fill without waiting for a search edit.
        reloadFriends()
    }

    fun requestLocation() {
        // Does nothing once the fragment is detached from its context.
        val ctx = context ?: return

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Either permission suffices; otherwise the launcher asks, and its callback calls this
        // method again.
        if (permissions.any {
                ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
            }) {

            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Newest last known fix over all enabled providers
            val cached = try {
                // Takes the newest last known fix by time across enabled providers; a
                // SecurityException yields no cached fix.
                locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }

            // A fix younger than ten minutes is used without asking for a new one
            if (cached != null && System.currentTimeMillis() - cached.time < 10 * 60 * 1000) {
                loadNearbyPlayers(cached, null)
                return
            }

            // Preference order is fused (API 31 and up), then GPS, then network, taking the first
            // that exists and is enabled; on API 30 with GPS off and network on, network is
            // chosen.
            val provider = listOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    LocationManager.FUSED_PROVIDER
                } else {
                    null
                },
                LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER
            ).firstOrNull { it != null && locationManager.allProviders.contains(it) && locationManager.isProviderEnabled(it) }

            // With no usable provider, a stale fix is still better than nothing; without one the
            // user is asked to enable location.
            if (provider == null) {
                if (cached != null) {
                    loadNearbyPlayers(cached, null)
                } else {
                    Toast.makeText(ctx, "Включите геолокацию на телефоне", 0).show()
                }
                return
            }

            // Shown while the one-shot request is pending.
            Destinations.statusText(this).text = "📍 Ищем, где вы…"

            try {
                // No cancellation signal is passed. The callback runs on the main thread, through
                // the main executor on API 28 and up or a main-looper Handler before, so it can
                // touch views.
                LocationManagerCompat.getCurrentLocation(
                    locationManager,
                    provider,
                    null,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ContextCompat.getMainExecutor(ctx)
                    } else {
                        ExecutorCompat.create(Handler(ctx.mainLooper))
                    }
                ) { fresh ->
                    if (fresh != null) {
                        loadNearbyPlayers(fresh, null)
                    } else if (cached != null) {
                        loadNearbyPlayers(cached, null)
                    } else {
                        Destinations.statusText(this).text = "📍 Кто рядом — игроки в 3 км ›"
                        Toast.makeText(ctx, "Включите геолокацию на телефоне", 0).show()
                    }
                }
            } catch (e: SecurityException) {
                // If permission is revoked between the check and the request, only the status text
                // is reset.
                Destinations.statusText(this).text = "📍 Кто рядом — игроки в 3 км ›"
            }
        } else {
            permissionLauncher.launch(permissions)
        }
    }

    /**
     * Returns the trimmed field text, or an empty string when the input or its text is null.
     */
    fun searchText(): String =
        Destinations.searchInput(this)?.text?.toString()?.trim() ?: ""

    /**
     * Records the location so later reloads stay in nearby mode, and clears searchQuery so a
     * pending search response is dropped by showFriendsToAdd. Every call in this class passes a
     * null radius.
     */
    fun loadNearbyPlayers(location: android.location.Location, radius: Int?) {
        lastLocation = location
        searchQuery = null
        val nearbyPlayers = appService.getNearbyPlayers(location.latitude, location.longitude, radius)
        val scheduler = AppSchedulers.io
        Objects.requireNonNull(scheduler, "scheduler is null")
        presenter.addSubscription(
            ScheduledObservable(nearbyPlayers, scheduler, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe({ response -> updateNearbyList((response as SearchFriendResponse).results) }, { updateNearbyList(emptyList()) })
        )
    }

    fun reloadFriends() {
        presenter.getMyFriends()
        val notifications = appService.getNotifications(null)
        val scheduler = AppSchedulers.io
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Both the success and the error of the notifications request are handled by
        // FriendsResultHandler.
        presenter.addSubscription(
            ScheduledObservable(notifications, scheduler, 1)
                .observeOn(SchedulersProvider.mainThread())
                .subscribe(FriendsResultHandler(this, 1), FriendsResultHandler(this, 2))
        )
        val text = searchText()
        val query = text.takeIf { it.length >= 3 }
        // Set before the request so showFriendsToAdd can match the response against it.
        searchQuery = query
        val location = lastLocation
        // Examples: "" with a known location loads nearby players; "an" gives a null query and
        // loads suggestions even with a location; "ann" starts searchFriends("ann").
        if (location != null && text.isEmpty()) {
            loadNearbyPlayers(location, null)
        } else if (query != null) {
            presenter.searchFriends(query)
        } else {
            presenter.getFriendsToAdd()
        }
    }

    fun updateNearbyList(list: List<Any>) {
        // Nearby players appear only while the search is empty; the title mirrors the list's
        // visibility.
        val items = if (searchText().isEmpty()) list else emptyList()
        nearbyAdapter.setItems(items.toMutableList())
        Destinations.nearbyList(this).visibility =
            if (items.isEmpty()) View.GONE else View.VISIBLE
        view!!.findViewById<AppCompatTextView>(R.id.tvNearbyTitle)!!.visibility =
            Destinations.nearbyList(this).visibility
    }

    fun showFriendRequests(list: List<Any>) {
        // Requests are hidden while searching, and the list disappears when it is empty.
        val items = if (searchText().isEmpty()) list else emptyList()
        requestsAdapter.setItems(items.toMutableList())
        view!!.findViewById<RecyclerView>(R.id.recyclerViewRequests)!!.visibility =
            if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    fun filterFriends() {
        val query = searchText()
        // Every word of the query has to start one of the friend's name parts
        val filtered = if (query.isEmpty()) friends
        else friends.filter { friend ->
            val fields = listOfNotNull(
                (friend as FriendResponse).firstName,
                friend.lastName,
                friend.nickname
            ).flatMap { it.split(' ') }
            query.split(' ').filter { it.isNotBlank() }
                .all { token -> fields.any { it.startsWith(token.removePrefix("@"), true) } }
        }
        myFriendsAdapter.setItems(filtered.toMutableList())
        // "Not found" shows only when a query filtered every friend out; the empty-list message
        // shows only with no friends and no query.
        view!!.findViewById<AppCompatTextView>(R.id.tvNameFriendsNotFound)!!.visibility =
            if (query.isNotEmpty() && filtered.isEmpty()) View.VISIBLE else View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tvNameFriendsEmpty)!!.visibility =
            if (friends.isNotEmpty() || query.isNotEmpty()) View.GONE else View.VISIBLE
    }

    override fun showFriends(friends: List<Any>) {
        this.friends = friends
        filterFriends()
    }

    override fun showFriendsToAdd(list: List<Any>, searchQuery: String?) {
        // Drops stale responses, e.g. results for "ann" arriving after the query became "anna".
        if (searchQuery != this.searchQuery) return
        // Suggestions are ignored while nearby mode is active.
        if (searchQuery == null && lastLocation != null && searchText().isEmpty()) return
        view!!.findViewById<AppCompatTextView>(R.id.tvRequestToFriendsEmpty)!!.visibility =
            View.GONE
        Destinations.addFriendsHeader(this).visibility = View.GONE
        addFriendsAdapter.setItems(list)
        // Suggestions get a hint, an empty search gets "nobody found", and non-empty results get
        // no message; only empty suggestions hide it.
        Destinations.addFriendsMessage(this).text = when {
            searchQuery == null -> getString(R.string.friends_to_add_hint)
            list.isEmpty() -> "Никого не нашли"
            else -> ""
        }
        Destinations.addFriendsMessage(this).visibility =
            if (list.isEmpty() && searchQuery == null) View.GONE else View.VISIBLE
    }

    /**
     * Actions from the profile sheet are forwarded to the presenter; each success below reloads
     * every list.
     */
    override fun onSendRequest(profile: ProfileResponse) {
        presenter.addFriend(profile)
    }
    override fun onCancelRequest(profile: ProfileResponse) {
        presenter.cancelFriendRequest(profile)
    }
    override fun onRemoveFriend(profile: ProfileResponse) {
        presenter.removeFriend(profile)
    }
    override fun afterSuccessSendFriendRequest(friend: ProfileResponse) {
        reloadFriends()
    }
    override fun afterSuccessCancelFriendRequest(friend: ProfileResponse) {
        reloadFriends()
    }
    override fun afterSuccessRemoveFriend(friend: ProfileResponse) {
        reloadFriends()
    }

    /**
     * Opened in childFragmentManager, so the sheet follows this fragment's lifecycle and reports
     * back to it as listener.
     */
    override fun showProfileDetails(friend: ProfileResponse, position: Int) {
        ProfileSheet().apply {
            this.profile = friend
            listener = this@MyFriendsFragment
        }.show(
            childFragmentManager,
            "ProfileDetailsBottomSheet"
        )
    }
}
