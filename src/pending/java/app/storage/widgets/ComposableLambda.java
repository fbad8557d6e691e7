/*
 * Three shared composable bodies, selected by the arity field. Mode 0 shows a progress spinner
 * tinted with ColorPalette.mist, mode 1 emits nothing, and any other mode returns zero padding
 * values instead of Unit.
 */
package app.storage.widgets;

import app.coroutines2.UnitObject;

import material.ProgressSpinner;

import layout.PaddingValues;

import runtime.Composer;
import runtime.ComposerImpl;

import app.theme.ColorPalette;

import functions.Function2;

public final class ComposableLambda implements Function2 {
    public static final ComposableLambda SPINNER = new ComposableLambda(0);
    public static final ComposableLambda EMPTY = new ComposableLambda(1);
    public static final ComposableLambda ZERO_PADDING = new ComposableLambda(2);
    /**
     * This value selects the body that invoke runs. 0 and 1 have their own cases, and any other
     * value, including 2, takes the padding branch.
     */
    public final int arity;

    public ComposableLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.arity) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    // The body skips to the group end only when the low two bits of changed equal
                    // 2 and the composer reports skipping. For example, changed 2 while skipping
                    // skips, while changed 3 always shows the spinner.
                    if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
                        ((ComposerImpl) $composer).skipToGroupEnd();
                    } else {
                        ProgressSpinner.INSTANCE.show(null, 0.0F, 0.0F, null, ColorPalette.mist, $composer, 221184, 15);
                    }
                    return UnitObject.INSTANCE;
                }
            case 1:
                {
                    Composer $composer = (Composer) composer;
                    if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) $composer).isSkipping()) {
                        ((ComposerImpl) $composer).skipToGroupEnd();
                        return UnitObject.INSTANCE;
                    }
                    // Mode 1 returns Unit on both paths and emits no content.
                    return UnitObject.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    ((Number) changed).intValue();
                    ((ComposerImpl) $composer).startReplaceGroup(-55425313);
                    // This mode's result is the padding object itself, built inside its own
                    // replace group, so callers receive a value rather than Unit.
                    PaddingValues values = new PaddingValues(0, 0, 0, 0);
                    ((ComposerImpl) $composer).endReplaceGroup(false);
                    return values;
                }
        }
    }
}
