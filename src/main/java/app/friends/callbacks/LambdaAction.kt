/*
 * Runs one of several screen actions from a single invoke call, chosen by the integer kind fixed
 * at construction, and casts target and the argument to the types that branch expects. Most
 * branches act on a fragment, activity or dialog held in target: going back, dismissing, filling
 * views from a response, or sending friend invitations. Branch 3 places playground markers on a
 * map and moves the camera, and branch 5 renders a full tournament card and decides what the
 * action button does. Every branch except 6 returns Unit. A kind paired with the wrong target or
 * argument type fails at the cast with ClassCastException.
 */
package app.friends.callbacks

import listeners.MultiClickListener
import android.location.LocationManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.profile.edit.TournamentActionClickListener
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import database.AppDatabaseHolder
import dialogs.DialogHost
import tournaments.TournamentFormatter
import app.util.ToastHelper
import ru.pelrafen.data.model.remote.bookings.TournamentResponse
import ru.pelrafen.data.model.remote.resposne.FriendResponse
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse
import ru.pelrafen.data.model.remote.teams.TeamEventResponse
import ru.pelrafen.data.model.remote.teams.TeamResponse
import ru.pelrafen.ui.main.coaches.CoachFragment
import ru.pelrafen.ui.main.coaches.CoachesFragment
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsActivity
import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment
import ru.pelrafen.ui.main.profile.mygames.MyGamesFragment
import ru.pelrafen.ui.main.search.SearchPlaceFragment
import ru.pelrafen.ui.main.teams.PlaceMapPickerFragment
import ru.pelrafen.ui.main.tournaments.TournamentFragment
import playground.details.ScheduleBottomSheet
import storage.AppDatabase
import app.teamlist.DateFormatter
import app.teamlist.TeamEventDispatcher
import app.teamlist.TeamFormatter
import java.util.Locale

