package app.ui4

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A two-argument function reference for createSegment. It builds a BuildContinuation for the id in
 * p1, linked to p2, which may be null.
 */
class SegmentFactoryRef(
        i: Int,
        binder: Class<*>,
        method: String,
        signature: String,
        flags: Int,
): FunctionReferenceImpl(i, binder, method, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val longValue = (p1 as Number).toLong()
        val prev = p2 as BuildContinuation?
        // Touches the owner class before the segment is built.
        val segmentSize = PruneContinuation.SEGMENT_SIZE
        return BuildContinuation(longValue, prev, 0)
    }
    
    companion object {
        /**
         * One shared instance, so every caller passes the same reference instead of allocating a
         * new one. Arity 2 matches the two parameters in the descriptor.
         */
        @JvmField
        val SEGMENT_FACTORY: SegmentFactoryRef = SegmentFactoryRef(
                2,
                PruneContinuation::class.java,
                "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1
        )
    }
}
