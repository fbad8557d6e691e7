/*
 * Focus-event callback that ignores every event. The two shared instances differ only in mode, and
 * mode does not change what invoke does.
 */
package focus

internal class NoOpCallback(
    val mode: Int
) : (FocusEvent) -> Unit {

    override fun invoke(event: FocusEvent) {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {

        val noOpCallback = NoOpCallback(0)

        val noOpCallbackAlt = NoOpCallback(1)

    }
}
