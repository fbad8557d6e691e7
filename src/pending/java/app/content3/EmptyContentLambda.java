package app.content3;

import functions.Function2;
import runtime.ComposerImpl;
import app.coroutines2.UnitObject;

public final class EmptyContentLambda implements Function2 {

    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    /**
     * Draws nothing. When the low two bits are 2 and the composer is skipping, it jumps straight
     * to the group end.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return UnitObject.INSTANCE;
    }
}
