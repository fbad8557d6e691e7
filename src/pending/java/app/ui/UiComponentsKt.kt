/*
 * Holds UI building functions that all follow one calling pattern, plus plain helpers for streams,
 * hashing, numbers and collections. Each UI function first folds its arguments into a dirty bit
 * mask. It then either takes a short path that calls comp.W(), or a full path that opens layout
 * nodes and keeps callbacks in slots read through comp.Q(). In both cases it ends by storing into
 * scope.d an object made from its original arguments and changed value. Several functions call
 * each other and forward shifted dirty bits: learnTaskList to learnTaskItem, the dialog wrappers
 * to their content functions, logInPrivateKeyScreen to logInPrivateKeyContent, launchNodeTaskCard
 * to taskProgressCircle and claimButton, and stateHolderHost to rememberContentHolder. On the
 * plain side, readAllBytes collects chunks that combineBuffers joins, and isInstantApp keeps its
 * answer in the two top-level fields declared first.
 */
package app.ui

import app.coroutines.k4_2
import app.coroutines.n3
import app.flow.a1_2
import app.flow.l6_2
import app.flow.s3_2
import app.flow.u2_2
import app.flow.x3_2
import app.flow.y3_2
import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.InputDevice
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.d0_2
import com.google.android.gms.internal.measurement.c3_2
import app.flow2.d1_2
import e0.a2_2
import e0.c1_2
import e0.h1_2
import e0.u1_2
import e1.b1_2
import e1.l1_2
import e3.p0_2
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.dispatch4.s0_2
import app.dispatch4.u0_2
import app.dispatch4.v0_2
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnItem
import pro.obnedor.checker_node.ui.watcher.k0_2
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.LocalNavController
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyState
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel
import sg.e1_2
import u2.g2_2
import u2.i1_2
import app.animation2.w0_2

/**
 * Application context paired with cachedInstantApp. In this file only isInstantApp writes it, and
 * it is compared there by identity, not equality.
 */
var appContext: Context? = null

/**
 * Last answer from isInstantApp for appContext. Null means no answer is held, which is also the
 * state after a query that threw.
 */
var cachedInstantApp: Boolean? = null

/**
 * Builds a card holding a title row with an icon, then one learnTaskItem per task with a 12f
 * spacer before each and one more spacer after the last; an empty list still yields the card and a
 * single spacer. Three layout nodes (column, card box, title row) are opened here and closed by
 * the three comp.q(true) calls, so adding a nested node needs a matching close.
 */
fun learnTaskList(
    modifier: s1.p_2,
    tasks: List<LearnEarnItem>,
    onEvent: pi.c_2,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-1209888947)
    // Bits 4-5 record the tasks comparison (32 when comp.i reports a difference, else 16) and bits
    // 7-8 record onEvent (256 or 128). The modifier slot is not compared, so bits 1-3 come only
    // from changed.
    val dirty = changed or (if (comp.i(tasks)) 32 else 16) or (if (comp.i(onEvent)) 256 else 128)
    // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. The short path therefore needs
    // bit 0 clear, bit 1 set by the caller, both 16 and 128 present, and comp.F() true. A
    // difference reported for tasks adds 32 instead of 16, which leaves bit 4 to whatever changed
    // carried.
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
    } else {
        val columnPolicy = e0.w_2.a(e0.l_2.c, s1.c_2.n, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.m()
        val columnModifier = s1.a_2.c(comp, modifier)
        val factory = t2.g_2.b
        // comp.S chooses between comp.l(factory) and comp.q0(). After that, policy, locals, hash,
        // checkNode and modifier are applied in this order before any child is added, and the same
        // sequence repeats for each nested node below.
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        val setPolicy = t2.g_2.f
        e1.u_2.G(comp, columnPolicy, setPolicy)
        val setLocals = t2.g_2.e
        e1.u_2.G(comp, columnLocals, setLocals)
        val setHash = t2.g_2.g
        e1.u_2.v(comp, columnHash, setHash)
        val checkNode = t2.g_2.h
        e1.u_2.C(comp, checkNode)
        val setModifier = t2.g_2.d
        e1.u_2.G(comp, columnModifier, setModifier)
        val center = s1.c_2.e
        val radius = 20f
        val shape = m0.e_2.b(radius)
        val empty = s1.m_2.b
        val shadowed = w1.h_2.l(empty, 3f, shape, 0L, 0L, 28)
        val colors = rn.b_2.a
        // The card modifier chain is a 3f shadow on a 20f rounded shape, then the n() colour from
        // rn.b_2.a on the same shape, then a2_2.f with 1f. learnTaskItem builds its card from the
        // same 3f, 20f and n() values.
        val card = a2_2.f(y.n_2.f(shadowed, (comp.k(colors) as rn.a_2).n(), m0.e_2.b(radius)), 1f)
        comp.c0(648098348)
        // 0x380 covers onEvent's bits 7-9, and 256 is the value set when comp.i found a
        // difference. The click callback is rebuilt only in that case or while the slot still
        // holds e1.n_2.a; otherwise the object from comp.Q() is used as is.
        val clickChanged = (dirty and 0x380) == 256
        var clickSlot = comp.Q()
        if (clickChanged || clickSlot === e1.n_2.a) {
            clickSlot = pro.obnedor.checker_node.ui.streak.p_2(20, onEvent)
            comp.n0(clickSlot)
        }
        val onClick = clickSlot as pi.a_2
        comp.q(false)
        val clickable = mn.b_2.c(card, null, null, false, onClick, comp, 29)
        val boxPolicy = e0.p_2.d(center, false)
        val boxHash = comp.T.hashCode()
        val boxLocals = comp.m()
        val boxModifier = s1.a_2.c(comp, clickable)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, boxPolicy, setPolicy)
        e1.u_2.G(comp, boxLocals, setLocals)
        w0_2.q(boxHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, boxModifier, setModifier)
        val centerVertically = s1.c_2.l
        val padding = 16f
        val padded = e0.e_2.y(empty, padding)
        val rowPolicy = u1_2.a(e0.l_2.a, centerVertically, comp, 48)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.m()
        val rowModifier = s1.a_2.c(comp, padded)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, rowPolicy, setPolicy)
        e1.u_2.G(comp, rowLocals, setLocals)
        w0_2.q(rowHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, rowModifier, setModifier)
        val titleModifier = e0.e_2.C(empty, 0f, 0f, 6f, 0f, 11)
        val title = ne.b_2.S(R.string.add_your_video, comp)
        val fontFamily = rn.d_2.a
        val fontSize = g9.f_2.O(16)
        val lineHeight = g9.f_2.O(24)
        val fontWeight = i3.s_2.e
        l6_2.b(
            title, titleModifier, (comp.k(colors) as rn.a_2).l(), null, fontSize, fontWeight, fontFamily, 0L, null,
            null, lineHeight, 0, false, 0, 0, null, comp, 1597488, 48, 259880
        )
        val iconModifier = a2_2.p(empty, padding)
        a1_2.a(g9.f_2.R(R.drawable.ic_24_open_in_new, 0, comp), null, iconModifier, rn.c_2.h, comp, 440, 0)
        comp.q(true)
        comp.q(true)
        comp.c0(648118238)
        // Each pass adds a 12f spacer and then an item, so n tasks give n spacers here plus the
        // trailing one after the loop. For 3 tasks that is 4 spacers in total.
        for (task in tasks) {
            e0.e_2.h(comp, a2_2.h(empty, 12f))
            // (dirty shr 3) and 0x70 moves onEvent's bits 7-9 down to bits 4-6, the slot
            // learnTaskItem reads for its second argument. Its item slot, bits 1-3, stays zero, so
            // learnTaskItem compares the item itself.
            learnTaskItem(task, onEvent, comp, (dirty shr 3) and 0x70)
        }
        comp.q(false)
        e0.e_2.h(comp, a2_2.h(empty, 12f))
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        // The stored object captures the caller's changed rather than dirty, together with the
        // original modifier, tasks and onEvent.
        scope.d = n3(modifier, tasks, onEvent, changed, 22)
    }
}

/**
 * Returns what w.d_2.g builds from transition, the range 0f to 360f, the spec that w.d_2.r makes
 * from w.d_2.w(1332, 0, w.y_2.b, 2), and the label "rotation". The group opened by comp.c0 is
 * closed with q(false) before the value is returned.
 */
fun rotationAnimation(transition: w.h_2, composer: e1.o_2): w.f0_2 {
    val comp = composer as e1.t_2
    comp.c0(900891509)
    val rotation = w.d_2.g(
        transition, 0f, 360f, w.d_2.r(w.d_2.w(1332, 0, w.y_2.b, 2), null, 0L, 6), "rotation", comp, 29112, 0
    )
    comp.q(false)
    return rotation
}

// Whether the point lies inside the node's bounds in root coordinates.
fun isWithinBounds(node: v1.f_2, point: Long): Boolean {
    // Returns false as soon as node.a_4.p or coordinates.j0.p is false. Otherwise the point is
    // tested against the rectangle made from the origin returned by Z(0L) and the size in node.w.
    if (node.a_4.p) {
        val coordinates = t2.l_2.v(node).R.c
        if (coordinates.j0.p) {
            val origin = coordinates.Z(0L)
            // Each of these Longs packs two 32-bit Float bit patterns, x in the high half and y in
            // the low half. shr 32 and and 0xffffffffL split them apart before Float.fromBits.
            val left = Float.fromBits((origin shr 32).toInt())
            val top = Float.fromBits((origin and 0xffffffffL).toInt())
            val size = node.w
            // node.w packs two Ints instead, width in the high half and height in the low half, so
            // they are added as plain integers to the float origin. With origin (10f, 20f) and
            // size 100x50, the box spans x 10..110 and y 20..70.
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((point shr 32).toInt())
            // Edges count as inside on all four sides, so in that example a point exactly at x =
            // 110 still returns true.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((point and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Builds a fixed pool whose threads come from x8.c_2(daemon). The thread count is one less than
 * the processor count, kept between 2 and 4.
 */
fun createThreadPool(daemon: Boolean): ExecutorService {
    val factory = x8.c_2(daemon)
    // With 1 processor, min(0, 4) is 0 and max lifts it to 2. With 4 processors the pool gets 3
    // threads, and with 8 or more it gets 4.
    return Executors.newFixedThreadPool(
        Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}

/**
 * Appends count question marks separated by commas with no trailing comma: 3 gives "?,?,?" and 1
 * gives "?". A count of zero or less appends nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

/**
 * Keeps two objects in slots across calls: a u0.c_2 built around content, and a q1.s_2 tied to
 * that holder. The holder is rebuilt when content differs, and the q1.s_2 is rebuilt when the
 * holder differs. Both are passed to e1.u_2.d before the holder is returned.
 */
fun rememberContentHolder(content: m1.e_2, composer: e1.o_2, changed: Int): u0.c_2 {
    val comp = composer as e1.t_2
    // Only bits 1-3 of changed matter here. The result is true whenever bits 1-2 equal 4. For bit
    // values 0, 8, 10 or 14 the xor test exceeds 4 and comp.g(content) decides. For 2 or 6 the
    // result is false and comp.g is not called; for 12, comp.g runs but the second test makes the
    // result true anyway.
    val contentChanged = ((changed and 0xe) xor 6) > 4 && comp.g(content) || (changed and 6) == 4
    var holderSlot = comp.Q()
    val emptySlot = e1.n_2.a
    if (contentChanged || holderSlot === emptySlot) {
        holderSlot = u0.c_2(content)
        comp.n0(holderSlot)
    }
    val holder = holderSlot as u0.c_2
    // Compares the holder that may just have been rebuilt, so a content change flows on into a
    // fresh q1.s_2 within the same call.
    val holderChanged = comp.g(holder)
    var effectSlot = comp.Q()
    if (holderChanged || effectSlot === emptySlot) {
        effectSlot = q1.s_2(holder, 12)
        comp.n0(effectSlot)
    }
    // Runs after both slots are settled, so e1.u_2.d receives exactly the holder that is returned.
    e1.u_2.d(holder, effectSlot as pi.c_2, comp)
    return holder
}

/**
 * Calls backing.b() first and only then reads backing.j. A positive j returns the same builder;
 * any other value returns the shared di.l_2.b, so callers cannot assume they get back the object
 * they passed in.
 */
fun finishSetBuilder(builder: di.l_2): di.l_2 {
    val backing = builder.a
    backing.b()
    if (backing.j > 0) {
        return builder
    }
    return di.l_2.b
}

/**
 * Joins the queued arrays into one array of exactly totalLength bytes. Arrays are taken from the
 * head and removed from the deque, and the first one may hold more bytes than needed.
 */
fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (buffers.isEmpty()) {
        return ByteArray(0)
    }
    val first = buffers.remove()
    // A single array of the right size is returned as is, with no copy.
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    // copyOf pads with zeros or cuts to totalLength. If the first array is longer than
    // totalLength, remaining is negative and the loop is skipped: 50 bytes read into a 128-byte
    // array come back as its first 50 bytes.
    val result = first.copyOf(totalLength)
    while (remaining > 0) {
        // ArrayDeque.remove throws NoSuchElementException if the arrays run out before remaining
        // reaches zero. For example, totalLength 700 with arrays of 128, 512 and 2048 copies all
        // 512 bytes at offset 128, then 60 bytes of the third at offset 640.
        val buffer = buffers.remove()
        val count = Math.min(remaining, buffer.size)
        System.arraycopy(buffer, 0, result, totalLength - remaining, count)
        remaining -= count
    }
    return result
}

fun currentThreadId(): Long = Thread.currentThread().id

// Checks whether the default display supports Dolby Vision.
fun isHdrSupported(context: Context): Boolean {
    // getSystemService can return null, hence the nullable cast and the safe call on the next
    // line.
    val displayMgr = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    val defaultDisplay = displayMgr?.getDisplay(Display.DEFAULT_DISPLAY)
    if (defaultDisplay != null && defaultDisplay.isHdr) {
        for (type in defaultDisplay.hdrCapabilities.supportedHdrTypes) {
            if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                return true
            }
        }
    }
    return false
}

/**
 * Hashes str with SHA-256 and formats the digest with g9.f_2.V. It then appends that text and a
 * random UUID to str, hashes the result again and formats it the same way. Because of the UUID,
 * two calls with the same input give different outputs, so the result cannot be recomputed from
 * str later.
 */
fun hashWithRandomSalt(str: String): String {
    // String.toByteArray with no argument encodes as UTF-8.
    val inputBytes = str.toByteArray()
    var outputBytes: ByteArray
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        outputBytes = digest.digest(inputBytes)
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException("Couldn't find a SHA-256 provider", e)
    }
    val saltStr = str + g9.f_2.V(outputBytes) + UUID.randomUUID()
    val saltBytes = saltStr.toByteArray()
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        outputBytes = digest.digest(saltBytes)
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException("Couldn't find a SHA-256 provider", e)
    }
    return g9.f_2.V(outputBytes)
}

