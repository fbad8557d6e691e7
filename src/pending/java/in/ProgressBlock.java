/*
 * Replays one of two styled text calls from stored arguments. The constructor taking maxLines
 * before color sets variant 1, which invoke routes to TextLabels.TextLabel. The one taking
 * textStyle before maxLines sets variant 0, which is routed to TypefaceTexts.StyledText. Both
 * calls receive the same fields in the same order, with bit 0 of changed set before
 * updateChangedFlags, and invoke returns UnitObject.INSTANCE.
 */
package in;

import app.coroutines2.UnitObject;

public final class ProgressBlock implements pi.Function2 {
    /**
     * Assigned only by the constructors, as 0 or 1; invoke sends every non-zero value to the
     * TextLabel branch.
     */
    public final int variant;
    public final String text;
    public final s1.Modifier2 modifier;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final p3.TextStyleLambda textStyle;
    public final i3.FontFamilyType fontFamily;
    public final long fontSize;
    public final int changed;
    public final int defaults;

    /**
     * Declared first but sets variant 1; here textStyle and fontFamily come after color.
     */
    public ProgressBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, long color, p3.TextStyleLambda textStyle,
            i3.FontFamilyType fontFamily, long fontSize, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    e1.Composer composer = (e1.Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    app.support2.TypefaceTexts.StyledText(this.textAlign, this.maxLines, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.fontFamily, this.text, this.textStyle, this.modifier);
                    break;
                }
            default:
                {
                    e1.Composer composer = (e1.Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    app.support2.TextLabels.TextLabel(this.textAlign, this.maxLines, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.fontFamily, this.text, this.textStyle, this.modifier);
                    break;
                }
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Sets variant 0. textStyle sits between textAlign and maxLines, and fontSize comes before
     * fontFamily, which is how a call picks this overload.
     */
    public ProgressBlock(String text, s1.Modifier2 modifier, int textAlign, p3.TextStyleLambda textStyle, int maxLines, long color,
            long fontSize, i3.FontFamilyType fontFamily, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.changed = changed;
        this.defaults = defaults;
    }
}
