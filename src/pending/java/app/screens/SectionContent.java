/*
 * A restart callback with two modes, set by the constructor that builds it. Kind 0 reruns
 * TrashScreens.BottomSheetContent and kind 1 reruns IndicationSection.show, each with the captured
 * modifier and action handler.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import indication.IndicationSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final Function1 onAction;
    public final int configChanges;

    /**
     * Used by BottomSheetContent. Here i is its defaults mask, kept in configChanges so that a
     * rerun applies the same defaults; $changed is not kept.
     */
    public SectionContent(final Modifier $modifier, final Function1 $onAction, final int $changed, int i) {
        this.kind = 0;
        this.modifier = $modifier;
        this.onAction = $onAction;

        this.configChanges = i;
    }

    /**
     * In this mode configChanges holds the caller's change flags, which get the low bit forced on
     * rerun.
     */
    public SectionContent(final Modifier $modifier, final Function1 $onAction, final int $changed) {
        this.kind = 1;
        this.modifier = $modifier;
        this.onAction = $onAction;

        this.configChanges = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        final Composer $composer = (Composer) p1;
        final Integer value = (Integer) p2;
        switch (kind) {
            case 0:

        // Throws a NullPointerException if the flags argument is null.
        value.getClass();
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        TrashScreens.BottomSheetContent(this.modifier, this.onAction, $composer, $dirty, this.configChanges);
                break;
            default:

        final Integer p22 = (Integer) p2;
        p22.intValue();
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.configChanges | 1);
        IndicationSection.show(this.modifier, this.onAction, $composer, $dirty);
        }
        return Unit.INSTANCE;
    }
}