// Last element of the progression from value towards target with the given step.
fun stepAlign(value: Int, target: Int, step: Int): Int {
    if (step > 0) {
        if (value < target) {
            val targetRem = target % step
            // Kotlin's % keeps the sign of the dividend: -1 % 3 is -1, and adding step turns it
            // into 2.
            val targetMod = if (targetRem < 0) targetRem + step else targetRem
            val valueRem = value % step
            val diff = (targetMod - (if (valueRem < 0) valueRem + step else valueRem)) % step
            return target - (if (diff < 0) diff + step else diff)
        }
    } else {
        // Reached only for step <= 0, so this test catches zero while negative steps fall through.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (value > target) {
            // Mirrors the positive case as target plus ((value mod |step| − target mod |step|) mod
            // |step|). For value 10, target 0, step -3 the terms 10, 7, 4, 1 end at 1, and the
            // formula gives 0 + 1.
            val stepAbs = -step
            val valueRem = value % stepAbs
            val valueMod = if (valueRem < 0) valueRem + stepAbs else valueRem
            val targetRem = target % stepAbs
            val diff = (valueMod - (if (targetRem < 0) targetRem + stepAbs else targetRem)) % stepAbs
            return (if (diff < 0) diff + stepAbs else diff) + target
        }
    }
    // When value is already at or past target in the step's direction, target itself is returned.
    return target
}

/**
 * Collects the elements into a HashSet whose initial capacity comes from d0_2.k0(elements.size).
 * Duplicates collapse, so newHashSetOf(1, 1, 2) has two elements, and null is kept as an element.
 */
fun newHashSetOf(vararg elements: Any?): HashSet<Any?> =
    elements.toCollection(HashSet(d0_2.k0(elements.size)))

@Synchronized
fun isInstantApp(context: Context): Boolean {
    val appCtx = context.applicationContext
    val previous = appContext
    if (previous != null) {
        val cached = cachedInstantApp
        // Uses identity (===), so an equal but distinct Context instance still triggers a new
        // query.
        if (cached != null && previous === appCtx) {
            return cached
        }
    }
    // The cache is cleared before the query, so if isInstantApp throws, no stale answer stays
    // paired with the old appContext and the next call queries again.
    cachedInstantApp = null
    val instant = appCtx.packageManager.isInstantApp
    cachedInstantApp = instant
    appContext = appCtx
    return instant
}

// True when every pointer is a mouse, or the event comes from a mouse or touchpad.
fun isMouseInput(event: n2.l_2): Boolean {
    val changes = event.a
    for (index in 0 until changes.size) {
        if (changes[index].i == 2) {
            continue
        }
        // event.a() is read at event level, so the outcome depends on where the event came from,
        // not on the particular change being inspected.
        val inputEvent = event.a()
        if (inputEvent == null || !inputEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
            val sourceEvent = event.a()
            if (sourceEvent == null || !sourceEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                return false
            }
        }
        // Once a change passes the source check the loop stops, and later changes are not
        // examined.
        break
    }
    return true
}

/**
 * Takes the public key's getEncoded bytes, the X.509 SubjectPublicKeyInfo encoding, and passes
 * them to yj.j(...) with "SHA-256" given to c. The text from a() is prefixed with "sha256/". No
 * other certificate field goes into the result.
 */
fun publicKeyPin(certificate: X509Certificate): String {
    val publicKeyBytes = certificate.publicKey.encoded
    val length = publicKeyBytes.size
    // Called with the full range 0 to size, just before copyOfRange copies the whole array.
    x8.f0_2.v(publicKeyBytes.size, 0, length)
    return "sha256/" + yj.j(publicKeyBytes.copyOfRange(0, length)).c("SHA-256").a()
}

/**
 * Returns a new LinkedHashSet holding the set's elements in their iteration order, followed by
 * element. If element is already present, size and order match the input. The input set is not
 * changed.
 */
fun plusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(d0_2.k0(set.size + 1))
    result.addAll(set)
    result.add(element)
    return result
}

/**
 * Wraps upstream, name and config in a k4_2 (with null and 15 as its last arguments) and returns
 * that block inside a new d1_2.
 */
fun wrapFlow(upstream: d1_2, name: String, config: e1_2): d1_2 {
    val block = k4_2(upstream, name, config, null, 15)
    return d1_2(block)
}

// Reads the whole stream, growing the chunk size as it goes.
@Throws(IOException::class)
fun readAllBytes(input: nf.d_2): ByteArray {
    // Every chunk stays in the deque until the end, and combineBuffers then copies them into one
    // array. Just before the join, memory therefore holds both the chunks and the joined copy.
    val buffers = ArrayDeque<ByteArray>(20)
    // The first chunk is 128 bytes: highestOneBit(0) is 0, max(128, 0) is 128, and min(8192, 128)
    // stays 128. The total is capped at 2147483639, which is Int.MAX_VALUE minus 8.
    var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalLength = 0
    while (totalLength < 2147483639) {
        // The last chunk is cut short so that totalLength can reach 2147483639 exactly.
        val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
        val buffer = ByteArray(chunkSize)
        buffers.add(buffer)
        var offset = 0
        // Each chunk is filled completely before the next is allocated, so only the last one can
        // be partly empty. combineBuffers relies on this when it copies full chunks in order.
        while (offset < chunkSize) {
            val read = input.read(buffer, offset, chunkSize - offset)
            if (read == -1) {
                // totalLength, not the sum of chunk sizes, tells combineBuffers where the data
                // ends.
                return combineBuffers(buffers, totalLength)
            }
            offset += read
            totalLength += read
        }
        // Sizes grow by a factor of 4 below 4096 and by 2 from there: 128, 512, 2048, 8192, 16384
        // and so on. Computing the product as a Long and clamping it keeps it from wrapping into a
        // negative Int.
        val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (nextSize > 2147483647L) {
            Int.MAX_VALUE
        } else if (nextSize < -2147483648L) {
            Int.MIN_VALUE
        } else {
            nextSize.toInt()
        }
    }
    // Reached only when the cap is filled. One more byte from read() means the stream is larger
    // than an array can hold, reported as OutOfMemoryError; -1 means the capped array holds
    // everything.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return combineBuffers(buffers, 2147483639)
}

// Interprets the bits as an unsigned value.
fun toDoubleFromBits(bits: Long): Double = (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)

// Formats the value as unsigned in the given radix.
fun formatLongRadix(radix: Int, value: Long): String {
    if (value >= 0) {
        return value.toString(radix)
    }
    // With radix 10 and value -1 (2^64 − 1 unsigned): ushr 1 gives 9223372036854775807, divided by
    // 10 and doubled that is 1844674407370955160, and value minus quotient times 10 wraps to 15.
    var quotient = ((value ushr 1) / radix) shl 1
    var rem = value - quotient * radix
    // 15 is not below the radix, so rem becomes 5 and the quotient 1844674407370955161, printing
    // "18446744073709551615". After this step rem is a single digit.
    if (rem >= radix) {
        rem -= radix
        quotient += 1L
    }
    return quotient.toString(radix) + rem.toString(radix)
}

/**
 * Integer mean of each item's p, plus layoutInfo.q. For p values 10, 20 and 31 the mean is 61 / 3
 * = 20, then q is added. An empty list returns 0 without adding q. The sum is an Int and can wrap
 * for very large totals.
 */
fun averageWeight(layoutInfo: g0.o_2): Int {
    val items = layoutInfo.k
    if (items.isEmpty()) {
        return 0
    }
    var total = 0
    for (index in 0 until items.size) {
        total += items[index].p
    }
    return total / items.size + layoutInfo.q
}

fun takeDialogContent(onDismissRequest: pi.a_2, onTake: pi.a_2, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-476463329)
    // Bits for onDismissRequest (1-2) and onTake (4-5) are filled from comp.i only when the caller
    // left them clear; otherwise the caller's bits are used.
    var dirty = if ((changed and 6) == 0) (if (comp.i(onDismissRequest)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(onTake)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.W()
    } else {
        // (dirty and 0xe) forwards onDismissRequest's bits unshifted, because it is also the first
        // argument of ab.m_2.p. 0x1b0 sets bits 4, 5, 7 and 8 for the next two slots. The content
        // comes from dm.b_2(onDismissRequest, onTake, 1).
        ab.m_2.p(
            onDismissRequest, u3.v_2(3), m1.j.c(1719798774, dm.b_2(onDismissRequest, onTake, 1), comp), comp,
            (dirty and 0xe) or 0x1b0, 0
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = dm.c_2(onDismissRequest, onTake, changed)
    }
}

/**
 * Shows takeDialogContent only while visible is true. With false it adds nothing, but it still
 * stores its arguments in scope.d.
 */
fun takeDialog(visible: Boolean, onDismissRequest: pi.a_2, onTake: pi.a_2, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-797200135)
    // visible goes to bits 1-2 (4 or 2 from comp.h) and onDismissRequest to bits 4-5. onTake is
    // not compared here, so its bits 7-9 come only from changed.
    val dirty = (if (comp.h(visible)) 4 else 2) or changed or (if (comp.i(onDismissRequest)) 32 else 16)
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
    } else if (visible) {
        // (dirty shr 3) and 0x7e drops visible's slot. It moves onDismissRequest's bits 4-6 to 1-3
        // and onTake's bits 7-9 to 4-6, matching takeDialogContent's argument order.
        takeDialogContent(onDismissRequest, onTake, comp, (dirty shr 3) and 0x7e)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = to.a_2(visible, onDismissRequest, onTake, changed, 1)
    }
}

