/*
 * Holds the arguments of one TextComponents.ThemedText call and repeats that call when invoked as
 * a two-argument function. invoke takes the composer as p1, requires p2 to be an Integer, sets bit
 * 0 of the stored changed flags before passing them through updateChangedFlags, and returns
 * UnitObject.INSTANCE.
 */
package in;

import app.coroutines2.UnitObject;

import app.shared3.TextComponents;

public final class ButtonBlock implements pi.Function2 {
    public final String text;
    public final s1.Modifier2 modifier;
    public final long color;
    public final int textAlign;
    public final int maxLines;
    public final p3.TextStyleLambda textStyle;
    public final i3.FontFamilyType fontFamily;
    public final long fontSize;
    public final long letterSpacing;
    public final int changed;
    public final int defaults;

    public ButtonBlock(String text, s1.Modifier2 modifier, long color, int textAlign, int maxLines, p3.TextStyleLambda textStyle,
            i3.FontFamilyType fontFamily, long fontSize, long letterSpacing, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // changed | 1 sets bit 0, so stored flags of 6 go on as 7; defaults is forwarded
        // untouched.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
        TextComponents.ThemedText(this.text, this.modifier, this.color, this.textAlign, this.maxLines, this.textStyle, this.fontFamily, this.fontSize, this.letterSpacing, composer, updateChangedFlags, this.defaults);
        return UnitObject.INSTANCE;
    }
}
