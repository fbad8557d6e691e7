/*
 * Wraps a callback so it runs on a condition. Mode 0 invokes onBuy only when isVisible is false,
 * and any other mode only when it is true. Both return Unit.INSTANCE.
 */
package app.storage;

import app.coroutines2.Unit;

import pi.Function0;

public final /* synthetic */ class ConditionalInvokeLambda implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Function0 $onBuy;
    public final /* synthetic */ boolean $isVisible;

    public /* synthetic */ ConditionalInvokeLambda(boolean isVisible, int mode, Function0 onBuy) {
        this.mode = mode;
        this.$isVisible = isVisible;
        this.$onBuy = onBuy;
    }

    @Override
    public final Object invoke() {
        boolean shouldInvoke = true;
        switch (this.mode) {
            case 0:
                Unit result = Unit.INSTANCE;
                if (!this.$isVisible) {
                    this.$onBuy.invoke();
                }
                return result;
            default:
                Unit defaultResult = Unit.INSTANCE;
                // With isVisible true, shouldInvoke stays true and onBuy is called, the opposite
                // of mode 0.
                if (!this.$isVisible) {
                    shouldInvoke = false;
                }
                if (shouldInvoke) {
                    this.$onBuy.invoke();
                }
                return defaultResult;
        }
    }
}