/**
 * Follows the same structure as takeDialogContent, but its content comes from a1.p_2(5,
 * onDismissRequest, item) and onDismissRequest is its second argument.
 */
fun itemDialogContent(item: tk.q_2, onDismissRequest: pi.a_2, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-464726837)
    val dirty = (if (comp.i(item)) 4 else 2) or changed or (if (comp.i(onDismissRequest)) 32 else 16)
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.W()
    } else {
        // shr 3 moves onDismissRequest's bits 4-6 into bits 1-3, because it is the first argument
        // of ab.m_2.p.
        ab.m_2.p(
            onDismissRequest, u3.v_2(3), m1.j.c(-527609822, a1.p_2(5, onDismissRequest, item), comp), comp,
            ((dirty shr 3) and 0xe) or 0x1b0, 0
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = ep.a_2(item, onDismissRequest, changed, 1)
    }
}

fun itemDialog(item: tk.q_2, onDismissRequest: pi.a_2, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-1625249053)
    val dirty = (if (comp.i(item)) 4 else 2) or changed or (if (comp.i(onDismissRequest)) 32 else 16)
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.W()
    } else {
        // Both functions take arguments in the same order, so item's bits 1-3 and
        // onDismissRequest's bits 4-6 pass through unshifted. "or 8" sets bit 3 of the item slot
        // on top of the comparison result.
        itemDialogContent(item, onDismissRequest, comp, (dirty and 0x70) or ((dirty and 0xe) or 8))
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = ep.a_2(item, onDismissRequest, changed, 0)
    }
}

/**
 * Draws an 85f square ring through em.h_2 from the track colour, stroke width, indicator colour
 * and an animated fraction progress/total. Content from rl.m_2(progress, total) is drawn over it.
 * When the full path runs with bit 0 of changed clear, strokeWidth, trackColor, progressColor and
 * modifier are replaced by 6f, the f() colour from rn.b_2.a, rn.c_2.m and s1.m_2.b.
 */
fun taskProgressCircle(
    modifier: s1.p_2?,
    total: Long,
    progress: Long,
    strokeWidth: Float,
    trackColor: Long,
    progressColor: Long,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-772672819)
    var width = strokeWidth
    var track = trackColor
    var indicator = progressColor
    val resultModifier: s1.p_2?
    if (((changed or 6 or (if (comp.f(total)) 32 else 16) or (if (comp.f(progress)) 256 else 128) or 0x12c00)
            and 0x12493) == 74898 && comp.F()
    ) {
        // The short path needs mask 0x12493 to equal 74898, that is bits 1, 4, 7, 10, 13 and 16
        // set with bit 0 clear. strokeWidth, trackColor and progressColor are marked through
        // 0x12c00 without being compared.
        comp.W()
        resultModifier = modifier
    } else {
        comp.Y()
        val empty = s1.m_2.b
        // With bit 0 of changed set and comp.C() false, the passed values are kept; in every other
        // case the branch below overwrites them.
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
            resultModifier = modifier
        } else {
            width = 6f
            track = (comp.k(rn.b_2.a) as rn.a_2).f()
            indicator = rn.c_2.m
            resultModifier = empty
        }
        comp.r()
        val boxPolicy = e0.p_2.d(s1.c_2.e, false)
        val boxHash = comp.T.hashCode()
        val boxLocals = comp.m()
        val boxModifier = s1.a_2.c(comp, resultModifier)
        val factory = t2.g_2.b
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, boxPolicy, t2.g_2.f)
        e1.u_2.G(comp, boxLocals, t2.g_2.e)
        e1.u_2.v(comp, boxHash, t2.g_2.g)
        e1.u_2.C(comp, t2.g_2.h)
        e1.u_2.G(comp, boxModifier, t2.g_2.d)
        // progress.toFloat() / total is float division: 3 of 5 gives 0.6, and a total of 0 gives
        // Infinity or NaN instead of throwing. The result goes to w.e_2.b with the label
        // "progress".
        val animatedProgress = w.e_2.b(progress.toFloat() / total, null, "progress", comp, 3072, 22)
        val sizeModifier = a2_2.p(empty, 85f)
        comp.c0(1979159594)
        val drawChanged = comp.f(track) or comp.f(indicator) or comp.g(animatedProgress)
        var drawSlot = comp.Q()
        if (drawChanged || drawSlot === e1.n_2.a) {
            drawSlot = em.h_2(track, width, indicator, animatedProgress, 1)
            comp.n0(drawSlot)
        }
        val onDraw = drawSlot as pi.c_2
        comp.q(false)
        y.n_2.a(sizeModifier, onDraw, comp, 6)
        e1.u_2.a(i1_2.n.a(q3.m_2.Ltr), m1.j.c(-718403641, rl.m_2(progress, total), comp), comp, 56)
        comp.q(true)
    }
    // scope.d receives the values after any replacement above, not necessarily the arguments as
    // passed.
    val scope = comp.u()
    if (scope != null) {
        scope.d = rl.l_2(resultModifier, total, progress, width, track, indicator, changed)
    }
}

/**
 * Derives a status from the resolved action state and content.share, then passes it to v.i_2.a
 * with the label "statusProgress". The body comes from so.q_2 and receives trailing, onAction, the
 * status, a background chosen by the o() flag, and the resolved action state.
 */
fun contentStatus(
    modifier: s1.p_2?,
    content: ContentUiState,
    actionState: ContentActionState?,
    onAction: pi.c_2,
    trailing: pi.f_2,
    composer: e1.o_2,
    changed: Int
) {
    var resolvedActionState = actionState
    val comp = composer as e1.t_2
    comp.e0(126918040)
    val resultModifier: s1.p_2?
    if (((changed or 6 or (if (comp.g(content)) 32 else 16) or (if (comp.i(actionState)) 256 else 128)
            or (if (comp.i(onAction)) 2048 else 1024) or (if (comp.i(trailing)) 16384 else 8192)) and 0x2493) == 9362
        && comp.F()
    ) {
        comp.W()
        resultModifier = modifier
    } else {
        val background = if ((comp.k(rn.b_2.a) as rn.a_2).o()) rn.c_2.e else rn.c_2.c
        // A null actionState falls back to content.actionState. scope.d still stores the original
        // argument, so the fallback is worked out again on each call.
        if (actionState == null) {
            resolvedActionState = content.actionState
        }
        val share = content.share
        // so.k_2.a combines the resolved action state with content.share. The result is both the
        // first argument of v.i_2.a and an input to the body.
        val status = so.k_2.a(resolvedActionState, share)
        val center = s1.c_2.e
        comp.c0(-692511704)
        var transitionSlot = comp.Q()
        val emptySlot = e1.n_2.a
        // transitionSpec and contentKey are built from c_2(20) and c_2(21), which depend on no
        // argument. An empty slot is the only thing that triggers their construction.
        if (transitionSlot === emptySlot) {
            transitionSlot = pro.obnedor.feature_store_to_earn.ui.screens.webview.c_2(20)
            comp.n0(transitionSlot)
        }
        val transitionSpec = transitionSlot as pi.c_2
        // w0_2.j(-692512598, comp, false) supplies the second slot, which is compared against the
        // same empty marker as the first.
        var keySlot = w0_2.j(-692512598, comp, false)
        if (keySlot === emptySlot) {
            keySlot = pro.obnedor.feature_store_to_earn.ui.screens.webview.c_2(21)
            comp.n0(keySlot)
        }
        val contentKey = keySlot as pi.c_2
        comp.q(false)
        val body = m1.j.c(1929962750, so.q_2(trailing, onAction, status, background, resolvedActionState), comp)
        val empty = s1.m_2.b
        v.i_2.a(status, empty, transitionSpec, center, "statusProgress", contentKey, body, comp, 1797552, 0)
        resultModifier = empty
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = jn.a_2(resultModifier, content, actionState, onAction, trailing, changed)
    }
}

/**
 * Renders jp.q_2.c from a CreatePinCodeViewModel. state and isBackAvailable are read through
 * e1.u_2, and while back is available a reference to the model's back() also goes to xa.i_2.a. The
 * model, back and event references are held in slots keyed on the model.
 */
fun createPinCodeScreen(modifier: s1.p_2, model: CreatePinCodeViewModel?, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-1359969710)
    var dirty = if ((changed and 6) == 0) (if (comp.g(modifier)) 4 else 2) or changed else changed
    // The model slot is marked with 0x10 and is not compared in this function.
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    var screenModel = model
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.W()
    } else {
        comp.Y()
        val finalDirty: Int
        // With bit 0 of changed set and comp.C() false, the passed model is kept; it must not be
        // null, because screenModel!! follows. In every other case a model is fetched below and
        // replaces the argument.
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
            finalDirty = dirty and 0x70.inv()
        } else {
            comp.d0(1890788296)
            // A null from k5.a_2.a(comp) throws IllegalStateException with the message shown.
            val owner = k5.a_2.a(comp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope = g9.f_2.I(owner, comp)
            comp.d0(1729797275)
            // An owner of type g5.k_2 supplies its own extras through d(); any other owner gets
            // j5.a_2.b.
            val extras = if (owner is g5.k_2) owner.d() else j5.a_2.b
            val created = ua.i_2.m0(CreatePinCodeViewModel::class.java, owner, koinScope, extras, comp)
            comp.q(false)
            comp.q(false)
            screenModel = created as CreatePinCodeViewModel
            finalDirty = dirty and 0x70.inv()
        }
        comp.r()
        val uiState = e1.u_2.m(screenModel!!.state, comp)
        val backAvailable = e1.u_2.l(screenModel.isBackAvailable, false, null, comp, 48, 2)
        // The c0/q(false) pair around the if opens and closes the same group whichever way the
        // test goes. The inner c0(418958145) group exists only while back is available.
        comp.c0(418956940)
        val emptySlot = e1.n_2.a
        // While back is available, xa.i_2.a receives a reference to the model's back(); when it
        // turns false, that call is not made.
        if (backAvailable.value as Boolean) {
            comp.c0(418958145)
            val modelChanged = comp.i(screenModel)
            var backSlot = comp.Q()
            if (modelChanged || backSlot === emptySlot) {
                val backRef = c.c0_2(0, screenModel, CreatePinCodeViewModel::class.java, "back", "back()V", 0, 6)
                comp.n0(backRef)
                backSlot = backRef
            }
            val onSystemBack = backSlot as pi.a_2
            comp.q(false)
            xa.i_2.a(false, onSystemBack, comp, 0, 1)
        }
        comp.q(false)
        val state = uiState.value as jp.v_2
        val showBack = backAvailable.value as Boolean
        comp.c0(418962689)
        val modelChanged = comp.i(screenModel)
        var backSlot = comp.Q()
        // A second reference to back() lives in its own slot for onBack. The two references differ
        // only in their last argument (6 versus 7), and each is rebuilt when comp.i reports a
        // different model.
        if (modelChanged || backSlot === emptySlot) {
            val backRef = c.c0_2(0, screenModel, CreatePinCodeViewModel::class.java, "back", "back()V", 0, 7)
            comp.n0(backRef)
            backSlot = backRef
        }
        val onBack = backSlot as pi.a_2
        comp.q(false)
        comp.c0(418963956)
        var noopSlot = comp.Q()
        // The o_2(25) callback depends on no argument, so it is built once and then reused from
        // the slot.
        if (noopSlot === emptySlot) {
            noopSlot = pro.obnedor.feature.profile.ui.screens.profile.o_2(25)
            comp.n0(noopSlot)
        }
        val onSecondaryAction = noopSlot as pi.a_2
        comp.q(false)
        comp.c0(418964484)
        val eventModelChanged = comp.i(screenModel)
        var eventSlot = comp.Q()
        // The event reference carries, as strings, the name and JVM signature of the model's
        // onEvent$pincode_release method; it is rebuilt when the model differs.
        if (eventModelChanged || eventSlot === emptySlot) {
            eventSlot = pro.obnedor.feature.files.ui.fullscreen.r_2(
                1, screenModel, CreatePinCodeViewModel::class.java, "onEvent",
                "onEvent\$pincode_release(Lpro/obnedor/feature/pincode/ui/pincode/PinCodeEvent;)V", 0, 11
            )
            comp.n0(eventSlot)
        }
        val onEvent = eventSlot as pi.c_2
        comp.q(false)
        // finalDirty and 0xe forwards only the modifier's bits; 0x30c00 is OR'd in for the
        // remaining slots.
        jp.q_2.c(
            modifier, state, showBack, false, onBack, onSecondaryAction, onEvent, comp,
            (finalDirty and 0xe) or 0x30c00, 0
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = e1.b0_2(modifier, screenModel, changed, 16)
    }
}

