/*
 * Adds the Store & Earn screens to a navigation graph when invoked with tag 11 and a graph
 * builder. The tag chooses the case when the function is called. Any other tag throws
 * IllegalStateException, and an argument that is not a NavGraphBuilder fails the cast with
 * ClassCastException.
 */
package app.state

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations
import storeandearn.StoreAndEarnComposables

/**
 * The project's case of the R8-merged lambda TagLambda (src/pending/java/app/state/TagLambda.kt,
 * also called h_2, which holds other parts' and library code and stays pending), under the
 * constructor its caller uses: TagLambda(11). Add the cases your callers make (union).
 */
class TagLambda(val tag: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The tag is fixed at construction, so one instance always runs the same case.
        when (tag) {
            11 -> {
                // The Store & Earn graph. Its WebView destination's screen (WebViewScreen.kt and the
                // compiled webview pages) stays pending, so the route is not registered here.
                val navGraph = p1 as NavGraphBuilder
                // Each route is keyed by its destination class, the type-safe form of composable,
                // and its screen comes from the matching StoreAndEarnComposables lambda.
                navGraph.composable(StoreAndEarnDestinations.AlreadyDistributed::class, content = StoreAndEarnComposables.alreadyDistributed)
                navGraph.composable(StoreAndEarnDestinations.InviteFriends::class, content = StoreAndEarnComposables.inviteFriends)
                navGraph.composable(StoreAndEarnDestinations.AboutReward::class, content = StoreAndEarnComposables.aboutReward)
                return Unit
            }
            else -> error("TagLambda case $tag is not in the build")
        }
    }
}
