/*
 * Holds one of many unrelated roles in a single object: an Int kind plus three untyped slots,
 * where each constructor fills the slots for one role and each method casts them back to the types
 * that role expects. A method called on a holder built by a different constructor fails with
 * ClassCastException or NullPointerException. The kind 5 methods keep a RecyclerView's children,
 * an r4_2 bucket and a hidden-view list in step, so adds, detaches and hides must go through this
 * holder. Other roles build and schedule transport events, read and write work tags, cache
 * locales, fetch push ids, and turn a chain of edges into sized nodes that select a version.
 */
package app.core

import app.coroutines.k4_2
import app.coroutines.r4_2
import app.flow.h2_2
import app.ui.dispatch.c0_2
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.location.LocationManager
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Handler
import android.os.LocaleList
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import api.PushApiProvider
import b8.b1_2
import coroutines.flow.z_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import download.DownloadListener
import e1.y1_2
import app.transfer3.FileManager
import files.FileManagerImpl
import app.transfer3.FileRepository
import files.FileRepositoryImpl
import g5.p0_2
import app.core.b_2
import app.core.h_2
import app.core.w_2
import i.e0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.Signature
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.Adler32
import javax.crypto.Cipher
import javax.crypto.Mac
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import links.SharedLinksApi
import model.FileInfo
import prefs.AppPreference
import pro.obnedor.feature_push_notification.data.retrofit.model.GetIdRequestDto
import provider.ContextProvider
import push.PushStorage
import sharing.SharedLinksService
import t.g0_2
import token.TokenListener

/**
 * The role is fixed at construction by kind, and toString only special-cases kinds 5 and 14.
 */
@Suppress("UNCHECKED_CAST")
class DispatchHolder : b0.l_2 {

    /**
     * Set by every constructor, either from an argument or as a constant chosen by that
     * constructor.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of first, second and third depends entirely on kind, and several methods replace
     * them after construction.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Sets only kind and leaves all three slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Needs the kind 3 layout: first is the transport context, second the encoding and third the
     * transport. It copies the backend name and extras into a new context with DEFAULT priority,
     * serializes event.a into bytes, wraps them with the encoding, and hands the built event to
     * the scheduler's executor. It returns without waiting for that work to finish.
     */
    fun send(event: xb.a_2) {
        val callback = a2.d_2(11)
        val transport = third as ac.v_2
        val transportContext = first as ac.i_2
        val encoding = second as xb.c_2
        val scheduler = transport.c
        // A context with no backend name is rejected here, before any event is built or queued.
        val backendName = transportContext.a ?: throw NullPointerException("Null backendName")
        val extras = transportContext.b
        val priority = xb.d_2.DEFAULT
        val eventContext = ac.i_2(backendName, extras, priority)
        val builder = a6.o_2()
        builder.f = HashMap<Any?, Any?>()
        builder.d = transport.a.f()
        builder.e = transport.b.f()
        builder.a = "FCM_CLIENT_EVENT_LOGGING"
        val payload = event.a
        val encoder = nf.p_2.a
        val stream = ByteArrayOutputStream()
        try {
            encoder.encode(payload, stream)
        } catch (e: IOException) {
        }
        val bytes = stream.toByteArray()
        builder.c = ac.m_2(encoding, bytes)
        builder.b = null
        val eventInternal = builder.d()
        val defaultScheduler = scheduler as fc.b_2
        defaultScheduler.b.execute(fc.a_2(defaultScheduler, eventContext, callback, eventInternal))
    }

    /**
     * This setter, the three below it, getCallback and getDuration all read or write fields of the
     * b2.b_2 state that the kind 4 constructor stores in third.
     */
    fun setListener(c: z1.r_2?) {
        (third as b2.b_2).a.c = c
    }

    fun setConfig(config: q3.c_2?) {
        (third as b2.b_2).a.a = config
    }

