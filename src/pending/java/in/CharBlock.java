/*
 * Replays AnimatedText.AnimatedChar with a stored modifier and character; AnimatedChar attaches it
 * as the update scope of its restart group.
 */
package in;

import app.coroutines2.UnitObject;

public final class CharBlock implements pi.Function2 {
    public final s1.Modifier2 modifier;
    public final char character;

    public CharBlock(s1.Modifier2 modifier, char character, int changed) {
        this.modifier = modifier;
        this.character = character;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e1.Composer composer = (e1.Composer) p1;
        ((Integer) p2).getClass();
        // The flags here are the constant 7, not the changed argument given to the constructor.
        int updateChangedFlags = e1.ComposeUtils.updateChangedFlags(7);
        AnimatedText.AnimatedChar(this.modifier, this.character, composer, updateChangedFlags);
        return UnitObject.INSTANCE;
    }
}
