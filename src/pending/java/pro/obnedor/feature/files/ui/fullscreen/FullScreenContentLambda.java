/*
 * Composable lambda that renders MediaFullScreenContent at full size using
 * SampleFullScreenStates.previewState, serving as preview content.
 */
package pro.obnedor.feature.files.ui.fullscreen;

import app.coroutines2.Unit;

import e0.a2_2;

import e1.Composer;
import e1.ComposerImpl;

import pi.Function2;

public final class FullScreenContentLambda implements Function2 {
    public static final FullScreenContentLambda INSTANCE = new FullScreenContentLambda();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ComposerImpl composerImpl;
        // When the low two bits of the changed mask equal 2, such as a mask of 6 where 6 & 3 = 2,
        // and the composer's F() returns true, W() is called instead of emitting content.
        if ((((Number) $changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer2).F()) {
            composerImpl.W();
        } else {
            MediaFullScreenUi.MediaFullScreenContent(a2_2.d(s1.m_2.b, 1.0F), null, SampleFullScreenStates.previewState, null, null, $composer2, 390, 26);
        }
        return Unit.INSTANCE;
    }
}
