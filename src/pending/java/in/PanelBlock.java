/*
 * Replays one of four panel text calls from stored arguments. The first constructor takes the
 * variant from its caller, the second fixes it at 3 and the third at 0. invoke maps 0 to
 * PanelTexts.styledText, 1 to TextLabels.PanelLabel, 2 to AppUtils2.panelText and every other
 * value to c3_2.s. Each branch checks that p2 is an Integer, sets bit 0 of changed before
 * updateChangedFlags, and passes the same arguments in the same order, so only the target differs.
 */
package in;

import app.coroutines2.UnitObject;

import com.google.android.gms.internal.measurement.c3_2;

import e3.TextStyleParams;

public final class PanelBlock implements pi.Function2 {
    /**
     * The first constructor accepts any int. Values outside 0 to 2 all land in the default branch,
     * the same one the variant 3 constructor selects.
     */
    public final int variant;
    public final String text;
    public final s1.Modifier2 modifier;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final TextStyleParams style;
    public final int overflow;
    public final app.dispatch4.StyleSet styleSet;
    public final long fontSize;
    public final float scale;
    public final int changed;
    public final int defaults;

    /**
     * Unlike the other two constructors, this one puts changed before color and defaults before
     * variant, so positional arguments must follow this order.
     */
    public PanelBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, int overflow, int changed, long color,
            TextStyleParams style, app.dispatch4.StyleSet styleSet, long fontSize, float scale, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.style = style;
        this.overflow = overflow;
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
        // For example, a block built with variant 2 runs AppUtils2.panelText, while 3 or 5 both
        // run c3_2.s.
        switch (variant) {
            case 0:
                {
                    ((Integer) p2).getClass();
                    // As in every branch, bit 0 is set on the stored changed value, so 6 becomes 7
                    // before updateChangedFlags.
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    app.share.PanelTexts.styledText(this.scale, this.textAlign, this.maxLines, this.overflow, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.text, this.styleSet, this.modifier);
                    break;
                }
            case 1:
                {
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    app.support2.TextLabels.PanelLabel(this.scale, this.textAlign, this.maxLines, this.overflow, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.text, this.styleSet, this.modifier);
                    break;
                }
            case 2:
                {
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    app.support2.AppUtils2.panelText(this.scale, this.textAlign, this.maxLines, this.overflow, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.text, this.styleSet, this.modifier);
                    break;
                }
            default:
                {
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    c3_2.s(this.scale, this.textAlign, this.maxLines, this.overflow, updateChangedFlags, this.defaults, this.color, this.fontSize, composer, this.style, this.text, this.styleSet, this.modifier);
                    break;
                }
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Sets variant 3, which reaches the default branch. This overload has no variant parameter and
     * ends with changed, defaults.
     */
    public PanelBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, int overflow, long color, TextStyleParams style,
            app.dispatch4.StyleSet styleSet, long fontSize, float scale, int changed, int defaults) {
        this.variant = 3;
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.color = color;
        this.style = style;
        this.styleSet = styleSet;
        this.fontSize = fontSize;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes modifier before text, which sets it apart from the other constructors, and fixes
     * variant at 0.
     */
    public PanelBlock(s1.Modifier2 modifier, String text, TextStyleParams style, long color, int textAlign, int maxLines, int overflow,
            app.dispatch4.StyleSet styleSet, long fontSize, float scale, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.color = color;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.styleSet = styleSet;
        this.fontSize = fontSize;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }
}
