/*
 * The enum has no fields, so only the constant names tell the sources apart.
 */
package analytics

/** Where the invite-friends action was opened from. */
enum class InviteFriendsSource {
    STORE_LOW_WN, NO_BATTERY, REF_SCREEN, MAIN_SCREEN,
}
