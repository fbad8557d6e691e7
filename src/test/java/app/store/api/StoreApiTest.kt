/*
 * Sends StoreApiClient requests to LocalHttp and checks the paths, the headers and how replies are
 * mapped. The settings reply is mapped to settings whose maxApy, referralTaskApy and ratio come
 * from the JSON. The progress call is checked only for what it sent.
 */
package app.store.api

import app.store.ConversionRatio
import app.support.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pro.obnedor.feature_store_to_earn.data.retrofit.model.SettingsResponse

class StoreApiTest {
    @Test
    fun storeToEarnParamsBecomeTheSettings() = runBlocking {
        val json = """{"ratio":{"dai_per_de":0.5,"dai_per_tby":30.0,"de_per_tby":60.0},
            "settings":{"base_apy":9000,"max_apy":50000,"ambassador_referral_amplify_percent":1500,"factor":100,"referral_percent":400,"referred_by_apy":15000}}"""
        LocalHttp(json).use { server ->
            val response = StoreApiClient.storeApi.getSettings() as SettingsResponse

            assertEquals(listOf("GET /api/v1/params"), server.requests)
            val settings = response.mapToSettings()
            assertEquals(50000L, settings.maxApy)
            // referralTaskApy takes referral_percent, 400, not referred_by_apy.
            assertEquals(400L, settings.referralTaskApy)
            // The ratio is built in the order dai_per_tby, dai_per_de, de_per_tby: 30.0, 0.5,
            // 60.0.
            assertEquals(ConversionRatio(30.0, 0.5, 60.0), settings.ratio)
        }
    }

    @Test
    fun progressIsAskedWithTheUsersToken() = runBlocking {
        LocalHttp("{}").use { server ->
            runCatching { StoreApiClient.storeApi.getProgress("Bearer t", "0xabc") }

            assertEquals(listOf("GET /api/v1/user/progress/0xabc"), server.requests)
            assertEquals(listOf("Bearer t"), server.authorizations)
        }
    }
}
