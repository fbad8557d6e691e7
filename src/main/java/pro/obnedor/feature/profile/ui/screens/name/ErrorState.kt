/*
 * Holds the name field's error kinds; NONE is its only value.
 */
package pro.obnedor.feature.profile.ui.screens.name

/** Error shown under the account name field. */
enum class ErrorState {
    NONE
}
