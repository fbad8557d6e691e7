/*
 * Wraps an untyped action as a click handler: invoke casts it to a no-argument function and calls
 * it, and anything else fails the cast.
 */
package pro.obnedor.feature.files.ui.fullscreen

/**
 * The action lambda the storage tabs' bar wraps its long click in (absent in the first commit;
 * written from its call in StorageTabs.TabRow, FullscreenLambdaGroup(17, onLongClick)): runs it.
 */
class FullscreenLambdaGroup(private val kind: Int, private val action: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as () -> Unit)()
    }
}
