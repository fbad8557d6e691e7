/*
 * Stores the arguments of one CoroutineResultHelper.resultSection call and repeats it when invoked
 * with a composer and an Integer, returning UnitObject.INSTANCE.
 */
package in;

import app.coroutines2.UnitObject;

public final class TitleBlock implements pi.Function2 {
    public final String text;
    public final s1.Modifier2 modifier;
    public final p3.TextStyleLambda textStyle;
    public final long color;
    public final long fontSize;
    public final i3.FontFamilyType fontFamily;
    public final long letterSpacing;
    public final int changed;
    public final int defaults;

    public TitleBlock(String text, s1.Modifier2 modifier, p3.TextStyleLambda textStyle, long color, long fontSize,
            i3.FontFamilyType fontFamily, long letterSpacing, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on, so stored changed 0 yields 1 and stored 2 yields 3 before
        // updateChangedFlags; defaults is forwarded unchanged. The cast above throws on a null or
        // non-Integer p2 before resultSection runs.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
        y8.CoroutineResultHelper.resultSection(this.text, this.modifier, this.textStyle, this.color, this.fontSize, this.fontFamily, this.letterSpacing, composer, updateChangedFlags, this.defaults);
        return UnitObject.INSTANCE;
    }
}
