/*
 * Adapts one wrapped object, held in target, to several interfaces, and each method casts target
 * to the type it needs, so only the methods that match the object passed to a constructor can be
 * called without a ClassCastException. The secondary constructors pick or build that object: a
 * collection chosen by a number code, a URL built from a dialog action, a ContentInfo builder made
 * from clip data, an upload service or a repository. Its largest piece, f, finishes an upload: it
 * deletes the sent queue rows or records retry times. Other members handle layout offsets, parcel
 * reads, keyset key ids, splash themes, pin length and folder walks.
 */
package app.tasks2

import app.coroutines.g3_2
import app.tasks2.p0_2
import app.tasks2.s0_2
import android.content.ClipData
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import ld.c3_2
import pro.obnedor.storage.R

open class DelegateHolder(
    @JvmField var target: Any?
) : f.b_2, b0.b_2, b8.d1_2, d6.d_2, m.d1_2, k4.c_2, ld.l0_2, m.s0_2 {

    constructor(upload: c3_2, name: String) : this(upload)

    constructor(repository: gp.b_2) : this(repository as Any)

    /**
     * Codes 8 and 11 give an empty HashSet and ArrayList, 15 a g1.e_2 over a 16-slot array, 21 an
     * ld.k0_2, and any other code ch.c_2(19).
     */
    constructor(kind: Int) : this(
        when (kind) {
            8 -> HashSet<Any?>()
            11 -> ArrayList<Any?>()
            15 -> g1.e_2(arrayOfNulls<i0.l_2>(16))

            21 -> ld.k0_2(nj.d_2.i)
            else -> ch.c_2(19)
        }
    )

    /**
     * A null bundle becomes an empty one. An action found among the a values of ib.y_2 is built
     * against the fixed host string, and any other action against ib.i0_2.p() with ta.s_2.d() put
     * before /dialog.
     */
    constructor(action: String, bundle: Bundle?) : this({
        val params = bundle ?: Bundle()
        val actions = ib.y_2.values().map { it.a }
        if (action in actions) {
            ib.i0_2.a(
                String.format("%s", "fb.gg"),
                "/dialog/$action",
                params
            )
        } else {
            ib.i0_2.a(
                ib.i0_2.p(),
                "${ta.s_2.d()}/dialog/$action",
                params
            )
        }
    }())

    constructor(data: ClipData, source: Int) : this(
        a3.a_2.e(data, source)
    )

    constructor() : this(null)

    override suspend fun a(
        scope: g3_2,
        value: Float,
        velocity: Float,
        onFrame: pi.c_2,
    ) = b0.k_2.a(
        scope,
        value,
        w.d_2.b(0f, velocity, 28),
        target as w.u_2,
        onFrame
    )

    override fun b(view: View): Int {
        val layoutParams = view.layoutParams as b8.i0_2
        // The top edge less the decoration inset and the top margin. For example, top 100, inset 8
        // and margin 4 give 88.
        return view.top - (view.layoutParams as b8.i0_2).b.top - layoutParams.topMargin
    }

    override fun build(): k4.f_2 = k4.f_2(na.c_2((target as ContentInfo.Builder).build()))

    override fun c(o: Any?) {
        val result = o as f.a_2
        val fragmentManager = target as s0_2
        // pollFirst removes the oldest pending launch before the fragment lookup, so an entry
        // whose fragment is gone is still used up.
        val launched = fragmentManager.C.pollFirst() as p0_2?
        if (launched == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = launched.a
        val requestCode = launched.b
        val fragment = fragmentManager.c.c(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        // Passes the saved request code and the two fields of the result to the fragment that
        // started the sender.
        fragment.v(requestCode, result.a, result.b)
    }

    override fun d(uri: Uri?) {
        a3.a_2.v(target as ContentInfo.Builder, uri)
    }

    override fun e(flags: Int) {
        a3.a_2.u(target as ContentInfo.Builder, flags)
    }

    override fun f(
        name: String?,
        responseCode: Int,
        error: Throwable?,
        response: ByteArray?,
        headers: Map<String?, List<String?>?>?,
    ) {
        // The finally block always clears t and calls B(), whether the response succeeded, failed
        // or threw.
        val service = target as c3_2
        service.f().L()
        service.g()
        try {
            // A null response counts as zero bytes, so the success log reports size 0.
            val bytes = response ?: ByteArray(0)
            // The pending row ids are taken and x is cleared first, so a later upload cannot reuse
            // the same list.
            val rowIds = service.x
            tc.y_2.i(rowIds)
            service.x = null
            // Only 200 or 204 with no error counts as success. Any other code, or any error, goes
            // to the retry path below.
            if ((responseCode == 200 || responseCode == 204) && error == null) {
                try {
                    val uploadTime = service.i.h
                    service.a()
                    uploadTime.h(System.currentTimeMillis())
                    // Success stores the current time and resets the other timer to 0.
                    service.i.i.h(0L)
                    service.D()
                    service.d().o.d("Successful upload. Got network response. code, size", responseCode, bytes.size)
                    val store = service.c
                    c3_2.I(store)
                    // The row deletes run between p0() and q0(). q0() runs in finally, and Q() is
                    // reached only after every row has been handled.
                    store.p0()
                    try {
                        for (element in rowIds) {
                            val rowId = element as Long
                            try {
                                val queue = service.c
                                c3_2.I(queue)
                                queue.L()
                                queue.M()
                                val database: SQLiteDatabase = queue.d0()
                                val args = arrayOf<String?>(rowId.toString())
                                try {
                                    // Each id must delete exactly one row. Zero rows, for an id
                                    // already gone, is logged and thrown like a database error.
                                    if (database.delete("queue", "rowid=?", args) != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (e2: SQLiteException) {
                                    val log = (queue.b as ld.b1_2).i
                                    ld.b1_2.k(log)
                                    log.g.c(e2, "Failed to delete a bundle in a queue table")
                                    throw e2
                                }
                            } catch (e2: SQLiteException) {
                                val y = service.y
                                // A failed delete is tolerated only for ids listed in y. Any other
                                // failure ends the loop and reaches the outer handler.
                                if (y == null || !y.contains(rowId)) {
                                    throw e2
                                }
                            }
                        }
                        val committed = service.c
                        c3_2.I(committed)
                        committed.Q()
                    } finally {
                        val ended = service.c
                        c3_2.I(ended)
                        ended.q0()
                    }
                    service.y = null
                    val network = service.b
                    c3_2.I(network)
                    // If a0() and F() both hold, u() runs at once. Otherwise z is reset to -1 and
                    // D() is called.
                    if (network.a0() && service.F()) {
                        service.u()
                    } else {
                        service.z = -1L
                        service.D()
                    }
                    service.o = 0L
                    return
                } catch (e2: SQLiteException) {
                    service.d()
                        .g.c(e2, "Database error while trying to delete uploaded bundles")
                    service.a()
                    // Records the current elapsed-realtime clock in o. The success path resets it
                    // to 0.
                    service.o = SystemClock.elapsedRealtime()
                    service.d().o.c(service.o, "Disable upload, time")
                    return
                }
            }
            service.d().o.d("Network upload failed. Will retry later. code, error", responseCode, error)
            val retryTime = service.i.i
            service.a()
            retryTime.h(System.currentTimeMillis())
            // 503 and 429 also store the current time in the g timer, on top of the i timer set
            // for every failure.
            if (responseCode == 503 || responseCode == 429) {
                val backoffTime = service.i.g
                service.a()
                backoffTime.h(System.currentTimeMillis())
            }
            val pending = service.c
            c3_2.I(pending)
            // The unsent row ids go back to the store through r0.
            pending.r0(rowIds)
            service.D()
        } finally {
            service.t = false
            service.B()
        }
    }

    override fun g(): Int = (target as b8.h0_2).B()

    override fun h(state: Int) {
    }

    override fun i(): Int {
        val manager = target as b8.h0_2
        return manager.n - manager.y()
    }

    override fun j(position: Int) {
    }

    override fun k(index: Int): View? = (target as b8.h0_2).t(index)

    override fun l(view: View): Int {
        val layoutParams = view.layoutParams as b8.i0_2
        // The bottom edge plus the decoration inset and the bottom margin, which mirrors b.
        return view.bottom + (view.layoutParams as b8.i0_2).b.bottom + layoutParams.bottomMargin
    }

    override fun m(position: Int, offset: Float) {
    }

    fun applyTrimPaths(path: Path) {
        val contents = target as ArrayList<*>
        // Walks the list from last to first. Null entries and entries whose a flag is set are
        // skipped.
        for (i in contents.size - 1 downTo 0) {
            val trim = contents[i] as fa.s_2?
            if (trim != null && !trim.a) {
                // Start and end are divided by 100 and the offset by 360. For example, 25, 75 and
                // 90 give 0.25, 0.75 and 0.25.
                qa.f_2.a(path, trim.d.h() / 100.0f, trim.e.h() / 100.0f, trim.f.h() / 360.0f)
            }
        }
    }

    fun readPackedLong(): Long {
        val readLong = (target as Parcel).readLong()
        // Only the low six bits are checked. Values below 16 return unchanged. Otherwise those
        // bits are raised by one, so 0x50 (low 16) becomes 0x51.
        val low = 0x3fL and readLong
        if (low < 16L) {
            return readLong
        }
        return readLong and 0x3fL.inv() or (low + 1L)
    }

    fun readTextUnit(): Long {
        val parcel = target as Parcel
        val readByte = parcel.readByte()
        // A byte of 1 maps to 1 shl 32 and 2 to 2 shl 32. Any other byte maps to 0, which returns
        // q3.o_2.c without reading the float.
        val type = if (readByte == 1.toByte()) {
            4294967296L
        } else if (readByte == 2.toByte()) {
            8589934592L
        } else {
            0L
        }
        if (q3.p_2.a(type, 0L)) {
            return q3.o_2.c
        }
        return g9.f_2.Q(type, parcel.readFloat())
    }

    @Synchronized
    fun getKeysetHandle(): pf.d_2 {
        val keyset = (target as le.s0_2).a() as le.v0_2
        // A keyset with no keys is rejected before a handle is made.
        if (keyset.p() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return pf.d_2(keyset, 10)
    }

    fun applySplashScreenTheme() {
        val value = TypedValue()
        val theme = (target as kr.i_2).theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        // The drawable is loaded only when the icon attribute resolves. The same TypedValue is
        // reused by each resolve and then by applyPostSplashTheme.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        applyPostSplashTheme(theme, value)
    }

    override fun setExtras(bundle: Bundle?) {
        a3.a_2.w(target as ContentInfo.Builder, bundle)
    }

    fun getPinLength(): Int {
        val prefs = (target as gp.b_2).b.a
        // The pin is read from shared preferences only once, while the cached field is null, and
        // then kept in prefs.b.
        var pin = prefs.b
        if (pin == null) {
            pin = prefs.k.getString("pincode", null)
            prefs.b = pin
        }
        var length = 6
        if (!pin.isNullOrEmpty()) {
            // the stored pin is a bracketed, comma separated list
            val digits = pin.substring(1, pin.length - 1)
            length = digits.split(",").size
        }
        return length
    }

    suspend fun processFilesInFolder(parentId: String) {
        val entries = (target as xn.u_2).e() as List<*>
        // Collects every file below parentId, nested folders included, then passes only their ids
        // to uo.e_2 on dao.a.
        val files = collectFiles(parentId, entries)
        val dao = target as xn.u_2
        val ids = files.map { it.a }
        aj.c0_2.J(dao.a, uo.e_2(dao, ids, null, 11))
    }

    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        // A linear scan of the current keys, looking for any key whose r() equals keyId.
        for (key in Collections.unmodifiableList(((target as le.s0_2).b as le.v0_2).q())) {
            if ((key as le.u0_2).r() == keyId) {
                return true
            }
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    fun newKey(template: le.q0_2): le.u0_2 {
        synchronized(this) {
            val keyData = ee.k_2.d(template)
            var keyId: Int
            synchronized(this) {
                keyId = newKeyId()
                // Draws new ids until one is not already in the keyset, so the new key's id is
                // unique within it.
                while (hasKeyId(keyId)) {
                    keyId = newKeyId()
                }
            }
            val prefix = template.q()
            // UNKNOWN_PREFIX is replaced by TINK. Every other prefix is kept.
            val outputPrefix = if (prefix == le.g1_2.UNKNOWN_PREFIX) le.g1_2.TINK else prefix
            val builder = le.u0_2.v()
            // builder.i() is called before each setter, and each setter then writes into
            // builder.b.
            builder.i()
            le.u0_2.m(builder.b as le.u0_2, keyData)
            builder.i()
            le.u0_2.p(builder.b as le.u0_2, keyId)
            builder.i()
            le.u0_2.o(builder.b as le.u0_2)
            builder.i()
            le.u0_2.n(builder.b as le.u0_2, outputPrefix)
            return builder.a() as le.u0_2
        }
    }

    fun removeChildAt(index: Int) {
        val recyclerView: ViewGroup = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            // A child that exists goes through RecyclerView.F and loses its animation before
            // removal. removeViewAt still runs for a null child.
            RecyclerView.F(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        // The theme is changed only when the attribute resolves to a nonzero resource id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (target as kr.i_2).setTheme(resourceId)
            }
        }
    }

    companion object {
        // Files directly under the parent come first, then the files of each subfolder.
        @JvmStatic
        fun collectFiles(parentId: String?, entries: List<*>): ArrayList<lm.f_2> {
            val result = ArrayList<lm.f_2>()
            val children = ArrayList<lm.f_2>()
            for (entry in entries) {
                val file = entry as lm.f_2
                // Only direct children of parentId are matched here. Deeper levels come from the
                // recursive call for each folder.
                if (file.b == parentId) {
                    children.add(file)
                }
            }
            // Files keep their order in entries. For example, parent P with file A and folder F
            // holding file B gives [A, B].
            result.addAll(children.filter { !it.h.isFolder() })
            val folders = children.filter { it.h.isFolder() }
            for (folder in folders) {
                result.addAll(collectFiles(folder.a, entries))
            }
            return result
        }

        // Random positive id; zero is drawn again.
        @JvmStatic
        fun newKeyId(): Int {
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var id = 0
            while (id == 0) {
                random.nextBytes(bytes)
                // The top byte is masked to seven bits, so the id is never negative. With the zero
                // check, it falls between 1 and Int.MAX_VALUE.
                id = (bytes[0].toInt() and 0x7f) shl 24 or
                    ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or
                    (bytes[3].toInt() and 0xff)
            }
            return id
        }
    }
}
