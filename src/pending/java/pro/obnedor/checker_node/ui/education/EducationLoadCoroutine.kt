package pro.obnedor.checker_node.ui.education

import app.ui.dispatch.z_2

// caseIndex 0 loads the page; any other value shows Loading first and loads with a refreshed token
class EducationLoadCoroutine(
    private val viewModel: EducationViewModel,
    private val forceRefresh: Boolean,
    private val caseIndex: Int,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        val mutableState = viewModel.mutableState
        // Throwable includes cancellation, so a cancelled load also leaves Failed before
        // rethrowing.
        try {
            when (caseIndex) {
                0 -> {
                    val userAddress = (viewModel.accountService as rp.c_2).b().a
                    // First argument false here and true below; it selects the cached or the
                    // refreshed token.
                    val at = viewModel.educationRepository.a.a(false, true) as String
                    val url = "https://academy.learn.example" + bd.h_2.x(userAddress, at, forceRefresh)
                    mutableState.k(null, Loaded(url = url, userAddress = userAddress, reward = null))
                }

                else -> {
                    // Published before the token fetch so the screen leaves a stale Loaded page.
                    mutableState.k(null, Loading)
                    val userAddress = (viewModel.accountService as rp.c_2).b().a
                    val at = viewModel.educationRepository.a.a(true, true) as String
                    val url = "https://academy.learn.example" + bd.h_2.x(userAddress, at, forceRefresh)
                    mutableState.k(null, Loaded(url = url, userAddress = userAddress, reward = null))
                }
            }
        } catch (t: Throwable) {
            mutableState.k(null, Failed())
            throw t
        }
    }
}
