package pro.zenronex.feature.auth.ui.changepassword

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import pro.obnedor.storage.ui.wallets.CreatePasswordContent
import pro.zenronex.feature.auth.ui.AuthNavSerializers

/** The new-password screen of the sign-in graph as its content holders call it (a null model comes from the graph). */
@Composable
fun CreatePasswordScreen(viewModel: CreatePasswordViewModel?) =
    CreatePasswordContent(viewModel ?: hiltViewModel(), AuthNavSerializers.navControllerLocal.current as NavHostController)
