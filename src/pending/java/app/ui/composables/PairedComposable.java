/*
 * Captures the arguments of AppUtilsKt.compactTopBar, namely TopBarColors, two flags and two
 * m1.e_2 content slots, and replays that call with the given composer whenever it is invoked.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util3.AppUtilsKt;

public final class PairedComposable implements Function2 {
    public final Modifier modifier;
    public final TopBarColors colors;
    public final boolean showBackButton;
    public final boolean centerTitle;
    /**
     * The two slots are passed to compactTopBar in field order, first before second.
     */
    public final m1.e_2 firstContent;
    public final m1.e_2 secondContent;
    public final int mask1;
    public final int mask2;

    public PairedComposable(Modifier modifier, TopBarColors colors, boolean showBackButton, boolean centerTitle,
            m1.e_2 firstContent, m1.e_2 secondContent, int mask1, int mask2) {
        this.modifier = modifier;
        this.colors = colors;
        this.showBackButton = showBackButton;
        this.centerTitle = centerTitle;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // mask1 | 1 guarantees the low bit, so mask1 2 becomes 3 before updateChangedFlags, while
        // mask2 reaches compactTopBar unchanged as its last argument.
        int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
        AppUtilsKt.compactTopBar(this.modifier, this.colors, this.showBackButton, this.centerTitle, this.firstContent,
                this.secondContent, composer, changed, this.mask2);
        return Unit.INSTANCE;
    }
}
