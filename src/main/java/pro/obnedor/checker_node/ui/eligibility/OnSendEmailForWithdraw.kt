/*
 * Intent that carries an email address, as one kind of EligibilityIntent.
 */
package pro.obnedor.checker_node.ui.eligibility

internal data class OnSendEmailForWithdraw(val email: String) : EligibilityIntent
