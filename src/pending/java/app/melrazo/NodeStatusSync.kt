/*
 * Runs one status action chosen by switchId through the view model. Most cases pass an
 * ApiRequestCoroutine to execute, unwrap the result with ApiCallHelper.callOrThrow and push a
 * MelraZo status into view state. Case 3 returns the welcome bonus amount instead of Unit, and the
 * fallback case loads levels and keys into levelsState.
 */
package app.melrazo

import app.util3.logDebug
import app.ui.common.ComposeHelpers
import pro.obnedor.checker_node.data.retrofit.model.MelraZoStatusResponse
import pro.obnedor.checker_node.data.retrofit.model.LevelsV4Response
import pro.obnedor.checker_node.data.retrofit.model.WelcomeBonusResponse

/**
 * These switchIds do not match ApiRequestCoroutine's: case 3 and case 4 both send request 5, the
 * welcome bonus.
 */
class NodeStatusSync(private val switchId: Int, private val viewModel: CheckerStatusViewModel) {
    public suspend operator fun invoke(): Any = when (switchId) {
        0 -> {
            // The request has already run by the time callOrThrow is called; the lambda only hands
            // over the stored result.
            val result = viewModel.execute(ApiRequestCoroutine(0, viewModel))
            val response: MelraZoStatusResponse = ApiCallHelper.callOrThrow({ result }, viewModel.context)
            viewModel.updateState(ComposeHelpers.toMelraZoStatus(response))
            // A failing fetchAll is only logged, so the status just set stays in place and this
            // case still returns Unit.
            try {
                viewModel.fetchAll()
            } catch (e: Throwable) {
                logDebug(e, "updateNodeLevel after accept")
            }
            Unit
        }

        1 -> {
            val result = viewModel.execute(ApiRequestCoroutine(1, viewModel))
            val response: MelraZoStatusResponse = ApiCallHelper.callOrThrow({ result }, viewModel.context)
            viewModel.updateState(ComposeHelpers.toMelraZoStatus(response))
            Unit
        }

        2 -> {
            // The referral result is discarded, and refresh runs only if execute returns without
            // throwing.
            viewModel.execute(ApiRequestCoroutine(2, viewModel))
            viewModel.refresh()
            Unit
        }

        3 -> {
            val result = viewModel.execute(ApiRequestCoroutine(5, viewModel))
            val response: WelcomeBonusResponse = ApiCallHelper.callOrThrow({ result }, viewModel.context)
            // The amount is returned as is, which is why invoke is typed Any rather than Unit.
            response.amount
        }
        4 -> {
            val result = viewModel.execute(ApiRequestCoroutine(5, viewModel))
            val response: MelraZoStatusResponse = ApiCallHelper.callOrThrow({ result }, viewModel.context)
            viewModel.updateState(ComposeHelpers.toMelraZoStatus(response))
            Unit
        }
        else -> {
            // Unlike the other cases, this one skips ApiRequestCoroutine and calls fetchLevels
            // directly.
            val res: LevelsV4Response = ApiCallHelper.callOrThrow({ viewModel.fetchLevels() }, viewModel.context)
            // Levels are sorted ascending by level before mapping, so levels 3, 1, 2 from the
            // server become 1, 2, 3.
            val levels = res.levels.sortedBy { it.level }.map {
                NodeLevel(
                    level = it.level,
                    checkLimit = it.checkLimit,
                    price = it.price,
                    referralCount = it.referral.count,
                    referralLevel = it.referral.level,
                    allowed = it.allowed,
                    keysRequired = it.keysRequired
                )
            }
            // Missing keys give a KeysData marked unavailable, with zero counts and no sources; a
            // missing source list on its own gives an empty sources list.
            val keysData = res.keys?.let {
                KeysData(
                    available = true,
                    totalEarned = it.totalKeysEarned,
                    keysAvailable = it.keysAvailable,
                    sources = (it.keysSources ?: emptyList()).map { s ->
                        KeySource(
                            sourceId = s.sourceId,
                            label = s.label,
                            description = s.description,
                            earnedCount = s.earnedCount,
                            limit = s.limit,
                            available = s.isAvailable,
                            progressCurrent = s.progressCurrent,
                            progressTotal = s.progressTotal,
                            ctaAction = s.ctaAction
                        )
                    }
                )
            } ?: KeysData(available = false, totalEarned = 0, keysAvailable = 0, sources = emptyList())
            // Levels and keys are published in a single assignment as one Pair.
            viewModel.levelsState.value = Pair(levels, keysData)
            Unit
        }
    }
}
