/*
 * Composable callback that renders one StepScreens.StepItem for the stored index inside a
 * center-aligned padded modifier, unless the composer reports it can skip the group.
 */
package app.journey;

import app.coroutines2.UnitObject;
import functions.Function2;
import layout.PaddingModifiers;
import runtime.Composer;
import runtime.ComposerImpl;
import app.chars.Alignment;
import app.chars.Modifier2;

public final class JourneyScreenLambda implements Function2 {
    public final int flags;

    /**
     * capabilityIndex is stored as flags and later handed to StepItem as its first argument.
     */
    public JourneyScreenLambda(int capabilityIndex) {
        this.flags = capabilityIndex;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // changed arrives boxed; for example, changed 6 gives 6 & 3 = 2, which allows the skip
        // only while isSkipping is true.
        int changedValue = ((Number) changed).intValue();

        // Skip when the composer can skip this group
        if ((changedValue & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The modifier is rebuilt on every call that is not skipped, and StepItem receives the
            // constant 48 as its flags argument.
            Modifier2 modifier = PaddingModifiers.padded(Alignment.CENTER);

            StepScreens.StepItem(this.flags, 48, composer, modifier);
        }

        return UnitObject.INSTANCE;
    }
}
