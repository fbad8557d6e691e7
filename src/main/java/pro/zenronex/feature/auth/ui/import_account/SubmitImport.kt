package pro.zenronex.feature.auth.ui.import_account

/** The import screen's submit (absent in the first commit; named by its onEvent). */
data object SubmitImport : ImportAccountItem
