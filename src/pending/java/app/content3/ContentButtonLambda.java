package app.content3;

import components.UiComponentsKt;
import functions.Function2;
import app.flow.ButtonIcon;
import pro.obnedor.storage.R;
import runtime.Composer;
import runtime.ComposerImpl;
import app.core.ScreenHelpersKt;
import app.coroutines2.UnitObject;

/**
 * Kinds 0 to 3 draw statusIcon tinted with iconColor. Any other kind draws the ic_16_close icon.
 */
public final class ContentButtonLambda implements Function2 {
    public final int kind;
    public final long iconColor;

    /**
     * The color comes first and the kind second.
     */
    public ContentButtonLambda(long iconColor, int kind) {
        this.kind = kind;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ComposerImpl composerImpl;
                // When the low two bits are 2 and the composer is skipping, drawing is skipped.
                // This check repeats in every branch.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Only iconColor varies here; all other arguments are fixed.
                    UiComponentsKt.statusIcon(null, this.iconColor, 0L, composer, 0, 5);
                }
                return UnitObject.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p0;
                ComposerImpl composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UiComponentsKt.statusIcon(null, this.iconColor, 0L, composer, 0, 5);
                }
                return UnitObject.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) p0;
                ComposerImpl composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UiComponentsKt.statusIcon(null, this.iconColor, 0L, composer, 0, 5);
                }
                return UnitObject.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) p0;
                ComposerImpl composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UiComponentsKt.statusIcon(null, this.iconColor, 0L, composer, 0, 5);
                }
                return UnitObject.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p0;
                ComposerImpl composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Loads ic_16_close and tints it with iconColor.
                    ButtonIcon.draw(ScreenHelpersKt.loadPainter(R.drawable.ic_16_close, 0, composer), null, null, this.iconColor, composer, 56, 4);
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