/**
 * The button is enabled unless the state is DISABLED and gets a border only for ENABLED, so
 * LOADING is enabled without a border. The click callback comes from k0_2(25, buttonState,
 * onClick) and the label from u2_2(buttonState, 25).
 */
fun claimButton(modifier: s1.p_2, buttonState: rl.d_2, onClick: pi.a_2, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-774105297)
    var dirty = if ((changed and 6) == 0) (if (comp.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.g(buttonState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
    } else {
        val enabled = buttonState != rl.d_2.DISABLED
        val border = if (buttonState == rl.d_2.ENABLED) y3_2.a(0f, 3, rn.c_2.h) else null
        val colors = wm.g_2.a(rn.c_2.m, z1.t_2.c, 0L, 0L, comp, 60)
        comp.c0(-1602225546)
        // The click callback is rebuilt when the buttonState bits equal 32 or the onClick bits
        // equal 256, whether those bits come from comp.g, comp.i or the caller's changed.
        val argsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var clickSlot = comp.Q()
        if (argsChanged || clickSlot === e1.n_2.a) {
            clickSlot = k0_2(25, buttonState, onClick)
            comp.n0(clickSlot)
        }
        val onButtonClick = clickSlot as pi.a_2
        comp.q(false)
        u9.g_2.g(
            modifier, enabled, null, colors, border, null, onButtonClick,
            m1.j.c(-47279040, u2_2(buttonState, 25), comp), comp, (dirty and 0xe) or 0xc00000, 36
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = b1.r_2(modifier, buttonState, onClick, changed, 25)
    }
}

/**
 * Inside a full-size column, lays out one sj.l_2.j block 528f tall, then an inner column coloured
 * by the o() flag. The inner column holds a 20f piece moved by -20f through e0.e_2.w with 28f top
 * corners, a 60f block, a 28f spacer, a 390f block and a final 28f spacer.
 */
fun shimmerPlaceholder(changed: Int, composer: e1.o_2) {
    val comp = composer as e1.t_2
    comp.e0(-1575744461)
    // Only changed == 0 allows the short path, since this function has no arguments to compare.
    if (changed == 0 && comp.F()) {
        comp.W()
    } else {
        val empty = s1.m_2.b
        val scrollable = y.n_2.t(a2_2.d(empty, 1f), y.n_2.s(0, 1, comp), true)
        val top = e0.l_2.c
        val start = s1.c_2.n
        val columnPolicy = e0.w_2.a(top, start, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.m()
        val columnModifier = s1.a_2.c(comp, scrollable)
        val factory = t2.g_2.b
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        val setPolicy = t2.g_2.f
        e1.u_2.G(comp, columnPolicy, setPolicy)
        val setLocals = t2.g_2.e
        e1.u_2.G(comp, columnLocals, setLocals)
        val setHash = t2.g_2.g
        e1.u_2.v(comp, columnHash, setHash)
        val checkNode = t2.g_2.h
        e1.u_2.C(comp, checkNode)
        val setModifier = t2.g_2.d
        e1.u_2.G(comp, columnModifier, setModifier)
        sj.l_2.j(a2_2.f(a2_2.h(empty, 528f), 1f), 0L, null, comp, 6, 6)
        val fullWidth = a2_2.f(empty, 1f)
        val colors = rn.b_2.a
        // The same o() test picks rn.c_2.l or rn.c_2.a for both the inner column and the 20f
        // piece, so the two always share a colour.
        val sheet = y.n_2.f(
            fullWidth, if ((comp.k(colors) as rn.a_2).o()) rn.c_2.l else rn.c_2.a, z1.z_2.b
        )
        val sheetPolicy = e0.w_2.a(top, start, comp, 0)
        val sheetHash = comp.T.hashCode()
        val sheetLocals = comp.m()
        val sheetModifier = s1.a_2.c(comp, sheet)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, sheetPolicy, setPolicy)
        e1.u_2.G(comp, sheetLocals, setLocals)
        w0_2.q(sheetHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, sheetModifier, setModifier)
        val handle = e0.e_2.w(a2_2.h(a2_2.f(empty, 1f), 20f), 0f, -20f, 1)
        val sheetColor = if ((comp.k(colors) as rn.a_2).o()) rn.c_2.l else rn.c_2.a
        val corner = 28f
        e0.p_2.a(y.n_2.f(handle, sheetColor, m0.e_2.d(corner, corner, 0f, 0f, 12)), comp, 0)
        val bar = a2_2.f(a2_2.h(empty, 60f), 1f)
        val padding = 16f
        // The 60f and 390f blocks both pass 16f to e0.e_2.A and use m0.e_2.b(16f) as their shape,
        // while the 528f block passes null for its shape.
        sj.l_2.j(e0.e_2.A(bar, padding, 0f, 2), 0L, m0.e_2.b(padding), comp, 6, 2)
        e0.e_2.h(comp, a2_2.h(empty, corner))
        sj.l_2.j(e0.e_2.A(a2_2.f(a2_2.h(empty, 390f), 1f), padding, 0f, 2), 0L, m0.e_2.b(padding), comp, 6, 2)
        e0.e_2.h(comp, a2_2.h(empty, corner))
        comp.q(true)
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = fi.g_2(changed, 26)
    }
}

/**
 * Shows a 28f indicator through s3_2.a with stroke 1.5f. Defaults bit 2 lets the colour fall back
 * to rn.c_2.d, and the track is set to z1.t_2.f whenever the branch that replaces values runs.
 */
fun loadingIndicator(
    modifier: s1.p_2?,
    color: Long,
    trackColor: Long,
    composer: e1.o_2,
    changed: Int,
    defaults: Int
) {
    val comp = composer as e1.t_2
    comp.e0(1427515657)
    val base = changed or 6
    // The colour is compared only when defaults bit 2 is clear; a defaulted colour is marked 16
    // instead.
    val colorBits = if ((defaults and 2) == 0 && comp.f(color)) 32 else 16
    var dirty = base or colorBits or 0x180
    var indicatorColor = color
    var track = trackColor
    val resultModifier: s1.p_2?
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
        resultModifier = modifier
    } else {
        comp.Y()
        val empty = s1.m_2.b
        // With bit 0 set and comp.C() false the passed values are kept. Only the colour slot's
        // bits are then cleared, and only when the colour is defaulted.
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            resultModifier = modifier
        } else {
            // Clearing 0x70 drops the colour comparison bits, so nothing about the caller's colour
            // is forwarded with the replacement.
            if ((defaults and 2) != 0) {
                indicatorColor = rn.c_2.d
                dirty = dirty and 0x70.inv()
            }
            track = z1.t_2.f
            resultModifier = empty
        }
        comp.r()
        // (dirty and 0x70) forwards the colour bits 4-6 to the same slot, since indicatorColor is
        // also s3_2.a's second argument. The first argument chains a2_2.p(empty, 28f) with
        // resultModifier through e().
        s3_2.a(
            a2_2.p(empty, 28f).e(resultModifier), indicatorColor, 1.5f, track, 2, 0f, comp,
            (dirty and 0x70) or 0xd80, 32
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = or.a_2(resultModifier, indicatorColor, track, changed, defaults)
    }
}

/**
 * Fetches a LogInPrivateKeyViewModel the same way createPinCodeScreen fetches its model and reads
 * its state. It builds an onEvent reference to the model and a popBackStack reference on the
 * LocalNavController value, then passes them to logInPrivateKeyContent with changed 0.
 */
fun logInPrivateKeyScreen(model: LogInPrivateKeyViewModel?, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-1572982853)
    var screenModel = model
    // (changed or 2) and 3 equals 2 exactly when bit 0 of changed is clear; the model slot has no
    // comparison of its own.
    if (((changed or 2) and 3) == 2 && comp.F()) {
        comp.W()
    } else {
        comp.Y()
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
        } else {
            comp.d0(1890788296)
            val owner = k5.a_2.a(comp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope = g9.f_2.I(owner, comp)
            comp.d0(1729797275)
            val extras = if (owner is g5.k_2) owner.d() else j5.a_2.b
            val created = ua.i_2.m0(LogInPrivateKeyViewModel::class.java, owner, koinScope, extras, comp)
            comp.q(false)
            comp.q(false)
            screenModel = created as LogInPrivateKeyViewModel
        }
        comp.r()
        // LocalNavController's value is cast to u7.n_2, and any other type there throws
        // ClassCastException.
        val navController = comp.k(LocalNavController) as u7.n_2
        val state = e1.u_2.m(screenModel!!.state, comp).value as LogInPrivateKeyState
        comp.c0(683210297)
        val modelChanged = comp.i(screenModel)
        var eventSlot = comp.Q()
        val emptySlot = e1.n_2.a
        if (modelChanged || eventSlot === emptySlot) {
            val eventRef = pro.obnedor.feature_feedback.ui.screens.feedback.h_2(
                1, screenModel, LogInPrivateKeyViewModel::class.java, "onEvent",
                "onEvent\$auth_release(Lpro/zenronex/feature/auth/ui/privatekey/LogInPrivateKeyEvent;)V", 0, 15
            )
            comp.n0(eventRef)
            eventSlot = eventRef
        }
        val onEvent = eventSlot as pi.c_2
        comp.q(false)
        comp.c0(683211298)
        val navChanged = comp.i(navController)
        var backSlot = comp.Q()
        // onBack is rebuilt only when comp.i reports a different nav controller. It refers to
        // popBackStack(), whose "()Z" signature names a Boolean result.
        if (navChanged || backSlot === emptySlot) {
            backSlot = pro.obnedor.storage.ui.wallets.c_2(
                0, navController, u7.n_2::class.java, "popBackStack", "popBackStack()Z", 8, 5
            )
            comp.n0(backSlot)
        }
        val onBack = backSlot as pi.a_2
        comp.q(false)
        // changed 0 leaves every slot clear, so logInPrivateKeyContent compares state, onEvent and
        // onBack itself.
        logInPrivateKeyContent(state, onEvent, onBack, comp, 0)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = pro.obnedor.checker_node.ui.tasks.elements.share.b0_2(screenModel, changed, 24)
    }
}

/**
 * Lays out a full-size column holding a top bar whose back action comes from onBack, a copyable
 * account id, and a private key field whose value, label, placeholder and error come from state. A
 * bottom area holds the R.string.next button. Copy, edit, done and next all go through onEvent,
 * wrapped in callbacks kept in slots.
 */
