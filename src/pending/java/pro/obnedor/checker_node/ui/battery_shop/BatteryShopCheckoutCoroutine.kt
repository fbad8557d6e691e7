/*
 * Runs one of the battery shop view model's blocks, picked by caseIndex. Case 2, the default,
 * builds a payment URL from the account, the battery count and the build version. It hands that
 * URL and the context to ne.b_2.M, then tracks an event that carries the count. Case 1 and any
 * other value reload the view model. Case 0 passes the view model's updates and a new e1_2 block
 * to i1_2.g.
 */
package pro.obnedor.checker_node.ui.battery_shop

import app.ui.dispatch.e1_2
import app.ui.dispatch.z_2
import app.flow2.i1_2
import g5.k0_2
import app.events.c3_2
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.session.c_2

// Several coroutine blocks of the battery shop share this class; caseIndex picks the one to run
class BatteryShopCheckoutCoroutine(
    private val viewModel: BatteryShopViewModel,
    private var batteryCount: Int,
    private val caseIndex: Int = 2
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        when (caseIndex) {
            0 -> {
                i1_2.g(k0_2.a(viewModel.updates), e1_2(viewModel, null, 7))
            }
            1 -> {
                viewModel.reload()
            }
            2 -> {
                val context = viewModel.context
                val account = (viewModel.accountService as c_2).b()
                // A missing version throws before any URL is opened; spaces are stripped below, so
                // "1.2 beta" becomes "1.2beta".
                val version = p5.c_2.d ?: throw RuntimeException("BuildVars not set")
                val url = "https://mobile.shop.example/pay?" +
                        "n=137" +
                        "&p=stripe" +
                        "&a=${account.a}" +
                        "&uid=Android" +
                        "&battery_count=$batteryCount" +
                        "&v=${version.replace(" ", "")}"
                ne.b_2.M(context, url)

                (viewModel.analyticService as AnalyticsEventTracker).track(
                    c3_2(batteryCount),
                )
            }
            else -> {
                viewModel.reload()
            }
        }
    }
}
