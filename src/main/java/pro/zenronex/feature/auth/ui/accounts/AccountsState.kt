package pro.zenronex.feature.auth.ui.accounts

/** A stored wallet, named by its file. */
data class AccountData(val fileName: String)

/** The wallets to choose from; -1 means none is selected. */
data class AccountsState(val selectedPosition: Int, val accounts: List<AccountData>)
