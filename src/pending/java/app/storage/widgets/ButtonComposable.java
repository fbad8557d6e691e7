/*
 * A composable wrapper that stores two function callbacks, a content callback, two flags, a shape
 * value, a label and a description. On each invoke it passes them unchanged to
 * AppUtilsKt.FormTextField, together with the composer.
 */
package app.storage.widgets;

import app.coroutines2.UnitObject;

import app.ui.shared.AppUtilsKt;

import runtime.Composer;
import runtime.ComposeUtils;

import measure.DialogDefaults;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ButtonComposable implements Function2 {
    public final Function0 modifier;
    public final Function0 onClick;
    public final Function1 content;
    public final boolean enabled;
    public final DialogDefaults shape;

    public final boolean clickable;

    public final String label;
    public final String description;

    /**
     * Each argument is stored in the field of the same name. Their order matches the FormTextField
     * call in invoke, so adding or reordering fields means changing both places.
     */
    public ButtonComposable(Function0 modifier,Function0 onClick,Function1 content,boolean enabled,DialogDefaults shape,boolean clickable, String label, String description, int i) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.enabled = enabled;
        this.shape = shape;
        this.clickable = clickable;
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The caller's changed value is read but not used; a constant 1 goes through
        // updateChangedFlags instead.
        AppUtilsKt.FormTextField(this.modifier, this.onClick, this.content, this.enabled, this.shape, this.clickable, this.label, this.description, (Composer) composer, ComposeUtils.updateChangedFlags(1));
        return UnitObject.INSTANCE;
    }
}