fun logInPrivateKeyContent(
    state: LogInPrivateKeyState,
    onEvent: pi.c_2,
    onBack: pi.a_2,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(250365830)
    // state is compared with comp.g (bits 1-2) even when the caller already supplied bits; onEvent
    // and onBack are compared only when their caller bits are clear.
    var dirty = (if (comp.g(state)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onBack)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
    } else {
        // tm.g_2.b(0, comp) runs before the column is opened, so it sits outside the column.
        tm.g_2.b(0, comp)
        val empty = s1.m_2.b
        val background = y.n_2.f(a2_2.d(empty, 1f), (comp.k(rn.b_2.a) as rn.a_2).a(), z1.z_2.b)
        val top = e0.l_2.c
        val start = s1.c_2.n
        val columnPolicy = e0.w_2.a(top, start, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.m()
        val columnModifier = s1.a_2.c(comp, background)
        val factory = t2.g_2.b
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        val setPolicy = t2.g_2.f
        e1.u_2.G(comp, columnPolicy, setPolicy)
        val setLocals = t2.g_2.e
        e1.u_2.G(comp, columnLocals, setLocals)
        val setHash = t2.g_2.g
        e1.u_2.v(comp, columnHash, setHash)
        val checkNode = t2.g_2.h
        e1.u_2.C(comp, checkNode)
        val setModifier = t2.g_2.d
        e1.u_2.G(comp, columnModifier, setModifier)
        ne.b_2.n(
            null, 0, null, false, false,
            m1.j.c(-897459788, pro.obnedor.feature.files.ui.search.l_2(22, onBack), comp),
            pro.zenronex.feature.auth.ui.privatekey.c_2.a, null, comp, 1769472, 159
        )
        val formBase = e0.e_2.A(f.e_2.n(empty, 12f, comp, empty, 1f), 16f, 0f, 2)
        val formPolicy = e0.w_2.a(top, start, comp, 0)
        val formHash = comp.T.hashCode()
        val formLocals = comp.m()
        val formModifier = s1.a_2.c(comp, formBase)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, formPolicy, setPolicy)
        e1.u_2.G(comp, formLocals, setLocals)
        w0_2.q(formHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, formModifier, setModifier)
        val accountId = state.accountId
        val accountLabel = ne.b_2.S(R.string.account_id, comp)
        comp.c0(-2116489820)
        // eventBits == 32 means onEvent was reported as different. The copy, done, value-change
        // and next callbacks all test it, so a new onEvent rebuilds all four.
        val eventBits = dirty and 0x70
        val eventChanged = eventBits == 32
        var copySlot = comp.Q()
        val emptySlot = e1.n_2.a
        if (eventChanged || copySlot === emptySlot) {
            copySlot = pro.obnedor.storage.ui.onboarding.welcome.f_2(8, onEvent)
            comp.n0(copySlot)
        }
        val onCopy = copySlot as pi.a_2
        comp.q(false)
        // onCopy comes from f_2(8, onEvent) and is shown with R.drawable.ic_24_copy next to
        // state.accountId.
        g9.f_2.e(null, accountId, accountLabel, onCopy, 0, R.drawable.ic_24_copy, comp, 3072, 97)
        val spacing = 20f
        e0.e_2.h(comp, a2_2.h(empty, spacing))
        val keyboard = comp.k(i1_2.p) as g2_2
        val focusManager = comp.k(i1_2.i) as x1.n_2
        val privateKey = state.privateKey
        val keyLabel = ne.b_2.S(R.string.private_key, comp)
        val fieldModifier = a2_2.f(empty, 1f)
        val placeholder = ne.b_2.S(R.string.enter_private_key, comp)
        val error = state.error
        val keyboardOptions = v0_2(7, 2, 115)
        comp.c0(-2116463080)
        // The keyboard and focus manager read from i1_2.p and i1_2.i are captured by both the done
        // and next callbacks, which is why those two callbacks also test them for changes.
        val doneChanged = comp.g(keyboard) or comp.i(focusManager) or (eventBits == 32)
        var doneSlot = comp.Q()
        if (doneChanged || doneSlot === emptySlot) {
            doneSlot = a0.e0_2(keyboard, focusManager, onEvent, 20)
            comp.n0(doneSlot)
        }
        val onDone = doneSlot as pi.c_2
        comp.q(false)
        val keyboardActions = u0_2(null, onDone, null, null, 61)
        comp.c0(-2116475987)
        val valueEventChanged = eventBits == 32
        var valueSlot = comp.Q()
        if (valueEventChanged || valueSlot === emptySlot) {
            valueSlot = pro.zenronex.feature.auth.ui.changepassword.g_2(5, onEvent)
            comp.n0(valueSlot)
        }
        val onValueChange = valueSlot as pi.c_2
        comp.q(false)
        x8.f0_2.m(
            privateKey, onValueChange, fieldModifier, keyLabel, null, placeholder, null, error, keyboardOptions,
            keyboardActions, null, false, 0, 0, false, null, false, comp, 100663680, 0, 130128
        )
        e0.e_2.h(comp, a2_2.h(empty, 24f))
        val bottomArea = e0.z_2.b(empty, 1f)
        val bottomPolicy = e0.p_2.d(s1.c_2.h, false)
        val bottomHash = comp.T.hashCode()
        val bottomLocals = comp.m()
        val bottomModifier = s1.a_2.c(comp, bottomArea)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, bottomPolicy, setPolicy)
        e1.u_2.G(comp, bottomLocals, setLocals)
        w0_2.q(bottomHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, bottomModifier, setModifier)
        val nextText = ne.b_2.S(R.string.next, comp)
        // The string "login_private_key_next_button" is attached through vm.r_2.a before a2_2.f
        // and e0.e_2.A are applied.
        val buttonModifier = e0.e_2.A(a2_2.f(vm.r_2.a(empty, "login_private_key_next_button"), 1f), 0f, 0f, 3)
        comp.c0(1510380883)
        val nextChanged = comp.g(keyboard) or comp.i(focusManager) or (eventBits == 32)
        var nextSlot = comp.Q()
        if (nextChanged || nextSlot === emptySlot) {
            nextSlot = k0.f_2(keyboard, focusManager, onEvent)
            comp.n0(nextSlot)
        }
        val onNext = nextSlot as pi.a_2
        comp.q(false)
        ua.o_2.r(buttonModifier, nextText, false, false, null, null, onNext, comp, 0, 60)
        f.e_2.q(comp, true, empty, spacing, comp)
        comp.q(true)
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = b1.r_2(state, onEvent, onBack, changed, 23)
    }
}

/**
 * Shows the required launch count and the reward, a taskProgressCircle of launches made (state.d)
 * over launches required (state.c), and a claimButton whose state follows from those numbers and
 * the flag state.e.
 */
fun launchNodeTaskCard(modifier: s1.p_2?, state: rl.i_2, onClaim: pi.a_2, composer: e1.o_2, changed: Int) {
    // state.c is read before comp.e0 and used both for the label and for the button decision.
    val requiredLaunches = state.c
    val comp = composer as e1.t_2
    comp.e0(1811456114)
    // The modifier slot is marked 6 and state is compared with comp.g (32 or 16); onClaim is
    // compared only when the caller's bits 7-9 are clear.
    var dirty = changed or 6 or (if (comp.g(state)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onClaim)) 256 else 128)
    }
    val resultModifier: s1.p_2?
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
        resultModifier = modifier
    } else {
        val top = e0.l_2.c
        val start = s1.c_2.n
        val columnPolicy = e0.w_2.a(top, start, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.m()
        val empty = s1.m_2.b
        val columnModifier = s1.a_2.c(comp, empty)
        val factory = t2.g_2.b
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        val setPolicy = t2.g_2.f
        e1.u_2.G(comp, columnPolicy, setPolicy)
        val setLocals = t2.g_2.e
        e1.u_2.G(comp, columnLocals, setLocals)
        val setHash = t2.g_2.g
        e1.u_2.v(comp, columnHash, setHash)
        val checkNode = t2.g_2.h
        e1.u_2.C(comp, checkNode)
        val setModifier = t2.g_2.d
        e1.u_2.G(comp, columnModifier, setModifier)
        val rowBase = a2_2.f(empty, 1f)
        val centerVertically = s1.c_2.l
        val rowPolicy = u1_2.a(e0.l_2.g, centerVertically, comp, 54)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.m()
        val rowModifier = s1.a_2.c(comp, rowBase)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, rowPolicy, setPolicy)
        e1.u_2.G(comp, rowLocals, setLocals)
        w0_2.q(rowHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, rowModifier, setModifier)
        if (!(1f > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero")
        }
        val weighted = h1_2(1f, false)
        val infoPolicy = e0.w_2.a(top, start, comp, 0)
        val infoHash = comp.T.hashCode()
        val infoLocals = comp.m()
        val infoModifier = s1.a_2.c(comp, weighted)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, infoPolicy, setPolicy)
        e1.u_2.G(comp, infoLocals, setLocals)
        w0_2.q(infoHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, infoModifier, setModifier)
        val taskLabel = w0_2.m(ne.b_2.S(R.string.task, comp), ":")
        val colors = rn.b_2.a
        ua.o_2.n(taskLabel, null, 0, 0, null, (comp.k(colors) as rn.a_2).c(), null, 0L, null, comp, 0, 478)
        val gap = 2f
        e0.e_2.h(comp, a2_2.h(empty, gap))
        val launchesText = ne.b_2.T(R.string.launch_node_times, arrayOf<Any>(requiredLaunches), comp)
        ua.g_2.n(0, 0, 1572864, 190, 0L, g9.f_2.O(20), comp, null, launchesText, null, null)
        ua.o_2.n(
            w0_2.m(f.e_2.k(empty, 12f, comp, R.string.reward, comp), ":"), null, 0, 0, null,
            (comp.k(colors) as rn.a_2).c(), null, 0L, null, comp, 0, 478
        )
        e0.e_2.h(comp, a2_2.h(empty, gap))
        y8.p_2.m(null, state.b, comp, 0)
        comp.q(true)
        e0.e_2.h(comp, a2_2.t(empty, 32f))
        // Passes 0f, 0L, 0L and changed 0. With bit 0 clear, taskProgressCircle's full path takes
        // its replacement branch, so the ring uses 6f, the f() colour and rn.c_2.m rather than
        // these zeros.
        taskProgressCircle(null, state.c, state.d, 0f, 0L, 0L, comp, 0)
        comp.q(true)
        e0.e_2.h(comp, a2_2.h(empty, 16f))
        // Too few launches gives DISABLED even while state.e is true. With 5 required: 3 made is
        // DISABLED, 5 made with state.e true is LOADING, and 5 made with state.e false is ENABLED.
        val buttonState = if (state.d < requiredLaunches) {
            rl.d_2.DISABLED
        } else if (state.e) {
            rl.d_2.LOADING
        } else {
            rl.d_2.ENABLED
        }
        // (dirty and 0x380) puts onClaim's bits into claimButton's onClick slot, and 6 marks its
        // modifier slot. The buttonState slot is left zero, so claimButton compares that value
        // itself.
        claimButton(a2_2.f(empty, 1f), buttonState, onClaim, comp, (dirty and 0x380) or 6)
        comp.q(true)
        resultModifier = empty
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = b1.r_2(resultModifier, state, onClaim, changed, 24)
    }
}

/**
 * The bit slots follow the order count, onDismissRequest, onStartChecking, even though changed and
 * composer sit between them in the parameter list. All three go into am.d_2, which provides the
 * content of ab.m_2.p.
 */
