/*
 * Content lambda that ProfileRoute renders inside its contentCache provider: it builds a NavHost
 * on the local controller, starting at ProfileDestinations.ProfileScreen, with screen padding
 * applied to the given modifier and a remembered Gallery3 as the graph builder.
 */
package pro.obnedor.feature.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import androidx.compose.ui.Modifier;

import builders.Gallery3;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.ComposedModifiersKt;
import app.state.NavProvidersKt;


public final class ProfileScreenContent implements Function2 {
    public final Modifier modifier;
    public final NavHostController navController;
    public final NavHostController outerNavController;

    public ProfileScreenContent(Modifier modifier, NavHostController navController, NavHostController outerNavController) {
        this.modifier = modifier;
        this.navController = navController;
        this.outerNavController = outerNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 carries the change flags; only low bits equal to 2 on a skipping composer let the
        // whole NavHost be skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // ProfileScreen is a singleton, so the same start destination object is passed on
            // every composition.
            ProfileDestinations.ProfileScreen screen = ProfileDestinations.ProfileScreen.INSTANCE;
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(197706086);
            NavHostController navController = this.navController;
            boolean iF = composerImpl.changedInstance(navController);
            NavHostController outerNavController = this.outerNavController;
            // Bitwise | instead of || makes both checks run on every pass, so the sequence of
            // composer calls never varies.
            boolean iF2 = iF | composerImpl.changedInstance(outerNavController);
            Object objQ = composerImpl.rememberedValue();
            // Gallery3 is rebuilt and stored when either controller changed or the slot is
            // empty; otherwise the stored one is reused.
            if (iF2 || objQ == Composer.Companion.getEmpty()) {
                // Both controllers go into the builder, which is why a change to either one forces
                // a new Gallery3.
                objQ = new Gallery3(29, navController, outerNavController);
                composerImpl.updateRememberedValue(objQ);
            }
            composerImpl.endReplaceGroup();
            // The remembered Gallery3 is passed as the Function1 graph builder, and
            // applyScreenPadding wraps the modifier received from ProfileRoute before NavHost gets
            // it.
            NavHostKt.NavHost(navController, screen, ComposedModifiersKt.applyScreenPadding(this.modifier), null, null, null, NavProvidersKt.compositionKey3, NavProvidersKt.compositionKey4, NavProvidersKt.compositionKey5, NavProvidersKt.compositionKey6, null, null, null, (Function1) objQ, composerImpl, 48, 0, 7224);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
