/*
 * Holds whether the link dialog shows, its button mode and its error text.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import app.ui.transfer.ReferralMode

data class EnterLinkDialogState(
    val show: Boolean,
    val buttonState: ReferralMode,
    val error: String?
)
