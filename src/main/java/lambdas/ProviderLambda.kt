/*
 * Supplies default values for composition locals by kind; every case here throws, so invoking it
 * means a local was read with no provider above it.
 */
package lambdas

/**
 * The project's case of the R8-merged default providers of composition locals (absent in the first
 * commit), under the constructor its caller uses. 25: the profile graph's nav controller, which only
 * the profile tab's host provides. Add the cases your callers make (union).
 */
class ProviderLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        25 -> error("The profile graph's nav controller is read outside the profile tab")
        else -> error("ProviderLambda case $kind is not in the build")
    }
}
