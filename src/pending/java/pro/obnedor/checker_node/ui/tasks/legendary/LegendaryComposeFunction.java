/*
 * Holds the captured arguments for LegendaryTaskCard.TaskCard, and each invoke replays that call
 * with them and the composer it is given, then returns unit.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import app.coroutines2.UnitObject;

import functions.Function1;

import functions.Function2;

import runtime.ComposeUtils;

import runtime.Composer;

import app.chars.Modifier2;

public final class LegendaryComposeFunction implements Function2 {

    public final Modifier2 modifier;
    public final float weight;
    public final int $changed;
    public final long seed;
    public final EpicTaskData task;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public LegendaryComposeFunction(
            Modifier2 modifier,
            EpicTaskData task,
            Function1 onClick,
            Function1 onLongClick,
            float weight,
            long seed,
            int changed,
            int changedDefault) {
        this.modifier = modifier;
        this.task = task;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.weight = weight;
        this.seed = seed;
        this.$changed = changed;
        this.$changedDefault = changedDefault;
    }

    /**
     * Default-parameter mask that is passed through to TaskCard unchanged.
     */
    public final int $changedDefault;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is ORed into the captured changed mask before updateChangedFlags adjusts it, so
        // the replayed call sees that flag set.
        LegendaryTaskCard.TaskCard(
                this.modifier,
                this.task,
                this.onClick,
                this.onLongClick,
                this.weight,
                this.seed,
                composer,
                ComposeUtils.updateChangedFlags(this.$changed | 1),
                this.$changedDefault);
        return UnitObject.INSTANCE;
    }
}
