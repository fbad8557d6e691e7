/*
 * Checks that ApiClient asks for the nonce with one GET carrying the address as a query parameter,
 * and that the JSON number comes back as a Long nonce.
 */
package remote.api

import app.support.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bug-report service's sign-in starts with a nonce for the wallet address. */
class ApiClientTest {
    @Test
    fun nonceIsFetchedForTheAddress() = runBlocking {
        LocalHttp("""{"nonce":42}""").use { server ->
            val response = ApiClient.api.fetchNonce("0xabc")!!

            assertEquals(listOf("GET /api/v0/nonce?address=0xabc"), server.requests)
            assertEquals(42L, response.nonce)
        }
    }
}
