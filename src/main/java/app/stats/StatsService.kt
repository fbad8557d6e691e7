/*
 * Loads the signed-in account's node statistics through an authenticated call and publishes them,
 * with a loading flag, as state flows for the stats screen.
 */
package app.stats

import android.content.Context
import app.melrazo.ApiCallHelper
import app.session.AccountService
import auth.AuthService
import billing.MelraZoSession
import hk.TaskApiHolder
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/** The node's statistics (GET /api/v4/users/{address}/statistics/{lang}) for the stats screen. */
class StatsService(
    val accountService: AccountService,
    authService: AuthService,
    val context: Context,
) : MelraZoSession<MyStatsData>(authService) {
    /** The stats as last loaded; null until then. */
    val statsFlow: StateFlow<MyStatsData?> get() = state

    /** A load is running. */
    val summaryFlow: StateFlow<Boolean> get() = isLoading

    /**
     * Each load replaces the previous result, and statsFlow stays null until the first load
     * completes.
     */
    override suspend fun load() {
        val address = accountService.credentials.address
        // The call runs inside execute, which hands it a jwt. The path carries the account address
        // and the device's language code, for example "de" on a German device, and the !! throws
        // if the API gives null.
        val response = execute { jwt ->
            TaskApiHolder.statisticsApi.getUserStatistics(jwt, address, Locale.getDefault().language, null)!!
        }
        // The response goes to ApiCallHelper.call as a lambda, together with the context, and its
        // result is the body read below.
        val stats = ApiCallHelper.call({ response }, context)
        // The chart keeps the API's point order, with each date becoming a timestamp and each
        // checks value becoming a count.
        state.value = MyStatsData(
            stats.totalEarned,
            stats.nodeLaunches,
            stats.firstCheckAt,
            stats.lastCheckAt,
            stats.region,
            StatsChart(stats.chart.period, stats.chart.dataPoints.map { LaunchEntry(it.date, it.checks) }),
        )
    }
}
