package pro.obnedor.storage.presentation.storage_deposit;

import ib.MviViewModel;

/**
 * Declares no members, so all its behavior comes from MviViewModel.
 */
public final class MakeDepositViewModel extends MviViewModel {
}
