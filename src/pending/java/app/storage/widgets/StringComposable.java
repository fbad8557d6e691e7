/*
 * A composable wrapper that passes its stored modifier, text, content description and style to
 * ScreenHelpersKt.PasswordVisibilityField.
 */
package app.storage.widgets;

import app.coroutines2.UnitObject;

import app.core.ScreenHelpersKt;

import runtime.ComposeUtils;
import runtime.Composer;

import app.chars.Modifier2;

import functions.Function2;

public final class StringComposable implements Function2 {
    public final Modifier2 label;
    public final String text;
    public final String contentDescription;
    public final int style;
    /**
     * These flags are ORed with 1 before updateChangedFlags, so 4 becomes 5.
     */
    public final int flags;
    /**
     * This value is passed to the field as the last argument unchanged; it is not run through
     * updateChangedFlags.
     */
    public final int changed;

    public StringComposable(Modifier2 label,String text,String  contentDescription,int style,int flags,int changedFlags) {
        this.label = label;
        this.text = text;
        this.contentDescription = contentDescription;
        this.style = style;
        this.flags = flags;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The caller's changed value is read but not used; only the stored flags reach the field.
        ScreenHelpersKt.PasswordVisibilityField(this.label, this.text, this.contentDescription, this.style, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.changed);
        return UnitObject.INSTANCE;
    }
}
