/*
 * Renders the onboarding navigation host as a Compose lambda. When not skipped, it gives the
 * incoming modifier the theme's accent background and navigation-bar padding. It then remembers a
 * DestinationHandler keyed on the navigator and passes both to NavHost, with ChoosePath as the
 * start route.
 */
package pro.obnedor.storage.ui.onboarding;

import kotlin.Unit;

import app.foundation.BackgroundHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.navigation.NavHostController;

import app.state.NavProvidersKt;

import androidx.compose.runtime.Composer;

import androidx.navigation.compose.NavHostKt;

import app.storage.onboarding.DestinationHandler;

import app.theme.MelraZoColors;
import app.theme.ShapeDefaults;

import androidx.compose.ui.Modifier;

/**
 * Compose invokes this with a Composer and a boxed int of change flags; both fields are fixed at
 * construction.
 */
public final class ChoosePathContent implements Function2 {
    public final Modifier state;
    public final NavHostController navigator;

    public ChoosePathContent(final Modifier state, final NavHostController navigator) {
        super();
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // It skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, changed=2 while skipping goes to skipToGroupEnd, while changed=0 or a
        // non-skipping composer always redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Composer composerImpl = composer;
            // Order matters: the background is applied before navigationBarsPadding, so the accent
            // color also fills the padded area.
            Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                    BackgroundHelper.background(
                            this.state,
                            ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).getAccent(),
                            RectangleShapeKt.getRectangleShape()
                    )
            );
            // Remembers the navigation handler until the navigator changes
            composerImpl.startReplaceGroup(-1968551932);
            NavHostController currentNavigator = this.navigator;
            boolean navigatorChanged = composerImpl.changed(currentNavigator);
            Object handler = composerImpl.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, so the handler is also
            // built on first composition.
            if (navigatorChanged || handler == Composer.Companion.getEmpty()) {
                handler = new DestinationHandler(currentNavigator, 6);
                composerImpl.updateRememberedValue(handler);
            }
            Function1 onNavigate = (Function1) handler;
            // Closes the group opened by startReplaceGroup; an unpaired start would corrupt the
            // composition's group structure.
            composerImpl.endReplaceGroup();
            NavHostKt.NavHost(
                    this.navigator,
                    OnBoardingDestinations.ChoosePath.INSTANCE,
                    modifier,
                    null,
                    null,
                    null,
                    NavProvidersKt.compositionKey3,
                    NavProvidersKt.compositionKey4,
                    NavProvidersKt.compositionKey5,
                    NavProvidersKt.compositionKey6,
                    null, null, null,
                    onNavigate,
                    composerImpl,
                    48,
                    0,
                    7224
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
