/*
 * Suspending wrapper that calls advance() on its StepSource each time it is invoked, whatever its
 * variant value.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal class StepContinuation(
    private val source: StepSource,
    private val variant: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> source.advance()
            else -> source.advance()
        }
    }
}
