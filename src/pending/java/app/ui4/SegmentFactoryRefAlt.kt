package app.ui4

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The same factory as SegmentFactoryRef under a separate class. It builds a BuildContinuation for
 * the id in p1 after the optional p2.
 */
class SegmentFactoryRefAlt(
        i: Int,
        binder: Class<*>,
        method: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(i, binder, method, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val longValue = (p1 as Number).toLong()
        val prev = p2 as BuildContinuation?
        // Touches the owner class before the segment is built.
        val segmentSize = PruneContinuation.SEGMENT_SIZE
        return BuildContinuation(longValue, prev, 0)
    }
    
    companion object {
        /**
         * A shared singleton, so callers reuse one reference. The descriptor and arity must stay
         * in step with invoke's two parameters.
         */
        @JvmField
        val SEGMENT_FACTORY_ALT: SegmentFactoryRefAlt = SegmentFactoryRefAlt(
                2,
                PruneContinuation::class.java,
                "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1
        )
    }
}
