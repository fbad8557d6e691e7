/*
 * Fetches the account's streak status from the task API and publishes it as StreakStatusData
 * through the state inherited from MelraZoSession. load first runs the request through execute,
 * which supplies a jwt. It then passes the response through ApiCallHelper.call and copies it field
 * by field into the data class.
 */
package app.coroutines3

import android.content.Context
import app.melrazo.ApiCallHelper
import app.session.AccountService
import app.ui.common.ComposeHelpers
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import auth.AuthService
import billing.MelraZoSession
import hk.TaskApiHolder
import java.util.Locale

/**
 * Loads the account's streak status and publishes it as [StreakStatusData].
 */
class StreakStatusLoader(
    private val accountService: AccountService,
    authService: AuthService,
    dispatcherProvider: DispatcherProvider,
    private val context: Context
) : MelraZoSession<StreakStatusData>(authService) {

    /**
     * Defaults to a no-op, so calling it before a caller assigns one does nothing.
     */
    var onRefresh: () -> Unit = {}

    /**
     * Loads the streak status and maps the response to [StreakStatusData].
     */
    override suspend fun load() {
        // The request sends the account's address and the language code of the device's default
        // locale.
        val response = execute { jwt -> TaskApiHolder.api.streakStatus(jwt, accountService.credentials.address, Locale.getDefault().language) }
        // Missing days become an empty list and a missing next milestone stays null. Each
        // milestone is converted with ComposeHelpers.toStreakMilestone before the result replaces
        // state.value.
        state.value = ApiCallHelper.call({ response }, context).let { resp ->
            StreakStatusData(
                currentStreak = resp.currentStreak,
                recordStreak = resp.recordStreak,
                days = resp.days?.map { StreakDay(it.date, it.completed) } ?: emptyList(),
                lastManualScanDate = resp.lastManualScanDate,
                scannedToday = resp.scannedToday,
                totalKeys = resp.totalKeys,
                hasUnclaimedReward = resp.hasUnclaimedReward,
                nextMilestone = resp.nextMilestone?.let { ComposeHelpers.toStreakMilestone(it) },
                daysUntilNext = resp.daysUntilNext,
                nextStreakDayAt = resp.nextStreakDayAt,
                milestones = resp.milestones.map { ComposeHelpers.toStreakMilestone(it) },
                timezone = resp.timezone,
            )
        }
    }
}
