/*
 * Supplies the Store & Earn graph's destination bodies as composable lambdas ready to register
 * with a navigation builder. Two of them read the graph's NavController from the
 * StoreAndEarnRoute.screenLambda local and turn taps into navigation: the rewards page forwards to
 * invite-friends and about-rewards, and about-rewards pops back.
 */
package storeandearn

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.storage.navigation.NavigateOnClick
import pro.obnedor.feature_store_to_earn.ui.AboutRewardScreen
import pro.obnedor.feature_store_to_earn.ui.AlreadyDistributedScreen
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnRoute
import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsScreenKt

/**
 * The Store & Earn graph's screen contents, by destination (absent in the first commit; TagLambda
 * case 11 registers them). The tab's NavController is StoreAndEarnRoute.screenLambda. The rewards
 * page is the readable AlreadyDistributedScreen: the first commit's compiled one
 * (FirstLoadScreenKt.AlreadyDistributedContent) reads members this version's view model lacks and
 * stays pending.
 */
object StoreAndEarnComposables {
    /**
     * The local's value is cast to NavHostController, so providing another controller type throws
     * ClassCastException here. The about-rewards handler is remembered per controller, while the
     * invite handler is a new lambda on each composition.
     */
    val alreadyDistributed: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val navController = StoreAndEarnRoute.screenLambda.current as NavHostController
        AlreadyDistributedScreen(
            onInviteFriends = { navController.navigate(StoreAndEarnDestinations.InviteFriends) },
            onAboutRewards = remember(navController) { NavigateOnClick(navController, 19) },
        )
    }

    /**
     * Passes the current composer and zero change flags explicitly, with null as the first
     * argument.
     */
    val inviteFriends: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        InviteFriendsScreenKt.InviteFriendsScreen(null, currentComposer, 0)
    }

    val aboutReward: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val navController = StoreAndEarnRoute.screenLambda.current as NavHostController
        AboutRewardScreen(onBack = { navController.popBackStack() })
    }
}
