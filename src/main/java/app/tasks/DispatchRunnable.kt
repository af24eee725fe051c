/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind and applied to target.
 * Each branch casts target to the type it expects, so a wrong pairing of kind and target fails
 * with ClassCastException only when run is called. Kinds 0 through 25 have their own branches, and
 * any other value, including negatives, treats target as a CustomKeysStore and writes its pending
 * custom keys. Kind 0 recreates an activity, with a reflective path on API levels below 28. Kind
 * 16 delegates to loadEmojiFonts.
 */
package app.tasks

import android.app.Activity
import android.content.SharedPreferences
import android.location.Location
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import app.listeners.EventDispatcher
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob
import colors.ColorResolver
import metadata.CrashContext
import dialogs.DialogHost
import endicons.ClearTextIconDelegate
import app.dropdown.ExplorationTarget
import executors.SerialExecutor
import app.util.ToastHelper
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job as CancellableJob
import keys.CustomKeysStore
import location.TimedLocationListener
import metadata.KeysMap
import metadata.MetadataStore
import androidx.core.graphics.TypefaceCompatUtil
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity
import ru.pelrafen.ui.main.search.SearchPlaceFragment
import ru.pelrafen.ui.main.teams.TeamSearchFragment
import runnables.PairedRunnable
import sheets.SettlingTracker
import androidx.emoji2.text.MetadataRepo
import shared.ServiceIntentRequest
import support.PreferenceQueue
import typeface.TypefaceFactory
import utils.ExceptionLogger
import watchers.TextChangeWatcher
import work.WorkScheduler

