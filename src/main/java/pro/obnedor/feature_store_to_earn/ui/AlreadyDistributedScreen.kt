/*
 * Draws the rewards page and its about page. AlreadyDistributedScreen collects two amounts from
 * the view model and shows each in a RewardCard with its unit. The about link and the referral
 * tile call back to the caller, which does the navigation. AboutRewardScreen is a page holding
 * only a top bar with a back button and the about title.
 */
package pro.obnedor.feature_store_to_earn.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.invite.AboutRewardsTopBar
import components.AppText
import components.DescriptionText
import components.TopBar
import components.TopBarBackButton
import components.TitleText
import labels.CaptionText
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.FirstLoadEvent
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The rewards page (StoreAndEarnComposables.alreadyDistributed; the first commit's compiled
 * FirstLoadScreenKt.AlreadyDistributedContent reads view-model members this version lacks and stays
 * pending): what the programme has paid out so far, and the TBY the account may claim,
 * with the first commit's entries: the rewards' about link and the referral programme's tile
 * (whose tap is reported before the page opens).
 */
@Composable
fun AlreadyDistributedScreen(
    viewModel: AlreadyDistributedViewModel = hiltViewModel(),
    onInviteFriends: () -> Unit = {},
    onAboutRewards: () -> Unit = {},
) {
    // The two amounts are collected separately, so each card recomposes on its own flow's changes.
    val distributed = viewModel.distributedAmount.collectAsState().value
    val pending = viewModel.pendingAmount.collectAsState().value
    Column(
        Modifier.fillMaxSize().background(LocalAppColors.current.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_36_earn_active), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            TitleText(stringResource(R.string.store_earn))
        }
        // The pending amount is shown with the TBY unit and the distributed amount with DE, and
        // both go through the same call before the unit is appended.
        RewardCard(stringResource(R.string.your_total_reward), "${fh.b_2.R(pending)} TBY", R.drawable.ic_24_tby)
        RewardCard(stringResource(R.string.already_distributed), "${fh.b_2.R(distributed)} DE", R.drawable.ic_24_de)
        // The link only calls onAboutRewards, whose default does nothing, so a caller must pass it
        // for the link to act.
        DescriptionText(stringResource(R.string.about_rewards), onClick = onAboutRewards)
        Column(
            Modifier.fillMaxWidth().background(LocalAppColors.current.surface, RoundedCornerShape(10.dp))
                .clickable {
                    // The event goes to the view model before the caller's callback runs, so the
                    // tap is reported whatever that callback does.
                    viewModel.onEvent(FirstLoadEvent.InviteFriends)
                    onInviteFriends()
                }.padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // padding inside the 64 dp size leaves 64 − 2×16 = 32 dp for the drawn icon.
            Image(painterResource(R.drawable.ic_24_ref), contentDescription = "", modifier = Modifier.size(64.dp).padding(16.dp))
            AppText(stringResource(R.string.referral_program))
        }
    }
}

/**
 * The about-rewards page (StoreAndEarnDestinations.AboutReward, opened by NavigateOnClick 19): its
 * top bar, AboutRewardsTopBar, with a back. The page's body is not in the first commit.
 */
@Composable
fun AboutRewardScreen(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // The top bar's content holds the back button first and then the about title.
        TopBar {
            TopBarBackButton(onBack)
            AboutRewardsTopBar()
        }
    }
}

/**
 * A card with a title over an icon and an amount. The amount arrives as finished text with its
 * unit.
 */
@Composable
private fun RewardCard(title: String, amount: String, icon: Int) {
    Column(
        Modifier.fillMaxWidth().background(LocalAppColors.current.surface, RoundedCornerShape(12.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        CaptionText(title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            AppText(amount)
        }
    }
}
