package pro.obnedor.feature.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import builders.Gallery3;

import e1.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.ComposedModifiersKt;
import app.state.NavProvidersKt;

import u7.z_2;

/**
 * Body of the profile nav host, invoked with a Composer and an int flag word.
 */
public final class ProfileScreenContent implements Function2 {
    public final Modifier modifier;
    public final z_2 navController;
    public final z_2 outerNavController;

    public ProfileScreenContent(Modifier modifier, z_2 navController, z_2 outerNavController) {
        this.modifier = modifier;
        this.navController = navController;
        this.outerNavController = outerNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two flag bits equal 2 and F() is true; in that case only
        // W() is called.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
            ProfileDestinations.ProfileScreen screen = ProfileDestinations.ProfileScreen.INSTANCE;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.c0(197706086);
            z_2 navController = this.navController;
            boolean iF = composerImpl.i(navController);
            z_2 outerNavController = this.outerNavController;
            // Bitwise | instead of || makes both i calls run on every pass, so the sequence of
            // composer calls never varies.
            boolean iF2 = iF | composerImpl.i(outerNavController);
            Object objQ = composerImpl.Q();
            // Gallery3 is rebuilt and stored via n0 when either i call returns true or Q gives
            // n_2.a; otherwise the stored one is reused.
            if (iF2 || objQ == n_2.a) {
                objQ = new Gallery3(29, navController, outerNavController);
                composerImpl.n0(objQ);
            }
            composerImpl.q(false);
            // ProfileScreen is passed as the start destination, and the remembered Gallery3 is the
            // Function1 argument.
            ri.a_2.j(navController, screen, ComposedModifiersKt.applyScreenPadding(this.modifier), null, null, NavProvidersKt.compositionKey3, NavProvidersKt.compositionKey4, NavProvidersKt.compositionKey5, NavProvidersKt.compositionKey6, (Function1) objQ, composerImpl, 48, 0, 1080);
        } else {
            ((ComposerImpl) composer).W();
        }
        return Unit.INSTANCE;
    }
}
