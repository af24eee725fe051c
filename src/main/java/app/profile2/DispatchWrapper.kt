/*
 * One class stands in for many small callbacks and adapters: `kind` picks a behaviour and `target`
 * holds the object that behaviour works on, cast to the type each method expects. Each method
 * trusts the caller to have built the instance with a matching `kind` and `target`; a mismatched
 * pair fails with a ClassCastException at the cast. The constructors set both fields. Some methods
 * pair up across calls: `c` posts delayed menu actions that `l` cancels, and `i` is the byte
 * reader behind `n`.
 */
package app.profile2

import B2.i_2
import Z5.B_2
import a1.j_2
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import widgets.ActionMenuView
import widgets.Toolbar
import androidx.lifecycle.N_2
import androidx.lifecycle.U_2
import androidx.lifecycle.X_2
import androidx.profileinstaller.ProfileInstallReceiver
import com.skydoves.powerspinner.PowerSpinnerView
import d2.n_2
import f.J
import g1.q_2
import g1.r_2
import g1.w_2
import g1.z_2
import h6.D_2
import j1.m_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import k.E_2
import k.k_2
import k.o
import k.x_2
import l.P0_2
import l.T0_2
import l.T_2
import l.l_2
import l.z0_2
import app.place.AutocompleteHolder
import app.supply.Supplier
import r0.F_2
import ru.pelrafen.data.model.local.AutocompleteAddressModel
import ru.pelrafen.ui.main.favorites.FavoritesPresenter
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapPresenter
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment

