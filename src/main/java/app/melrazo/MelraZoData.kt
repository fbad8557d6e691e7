/*
 * Groups user status, referral status and badges; CheckV4Data carries these same three fields.
 */
package app.melrazo

data class MelraZoData(
    val userStatus: UserData,
    val refStatus : RefData,
    val badges: Badges
)
