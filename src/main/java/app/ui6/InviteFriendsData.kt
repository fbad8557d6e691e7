/*
 * Pairs an invite address with optional text that defaults to null.
 */
package app.ui6

data class InviteFriendsData(
    val address: String,
    val text: String? = null
)