class DispatchWrapper : r_2, a1.b_2, n_2, X_2, m_2, z0_2, M4.a_2, x_2, k_2, T_2, p0.d_2, q4.c_2, q4.d_2, q4.e_2,
    b7.b_2, Supplier {
    /**
     * Selects the branch taken by `accept`, `f`, `onDismiss` and the `overloadMarker` constructor;
     * several constructors fix it themselves.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped; every method casts it to the single type it needs.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets kind 8, whose `target` array of initializers is scanned by `j`.
     */
    constructor(initializers: Array<i0.d_2>) {
        this.kind = 8
        this.target = initializers
    }

    /**
     * The byte value is never read; only `kind` chooses which object is placed in `target`.
     */
    constructor(kind: Int, overloadMarker: Byte) {
        this.kind = kind
        when (kind) {
            3 -> this.target = g1.n_2(500L)
            6 -> this.target = DispatchWrapper(3, 0.toByte())
            7 -> this.target = l6.n_2(k6.c_2.h_2, TimeUnit.MINUTES)
            17 -> this.target = LinkedHashSet<D_2>()
            // Kind 20 leaves `target` null, so any method that casts it to a non-null type fails.
            20 -> {}
            else -> this.target = z_2(7)
        }
    }

    /**
     * Zero core threads, no maximum and a SynchronousQueue, so each task either goes straight to
     * an idle thread or starts a new one; idle threads end after 60 seconds.
     */
    constructor(threadFactory: M0.c_2) {
        this.kind = 12
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * Every table starts at version 0, and the array index is the table id used by
     * `bumpTableVersions`.
     */
    constructor(tableCount: Int) {
        this.kind = 26
        this.target = B_2(IntArray(tableCount))
    }

    /**
     * An empty set returns before any read, so nothing is swapped. Each pass rebuilds from a fresh
     * snapshot so increments land on the latest values; ids outside the array are ignored.
     * Example: versions [0,2,5] and ids {1} give [0,3,5].
     */
    fun bumpTableVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) {
            return
        }
        // retry until the versions are swapped in without a concurrent change
        do {
            val flow = target as B_2
            var current: Any? = flow.g()
            val versions: IntArray = current as IntArray
            val updated = IntArray(versions.size)
            for (i in versions.indices) {
                updated[i] = if (tableIds.contains(i)) versions[i] + 1 else versions[i]
            }
            if (current == null) {
                current = a6.c_2.b
            }
        } while (!flow.i(current, updated))
    }

    /**
     * Kind 13 ignores the event and reloads favorites; every other kind expects an
     * AutocompleteHolder and hands its address to the presenter, then to its view.
     */
    override fun accept(event: Any) {
        when (kind) {
            13 -> (this.target as FavoritesPresenter).getFavorites()
            else -> {
                val holder = event as AutocompleteHolder
                val presenter = this.target as AddPlaygroundMapPresenter
                val address: AutocompleteAddressModel = holder.address
                presenter.setSelectedAddress(address)
                presenter.view.afterSearchAddress(address)
            }
        }
    }

    /**
     * Forwards the close to the presenter's callback `s` whenever one is set, after first handling
     * an E_2 menu.
     */
    override fun b(menuBuilder: k.m_2, closeAll: Boolean) {
        if (menuBuilder is E_2) {
            menuBuilder.N.k().c(false)
        }
        val callback = (this.target as l_2).s
        callback?.b(menuBuilder, closeAll)
    }

    /**
     * Pending work on the popup's handler is cleared, then a hover action for the matching entry
     * and the entry after it is posted 200 ms later. The menu is the message token, so `l` can
     * cancel just that action.
     */
    override fun c(menuBuilder: k.m_2, menuItemImpl: o?) {
        val popup = this.target as k.g
        val handler: Handler = popup.t
        handler.removeCallbacksAndMessages(null)
        val infos = popup.v
        val size: Int = infos.size
        var index = 0
        // Linear search over `popup.v` by identity; -1 means the menu is not one of its entries.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menuBuilder === (infos[index] as k.f_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The action receives the following entry, or null when the match is the last one.
        index++
        val next: k.f_2? = if (index < infos.size) infos[index] as k.f_2 else null
        val hoverAction = k.e_2(this, next, menuItemImpl, menuBuilder, 0)
        val uptimeMillis: Long = SystemClock.uptimeMillis() + 200L
        popup.t.postAtTime(hoverAction, menuBuilder, uptimeMillis)
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with `data` cast to the Throwable to attach; other
     * codes log at debug level. An unknown code logs an empty message but is still stored as the
     * result code.
     */
    override fun d(code: Int, data: Serializable?) {
        val s = when (code) {
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            2 -> "RESULT_ALREADY_INSTALLED"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            4 -> "RESULT_NOT_WRITABLE"
            1 -> "RESULT_INSTALL_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 7 || code == 8 || code == 6) {
            Log.e("ProfileInstaller", s, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (this.target as ProfileInstallReceiver).resultCode = code
    }

    /**
     * A negative count returns 0. When `skip` makes no progress, a single `read` both tests for
     * end of stream and consumes one byte. Example: count 10 with 4 bytes left returns 4.
     */
    override fun e(count: Long): Long {
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0) {
            val inputStream = this.target as InputStream
            val skip = inputStream.skip(remaining)
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break
                }
                remaining--
            } else {
                remaining -= skip
            }
        }
        return count - remaining
    }

    /**
     * The factory argument is not used; kind 2 wraps the z_2 target and every other kind wraps a
     * nested DispatchWrapper target.
     */
    override fun f(factory: w_2): q_2 {
        return when (kind) {
            2 -> g1.c_2(1, this.target as z_2)
            else -> h1.a_2(this.target as DispatchWrapper)
        }
    }

    override fun h(value: Int) {}

    /**
     * Returns one unsigned byte, 0 to 255; end of stream throws j1.l_2 and does not return -1.
     */
    override fun i(): Short {
        val read: Int = (this.target as InputStream).read()
        if (read == -1) {
            throw j1.l_2()
        }
        return read.toShort()
    }

    /**
     * The view model always comes from `N_2.p.i(extras)`; the initializers only decide whether the
     * class is allowed. With no matching entry it throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(modelClass: Class<*>, extras: i0.c_2): U_2 {
        val initializers = this.target as Array<i0.d_2>
        var viewModel: U_2? = null
        for (initializer in initializers) {
            if (initializer.a == modelClass) {
                viewModel = N_2.p.i(extras) as U_2
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
        }
        return viewModel
    }

    override fun k(previousIndex: Int, text: CharSequence, index: Int, item: Any?) {
        (this.target as q5.r_2).l(previousIndex, text, index, item)
    }

    /**
     * Cancels the delayed action that `c` posted with this menu as its token.
     */
    override fun l(menuBuilder: k.m_2, menuItemImpl: o?) {
        (this.target as k.g).t.removeCallbacksAndMessages(menuBuilder)
    }

    /**
     * The presenter's own root menu `q` is refused. For any other menu, the sub-menu's `O.o` value
     * is stored in `presenter.M` before the callback is asked, and the result is false when no
     * callback is set.
     */
    override fun m(subMenuBuilder: k.m_2): Boolean {
        val presenter = this.target as l_2
        if (subMenuBuilder === presenter.q) {
            return false
        }
        presenter.M = (subMenuBuilder as E_2).O.o
        val callback = presenter.s
        return callback?.m(subMenuBuilder) ?: false
    }

    /**
     * Kotlin evaluates left to right, so the first byte is the high one: bytes 0x01, 0x02 give
     * 258.
     */
    override fun n(): Int {
        return i().toInt() shl 8 or i().toInt()
    }

    override fun o() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onDismiss() {
        when (kind) {
            21 -> {
                // the library's dismiss() ignores dismissals within the spinner's debounce window
                (this.target as PowerSpinnerView).dismiss()
            }
            else -> (this.target as q5.a_2).a()
        }
    }

    /**
     * The toolbar's `U` gets the first chance at the item; if it does not take it, the item goes
     * to the activity-side `onMenuItemSelected` with feature id 0. A missing listener at either
     * level yields false.
     */
    override fun p(menuBuilder: k.m_2, menuItem: MenuItem): Boolean {
        val listener: l.o? = (this.target as ActionMenuView).O
        return if (listener != null) {
            val toolbar: Toolbar = (listener as P0_2).o
            if (toolbar.U.a(menuItem)) {
                true
            } else {
                val toolbarListener: T0_2? = toolbar.W
                if (toolbarListener != null) {
                    (toolbarListener as J).o.b.o.onMenuItemSelected(0, menuItem)
                } else {
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Loops because a single `read` may return fewer bytes than asked; `buffer` must hold at least
     * `length` bytes. End of stream throws only when nothing was read. Example: length 8 with 5
     * bytes left returns 5.
     */
    override fun q(length: Int, buffer: ByteArray): Int {
        var offset = 0
        var read = 0
        while (offset < length) {
            read = (this.target as InputStream).read(buffer, offset, length - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        if (offset == 0 && read == -1) {
            throw j1.l_2()
        }
        return offset
    }

    override fun r(value: Int) {}

    /**
     * Does nothing when the fragment has no media picker set.
     */
    override fun onCameraSelected() {
        val fragment = this.target as SetupPlaygroundFragment
        val callback = fragment.mediaPicker
        if (callback != null) {
            callback.launchCamera(fragment)
        }
    }

    override fun onGallerySelected() {
        val fragment = this.target as SetupPlaygroundFragment
        val callback = fragment.mediaPicker
        if (callback != null) {
            callback.launchGallery(fragment)
        }
    }

    override fun u(value: Int, scale: Float) {}

    /**
     * The parcel holds the interface token, a 0/1 presence flag and, when present, the request. It
     * is sent as transaction 1 with flag 1 (IBinder.FLAG_ONEWAY), so no reply parcel is passed.
     */
    override fun v(client: Any, completion: Any) {
        val apiClient: e2.f_2 = client as g2.d_2
        val taskCompletion = completion as i_2
        val service: com.google.android.gms.internal.measurement.E_2 = apiClient.u() as g2.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        o2.a_2.a
        val request = this.target as e2.o?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // The parcel is recycled in `finally` even if `transact` throws; in that case the
            // exception skips the completion below.
            service.e.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // Completion reports success with no result value.
        taskCompletion.a(null)
    }

    /**
     * Nothing happens when the menu view has no callback set.
     */
    override fun w(menuBuilder: k.m_2) {
        val callback = (this.target as ActionMenuView).J
        if (callback != null) {
            callback.w(menuBuilder)
        }
    }

    /**
     * Copies `data` into `file` through a 64 KiB buffer borrowed from the array pool. Returns true
     * only when all bytes were written and the stream closed without error; an IOException is
     * logged at debug level (3) and yields false.
     */
    override fun x(data: Any, file: File, options: j_2): Boolean {
        val input = data as InputStream
        val arrayPool = this.target as d1.f_2
        val buffer = arrayPool.c(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var stream: OutputStream? = null
        try {
            stream = FileOutputStream(file)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                stream.write(buffer, 0, read)
            }
            stream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (closeError: IOException) {
                }
            }
            arrayPool.h(buffer)
        }
        return success
    }

    /**
     * Return type Nothing: the call never returns normally, it only ends by throwing or by
     * cancellation.
     */
    suspend fun collectFlow(collector: F_2): Nothing {
        (this.target as B_2).a(collector)
    }

    /**
     * Synchronized on this instance, so removals from the kind-17 set are serialized with other
     * synchronized calls on it.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: D_2) {
        (this.target as LinkedHashSet<D_2>).remove(route)
    }
}
