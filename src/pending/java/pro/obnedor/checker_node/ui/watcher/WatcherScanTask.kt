/*
 * Runs one scan cycle of the watcher screen by writing the view model's shared flows in a fixed
 * order: it marks the scan as running, waits out part of the current interval behind a progress
 * display, runs the profile check, then applies the result and raises pop-up flags. A failed check
 * is tracked, clears the scanning flag and is rethrown, so no pop-up logic runs for it. A later
 * follow-up fetch of the next check time can fail without ending the cycle. Two top-level helpers
 * send a keyword's notification or auto check setting, with the current token and auth headers,
 * through the API clients.
 */
package pro.obnedor.checker_node.ui.watcher

import androidx.core.app.NotificationManagerCompat
import api.ApiClients
import appstate.AppState
import auth.RefreshTokenUseCaseImpl
import app.melrazo.MelraZoData
import checker.CheckerNodeRepository
import counters.ProxyCounters
import events.CheckProxyCompleted
import events.CheckProxyFailed
import events.CheckProxyStarted
import events.UserCheckProxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import pro.obnedor.checker_node.data.retrofit.model.AutoCheckRequest
import pro.obnedor.checker_node.data.retrofit.notification.SettingsSetRequest
import pro.obnedor.storage.data.repository.TrackingRepository
import progress.CheckMetricData
import progress.resGradientProgressScanningFinish
import app.account.AppServices
import settings.NotificationSettingsRepository

/**
 * Runs one scan cycle: shows the progress of the current interval, runs the check,
 * applies its result to the view state and decides which pop-ups to show.
 */
internal class WatcherScanTask(private val vm: WatcherViewModel, private val onboardingProxy: Boolean, private val nodeData: MelraZoData) {

