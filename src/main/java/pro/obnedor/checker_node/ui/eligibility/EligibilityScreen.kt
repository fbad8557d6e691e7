/*
 * Draws the eligibility view model's state: a centred spinner until the state is Loaded, then a
 * column with the node's level, the required withdraw level, an editable e-mail field with Send (a
 * spinner while sending), a course card and, after acceptance, the code prompt. Send hands the
 * typed e-mail to the view model as OnSendEmailForWithdraw; the card gets a navigate function and
 * the same onEvent.
 */
package pro.obnedor.checker_node.ui.eligibility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.internal.rememberComposableLambda
import app.main.asComposable
import components.AppText
import components.PrimaryButton
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The withdraw eligibility (Eligibility destination), written for EligibilityViewModel: the node's
 * stage against the stage withdrawals need, and the e-mail to send for the withdrawal (with the
 * code dialog's prompt once it was accepted), then the first commit's basic course card.
 */
@Composable
fun EligibilityScreen(modifier: Modifier = Modifier, viewModel: EligibilityViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.state.collectAsState().value
        // The return leaves only the Box's content lambda, so nothing below is composed for any
        // other state, and state is smart-cast to Loaded from here on.
        if (state !is Loaded) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        // Keyed by state.email, the field resets to the stored e-mail whenever that value changes,
        // e.g. after a profile reload, and otherwise keeps what the user typed across
        // recompositions.
        var email by remember(state.email) { mutableStateOf(state.email) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            AppText(stringResource(R.string.stage_with_lvl, state.level))
            AppText(stringResource(R.string.stage_with_lvl, state.withdrawLevel), color = colors.textSecondary)
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.enter_email)) })
            if (state.emailLoading) {
                CircularProgressIndicator(color = colors.textPrimary)
            } else {
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.send)) { viewModel.onEvent(OnSendEmailForWithdraw(email)) }
            }
            // The first commit's basic course card (EligibilityScreenContent2, a Box content
            // lambda): until the course is completed, "Start studying" (with an e-mail given)
            // opens the education and reports it (NavigationPairAction case 5).
            val navController = LocalMelraZoNavController.current
            // The card is rebuilt only when state or the nav controller changes; the unchecked
            // cast lets a plain navigate lambda stand as the card's intent callback, so whatever
            // it receives goes to navController.navigate.
            val card = remember(state, navController) {
                val navigate: (Any) -> Unit = { navController.navigate(it) }
                @Suppress("UNCHECKED_CAST")
                EligibilityScreenContent2(state, navigate as (EligibilityIntent) -> Unit, viewModel::onEvent)
            }
            // The fixed key identifies this lambda's slot across recompositions, so the card keeps
            // its remembered state.
            Box(Modifier.fillMaxWidth(), content = rememberComposableLambda(-1453026591, true, card).asComposable())
            // dialogVisible is collected apart from state; the view model sets it once the e-mail
            // has been accepted.
            if (viewModel.dialogVisible.collectAsState().value) {
                AppText(stringResource(R.string.code), color = colors.textSecondary)
            }
        }
    }
}