    fun setMetadata(metadata: q3.m_2?) {
        (third as b2.b_2).a.b = metadata
    }

    fun setDuration(duration: Long) {
        (third as b2.b_2).a.d = duration
    }

    /**
     * Undoes hideView. The view must still be in the hidden list, or nothing happens. It restores
     * the accessibility importance saved in holder.o, either immediately or by staging it in
     * holder.p and queuing the holder in H0 while recyclerView.I() is true. It then clears the
     * saved value to 0.
     */
    fun detachView(view: View) {
        if ((third as ArrayList<View>).remove(view)) {
            val callback = first as a5.t_2
            val holder = RecyclerView.F(view)
            if (holder != null) {
                val recyclerView = callback.a as RecyclerView
                val importance = holder.o
                if (recyclerView.I()) {
                    holder.p = importance
                    recyclerView.H0.add(holder)
                } else {
                    holder.a.importantForAccessibility = importance
                }
                holder.o = 0
            }
        }
    }

    fun launchFetchTask() {
        c0_2.z(c0_2.b(hj.d_2.c), null, null, fm.l_2(this, null, 8), 3)
    }

    /**
     * A negative index appends after the last child. Any other index counts only visible children
     * and is converted by findChildIndex. The bucket is updated with the converted index before
     * the ViewGroup changes, so the two stay aligned. A toFront child is also put in the hidden
     * list.
     */
    fun addView(child: View, index: Int, toFront: Boolean) {
        val parent: ViewGroup = (first as a5.t_2).a as RecyclerView
        val childIndex = if (index < 0) {
            parent.childCount
        } else {
            findChildIndex(index)
        }
        (second as r4_2).w(childIndex, toFront)
        if (toFront) {
            hideView(child)
        }
        parent.addView(child, childIndex)
        RecyclerView.F(child)
    }

    /**
     * Always returns 0, whatever velocity and offset are passed.
     */
    override fun c(velocity: Float, offset: Float): Float {
        return 0.0f
    }

    /**
     * Re-attaches a child that detachViewFromParent removed, using the same index rules as
     * addView. The holder must report i() or n(), otherwise this throws. Clearing bit 0x100 (256)
     * reverses the flag that detachViewFromParent sets with holder.a(256).
     */
    fun attachViewToParent(child: View, index: Int, layoutParams: ViewGroup.LayoutParams?, toFront: Boolean) {
        val parent = (first as a5.t_2).a as RecyclerView
        val childIndex = if (index < 0) {
            parent.childCount
        } else {
            findChildIndex(index)
        }
        (second as r4_2).w(childIndex, toFront)
        if (toFront) {
            hideView(child)
        }
        val holder = RecyclerView.F(child)
        if (holder != null) {
            if (!holder.i() && !holder.n()) {
                throw IllegalArgumentException("Called attach on a child which is not detached: " + holder + parent.w())
            }
            holder.i = holder.i and 0x100.inv()
        }
        RecyclerView.a(parent, child, childIndex, layoutParams)
    }

    /**
     * Needs the layout that the (Context, id) constructor builds for ids other than 26. The
     * defaults are copied with their last argument replaced by extras taken from the k9.h_2 in
     * third. The options are then combined with two caches and a registry built from five copies
     * of ci.v_2.a.
     */
    fun build(): k9.s_2 {
        val context = first as Context
        val defaults = second as y9.e_2
        val extrasBuilder = third as k9.h_2
        val extras = k9.i_2(ri.a_2.a0(extrasBuilder.a))
        val newDefaults = y9.e_2(
            defaults.a,
            defaults.b,
            defaults.c,
            defaults.d,
            defaults.e,
            defaults.f,
            defaults.g,
            defaults.h,
            defaults.i,
            defaults.j,
            defaults.k,
            defaults.l,
            defaults.m,
            extras
        )
        val memoryCache = xa.i_2.T(a0.e_2(this, 20))
        val diskCache = xa.i_2.T(k9.l_2(0))
        val empty = ci.v_2.a
        val registry = k9.d_2(empty, empty, empty, empty, empty)
        val options = k9.p_2(context, newDefaults, memoryCache, diskCache, registry)
        return k9.s_2(options)
    }

