/*
 * Returns the stored int on each call, boxed as an Integer in mode 0 or wrapped in a new
 * IndicationState in any other mode.
 */
package app.compose.theme;

import functions.Function0;

import indication.IndicationState;

public final class ConstantProvider implements Function0 {

    public final int value;
    public final int mode;

    public ConstantProvider(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.value);
            default:
                return new IndicationState(this.value);
        }
    }
}