fun startCheckingDialogContent(
    count: Int,
    changed: Int,
    composer: e1.o_2,
    onDismissRequest: pi.a_2,
    onStartChecking: pi.a_2
) {
    val comp = composer as e1.t_2
    comp.e0(189395760)
    var dirty = if ((changed and 6) == 0) (if (comp.e(count)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onStartChecking)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
    } else {
        // shr 3 with 0xe forwards onDismissRequest's bits 4-6 into bits 1-3, its slot as the first
        // argument of ab.m_2.p.
        ab.m_2.p(
            onDismissRequest, u3.v_2(3),
            m1.j.c(-332756871, am.d_2(onDismissRequest, onStartChecking, count), comp), comp,
            ((dirty shr 3) and 0xe) or 0x1b0, 0
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = fn.c_2(count, changed, onDismissRequest, onStartChecking)
    }
}

/**
 * Shows startCheckingDialogContent with no visibility test. Here count sits in bits 4-6,
 * onDismissRequest in 7-9 and onStartChecking in 10-12, each one slot higher than in the content
 * function.
 */
fun startCheckingDialog(
    count: Int,
    changed: Int,
    composer: e1.o_2,
    onDismissRequest: pi.a_2,
    onStartChecking: pi.a_2
) {
    val comp = composer as e1.t_2
    comp.e0(-1214447752)
    val dirty = (if (comp.e(count)) 32 else 16) or changed or (if (comp.i(onDismissRequest)) 256 else 128) or
        (if (comp.i(onStartChecking)) 2048 else 1024)
    // 0x493 keeps bits 0, 1, 4, 7 and 10; 1170 needs bits 1, 4, 7 and 10 set and bit 0 clear.
    if ((dirty and 0x493) == 1170 && comp.F()) {
        comp.W()
    } else {
        // (dirty shr 3) and 0x3fe moves all three slots down by one, from bits 4-12 to bits 1-9,
        // matching startCheckingDialogContent's layout.
        startCheckingDialogContent(count, (dirty shr 3) and 0x3fe, comp, onDismissRequest, onStartChecking)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = dm.c_2(count, onDismissRequest, onStartChecking, changed, 2)
    }
}

/**
 * Wraps content from fp.n_2(19, onEvent, item) in a full-width card with a 3f shadow, 20f corners,
 * the n() colour from rn.b_2.a, and 16f passed to e0.e_2.y.
 */
fun learnTaskItem(item: LearnEarnItem, onEvent: pi.c_2, composer: e1.o_2, changed: Int) {
    val comp = composer as e1.t_2
    comp.e0(-1133316883)
    val dirty = if ((changed and 6) == 0) (if (comp.g(item)) 4 else 2) or changed else changed
    val fullDirty = if ((changed and 0x30) == 0) dirty or (if (comp.i(onEvent)) 32 else 16) else dirty
    if ((fullDirty and 0x13) == 18 && comp.F()) {
        comp.W()
    } else {
        // The chain is built from the inside out: fullWidth, then the shadow, then the colour,
        // then a2_2.f, then e0.e_2.y. Reordering the nested calls changes which step applies
        // first.
        val fullWidth = a2_2.f(s1.m_2.b, 1f)
        val radius = 20f
        e0.e_2.a(
            e0.e_2.y(
                a2_2.f(
                    y.n_2.f(
                        w1.h_2.l(fullWidth, 3f, m0.e_2.b(radius), 0L, 0L, 28),
                        (comp.k(rn.b_2.a) as rn.a_2).n(), m0.e_2.b(radius)
                    ), 1f
                ), 16f
            ), null, m1.j.c(2082634839, fp.n_2(19, onEvent, item), comp), comp, 3072
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = e1.b0_2(item, onEvent, changed, 11)
    }
}

/**
 * Lays out a row that responds to onClick, holding an avatar drawn by p5.c_2.b from address, the
 * name, a shortened address with a copy icon in an area that responds to onCopy, and a 48f box
 * with R.drawable.ic_24_end2.
 */
fun walletRow(
    modifier: s1.p_2?,
    name: String,
    address: String,
    onCopy: pi.a_2,
    onClick: pi.a_2,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(1299761134)
    val dirty = changed or 6 or (if (comp.g(name)) 32 else 16) or (if (comp.g(address)) 256 else 128) or
        (if (comp.i(onCopy)) 2048 else 1024) or (if (comp.i(onClick)) 16384 else 8192)
    val resultModifier: s1.p_2?
    if ((dirty and 0x2493) == 9362 && comp.F()) {
        comp.W()
        resultModifier = modifier
    } else {
        val empty = s1.m_2.b
        // The two callbacks sit in separate mn.b_2.c modifiers: the outer row carries onClick and
        // the address area further down carries onCopy.
        val clickableRow = e0.e_2.D(mn.b_2.c(empty, null, null, false, onClick, comp, 31).e(empty))
        val topStart = s1.c_2.a
        val outerPolicy = e0.p_2.d(topStart, false)
        val outerHash = comp.T.hashCode()
        val outerLocals = comp.m()
        val outerModifier = s1.a_2.c(comp, clickableRow)
        val factory = t2.g_2.b
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        val setPolicy = t2.g_2.f
        e1.u_2.G(comp, outerPolicy, setPolicy)
        val setLocals = t2.g_2.e
        e1.u_2.G(comp, outerLocals, setLocals)
        val setHash = t2.g_2.g
        e1.u_2.v(comp, outerHash, setHash)
        val checkNode = t2.g_2.h
        e1.u_2.C(comp, checkNode)
        val setModifier = t2.g_2.d
        e1.u_2.G(comp, outerModifier, setModifier)
        val minHeight = e0.e_2.q(empty, c1_2.Min)
        val small = 4f
        val rowBase = e0.e_2.C(minHeight, 16f, 0f, small, 0f, 10)
        val centerVertically = s1.c_2.l
        val rowPolicy = u1_2.a(e0.l_2.g, centerVertically, comp, 54)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.m()
        val rowModifier = s1.a_2.c(comp, rowBase)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, rowPolicy, setPolicy)
        e1.u_2.G(comp, rowLocals, setLocals)
        w0_2.q(rowHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, rowModifier, setModifier)
        val innerRowPolicy = u1_2.a(e0.l_2.a, centerVertically, comp, 48)
        val innerRowHash = comp.T.hashCode()
        val innerRowLocals = comp.m()
        val innerRowModifier = s1.a_2.c(comp, empty)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, innerRowPolicy, setPolicy)
        e1.u_2.G(comp, innerRowLocals, setLocals)
        w0_2.q(innerRowHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, innerRowModifier, setModifier)
        val center = s1.c_2.e
        val avatarHolderPolicy = e0.p_2.d(center, false)
        val avatarHolderHash = comp.T.hashCode()
        val avatarHolderLocals = comp.m()
        val avatarHolderModifier = s1.a_2.c(comp, empty)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, avatarHolderPolicy, setPolicy)
        e1.u_2.G(comp, avatarHolderLocals, setLocals)
        w0_2.q(avatarHolderHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, avatarHolderModifier, setModifier)
        val shadowBase = e0.e_2.w(a2_2.p(empty, 35f), 0f, 3f, 1)
        val circle = m0.e_2.a
        val inset = 6f
        e0.p_2.a(w1.h_2.l(shadowBase, inset, circle, 0L, 0L, 28), comp, 0)
        val avatarSize = a2_2.p(empty, 40f)
        val avatarPolicy = e0.p_2.d(topStart, false)
        val avatarHash = comp.T.hashCode()
        val avatarLocals = comp.m()
        val avatarModifier = s1.a_2.c(comp, avatarSize)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, avatarPolicy, setPolicy)
        e1.u_2.G(comp, avatarLocals, setLocals)
        w0_2.q(avatarHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, avatarModifier, setModifier)
        // (dirty shr 6) and 0xe forwards address's bits 7-9 into p5.c_2.b's first slot, with 80
        // passed alongside.
        p5.c_2.b(address, 80, comp, ((dirty shr 6) and 0xe) or 0x30)
        comp.q(true)
        comp.q(true)
        e0.e_2.h(comp, a2_2.t(empty, small))
        val textPadding = 12f
        val addressArea = e0.e_2.C(
            mn.b_2.c(w1.h_2.c(a2_2.c(empty, 1f), m0.e_2.b(10f)), null, null, false, onCopy, comp, 31),
            textPadding, 0f, textPadding, 0f, 10
        )
        val textPolicy = e0.w_2.a(e0.l_2.e, s1.c_2.n, comp, 6)
        val textHash = comp.T.hashCode()
        val textLocals = comp.m()
        val textModifier = s1.a_2.c(comp, addressArea)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, textPolicy, setPolicy)
        e1.u_2.G(comp, textLocals, setLocals)
        w0_2.q(textHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, textModifier, setModifier)
        // (dirty shr 3) and 0xe forwards name's bits 4-6 into bits 1-3, since name is the first
        // argument here.
        x8.f0_2.o(name, null, 0L, 2, 1, null, null, 0L, 0L, comp, ((dirty shr 3) and 0xe) or 0x6c00, 486)
        val addressRowPolicy = u1_2.a(e0.l_2.g(inset), centerVertically, comp, 54)
        val addressRowHash = comp.T.hashCode()
        val addressRowLocals = comp.m()
        val addressRowModifier = s1.a_2.c(comp, empty)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, addressRowPolicy, setPolicy)
        e1.u_2.G(comp, addressRowLocals, setLocals)
        w0_2.q(addressRowHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, addressRowModifier, setModifier)
        // Keeps the first and last four characters: "0x1234abcd5678" becomes "0x12...5678".
        // Shorter strings overlap, so "abcdef" shows "abcd...cdef" and "ab" shows "ab...ab".
        val shortAddress = address.take(4) + "..." + address.takeLast(4)
        val secondary = rn.c_2.h
        ua.i_2.o(0, 0, 0, 494, secondary, 0L, comp, null, shortAddress, null, null)
        val copyIconSize = a2_2.p(empty, 20f)
        a1_2.a(g9.f_2.R(R.drawable.ic_24_copy, 0, comp), null, copyIconSize, secondary, comp, 440, 0)
        f.e_2.r(comp, true, true, true)
        val endSize = a2_2.p(empty, 48f)
        val endPolicy = e0.p_2.d(center, false)
        val endHash = comp.T.hashCode()
        val endLocals = comp.m()
        val endModifier = s1.a_2.c(comp, endSize)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, endPolicy, setPolicy)
        e1.u_2.G(comp, endLocals, setLocals)
        w0_2.q(endHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, endModifier, setModifier)
        a1_2.a(
            g9.f_2.R(R.drawable.ic_24_end2, 0, comp), null, null, (comp.k(rn.b_2.a) as rn.a_2).l(), comp, 56, 4
        )
        f.e_2.r(comp, true, true, true)
        resultModifier = empty
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = jn.a_2(resultModifier, name, address, onCopy, onClick, changed, 1)
    }
}

/**
 * Passes progress through w.e_2.b and draws the result with s3_2.b at 28f with stroke 1.5f and
 * trackColor as the track. In the replacement branch the colour is rn.c_2.d.
 */
fun animatedProgressIndicator(
    modifier: s1.p_2,
    progress: Float,
    color: Long,
    trackColor: Long,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-296478266)
    // The colour slot is marked 0x80 without a comparison; on the branch below that replaces
    // values, the passed colour becomes rn.c_2.d.
    val dirty = changed or (if (comp.g(modifier)) 4 else 2) or (if (comp.d(progress)) 32 else 16) or 0x80 or
        (if (comp.f(trackColor)) 2048 else 1024)
    var indicatorColor = color
    if ((dirty and 0x493) == 1170 && comp.F()) {
        comp.W()
    } else {
        comp.Y()
        val finalDirty: Int
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
            finalDirty = dirty and 0x380.inv()
        } else {
            indicatorColor = rn.c_2.d
            finalDirty = dirty and 0x380.inv()
        }
        comp.r()
        // (finalDirty shr 3) and 0xe moves progress's bits 4-6 into bits 1-3, matching its place
        // as the first argument of w.e_2.b.
        val animatedProgress = w.e_2.b(progress, null, "progress", comp, ((finalDirty shr 3) and 0xe) or 0xc00, 22)
        val sized = a2_2.p(s1.m_2.b, 28f).e(modifier)
        val strokeWidth = 1.5f
        val gapSize = 0f
        comp.c0(-1086063067)
        val progressChanged = comp.g(animatedProgress)
        var progressSlot = comp.Q()
        // The provider from b1.q0_2(animatedProgress, 2) is rebuilt only when comp.g reports a
        // different animated value.
        if (progressChanged || progressSlot === e1.n_2.a) {
            progressSlot = b1.q0_2(animatedProgress, 2)
            comp.n0(progressSlot)
        }
        val progressProvider = progressSlot as pi.a_2
        comp.q(false)
        // (finalDirty shl 3) and 0xe000 moves trackColor's bits 10-12 up to 13-15, the fifth slot,
        // where trackColor sits in s3_2.b.
        s3_2.b(
            progressProvider, sized, indicatorColor, strokeWidth, trackColor, 2, gapSize, comp,
            (0xe000 and (finalDirty shl 3)) or 0x180c00
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = so.m_2(modifier, progress, indicatorColor, trackColor, changed)
    }
}

/**
 * Invokes icon inside a box aligned by s1.c_2.e, then calls x3_2.c with onClick and content from
 * so.o_2, tinted according to the o() flag. Defaults bit 4 replaces icon with so.d_2.a.
 */
