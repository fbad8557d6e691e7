/*
 * Presents the leaderboard rows for the selected tab together with the current user's own entry,
 * the loading flags and the latest updater message, all merged from nine flows. Rows come from a
 * leaderboard map keyed by tab and are turned into display entries by buildEntry. On creation it
 * loads the leaderboard and then the user's position while both flags are raised. It also forwards
 * updater and debug messages to toasts and starts the updater.
 */
package pro.obnedor.checker_node.ui.leaderboard

import K8.S_2
import K8.l0_2
import analytics.AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import node.AsyncMelraZoUpdater
import node.MelraZoService
import node.LeaderboardItem
import node.VerificationStatus
import toast.ToastService

internal class LeaderboardViewModel(
    private val context: Context,
    internal val toastService: ToastService,
    private val melraZoService: MelraZoService,
    private val asyncMelraZoUpdater: AsyncMelraZoUpdater,
    private val analyticService: AnalyticService,
) : BaseViewModel() {

    /**
     * The tab starts at GENERAL; isLoading and isRefreshing are raised together only during the
     * initial load in init.
     */
    private val selectedTab = MutableStateFlow(LeaderboardTab.GENERAL)
    private val isLoading = MutableStateFlow(false)
    private val isRefreshing = MutableStateFlow(false)

    /**
     * Argument order fixes the indexes read below; values[7] and values[8] are not read and serve
     * only to trigger a new state on each event or user id change.
     */
    val state: StateFlow<LeaderboardViewModelState> = S_2(
        combine(
            melraZoService.leaderboard,
            asyncMelraZoUpdater.userLeaderboardItem,
            asyncMelraZoUpdater.messageFlow,
            selectedTab,
            isLoading,
            isRefreshing,
            melraZoService.userPlayedMiniGameFlow,
            asyncMelraZoUpdater.eventFlow,
            asyncMelraZoUpdater.userIdFlow,
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            val leaderboardResponse = values[0] as Map<LeaderboardTab, List<LeaderboardItem>>?
            val userLeaderboardItem = values[1] as LeaderboardItem?
            val tab = values[3] as LeaderboardTab
            val isLoading = values[4] as Boolean
            val isRefreshing = values[5] as Boolean
            val miniGameTypes = values[6] as List<*>
            // While refreshing, rows are emptied rather than shown stale. Otherwise a null map or
            // a missing tab gives an empty list, and each row's id is compared to getAccInfo().id
            // to mark the current user.
            val items = if (isRefreshing) {
                emptyList()
            } else {
                (leaderboardResponse?.get(tab) ?: emptyList<LeaderboardItem>()).map { i ->
                    buildEntry(
                        item = i,
                        tab = tab,
                        isCurrentUser = i.id == melraZoService.getAccInfo().id
                    )
                }
            }
            // The user's own entry is always built with isCurrentUser true and stays null when the
            // updater has no item. The extra tab becomes available once at least one played
            // mini-game exists.
            LeaderboardViewModelState(
                items = items,
                selectedTab = tab,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                isDiffPlayedTabAvailable = miniGameTypes.isNotEmpty(),
                userLeaderboardEntry = userLeaderboardItem?.let { item -> buildEntry(item = item, tab = tab, isCurrentUser = true) },
                resultMessage = values[2],
            )
        }.flowOn(exceptionHandler),
        0,
    ).stateIn(
        scope = viewModelScope,
        started = l0_2.a,
        initialValue = LeaderboardViewModelState.INIT,
    )

    init {
        viewModelScope.launch {
            // Both flags are cleared only after the leaderboard update and then the position
            // update have returned, in that order.
            isLoading.value = true
            isRefreshing.value = true
            melraZoService.updateLeaderboard()
            melraZoService.updateLeaderboardUserPosition()
            isLoading.value = false
            isRefreshing.value = false
        }
        viewModelScope.launch(exceptionHandler) {
            asyncMelraZoUpdater.getResultMessageFlow().collect { message ->
                toastService.showToast(message.toString())
            }
        }
        viewModelScope.launch(exceptionHandler) {
            asyncMelraZoUpdater.getResultMessageDebugFlow().collect {
                toastService.showToast("Debug message: $it")
            }
        }
        // The updater is started from init, so its lifetime begins with this view model; the
        // collectors above run in viewModelScope.
        asyncMelraZoUpdater.start()
    }


    companion object {
        /**
         * Chooses the points field by tab, for example LEAGUES reads hedgeParticipant instead of
         * total, while position and referralSocial are passed through unchanged.
         */
        fun buildEntry(item: LeaderboardItem, tab: LeaderboardTab, isCurrentUser: Boolean): LeaderboardEntry {
            val points = when (tab) {
                LeaderboardTab.GENERAL -> item.total
                LeaderboardTab.TELEGRAM -> item.smmTotal
                LeaderboardTab.LEAGUES -> item.hedgeParticipant
            }
            // the social handle is only shown for verified users
            return LeaderboardEntry(
                item.referralSocial,
                points,
                item.leaderBoardPosition,
                if (item.verificationStatus == VerificationStatus.VERIFIED) item.socialHandle else null,
                isCurrentUser,
            )
        }
    }
}
