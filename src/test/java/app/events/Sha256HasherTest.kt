/*
 * Pins deriveKey's output for a fixed seed and key bytes that include a negative byte, so any
 * change in hex case, in the order of hash and seed, or in the hashing fails the comparison.
 */
package app.events

import org.junit.Assert.assertEquals
import org.junit.Test

class Sha256HasherTest {
    @Test
    fun deriveKeyHashesTheLowercaseHexOfTheKeyHashFollowedBySeed() {
        assertEquals(
            "f04238e398fa860b7c66e22e1494402f0d95b56b83b899e0b341293340272c80",
            Sha256Hasher.deriveKey("seed", byteArrayOf(1, 2, 3, -1)),
        )
    }
}