fun actionIconButton(
    modifier: s1.p_2?,
    onClick: pi.a_2,
    icon: pi.e_2?,
    composer: e1.o_2,
    changed: Int,
    defaults: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-1397350508)
    var dirty = changed or 6 or (if (comp.i(onClick)) 32 else 16)
    val iconDefault = defaults and 4
    var currentIcon = icon
    // A defaulted icon is marked 0x180 without a comparison; otherwise it is compared only when
    // the caller's bits 7-8 are clear.
    if (iconDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(icon)) 256 else 128)
    }
    val resultModifier: s1.p_2?
    if ((dirty and 0x93) == 146 && comp.F()) {
        comp.W()
        resultModifier = modifier
    } else {
        if (iconDefault != 0) {
            currentIcon = so.d_2.a
        }
        val boxPolicy = e0.p_2.d(s1.c_2.e, false)
        val boxHash = comp.T.hashCode()
        val boxLocals = comp.m()
        val empty = s1.m_2.b
        val boxModifier = s1.a_2.c(comp, empty)
        val factory = t2.g_2.b
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, boxPolicy, t2.g_2.f)
        e1.u_2.G(comp, boxLocals, t2.g_2.e)
        e1.u_2.v(comp, boxHash, t2.g_2.g)
        e1.u_2.C(comp, t2.g_2.h)
        e1.u_2.G(comp, boxModifier, t2.g_2.d)
        val tint = if ((comp.k(rn.b_2.a) as rn.a_2).o()) rn.c_2.h else rn.c_2.c
        // The !! needs a non-null icon unless defaults bit 4 supplied one; the icon's bits 7-9 are
        // shifted to 1-3 for this call.
        currentIcon!!.invoke(comp, (dirty shr 6) and 0xe)
        x3_2.c(
            ((dirty shr 3) and 0xe) or 0x180000, null, comp, m1.j.c(-297103760, so.o_2(tint, 4), comp), onClick,
            null, null, false
        )
        comp.q(true)
        resultModifier = empty
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = i0.q0_2(resultModifier, onClick, currentIcon, changed, defaults, 4)
    }
}

/**
 * Keeps a state object created once with l1_2(null, e1.g_2.d) and a holder from
 * rememberContentHolder. It passes compositionLocal.a(holder) to e1.u_2.a together with content
 * from cm.c_2(modifier, state, content, holder).
 */
fun stateHolderHost(
    modifier: s1.p_2,
    compositionLocal: e1.u1_2,
    content: m1.e_2,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-714464401)
    var dirty = if ((changed and 6) == 0) (if (comp.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.g(compositionLocal)) 32 else 16)
    }
    val holderBits = changed and 0x180
    val holderContent = s0.j.a
    // holderContent is the fixed s0.j.a, yet it takes the third bit slot and is compared like an
    // argument. Those bits are what rememberContentHolder receives.
    if (holderBits == 0) {
        dirty = dirty or (if (comp.i(holderContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.i(content)) 2048 else 1024)
    }
    // comp.T receives bit 0 and whether the 0x493 mask differs from 1170, and its result picks the
    // branch. Here the full path is the first branch and comp.W() the else branch, the reverse of
    // the other functions in this file.
    if (comp.T(dirty and 1, (dirty and 0x493) != 1170)) {
        var stateSlot = comp.Q()
        // Built only when the slot is empty, so the same state object is kept on later calls
        // whatever the arguments are.
        if (stateSlot === e1.n_2.a) {
            val policy = e1.g_2.d
            val mutableState = l1_2(null, policy)
            comp.n0(mutableState)
            stateSlot = mutableState
        }
        val state = stateSlot as b1_2
        // (dirty shr 6) and 0xe moves holderContent's bits 7-9 into bits 1-3, the only slot
        // rememberContentHolder reads.
        val holder = rememberContentHolder(holderContent, comp, (dirty shr 6) and 0xe)
        e1.u_2.a(
            compositionLocal.a(holder), m1.j.c(274270255, cm.c_2(modifier, state, content, holder), comp), comp, 56
        )
    } else {
        comp.W()
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = tl.k_2(modifier, compositionLocal, content, changed, 1)
    }
}

/**
 * Uses darkImageUrl when y.n_2.r(comp) is true and the URL is non-null, otherwise imageUrl, which
 * may itself be null. The request is shown through l9.m_2.a in a 100f area that responds to
 * onClick.
 */
fun themedImageButton(
    modifier: s1.p_2?,
    imageUrl: String?,
    darkImageUrl: String?,
    onClick: pi.a_2,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-2048207752)
    val dirty = changed or 6 or (if (comp.g(imageUrl)) 32 else 16) or (if (comp.g(darkImageUrl)) 256 else 128) or
        (if (comp.i(onClick)) 2048 else 1024)
    val resultModifier: s1.p_2?
    if ((dirty and 0x493) == 1170 && comp.F()) {
        comp.W()
        resultModifier = modifier
    } else {
        val url = if (y.n_2.r(comp) && darkImageUrl != null) darkImageUrl else imageUrl
        // The builder starts from the Context read through AndroidCompositionLocals_androidKt.b.
        // Its c field is set to the chosen URL before y9.h_2.a, y9.i_2.a and a() run, in that
        // order.
        val builder = y9.d_2(comp.k(AndroidCompositionLocals_androidKt.b) as Context)
        builder.c = url
        y9.h_2.a(builder, true)
        y9.i_2.a(builder)
        val request = builder.a()
        val empty = s1.m_2.b
        val sized = a2_2.p(empty, 100f)
        comp.c0(-1866710369)
        // 0x1c00 holds onClick's bits 10-12, and 2048 is the value for a difference. Only a
        // changed onClick or an empty slot rebuilds the click callback.
        val clickChanged = (dirty and 0x1c00) == 2048
        var clickSlot = comp.Q()
        if (clickChanged || clickSlot === e1.n_2.a) {
            clickSlot = zl.k_2(2, onClick)
            comp.n0(clickSlot)
        }
        val onImageClick = clickSlot as pi.a_2
        comp.q(false)
        l9.m_2.a(request, mn.b_2.c(sized, null, null, false, onImageClick, comp, 31), r2.h_2.b, null, comp, 1572912, 1976)
        resultModifier = empty
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = cm.c_2(resultModifier, imageUrl, darkImageUrl, onClick, changed, 17)
    }
}

/**
 * The bit slots follow count (4-6), color (7-9) and progress (10-12), not the parameter list
 * order. The content from op.d_2(progress, count, color) is passed to c3_2.d.
 */
fun progressBadge(
    progress: Float,
    count: Int,
    changed: Int,
    color: Long,
    composer: e1.o_2,
    modifier: s1.p_2?
) {
    val comp = composer as e1.t_2
    comp.e0(966477062)
    var resultModifier = modifier
    if (((changed or 6 or (if (comp.e(count)) 32 else 16) or (if (comp.f(color)) 256 else 128) or
            (if (comp.d(progress)) 2048 else 1024)) and 0x493) == 1170 && comp.F()
    ) {
        comp.W()
    } else {
        val badgeContent = m1.j.c(-733047371, op.d_2(progress, count, color), comp)
        val empty = s1.m_2.b
        c3_2.d(empty, null, badgeContent, comp, 3078, 6)
        resultModifier = empty
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = op.c_2(progress, count, changed, color, resultModifier)
    }
}

/**
 * Draws a container holding two half-width options placed with s1.c_2.d and s1.c_2.f. The selected
 * option gets a shadow and the l colour from rn.b_2.a; the other gets z1.t_2.f. Each option has
 * its own click callback and label. In the replacement branch the background comes from i() and
 * the radii become 12f outer and 8f inner.
 */
fun twoOptionSwitch(
    modifier: s1.p_2?,
    isFirstSelected: Boolean,
    backgroundColor: Long,
    cornerRadius: Float,
    optionRadius: Float,
    firstLabel: String,
    onFirstClick: pi.a_2,
    secondLabel: String,
    onSecondClick: pi.a_2,
    composer: e1.o_2,
    changed: Int,
    defaults: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-405229898)
    val modifierDefault = defaults and 1
    var resultModifier = modifier
    val base = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (comp.g(modifier)) 4 else 2)
    } else {
        changed
    }
    // 0x6c80 marks backgroundColor (0x80), cornerRadius (0xc00) and optionRadius (0x6000) without
    // a comparison. The labels and callbacks take bits 16-18, 19-21, 22-24 and 25-27.
    val dirty = base or (if (comp.h(isFirstSelected)) 32 else 16) or 0x6c80 or
        (if (comp.g(firstLabel)) 131072 else 65536) or (if (comp.i(onFirstClick)) 1048576 else 524288) or
        (if (comp.g(secondLabel)) 8388608 else 4194304) or (if (comp.i(onSecondClick)) 67108864 else 33554432)
    var background = backgroundColor
    var outerRadius = cornerRadius
    var innerRadius = optionRadius
    // 0x2492493 keeps bit 0 plus bits 1, 4, 7, 10, 13, 16, 19, 22 and 25; 38347922 is the same set
    // without bit 0.
    if ((0x2492493 and dirty) == 38347922 && comp.F()) {
        comp.W()
    } else {
        comp.Y()
        val empty = s1.m_2.b
        val finalDirty: Int
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
            finalDirty = dirty and 0x380.inv()
        } else {
            // Only the modifier follows defaults bit 1 here; background, outer radius and inner
            // radius are set in this branch whatever defaults holds.
            if (modifierDefault != 0) {
                resultModifier = empty
            }
            background = (comp.k(rn.b_2.a) as rn.a_2).i()
            outerRadius = 12f
            finalDirty = dirty and 0x380.inv()
            innerRadius = 8f
        }
        comp.r()
        val elevation = 2f
        val spotColor = z1.z_2.c(741026322)
        val ambientColor = z1.z_2.c(741026322)
        // The shadow shape uses innerRadius * elevation, so with the default 8f its corners are
        // 16f while the fill uses 8f. Both shadow colours come from the same z1.z_2.c call.
        val shadowed = w1.h_2.l(empty, elevation, m0.e_2.b(innerRadius * elevation), ambientColor, spotColor, 4)
        val inset = 4f
        val selectedStyle = y.n_2.f(
            a2_2.f(e0.e_2.y(shadowed, inset), 0.5f),
            ((comp.k(rn.b_2.a) as rn.a_2).l.value as z1.t_2).a, m0.e_2.b(innerRadius)
        )
        val unselectedStyle = y.n_2.f(a2_2.f(e0.e_2.y(empty, inset), 0.5f), z1.t_2.f, m0.e_2.b(innerRadius))
        val container = y.n_2.f(a2_2.f(resultModifier, 1f), background, m0.e_2.b(outerRadius))
        val topStart = s1.c_2.a
        val containerPolicy = e0.p_2.d(topStart, false)
        val containerHash = comp.T.hashCode()
        val containerLocals = comp.m()
        val containerModifier = s1.a_2.c(comp, container)
        val factory = t2.g_2.b
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        val setPolicy = t2.g_2.f
        e1.u_2.G(comp, containerPolicy, setPolicy)
        val setLocals = t2.g_2.e
        e1.u_2.G(comp, containerLocals, setLocals)
        val setHash = t2.g_2.g
        e1.u_2.v(comp, containerHash, setHash)
        val checkNode = t2.g_2.h
        e1.u_2.C(comp, checkNode)
        val setModifier = t2.g_2.d
        e1.u_2.G(comp, containerModifier, setModifier)
        val firstStyle = if (!isFirstSelected) unselectedStyle else selectedStyle
        val centerStart = s1.c_2.d
        val boxScope = e0.u_2.a
        val firstOption = w1.h_2.c(boxScope.a(firstStyle, centerStart), m0.e_2.b(innerRadius))
        comp.c0(959798470)
        // 0x380000 holds onFirstClick's bits 19-21, and 1048576 is bit 20, the value for a
        // difference.
        val firstChanged = (finalDirty and 0x380000) == 1048576
        var firstSlot = comp.Q()
        val emptySlot = e1.n_2.a
        if (firstChanged || firstSlot === emptySlot) {
            firstSlot = pro.obnedor.feature.files.ui.fullscreen.m_2(26, onFirstClick)
            comp.n0(firstSlot)
        }
        val firstClick = firstSlot as pi.a_2
        comp.q(false)
        val firstClickable = y.n_2.l(firstOption, false, null, firstClick, 15)
        val firstPolicy = e0.p_2.d(topStart, false)
        val firstHash = comp.T.hashCode()
        val firstLocals = comp.m()
        val firstModifier = s1.a_2.c(comp, firstClickable)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, firstPolicy, setPolicy)
        e1.u_2.G(comp, firstLocals, setLocals)
        w0_2.q(firstHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, firstModifier, setModifier)
        val center = s1.c_2.e
        val firstTextPosition = boxScope.a(empty, center)
        val textPadding = 8f
        // (finalDirty shr 15) and 0xe forwards firstLabel's bits 16-18; the second label below
        // uses shr 21 to forward bits 22-24.
        ua.i_2.o(
            0, 0, (finalDirty shr 15) and 0xe, 508, 0L, 0L, comp, null, firstLabel, null,
            e0.e_2.A(firstTextPosition, 0f, textPadding, 1)
        )
        comp.q(true)
        val secondOption = w1.h_2.c(
            boxScope.a(if (isFirstSelected) unselectedStyle else selectedStyle, s1.c_2.f), m0.e_2.b(innerRadius)
        )
        comp.c0(959810087)
        // 0xe000000 holds onSecondClick's bits 25-27, and 67108864 is bit 26, the value for a
        // difference.
        val secondChanged = (finalDirty and 0xe000000) == 67108864
        var secondSlot = comp.Q()
        if (secondChanged || secondSlot === emptySlot) {
            secondSlot = pro.obnedor.feature.files.ui.fullscreen.m_2(27, onSecondClick)
            comp.n0(secondSlot)
        }
        val secondClick = secondSlot as pi.a_2
        comp.q(false)
        val secondClickable = y.n_2.l(secondOption, false, null, secondClick, 15)
        val secondPolicy = e0.p_2.d(topStart, false)
        val secondHash = comp.T.hashCode()
        val secondLocals = comp.m()
        val secondModifier = s1.a_2.c(comp, secondClickable)
        comp.g0()
        if (comp.S) comp.l(factory) else comp.q0()
        e1.u_2.G(comp, secondPolicy, setPolicy)
        e1.u_2.G(comp, secondLocals, setLocals)
        w0_2.q(secondHash, comp, setHash, comp, checkNode)
        e1.u_2.G(comp, secondModifier, setModifier)
        ua.i_2.o(
            0, 0, (finalDirty shr 21) and 0xe, 508, 0L, 0L, comp, null, secondLabel, null,
            e0.e_2.A(boxScope.a(empty, center), 0f, textPadding, 1)
        )
        comp.q(true)
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = vm.x_2(
            resultModifier, isFirstSelected, background, outerRadius, innerRadius, firstLabel, onFirstClick,
            secondLabel, onSecondClick, changed, defaults
        )
    }
}

