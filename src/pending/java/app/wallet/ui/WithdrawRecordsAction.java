/*
 * Deferred composable call, run as a pi.e_2, that shows a withdraw record either as a dialog or as
 * a share item, passing the stored data and onClick callback and returning i0_2.a.
 */
package app.wallet.ui;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData;

import app.ui.common.ComposeHelpers;

import app.share.ShareHelper;

public final class WithdrawRecordsAction implements pi.e_2 {
    // selects which composable is shown
    public final int kind;
    public final WithdrawRecordsData data;
    public final pi.a_2 onClick;

    public WithdrawRecordsAction(final WithdrawRecordsData data, final pi.a_2 onClick, final int flags, final int kind) {
        super();
        this.kind = kind;
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final o_2 composer = (o_2) o;
        // Kind 0 shows WithdrawRecordsDialog; every other value renders
        // ShareHelper.withdrawRecordItem with the same data, onClick and u_2.J(1).
        switch (this.kind) {
            case 0: {
                final int n2 = u_2.J(1);
                ComposeHelpers.WithdrawRecordsDialog(this.data, this.onClick, composer, n2);
                break;
            }
            default: {
                final int n3 = u_2.J(1);
                ShareHelper.withdrawRecordItem(this.data, this.onClick, composer, n3);
                break;
            }
        }
        return i0_2.a;
    }
}
