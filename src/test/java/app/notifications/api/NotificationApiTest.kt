/*
 * Builds a NotificationApi on Retrofit with Gson and the app's HTTP client, then fetches
 * notifications from a local server. The test checks the path built from the address and language,
 * and that the session token goes out as the Authorization header. It also checks that snake_case
 * fields such as is_read map onto the model.
 */
package app.notifications.api

import app.support.AppUtils
import app.support.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NotificationApiTest {
    /**
     * The requests still reach the LocalHttp server with this base URL, as the checks on
     * server.requests show.
     */
    private fun api() = Retrofit.Builder()
        .baseUrl("https://api.storage.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(AppUtils.buildHttpClient(null))
        .build()
        .create(NotificationApi::class.java)

    @Test
    fun notificationsAreFetchedWithTheSessionToken() = runBlocking {
        val json = """{"notifications":[{"id":3,"type":"activity","title":"Hi","is_read":false}],"settings":{"activity":true}}"""
        LocalHttp(json).use { server ->
            val response = api().fetchNotifications("jwt-1", "0xabc", "en")

            assertEquals(listOf("GET /api/v4/notifications/0xabc/en"), server.requests)
            // The token is sent exactly as given, with no prefix added.
            assertEquals(listOf("jwt-1"), server.authorizations)
            val notification = response!!.body()!!.notifications!!.single()
            assertEquals(3L, notification.id)
            assertEquals("activity", notification.type)
            assertEquals(false, notification.isRead)
        }
    }
}
