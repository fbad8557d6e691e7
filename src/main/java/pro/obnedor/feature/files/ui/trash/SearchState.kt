package pro.obnedor.feature.files.ui.trash

/** The trash's search: the query typed, null while the search field is closed. */
data class SearchState(val query: String?)
