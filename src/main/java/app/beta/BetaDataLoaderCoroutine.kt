/*
 * Four loaders each run one repository fetch, storing any thrown error in that section's error
 * state or clearing it on success. Whether the fetch succeeds or throws, the section's loading
 * flag is set to false at the end.
 */
package app.beta

import app.util3.logDebug

suspend fun BetaRepository.loadAchievementsData() {
    try {
        loadAchievements()
        // The error is cleared only after the fetch returns, so an earlier error stays visible
        // until a later fetch succeeds.
        achievementsErrorState.value = null
    } catch (e: Throwable) {
        // Failures are logged and kept in state rather than rethrown, so callers of these loaders
        // never see the exception.
        logDebug(e, "BetaService.AchievementsData")
        achievementsErrorState.value = e
    } finally {
        achievementsLoadingState.value = false
    }
}

suspend fun BetaRepository.loadShopData() {
    try {
        loadShop()
        shopErrorState.value = null
    } catch (e: Throwable) {
        logDebug(e, "BetaService.ShopData")
        shopErrorState.value = e
    } finally {
        shopLoadingState.value = false
    }
}

suspend fun BetaRepository.loadTasksData() {
    try {
        loadTasks()
        tasksErrorState.value = null
    } catch (e: Throwable) {
        logDebug(e, "BetaService.TasksData")
        tasksErrorState.value = e
    } finally {
        tasksLoadingState.value = false
    }
}

suspend fun BetaRepository.loadUserStatusData() {
    try {
        loadUserStatus()
        statusErrorState.value = null
    } catch (e: Throwable) {
        logDebug(e, "BetaService.UserData")
        statusErrorState.value = e
    } finally {
        statusLoadingState.value = false
    }
}
