/*
 * A process-wide slot for a requested files destination; null means nothing is waiting.
 */
package app.textstyle

import pro.obnedor.core.navigation.destinations.FilesDestinations

/**
 * The files screen a link asked for ("route" extra), opened once the files tab is shown.
 */
object AppUtils {
    @JvmField
    var pendingNavigateTo: FilesDestinations? = null
}