    /**
     * Converts the visible index to a real one, removes that index from the bucket, and then
     * detaches the child from the RecyclerView. A holder that already has i() without n() throws.
     * Otherwise it gets flag 256, which attachViewToParent later clears.
     */
    fun detachViewFromParent(index: Int) {
        val childIndex = findChildIndex(index)
        (second as r4_2).z(childIndex)
        val parent = (first as a5.t_2).a as RecyclerView
        val child = parent.getChildAt(childIndex)
        if (child != null) {
            val holder = RecyclerView.F(child)
            if (holder != null) {
                if (holder.i() && !holder.n()) {
                    throw IllegalArgumentException("called detach on an already detached child " + holder + parent.w())
                }
                holder.a(256)
            }
        }
        RecyclerView.b(parent, childIndex)
    }

    /**
     * Encoders are looked up by the object's exact runtime class, so a subclass of a registered
     * type finds no entry and ye.b_2 is thrown. The writer receives both maps and the fallback
     * held in third.
     */
    @Throws(IOException::class)
    fun encode(obj: Any, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<Any?, Any?>
        val writer = bf.f_2(stream, encoders, second as HashMap<Any?, Any?>, third as ye.d_2)
        val encoder: ye.a_2? = encoders[obj.javaClass] as ye.d_2?
        if (encoder == null) {
            throw ye.b_2("No encoder for " + obj.javaClass)
        }
        encoder.a(obj, writer)
    }

    fun getCallback(): z1.r_2? {
        return (third as b2.b_2).a.c
    }

    /**
     * Returns null when findChildIndex yields -1 or an index at or beyond childCount, because
     * ViewGroup.getChildAt returns null outside its range.
     */
    fun getChildAtPosition(childPosition: Int): View? {
        val offset = findChildIndex(childPosition)
        return ((first as a5.t_2).a as RecyclerView).getChildAt(offset)
    }

    /**
     * Returns the distance from the current offset to the chosen anchor. With no velocity,
     * anchors.a chooses the anchor. A velocity at least as large as the threshold picks the anchor
     * in the fling direction. A slower fling picks between the lower and upper anchors by distance
     * travelled. Example: anchors at 0 and 100, current 60, slow forward fling, positional
     * threshold giving 50: |0-60| = 60 >= 50, so the target is upper and the result is 40. At
     * current 30 the target stays 0 and the result is -30.
     */
    override fun j(i: Float): Float {
        val state = first as a0.w_2
        val currentPosition = state.c()
        val anchors = state.a()
        val positionalThreshold = second as pi.c_2
        val velocityThreshold = third as a0.e_2
        if (currentPosition.isNaN()) {
            throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
        }
        val hasVelocity = Math.abs(i) > 0.0f
        val flingForward = hasVelocity && i > 0.0f
        var target: Any?
        if (!hasVelocity) {
            // The !! calls here and below throw when no anchor exists in the requested direction.
            target = anchors.a(currentPosition)!!
        } else if (Math.abs(i) >= Math.abs((velocityThreshold.invoke() as Number).toFloat())) {
            target = anchors.b(currentPosition, flingForward)!!
        } else {
            target = anchors.b(currentPosition, false)!!
            val previousPosition = anchors.c(target)
            val upper: Any = anchors.b(currentPosition, true)!!
            val nextPosition = anchors.c(upper)
            val distanceForFling = Math.abs(
                (positionalThreshold.invoke(Math.abs(previousPosition - nextPosition)) as Number).toFloat()
            )
            // A forward fling measures from the lower anchor and must cover the threshold to move
            // up. A backward fling measures from the upper anchor and goes up only when it has not
            // covered the threshold.
            if (Math.abs((if (!flingForward) nextPosition else previousPosition) - currentPosition) >= distanceForFling) {
                if (flingForward) {
                    target = upper
                }
            } else if (!flingForward) {
                target = upper
            }
        }
        return state.a().c(target) - currentPosition
    }

