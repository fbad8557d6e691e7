package focus

import modifier.ModifierNode

/**
 * Modifier node that reports focus state changes to [onFocusChanged].
 */
internal class FocusTargetNode : ModifierNode(), FocusTarget {
    /**
     * The last focus state passed to [setFocusState].
     */
    @JvmField
    var focusState: FocusState? = null

    /**
     * Called with every new focus state.
     */
    lateinit var onFocusChanged: (FocusState) -> Unit

    /**
     * onFocusChanged must be assigned before the first call, or lateinit access throws. Repeating
     * an equal state never reaches the lambda.
     */
    override fun setFocusState(state: FocusState) {

        // only notify when the state differs from the stored one.
        if (focusState == state) return

        // update the internal focus state.
        focusState = state

        // run the lambda that was passed in.
        onFocusChanged.invoke(state)
    }
}
