/*
 * Replays one TextDisplay.DisplayText call with a stored text, modifier, color, style and style
 * set.
 */
package in;

import app.coroutines2.UnitObject;

import e3.TextStyleParams;

public final class TextBlock implements pi.Function2 {
    public final String text;
    public final s1.Modifier2 modifier;
    public final long color;
    public final TextStyleParams style;
    public final app.dispatch4.StyleSet styleSet;

    /**
     * changed is accepted but not kept; invoke passes the constant 1 to updateChangedFlags.
     */
    public TextBlock(String text, s1.Modifier2 modifier, long color, TextStyleParams style, app.dispatch4.StyleSet styleSet, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.styleSet = styleSet;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // A null or non-Integer p2 has already failed the cast above; otherwise its value is
        // unused.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(1);
        app.support.TextDisplay.DisplayText(this.text, this.modifier, this.color, this.style, this.styleSet, composer, updateChangedFlags);
        return UnitObject.INSTANCE;
    }
}