    /**
     * Counts the children that are not in the hidden list, for example 8 children with 3 hidden
     * gives 5.
     */
    fun getHiddenCount(): Int {
        return ((first as a5.t_2).a as RecyclerView).childCount - (third as ArrayList<*>).size
    }

    /**
     * Meant for the kind 27 layout, where third is the lock and first and second start null. The
     * result is cached in second and rebuilt whenever the default LocaleList is a different object
     * from the one stored in first. The comparison is by reference, so an equal list that is a new
     * object still triggers a rebuild. On the first call, the null cache short-circuits the check,
     * so first is never cast.
     */
    fun getLocales(): l3.b_2 {
        val locales = LocaleList.getDefault()
        return synchronized(third as l8.c_2) {
            val cached = second as l3.b_2?
            if (cached == null || locales !== first as LocaleList?) {
                val size = locales.size()
                val list = ArrayList<l3.a_2>(size)
                for (index in 0 until size) {
                    list.add(l3.a_2(locales.get(index)))
                }
                val result = l3.b_2(list)
                first = locales
                second = result
                result
            } else {
                cached
            }
        }
    }

    /**
     * Uses the first locale of the app's configuration and falls back to Locale.getDefault() when
     * that is null. It sends the token, the platform string and the language code, and returns the
     * id from the response. Errors from the API call propagate to the caller.
     */
    suspend fun fetchRemoteId(token: String): Any? {
        val locale = (second as ContextProvider).context.resources.configuration.locales.get(0)
            ?: Locale.getDefault()
        val api = PushApiProvider.api
        val language = locale.language
        val request = GetIdRequestDto(token, "android", language)
        return api.getId(request).id
    }

    // Maps an index among visible children to the index among all children, skipping hidden ones
    fun findChildIndex(offset: Int): Int {
        // Starting at distance = offset, each step moves distance by the gap between offset and
        // distance - bucket.s(distance) until that gap is 0. The loop then skips forward while
        // bucket.u(distance) holds. It returns -1 for a negative offset or when no match is found
        // below childCount.
        val bucket = second as r4_2
        if (offset < 0) {
            return -1
        }
        val limit = ((first as a5.t_2).a as RecyclerView).childCount
        var distance = offset
        while (distance < limit) {
            val gap = offset - (distance - bucket.s(distance))
            if (gap == 0) {
                while (bucket.u(distance)) {
                    distance++
                }
                return distance
            }
            distance += gap
        }
        return -1
    }

    /**
     * A missing key yields the shared immutable empty list, so callers must not modify the result.
     */
    fun getEventsByKey(triggerKey: ByteArray): List<*> {
        val events = (first as ConcurrentHashMap<ee.h_2, List<*>>)[ee.h_2(triggerKey)]
        return events ?: Collections.EMPTY_LIST
    }

