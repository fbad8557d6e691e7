/*
 * Plays several roles in one class, each reading delegate and bits differently. As a growable bit
 * set (kind 1), each instance holds 64 bits and chains a child for the rest, supporting shifting
 * inserts and removes and rank counts. With an Orientation delegate it accumulates packed float
 * pairs and returns the part past a threshold along the main axis. With a yj.i_2 source it reads
 * header lines against a budget. With a j6.p_2 input it forwards reads while reporting positions
 * relative to a start offset.
 */
package app.coroutines

import java.io.EOFException

// One class serving several roles; `kind` selects which one the instance plays.
class RankBitSet(@JvmField var kind: Int) : j6.p_2, j6.q_2, j3.f0_2 {

    /**
     * Holds the 64-bit word, the packed float pair, the remaining header budget or the start
     * offset, depending on role.
     */
    @JvmField
    var bits: Long = 0

    /**
     * Holds the child set, Orientation, source, input or String; each method casts it and throws
     * ClassCastException if it holds another type.
     */
    @JvmField
    var delegate: Any? = null

    constructor(bits: Long, delegate: Any?, kind: Int) : this(kind) {
        this.bits = bits
        this.delegate = delegate
    }

    constructor(delegate: Any?, bits: Long, kind: Int) : this(kind) {
        this.delegate = delegate
        this.bits = bits
    }

    /**
     * Kind 2, which passes delegate to tc.y_2.i before storing it.
     */
    constructor(delegate: xc.a_2) : this(2) {
        tc.y_2.i(delegate)
        this.delegate = delegate
    }

    /**
     * Kind 5, with a starting budget of 262144 for readHeaders.
     */
    constructor(source: yj.i_2) : this(5) {
        this.delegate = source
        this.bits = 262144L
    }

    /**
     * Kind 7; the input must already be at or past startOffset, a condition passed to r5.a_2.c.
     */
    constructor(input: j6.p_2, startOffset: Long) : this(7) {
        this.delegate = input
        r5.a_2.c(input.getPosition() >= startOffset)
        this.bits = startOffset
    }

    constructor() : this(1) {
        this.bits = 0
    }

    /**
     * Kind 0, with the orientation as delegate and a zero total, the form extractFloat and
     * advanceAndSnap expect.
     */
    constructor(orientation: Orientation) : this(orientation, 0L, 0)

    // Bits from index 64 on live in the chained child set.
    fun reset() {
        // Clears this word and every chained child but keeps the children allocated.
        bits = 0L
        (delegate as RankBitSet?)?.reset()
    }

    fun setBit(index: Int) {
        // Indices of 64 and up go to the child with 64 subtracted, so 130 lands on bit 2 two links
        // down; this also keeps every shift count below 64, because Long shl uses only the low six
        // bits.
        if (index >= 64) {
            ensureChild()
            (delegate as RankBitSet).setBit(index - 64)
        } else {
            bits = bits or (1L shl index)
        }
    }

    fun clearBit(index: Int) {
        // Clearing past the end of the chain does nothing and allocates no child.
        if (index >= 64) {
            (delegate as RankBitSet?)?.clearBit(index - 64)
        } else {
            bits = bits and (1L shl index).inv()
        }
    }

    @Suppress("RedundantIf")
    fun insertBit(index: Int, value: Boolean) {
        if (index >= 64) {
            ensureChild()
            (delegate as RankBitSet).insertBit(index - 64, value)
        } else {
            // Bit 63 is pushed out by the shift and has to move to bit 0 of the child.
            val carryBit = ((bits and Long.MIN_VALUE) != 0L)
            val mask = (1L shl index) - 1 // lower
            // Bits below index stay and the rest move up one, e.g. 0b101 with insertBit(1, true)
            // gives 0b1000 or 0b1 = 0b1001, then setting bit 1 gives 0b1011.
            bits = ((bits and mask.inv()) shl 1) or (bits and mask)
            if (value) {
                setBit(index)
            } else {
                clearBit(index)
            }

            // A child is created only for a set carry, but an existing child always receives the
            // carry, even false, so its own bits shift too.
            if (!carryBit && (delegate as RankBitSet?) == null) {
                return
            }

            ensureChild()
            (delegate as RankBitSet).insertBit(0, carryBit)
        }
    }

