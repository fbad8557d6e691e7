package app.content

/**
 * What the root of the app shows: onboarding on the first entrance, then the wallets, the import
 * of a wallet, the unlocked app or the lock screen. EMPTY shows no screen.
 */
enum class AppConfig {
    FIRST_ENTRANCE,
    NO_PIN_CODE,
    UNAUTHORIZED,
    UNLOCKED,
    LOCKED,
    EMPTY,
}