// One callback object serving several screens; [kind] selects which action runs on [target].
class LambdaAction(
    val kind: Int,
    val target: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * The argument's meaning depends on kind: a list of playgrounds, a response object, a
     * database, a button, or a collection element. Kinds 0, 7, 8 and 11 ignore it.
     */
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 11, not only 12, falls through to the invite-friends branch at the
        // end.
        when (this.kind) {
            0 -> {
                val fragment = this.target as MyFriendsFragment
                fragment.activityComponent?.navigateBack()
            }

            1 -> {
                val fragment = this.target as MyGamesFragment
                fragment.activityComponent?.navigateBack()
            }

            2 -> {
                val fragment = this.target as SearchPlaceFragment
                fragment.activityComponent?.navigateBack()
            }

            3 -> {
                // The cast to a generic list is unchecked, so a list holding other element types
                // fails later, when the loop reads a playground's latitude.
                val playgrounds = arg as List<PlaygroundItemResponse>
                val fragment = this.target as PlaceMapPickerFragment
                val points = mutableListOf<Point>()
                // A playground gets a marker only when both coordinates are non-null. Playgrounds
                // without them are skipped silently and do not count toward the empty check below.
                for (playground in playgrounds) {
                    val latitude = playground.latitude
                    if (latitude != null) {
                        val doubleValue = latitude.toDouble()
                        val longitude = playground.longitude
                        if (longitude != null) {
                            val doubleValue2 = longitude.toDouble()
                            val point = Point(doubleValue, doubleValue2)
                            points.add(point)
                            // Without a placemark collection on the fragment, the point is still
                            // recorded, so the camera still moves, but no marker is drawn.
                            val collection = fragment.placemarks
                            if (collection != null) {
                                val placemark = collection.addPlacemark(
                                    point,
                                    fragment.markerUtils.icon,
                                    fragment.markerUtils.iconStyle,
                                )
                                if (placemark != null) {
                                    // The playground is attached as user data so the tap listener
                                    // can tell which playground a tapped marker belongs to.
                                    placemark.setUserData(playground)
                                    // The listener is passed through the helper's weak-reference
                                    // wrapper rather than directly.
                                    placemark.addTapListener(
                                        fragment.helper.getWeakReference(fragment.mapListener)
                                    )
                                }
                            }
                        }
                    }
                }
                // The camera moves only if at least one playground had usable coordinates.
                // Otherwise the empty-state text is shown and the camera is left where it was.
                if (!points.isEmpty()) {
                    val point2: Point
                    val context = fragment.context
                    val permissions1 = listOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    )
                    val permissions: Iterable<String> = permissions1
                    // Resolves to the device's last known position, or null at any failed step,
                    // which then falls back to the fixed point below.
                    point2 =
                        run permissionCheck@{
                            if (context == null) return@permissionCheck null
                            // at least one location permission has to be granted
                            if (!permissions.any { permission -> ContextCompat.checkSelfPermission(context, permission) == 0 }) {
                                return@permissionCheck null
                            }
                            val locationManager =
                                context.getSystemService("location") as? LocationManager
                            if (locationManager == null) return@permissionCheck null
                            // getLastKnownLocation can still throw SecurityException even after
                            // the check, so a throw is treated the same as no location.
                            try {
                                val providers =
                                    locationManager.getProviders(true)
                                // Asks every enabled provider, drops those with no cached fix, and
                                // keeps the fix with the largest timestamp, which is the most
                                // recent one. If no provider has a fix, the result is null.
                                val locations =
                                    providers
                                        .mapNotNull { provider ->
                                            locationManager.getLastKnownLocation(provider)
                                        }
                                        .maxByOrNull { location ->
                                            location.getTime()
                                        } ?: return@permissionCheck null
                                return@permissionCheck locations
                            } catch (ex: SecurityException) {
                                return@permissionCheck null
                            }
                        }
                            ?.let { location ->
                                Point(location.getLatitude(), location.getLongitude())
                            } ?: Point(55.7558, 37.6173) // center Moscow
                    val map = (fragment.binding.mapView as MapView).getMap()
                    // Zoom 12 with no tilt or rotation, as a smooth animation of 0.3 seconds and
                    // no completion callback.
                    map.move(
                        CameraPosition(point2, 12.0F, 0.0F, 0.0F),
                        Animation(
                            Animation.Type.SMOOTH,
                            0.3F,
                        ),
                        null,
                    )
                } else {
                    val set =
                        fragment.binding.emptyText as AppCompatTextView
                    set.setText("Площадок с вашим видом спорта пока нет")
                }
            }

            4 -> {
                val response = arg as TeamEventResponse
                val team = this.target as TeamResponse
                // Only the team name from target appears in the message. The event response cast
                // above is not read.
                ToastHelper.show(
                    "Приглашение отправлено капитану команды «" + team.name + "»"
                )
            }

            5 -> {
                val event = arg as TournamentResponse
                val fragment = this.target as TournamentFragment
                val title = event.logo
                // Binds the tournament logo and name into the icon and subtitle views.
                TeamFormatter.bindAvatar(
                    fragment.binding.iconView,
                    fragment.binding.subtitleText,
                    title,
                    event.name,
                )
                fragment.binding.priceText.setText(event.name)
                // Joins only the non-null parts. For example, a sport title "Футбол" with a null
                // city gives just "Футбол", with no separator.
                fragment.binding.statusText.setText(
                    listOfNotNull(
                        event.sportTypeTitle,
                        event.city,
                    ).joinToString(" · ")
                )
                val dates = "Даты: " + TournamentFormatter.formatDates(event)
                val place = event.place
                // Blank or null place strings drop the whole "Место" line instead of showing an
                // empty label.
                val location =
                    (place?.takeIf { !it.isBlank() })?.let {
                        "Место: " + it
                    }
                val organizer = "Организатор: " + event.organizer
                // For example, 5 registered teams and a maximum of 16 give "Команд
                // зарегистрировано: 5/16".
                val participants =
                    "Команд зарегистрировано: " + event.registeredTeams + "/" + event.maxTeams
                // Gender and age codes are looked up in TeamResponse's maps, and a code missing
                // from a map omits that fragment.
                val team =
                    TeamResponse.GENDERS.get(event.gender)?.let { mapped ->
                        "состав: " + mapped.lowercase(Locale.ROOT)
                    }
                val team2 =
                    TeamResponse.AGES.get(event.ageCategory)?.let { mapped ->
                        "категория: " + mapped.lowercase(Locale.ROOT)
                    }
                val participants2 =
                    event.maxPlayers?.let { playersPerTeam ->
                        "до " + playersPerTeam.toInt() + " игроков в команде"
                    }
                // Joins the composition fragments and capitalises the first character of the
                // result. For example, only maxPlayers 8 gives "До 8 игроков в команде". If all
                // three are null, the line is an empty string rather than being dropped.
                val price =
                    listOfNotNull(
                        team,
                        team2,
                        participants2,
                    ).joinToString(", ").replaceFirstChar { c ->
                        c.uppercase()
                    }
                // Any price of zero or less shows "бесплатно"; 1500 shows "1500 ₽".
                val price2 =
                    "Стоимость участия: " + (if (event.price > 0) event.price.toString() + " ₽" else "бесплатно")
                // The leading newline leaves a blank line between the facts above and the
                // free-text info.
                val info = event.info?.takeIf { !it.isBlank() }?.let { "\n" + it }
                val title2 =
                    listOfNotNull(
                        dates,
                        location,
                        organizer,
                        participants,
                        price,
                        price2,
                        info,
                    ).joinToString("\n")
                fragment.binding.titleText.setText(title2)
                val details = mutableListOf<String>()
                // Null and empty result lists are handled the same way: no "Результаты" header is
                // added.
                val paragraphs = (event.places ?: emptyList()).takeIf { it.isNotEmpty() }
                if (paragraphs != null) {
                    details.add("Результаты")
                    for (result in paragraphs) {
                        details.add(result.place.toString() + " место — " + result.team)
                    }
                }
                val games = (event.games ?: emptyList()).takeIf { it.isNotEmpty() }
                if (games != null) {
                    // Puts a blank line between the results and schedule sections only when a
                    // results section came before.
                    if (!details.isEmpty()) {
                        details.add("")
                    }
                    details.add("Расписание игр")
                    for (game in games) {
                        // A score is shown only when both sides are known. For example, 3 and null
                        // still shows "—".
                        var score = "—"
                        val score1 = game.score1
                        if (score1 != null) {
                            val score2 = game.score2
                            if (score2 != null) {
                                score =
                                    score1.toString() + ":" + score2.toString()
                            }
                        }
                        // Each row is the formatted date, an optional time, two spaces, then
                        // "team1 score team2".
                        details.add(
                            DateFormatter.format(
                                game.date,
                                true,
                            ) +
                                (game.time?.let { time ->
                                    " " + time
                                } ?: "") +
                                "  " +
                                game.team1 +
                                " " +
                                score +
                                " " +
                                game.team2
                        )
                    }
                }
                fragment.binding.dateText.setText(
                    details.joinToString("\n")
                )
                // 8 and 0 are View.GONE and View.VISIBLE, so the section is hidden when there are
                // neither results nor games.
                fragment.binding.dateText.setVisibility(
                    if (details.isEmpty()) 8 else 0
                )
                val booking = event.myBooking
                // A null status title is concatenated as the text "null".
                val conflictText =
                    booking?.let {
                        "Заявка команды «" + event.myTeam + "»: " +
                            booking.statusTitle?.lowercase(Locale.ROOT)
                    }
                val status = booking?.declineReason?.takeIf { !it.isBlank() }
                // Null only when there is no booking. In that case the count view is hidden, and
                // otherwise it shows the booking status and any decline reason.
                val text =
                    booking?.let {
                        listOfNotNull(
                            conflictText,
                            status?.let { text2 -> "Причина: " + text2 },
                        ).joinToString("\n")
                    }
                fragment.binding.countText.setText(text)
                fragment.binding.countText.setVisibility(
                    if (text == null) 8 else 0
                )
                val button = fragment.binding.actionButton
                // Payment takes priority over applying. The apply button appears only when there
                // is no booking that can take a receipt and the event allows applying.
                if (booking != null && booking.canAttachReceipt) {
                    button.setVisibility(0)
                    button.setText("Перейти к оплате")
                    // If neither applies, the button is hidden, but whatever click listener it had
                    // before stays attached.
                    button.setOnClickListener(TournamentActionClickListener(fragment, 1))
                } else {
                    if (
                        event.canApply
                    ) {
                        button.setVisibility(0)
                        button.setText("Подать заявку")
                        button.setOnClickListener(MultiClickListener(event, 6, fragment))
                    } else {
                        button.setVisibility(8)
                    }
                }
            }

            6 -> {
                val collection = this.target as AbstractCollection<*>
                // Compares by identity, so only the collection itself, not an equal copy, prints
                // as "(this Collection)". This is the only branch whose return value is not Unit.
                return if (arg === collection) "(this Collection)" else arg.toString()
            }

            7 -> {
                (this.target as DialogHost).dismiss()
            }

            8 -> {
                ToastHelper.show(
                    "Заявка тренеру отправлена. Статус — в профиле, в «Моих заявках»",
                )
                // Posts the default team event before the fragment closes, so listeners are
                // notified even if navigation fails.
                TeamEventDispatcher.postDefaultEvent()
                val fragment = this.target as CoachFragment
                // Taken once: the closed card has no activity left to ask.
                val navigator = fragment.activityComponent
                navigator?.navigateBack()
                navigator?.navigateBack()
            }

            // The list is handed to the adapter unchanged. The empty text is shown only when the
            // list is empty.
            9 -> {
                val coaches = arg as List<*>
                val fragment = this.target as CoachesFragment
                fragment.adapter.setItems(coaches)
                fragment.binding.emptyText.setVisibility(
                    if (coaches.isEmpty()) 0 else 8
                )
            }

            10 -> {
                // Stores the opened database in the holder, replacing whatever it held before.
                val db = arg as AppDatabase
                val holder = this.target as AppDatabaseHolder
                holder.database = db
            }

            11 -> {
                (this.target as ScheduleBottomSheet).dismiss()
            }

            else -> {
                val button = arg as AppCompatButton
                val sender = this.target as InviteFriendsActivity
                // The progress indicator is turned on here, and this branch never turns it off.
                sender.showProgress(true)
                val presenter = sender.presenter
                // Only friends whose isSelected flag is set are sent. An empty selection is still
                // passed to the presenter together with the activity's playground id.
                val friendsList = sender.myFriendsAdapter.items as Iterable<FriendResponse>
                val selectedFriends =
                    friendsList.filter { friend ->
                        friend.isSelected
                    }
                presenter.inviteFriendsToGame(
                    selectedFriends,
                    sender.playgroundId,
                )
            }
        }
        // Shared exit for every branch except 6, which returns earlier.
        return Unit
    }
}
