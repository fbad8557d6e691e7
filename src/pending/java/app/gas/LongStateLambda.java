/*
 * A two-argument callback that holds two object slots and a long, and uses its kind field to
 * choose what to do with them. Kinds 0 to 4, 6 and the default cast the first argument to the
 * composer e1.o_2 and check that the second is an Integer. They then pass the slots, the long, the
 * composer and a flag from u_2.J to one composable function. Kind 5 instead takes two Floats and
 * splits the long between two j1_2 states. Every path returns i0_2.a.
 */
package app.gas;

import app.prireno.ui.PrireNoScreenKt;
import app.gardalor.PrireNoState;
import app.util7.ComposeUtilsKt;
import app.coroutines2.i0_2;
import dispatch.DispatchHelpers;
import e1.j1_2;
import e1.u_2;
import pro.obnedor.core_compose.elements.content.ContentUiState;
import referral.BalanceDialogs;
import scroll.ScrollStateHolder;
import sheet.ContentSelectionSheet;
import ui.circlediagram.CircleDiagramState;
import ui.circlediagram.CircleDiagramView;

public final class LongStateLambda implements pi.e_2 {
    /**
     * First payload, whose type depends on kind: a String for kinds 0 and 1, a callback for kind
     * 2, a j1_2 state for kind 5, and a modifier for the default.
     */
    public final Object first;
    /**
     * Selects the branch in invoke; any value outside 0 to 6, including negatives, falls to the
     * default circle-diagram call.
     */
    public final int kind;
    /**
     * Passed unchanged to each composable; in kind 5 it is the total that the two states must add
     * up to.
     */
    public final long offset;
    public final Object second;

    /**
     * Builds the kind-5 splitter, where first receives the remainder and second the part taken
     * from the first Float argument.
     */
    public LongStateLambda(long offset, j1_2 first, j1_2 second) {
        this.kind = 5;
        this.offset = offset;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts inside each case must match what the chosen constructor stored; a mismatch
        // throws ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                {
                    String str = (String) this.first;
                    s1.d_2 alignment = (s1.d_2) this.second;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    // Each composable call gets this u_2.J result as its last int argument; only
                    // kind 2 uses a different constant.
                    int changed = u_2.J(1);
                    BalanceComposables.SmallText(str, this.offset, alignment, composer, changed);
                    break;
                }
            case 1:
                {
                    String str = (String) this.first;
                    s1.p_2 modifier = (s1.p_2) this.second;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    // TitleText takes its arguments in a different order from the others: the flag
                    // first, and the string after the composer.
                    ComposeUtilsKt.TitleText(u_2.J(3073), this.offset, composer, str, modifier);
                    break;
                }
            case 2:
                {
                    pi.a_2 generateClick = (pi.a_2) this.first;
                    PrireNoState prireNoState = (PrireNoState) this.second;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    // Kind 2 alone uses 385 instead of 1 for the flag.
                    int changed = u_2.J(385);
                    PrireNoScreenKt.PrireNoContent(this.offset, generateClick, prireNoState, composer, changed);
                    break;
                }
            case 3:
                {
                    ScrollStateHolder scrollStateHolder = (ScrollStateHolder) this.first;
                    s1.p_2 modifier = (s1.p_2) this.second;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = u_2.J(1);
                    DispatchHelpers.ScrollIndicator(scrollStateHolder, modifier, this.offset, composer, changed);
                    break;
                }
            case 4:
                {
                    Long secondsLeft = (Long) this.first;
                    pi.a_2 onDismiss = (pi.a_2) this.second;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = u_2.J(1);
                    BalanceDialogs.BalanceDialog(secondsLeft, this.offset, onDismiss, composer, changed);
                    break;
                }
            case 5:
                {
                    j1_2 firstState = (j1_2) this.first;
                    j1_2 secondState = (j1_2) this.second;
                    // Unboxing throws if the first argument is null; the second Float is only
                    // unboxed and its value is dropped.
                    float floatValue = (Float) obj;
                    ((Float) obj2).floatValue();
                    // The cast truncates toward zero, so with offset 10 and 3.7f the states become
                    // 7 and 3, and with -2.5f they become 12 and -2.
                    long value = (long) floatValue;
                    // The first state gets the rest of the offset, the second the value itself.
                    firstState.i(this.offset - value);
                    secondState.i(value);
                    break;
                }
            case 6:
                {
                    ContentUiState contentUiState = (ContentUiState) this.first;
                    pi.c_2 dismiss = (pi.c_2) this.second;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = u_2.J(1);
                    ContentSelectionSheet.SelectionSheet(contentUiState, this.offset, dismiss, composer, changed);
                    break;
                }
            default:
                {
                    s1.p_2 modifier = (s1.p_2) this.first;
                    CircleDiagramState circleDiagramState = (CircleDiagramState) this.second;
                    e1.o_2 composer = (e1.o_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = u_2.J(1);
                    CircleDiagramView.animateDiagram(modifier, circleDiagramState, this.offset, composer, changed);
                    break;
                }
        }
        // Every kind, including the state-writing kind 5, returns the same i0_2.a value.
        return i0_2.a;
    }

    /**
     * Fixes kind at 2 for the PrireNoContent call; the trailing int is not stored.
     */
    public LongStateLambda(long offset, pi.a_2 generateClick, PrireNoState prireNoState, int i) {
        this.kind = 2;
        this.offset = offset;
        this.first = generateClick;
        this.second = prireNoState;
    }

    /**
     * General constructor with the long second; the fourth int is ignored and the fifth becomes
     * kind.
     */
    public LongStateLambda(Object obj, long j, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.offset = j;
        this.second = obj2;
    }

    /**
     * Same as the constructor above except that the long comes third; callers pick whichever
     * matches their argument order.
     */
    public LongStateLambda(Object obj, Object obj2, long j, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.offset = j;
    }
}
