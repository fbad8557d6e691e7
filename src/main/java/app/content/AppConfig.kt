/*
 * Enumerates the root states of the app. Ordinals run from FIRST_ENTRANCE at 0 to EMPTY at 5, so
 * reordering the entries changes anything that relies on ordinals.
 */
package app.content

/**
 * What the root of the app shows: onboarding on the first entrance, then the wallets (no account),
 * the creation of a pin code (an account without one), the unlocked app or the lock screen. EMPTY
 * shows no screen. The stored code of a state is its ordinal up to UNLOCKED; the later ones are
 * stored as UNAUTHORIZED.
 */
enum class AppConfig {
    FIRST_ENTRANCE,
    UNAUTHORIZED,
    NO_PIN_CODE,
    UNLOCKED,
    LOCKED,
    EMPTY,
}