    suspend operator fun invoke() {
        vm.trackStart.update { ProxyCounters.values.random() }
        vm.mutLoadingData.value = vm.mutLoadingData.value.copy(isScanning = true)

        // An onboarding scan is tracked, and it sets onboardingScanDone, which ScanStateUpdater
        // and the notification prompt below read; it also hides the onboarding hint before the
        // check starts.
        if (onboardingProxy) {
            (vm.eventsTracking as TrackingRepository).track(UserCheckProxy)
            vm.onboardingScanDone = true
            (vm.onBoardingScanTrackingService as RefreshTokenUseCaseImpl).set("onboarding_scan")
            vm.viewState.value = vm.viewState.value.copy(showOnboardingHint = false)
        }

        // The value of result is that of the last expression of the try, the call to
        // profileService.check(false).
        val result = try {
            val interval = nodeData.interval
            // Share of the current interval that has already passed
            val progressRatio = 1.0 - (interval.startedAt + interval.duration - System.currentTimeMillis()).toDouble() / interval.duration
            // For example, a 60_000 ms interval with 15_000 ms left gives a ratio of 0.75 and a
            // delay of 7_500 ms. An interval that has already ended gives a ratio above 1, so the
            // delay is capped at 10_000 ms.
            val progressDelay = minOf(10_000L, (10_000L * progressRatio).toLong())

            // A ratio of zero or below, as at the very start of an interval or when startedAt is
            // ahead of the clock, gives no delay, so both the progress display and the wait are
            // skipped.
            if (progressDelay > 0) {
                val targetTime = progressDelay + System.currentTimeMillis()
                vm.mutProgressData.value = resGradientProgressScanningFinish(
                    progress = progressRatio.toFloat(),
                    finishTime = targetTime,
                    totalProxy = interval.totalProxy,
                )
                // The wait is never shorter than CheckMetricData.minDelay, so it can run past the
                // finishTime handed to the progress data.
                val activeDelay = maxOf(progressDelay, CheckMetricData.minDelay)
                delay(activeDelay)
            }

            vm.timeSyncHelper.set(nodeData.interval.checkId)
            (vm.eventsTracking as TrackingRepository).track(CheckProxyStarted(nodeData.keywords.keyword.value))
            (vm.melraZoService as AppServices).profileService.check(false)
        } catch (e: Throwable) {
            vm.timeSyncHelper.set(null)
            (vm.eventsTracking as TrackingRepository).track(CheckProxyFailed)
            vm.mutLoadingData.value = vm.mutLoadingData.value.copy(isScanning = false)
            throw e
        } finally {
            // The progress display is cleared after both a successful and a failed check.
            vm.mutProgressData.value = null
        }

        vm.viewState.value = vm.viewState.value.copy(
            checkTime = result.checkTime,
            checkResult = result.result,
            bonusesData = result.bonusesData,
        )
        vm.mutLoadingData.value = vm.mutLoadingData.value.copy(isScanning = false)

        if (vm.isFreeServer.value) {
            vm.viewState.value = vm.viewState.value.copy(showFreeServerPopUp = true)
        }
        // A value of 0 counts as unset. The first cycle stores the current uiState here, so the
        // milestone check below cannot fire on that cycle.
        if (vm.previousServerIndex.value == 0) {
            vm.previousServerIndex.value = nodeData.interval.uiState
        }
        // Milestone counters get their own pop-up when the counter has just reached them
        if (vm.previousServerIndex.value != nodeData.interval.uiState) {
            // For example, a previous value of 4 and a uiState of 5 raises the milestone flag,
            // while a second cycle that stays at 5 does not.
            if (nodeData.interval.uiState in setOf(5, 15, 25, 35, 45)) {
                vm.viewState.value = vm.viewState.value.copy(milestoneReached = true)
            }
        }

        // Each daily check is announced once, when it is full but not yet completed
        for (task in result.tasks.items) {
            if (task.name == "first_daily_check") {
                // The first and second flags of mutCheckProxy are only ever set to true here, so
                // each daily check pop-up is raised at most once while they stay set.
                if (task.progress == task.target && !vm.mutCheckProxy.value.first && !task.completed) {
                    vm.viewState.value = vm.viewState.value.copy(
                        dailyChecks = vm.viewState.value.dailyChecks.copy(first = true),
                    )
                    vm.mutCheckProxy.value = vm.mutCheckProxy.value.copy(first = true)
                }
            } else if (task.name == "second_daily_check" &&
                task.progress == task.target && !vm.mutCheckProxy.value.second && !task.completed
            ) {
                vm.viewState.value = vm.viewState.value.copy(
                    dailyChecks = vm.viewState.value.dailyChecks.copy(second = true),
                )
                vm.mutCheckProxy.value = vm.mutCheckProxy.value.copy(second = true)
            }
        }
        // The index is stored after the checks above, so the next cycle compares its uiState
        // against this one.
        vm.previousServerIndex.value = nodeData.interval.uiState

        try {
            // The follow-up runs only when the interval is not the last one, AppState.current is
            // null and the keyword URL is blank. It waits 1000 ms before fetching the next check
            // time.
            if (!nodeData.interval.isLast && AppState.current == null && nodeData.keywords.url.value.isBlank()) {
                delay(1000)
                val nextCheckAt = (vm.melraZoService as AppServices).profileService.fetchNextCheckAt()
                (vm.melraZoService as AppServices).profileService.refresh()
                (vm.eventsTracking as TrackingRepository).track(CheckProxyCompleted)
                vm.timeSyncHelper.set(nodeData.interval.checkId)
                vm.viewState.value = vm.viewState.value.copy(nextCheckAt = nextCheckAt)
            }
        } catch (e: Throwable) {
            // Any failure in the follow-up is swallowed. Only the time sync is cleared, and
            // nextCheckAt keeps its earlier value.
            vm.timeSyncHelper.set(null)
        }

        // The onboarding dialog is shown when an onboarding scan ends with no known next check
        // time.
        if (onboardingProxy && vm.viewState.value.nextCheckAt == null) {
            vm.viewState.value = vm.viewState.value.copy(showOnboardingDialog = true)
        }

        val nodeState = vm.nodeState
        if (nodeState != null) {
            val uiState = nodeState.interval.uiState
            val showNotificationPrompt =
                if (vm.notificationsAsked || uiState < 2 || !vm.onboardingScanDone || vm.viewState.value.showOnboardingDialog) {
                    false
                } else {
                    !NotificationManagerCompat.from(vm.context).areNotificationsEnabled()
                }
            if (showNotificationPrompt) {
                vm.viewState.value = vm.viewState.value.copy(showNotificationPrompt = true)
            }
        }
    }
}

/** Sends the notification settings change for [keywords]. */
internal suspend fun runNotifications(keywords: String, isFreeServer: Boolean, repository: NotificationSettingsRepository) =
    ApiClients.notificationApi.setSettings(
        keywords,
        (repository.refreshTokenUseCase as RefreshTokenUseCaseImpl).current().token,
        repository.getAuthHeaders(),
        SettingsSetRequest(isFreeServer),
    )

/** Sends the auto check change for [keywords]. */
internal suspend fun runTasks(keywords: String, isFreeServer: Boolean, repository: CheckerNodeRepository) =
    ApiClients.checkerApi.setAutoCheck(
        keywords,
        (repository.refreshTokenUseCase as RefreshTokenUseCaseImpl).current().token,
        repository.getAuthHeaders(),
        AutoCheckRequest(isFreeServer),
    )
