/*
 * Supplies the content drawn inside a single keypad button, as a reusable box-scoped composable
 * lambda chosen by an integer index. Calling invoke switches on that index. Most indices draw one
 * digit as label text, while index 1 draws a touch ID icon and index 3 a backspace icon, both
 * tinted with the content color from the current app colors. Each branch first checks the change
 * flags and skips its body when Compose reports nothing to redo. The companion exposes one shared
 * instance per key, so callers pick content by name rather than by raw index.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.passcode

import androidx.compose.runtime.Composer
import app.main.painterResource
import kotlin.jvm.functions.Function3
import pro.obnedor.storage.R
import androidx.compose.foundation.layout.BoxScope
import text.TreeNavigator
import theme.AppColors

/**
 * Holds no state beyond the index, so one instance can be passed to many buttons and reused across
 * recompositions.
 */
class KeypadButtonContent(
    val index: Int
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$NumButton`: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // The compiled body's names: the Compose compiler takes parameters so named for its own.
        val `$composer` = composer
        val `$changed` = changed
        // Index order is not digit order: 0 is "1", 2 is "0", and 4 through 10 are "2" through
        // "8", so the companion's names are the readable mapping.
        when (index) {
            0 -> {
                // Masking with 0x11 keeps two flag bits. The body is skipped only when the result
                // is 16 (0x10 set, 0x01 clear) and the composer is currently skipping; otherwise
                // the content is emitted.
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "1", null, null)
                }
            }

            1 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // The icon's tint is read from LocalStore.colors at composition time, so it
                    // follows whatever app colors are provided above this button.
                    ButtonIcon(
                        painterResource(R.drawable.ic_64_touch_id, `$composer`, 0),
                        null,
                        null,
                        (`$composer`.consume(LocalStore.colors) as AppColors).contentColor(),
                        `$composer`, 56, 4
                    )
                }
            }

            2 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "0", null, null)
                }
            }

            3 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    ButtonIcon(
                        painterResource(R.drawable.ic_24_backspace, `$composer`, 0),
                        null,
                        null,
                        (`$composer`.consume(LocalStore.colors) as AppColors).contentColor(),
                        `$composer`, 56, 4
                    )
                }
            }

            4 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "2", null, null)
                }
            }

            5 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "3", null, null)
                }
            }

            6 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "4", null, null)
                }
            }

            7 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "5", null, null)
                }
            }

            8 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "6", null, null)
                }
            }

            9 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "7", null, null)
                }
            }

            10 -> {
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "8", null, null)
                }
            }

            else -> {
                // Catches every index outside 0 to 10, including negatives and 11, so any such
                // index shows the digit 9.
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TreeNavigator.showLabelText(6, 30, 0L, `$composer`, null, "9", null, null)
                }
            }
        }
    }

    /**
     * Twelve shared instances, one per keypad key; their indices must stay in step with the
     * branches of invoke above.
     */
    companion object {
        val One = KeypadButtonContent(0)
        val TouchId = KeypadButtonContent(1)
        val Zero = KeypadButtonContent(2)
        val Backspace = KeypadButtonContent(3)
        val Two = KeypadButtonContent(4)
        val Three = KeypadButtonContent(5)
        val Four = KeypadButtonContent(6)
        val Five = KeypadButtonContent(7)
        val Six = KeypadButtonContent(8)
        val Seven = KeypadButtonContent(9)
        val Eight = KeypadButtonContent(10)
        val Nine = KeypadButtonContent(11)
    }
}
