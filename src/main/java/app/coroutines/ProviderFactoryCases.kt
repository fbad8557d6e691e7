/*
 * Returns a value picked by kind: kind 15 yields Unit, so invoking it as an action has no effect;
 * any other kind throws IllegalStateException.
 */
package app.coroutines

/**
 * The project's case of the R8-merged factories ProviderFactory (src/pending/java/app/coroutines/ProviderFactory.java,
 * which holds other parts' and stays pending), under the constructor its caller uses. 15: an action
 * that does nothing (HowGasWorksContent's default back). Add the cases your callers make (union).
 */
class ProviderFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        15 -> Unit
        else -> error("ProviderFactory case $kind is not in the build")
    }
}
