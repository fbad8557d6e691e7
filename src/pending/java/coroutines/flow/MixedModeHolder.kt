/*
 * Bundles several unrelated helpers behind one set of fields. The variant field records which
 * constructor built the instance, and so how primary, secondary, tertiary and flag are typed. Each
 * method casts those fields to the types its own constructor stored, so it only works on an
 * instance built for that role. The roles include a name=value text builder linked through lo.e_2
 * nodes, a custom-tabs Intent builder, a selection set, a cache editor, a wrapper over j6.q_2
 * outputs, a cached SharedPreferences string, a FirebaseMessaging auto-init reader, a
 * cheapest-path segmenter over encoding modes and a spatializer listener. The lock, count and
 * boolean-array form is read by SuspendLambda to work out which indices changed state.
 */
package coroutines.flow

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.Spatializer
import android.opengl.Matrix
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import com.google.firebase.messaging.FirebaseMessaging
import app.flow2.i1_2
import app.flow2.t1_2
import i0.k1_2
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import ld.s0_2
import pro.obnedor.core_compose.elements.content.ContentUiState
import r2.q1_2

// One class serving several unrelated roles; variant tells which one an instance plays.
@Suppress("UNCHECKED_CAST")
class MixedModeHolder : j6.q_2 {
    /**
     * Each constructor fixes it: 2, 3, 4, 5, 7, 8, 9, 11 and 12 come from dedicated constructors,
     * while the two Int-taking constructors store the caller's kind. Only toString reads it, and
     * only to choose the name=value format for 12.
     */
    @JvmField
    val variant: Int

    /**
     * The main object of the role, such as the key String for variant 7, the VIEW Intent for kind
     * 10, the wrapped j6.q_2 for variant 4, the entry for variant 9 or the ReentrantLock for the
     * count form.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * For variant 12 this is the tail node that addHolder and addUnconditionalValue append after,
     * while secondary stays on the head.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Its meaning depends on the role: already read in read(), closed for the editor methods,
     * initialized in initialize, instant apps enabled in build, and omit null values in toString.
     * It also marks that a non-3 type was requested for v and p, and that a recompute is pending
     * for the count form.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Variant 7: tc.y_2.e runs on the key before the key is stored. read and write later use
     * target.P() with that key.
     */
    constructor(target: s0_2, key: String) {
        variant = 7
        tertiary = target
        tc.y_2.e(key)
        primary = key
    }

    /**
     * Stores the decimal text, so 42L becomes "42", through addUnconditionalValue, which means
     * toString always prints it.
     */
    fun addLong(value: Long, name: String?) {
        addUnconditionalValue(name, value.toString())
    }

    /**
     * Appends a plain lo.e_2 node after the current tail and makes it the new tail. Unlike
     * addUnconditionalValue, toString skips this node when its value is null and flag is true.
     */
    fun addHolder(value: Any?, name: String?) {
        val holder = lo.e_2(27, false)
        (tertiary as lo.e_2).d = holder
        // The tail moves only after the old tail's d is linked to the new node, so every node
        // stays reachable from the head.
        tertiary = holder
        holder.c = value
        holder.b = name
    }

    fun addBoolean(name: String?, value: Boolean) {
        addUnconditionalValue(name, value.toString())
    }

