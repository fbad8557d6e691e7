/*
 * Replays a time-rendering call with a stored modifier, time, flags and defaults. Variant 0 calls
 * AnimatedText.renderWords, and renderWords passes that value when it registers this block; every
 * other variant calls db.TextBlocks.renderSpan. Both branches set bit 0 of changed before
 * updateChangedFlags.
 */
package in;

import app.coroutines2.UnitObject;

public final class WordsBlock implements pi.Function2 {
    public final int variant;
    public final s1.Modifier2 modifier;
    public final long time;
    public final int changed;
    public final int defaults;

    /**
     * variant is stored as given; only 0 has a branch of its own.
     */
    public WordsBlock(s1.Modifier2 modifier, long time, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.time = time;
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
                    // p2 is type-checked but never read, and stored changed 6 goes on as 7.
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    AnimatedText.renderWords(this.modifier, this.time, composer, updateChangedFlags, this.defaults);
                    break;
                }
            default:
                {
                    e1.Composer composer = (e1.Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(this.changed | 1);
                    db.TextBlocks.renderSpan(this.modifier, this.time, composer, updateChangedFlags, this.defaults);
                    break;
                }
        }
        return UnitObject.INSTANCE;
    }
}
