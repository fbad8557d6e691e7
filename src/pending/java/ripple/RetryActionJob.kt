package ripple

import kotlinx.coroutines.CoroutineScope

/**
 * Animates [owner]'s float animation towards [translationY]. Variant 0 uses the first spec;
 * any other variant first waits for the pending job and then uses the second spec.
 */
class RetryActionJob(
    private val owner: PageCache,
    private val translationY: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            // Variant 0 neither waits on pendingJob nor clears it.
            owner.floatAnimation.animateTo(translationY, owner.startSpec)
        } else {
            // Let the previous animation job finish before animating with the second spec.
            owner.pendingJob?.join()
            // The job is cleared after the join, so a later non-zero variant does not wait on the
            // same job again.
            owner.pendingJob = null
            owner.floatAnimation.animateTo(translationY, owner.endSpec)
        }
    }
}
