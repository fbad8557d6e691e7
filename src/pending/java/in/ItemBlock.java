/*
 * Captures the constructor arguments of one AppUtils2.styledText call and repeats that call each
 * time it is invoked as a Function2. p1 supplies the composer, p2 must be an Integer, and the
 * result is UnitObject.INSTANCE.
 */
package in;

import app.coroutines2.UnitObject;

public final class ItemBlock implements pi.Function2 {
    public final String text;
    public final s1.Modifier2 modifier;
    public final int textAlign;
    public final int maxLines;
    public final p3.TextStyleLambda textStyle;
    public final long color;
    public final p3.TextStyleProvider styleProvider;
    public final long fontSize;
    public final i3.FontFamilyType fontFamily;
    public final int changed;
    public final int defaults;

    public ItemBlock(String text, s1.Modifier2 modifier, int textAlign, int maxLines, p3.TextStyleLambda textStyle, long color,
            p3.TextStyleProvider styleProvider, long fontSize, i3.FontFamilyType fontFamily, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.color = color;
        this.styleProvider = styleProvider;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // changed | 1 turns bit 0 on before updateChangedFlags. The fields follow styledText's
        // parameter order, with the composer placed after fontFamily.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
        app.support2.AppUtils2.styledText(this.text, this.modifier, this.textAlign, this.maxLines, this.textStyle, this.color, this.styleProvider, this.fontSize, this.fontFamily, composer, updateChangedFlags, this.defaults);
        return UnitObject.INSTANCE;
    }
}
