/*
 * Renders the grow programme screen from the view model's uiState flow, choosing one of three
 * views on each recomposition. An error state shows a retry panel that refreshes the user service,
 * and any other non-loaded state shows a centred spinner. A loaded state shows a scrolling list
 * with a fixed referral entry first, then one row per client, and each row navigates with that
 * client's id.
 */
package pro.obnedor.checker_node.ui.grow_program

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.res.stringResource
import app.account.AppServices
import components.AppText
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors
import widgets.WidgetsKt

/**
 * The grow programme (PrireNo destination), written for PrireNoViewModel: its partner clients with
 * their bank; a client opens its tasks (PrireNoTasks). The spinner shows while they load; a failed
 * load with no clients shows the error with a retry, which loads them again.
 */
@Composable
internal fun PrireNoScreen(modifier: Modifier = Modifier, viewModel: PrireNoViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    val navController = LocalMelraZoNavController.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        // collectAsState subscribes to uiState, so each new emission recomposes this Box and the
        // branches below are chosen again.
        val state = viewModel.uiState.collectAsState().value
        if (state is PrireNoErrorState) {
            // Retry reaches userService through the view model's service cast to AppServices, and
            // the new result arrives back through uiState.
            WidgetsKt.ErrorContent { (viewModel.melraZoService as AppServices).userService.refresh() }
            // return@Box leaves only the Box content lambda, so neither the spinner nor the list
            // is drawn.
            return@Box
        }
        // Every state that is neither an error nor LoadedState, including the initial one, counts
        // as loading.
        if (state !is LoadedState) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            // The programme's referrals (the first commit's NavigationPairAction case 4).
            item {
                AppText(
                    stringResource(R.string.gp_referral_program),
                    Modifier.fillMaxWidth().clickable { navController.navigate(MelraZoDestinations.Referral) }.padding(vertical = 12.dp),
                )
            }
            // state is smart-cast to LoadedState here, and an empty client list leaves only the
            // referral row.
            items(state.clients) { client ->
                AppText(
                    "${client.name} · ${client.totalBank} ${client.currency}",
                    Modifier.fillMaxWidth().clickable { navController.navigate(MelraZoDestinations.PrireNoTasks(client.id)) }.padding(vertical = 12.dp),
                )
            }
        }
    }
}
