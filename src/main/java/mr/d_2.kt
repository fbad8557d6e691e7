/*
 * Supplies a composition local's default value by kind, and every kind fails at once, so the local
 * must be provided before anything reads it.
 */
package mr

/**
 * Default-value factories of composition locals, chosen by [kind] (absent in the first commit; only
 * the cases its callers make are here). 28: StoreAndEarnRoute.screenLambda, which the Store & Earn
 * tab provides, so reading it outside the tab fails here.
 */
class d_2(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        28 -> throw IllegalStateException("LocalStoreAndEarnNavController is not initialized")
        else -> throw IllegalStateException("No default for $kind")
    }
}
