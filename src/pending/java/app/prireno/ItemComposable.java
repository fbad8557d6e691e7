/*
 * Deferred composable call that renders one client item either with RewardCard or with
 * UpcomingProgramCard, chosen by mode. The composer arrives as the first invoke argument; the
 * second is not read.
 */
package app.prireno;

import app.coroutines2.UnitObject;

import functions.Function1;
import functions.Function2;

import app.gardalor.PrireNoUiKt;

import app.rewards2.Client;

import runtime.ComposeUtils;
import runtime.Composer;

import app.chars.Modifier2;

public final class ItemComposable implements Function2 {
    public final Modifier2 modifier;
    public final Client item;
    public final Function1 onClick;
    /**
     * Caller's change flags; invoke sets bit 0 on them before handing them to
     * ComposeUtils.updateChangedFlags.
     */
    public final int flags;
    /** Selects which composable this lambda renders. */
    public final int mode;

    public ItemComposable(Modifier2 modifier, Client item, Function1 onClick, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Composer composer = (Composer) object;
        // Mode 0 renders RewardCard; any other value, such as 1, falls to the default branch and
        // renders UpcomingProgramCard.
        switch (mode) {
            default: {
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                PrireNoUiKt.UpcomingProgramCard(this.modifier, this.item, this.onClick, composer, changed);
                break;
            }
            case 0: {
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                PrireNoTaskUi.RewardCard(this.modifier, this.item, this.onClick, composer, changed);
                break;
            }
        }
        return UnitObject.INSTANCE;
    }
}
