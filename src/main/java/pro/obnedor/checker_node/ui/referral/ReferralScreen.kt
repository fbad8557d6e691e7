/*
 * Renders the referral screen from the view model's referral state: a spinner while loading,
 * centred error text on failure, and a column of referral figures once loaded. The state is
 * collected as Compose state, so each new emission recomposes the matching branch.
 */
package pro.obnedor.checker_node.ui.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The referral programme (Referral destination), written for ReferralViewModel: friends and
 * friends of friends with the rewards they brought, and the node's watchers balance.
 */
@Composable
fun ReferralScreen(modifier: Modifier = Modifier, viewModel: ReferralViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        // Any state that is neither loaded nor an error falls through to the spinner, including
        // the loading object.
        when (val state = viewModel.referralState.collectAsState().value) {
            is ReferralLoaded -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                AppText(stringResource(R.string.invite_friends_rewards))
                // First-level friends appear as a count and a total reward joined by a middle dot,
                // with no label.
                AppText("${state.friendsState.level1.referrals} · ${state.friendsState.level1.totalReward}", color = colors.textSecondary)
                // These figures sum every level after the first, as built by the referral state
                // function.
                AppText(stringResource(R.string.friends_of_friends) + ": ${state.friendsState.otherLevels.referrals} · ${state.friendsState.otherLevels.totalReward}", color = colors.textSecondary)
                // The watchers balance is printed as is, with no label or number formatting.
                AppText("${state.wnBalance}", color = colors.textSecondary)
            }
            is ReferralErrorState -> AppText(stringResource(R.string.something_went_wrong), Modifier.align(Alignment.Center))
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
        }
    }
}
