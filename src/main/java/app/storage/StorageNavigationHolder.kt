/*
 * A process-wide slot for a requested storage tab, shared by whoever sets and reads it; null means
 * nothing is waiting.
 */
package app.storage

import pro.obnedor.core_compose.navigation.StorageDestinations

/**
 * The bottom tab a link asked for ("route" extra), shown once the tabs are up.
 */
object StorageNavigationHolder {
    @JvmField
    var pendingNavigateTo: StorageDestinations? = null
}