/**
 * Only count and items are compared; the other style values are marked with 0x36c80. In the
 * replacement branch they become the i() colour, radius 8f, line spacing 6f, item spacing 8f and
 * the empty modifier. vm.y_2 receives item spacing, items, count and line spacing, in that order.
 */
fun chipGroup(
    modifier: s1.p_2?,
    count: Int,
    backgroundColor: Long,
    cornerRadius: Float,
    lineSpacing: Float,
    itemSpacing: Float,
    items: List<*>,
    composer: e1.o_2,
    changed: Int
) {
    val comp = composer as e1.t_2
    comp.e0(-1988095611)
    var currentModifier = modifier
    var background = backgroundColor
    var radius = cornerRadius
    var currentLineSpacing = lineSpacing
    var currentItemSpacing = itemSpacing
    if (((changed or 6 or (if (comp.e(count)) 32 else 16) or 0x36c80 or (if (comp.i(items)) 1048576 else 524288))
            and 0x92493) == 599186 && comp.F()
    ) {
        comp.W()
    } else {
        comp.Y()
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
        } else {
            background = (comp.k(rn.b_2.a) as rn.a_2).i()
            radius = 8f
            currentLineSpacing = 6f
            val empty = s1.m_2.b
            currentItemSpacing = 8f
            currentModifier = empty
        }
        comp.r()
        val styled = y.n_2.f(currentModifier, background, m0.e_2.b(radius))
        val padding = 2f
        // e0.e_2.z receives 2f twice over the styled background before the content is laid out.
        e0.e_2.a(
            e0.e_2.z(styled, padding, padding), null,
            m1.j.c(-1798219921, vm.y_2(currentItemSpacing, items, count, currentLineSpacing), comp), comp, 3072
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = vm.w_2(
            currentModifier, count, background, radius, currentLineSpacing, currentItemSpacing, items, changed
        )
    }
}

/**
 * In the replacement branch each defaults bit swaps out one argument: 2 the modifier for s1.m_2.b,
 * 4 the colour for l() from rn.b_2.a, 8 the alignment for null, 0x10 overflow for 2, and 0x20
 * maxLines for Int.MAX_VALUE. The style is always the l of rn.d_2.b.
 */
fun appText(
    text: String,
    modifier: s1.p_2?,
    color: Long,
    textAlign: p3.k_2?,
    overflow: Int,
    maxLines: Int,
    composer: e1.o_2,
    changed: Int,
    defaults: Int
) {
    val comp = composer as e1.t_2
    comp.e0(970389190)
    var dirty = if ((changed and 6) == 0) (if (comp.g(text)) 4 else 2) or changed else changed
    // A defaulted argument has its slot filled with two bits (0x30, 0xc00, 0x6000 or 0x30000) in
    // place of a comparison.
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val colorBits = if ((defaults and 4) == 0 && comp.f(color)) 256 else 128
        dirty = dirty or colorBits
    }
    val alignDefault = defaults and 8
    var currentAlign = textAlign
    if (alignDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.g(textAlign)) 2048 else 1024)
    }
    val overflowDefault = defaults and 0x10
    if (overflowDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.e(overflow)) 16384 else 8192)
    }
    val maxLinesDefault = defaults and 0x20
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.e(maxLines)) 131072 else 65536)
    }
    var textColor = color
    var currentOverflow = overflow
    var currentMaxLines = maxLines
    // 0x12493 against 74898 tests for bit 0 clear and bits 1, 4, 7, 10, 13 and 16 set.
    if ((0x12493 and dirty) == 74898 && comp.F()) {
        comp.W()
    } else {
        comp.Y()
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
            // 0x380 is cleared for a defaulted colour even on the branch that keeps the passed
            // values.
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = s1.m_2.b
            }
            if ((defaults and 4) != 0) {
                textColor = (comp.k(rn.b_2.a) as rn.a_2).l()
                dirty = dirty and 0x380.inv()
            }
            if (alignDefault != 0) {
                currentAlign = null
            }
            if (overflowDefault != 0) {
                currentOverflow = 2
            }
            if (maxLinesDefault != 0) {
                currentMaxLines = Int.MAX_VALUE
            }
        }
        comp.r()
        // dirty and 0x3fe forwards the text, modifier and colour bits. For the second flags value,
        // alignment's bits 10-12 move to 1-3, overflow's 13-15 to 7-9, and maxLines' 16-18 to
        // 13-15.
        l6_2.b(
            text, currentModifier, textColor, null, 0L, null, null, 0L, null, currentAlign, 0L, currentOverflow,
            false, currentMaxLines, 0, (comp.k(rn.d_2.b) as rn.e_2).l, comp, dirty and 0x3fe,
            ((dirty shr 9) and 0xe) or ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0xe000), 109560
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = `in`.o_2(text, currentModifier, textColor, currentAlign, currentOverflow, currentMaxLines, changed, defaults)
    }
}

/**
 * Works like appText but passes autoSize on to s0_2.b. Defaults bit 8 sets alignment to 3, 0x20
 * sets maxLines to 1, and 0x80 builds an autoSize range. In the replacement branch overflow
 * becomes 2 and the style comes from rn.d_2.b whatever defaults holds.
 */
fun autoSizeText(
    text: String,
    modifier: s1.p_2?,
    color: Long,
    textAlign: Int,
    overflow: Int,
    maxLines: Int,
    style: p0_2?,
    autoSize: n0.e_2?,
    composer: e1.o_2,
    changed: Int,
    defaults: Int
) {
    val comp = composer as e1.t_2
    comp.e0(85925250)
    val base = changed or (if (comp.g(text)) 4 else 2)
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    val withModifier = if (modifierDefault != 0) {
        base or 0x30
    } else {
        base or (if (comp.g(modifier)) 32 else 16)
    }
    // Colour and alignment are compared only when their defaults bits are clear; otherwise they
    // get the markers 128 and 1024.
    val colorBits = if ((defaults and 4) == 0 && comp.f(color)) 256 else 128
    val withColor = withModifier or colorBits
    val alignBits = if ((defaults and 8) == 0 && comp.e(textAlign)) 2048 else 1024
    val withAlign = withColor or alignBits
    var withLines = withAlign or 0x6000
    val maxLinesDefault = defaults and 0x20
    // A defaulted maxLines rebuilds withLines from withAlign with 0x36000; that carries the same
    // bits as adding 0x30000 to the earlier 0x6000.
    if (maxLinesDefault != 0) {
        withLines = 0x36000 or withAlign
    } else if ((changed and 0x30000) == 0) {
        withLines = withLines or (if (comp.e(maxLines)) 131072 else 65536)
    }
    val withStyle = withLines or 0x80000
    var currentAutoSize = autoSize
    val autoSizeBits = if ((defaults and 0x80) == 0) {
        if (comp.i(autoSize)) 8388608 else 4194304
    } else {
        4194304
    }
    var dirty = withStyle or autoSizeBits
    var currentStyle = style
    var textColor = color
    var currentAlign = textAlign
    var currentOverflow = overflow
    var currentMaxLines = maxLines
    if ((0x492493 and dirty) == 4793490 && comp.F()) {
        comp.W()
    } else {
        comp.Y()
        val finalDirty: Int
        if ((changed and 1) != 0 && !comp.C()) {
            comp.W()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            // 0x380000.inv() clears style's bits 19-21. With defaults 0x80, 0xfe07ffff also clears
            // autoSize's bits 22-24, and both masks are applied to dirty.
            var masked = dirty and 0x380000.inv()
            if ((defaults and 0x80) != 0) {
                masked = dirty and 0xfe07ffff.toInt()
            }
            finalDirty = masked
        } else {
            if (modifierDefault != 0) {
                currentModifier = s1.m_2.b
            }
            if ((defaults and 4) != 0) {
                textColor = (comp.k(rn.b_2.a) as rn.a_2).l()
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
                currentAlign = 3
            }
            if (maxLinesDefault != 0) {
                currentMaxLines = 1
            }
            val typography = rn.d_2.b
            currentStyle = (comp.k(typography) as rn.e_2).l
            var masked = dirty and 0x380000.inv()
            if ((defaults and 0x80) != 0) {
                // The range runs from 80% of the style's size up to the full size, with a step
                // built from 0.25. If q3.o_2.c returns 20 for the style size, the minimum is built
                // from 16.0.
                val minFontSize = g9.f_2.N(q3.o_2.c((comp.k(typography) as rn.e_2).l.a.b) * 0.8)
                val maxFontSize = (comp.k(typography) as rn.e_2).l.a.b
                val stepSize = g9.f_2.N(0.25)
                currentAutoSize = n0.e_2(minFontSize, maxFontSize, stepSize)
                masked = dirty and 0xfe07ffff.toInt()
            }
            currentOverflow = 2
            finalDirty = masked
        }
        comp.r()
        // The flags are repacked: 0xe07e keeps text and modifier (bits 1-6) and overflow (13-15),
        // shl 3 moves maxLines' bits 16-18 to 19-21, and shl 6 moves autoSize's bits 22-24 to
        // 28-30.
        s0_2.b(
            text, currentModifier,
            p0_2.f(currentStyle, textColor, 0L, null, null, 0L, null, currentAlign, 0L, 16744446), null,
            currentOverflow, false, currentMaxLines, 0, currentAutoSize, comp,
            (0xe07e and finalDirty) or ((finalDirty shl 3) and 0x380000) or ((finalDirty shl 6) and 0x70000000), 424
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = `in`.p_2(
            text, currentModifier, textColor, currentAlign, currentOverflow, currentMaxLines, currentStyle,
            currentAutoSize, changed, defaults
        )
    }
}
