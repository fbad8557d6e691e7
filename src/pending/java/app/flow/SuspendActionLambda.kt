package app.flow

import kotlinx.coroutines.CoroutineScope

// Collects the host's events into a ScreenState collector of the given kind.
class SuspendActionLambda2(
    private val nav: CoroutineHost,
    private val screen: SourceHolder,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as events keeps emitting; cancel the scope to stop it.
        nav.events.collect(ScreenState(screen, kind))
    }
}
