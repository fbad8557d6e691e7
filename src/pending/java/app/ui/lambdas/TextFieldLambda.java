/*
 * Defers a call to ContentRenderer.renderTextField as a Function2 over a Composer and an Integer.
 * The constructor captures sixteen arguments and two flag ints, and invoke forwards them
 * positionally with the composer, returning Unit.INSTANCE.
 */
package app.ui.lambdas;

import app.flow.g6_2;
import app.flow.w5_2;
import androidx.compose.runtime.Composer;
import e0.q1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final FilesLambda variant;
    public final CharSequence text;
    public final Function2 textField;
    public final g6_2 config;
    public final pi.f_2 decoration;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final c0.i_2 host;
    public final q1_2 spec;
    public final w5_2 shape;
    public final Function2 extraSlot;
    public final int changed;
    public final int changed1;

    /**
     * Parameters are stored one-to-one in order, and invoke passes them to renderTextField in that
     * same order. Adding or reordering a parameter must therefore be mirrored in the constructor,
     * in invoke and in the callee's signature.
     */
    public TextFieldLambda(FilesLambda filesLambda, CharSequence charSequence, Function2 function2, g6_2 g6, pi.f_2 function3,
            Function2 function22, Function2 function23, Function2 function24, Function2 function25, boolean z, boolean z2,
            boolean z3, c0.i_2 coroutineHost, q1_2 textStyleSpec, w5_2 shapeConfig, Function2 function26, int i, int i2) {
        this.variant = filesLambda;
        this.text = charSequence;
        this.textField = function2;
        this.config = g6;
        this.decoration = function3;
        this.firstSlot = function22;
        this.secondSlot = function23;
        this.thirdSlot = function24;
        this.fourthSlot = function25;
        this.firstOption = z;
        this.secondOption = z2;
        this.thirdOption = z3;
        this.host = coroutineHost;
        this.spec = textStyleSpec;
        this.shape = shapeConfig;
        this.extraSlot = function26;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set before J; the second goes through J unchanged.
        // For example, changed 8 reaches J as 9, while changed1 8 reaches J as 8.
        int updateChangedFlags = e1.u_2.J(this.changed | 1);
        int updateChangedFlags2 = e1.u_2.J(this.changed1);
        ContentRenderer.renderTextField(this.variant, this.text, this.textField, this.config, this.decoration, this.firstSlot,
                this.secondSlot, this.thirdSlot, this.fourthSlot, this.firstOption, this.secondOption, this.thirdOption,
                this.host, this.spec, this.shape, this.extraSlot, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
