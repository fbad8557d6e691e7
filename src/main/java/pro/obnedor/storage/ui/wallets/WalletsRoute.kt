package pro.obnedor.storage.ui.wallets

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.main.compose
import app.state.registerGraph
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import pro.zenronex.feature.auth.ui.AuthNavSerializers
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.Serializable

/** The nested graph of the sign-in flow; its start destination is AuthDestinations.Wallets. */
@Serializable
data object Wallets

/**
 * The root's sign-in host (shown while no account is signed in): a nav host over WalletsNavGraph,
 * registered as the "auth" graph. Called by the root with its composer; the root provides
 * LocalNavigationProviderStore.
 */
object WalletsScreenComposables {
    /** The log-in to open once the root shows (an account switch from the profile's accounts list). */
    @JvmField
    var pendingNavigateTo: Any? = null

    @JvmStatic
    fun WalletsScreen(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        val navController = rememberNavController()
        // Registered as "auth", so the sign-in models (log in by key) can navigate in it.
        registerGraph("auth", navController)
        @Suppress("UNCHECKED_CAST")
        CompositionLocalProvider((AuthNavSerializers.navControllerLocal as ProvidableCompositionLocal<NavHostController>) provides navController) {
            NavHost(
                navController = navController,
                startDestination = Wallets,
                modifier = modifier ?: Modifier,
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                builder = WalletsNavGraph(navController),
            )
        }
        LaunchedEffect(navController) { pendingNavigateTo?.let { pendingNavigateTo = null; navController.navigate(it) } }
    }
}

/**
 * A bound reference to NavHostController.popBackStack, as the graph passes it for onBack
 * (arity, receiver, owner, name, signature, flags; the last value is the call site's id).
 */
class WalletsRefAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val site: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as NavHostController).popBackStack()
}
