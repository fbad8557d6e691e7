/*
 * Draws the loaded stats screen as one column that scrolls vertically. The column holds two stat
 * cards side by side for total earned and node launches, then the launches chart, then a single
 * action button. Every value shown is read from the stats data in state. The two callbacks are
 * never called directly here. The button receives a NavigationPairAction built from both callbacks
 * and the number 6, and remember keeps that object across recompositions.
 */
package pro.obnedor.checker_node.ui.my_stats

import app.checker.NavigationPairAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import buttons.ActionButton
import app.chart.StatCard
import chart.nodeLaunchesChart
import numbers.formatCompactNumber
import pro.obnedor.storage.R
import text.formatByteCount
import androidx.compose.ui.res.stringResource

@Composable
fun BoxScope.MyStatsContent(
  state: LoadedState,
  onPrimaryAction: (Any?) -> Unit,
  onSecondaryAction: (Any?) -> Unit,
) {
  // verticalScroll comes before padding, so the 16dp side inset is part of the scrolled content
  // rather than the scroll container.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .verticalScroll(rememberScrollState())
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(Modifier.height(16.dp))

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both cards take weight 1f, so each gets half of the row width left after the 16dp gap.
      StatCard(
        modifier = Modifier.weight(1f),
        title = stringResource(R.string.total_earned),
        value = state.myStatsData.totalEarned
          .formatByteCount()
          .formatCompactNumber(),
        icon = painterResource(id = R.drawable.ic_24_wn_stroke),
      )
      StatCard(
        modifier = Modifier.weight(1f),
        title = stringResource(R.string.node_launches),
        value = "${state.myStatsData.nodeLaunches}",
        icon = painterResource(id = R.drawable.img_40_complete),
      )
    }

    Spacer(Modifier.height(24.dp))

    nodeLaunchesChart(
      chartData = state.myStatsData.chart,
    )

    Spacer(Modifier.height(24.dp))

    // remember is keyed on both callbacks, so the action object is rebuilt only when either
    // callback instance changes. Otherwise ActionButton would get a new onClick on every
    // recomposition.
    val allActions: () -> Unit = remember(onPrimaryAction, onSecondaryAction) {
      NavigationPairAction(onPrimaryAction, onSecondaryAction, 6)
    }

    ActionButton(
      onClick = allActions,
    )

    Spacer(Modifier.height(24.dp))
  }
}
