package pro.obnedor.checker_node.ui.tasks.elements.share;

import app.coroutines2.UnitObject;
import app.core.ScreenHelpersKt;
import app.flow.ButtonIcon;
import app.support2.AppUtils2;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;

import layout.PaddingModifiers;

import runtime.Composer;
import runtime.ComposerImpl;

import functions.Function2;

import pro.obnedor.storage.R;

import modifier.Alignment;

import graphics.ColorUtils;

public final class ShareContentLambda implements Function2 {
    public static final ShareContentLambda ALTERNATE;
    public static final ShareContentLambda DEFAULT;
    public final int kind;

    static {
        final int i = 0;
        DEFAULT = new ShareContentLambda(i);
        final int i2 = 1;
        ALTERNATE = new ShareContentLambda(i2);
    }

    public ShareContentLambda(int i) {
        this.kind = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // When the low two bits of the second argument equal 2 and the composer reports it
                // is skipping, the group is skipped and nothing is drawn. For example, flags 2
                // give 2 & 3 = 2 and can skip, while flags 3 give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.skipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ButtonIcon.Icon(ScreenHelpersKt.painterResource(R.drawable.ic_24_copy, 0, composerImpl), null, PaddingModifiers.size(Alignment.CENTER, 24), ((ColorUtils) ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).secondary.getValue()).value, composerImpl, 440, 0);
                }
                return UnitObject.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.skipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    AppUtils2.styledText("https://", null, 0, 0, null, ColorPalette.jade, null, 0L, null, composerImpl2, 6, 478);
                }
                return UnitObject.INSTANCE;
        }
    }
}
