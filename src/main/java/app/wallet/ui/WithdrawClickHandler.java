package app.wallet.ui;

import app.coroutines2.i0_2;

import e1.b1_2;
import e1.g1_2;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import app.wallet.WalletBalanceData;

public final class WithdrawClickHandler implements pi.a_2 {
    public final boolean walletLinked;
    public final boolean withdrawalPending;
    public final WalletBalanceData wallet;
    public final pi.c_2 navigate;
    public final b1_2 showLinkDialog;
    public final b1_2 showPendingDialog;
    public final g1_2 requiredAmount;
    public final b1_2 showNotEnoughDialog;

    public WithdrawClickHandler(final boolean walletLinked, final boolean withdrawalPending, final WalletBalanceData wallet, final pi.c_2 navigate, final b1_2 showLinkDialog, final b1_2 showPendingDialog, final g1_2 requiredAmount, final b1_2 showNotEnoughDialog) {
        super();
        this.walletLinked = walletLinked;
        this.withdrawalPending = withdrawalPending;
        this.wallet = wallet;
        this.navigate = navigate;
        this.showLinkDialog = showLinkDialog;
        this.showPendingDialog = showPendingDialog;
        this.requiredAmount = requiredAmount;
        this.showNotEnoughDialog = showNotEnoughDialog;
    }

    /**
     * The checks run in priority order: unlinked wallet, then pending withdrawal, then balance.
     * Each click causes exactly one dialog or one navigation.
     */
    @Override
    public final Object invoke() {
        if (!this.walletLinked) {
            this.showLinkDialog.setValue(Boolean.TRUE);
        } else if (this.withdrawalPending) {
            this.showPendingDialog.setValue(Boolean.TRUE);
        } else {
            final WalletBalanceData data = this.wallet;
            final double balance = data.balance;
            final double minWithdrawal = data.minWithdrawal;
            // A balance equal to the minimum is enough. With a minimum of 5.0, a balance of 5.0
            // navigates and 4.99 shows the dialog.
            if (balance < minWithdrawal) {
                // The minimum is stored before the dialog flag is set to true.
                this.requiredAmount.h(minWithdrawal);
                this.showNotEnoughDialog.setValue(Boolean.TRUE);
            } else {
                final MelraZoDestinations.WalletWithdraw withdraw = new MelraZoDestinations.WalletWithdraw(data.id);
                this.navigate.invoke(withdraw);
            }
        }
        return i0_2.a;
    }
}
