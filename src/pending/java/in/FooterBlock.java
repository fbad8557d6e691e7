/*
 * Replays one AppUtils.ContentText call with the stored text, layout and style arguments,
 * returning UnitObject.INSTANCE.
 */
package in;

import app.coroutines2.UnitObject;

import e3.TextStyleParams;

public final class FooterBlock implements pi.Function2 {
    public final String text;
    public final s1.Modifier2 modifier;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final TextStyleParams style;
    public final int overflow;
    public final app.dispatch4.StyleSet styleSet;

    /**
     * The changed parameter is not stored; invoke uses a fixed value in its place.
     */
    public FooterBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, long color, TextStyleParams style,
            int overflow, app.dispatch4.StyleSet styleSet, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.style = style;
        this.overflow = overflow;
        this.styleSet = styleSet;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // 3121 is handed to updateChangedFlags on every invoke, whatever this block was built
        // with. p2 must be an Integer, but its value is unused.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(3121);
        app.helpers.AppUtils.ContentText(this.text, this.modifier, this.textAlign, this.maxLines, this.color, this.style, this.overflow, this.styleSet, composer, updateChangedFlags);
        return UnitObject.INSTANCE;
    }
}
