package app.chars

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import pro.obnedor.storage.ui.wallets.LogInByPrivateKeyContent
import pro.zenronex.feature.auth.ui.AuthNavSerializers
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel

/**
 * The log-in-by-private-key page as the sign-in graph's content holder calls it (GestureKeys.keyB);
 * a null model comes from the graph, the nav controller from AuthNavSerializers.navControllerLocal.
 */
@Composable
fun ComponentsScreen(viewModel: LogInPrivateKeyViewModel?) =
    LogInByPrivateKeyContent(viewModel ?: hiltViewModel(), AuthNavSerializers.navControllerLocal.current as NavHostController)
