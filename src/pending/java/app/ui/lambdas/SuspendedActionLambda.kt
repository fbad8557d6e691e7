/*
 * Runs gesture code for a host in a launch scope: index 0 hands a WifiUtils wrapper to
 * InputGestures.detect, and other indices await a SuspendBlock on the host node.
 */
package app.ui.lambdas

import dispatch.LaunchScope
import app.flow.Action
import input.PointerHost
import input.PointerHostNode
import support.InputGestures

internal class SuspendedActionLambda(
    private val host: PointerHost,
    private val source: Action,
    private val caseIndex: Int
) {
    suspend operator fun invoke(scope: LaunchScope) {
        when (caseIndex) {
            0 -> InputGestures.detect(host, WifiUtils(scope, source))
            else -> (host as PointerHostNode).awaitInScope(SuspendBlock(scope, source))
        }
    }
}
