package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.store.StoreToEarnData
import app.store.StoreToEarnReferral
import components.AppText
import components.BodyText
import components.TopBar
import components.TopBarBackButton
import pro.obnedor.feature_store_to_earn.ui.formatAmount
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The referral programme page (StoreAndEarnDestinations.InviteFriends), the readable form of the
 * compiled InviteFriendsScreenKt (which stays in src/pending): the ambassador badge, what the
 * account's referrals bring a month, and the list of referrals with what each brings.
 */
@Composable
fun InviteFriendsScreen(onBack: () -> Unit, viewModel: InviteFriendsViewModel = hiltViewModel()) {
    val status = viewModel.referralsFlow.collectAsState().value as StoreToEarnData?
    @Suppress("UNCHECKED_CAST")
    val referrals = viewModel.tasksFlow.collectAsState().value as List<StoreToEarnReferral>? ?: emptyList()
    val colors = LocalAppColors.current
    Column(
        Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBar(navigationIcon = { TopBarBackButton(onBack) }, title = { Column { ReferralTopBarContent(this) } }, actions = {})
        if (status?.isAmbassador == true) {
            Spacer(Modifier.height(24.dp))
            Row(
                Modifier.background(Color(0x4A90FFA1), RoundedCornerShape(15.dp)).padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(R.drawable.ic_16_verified), contentDescription = "", modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                AppText(stringResource(R.string.verified_ambassador))
            }
        }
        BodyText(stringResource(R.string.you_referral_reward), Modifier.padding(top = 24.dp), textAlign = TextAlign.Center)
        // What the referrals bring together, a month
        Text(
            stringResource(R.string.mo, formatAmount(referrals.sumOf { it.rewardDe })),
            color = colors.textPrimary, fontSize = 22.sp, textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(70.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            BodyText(stringResource(R.string.my_referrals))
            Spacer(Modifier.weight(1f))
            BodyText(stringResource(R.string.reward_from_them))
        }
        if (referrals.isEmpty()) {
            Spacer(Modifier.height(24.dp))
            Image(painterResource(R.drawable.ic_24_ref), contentDescription = "", modifier = Modifier.size(88.dp))
            BodyText(stringResource(R.string.the_list_of_your_referrals_will_appear_here), color = colors.textSecondary, textAlign = TextAlign.Center)
        } else {
            Spacer(Modifier.height(10.dp))
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                referrals.forEachIndexed { index, referral ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Index 0 is shown as "1."
                        AppText("${index + 1}.", Modifier.width(23.dp))
                        Text(referral.address, Modifier.weight(1f), color = colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Spacer(Modifier.width(50.dp))
                        AppText(stringResource(R.string.mo, formatAmount(referral.rewardDe)))
                    }
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
        Spacer(Modifier.height(80.dp))
    }
}
