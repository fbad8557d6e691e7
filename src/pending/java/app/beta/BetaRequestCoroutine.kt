/*
 * Four request helpers call the shared task API with a URL from the caller, attaching the account
 * token and the repository's locale. Each returns the API result directly, so any failure reaches
 * the caller.
 */
package app.beta

import hk.TaskApiHolder

/**
 * Credentials are read on every call, so a changed token applies to the next request.
 */
suspend fun BetaRepository.requestAchievementsStatus(url: String) =
    TaskApiHolder.api.getAchievementsStatus(
        url = url,
        token = accountService.getCredentials().token,
        locale = localeProvider()
    )

suspend fun BetaRepository.requestShop(url: String) =
    TaskApiHolder.api.getShop(
        url = url,
        token = accountService.getCredentials().token,
        locale = localeProvider()
    )

suspend fun BetaRepository.requestTasksStatus(url: String) =
    TaskApiHolder.api.getTasksStatus(
        url = url,
        token = accountService.getCredentials().token,
        locale = localeProvider()
    )

suspend fun BetaRepository.requestUserStatus(url: String) =
    TaskApiHolder.api.getUserStatus(
        url = url,
        token = accountService.getCredentials().token,
        locale = localeProvider()
    )
