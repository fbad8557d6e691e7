package pro.obnedor.feature.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.gas.SwitchedLambda;

import app.flow2.b1_2;

import e1.f0_2;
import e1.n_2;
import e1.x1_2;

import app.storage.onboarding.DestinationHandler;

import kotlin.jvm.functions.Function1;

import lambdas.ProviderLambda;

import app.state.EventHub;
import app.state.RouteScreenKt;
import app.state.StateHolders;

import app.support2.AppUtils2;

import u7.k0_2;
import u7.z_2;

public abstract class ProfileRoute {
    /**
     * The body runs unless the low two bits of i equal 2 and F() is true; in that case only W() is
     * called.
     */
    public static final void Content(Modifier modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(592347517);
        if ((i & 3) != 2 || !composerImpl.F()) {
            z_2 navController = p5.c_2.M(new k0_2[0], composerImpl);
            RouteScreenKt.RouteScreen("profile", navController, composerImpl, 6);
            b1_2 eventFlowFlow = ((EventHub) composerImpl.k(StateHolders.defaultLocal)).flow;
            composerImpl.c0(-1216256105);
            boolean iF = composerImpl.i(navController);
            Object objQ = composerImpl.Q();
            // DestinationHandler is rebuilt whenever i reports a change for navController, or when
            // Q gives n_2.a, so it never keeps an older controller.
            if (iF || objQ == n_2.a) {
                objQ = new DestinationHandler(navController, 4);
                composerImpl.n0(objQ);
            }
            Function1 function1 = (Function1) objQ;
            composerImpl.q(false);
            AppUtils2.collectFlowAsState(eventFlowFlow, function1, composerImpl, 0);
            // The outer controller comes from RouteScreenKt.primaryFactory and is passed down
            // alongside the local navController.
            z_2 outerNavController = (z_2) composerImpl.k(RouteScreenKt.primaryFactory);
            e1.u_2.a(contentCache.a(navController), m1.j.c(-563546947, new ProfileScreenContent(modifier2, navController, outerNavController), composerImpl), composerImpl, 56);
        } else {
            composerImpl.W();
        }
        x1_2 recomposeScopeU = composerImpl.u();
        // u may return null, and then nothing is attached.
        if (recomposeScopeU != null) {
            recomposeScopeU.d = new SwitchedLambda(modifier2, i, 4);
        }
    }

    public static ProfileDestinations.FileLinks lastDestination;
    /**
     * Static, so every Content call shares this one instance.
     */
    public static final f0_2 contentCache = new f0_2(new ProviderLambda(25));
}