/**
 * Nothing happens at construction, so one instance can be posted and run repeatedly, each run
 * repeating its branch.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so no recreation is attempted for it.
                if (activity.isFinishing) return
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    val k16OrHigher = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    val activityThread = ActivityRecreator.relaunchMethod
                    // On API 26 or 27 the reflective path needs relaunchMethod; below 26 it only
                    // needs one of the two stop methods. For example, API 27 with relaunchMethod
                    // null goes straight to the plain recreate() at the end.
                    if ((!k16OrHigher || activityThread != null) &&
                        (ActivityRecreator.stopActivityFallbackMethod != null || ActivityRecreator.stopActivityMethod != null)
                    ) {
                        // Any failure here falls through to a plain recreate() below
                        try {
                            val token = ActivityRecreator.tokenField.get(activity)
                            // A null token or null main-thread value skips the reflective path and
                            // ends in the plain recreate().
                            if (token != null) {
                                val mInitialized = ActivityRecreator.mainThreadField.get(activity)
                                if (mInitialized != null) {
                                    val application = activity.application
                                    val callbacks = RecreateCallbacks(activity)
                                    // The callbacks are registered before anything relaunches, so
                                    // lifecycle events caused by the relaunch reach them.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainThreadHandler = ActivityRecreator.mainHandler
                                    mainThreadHandler.post(PairedRunnable(callbacks, 9, token))
                                    try {
                                        if (k16OrHigher) {
                                            activityThread!!.invoke(mInitialized, token, null, null,
                                                0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // This post sits in finally, so it is queued after the
                                        // first one even when the relaunch call throws.
                                        mainThreadHandler.post(PairedRunnable(application, 10, callbacks))
                                    }
                                    // Returning here skips the fallback recreate(), so the
                                    // activity is recreated only once.
                                    return
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    activity.recreate()
                }
            }

            1 -> {
                val w = target as TextChangeWatcher
                w.textView.removeTextChangedListener(w)
            }

            2 -> {
                val listener = target as TimedLocationListener
                // The timeout task is cleared before the callback, so during onLocationChanged the
                // listener sees no pending timeout; a null Location is delivered.
                listener.timeoutTask = null
                listener.onLocationChanged(null as Location?)
            }

            3 -> android.support.v4.media.session.a_2.x(target as MyGameDetailsActivity).requestLayout()
            4 -> (target as CarouselLayoutManager).requestLayout()

            5 -> {
                // A null target is allowed and does nothing; cancel(null) passes no cause.
                val job = target as CancellableJob?
                job?.cancel(null)
            }

            6 -> {
                val f = target as SearchPlaceFragment
                ToastHelper.getSearchInput(f).requestFocus()
                val inputMethodManager =
                    f.requireActivity().getSystemService("input_method") as InputMethodManager
                inputMethodManager.toggleSoftInput(1, 2)
            }

            7 -> {
                val f = target as TeamSearchFragment
                (f.context?.getSystemService("input_method") as? InputMethodManager)?.showSoftInput(
                    f.binding.searchInput as AppCompatEditText,
                    1
                )
            }

            8 -> {
                val scheduler = target as WorkScheduler
                // The scheduler is wrapped in an EventDispatcher of kind 17 and handed to its own
                // serial executor, not run on this thread.
                val dispatcher = EventDispatcher(17, scheduler)
                (scheduler.executor as SerialExecutor).execute(dispatcher)
            }

            9 -> {
                val view = target as View
                val inputMethodManager =
                    ColorResolver.getSystemService(
                        view.context,
                        InputMethodManager::class.java
                    ) as InputMethodManager
                inputMethodManager.showSoftInput(view, 1)
            }

            10 -> {
                val preferenceQueue = target as PreferenceQueue
                // The queue's monitor is held for the whole iteration and commit, so the stored
                // string matches one consistent queue state.
                synchronized(preferenceQueue.queue as ArrayDeque<*>) {
                    val editor = (preferenceQueue.preferences as SharedPreferences).edit()
                    val key = preferenceQueue.key as String
                    val builder = StringBuilder()
                    // Every entry is followed by the separator, including the last, e.g. ["a",
                    // "b"] with "," stores "a,b,".
                    for (s in preferenceQueue.queue as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(preferenceQueue.separator as String)
                    }
                    // commit() writes synchronously while the lock is still held.
                    editor.putString(key, builder.toString()).commit()
                }
            }

            11 -> {
                val request = target as ServiceIntentRequest
                Log.w (
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing."
                )
                // After the warning, the request's completion is given a null result.
                request.completion.setResult(null)
            }

            12 -> {
                val tracker = target as SettlingTracker
                // The flag is cleared first, so the tracker can post a new settle step during this
                // run.
                tracker.settlingPosted = false
                val sideSheet = tracker.behavior as SideSheetBehavior<*>
                val bDragHelper = tracker.dragHelper

                // While the drag helper keeps settling, another step is scheduled via
                // continueSettlingToState; otherwise a sheet in state 2 is set directly to the
                // target state.
                if (bDragHelper != null && bDragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (sideSheet.state == 2) {
                    sideSheet.setState(tracker.targetState)
                }
            }

            13 -> {
                (target as ComponentActivity).invalidateMenu()
            }

            14 -> {
                val drawnExecutor = target as androidx.activity.j_2
                val runnable = drawnExecutor.p
                if (runnable != null) {
                    runnable.run()
                    // Clearing happens after run() returns, so if run() throws the reference stays
                    // set.
                    drawnExecutor.p = null
                }
            }

            15 -> {
                val activityTask = target as androidx.activity.FullyDrawnReporter
                activityTask.fullyDrawnReported()
            }

            16 -> {
                loadEmojiFonts()
            }

            17 -> {
                val lifecycleOwner = target as androidx.lifecycle.H_2
                val i = lifecycleOwner.p
                val registry = lifecycleOwner.t
                // The pause check runs before the stop check, and q may be set by the first, so
                // with both p and o at 0 one run dispatches ON_PAUSE and then ON_STOP.
                if (i == 0) {
                    lifecycleOwner.q = true
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.o == 0 && lifecycleOwner.q) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    lifecycleOwner.r = true
                }
            }

            18 -> {
                val timePickerController = target as com.google.android.material.timepicker.e_2
                timePickerController.f()
            }

            19 -> {
                val backgroundDownloadInitializer = target as BackgroundDownloadInitializer
                BackgroundDownloadJob.a(backgroundDownloadInitializer)
            }

            20 -> {
                (target as ClearTextIconDelegate).animateIcon(true)
            }

            21 -> {
                val explorationTarget = target as ExplorationTarget
                // Popup visibility is read once and used for both the icon and the stored flag, so
                // the two cannot disagree.
                val isShowing = explorationTarget.autoCompleteView.isPopupShowing
                explorationTarget.updateIconState(isShowing)
                explorationTarget.popupShowing = isShowing
            }

            22 -> {
                (target as TextInputLayout).editText?.requestLayout()
            }
            23 -> {
                val dialogHost = target as DialogHost
                // The cap is 60% of the screen height, e.g. 2000 px gives 1200; a 1500 px list is
                // cut to 1200 and overscroll is shown only when its content scrolls.
                val maxListHeight = (dialogHost.resources.displayMetrics.heightPixels * 0.6).toInt()
                if (ExceptionLogger.contentList(dialogHost).height > maxListHeight) {
                    val list = ExceptionLogger.contentList(dialogHost)
                    val layoutParams = ExceptionLogger.contentList(dialogHost).layoutParams
                    layoutParams.height = maxListHeight
                    list.layoutParams = layoutParams
                    ExceptionLogger.contentList(dialogHost).overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                }
            }

            24 -> {
                val f = target as SearchAddressFragment
                ExceptionLogger.findEditText(f).requestFocus()
                val inputMethodManager =
                    f.requireActivity().getSystemService("input_method") as InputMethodManager
                inputMethodManager.toggleSoftInput(1, 2)
            }
            25 -> (target as PlaygroundsFragment).updateMapControlsPosition()
            else -> {
                val crashHandler = target as CustomKeysStore
                (crashHandler.pendingWrite as AtomicReference<Any?>).set(null)
                val crashInfo = synchronized(crashHandler) {
                    val atomicMarkableReference = crashHandler.keysRef as AtomicMarkableReference<KeysMap>
                    // Keys are written only when the reference is marked. The snapshot is copied
                    // under the map's own lock, then the mark is cleared, so a second run without
                    // a new mark writes nothing.
                    if (atomicMarkableReference.isMarked) {
                        val crashInfo = atomicMarkableReference.reference as KeysMap
                        synchronized(crashInfo) { Collections.unmodifiableMap(HashMap(crashInfo.entries)) }
                            .also {
                                val atomicMarkableReference2 = crashHandler.keysRef as AtomicMarkableReference<KeysMap>
                                atomicMarkableReference2.set(atomicMarkableReference2.reference as KeysMap, false)
                            }
                    } else {
                        null
                    }
                }

                // The write happens outside the crashHandler lock, using the unmodifiable copy,
                // not the live map.
                if (crashInfo != null) {
                    val crashContext = crashHandler.context as CrashContext
                    val metadataStore = crashContext.second as MetadataStore
                    metadataStore.writeKeys(crashContext.first as String, crashInfo, crashHandler.isInternal)
                }
            }
        }

    }

    private fun loadEmojiFonts() {
        val emojiCompat = target as androidx.emoji2.text.o
        val lock = emojiCompat.r
        synchronized(lock) {
            // With that field null, nothing is loaded and neither callback runs.
            if (emojiCompat.v == null) return
        }
        try {
            val fetchFonts = emojiCompat.c()
            val resultCode = fetchFonts.resultCode
            if (resultCode == 2) {
                synchronized(emojiCompat.r) {
                }
            }
            // Any non-zero result code throws here and is routed to onFailed by the catch below.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadataRepo = try {
                // Two nested trace sections are opened; each finally ends exactly one, so they
                // stay balanced even when building the typeface or the repo throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = emojiCompat.o
                val buildTypeface = TypefaceFactory.impl.createFromFontInfo(
                    context,
                    arrayOf(fetchFonts),
                    0
                )
                val byteBuffer = TypefaceCompatUtil.mmap(emojiCompat.o, null, fetchFonts.uri)
                // A missing font file buffer or typeface is turned into an exception, which is
                // also reported through onFailed.
                if (byteBuffer == null || buildTypeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo.create(buildTypeface, byteBuffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // Both success and failure callbacks run under the same monitor as the early check,
            // and b() is called on both paths after the callback.
            synchronized(emojiCompat.r) {
                val metadataRepoLoaderCallback = emojiCompat.v
                metadataRepoLoaderCallback?.onLoaded(metadataRepo)
            }
            emojiCompat.b()
        } catch (t: Throwable) {
            synchronized(emojiCompat.r) {
                val metadataRepoLoaderCallback = emojiCompat.v
                metadataRepoLoaderCallback?.onFailed(t)
            }
            emojiCompat.b()
        }
    }
}
