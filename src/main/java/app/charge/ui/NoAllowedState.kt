/*
 * A never-allowed button state holding the minimum charge; enablement comes from a shared check.
 */
package app.charge.ui

import app.animation.FormattableText

data class NoAllowed(val minCharge: FormattableText) : ButtonState {
    override fun isAllowed(): Boolean = false

    override fun isEnabled(): Boolean = android.support.v4.media.session.ButtonStateChecks.isEnabled(this)
}