    // Total bit count of all nodes for the given version
    fun computeEncodedSize(version: eg.c_2): Int {
        // Each node costs mode.a(version) bits plus 4. On top of that, ordinal 1 groups characters
        // in threes into 10 bits, with 4 or 7 bits for a remainder of 1 or 2. Ordinal 2 groups
        // pairs into 11 bits, with 6 bits for an odd character. Ordinal 4 adds 8 bits per unit of
        // token.a(), ordinal 6 adds 13 bits per character, and ordinal 5 is a fixed header + 12.
        // Example: an ordinal 6 node of 5 characters with a header of 8 costs 8 + 4 + 65 = 77
        // bits.
        val nodes = first as ArrayList<*>
        val count = nodes.size
        var size = 0
        var index = 0
        while (index < count) {
            val token = nodes[index] as fg.e_2
            index++
            val characterLength = token.d
            val mode = token.a
            val headerBits = mode.a(version)
            var bits = headerBits + 4
            when (mode.ordinal) {
                1 -> {
                    val grouped = a0.c0_2.f(characterLength, 3, 10, bits)
                    val remainder = characterLength % 3
                    val extra = if (remainder == 1) 4 else if (remainder == 2) 7 else 0
                    bits = grouped + extra
                }
                2 -> {
                    val grouped = a0.c0_2.f(characterLength, 2, 11, bits)
                    bits = grouped + if (characterLength % 2 == 1) 6 else 0
                }
                4 -> bits += token.a() * 8
                5 -> bits = headerBits + 12
                6 -> bits += characterLength * 13
            }
            size += bits
        }
        return size
    }

    fun getDuration(): Long {
        return (third as b2.b_2).a.d
    }

    /**
     * Needs the kind 0 layout, with the work database in first. Duplicate tags are collapsed by
     * DISTINCT, and an unknown id gives an empty list. The finally block closes the cursor and
     * releases the statement even if reading a row throws.
     */
    fun getTagsForWorkSpec(id: String): ArrayList<String> {
        val statement = z_2.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.l(1, id)
        val db: c8.v_2 = first as WorkDatabase_Impl
        db.b()
        val cursor: Cursor = ua.o_2.o0(db, statement, false)
        try {
            val result = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
            statement.d()
        }
    }

    fun getChildAt(offset: Int): View? {
        return ((first as a5.t_2).a as RecyclerView).getChildAt(offset)
    }

    fun getChildCount(): Int {
        return ((first as a5.t_2).a as RecyclerView).childCount
    }

    /**
     * Kind 5 reports the bucket and the hidden count. Kind 14 joins the nodes with commas and no
     * trailing comma. All other kinds fall back to Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            5 -> return (second as r4_2).toString() + ", hidden list:" + (third as ArrayList<*>).size
            14 -> {
                val builder = StringBuilder()
                val nodes = first as ArrayList<*>
                val size = nodes.size
                var previous: fg.e_2? = null
                var index = 0
                while (index < size) {
                    val token = nodes[index] as fg.e_2
                    index++
                    if (previous != null) {
                        builder.append(",")
                    }
                    builder.append(token.toString())
                    previous = token
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Adds the view to the hidden list and saves its accessibility importance in holder.o so
     * detachView can restore it. A staged value in holder.p (anything other than -1) is saved in
     * preference to the view's current value. The view is then set to 4 (no-hide-descendants),
     * either staged and queued while recyclerView.I() holds, or applied directly.
     */
    fun hideView(view: View) {
        (third as ArrayList<View>).add(view)
        val callback = first as a5.t_2
        val holder = RecyclerView.F(view)
        if (holder != null) {
            val itemView = holder.a
            val recyclerView = callback.a as RecyclerView
            val pending = holder.p
            if (pending != -1) {
                holder.o = pending
            } else {
                holder.o = itemView.importantForAccessibility
            }
            if (recyclerView.I()) {
                holder.p = 4
                recyclerView.H0.add(holder)
                return
            }
            itemView.importantForAccessibility = 4
        }
    }

    /**
     * Each tag gets its own insert between db.c() and db.q(), and the finally block always reaches
     * q. If one tag throws, the tags before it stay written and the rest of the set is not
     * processed.
     */
    fun insertTags(id: String, tags: Set<String>) {
        for (tag in tags) {
            val entity = w_2(tag, id)
            val db: c8.v_2 = first as WorkDatabase_Impl
            db.b()
            db.c()
            try {
                (second as b_2).l(entity)
                db.u()
            } finally {
                db.q()
            }
        }
    }

