/*
 * Replays a BodyText call from stored arguments and picks the target by variant: 0 goes to
 * app.support2.TypefaceTexts.BodyText and any other value to ab.BodyTexts.BodyText. Only the
 * constructors set variant, to 0 or 1, and the two overloads differ in where minLines sits among
 * the parameters. Each invoke checks that p2 is an Integer, sets bit 0 of changed before
 * updateChangedFlags, and returns UnitObject.INSTANCE.
 */
package in;

import app.coroutines2.UnitObject;

import e3.TextStyleParams;

public final class ListBlock implements pi.Function2 {
    public final int variant;
    public final String text;
    public final s1.Modifier2 modifier;
    public final int textAlign;
    public final int maxLines;
    public final int overflow;
    public final int minLines;
    public final long color;
    public final TextStyleParams style;
    public final app.dispatch4.StyleSet styleSet;
    public final long fontSize;
    public final float scale;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant 0, with minLines right after overflow and before color.
     */
    public ListBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, int overflow, int minLines, long color,
            TextStyleParams style, app.dispatch4.StyleSet styleSet, long fontSize, float scale, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.minLines = minLines;
        this.color = color;
        this.style = style;
        this.styleSet = styleSet;
        this.fontSize = fontSize;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        e1.Composer composer = (e1.Composer) p1;
        // Both targets take the same arguments in the same order, starting with scale and ending
        // with modifier, so the branches differ only in the method called.
        switch (variant) {
            case 0:
                {
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    app.support2.TypefaceTexts.BodyText(this.scale, this.textAlign, this.maxLines, this.overflow, this.minLines, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.text, this.styleSet, this.modifier);
                    break;
                }
            default:
                {
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    ab.BodyTexts.BodyText(this.scale, this.textAlign, this.maxLines, this.overflow, this.minLines, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.text, this.styleSet, this.modifier);
                    break;
                }
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Sets variant 1. Here color and style come before minLines, and that ordering of types is
     * what selects this overload over the variant 0 one.
     */
    public ListBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, int overflow, long color, TextStyleParams style,
            int minLines, app.dispatch4.StyleSet styleSet, long fontSize, float scale, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.color = color;
        this.style = style;
        this.minLines = minLines;
        this.styleSet = styleSet;
        this.fontSize = fontSize;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }
}
