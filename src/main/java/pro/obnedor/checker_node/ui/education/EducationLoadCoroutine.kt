/*
 * Builds the academy page URL for the education screen and publishes it as a Loaded state in the
 * view model's state flow. It runs as a coroutine block that the view model launches. The URL
 * joins the account address with an auth header from the repository. On any failure the state
 * becomes an error state and the throwable is rethrown, so the launching scope's handler still
 * sees it.
 */
package pro.obnedor.checker_node.ui.education

import kotlinx.coroutines.CoroutineScope as z_2

// caseIndex 0 loads the page; any other value shows Loading first and loads with a refreshed token
class EducationLoadCoroutine(
    private val viewModel: EducationViewModel,
    private val forceRefresh: Boolean,
    private val caseIndex: Int,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        val mutableState = viewModel.mutableState
        try {
            when (caseIndex) {
                0 -> {
                    val userAddress = viewModel.accountService.credentials.address
                    val at = viewModel.educationRepository.repository.getAuthHeader(false, true)
                    // forceRefresh receives the triggering event's isDark flag, so academyQuery
                    // gets the theme flag here.
                    val url = "https://academy.learn.example" + academyQuery(userAddress, at, forceRefresh)
                    mutableState.value = Loaded(url = url, userAddress = userAddress, reward = null)
                }

                else -> {
                    mutableState.value = Loading
                    val userAddress = viewModel.accountService.credentials.address
                    val at = viewModel.educationRepository.repository.getAuthHeader(true, true)
                    val url = "https://academy.learn.example" + academyQuery(userAddress, at, forceRefresh)
                    mutableState.value = Loaded(url = url, userAddress = userAddress, reward = null)
                }
            }
        } catch (t: Throwable) {
            mutableState.value = EducationErrorState()
            throw t
        }
    }
}
