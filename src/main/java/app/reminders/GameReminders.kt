/*
 * Holds static helpers exposed to Java through @JvmStatic, mostly for game reminder alarms.
 * scheduleGameReminders sets a broadcast alarm 15 minutes before each unvisited game and records
 * the scheduled ids in the "game_reminders" preferences. cancelGameReminder rebuilds the matching
 * PendingIntent from the same receiver class and game-id request code to cancel one alarm.
 * normalizePhone reduces input to at most ten digits, which formatPhone then lays out for display.
 * The other helpers are independent: binding tabs to a pager, rendering a view to a bitmap,
 * building a map link, sharing text and building multipart file parts.
 */
package app.reminders

import ru.pelrafen.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import colors.ColorResolver
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Locale
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse
import ru.pelrafen.ui.custom.WrapContentHeightViewPager
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity
import ru.pelrafen.util.GameReminderReceiver

object GameReminders {

    val sharedState = SharedState()

    @JvmStatic
    fun cancelGameReminder(context: Context, gameId: Long, isFirestore: Boolean) {
        val alarmManagerA = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The intent carries no extras, but PendingIntent matching ignores extras, so the same
        // receiver class and gameId.toInt() request code resolve to the alarm set by
        // scheduleGameReminders.
        val pIA = PendingIntent.getBroadcast(context, gameId.toInt(), Intent(context, GameReminderReceiver::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManagerA.cancel(pIA)
        // Also invalidates the PendingIntent token itself, not just the alarm that holds it.
        pIA.cancel()
        // Only when asked is the id dropped from the stored set; scheduleGameReminders passes
        // false because it rewrites the whole set afterwards. A new set is written rather than
        // changing the one returned by getStringSet.
        if (isFirestore) {
            val prefsA = context.getSharedPreferences("game_reminders", Context.MODE_PRIVATE)
            val idsA = prefsA.getStringSet("ids", emptySet()) ?: emptySet()
            val updatedIdsA = idsA.filterNot(gameId.toString()::equals).toSet()
            prefsA.edit().putStringSet("ids", updatedIdsA).apply()
        }
    }

    @JvmStatic
    fun createThemedContext(fragment: Fragment): ContextThemeWrapper = ContextThemeWrapper(fragment.requireContext(), R.style.DialogInputTheme)

    @JvmStatic
    fun normalizePhone(phone: String): String {
        // Leave only digits
        val digits = phone.filter { it.isDigit() }
        val trimmed = phone.trimStart()
        val normalized = when {
            // "+7 (912) 345-67-89" gives digits 79123456789 and, via the "+7" prefix, 9123456789;
            // "89123456789" matches by being 11 digits starting with 8; a shorter "8912" falls to
            // the next branch and becomes "912".
            trimmed.startsWith("+7") || (digits.length == 11 && (digits.firstOrNull() == '7' || digits.firstOrNull() == '8')) ->
                digits.drop(1)
            digits.startsWith("8") && digits.length > 1 ->
                digits.drop(1)
            else -> digits
        }
        // Caps the result at ten digits, the layout formatPhone expects.
        return normalized.take(10)
    }

    @JvmStatic
    fun viewToBitmap(view: View, width: Int, height: Int): Bitmap {
        val specW = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val specH = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        view.measure(specW, specH)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // After layout, view.width and view.height equal the measured size, so the bitmap matches
        // what the view will draw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Colour 0 is fully transparent, so areas the view does not paint stay transparent.
        canvas.drawColor(0)
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun formatPhone(d: String): String {
        // "9123456789" becomes "+7 (912) 345-67-89"; partial input stops early, so "91" gives "+7
        // (91" and "9123" gives "+7 (912) 3".
        val sb = StringBuilder("+7 ")
        if (d.isEmpty()) return sb.toString()
        sb.append("(").append(d.take(3))
        if (d.length >= 3) sb.append(") ")
        if (d.length > 3) sb.append(d.substring(3, minOf(6, d.length)))
        if (d.length > 6) sb.append("-").append(d.substring(6, minOf(8, d.length)))
        if (d.length > 8) sb.append("-").append(d.substring(8))
        return sb.toString()
    }

    @JvmStatic
    fun String.parseIdPrefix(): Int {
        // For "12:34:56" this returns 12 and parseIdSuffix returns 56. A string with no colon
        // makes substring(0, -1) throw, and non-digits make toInt throw NumberFormatException.
        val colonIdx = this.indexOf(":")
        val part = this.substring(0, colonIdx)
        return part.toInt()
    }

    @JvmStatic
    fun String.parseIdSuffix(): Int {
        // With no colon lastIndexOf is -1, so the whole string is parsed.
        val lastColon = this.lastIndexOf(":")
        val part = this.substring(lastColon + 1)
        return part.toInt()
    }

    @JvmStatic
    fun hideKeyboard(activity: FragmentActivity, anchorView: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(anchorView.windowToken, 0)
    }

    @JvmStatic
    fun SlidingTabLayout.bindTabsToPager(pager: WrapContentHeightViewPager) {
        setSnapOnTabClick(true)
        // The listener is attached at once, while setViewPager and the current tab are applied
        // later in the runnable posted by postTabSync.
        pager.addOnPageChangeListener(TabPageChangeListener(this, pager))
        postTabSync(pager)
    }

    @JvmStatic
    fun buildYandexMapUrl(lat: Double?, lng: Double?): String? {
        if (lat == null || lng == null) return null
        val locale = Locale.US
        // Locale.US keeps a dot as the decimal separator. lat 55.75 and lng 37.62 give
        // pt=37.620000,55.750000.
        val latStr = String.format(locale, "%.6f", lng)
        val lngStr = String.format(locale, "%.6f", lat)
        return "https://yandex.ru/maps/?pt=${latStr},${lngStr}&z=17&l=map"
    }

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val shareIntent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(android.content.Intent.EXTRA_TEXT, text)
        }
        context.startActivity(android.content.Intent.createChooser(shareIntent, "Поделиться"))
    }

    @JvmStatic
    fun buildGameDetailsPendingIntent(context: Context, gameId: Long, debugMode: Boolean, reqCode: Int): PendingIntent {
        val detailIntent = Intent(context, MyGameDetailsActivity::class.java).apply {
            // NEW_TASK lets the activity start from a non-activity context; CLEAR_TOP closes
            // activities above an existing instance.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("bundle_game_id", gameId)
            putExtra("bundle_confirm_presence", debugMode)
        }
        // An existing PendingIntent with the same reqCode has its extras replaced.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(context, reqCode, detailIntent, flags)
    }

    @JvmStatic
    fun tintDialogButtons(dialog: android.app.AlertDialog) {
        // Buttons are looked up only after show, since the dialog builds them when first shown.
        dialog.show()
        val color = ColorResolver.getColor(dialog.context, R.color.accent_text)
        listOf(
            android.app.AlertDialog.BUTTON_POSITIVE,
            android.app.AlertDialog.BUTTON_NEGATIVE,
            android.app.AlertDialog.BUTTON_NEUTRAL
        ).forEach {
            dialog.getButton(it)?.setTextColor(color)
        }
    }

    @JvmStatic
    fun SlidingTabLayout.postTabSync(pager: WrapContentHeightViewPager) {
        // Deferred to the view's message queue so the pager is set after pending UI work runs.
        post {
            setViewPager(pager)
            setCurrentTab(pager.currentItem)
        }
    }

    @JvmStatic
    fun scheduleGameReminders(context: Context, activeGames: List<MyGamesResponse>) {
        val nowA = System.currentTimeMillis()
        val activeIds = mutableSetOf<String>()
        for (game in activeGames) {
            val gidA = game.id ?: continue
            // Games without an id, or with any isVisited value, get no reminder.
            if (game.isVisited != null) continue
            
            // Parse in the game's time zone
            val datePart = game.date
            // take(5) keeps HH:mm, so "18:30:00" becomes "18:30".
            val timePart = game.time?.take(5)
            
            val startTime = if (datePart != null && timePart != null) {
                try {
                    // An unknown zone id makes TimeZone.getTimeZone return GMT rather than fail.
                    val parseFmt = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).apply {
                        // Fall back to the device time zone
                        timeZone = game.timeZone?.let { tzId -> java.util.TimeZone.getTimeZone(tzId) } ?: java.util.TimeZone.getDefault()
                    }
                    val t = parseFmt.parse("$datePart $timePart")
                    // A malformed date throws and the catch turns it into null, so that game is
                    // skipped.
                    t?.time
                } catch (_: Exception) {
                    null
                }
            } else null
            
            if (startTime != null) {
                // 15 minutes is 900000 ms: a game at 18:30 is reminded at 18:15, and one starting
                // within 15 minutes is neither scheduled nor recorded.
                val reminderTime = startTime - (15 * 60 * 1000)
                if (reminderTime > nowA) {
                    val playgroundTitleA = game.playground?.title ?: "площадке"
                    val timeStrA = game.time?.take(5) ?: ""
                    val intentA = Intent(context, GameReminderReceiver::class.java).apply {
                        putExtra("game_id", gidA)
                        putExtra("title", "Игра через 15 минут")
                        putExtra("text", "$playgroundTitleA, $timeStrA. На месте нажмите «Подтвердить участие» — тренировка пойдёт в рейтинг")
                    }
                    val alarmManagerA = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // The gidA.toInt() request code is what cancelGameReminder rebuilds;
                    // FLAG_UPDATE_CURRENT refreshes the extras of an alarm already set for this
                    // game.
                    val pIA = PendingIntent.getBroadcast(context, gidA.toInt(), intentA, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    
                    // The alarm may fire in Doze, though its timing can be deferred.
                    alarmManagerA.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderTime, pIA)
                    activeIds.add(gidA.toString())
                }
            }
        }
        val prefsA = context.getSharedPreferences("game_reminders", Context.MODE_PRIVATE)
        val storedIdsA = prefsA.getStringSet("ids", emptySet()) ?: emptySet()
        // Ids stored by the previous run but not scheduled now have their alarms cancelled; ids
        // that are not numbers are dropped by toLongOrNull.
        val toCancelA = if (activeIds.isEmpty()) storedIdsA.toList() else storedIdsA.filterNot { it in activeIds }
        toCancelA.mapNotNull(String::toLongOrNull)
            .forEach { cancelGameReminder(context, it, false) }
        // The stored set becomes exactly the ids scheduled in this run.
        prefsA.edit().putStringSet("ids", activeIds).apply()
    }

    @JvmStatic
    fun formatTitleWithHandle(title: String?, handle: String?): String {
        val name = (title ?: "").trim().toString()
        // ("  Ann ", "ann") gives "Ann · @ann"; a blank or null handle leaves just the trimmed
        // name.
        return if (handle.isNullOrBlank()) name else "$name · @$handle"
    }

    @JvmStatic
    fun createFilePart(file: File, fieldName: String): MultipartBody.Part {
        // An unknown or malformed extension yields a null media type, and the part is still built
        // from the file.
        val requestBody = RequestBody.create(getMimeType(file.absolutePath), file)
        return MultipartBody.Part.createFormData(fieldName, file.name, requestBody)
    }

    private fun getMimeType(path: String): MediaType? {
        // Infer MIME type by extension
        val ext = MimeTypeMap.getFileExtensionFromUrl(path)
        val mime = ext?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        return try {
            mime?.let { MediaType.get(it) }
        } catch (e: IllegalArgumentException) {
            // Malformed MIME type: no media type
            null
        }
    }
}
