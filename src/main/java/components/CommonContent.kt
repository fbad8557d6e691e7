package components

import androidx.compose.runtime.Composable

/** Contents shared by the screens' state switches (absent in the first commit). */
object CommonContentKt {
    /** The content while a screen's state loads: the centred spinner. */
    @Composable
    fun LoadingContent() = LoadingIndicator()
}
