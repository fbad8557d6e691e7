/*
 * Snapshot the profile screen renders; loading drives spinner and overlay.
 */
package pro.obnedor.feature.profile.ui.screens.profile

data class ProfileState(
    val accountAddress: String,
    val accountName: String,
    val statisticsState: StorageState,
    val loading: Boolean,
)
