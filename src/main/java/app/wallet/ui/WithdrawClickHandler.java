/*
 * Click handler for the withdraw action that checks, in order, whether the wallet is linked,
 * whether a withdrawal is pending, and whether the balance reaches the minimum. The first failing
 * check raises its dialog flag through Compose state. Only when all checks pass does it navigate
 * to the withdraw destination built from this wallet's id.
 */
package app.wallet.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableDoubleState;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

import app.wallet.WalletBalancesData;

public final class WithdrawClickHandler implements kotlin.jvm.functions.Function0 {
    public final boolean walletLinked;
    public final boolean withdrawalPending;
    public final WalletBalancesData wallet;
    public final kotlin.jvm.functions.Function1 navigate;
    public final MutableState showLinkDialog;
    public final MutableState showPendingDialog;
    public final MutableDoubleState requiredAmount;
    public final MutableState showNotEnoughDialog;

    public WithdrawClickHandler(final boolean walletLinked, final boolean withdrawalPending, final WalletBalancesData wallet, final kotlin.jvm.functions.Function1 navigate, final MutableState showLinkDialog, final MutableState showPendingDialog, final MutableDoubleState requiredAmount, final MutableState showNotEnoughDialog) {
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

    @Override
    public final Object invoke() {
        // Checks stop at the first match, so an unlinked wallet shows only the link dialog even
        // with a pending withdrawal.
        if (!this.walletLinked) {
            this.showLinkDialog.setValue(Boolean.TRUE);
        } else if (this.withdrawalPending) {
            this.showPendingDialog.setValue(Boolean.TRUE);
        } else {
            final WalletBalancesData data = this.wallet;
            final double balance = data.getAmount();
            final double minWithdrawal = data.getMinAmountForWithdraw();
            // The comparison is strict: balance 4.5 against minimum 10 stores 10 in requiredAmount
            // and shows the dialog, while balance 10 against minimum 10 proceeds to navigation.
            if (balance < minWithdrawal) {
                this.requiredAmount.setDoubleValue(minWithdrawal);
                this.showNotEnoughDialog.setValue(Boolean.TRUE);
            } else {
                final MelraZoDestinations.WalletWithdraw withdraw = new MelraZoDestinations.WalletWithdraw(data.getId());
                this.navigate.invoke(withdraw);
            }
        }
        return Unit.INSTANCE;
    }
}
