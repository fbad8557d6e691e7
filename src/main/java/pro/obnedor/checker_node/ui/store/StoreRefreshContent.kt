/*
 * Supplies the store screen's top-bar action and scrolling body as lambdas built from a Loaded
 * state, sending user input back through onEvent.
 */
package pro.obnedor.checker_node.ui.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import keys.KeysButton
import nodecard.NodeCard

/**
 * The keys button shows keysAvailable, and a tap sends OnStoreInviteFriends(true), which makes the
 * view model fill shareState with invite data.
 */
internal fun storeTopBarActions(state: Loaded, onEvent: (StoreEvent) -> Unit): @Composable RowScope.() -> Unit = {
    KeysButton(count = state.keysData.keysAvailable, onClick = { onEvent(OnStoreInviteFriends(true)) })
}

internal fun storeRefreshContent(state: Loaded, onEvent: (StoreEvent) -> Unit): @Composable BoxScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items appear top to bottom in this order, 16dp apart: node card, coming-soon note,
        // placeholder block, closing spacer.
        item { NodeCard(state = state) }
        item(content = comingSoonItem)
        item(content = actionItem)
        item(content = spacerItem)
    }
}
