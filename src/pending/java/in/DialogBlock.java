/*
 * Stores the arguments of one UiComponentsKt.DialogText call and repeats it when invoked with a
 * composer and an Integer. Bit 0 of the stored changed flags is set before they go through
 * updateChangedFlags, defaults is passed on as stored, and invoke returns UnitObject.INSTANCE.
 */
package in;

import app.ui.UiComponentsKt;

public final class DialogBlock implements pi.Function2 {
    public final String text;
    public final s1.Modifier2 modifier;
    public final long color;
    public final p3.TextStyleLambda textStyle;
    public final int textAlign;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public DialogBlock(String text, s1.Modifier2 modifier, long color, p3.TextStyleLambda textStyle, int textAlign, int maxLines,
            int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // A null or non-Integer p2 fails the cast just above; the number itself is never read.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
        UiComponentsKt.DialogText(this.text, this.modifier, this.color, this.textStyle, this.textAlign, this.maxLines, composer, updateChangedFlags, this.defaults);
        return app.coroutines2.UnitObject.INSTANCE;
    }
}
