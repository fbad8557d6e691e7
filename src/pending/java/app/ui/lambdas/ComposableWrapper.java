/*
 * Defers one of two composable calls as a Function2 over a Composer and an Integer. Kind 0 calls
 * StringResources.renderContent and any other kind calls ContentRenderer.renderWrapped. Both get
 * the same captured long, e3.p0_2, content function and flags, with bit 0 of the flags set before
 * they go through e1.u_2.J.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final long value;
    public final e3.p0_2 params;
    public final Function2 content;
    public final int changed;

    /**
     * The kind is the last int and the flags are the one before it.
     */
    public ComposableWrapper(long j2, e3.p0_2 textStyleParams, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.value = j2;
        this.params = textStyleParams;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                StringResources.renderContent(this.value, this.params, this.content, composer, e1.u_2.J(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentRenderer.renderWrapped(this.value, this.params, this.content, composer2, e1.u_2.J(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
