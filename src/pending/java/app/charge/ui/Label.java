/*
 * A composable wrapper that passes its stored text, sizing values, style and content callback to
 * WatcherScreens.AutoSizeText. The changed value it receives is read but not used; the constant
 * flag set 200065 goes through updateChangedFlags instead.
 */
package app.charge.ui;

import app.coroutines2.UnitObject;

import runtime.ComposeUtils;
import runtime.Composer;

import textstyle.TextStyleParams;

import functions.Function1;
import functions.Function2;

public final class Label implements Function2 {
    public final long padding;
    public final Function1 content;
    public final float fontScale;
    public final TextStyleParams style;
    public final long spacing;
    public final String text;

    public Label(String text, float fontScale, long padding, long spacing, TextStyleParams style, Function1 content,int _i) {
        this.text = text;
        this.fontScale = fontScale;
        // The constructor's padding is stored in spacing and its spacing in padding. Because
        // invoke passes spacing before padding, AutoSizeText receives the two values in
        // constructor order.
        this.spacing = padding;
        this.padding = spacing;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        WatcherScreens.AutoSizeText(this.text, this.fontScale, this.spacing, this.padding, this.style, this.content, (Composer) composer, ComposeUtils.updateChangedFlags(200065));
        return UnitObject.INSTANCE;
    }
}