    // Adds the edges for every mode that can encode the character at position
    fun addEdges(version: eg.c_2, edges: Array<Array<Array<fg.d_2?>>>, position: Int, previous: fg.d_2?) {
        val text = primary as String
        val encoders = secondary as bg.d_2
        var end = encoders.a.size
        // encoders.b is a preferred encoder index. When it is non-negative and that encoder can
        // encode this character, only that single index gets a byte edge (end = index + 1).
        // Otherwise every encoder from 0 up is tried.
        var index = encoders.b
        if (index >= 0 && encoders.a(text[position], index)) {
            end = index + 1
        } else {
            index = 0
        }
        while (index < end) {
            if (encoders.a(text[position], index)) {
                val mode = eg.b_2.BYTE
                addEdge(edges, position, fg.d_2(this, mode, position, index, 1, previous, version))
            }
            index++
        }
        val kanjiChar = text[position]
        val kanji = eg.b_2.KANJI
        // The kanji edge always uses encoder column 0 and covers one character.
        if (canEncode(kanji, kanjiChar)) {
            addEdge(edges, position, fg.d_2(this, kanji, position, 0, 1, previous, version))
        }
        val length = text.length
        val alphanumericChar = text[position]
        val alphanumeric = eg.b_2.ALPHANUMERIC
        val isAlphanumeric = canEncode(alphanumeric, alphanumericChar)
        if (isAlphanumeric) {
            val next = position + 1
            // The edge takes two characters when the next one also passes canEncode for this mode.
            // At the last position next < length fails, so the count is 1.
            val count = if (next < length && canEncode(alphanumeric, text[next])) 2 else 1
            addEdge(edges, position, fg.d_2(this, alphanumeric, position, 0, count, previous, version))
        }
        val numericChar = text[position]
        val numeric = eg.b_2.NUMERIC
        if (canEncode(numeric, numericChar)) {
            val next = position + 1
            val count: Int
            if (next < length && canEncode(numeric, text[next])) {
                val afterNext = position + 2
                // Three qualifying characters in a row give count 3, two give 2. A run of five
                // digits thus gets a 3-character edge here, and the run continues from position 3
                // when that position is expanded.
                count = if (afterNext < length && canEncode(numeric, text[afterNext])) 3 else 2
            } else {
                count = 1
            }
            addEdge(edges, position, fg.d_2(this, numeric, position, 0, count, previous, version))
        }
    }

    /**
     * Same linking as addHolder but with a vd.i_2 node, which toString prints even when its value
     * is null and flag is true. addLong and addBoolean go through here.
     */
    fun addUnconditionalValue(name: String?, value: String?) {
        val holder: lo.e_2 = vd.i_2(27, false)
        (tertiary as lo.e_2).d = holder
        tertiary = holder
        holder.c = value
        holder.b = name
    }

    /**
     * Assembles the Intent and an optional options Bundle into a w0.k_2. The Intent is changed in
     * place, so repeated calls keep adding to the same object.
     */
    fun build(): w0.k_2 {
        val intent = primary as Intent
        // The session extra is added with a null binder only when absent, so a session already set
        // on the Intent is not overwritten.
        val hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION")
        if (!hasSession) {
            val session = Bundle()
            session.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(session)
        }
        // Both kind-10 constructors set flag to true, so instant apps are enabled unless flag was
        // cleared before building.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdk = Build.VERSION.SDK_INT
        val languages = q.b_2.a()
        // Accept-Language is added only when q.b_2.a() returned non-empty text and the header
        // bundle lacks that key. An existing headers bundle is reused, so any other headers in it
        // are kept.
        if (!TextUtils.isEmpty(languages)) {
            val headers: Bundle?
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers")
            } else {
                headers = Bundle()
            }
            if (!headers!!.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languages)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // From SDK 34 an ActivityOptions is created when none is held and passed to q.c_2.a with
        // false. Below 34 tertiary is left as it is, and a null value gives a null options bundle.
        if (sdk >= 34) {
            if (tertiary == null) {
                tertiary = q.a_2.a()
            }
            q.c_2.a(tertiary as ActivityOptions?, false)
        }
        val options = tertiary as ActivityOptions?
        val optionsBundle = if (options != null) options.toBundle() else null
        return w0.k_2(intent, optionsBundle)
    }

    /**
     * Flips membership: remove succeeds when state is present, otherwise state is added. A new Any
     * is then passed to updates.k, so no call passes a value equal to an earlier one.
     */
    fun toggle(state: ContentUiState) {
        val selected = primary as LinkedHashSet<ContentUiState>
        if (!selected.remove(state)) {
            selected.add(state)
        }
        val updates = secondary as t1_2<Any?>
        val marker = Any()
        updates.k(null, marker)
    }

    /**
     * Empties the selection, clears flag and passes a fresh marker the same way toggle does.
     */
    fun clearSelection() {
        (primary as LinkedHashSet<*>).clear()
        flag = false
        val updates = secondary as t1_2<Any?>
        val marker = Any()
        updates.k(null, marker)
    }

