/*
 * Hosts the onboarding flow. Content creates a NavHostController remembered by the composition and
 * provides it through LocalOnBoardingNavController. Inside that provider it composes
 * ChoosePathContent with the modifier and that controller. Bodies such as those in
 * BackStackComposable read the controller from the local; outside Content, the local's default
 * throws.
 */
package app.screens2;



import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.navigation.compose.NavHostControllerKt;

import pro.obnedor.storage.ui.onboarding.ChoosePathContent;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

public abstract class OnBoardingHost {

    /**
     * Static local, so providing a different controller recomposes the whole provided content
     * rather than only the places that read it.
     */
    public static final ProvidableCompositionLocal LocalOnBoardingNavController;

    static {
        CompositionLocalDefaults defaults = new CompositionLocalDefaults(4);
        LocalOnBoardingNavController = CompositionLocalKt.staticCompositionLocalOf(defaults);
    }

    public static final void Content(final Modifier modifier, final Composer composer, final int n) {
        final Composer composerImpl = composer;
        composerImpl.startRestartGroup(1932915000);
        // Skips only when the low two bits of n equal 2 and the composer allows skipping; for
        // example, n = 2 while skipping skips, and n = 0 always composes.
        if((n & 3) != 2 || !composerImpl.getSkipping()) {
            final NavHostController rememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
            CompositionLocalKt.CompositionLocalProvider(OnBoardingHost.LocalOnBoardingNavController.provides(rememberNavController), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1517738504, true, new ChoosePathContent(modifier, rememberNavController), composerImpl, 54), composerImpl, 56);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        final ScopeUpdateScope endToMarker = composerImpl.endRestartGroup();
        if(endToMarker != null) {
            endToMarker.updateScope(new OnBoardingHostRestart(modifier, n));
        }
    }
}