    fun removeBit(index: Int): Boolean {
        if (index >= 64) {
            ensureChild()
            return (delegate as RankBitSet).removeBit(index - 64)
        } else {
            val bit = 1L shl index
            val result = bits and bit != 0L
            bits = bits and bit.inv()
            val mask = bit - 1
            // Higher bits move down one, and because the removed bit and the lower bits were
            // masked off, rotateRight brings a zero into bit 63; e.g. removing index 1 from 0b1011
            // turns 0b1001 into 0b1 or 0b100 = 0b101.
            bits = bits and mask or java.lang.Long.rotateRight(bits and mask.inv(), 1)

            val child = delegate as RankBitSet?
            if (child != null) {
                // The child's bit 0 fills bit 63 and is then removed from the child, which repeats
                // the same step down the chain.
                if (child.getBit(0)) {
                    setBit(63)
                }
                (delegate as RankBitSet).removeBit(0)
            }
            return result
        }
    }

    fun getBit(index: Int): Boolean {
        if (index >= 64) {
            // Reading past the chain appends an empty child, so getBit can allocate memory and
            // then return false.
            ensureChild()
            return (delegate as RankBitSet).getBit(index - 64)
        } else {
            val bit = (1L shl index)
            return bits and bit != 0L
        }
    }

    // Number of set bits below the given index.
    fun countBitsBefore(index: Int): Int {
        // E.g. bits 0b1011 with index 2 counts bits 0 and 1, giving 2; at 64 and above the whole
        // word is added to the child's rank.
        val child = delegate as RankBitSet?
        if (child == null) {
            return if (index >= 64) {
                bits.countOneBits()
            } else {
                val mask = (1L shl index) - 1L
                bits.and(mask).countOneBits()
            }
        }
        if (index < 64) {
            val mask = (1L shl index) - 1L
            return bits.and(mask).countOneBits()
        }
        val before = child.countBitsBefore(index - 64)
        return bits.countOneBits() + before
    }

    fun ensureChild() {
        if ((delegate as RankBitSet?) == null) {
            delegate = RankBitSet()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Child words print first, separated by xx, so the highest bits appear leftmost.
            1 -> {
                val rem = delegate as RankBitSet?
                if (rem == null) {
                    java.lang.Long.toBinaryString(bits)
                } else {
                    "$rem" + "xx" + java.lang.Long.toBinaryString(bits)
                }
            }
            else -> super.toString()
        }
    }

    // Main-axis component of a packed pair of floats.
    fun extractFloat(packed: Long): Float {
        // Horizontal reads the high 32 bits, and any other or null delegate reads the low 32; a
        // pair packed as 3f high and 5f low gives 3f horizontally and 5f otherwise.
        val intBits = if ((delegate as Orientation?) == Orientation.Horizontal) {
            (packed shr 32).toInt()
        } else {
            packed.and(0xffffffffL).toInt()
        }
        return java.lang.Float.intBitsToFloat(intBits)
    }

