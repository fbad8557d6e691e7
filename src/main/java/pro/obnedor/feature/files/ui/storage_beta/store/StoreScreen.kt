/*
 * Draws the store from the model's state: the title always, then on Loaded the balance, the item
 * list and up to two dialogs. Taps go through send, which writes the event into model.messages.
 * Rows and the popup's buy use StoreLoadingAction with cases 0 and 1, while closing a dialog sends
 * OnChangeVisibilityPopup directly. Which dialog appears follows popupVisibility, currentItem and
 * purchasedItem.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.DescriptionText
import pro.obnedor.storage.R

/**
 * The reward store (FilesDestinations.StorageBetaStore; the first commit's screen body is absent):
 * the first commit's title (StorageBetaTopBarContent), the balance and the items; an item tapped
 * opens its popup and the popup's buy buys it (the first commit's StoreLoadingAction 0 and 1); a
 * bought item is confirmed.
 */
@Composable
fun StoreScreen(model: StorageBetaStoreViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()
    // Posting overwrites model.messages; the events sent from here are the kinds handled by
    // onMessage in StoreMessages.
    val send: (Any?) -> Unit = { model.messages.value = it }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        StorageBetaTopBarContent()
        // Any state other than Loaded, such as Loading, shows only the spinner under the title.
        when (val s = state) {
            is Loaded -> {
                DescriptionText(s.data.balance.toString())
                LazyColumn(Modifier.fillMaxSize()) {
                    // Keyed by item code, so codes must be unique within the shop.
                    items(s.data.items, key = { it.code }) { item ->
                        Row(Modifier.fillMaxWidth().clickable { StoreLoadingAction(send, item, 0).invoke() }.padding(vertical = 8.dp)) {
                            Column(Modifier.weight(1f)) {
                                DescriptionText(item.title)
                                Text(item.description)
                            }
                            Text(item.price.toString())
                        }
                    }
                }
                // Copied to a local val so the null check below smart-casts it inside the dialog's
                // lambdas.
                val item = s.currentItem
                // Both conditions must hold: a visible popup whose code matched no shop item draws
                // nothing.
                if (s.popupVisibility && item != null) {
                    // Buy is enabled only when no purchase is running and balance >= price, so a
                    // balance of 100 allows a price of 100 but not 120. Dismissing sends a close
                    // with this item's code.
                    AlertDialog(
                        onDismissRequest = { send(OnChangeVisibilityPopup(false, item.code)) },
                        title = { Text(item.title) },
                        text = { Text(item.description) },
                        confirmButton = {
                            TextButton(
                                enabled = s.buyLoadingCode == null && s.data.balance >= item.price,
                                onClick = { StoreLoadingAction(send, item, 1).invoke() },
                            ) { Text(stringResource(R.string.buy) + " " + item.price) }
                        },
                    )
                }
                // Shown while a bought item is kept. OK and dismiss both send a close with a null
                // code, which clears purchasedItem and currentItem.
                s.purchasedItem?.let { bought ->
                    AlertDialog(
                        onDismissRequest = { send(OnChangeVisibilityPopup(false, null)) },
                        title = { Text(bought.title) },
                        confirmButton = { TextButton(onClick = { send(OnChangeVisibilityPopup(false, null)) }) { Text(stringResource(R.string.ok)) } },
                    )
                }
            }
            else -> CircularProgressIndicator()
        }
    }
}
