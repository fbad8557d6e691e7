/*
 * Checks that fetchConfig sends the app version as the p query parameter in a single GET, and that
 * each JSON field is mapped onto the config with its JSON type.
 */
package remoteconfig

import app.support.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The remote toggles are fetched for the app version from the config service (on this machine). */
class ConfigServiceHolderTest {
    @Test
    fun togglesAreFetchedForTheAppVersion() = runBlocking {
        LocalHttp("""{"crypto_payment_enabled":"true","node_sale_enabled":false,"minimum_storage_version":"2.9.0"}""").use { server ->
            val config = ConfigServiceHolder.client.fetchConfig("3.0.0")!!

            assertEquals(listOf("GET /fetchConfig?p=3.0.0"), server.requests)
            // cryptoPaymentEnabled keeps the string "true" exactly as it was sent, while
            // nodeSaleEnabled is read from a JSON boolean.
            assertEquals("true", config.cryptoPaymentEnabled)
            assertEquals(false, config.nodeSaleEnabled)
            assertEquals("2.9.0", config.minimumStorageVersion)
        }
    }
}
