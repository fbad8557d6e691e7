package pro.obnedor.storage.ui.onboarding;

import app.coroutines2.UnitObject;

import app.foundation.BackgroundHelper;

import app.functions.Function1;
import app.functions.Function2;

import app.graphics.ColorScheme;

import app.layout.ModifierUtils;

import app.navigation.NavBackStackEntry;

import app.resources.CompositionLocals;

import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;

import app.sheets.ContentSelectionSheet;

import app.storage.onboarding.DestinationHandler;

import app.theme.MelraZoColors;
import app.theme.ShapeDefaults;

import app.ui.Modifier2;

/**
 * Draws the ChoosePath screen: an accent background, then the selection sheet for this navigator.
 */
public final class ChoosePathContent implements Function2 {
    public final Modifier2 state;
    public final NavBackStackEntry navigator;

    public ChoosePathContent(final Modifier2 state, final NavBackStackEntry navigator) {
        super();
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2, no input changed. If the composer is also
        // skipping, the body is skipped entirely.
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Modifier2 modifier = ModifierUtils.build(
                    BackgroundHelper.background(
                            this.state,
                            ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).getAccent(),
                            ColorScheme.defaultScheme
                    )
            );
            // Remembers the navigation handler until the navigator changes
            composerImpl.startReplaceGroup(-1968551932);
            NavBackStackEntry currentNavigator = this.navigator;
            boolean navigatorChanged = composerImpl.changed(currentNavigator);
            Object handler = composerImpl.rememberedValue();
            // The handler is rebuilt when the navigator changes or nothing is remembered yet, so
            // navigation never reaches a stale navigator.
            if (navigatorChanged || handler == ComposerDefaults.EMPTY) {
                handler = new DestinationHandler(currentNavigator, 6);
                composerImpl.updateRememberedValue(handler);
            }
            Function1 onNavigate = (Function1) handler;
            // This closes the replace group opened above; leaving it open would unbalance the
            // composer's groups.
            composerImpl.end(false);
            // ChoosePath.INSTANCE is passed as the current destination for the sheet.
            ContentSelectionSheet.show(
                    this.navigator,
                    OnBoardingDestinations.ChoosePath.INSTANCE,
                    modifier,
                    null,
                    null,
                    CompositionLocals.visualsOf5,
                    CompositionLocals.indentOf6,
                    CompositionLocals.outlinerInfo,
                    CompositionLocals.lernIcon,
                    onNavigate,
                    composerImpl,
                    48,
                    0,
                    1080
            );
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
