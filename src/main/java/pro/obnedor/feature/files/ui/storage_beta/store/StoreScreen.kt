package pro.obnedor.feature.files.ui.storage_beta.store

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import components.TopBarTitle
import pro.obnedor.storage.R

/** The reward store (FilesDestinations.StorageBetaStore): the balance and the items to buy with it. */
@Composable
fun StoreScreen(model: StorageBetaStoreViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TopBarTitle(stringResource(R.string.reward_store))
        when (val s = state) {
            is Loaded -> {
                DescriptionText(s.data.balance.toString())
                LazyColumn(Modifier.fillMaxSize()) {
                    items(s.data.items, key = { it.code }) { item ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            Column(Modifier.weight(1f)) {
                                DescriptionText(item.title)
                                Text(item.description)
                            }
                            TextButton(
                                enabled = s.buyLoadingCode == null && s.data.balance >= item.price,
                                onClick = { model.messages.value = OnBuy(item) },
                            ) { Text(item.price.toString()) }
                        }
                    }
                }
            }
            else -> CircularProgressIndicator()
        }
    }
}
