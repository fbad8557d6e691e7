package app.content3;

import components.UiComponentsKt;
import functions.Function2;
import modifiers.Modifier;
import runtime.ComposeUtils;
import runtime.Composer;
import app.coroutines2.UnitObject;

public final class ContentIconLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color1;
    public final long color2;

    /**
     * The last constructor argument is ignored.
     */
    public ContentIconLambda(Modifier modifier, float size, long color1, long color2, int i) {
        this.modifier = modifier;
        this.size = size;
        this.color1 = color1;
        this.color2 = color2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The changed flags are fixed at 1, whatever value invoke receives.
        int i = ComposeUtils.updateChangedFlags(1);

        Modifier modifier = this.modifier;
        float f = this.size;
        long j = this.color1;

        // color1 and color2 are passed in that order after size.
        UiComponentsKt.progressIndicator(modifier, f, j, this.color2, (Composer) obj, i);

        return UnitObject.INSTANCE;
    }
}
