package pro.obnedor.checker_node;

import app.coroutines2.UnitObject;

import functions.Function1;
import functions.Function2;

import app.state.NavProvidersKt;

import navigation.NavBackStackEntry;

import app.storage.onboarding.DestinationHandler;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;

import sheets.ContentSelectionSheet;

import app.torsalin.PassArgMapper;

import app.chars.Alignment;

/**
 * Content shown inside the checker node local provider. It opens the destination sheet for one
 * back stack entry.
 */
public final class MelraZoScreenContent implements Function2 {

    public final NavBackStackEntry navigator;

    public MelraZoScreenContent(NavBackStackEntry navBackStackEntry) {
        this.navigator = navBackStackEntry;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        Composer composerImpl = (Composer) obj;
        // Skip only when no input changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl2 = (ComposerImpl) composerImpl;
            if (composerImpl2.isSkipping()) {
                composerImpl2.skipToGroupEnd();
                return unitObject;
            }
        }
        MelraZoDestinations.Watcher watcher = MelraZoDestinations.Watcher.INSTANCE;
        PassArgMapper stackTags = NavProvidersKt.compositionKey3;
        PassArgMapper passRequest = NavProvidersKt.compositionKey4;
        PassArgMapper thenRunOrder = NavProvidersKt.compositionKey5;
        PassArgMapper dedupeChildren = NavProvidersKt.compositionKey6;
        ComposerImpl taskCanceller = (ComposerImpl) composerImpl;
        // The group must be closed by the matching endGroup below, or group structure is
        // corrupted.
        taskCanceller.startReplaceableGroup(286342910);
        NavBackStackEntry navBackStackEntry = this.navigator;
        boolean updated = taskCanceller.changed(navBackStackEntry);
        Object cancelCallback = taskCanceller.rememberedValue();
        // The handler is rebuilt only on first composition (EMPTY) or when the back stack entry
        // changes. Otherwise the remembered instance is reused.
        if (updated || cancelCallback == ComposerDefaults.EMPTY) {
            cancelCallback = new DestinationHandler(navBackStackEntry, 13);
            taskCanceller.updateRememberedValue(cancelCallback);
        }
        taskCanceller.endGroup(false);
        // The remembered value is passed as the sheet's Function1. The handler kind is the one
        // created above.
        ContentSelectionSheet.ContentSheet(navBackStackEntry, watcher, Alignment.INSTANCE, null, null, stackTags, passRequest, thenRunOrder, dedupeChildren, (Function1) cancelCallback, taskCanceller, 0, 0, 1080);
        return unitObject;
    }
}
