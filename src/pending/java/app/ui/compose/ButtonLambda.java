/*
 * Holds the arguments of one ScreenHelpersKt.DialogCheckbox call and replays them with the
 * composer given to invoke. The second invoke argument is ignored; the flag word sent is the
 * stored one with bit 0 ORed in and passed through ComposeUtils.updateChangedFlags.
 */
package app.ui.compose;

import app.coroutines2.UnitObject;

import functions.Function1;
import functions.Function2;

import layout.DialogScope;

import modifier.Modifier2;

import runtime.ComposeUtils;
import runtime.Composer;

import app.core.ScreenHelpersKt;

public final class ButtonLambda implements Function2 {
    public final DialogScope theme;
    public final Modifier2 modifier;
    public final String title;
    public final boolean enabled;
    /**
     * Handed to DialogCheckbox as is; it is never called here.
     */
    public final Function1 onClick;
    public final long color;
    public final int flags;

    public ButtonLambda(DialogScope theme, Modifier2 modifier, String title, boolean enabled, Function1 onClick, long color, int flags) {
        this.theme = theme;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.color = color;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ScreenHelpersKt.DialogCheckbox(this.theme, this.modifier, this.title, this.enabled, this.onClick, this.color, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
        return UnitObject.INSTANCE;
    }
}
