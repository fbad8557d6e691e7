package pro.zenronex.feature.auth.ui.accounts;

import app.account.model.AccountState;

import functions.Function1;

/**
 * The variant is fixed at construction, so one mapper always yields the same kind of result.
 */
public final class AccountIndexMapper implements Function1 {
    public final int variant;
    public final AccountsState state;

    public AccountIndexMapper(AccountsState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer.
        int intValue = (Integer) o;
        // Variant 0 maps an index to the account's public key, any other to the account itself
        switch (variant) {
            case 0:
                // The cast is needed because list elements are read as plain objects.
                return ((AccountState) state.accounts.get(intValue)).publicKey;
            default:
                return state.accounts.get(intValue);
        }
    }
}
