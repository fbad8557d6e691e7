/*
 * Replays one of two text calls from stored fields, and which constructor ran decides which.
 * Variant 0 holds an e3.ExtractorInput and a Map and calls TextComponents.StyledText with the
 * constant flags 1. Variant 1 holds a String and a font family and calls a_2.H with flags | 1.
 * text and extra are stored under wider shared types and cast back in invoke, so each branch
 * relies on its constructor having stored the matching types.
 */
package in;

import app.coroutines2.UnitObject;

import java.util.Map;

import app.shared3.TextComponents;

public final class LabelBlock implements pi.Function2 {
    public final int variant;
    public final CharSequence text;
    public final Object extra;
    public final s1.Modifier2 modifier;
    public final long color;
    /**
     * flags and options change role by variant. In variant 0 both are plain StyledText arguments;
     * in variant 1, flags becomes the changed value and options is passed in the final position.
     */
    public final int flags;
    public final int options;
    public final p3.TextStyleLambda textStyle;
    public final long fontSize;

    /**
     * The changed parameter is not stored; the variant 0 branch passes 1 in its place.
     */
    public LabelBlock(e3.ExtractorInput text, Map extra, s1.Modifier2 modifier, long color, int flags, int options,
            p3.TextStyleLambda textStyle, long fontSize, int changed) {
        this.variant = 0;
        this.text = text;
        this.extra = extra;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.options = options;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    // These casts hold only because the variant 0 constructor stored an
                    // ExtractorInput and a Map.
                    e3.ExtractorInput annotatedText = (e3.ExtractorInput) this.text;
                    Map map = (Map) this.extra;
                    e1.Composer composer = (e1.Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(1);
                    TextComponents.StyledText(annotatedText, map, this.modifier, this.color, this.flags, this.options, this.textStyle, this.fontSize, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    String plainText = (String) this.text;
                    i3.FontFamilyType fontFamily = (i3.FontFamilyType) this.extra;
                    e1.Composer composer = (e1.Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.flags | 1);
                    android.support.v4.media.session.a_2.H(plainText, this.modifier, this.textStyle, this.color, fontFamily, this.fontSize, composer, updateChangedFlags, this.options);
                    break;
                }
        }
        return UnitObject.INSTANCE;
    }

    public LabelBlock(String text, s1.Modifier2 modifier, p3.TextStyleLambda textStyle, long color, i3.FontFamilyType extra,
            long fontSize, int flags, int options) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.extra = extra;
        this.fontSize = fontSize;
        this.flags = flags;
        this.options = options;
    }
}
