/*
 * Keeps the arguments of one UiComponentsKt.HeaderText call and repeats it when invoked with a
 * composer and an Integer, returning UnitObject.INSTANCE.
 */
package in;

import app.ui.UiComponentsKt;

import e3.TextStyleParams;

public final class HeaderBlock implements pi.Function2 {
    public final String text;
    public final s1.Modifier2 modifier;
    public final long color;
    public final int textAlign;
    public final int maxLines;
    public final int overflow;
    public final TextStyleParams style;
    public final app.dispatch4.StyleSet styleSet;
    public final int changed;
    public final int defaults;

    public HeaderBlock(String text, s1.Modifier2 modifier, long color, int textAlign, int maxLines, int overflow,
            TextStyleParams style, app.dispatch4.StyleSet styleSet, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.style = style;
        this.styleSet = styleSet;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the stored changed flags is set before updateChangedFlags: stored 0 becomes 1
        // and stored 6 becomes 7. defaults goes through untouched, and a null or non-Integer p2
        // has already thrown above.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
        UiComponentsKt.HeaderText(this.text, this.modifier, this.color, this.textAlign, this.maxLines, this.overflow, this.style, this.styleSet, composer, updateChangedFlags, this.defaults);
        return app.coroutines2.UnitObject.INSTANCE;
    }
}