    // Downloads the file unless the local copy already has the expected size
    suspend fun checkFileIntegrity(filename: String, shared: Boolean, listener: DownloadListener?) {
        val file: FileInfo
        if (shared) {
            val service = third as SharedLinksService
            (service.api as SharedLinksApi).getLinks()
            val files: Iterable<FileInfo> = TODO("SharedLink")
            file = files.first { it.name == filename }
        } else {
            // A filename the repository does not know ends the check without downloading.
            file = (first as FileRepository).getFile(filename) ?: return
        }
        val fileManager = second as FileManagerImpl
        // File.length() is 0 for a missing file, so a missing local copy is downloaded unless the
        // expected size is 0. Both casts require the concrete repository and file manager
        // implementations given to the kind 29 constructor.
        if (File(fileManager.directory, filename).length() == file.size) {
            return
        }
        val repository = first as FileRepositoryImpl
        // Suspends the caller while k4_2 runs on the repository's dispatcher with the file and
        // listener.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            c0_2.J(repository.dispatcher, k4_2(repository, file, listener, null), continuation)
        }
    }

    /**
     * Needs the kind 15 layout. Any earlier runnable still held in third is run synchronously
     * first. The new runnable then replaces it and is posted to the front of the Handler's queue.
     */
    fun setCallback(event: g5.o_2) {
        val pending = third as p0_2?
        pending?.run()
        val runnable = p0_2(first as g5.u_2, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Codecs that were never added to the set are ignored. The loudness controller is touched only
     * when third holds one.
     */
    fun unregisterCodec(codec: MediaCodec) {
        if ((first as HashSet<MediaCodec>).remove(codec)) {
            val controller = third as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * The job id is an Adler32 checksum of the package name, backend name, priority value and
     * extras. The same transport context therefore always maps to the same id, and scheduling it
     * again replaces the earlier job. Unless force is set, a pending job with that id and an
     * attempt number at least as high stops the call. Network type 2 requires an unmetered network
     * and 1 requires any network, and the charging and idle flags add further constraints.
     */
    fun schedule(transportContext: ac.t_2, attemptNumber: Int, force: Boolean) {
        val config = third as gc.a_2
        val context = first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val internalContext = transportContext as ac.i_2
        checksum.update(internalContext.a.toByteArray(Charset.forName("UTF-8")))
        checksum.update(ByteBuffer.allocate(4).putInt(kc.a_2.a(internalContext.c)).array())
        val extrasForId = internalContext.b
        if (extrasForId != null) {
            checksum.update(extrasForId)
        }
        // The checksum is a Long within 32 bits, so toInt keeps all bits but can produce a
        // negative id.
        val jobId = checksum.value.toInt()
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        ua.i_2.w("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }
        val nextCallTime = (second as hc.g_2).N(transportContext)
        val builder = JobInfo.Builder(jobId, serviceComponent)
        val priority = internalContext.c
        builder.setMinimumLatency(config.a(priority, nextCallTime, attemptNumber))
        val flags = (config.b[priority] as gc.b_2).c
        if (flags.contains(gc.c_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(gc.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(gc.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", internalContext.a)
        bundle.putInt("priority", kc.a_2.a(priority))
        val extras = internalContext.b
        if (extras != null) {
            // Base64 flag 0 is DEFAULT, so the stored string may contain line breaks that a reader
            // must decode with the same flag.
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(
            transportContext,
            jobId,
            config.a(priority, nextCallTime, attemptNumber),
            nextCallTime,
            attemptNumber
        )
        val tag = "TRuntime." + "JobInfoScheduler"
        // Level 3 is DEBUG, and the latency is computed again only to fill the log message.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(repository: FileRepository, fileManager: FileManager, sharedLinksService: SharedLinksService) {
        kind = 29
        first = repository
        second = fileManager
        third = sharedLinksService
    }

    /**
     * Kind 21. The nested kind 26 holder in third registers push setup with the context as a side
     * effect of its construction.
     */
    constructor(context: Context, appPreference: AppPreference, contextProvider: ContextProvider?) {
        kind = 21
        first = appPreference
        second = contextProvider
        third = DispatchHolder(context, 26)
    }

    /**
     * Kind 16. Index i of both parallel lists in first and second is derived from items[i], so the
     * three lists always have the same length.
     */
    constructor(items: List<*>) {
        kind = 16
        third = items
        first = ArrayList<Any?>(items.size)
        second = ArrayList<Any?>(items.size)
        for (index in 0 until items.size) {
            val keys = (items[index] as la.f_2).b
            (first as ArrayList<Any?>).add(ga.l_2(keys.b as List<*>))
            val generator = (items[index] as la.f_2).c
            (second as ArrayList<Any?>).add(generator.g())
        }
    }

    /**
     * The new h2_2 receives this before the constructor finishes, with first and second already
     * set but third not yet assigned.
     */
    constructor(fnc: y1_2) {
        kind = 10
        first = m1.a_2(0)
        second = b8.b_2(10)
        third = h2_2(4, this, fnc)
    }

    /**
     * Handler() binds to the calling thread's Looper, so this constructor must run on a thread
     * that has one, or it throws.
     */
    constructor(owner: g5.v_2) {
        kind = 15
        first = g5.u_2(owner, true)
        second = Handler()
    }

    constructor(db: WorkDatabase_Impl) {
        kind = 0
        first = db
        second = b_2(db, 6)
        third = h_2(db, 20)
    }

    constructor(store: ac.i_2, encoding: xb.c_2, transformer: fk.f_2?, transport: ac.v_2) {
        kind = 3
        first = store
        second = encoding
        third = transport
    }

    constructor(listener: a5.t_2) {
        kind = 5
        first = listener
        second = r4_2()
        third = ArrayList<View>()
    }

    constructor(view: View) {
        kind = 22
        first = view
        second = xa.i_2.S(bi.k_2.NONE, c3.c_2(this, 3))
        third = pf.d_2(view)
    }

    /**
     * Id 25 generates a fresh random UUID boundary for each instance. Every id without its own
     * branch gets the HashSet layout that unregisterCodec expects.
     */
    constructor(id: Int) {
        kind = id
        when (id) {
            11 -> first = b1_2(8)
            19 -> first = g0_2()
            20 -> {
                first = b1_2(16)
                second = g0_2()
                third = l8.c_2()
            }
            25 -> {
                val boundary = UUID.randomUUID().toString()
                first = x7.j.c(boundary)
                second = kj.t_2.e
                third = ArrayList<Any?>()
            }
            27 -> third = l8.c_2()
            else -> {
                first = HashSet<Any?>()
                second = a6.n_2.i
            }
        }
    }

    constructor(state: b2.b_2) {
        kind = 4
        third = state
        first = na.d_2(this, 4)
    }

    constructor(r: Runnable) {
        kind = 23
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = r
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 18
        third = e0_2()
        first = context
        second = locationManager
    }

    /**
     * For id 26, PushSetup is constructed only for its side effects and its result is not kept.
     * Any other id gives the layout that build() reads.
     */
    constructor(context: Context, id: Int) {
        kind = id
        when (id) {
            26 -> {
                first = context
                second = ContextProvider(context)
                third = PushStorage(context)
                PushSetup(context)
            }
            else -> {
                first = context.applicationContext
                second = y9.e_2.o
                third = k9.h_2()
            }
        }
    }

    constructor(clazz: Class<*>) {
        kind = 12
        first = ConcurrentHashMap<Any, Any>()
        third = clazz
    }

    /**
     * These three kind 9 constructors each fill exactly one slot: first for a Signature, second
     * for a Cipher, third for a Mac.
     */
    constructor(sig: Signature) {
        kind = 9
        first = sig
        second = null
        third = null
    }

    constructor(c: Cipher) {
        kind = 9
        second = c
        first = null
        third = null
    }

    constructor(mac: Mac) {
        kind = 9
        third = mac
        second = null
        first = null
    }

    // Builds the node list from the edge chain, then picks the smallest version in the range that fits
    constructor(encoder: c8.k_2, version: eg.c_2, edge: fg.d_2?) {
        // The edge chain is walked backwards through e, and each node is prepended, so the list
        // ends in forward order. Consecutive edges with the same mode are merged, and bitCount
        // accumulates their d values until a node is emitted. An ECI node goes before any node
        // whose charset differs from the previous edge, and before a first BYTE edge whose charset
        // index is not 0.
        kind = 14
        third = encoder
        first = ArrayList<fg.e_2>()
        val nodes = first as ArrayList<fg.e_2>
        var token: fg.d_2? = edge
        var bitCount = 0
        var containsEci = false
        while (token != null) {
            val charsetIndex = token.c
            bitCount += token.d
            val previous = token.e
            val mode = token.a
            val needEci = mode == eg.b_2.BYTE && previous == null && charsetIndex != 0 ||
                previous != null && charsetIndex != previous.c
            if (needEci) {
                containsEci = true
            }
            if (previous == null || previous.a != mode || needEci) {
                nodes.add(0, fg.e_2(this, mode, token.b, charsetIndex, bitCount))
                bitCount = 0
            }
            if (needEci) {
                nodes.add(0, fg.e_2(this, eg.b_2.ECI, token.b, token.c, 0))
            }
            token = previous
        }
        val isGs1 = encoder.b
        val lastToken = encoder.e as eg.a_2
        // In the isGs1 case, an ECI is placed at the head if any node needed one. FNC1 then goes
        // right after that leading ECI, or first if there is none.
        if (isGs1) {
            val head = nodes[0]
            if (head != null && head.a != eg.b_2.ECI && containsEci) {
                nodes.add(0, fg.e_2(this, eg.b_2.ECI, 0, 0, 0))
            }
            val newHead = nodes[0]
            nodes.add(if (newHead.a == eg.b_2.ECI) 1 else 0, fg.e_2(this, eg.b_2.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var versionNumber = version.a
        val versionSize = b4.a_2.b(
            if (versionNumber <= 9) {
                1
            } else if (versionNumber <= 26) {
                2
            } else {
                3
            }
        )
        val start: Int
        val end: Int
        // The when maps result 0 to versions 1..9, result 1 to 10..26, and anything else to
        // 27..40.
        when (versionSize) {
            0 -> {
                start = 1
                end = 9
            }
            1 -> {
                start = 10
                end = 26
            }
            else -> {
                start = 27
                end = 40
            }
        }
        // The size is computed once with the header widths of the given version, then reused for
        // every candidate version.
        val size = computeEncodedSize(version)
        // First grows the version until fg.b_2.d accepts the size or the range end is reached. It
        // then shrinks while the next lower version is still accepted. Example: starting at 5 in
        // 1..9, if 5 and 3 pass but 2 fails, the result is 3.
        while (versionNumber < end && !fg.b_2.d(size, eg.c_2.a(versionNumber), lastToken)) {
            versionNumber++
        }
        while (versionNumber > start && fg.b_2.d(size, eg.c_2.a(versionNumber - 1), lastToken)) {
            versionNumber--
        }
        second = eg.c_2.a(versionNumber)
    }

    companion object {
        @JvmField
        var instance: DispatchHolder? = null

        @JvmStatic
        suspend fun fetchFcmToken(holder: DispatchHolder): Any? = suspendCancellableCoroutine { continuation ->
            try {
                val messaging = synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(ne.f_2.c())
                }
                val source = pd.i_2()
                messaging.f.execute(a4.k_2(17, messaging, source))
                source.a.i(TokenListener(continuation))
            } catch (e: Throwable) {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }
}
