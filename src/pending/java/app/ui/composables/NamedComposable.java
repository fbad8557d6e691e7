/*
 * Captures the arguments of AppUtilsKt.titledTopBar, namely an int title, TopBarColors, two flags
 * and three Function3 content slots, and replays that call with the given composer whenever it is
 * invoked.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.util3.AppUtilsKt;

public final class NamedComposable implements Function2 {
    public final Modifier modifier;
    /**
     * An int, not text; forwarded unchanged as titledTopBar's second argument.
     */
    public final int title;
    public final TopBarColors colors;
    public final boolean showBackButton;
    public final boolean centerTitle;
    public final Function3 contentFirst;
    public final Function3 contentSecond;
    public final Function3 contentThird;
    public final int mask1;
    public final int mask2;

    public NamedComposable(Modifier modifier, int title, TopBarColors colors, boolean showBackButton, boolean centerTitle,
            Function3 contentFirst, Function3 contentSecond, Function3 contentThird, int mask1, int mask2) {
        this.modifier = modifier;
        this.title = title;
        this.colors = colors;
        this.showBackButton = showBackButton;
        this.centerTitle = centerTitle;
        this.contentFirst = contentFirst;
        this.contentSecond = contentSecond;
        this.contentThird = contentThird;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit of mask1 is forced on before updateChangedFlags, so mask1 0 gives
        // updateChangedFlags(1) and mask1 4 gives updateChangedFlags(5); mask2 is passed last
        // untouched.
        int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
        AppUtilsKt.titledTopBar(this.modifier, this.title, this.colors, this.showBackButton, this.centerTitle, this.contentFirst,
                this.contentSecond, this.contentThird, composer, changed, this.mask2);
        return Unit.INSTANCE;
    }
}
