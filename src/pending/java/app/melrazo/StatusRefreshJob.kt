package app.melrazo

import kotlinx.coroutines.CoroutineScope
import mapping.toCheckerNodeStatus
import pro.obnedor.checker_node.data.retrofit.model.MelraZoStatusResponse
import requests.ResponseProvider
import retrofit2.Response

/** Requests the checker-node status for [switchId] and pushes the mapped result into the view model's state. */
class StatusRefreshJob(
    private val viewModel: CheckerStatusViewModel,
    private val switchId: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The state is updated only after a body arrives, because ApiCallHelper.call throws on an
     * error status or an empty body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response: Response<MelraZoStatusResponse> =
            viewModel.runRequest(StatusRequestJob(viewModel, switchId, variant))
        // The code given to ResponseProvider depends only on variant: 28 for variant 0 and 29 for
        // any other value.
        val status = ApiCallHelper.call(
            ResponseProvider(response, if (variant == 0) 28 else 29),
            viewModel.context,
        )
        viewModel.updateState(status.toCheckerNodeStatus())
    }
}
