/*
 * Emits a single interaction into a CoroutineHost when run is called.
 */
package app.ui.indication

import app.actions.CloseAction
import app.actions.CoroutineHost
import app.actions.SearchAction

// Kind 0 emits the release of the interaction, any other kind the interaction itself
class InteractionEmitJob private constructor(
    private val kind: Int,
    private val interactionSource: CoroutineHost,
    private val interaction: SearchAction
) {
    /**
     * The overloads differ only in parameter order. Source first selects kind 1, which emits the
     * interaction unchanged.
     */
    constructor(interactionSource: CoroutineHost, interaction: SearchAction) : this(1, interactionSource, interaction)

    /**
     * Interaction first selects kind 0, which emits the interaction wrapped in a CloseAction.
     */
    constructor(interaction: SearchAction, interactionSource: CoroutineHost) : this(0, interactionSource, interaction)

    suspend fun run() {
        when (kind) {
             0 -> interactionSource.emit(CloseAction(interaction))
            else -> interactionSource.emit(interaction)
        }
    }
}
