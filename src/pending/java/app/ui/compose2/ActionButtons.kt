/*
 * Renders one of several action-button contents chosen by the integer kind, all fed from the
 * shared LoadedState. Kind 0 shows ButtonIcon for the node stage. Kinds 1 and 2 draw a cardholder
 * or bell icon, adding an 8dp accent dot when the matching badge count is positive. Any other kind
 * shows ChargeButtons. The instance is called like a function, with the composition scope it is
 * placed in.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.flow.ButtonIcon
import app.ui.charge.ChargeButtons
import app.theme.ColorPalette
import pro.obnedor.checker_node.ui.theme.LocalAppColors
import pro.obnedor.checker_node.ui.watcher.LoadedState
import pro.obnedor.storage.R

/**
 * Both state and kind are fixed at construction, and each invoke reads from state again, so a
 * recomposition shows the current badge counts and stages of that same LoadedState object.
 */
class ActionButtons(
    @JvmField val state: LoadedState,
    @JvmField val kind: Int,
) {

    /**
     * Only kinds 1 and 2 use scope, casting it to BoxScope so the badge dot can align to the top
     * end. Passing anything else for those kinds throws ClassCastException, while kind 0 and the
     * fallback ignore the argument.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                ButtonIcon(
                    modifier = Modifier
                        .fillMaxHeight(0.5f)
                        .padding(vertical = 20.dp),
                    state = state.nodeStage,
                )
            }
            1 -> {
                with(scope as BoxScope) {
                    Icon(
                        painter = painterResource(R.drawable.ic_24_cardholder),
                        contentDescription = null,
                        tint = LocalContentColor.current,
                    )
                    // The dot is drawn only for a count above zero, so zero or negative counts
                    // leave the bare icon. The 1dp surface-coloured border separates the dot from
                    // the icon beneath it.
                    if (state.badges.cardholder > 0) {
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp, end = 6.dp)
                                .align(Alignment.TopEnd)
                                .background(ColorPalette.accent, CircleShape)
                                .border(1.dp, LocalAppColors.current.surface, CircleShape)
                                .size(8.dp),
                        )
                    }
                }
            }
            2 -> {
                with(scope as BoxScope) {
                    Icon(
                        painter = painterResource(R.drawable.ic_24_bell),
                        contentDescription = null,
                        tint = LocalContentColor.current,
                    )
                    // This is the same dot as in the cardholder case, but inset 9dp from the end
                    // instead of 6dp, so its position differs slightly between the two icons.
                    if (state.badges.notifications > 0) {
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp, end = 9.dp)
                                .align(Alignment.TopEnd)
                                .background(ColorPalette.accent, CircleShape)
                                .border(1.dp, LocalAppColors.current.surface, CircleShape)
                                .size(8.dp),
                        )
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2, including negative values, falls through to the
                // charge buttons with 16dp bottom padding.
                ChargeButtons(
                    modifier = Modifier.padding(bottom = 16.dp),
                    state = state.chargeState,
                )
            }
        }
    }
}
