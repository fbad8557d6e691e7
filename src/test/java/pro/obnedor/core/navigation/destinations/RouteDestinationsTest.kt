/*
 * Checks that deep link route names map to watcher destinations and that unknown names give null.
 */
package pro.obnedor.core.navigation.destinations

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RouteDestinationsTest {
    @Test
    fun deepLinkRoutesOpenTheirWatcherScreens() {
        assertEquals(MelraZoDestinations.MyStats, destinationForRoute("stats"))
        assertEquals(MelraZoDestinations.PrireNo, destinationForRoute("grow_program"))
        assertEquals(MelraZoDestinations.WnMap, destinationForRoute("wn_map"))
        // Matching is case sensitive: a capitalised route finds nothing, and neither does an empty
        // one.
        assertNull(destinationForRoute("Stats"))
        assertNull(destinationForRoute(""))
    }
}
