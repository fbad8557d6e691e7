/*
 * A composable wrapper that passes its stored modifier, text, description, click callback, style
 * and optional color to ScreenHelpersKt.ActionItemRow, together with two flag values.
 */
package app.storage.widgets;

import app.coroutines2.UnitObject;

import app.core.ScreenHelpersKt;

import runtime.ComposeUtils;
import runtime.Composer;

import app.chars.Modifier2;

import functions.Function0;
import functions.Function2;

public final class TextComposable implements Function2 {
    public final Modifier2 label;
    public final String text;
    public final String contentDescription;
    public final Function0 onClick;
    public final int style;
    public final Integer color;
    public final int modifierFlags;
    public final int changedFlags;

    /**
     * Arguments are stored by position. The third becomes contentDescription, the Function0
     * becomes onClick, the first int becomes style, the Integer becomes color, and the last two
     * become modifierFlags and changedFlags.
     */
    public TextComposable(Modifier2 label, String text, String what, Function0 modifier, int extraPadding, Integer onClick,int mods, int changed) {
        this.label = label;
        this.text = text;
        this.contentDescription = what;
        this.onClick = modifier;
        this.style = extraPadding;
        this.color = onClick;
        this.modifierFlags = mods;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // modifierFlags is ORed with 1 and goes through updateChangedFlags, while changedFlags is
        // passed unchanged; the caller's changed value is not used.
        ScreenHelpersKt.ActionItemRow(this.label, this.text, this.contentDescription, this.onClick, this.style, this.color, (Composer) composer, ComposeUtils.updateChangedFlags(this.modifierFlags | 1), this.changedFlags);
        return UnitObject.INSTANCE;
    }
}
