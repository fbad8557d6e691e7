/*
 * Captures the arguments of AppUtilsKt.topBar, namely TopBarColors, two flags and four m1.e_2
 * content slots, and replays that call on each invoke with the composer it is given.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util3.AppUtilsKt;

public final class QuadComposable implements Function2 {
    public final Modifier modifier;
    public final TopBarColors colors;
    public final boolean showBackButton;
    public final boolean centerTitle;
    /**
     * The four slots reach topBar in declaration order, first through fourth, right after
     * centerTitle.
     */
    public final m1.e_2 firstContent;
    public final m1.e_2 secondContent;
    public final m1.e_2 thirdContent;
    public final m1.e_2 fourthContent;
    public final int mask1;
    public final int mask2;

    public QuadComposable(Modifier modifier, TopBarColors colors, boolean showBackButton, boolean centerTitle,
            m1.e_2 firstContent, m1.e_2 secondContent, m1.e_2 thirdContent, m1.e_2 fourthContent, int mask1, int mask2) {
        this.modifier = modifier;
        this.colors = colors;
        this.showBackButton = showBackButton;
        this.centerTitle = centerTitle;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the low bit with mask1 | 1 turns mask1 8 into 9 before updateChangedFlags; mask2
        // is forwarded last without change.
        int changed = e1.u_2.updateChangedFlags(this.mask1 | 1);
        AppUtilsKt.topBar(this.modifier, this.colors, this.showBackButton, this.centerTitle, this.firstContent, this.secondContent,
                this.thirdContent, this.fourthContent, composer, changed, this.mask2);
        return Unit.INSTANCE;
    }
}
