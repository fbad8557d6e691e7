/*
 * Checks BetaApi's Retrofit declarations against LocalHttp, which records each request line,
 * Authorization header and body and answers with the given JSON. Each test verifies the method,
 * the path built from address and language, what was sent, and how snake_case fields land on
 * response properties.
 */
package app.beta.api

import app.support.AppUtils
import app.support.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pro.obnedor.checker_node.data.retrofit.beta.ShopBuyRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BetaApiTest {
    private fun api() = Retrofit.Builder()
        .baseUrl("https://api.storage.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(AppUtils.buildHttpClient(null))
        .build()
        .create(BetaApi::class.java)

    @Test
    fun userStatusIsFetchedForTheAddressAndLanguage() = runBlocking {
        // trimMargin drops each line's leading spaces and the | margin, leaving one JSON text.
        val json = """{"balance":12,"storage_expert_target":100,"total_earned":40,"total_tasks":9,
            |"completed_tasks":3,"shop_items_count":5,"total_achievements":7,"unlocked_achievements":2,
            |"current_stage":1,"current_task":null,"discount":null}""".trimMargin()
        LocalHttp(json).use { server ->
            val status = api().getUserStatus("Bearer t", "0xabc", "en")!!.body()!!

            // The address and the language fill the path on either side of the status segment.
            assertEquals(listOf("GET /api/v4/beta/0xabc/status/en"), server.requests)
            assertEquals(listOf("Bearer t"), server.authorizations)
            assertEquals(12, status.balance)
            assertEquals(100, status.storageExpertTarget)
            // A JSON null leaves discount null.
            assertEquals(null, status.discount)
        }
    }

    @Test
    fun buyingAShopItemPostsItsCode() = runBlocking {
        LocalHttp("""{"new_balance":7,"achievements":null}""").use { server ->
            val result = api().buyShopItem("Bearer t", "0xabc", "ru", ShopBuyRequest("frame_gold"))!!.body()!!

            assertEquals(listOf("POST /api/v4/beta/0xabc/shop/buy/ru"), server.requests)
            // ShopBuyRequest is sent as a single code field.
            assertEquals(listOf("""{"code":"frame_gold"}"""), server.bodies)
            assertEquals(7, result.newBalance)
        }
    }
}