    /**
     * Closes this editor once, under cache.h, and a second call throws. o9.d_2.b runs only while
     * the entry's g still refers to this editor. flag becomes true either way, so later newSink
     * calls throw as well.
     */
    fun complete(success: Boolean) {
        val cache = secondary as o9.d_2
        synchronized(cache.h) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            if ((primary as o9.a_2).g == this) {
                o9.d_2.b(cache, this, success)
            }
            flag = true
        }
    }

    /**
     * Forwards seekMap unchanged to the wrapped j6.q_2 of variant 4.
     */
    override fun m(seekMap: j6.c0_2) {
        (primary as j6.q_2).m(seekMap)
    }

    /**
     * Finds the cheapest encoding of the whole text by dynamic programming over positions.
     * edges[p][e][s] holds the cheapest edge ending at position p for encoder e in mode slot s.
     * Position 0 is seeded with no previous edge, every reached position below length is expanded,
     * and the result is the smallest f in row length. For a 2-character text and 3 encoders the
     * table is 3 × 3 × 4. The text must be non-empty, because the seed call reads text[0].
     */
    @Throws(ag.c_2::class)
    fun encode(version: eg.c_2): g9.x_2 {
        val text = primary as String
        val length = text.length
        val encoders = secondary as bg.d_2
        val charsetEncoders: Array<CharsetEncoder> = encoders.a
        val edgeType = fg.d_2::class.java
        val encoderCount = charsetEncoders.size
        val dimensions = IntArray(3)
        dimensions[2] = 4
        var position = 1
        dimensions[1] = encoderCount
        dimensions[0] = length + 1
        // java.lang.reflect.Array.newInstance builds the three-level array with every cell null.
        val edges = java.lang.reflect.Array.newInstance(edgeType, *dimensions) as Array<Array<Array<fg.d_2?>>>
        addEdges(version, edges, 0, null)
        while (position <= length) {
            for (encoderIndex in charsetEncoders.indices) {
                for (slot in 0 until 4) {
                    val edge = edges[position][encoderIndex][slot]
                    // Only cells some earlier edge reached are expanded. Row length is the
                    // terminal row and is never expanded.
                    if (edge != null && position < length) {
                        addEdges(version, edges, position, edge)
                    }
                }
            }
            position++
        }
        var bestEncoder = -1
        var bestSize = Int.MAX_VALUE
        var bestSlot = -1
        for (encoderIndex in charsetEncoders.indices) {
            for (slot in 0 until 4) {
                val edge = edges[length][encoderIndex][slot]
                if (edge != null) {
                    val size = edge.f
                    // Strict < keeps the first minimum in encoder-then-slot order when sizes tie.
                    if (size < bestSize) {
                        bestEncoder = encoderIndex
                        bestSlot = slot
                        bestSize = size
                    }
                }
            }
        }
        // No cell in row length was filled, so no mode combination covered every character.
        if (bestEncoder < 0) {
            throw ag.c_2(a0.c0_2.n("Internal error: failed to encode \"", text, "\""))
        }
        return g9.x_2(this, version, edges[length][bestEncoder][bestSlot])
    }

    /**
     * Under the same lock as complete, marks index as handed out in tertiary, whose length is 2
     * from the variant-9 constructor, so index must be 0 or 1. It then runs sj.l_2.z with cache.w
     * and the entry's d element for that index, and returns that element. Throws once complete has
     * run.
     */
    fun newSink(index: Int): yj.w_2 {
        val cache = secondary as o9.d_2
        return synchronized(cache.h) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (tertiary as BooleanArray)[index] = true
            val path = (primary as o9.a_2).d.get(index)
            sj.l_2.z(cache.w, path as yj.w_2)
            path
        }
    }

    /**
     * Forwards first. Then, if v ever returned a non-3 output, it sets i on every cached type-3
     * wrapper.
     */
    override fun p() {
        val outputs = tertiary as SparseArray<g7.l_2>
        (primary as j6.q_2).p()
        if (flag) {
            for (i in 0 until outputs.size()) {
                outputs.valueAt(i).i = true
            }
        }
    }

    /**
     * flag makes this run once. It caches readEnabled in secondary. When neither a stored
     * preference nor manifest meta-data exists, it passes fk.f_2(24) to the subscriber's a
     * together with the subscriber's c.
     */
    @Synchronized
    fun initialize() {
        if (flag) {
            return
        }
        val enabled = readEnabled()
        secondary = enabled
        if (enabled == null) {
            val handler = fk.f_2(24)
            val subscriber = primary as ue.m_2
            subscriber.a(subscriber.c, handler)
        }
        flag = true
    }

    /**
     * An explicit setting wins. With none, the result is dataCollection.a, read under that
     * object's own lock after app.b(). Calling the synchronized initialize from here works because
     * JVM monitors are reentrant.
     */
    @Synchronized
    fun isEnabled(): Boolean {
        initialize()
        val enabled = secondary as Boolean?
        val result: Boolean
        if (enabled != null) {
            result = enabled
        } else {
            val app = (tertiary as FirebaseMessaging).a_4
            app.b()
            val dataCollection = app.g.get() as lf.a_2
            result = synchronized(dataCollection) {
                dataCollection.a
            }
        }
        return result
    }

    // Stored preference first, then the manifest meta-data flag
    fun readEnabled(): Boolean? {
        val app = (tertiary as FirebaseMessaging).a_4
        app.b()
        val context: Context = app.a
        val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        // A stored value takes precedence over the manifest meta-data.
        if (preferences.contains("auto_init")) {
            return preferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                val info: ApplicationInfo? =
                    packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (info != null) {
                    val metaData: BaseBundle? = info.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return info.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Reached when there is no stored value and no manifest key, or when the package lookup
        // threw NameNotFoundException, which is caught and ignored.
        return null
    }

    /**
     * For variant 12, prints primary and then the nodes after the head in insertion order, for
     * example Name{a=1, b=[1, 2]}; a node with a null name prints its value alone. Every other
     * variant falls back to Any.toString.
     */
    override fun toString(): String {
        when (variant) {
            12 -> {
                val omitNulls = flag
                val builder = StringBuilder(32)
                builder.append(primary as String)
                builder.append('{')
                var holder = (secondary as lo.e_2).d as lo.e_2?
                var separator = ""
                while (holder != null) {
                    val value = holder.c
                    // With flag true, plain nodes holding null are skipped, while vd.i_2 nodes
                    // always print.
                    if (holder is vd.i_2 || value != null || !omitNulls) {
                        builder.append(separator)
                        val name = holder.b as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Wrapping the value in a one-element array lets deepToString format
                            // any array type, primitive ones included. An IntArray of 1 and 2
                            // yields "[[1, 2]]", and cutting the outer brackets leaves "[1, 2]".
                            val arrayText = Arrays.deepToString(arrayOf(value))
                            builder.append(arrayText, 1, arrayText.length - 1)
                        } else {
                            builder.append(value)
                        }
                        // The separator is set only after something is printed, so skipped nodes
                        // leave no stray ", ".
                        separator = ", "
                    }
                    holder = holder.d as lo.e_2?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Does nothing unless flag is set. Otherwise it passes ta.b_2(this, 7) to tertiary's c and
     * clears flag, so repeated calls act only once.
     */
    fun disable() {
        val handler = tertiary as r5.t_2
        if (!flag) {
            return
        }
        handler.c(ta.b_2(this, 7))
        flag = false
    }

    /**
     * Type 3 outputs are wrapped once per id in a g7.l_2 built with the config in secondary and
     * cached in tertiary, so repeat calls return the same wrapper. Any other type is returned
     * straight from the wrapped source and sets flag, which p reads.
     */
    override fun v(id: Int, type: Int): j6.i0_2 {
        val outputs = tertiary as SparseArray<g7.l_2>
        val wrapped = primary as j6.q_2
        if (type != 3) {
            flag = true
            return wrapped.v(id, type)
        }
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val output = g7.l_2(wrapped.v(id, type), secondary as g7.h_2)
        outputs.put(id, output)
        return output
    }

    // Reads the stored value once and caches it
    fun read(): String? {
        // Because flag records the first read, a stored null is cached too and later calls do not
        // query the preferences again.
        if (!flag) {
            flag = true
            secondary = (tertiary as s0_2).P().getString(primary as String, null)
        }
        return secondary as String?
    }

    /**
     * Updates the preference with apply and the cached copy. flag is not set here, so a later
     * first read() still loads from P(), whose in-memory value apply has already changed.
     */
    fun write(value: String?) {
        val editor: SharedPreferences.Editor = (tertiary as s0_2).P().edit()
        editor.putString(primary as String, value)
        editor.apply()
        secondary = value
    }

    /**
     * Kind 6 holds two 16-float arrays and a d7.e_2. Kind 10 holds a VIEW Intent with flag true.
     * Kind 13 holds an empty selection set, its update holder and a dj.y_2 bound to both. Any
     * other kind gets a plain Any, two empty lists and flag true.
     */
    constructor(kind: Int, marker: Byte) {
        variant = kind
        when (kind) {
            6 -> {
                primary = FloatArray(16)
                secondary = FloatArray(16)
                tertiary = d7.e_2(6, 0.toByte())
            }
            10 -> {
                primary = Intent("android.intent.action.VIEW")
                secondary = lg.b_2(9)
                flag = true
            }
            13 -> {
                primary = LinkedHashSet<ContentUiState>()
                val state = i1_2.b(Any()) as t1_2<Any?>
                secondary = state
                tertiary = dj.y_2(17, state, this)
            }
            else -> {
                primary = Any()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
                flag = true
            }
        }
    }

    /**
     * Variant 4 wraps source, keeps config for the type-3 wrappers that v creates, and starts with
     * no cached outputs.
     */
    constructor(source: j6.q_2, config: g7.h_2) {
        variant = 4
        primary = source
        secondary = config
        tertiary = SparseArray<g7.l_2>()
    }

    /**
     * Variant 11 keeps the application context, stores clock.a(looper, null) in tertiary, where
     * disable uses it, and builds a v5.a_2 from this instance, clock.a(eventLooper, null) and
     * listener.
     */
    constructor(context: Context, looper: Looper, eventLooper: Looper, listener: v5.a0_2, clock: r5.r_2) {
        variant = 11
        primary = context.applicationContext
        tertiary = clock.a(looper, null)
        secondary = v5.a_2(this, clock.a(eventLooper, null), listener)
    }

    /**
     * Variant 3, used by encode: secondary holds the bg.d_2 encoder set built from text, charset
     * and -1, while option and level go to flag and tertiary.
     */
    constructor(text: String, charset: Charset?, option: Boolean, level: eg.a_2?) {
        variant = 3
        primary = text
        flag = option
        secondary = bg.d_2(text, charset, -1)
        tertiary = level
    }

    /**
     * Variant 12: head and tail start as the same sentinel node, which toString never prints. flag
     * starts false, so null values are printed.
     */
    constructor(className: String) {
        variant = 12
        val head = lo.e_2(27, false)
        secondary = head
        tertiary = head
        flag = false
        primary = className
    }

    constructor(first: i0.f0_2, second: q1_2, third: k1_2) {
        variant = 5
        primary = first
        secondary = second
        tertiary = third
        flag = true
    }

    /**
     * Kind 10 matches the other constructor's kind 10. Any other kind builds the state
     * SuspendLambda reads: a lock, a LongArray of counts and a BooleanArray of last applied
     * states, both of length size, with flag false.
     */
    constructor(size: Int, kind: Int) {
        variant = kind
        when (kind) {
            10 -> {
                primary = Intent("android.intent.action.VIEW")
                secondary = lg.b_2(9)
                flag = true
            }
            else -> {
                primary = ReentrantLock()
                secondary = LongArray(size)
                tertiary = BooleanArray(size)
            }
        }
    }

    /**
     * Variant 9 is an editor for entry in cache, and tertiary records which of the two indices
     * newSink has handed out.
     */
    constructor(cache: o9.d_2, entry: o9.a_2) {
        variant = 9
        secondary = cache
        primary = entry
        tertiary = BooleanArray(2)
    }

    /**
     * Variant 8: readEnabled and isEnabled read the FirebaseMessaging instance, and initialize
     * hands its handler to subscriber.
     */
    constructor(messaging: FirebaseMessaging, subscriber: cf.c_2) {
        variant = 8
        tertiary = messaging
        primary = subscriber
    }

    /**
     * Variant 2: with no context, no AudioManager, or when r5.x_2.F(context) is true, every field
     * stays null and flag false. Otherwise flag records whether the immersive audio level is
     * non-zero. The callback is then registered with a Handler for the calling thread's Looper, so
     * this constructor needs a thread that has one.
     */
    constructor(context: Context?, listener: e6.r_2) {
        variant = 2
        val manager: AudioManager? = if (context == null) null else p5.c_2.y(context)
        if (manager != null && !r5.x_2.F(context!!)) {
            val spatializer: Spatializer = manager.spatializer
            primary = spatializer
            flag = spatializer.immersiveAudioLevel != 0
            val callback = e6.m_2(listener)
            tertiary = callback
            val looper = Looper.myLooper()
            r5.a_2.i(looper)
            val handler = Handler(looper!!)
            secondary = handler
            spatializer.addOnSpatializerStateChangedListener(j3.a0_2(handler, 1), callback)
        } else {
            primary = null
            flag = false
            secondary = null
            tertiary = null
        }
    }

    companion object {
        // Keeps only the cheapest edge per mode slot at the edge's end position
        @JvmStatic
        fun addEdge(edges: Array<Array<Array<fg.d_2?>>>, position: Int, edge: fg.d_2) {
            // The row is position plus the edge's d and the column is its c. Mode ordinals map to
            // slots 1→2, 2→1, 4→3 and 6→0, and any other mode throws. An existing edge whose f is
            // equal or lower is kept, so on ties the edge added first stays.
            val slots = edges[position + edge.d][edge.c]
            val mode = edge.a
            val ordinal = mode.ordinal
            var slot = 2
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 6) {
                            throw IllegalStateException("Illegal mode $mode")
                        }
                        slot = 0
                    } else {
                        slot = 3
                    }
                } else {
                    slot = 1
                }
            }
            val existing = slots[slot]
            if (existing != null && existing.f <= edge.f) {
                return
            }
            slots[slot] = edge
        }

        @JvmStatic
        fun canEncode(mode: eg.b_2, c: Char): Boolean {
            // Ordinal 1 accepts only '0' to '9'. Ordinal 2 accepts characters below '`' whose
            // fg.b_2.a entry is not -1. Ordinal 4 accepts every character, ordinal 6 defers to
            // fg.b_2.c, and any other ordinal returns false.
            val ordinal = mode.ordinal
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 6) {
                            return false
                        }
                        return fg.b_2.c(c.toString())
                    }
                } else {
                    val table = fg.b_2.a
                    if ((if (c < '`') table[c.code] else -1) == -1) {
                        return false
                    }
                }
            } else if (c < '0' || c > '9') {
                return false
            }
            return true
        }

        // Identity matrix with only the rotation about the vertical axis taken from source
        @JvmStatic
        fun setYawRotation(out: FloatArray, source: FloatArray) {
            // Normalizes the pair source[8], source[10] to unit length. For 0.6 and 0.8 the length
            // is 1, giving out[0] = out[10] = 0.8, out[2] = 0.6 and out[8] = -0.6. If both values
            // are zero, the divisions produce NaN.
            Matrix.setIdentityM(out, 0)
            val m10 = source[10]
            val m8 = source[8]
            val length = Math.sqrt((m8 * m8 + m10 * m10).toDouble()).toFloat()
            val cos = source[10] / length
            out[0] = cos
            val sin = source[8]
            out[2] = sin / length
            out[8] = -sin / length
            out[10] = cos
        }

        @JvmStatic
        fun versionForSize(size: Int): eg.c_2 {
            // A result of 0 from b4.a_2.b gives eg.c_2.a(9), a result of 1 gives eg.c_2.a(26), and
            // anything else gives eg.c_2.a(40).
            val ordinal = b4.a_2.b(size)
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return eg.c_2.a(40)
                }
                return eg.c_2.a(26)
            }
            return eg.c_2.a(9)
        }
    }
}
