package pro.obnedor.feature.profile.ui.screens.analytics

/** A version of the account's storage contract and the root hashes it holds. */
data class ContractVersionModel(
    val version: Long,
    val roothashes: List<String>,
)
