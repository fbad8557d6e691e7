/*
 * Supplies a body for content-free composable lambdas. When the low two bits of the flags equal 2
 * and the composer reports it is skipping, the group is skipped; otherwise nothing is emitted.
 * Both kinds behave the same.
 */
package app.gallery;

import app.coroutines2.UnitObject;

import e1.Composer;
import e1.ComposerImpl;

import pi.Function2;

public final class RecompositionSkipper implements Function2 {
    /**
     * Shared instances wrapped by ComposableSingletons.
     */
    public static final RecompositionSkipper skippingInstance = new RecompositionSkipper(0);
    public static final RecompositionSkipper alternateInstance = new RecompositionSkipper(1);
    public final int kind;

    public RecompositionSkipper(int i2) {
        this.kind = i2;
    }

    @Override // pi.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        if (i2 == 0) {
            Composer composer = (Composer) obj;
            // Flags 2 or 6 have low bits 2 and reach the skipping check. Flags 0, 1 or 3 return at
            // once.
            if ((((Number) obj2).intValue() & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
            }
        } else {
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2) {
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.isSkipping()) {
                    composerImpl2.skipToGroupEnd();
                }
            }
        }
        return UnitObject.INSTANCE;
    }
}
