/*
 * Supplies the content of the watcher node screen. Given a Composer, it builds a NavHost on the
 * stored controller that starts at MelraZoDestinations.Watcher. The handler passed to the graph is
 * kept in the composition and rebuilt only when the controller changes, so recompositions reuse
 * it.
 */
package pro.obnedor.checker_node;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.NavProvidersKt;

import androidx.navigation.NavHostController;

import app.storage.onboarding.DestinationHandler;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import androidx.compose.runtime.Composer;

import androidx.navigation.compose.NavHostKt;

import androidx.compose.animation.AnimatedContentTransitionScope;

import androidx.compose.ui.Modifier;

public final class MelraZoScreenContent implements Function2 {

    public final NavHostController navigator;

    public MelraZoScreenContent(NavHostController navBackStackEntry) {
        this.navigator = navBackStackEntry;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unitObject = Unit.INSTANCE;
        Composer composerImpl = (Composer) obj;
        // Bit 0 clear and bit 1 set in the changed flags means the inputs are unchanged, and if
        // the composer can also skip, nothing is emitted. For example, flags 2 gives 2 & 3 = 2 and
        // may skip, while flags 0 or 3 always rebuild.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl2 = composerImpl;
            if (composerImpl2.getSkipping()) {
                composerImpl2.skipToGroupEnd();
                return unitObject;
            }
        }
        MelraZoDestinations.Watcher watcher = MelraZoDestinations.Watcher.INSTANCE;
        Function1 stackTags = NavProvidersKt.compositionKey3;
        Function1 passRequest = NavProvidersKt.compositionKey4;
        Function1 thenRunOrder = NavProvidersKt.compositionKey5;
        Function1 dedupeChildren = NavProvidersKt.compositionKey6;
        Composer taskCanceller = composerImpl;
        taskCanceller.startReplaceableGroup(286342910);
        NavHostController navBackStackEntry = this.navigator;
        boolean updated = taskCanceller.changed(navBackStackEntry);
        Object cancelCallback = taskCanceller.rememberedValue();
        // A new DestinationHandler with tag 13 is made when the controller differs from the last
        // composition, or when the slot is still empty on first use.
        if (updated || cancelCallback == Composer.Companion.getEmpty()) {
            cancelCallback = new DestinationHandler(navBackStackEntry, 13);
            taskCanceller.updateRememberedValue(cancelCallback);
        }
        taskCanceller.endReplaceableGroup();
        NavHostKt.NavHost(navBackStackEntry, watcher, Modifier.Companion, null, null, null, stackTags, passRequest, thenRunOrder, dedupeChildren, null, null, null, (Function1) cancelCallback, taskCanceller, 0, 0, 7224);
        return unitObject;
    }
}