    // Accumulates the change; once it reaches the threshold, returns the part beyond it,
    // otherwise the unspecified packed value.
    fun advanceAndSnap(
        delta: Float,
        visibleWeight: Long,
        totalWeight: Long
    ): Long {
        val nextScrollWeight = y1.b_2.g(visibleWeight, totalWeight)
        val total = y1.b_2.h(bits, nextScrollWeight)
        // The running total stays in bits and is not reset once the threshold is reached.
        bits = total

        // Without an orientation the magnitude is y1.b_2.d of the whole total; otherwise it is the
        // absolute main-axis component.
        val absWeight = if ((delegate as Orientation?) == null) {
            y1.b_2.d(total)
        } else {
            Math.abs(extractFloat(total))
        }

        if (absWeight >= delta) {
            if ((delegate as Orientation?) == null) {
                val current = bits
                val slop = y1.b_2.i(y1.b_2.b(current, y1.b_2.d(current)), delta)
                return y1.b_2.g(bits, slop)
            }
            // The main axis moves toward zero by delta and keeps its sign, so 30 with delta 10
            // gives 20 and -30 gives -20.
            val nextScrollX = extractFloat(bits) - Math.signum(extractFloat(bits)) * delta
            val current = bits
            val orientation = delegate as Orientation
            // The cross axis is read from the other half and repacked unchanged in the same
            // layout.
            val crossAxis = java.lang.Float.intBitsToFloat(
                (if (orientation == Orientation.Horizontal) current and 0xffffffffL else current shr 32).toInt()
            )
            if ((delegate as Orientation?) == Orientation.Horizontal) {
                return (java.lang.Float.floatToRawIntBits(nextScrollX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(crossAxis).toLong() and 0xffffffffL)
            }
            val crossBits = java.lang.Float.floatToRawIntBits(crossAxis).toLong()
            return (java.lang.Float.floatToRawIntBits(nextScrollX).toLong() and 0xffffffffL) or (crossBits shl 32)
        }
        return 9205357640488583168L
    }

    // Reads header lines up to the first empty one; bits holds the remaining byte budget.
    @Throws(EOFException::class)
    fun readHeaders(): kj.n_2 {
        val builder = na.c_2(17, 0.toByte())
        while (true) {
            val line = (delegate as yj.i_2).w(bits)
            // Each line's length in characters comes off the budget passed when reading the next
            // line.
            bits -= line.length.toLong()
            if (line.length == 0) {
                return builder.n()
            }
            // Searching from index 1 stops a leading colon from splitting the line; "Host: a"
            // gives the name Host and the value " a", with the space kept.
            val colon = line.indexOf(':', 1)
            if (colon != -1) {
                val name = line.substring(0, colon)
                val value = line.substring(colon + 1)
                builder.k(name, value)
                continue
            }
            // A line whose only colon comes first, such as ":x", gets an empty name and the value
            // x.
            if (line[0] == ':') {
                val value = line.substring(1)
                builder.k("", value)
                continue
            }
            // A line with no colon is stored whole under an empty name.
            builder.k("", line)
        }
    }

    override fun a(offset: Int, length: Int, buffer: ByteArray) {
        (delegate as j6.p_2).a(offset, length, buffer)
    }

    override fun b(buffer: ByteArray, offset: Int, length: Int, allowEnd: Boolean): Boolean {
        return (delegate as j6.p_2).b(buffer, offset, length, allowEnd)
    }

    override fun d(offset: Int, length: Int, buffer: ByteArray): Int {
        return (delegate as j6.p_2).d(offset, length, buffer)
    }

    override fun e(buffer: ByteArray, offset: Int, length: Int, allowEnd: Boolean): Boolean {
        return (delegate as j6.p_2).e(buffer, offset, length, allowEnd)
    }

    /**
     * f, getLength and getPosition subtract the start offset, so a delegate at 1000 with
     * startOffset 400 reports 600, while reads forward unchanged.
     */
    override fun f(): Long {
        return (delegate as j6.p_2).f() - bits
    }

    override fun g(length: Int) {
        (delegate as j6.p_2).g(length)
    }

    override fun getLength(): Long {
        return (delegate as j6.p_2).getLength() - bits
    }

    override fun getPosition(): Long {
        return (delegate as j6.p_2).getPosition() - bits
    }

    override fun i(length: Int): Int {
        return (delegate as j6.p_2).i(length)
    }

    override fun k() {
        (delegate as j6.p_2).k()
    }

    override fun l(length: Int) {
        (delegate as j6.p_2).l(length)
    }

    /**
     * The seek map is wrapped in r6.c_2 together with this before it reaches the delegate.
     */
    override fun m(seekMap: j6.c0_2) {
        (delegate as j6.q_2).m(r6.c_2(this, seekMap, seekMap))
    }

    /**
     * Builds text from the String delegate with one span over its full length, using bits as the
     * style's first argument, and pairs it with vm.j().
     */
    override fun n(text: e3.g_2): j3.d0_2 {
        val string = delegate as String
        val color = bits
        val offsetMapping = vm.j()
        val style = e3.g0_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
        val length = string.length
        val spans = xa.i_2.U(e3.e_2(style, 0, length))
        val transformed = e3.g_2(string, spans, ci.v_2.a)
        return j3.d0_2(transformed, offsetMapping)
    }

    override fun p() {
        (delegate as j6.q_2).p()
    }

    @Throws(t5.a_2::class, t5.d_2::class, t5.n_2::class, t5.q_2::class, t5.u_2::class, t5.y_2::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return (delegate as j6.p_2).read(buffer, offset, length)
    }

    override fun readFully(buffer: ByteArray, offset: Int, length: Int) {
        (delegate as j6.p_2).readFully(buffer, offset, length)
    }

    override fun v(id: Int, type: Int): j6.i0_2 {
        return (delegate as j6.q_2).v(id, type)
    }
}
