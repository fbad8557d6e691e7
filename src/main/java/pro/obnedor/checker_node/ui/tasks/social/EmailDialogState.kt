/*
 * Holds whether the email dialog is visible and which mode its button is in.
 */
package pro.obnedor.checker_node.ui.tasks.social

import app.ui.transfer.ReferralMode

data class EmailDialogState(
    val show: Boolean,
    val buttonState: ReferralMode
)
