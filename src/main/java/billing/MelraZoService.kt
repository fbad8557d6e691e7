package billing

/**
 * The checker-node (watcher) service the screens, the DI component and the periodic worker talk
 * to. The app's implementation is app.account.AppServices.
 */
interface MelraZoService {
    /** Loads the node, its stats and its tasks when the tab opens. */
    suspend fun loadData()

    /** Runs one node check; [isJWTCheckNeeded] refreshes the sign-in token first. */
    suspend fun runCheck(isJWTCheckNeeded: Boolean)
}
