package app.charge.ui

import app.animation.FormattableText

/**
 * Button state for when the charge is below minCharge.
 */
data class NoAllowed(val minCharge: FormattableText) : ButtonState {
    /**
     * This state is never allowed.
     */
    override val isAllowed: Boolean get() = false
}
