/*
 * Replays one of two ScaledText calls from stored arguments, and the variant field set by the
 * constructor that ran picks which. The constructor taking overflow before fontFamily sets 0,
 * which calls TextComponents.ScaledText. The one taking fontFamily before overflow sets 1, which
 * calls app.util.FieldTexts.ScaledText. Both branches pass the same fields in the same order, with
 * bit 0 of changed set before updateChangedFlags.
 */
package in;

import app.coroutines2.UnitObject;

import e3.TextStyleParams;

import app.shared3.TextComponents;

public final class FieldBlock implements pi.Function2 {
    /**
     * Only 0 and 1 are ever assigned, and invoke sends any value other than 0 to the default
     * branch.
     */
    public final int variant;
    public final String text;
    public final s1.Modifier2 modifier;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final TextStyleParams style;
    public final int overflow;
    public final i3.FontFamilyType fontFamily;
    public final app.dispatch4.StyleSet styleSet;
    public final long fontSize;
    public final float scale;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant 0. This overload differs from the other only in that overflow (int) and
     * fontFamily swap places.
     */
    public FieldBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, long color, TextStyleParams style, int overflow,
            i3.FontFamilyType fontFamily, app.dispatch4.StyleSet styleSet, long fontSize, float scale, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.style = style;
        this.overflow = overflow;
        this.fontFamily = fontFamily;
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
        // Both calls take scale first and modifier last, an order unlike the field order, so a
        // signature change in either target means checking both branches.
        switch (variant) {
            case 0:
                {
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    TextComponents.ScaledText(this.scale, this.textAlign, this.maxLines, this.overflow, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.fontFamily, this.text, this.styleSet, this.modifier);
                    break;
                }
            default:
                {
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    app.util.FieldTexts.ScaledText(this.scale, this.textAlign, this.maxLines, this.overflow, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.fontFamily, this.text, this.styleSet, this.modifier);
                    break;
                }
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Sets variant 1. A call site reaches it by passing fontFamily before overflow, so swapping
     * those two arguments changes which ScaledText runs.
     */
    public FieldBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, long color, TextStyleParams style,
            i3.FontFamilyType fontFamily, int overflow, app.dispatch4.StyleSet styleSet, long fontSize, float scale, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.style = style;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.styleSet = styleSet;
        this.fontSize = fontSize;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }
}
