/*
 * Builds a ProfileState from the balance, the used space in megabytes, the loading flag and the
 * seconds remaining. Each invoke copies these inputs into a new instance and runs invokeSuspend.
 * invokeSuspend looks up the account address and its display name through the view model's
 * services, then picks one StorageState from the balance and the byte count. The fifth input is
 * ignored, and the body never suspends.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

import kotlin.Unit;

import app.content.AccountInfo;

import app.content.UnknownError;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.session.SessionRepositoryImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import kotlin.ResultKt;

public final class ProfileStateCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Null means the balance is not known, and it yields StorageUnknown.
     */
    public Double balance;
    public int usedSpaceMb;
    public boolean loading;
    public long secondsRemaining;
    public final ProfileViewModel viewModel;

    public ProfileStateCombiner(ProfileViewModel profileViewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = profileViewModel;
    }

    /**
     * A new instance per call keeps each run's inputs apart. The casts throw if a non-balance
     * input is null or of another type, while a null balance passes through.
     */
    @Override
    public final Object invoke(Object balance, Object usedSpaceMb, Object loading, Object secondsRemaining, Object ignored, Object continuation) {
        ProfileStateCombiner profileStateCombiner = new ProfileStateCombiner(this.viewModel, (Continuation) continuation);
        profileStateCombiner.balance = (Double) balance;
        profileStateCombiner.usedSpaceMb = ((Number) usedSpaceMb).intValue();
        profileStateCombiner.loading = ((Boolean) loading).booleanValue();
        profileStateCombiner.secondsRemaining = ((Number) secondsRemaining).longValue();
        return profileStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object object) {
        StorageState storageState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(object);
        String formattedAddress = null;
        Double balance = this.balance;
        int usedSpaceMb = this.usedSpaceMb;
        boolean loading = this.loading;
        long secondsRemaining = this.secondsRemaining;
        AccountInfo accountInfo = null;
        try {
            // getCredentials may throw UnknownError without declaring it
            if (false) {
                throw (UnknownError) null;
            }
            accountInfo = ((SessionRepositoryImpl) this.viewModel.accountService).getCredentials();
        } catch (UnknownError unused) {
        }
        // The name lookup runs only when both the account and its address exist.
        if (accountInfo != null) {
            String accountAddress = accountInfo.getAddress();
            if (accountAddress != null) {
                formattedAddress = this.viewModel.walletService.getAccountName(accountAddress);
            }
        }
        String address;
        if (accountInfo == null || (address = accountInfo.getAddress()) == null) {
            address = "";
        }
        // A missing account, address or name becomes an empty string rather than null.
        String shownAddress = formattedAddress == null ? "" : formattedAddress;
        // The value is widened to long before multiplying, so large sizes do not overflow int:
        // 3000 MB gives 3,000,000,000 bytes, which is above Integer.MAX_VALUE.
        long usedSpaceBytes = 1000000 * ((long) usedSpaceMb);
        if (balance == null) {
            storageState = StorageUnknown.INSTANCE;
        } else {
            double doubleValue = balance.doubleValue();
            // Balances up to 0.0009999 count as none: 0.001 passes and 0.0005 does not.
            boolean hasBalance = doubleValue > 0.0009999;
            boolean hasData = usedSpaceBytes > 0;
            // Example: balance 2.5 with 0 MB gives ActiveWithoutData; balance 0 with 5 MB gives
            // Expired(5000000); neither gives StorageEmpty.
            if (hasBalance && hasData) {
                storageState = new ActiveWithData(balance.doubleValue(), usedSpaceBytes, secondsRemaining);
            } else if (hasBalance && !hasData) {
                storageState = new ActiveWithoutData(balance.doubleValue(), secondsRemaining);
            } else {
                storageState = !hasBalance && hasData ? new Expired(usedSpaceBytes) : StorageEmpty.INSTANCE;
            }
        }
        return new ProfileState(address, shownAddress, storageState, loading);
    }
}
