package pro.zenronex.feature.auth.ui.accounts

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import pro.obnedor.storage.ui.wallets.AccountsContent
import pro.zenronex.feature.auth.ui.AuthNavSerializers

/** The accounts screen of the sign-in graph as its content holders call it (a null model comes from the graph). */
@Composable
fun AccountsScreen(viewModel: AccountsViewModel?) =
    AccountsContent(viewModel ?: hiltViewModel(), AuthNavSerializers.navControllerLocal.current as NavHostController)
