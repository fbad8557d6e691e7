package pro.obnedor.checker_node.ui.education

import app.flow.r6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.lambdas.u_2
import e0.a2_2
import pro.obnedor.checker_node.LocalCheckerNavController
import pro.obnedor.core_compose.navigation.LocalNavController

@Composable
fun EducationContent(
    url: String,
    userAddress: String,
    reward: String?,
    onEvent: (EducationEvent) -> Unit,
    onBack: () -> Unit,
) {
    val isDarkTheme = y.n_2.r()

    val webViewState = vb.o_2.c()

    val navigator = vb.o_2.d()

    val savedState = p1.k_2.f(arrayOf<Any>(), remember { p1.g_2(19) })

    val showReward = remember { e1.u_2.x(false) }

    // A new effect is built when url, state or navigator changes, which loads the new url.
    val loadEffect = remember(url, webViewState, navigator) {
        LoadUrlEffect(webViewState, navigator, url, null, 0)
    }
    e1.u_2.f(navigator, loadEffect)

    val navController = LocalNavController.current

    // Rebuilt when its keys change, but the client below keeps only the first instance.
    val onPageFinished = remember(savedState, onBack, onEvent, isDarkTheme, navController) {
        n0.z_2(savedState, onBack, onEvent, isDarkTheme, navController, showReward)
    }

    // Created once; keeps the first page-finished callback
    val webViewClient = remember { EducationWebViewClient(onPageFinished) }

    val backgroundColor = rn.b_2.a.current.a()

    val onCreated = remember(isDarkTheme) { gm.i_2(isDarkTheme, 2) }

    vb.o_2.b(
        webViewState,
        e0.e_2.D(a2_2.d(y.n_2.f(s1.m_2.b, backgroundColor, z1.z_2.b), 1.0f)),
        false,
        navigator,
        onCreated,
        null,
        webViewClient,
        null,
        null,
    )

    // A pending reward wins over showReward; reward must parse as a Long or toLong throws.
    if (reward != null) {
        val onDismiss = remember(onEvent) { nl.j(6, onEvent) }
        ab.m_2.k(reward.toLong(), onDismiss, 0)
    } else if (showReward.value) {
        val onClose = remember { r6_2(showReward, 12) }
        db.f_2.g(userAddress, onClose, onEvent)
    }
}

@Composable
fun EducationScreen(
    model: EducationViewModel = run {
        val owner = k5.a_2.a()
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = g9.f_2.I(owner)
        // Owners that are g5.k_2 supply their own extras; others get j5.a_2.b.
        val extras = if (owner is g5.k_2) owner.d() else j5.a_2.b
        ua.i_2.m0(EducationViewModel::class.java, owner, factory, extras) as EducationViewModel
    },
) {
    val navController = LocalCheckerNavController.current

    val isDarkTheme = y.n_2.r()

    // The theme effect restarts when the model or the dark theme setting changes.
    val themeEffect = remember(model, isDarkTheme) { u_2(model, isDarkTheme, null, 2) }
    e1.u_2.f(null, themeEffect)

    val state = e1.u_2.m(model.state).value

    val isLoading = remember { nn.h_2(16) }

    val isError = remember { nn.h_2(17) }

    v.i_2.a(
        state,
        null,
        isLoading,
        null,
        "education",
        isError,
        m1.j.c(-389077336, fp.h_2(navController, model, isDarkTheme)),
    )
}
