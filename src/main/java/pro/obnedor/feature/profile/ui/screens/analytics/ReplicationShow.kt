/*
 * Picks the analytics body's list; the chips appear in this order.
 */
package pro.obnedor.feature.profile.ui.screens.analytics

/** Which list the analytics screen shows: the files, or their replications. */
enum class ReplicationShow {
    FILES,
    REPLICATIONS,
}
