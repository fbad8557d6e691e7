package app.widget

/**
 * Brings the node's home-screen widget up to date after the node was started or stopped. The app
 * declares no widget (the manifest has no widget receiver), so there is nothing to update.
 */
suspend fun updateNodeWidget() {
}
