/*
 * Wraps a label and an onClick callback as a two-argument function that renders one labeled action
 * into a Compose Composer, choosing the composable by kind.
 */
package app.certificate;

import db.ActionComposables;

import functions.Function1;
import functions.Function2;

import kotlin.Unit;

import pro.obnedor.node_sale.ui.NodeSaleUi;

import runtime.ComposeUtils;
import runtime.Composer;

public final class UiActionFunction implements Function2 {
    public final int kind;
    public final java.lang.String label;
    public final Function1 onClick;

    // The changed flags passed in are not used; each branch uses its own.
    public UiActionFunction(java.lang.String label, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * p1 must be a Composer or the cast throws ClassCastException. p2 is never read, and every
     * call returns Unit.INSTANCE.
     */
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // kind selects which composable is rendered
        switch (this.kind) {
            case 0: {
                Composer p1$iv = (Composer) p1;
                // The constant given to updateChangedFlags differs per branch, 49 here and 1
                // below, and its result is passed on to the callee as its changed flags.
                int $changed$iv = ComposeUtils.updateChangedFlags(49);
                ActionComposables.labeledAction(this.label, this.onClick, p1$iv, $changed$iv);
                return Unit.INSTANCE;
            }
            default: {
                Composer p12 = (Composer) p1;
                int $changed = ComposeUtils.updateChangedFlags(1);
                NodeSaleUi.labeledAction(this.label, this.onClick, p12, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
