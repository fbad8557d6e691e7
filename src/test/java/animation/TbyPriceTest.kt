/*
 * Checks the starting price table's tier lookup and price formatting against fixed balances.
 */
package animation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The storage price tiers the buy screen starts with (WeightTable) and how a balance maps onto them. */
class TbyPriceTest {
    private val price = WeightTable.weights.value

    @Test
    fun tierIsTheLargestWhosePriceFits() {
        assertEquals(5, price.findTier(100))
        assertEquals(30, price.findTier(1024))
        assertNull(price.findTier(5))
    }

    @Test
    fun formatsAtTheFittingTierRateOrTheFallbackRate() {
        assertEquals("5.28", price.formatPrice(100))
        // A balance of 5 fits no tier, as the first test asserts, yet it still formats to 0.16.
        assertEquals("0.16", price.formatPrice(5))
    }
}
