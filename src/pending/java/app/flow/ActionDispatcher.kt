/*
 * Holds small function objects that Compose code calls as callbacks. One builds a SheetModel for a
 * position. One pushes State values into a layer. One turns encoded action messages into events or
 * navigation. One draws an image over content. ActionDispatcher3 keeps the latest handled
 * timestamp in a MutableLongState that the caller owns, so messages that repeat or arrive late are
 * ignored across calls.
 */
package app.flow

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.navigation.NavController
import navigation.Types
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.node_sale.ui.InviteFriendsEvent
import pro.obnedor.node_sale.ui.OpenUrlEvent
import pro.obnedor.node_sale.ui.UpdateTokenEvent

/**
 * Only the position changes between calls. The providers, callback and flag given at construction
 * go into every SheetModel it builds.
 */
class SheetModelRestorer(
    private val startProvider: () -> Float,
    private val endProvider: () -> Float,
    private val onValueChange: (SheetPosition) -> Boolean,
    private val flag: Boolean,
) : (SheetPosition) -> SheetModel {
    override fun invoke(value: SheetPosition): SheetModel =
        SheetModel(flag, startProvider, endProvider, value, onValueChange)
}

class LayerTransform(
    private val scale: State<Float>,
    private val secondValue: State<Float>,
    private val thirdValue: State<Float>,
    private val mirrored: Boolean,
) : (z1.l0_2) -> Unit {
    /**
     * State values are read at call time, so each call applies the current values. The same scale
     * goes to j and k, but j gets it negated when mirrored.
     */
    override fun invoke(layer: z1.l0_2) {
        layer.j(if (mirrored) -scale.value else scale.value)
        layer.k(scale.value)
        layer.H(secondValue.value)
        layer.D(thirdValue.value)
    }
}

// Messages look like "...#<action>$<argument>$<timestamp>"; only a newer timestamp is handled.
class ActionDispatcher3(
    private val timeCounter: MutableLongState,
    private val onEvent: (Any) -> Unit,
    private val enableDebugOverrides: Boolean,
    private val navigator: NavController,
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Any exception from parsing or from the handlers is swallowed, and that message is
        // dropped.
        try {
            // Example: "a#open_link$page$170" gives parts [open_link, page, 170]. The action is
            // open_link, the argument is page and the timestamp is 170. A message without a second
            // $-part fails at parts[1], even for actions that ignore the argument.
            val parts = s.split("#").last().split("$")
            val action = parts.first()
            val argument = parts[1]
            val clickTime = parts.last().toLong()
            // The check is strictly greater, so a message with an equal timestamp is ignored. The
            // counter moves before dispatch, so an unknown action still uses up its timestamp.
            if (timeCounter.longValue < clickTime) {
                timeCounter.longValue = clickTime
                if (action == "open_link") {
                    onEvent(OpenUrlEvent(argument))
                }
                if (action == "invite_friends") {
                    onEvent(InviteFriendsEvent)
                }
                if (action == "update_token") {
                    onEvent(UpdateTokenEvent(enableDebugOverrides))
                }
                if (action == "open_education") {
                    // The destination is written to the shared Types field before navigate runs.
                    Types.melraZoDestination = MelraZoDestinations.Education
                    navigator.navigate(StorageDestinations.MelraZo)
                }
            }
        } catch (_: Throwable) {
        }
    }
}

class ActionDispatcher2(
    private val state: () -> Boolean,
    private val mirrored: Boolean,
    private val image: ImageBitmap,
    private val colorFilter: ColorFilter,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first, so the image is painted over it. state() is checked on every
        // draw.
        scope.drawContent()
        if (state()) {
            if (mirrored) {
                // Flip horizontally around the center.
                scope.scale(-1.0f, 1.0f) {
                    drawImage(image, colorFilter = colorFilter)
                }
            } else {
                scope.drawImage(image, colorFilter = colorFilter)
            }
        }
    }
}
