package pro.obnedor.checker_node.ui.grow_program.client_task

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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import theme.LocalAppColors

/**
 * One grow-programme client (PrireNoTasks destination), written for PrireNoTasksViewModel (the
 * first commit's PrireNoTasksContent.kt is compiled Compose on obfuscated names and stays
 * pending): the client, its description and how many tasks it offers.
 */
@Composable
fun PrireNoTasksRoute(modifier: Modifier = Modifier, viewModel: PrireNoTasksViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val client = (viewModel.state.collectAsState().value as? Loaded)?.client
        if (client == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            AppText(client.name)
            AppText(client.description, color = colors.textSecondary)
            AppText("${client.tasks.size}", color = colors.textSecondary)
        }
    }
}
