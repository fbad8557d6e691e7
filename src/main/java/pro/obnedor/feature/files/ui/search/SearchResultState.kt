/*
 * Holds matching search contents, an empty list until results arrive.
 */
package pro.obnedor.feature.files.ui.search


data class SearchResultState(val contents: List<Any> = emptyList())
