/*
 * Two static entry points with fixed JVM signatures. H only reorders its arguments into the call
 * to ua.n, adding zeros and a null. F draws the app's Switch with the Accent track through
 * composer.compose on the passed Composer.
 */
package android.support.v4.media.session

import androidx.compose.material3.Switch
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import app.main.compose
import theme.Accent
import androidx.compose.ui.Modifier

/**
 * The project's part of a holder that R8 filed under a support-library name (its library members
 * are called by their real names), with the compiled signature its callers use.
 */
object a_2 {
    /** Body text in [color] (a packed Color; 0 for the theme's text colour) of [fontSize] (a packed TextUnit; 0 for the default). */
    @JvmStatic
    fun H(
        text: String, modifier: Modifier?, textAlign: Any?, color: Long, style: Any?, fontSize: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = ua.n(0, 0, changed, defaults, color, fontSize, composer, null, text, textAlign, modifier)

    /**
     * The app's switch showing [checked]; with no [onCheckedChange] it only shows the value (its row
     * takes the tap), and its state is still read out as a switch's.
     */
    @JvmStatic
    fun F(modifier: Modifier?, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            // ToggleableState(true) is On and ToggleableState(false) is Off.
            val shown = (modifier ?: Modifier).semantics { toggleableState = ToggleableState(checked) }
            // A null onCheckedChange passes through to Switch, which then does not respond to
            // taps.
            Switch(checked, onCheckedChange, shown, colors = SwitchDefaults.colors(checkedTrackColor = Accent))
        }
}
