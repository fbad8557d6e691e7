/*
 * Click handler for preset amounts: each instance is built with one kind, and when invoked it
 * writes the matching text value into balance and clears selectedAmount, returning Unit.
 */
package app.storage.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import interop.ComposeJava;

public final class AmountSelectAction implements Function0 {
    public final MutableState balance;
    public final int kind;
    public final MutableState selectedAmount;

    /**
     * Both holders come from the caller, so the writes made here are seen by whatever else reads
     * those same states.
     */
    public AmountSelectAction(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.balance = mutableState;
        this.selectedAmount = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 set "100", "200", "500" and "1000"; any other kind stores Boolean.FALSE in
        // balance instead of a text value. Every branch sets selectedAmount to null.
        switch (this.kind) {
            case 0:
                this.balance.setValue(ComposeJava.textFieldValue("100"));
                this.selectedAmount.setValue(null);
                break;
            case 1:
                this.balance.setValue(ComposeJava.textFieldValue("200"));
                this.selectedAmount.setValue(null);
                break;
            case 2:
                this.balance.setValue(ComposeJava.textFieldValue("500"));
                this.selectedAmount.setValue(null);
                break;
            case 3:
                this.balance.setValue(ComposeJava.textFieldValue("1000"));
                this.selectedAmount.setValue(null);
                break;
            default:
                this.balance.setValue(Boolean.FALSE);
                this.selectedAmount.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
