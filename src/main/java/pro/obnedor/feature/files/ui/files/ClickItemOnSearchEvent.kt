/*
 * Search-result click event carrying the clicked item's originKey; toString drops the Event
 * suffix.
 */
package pro.obnedor.feature.files.ui.files

data class ClickItemOnSearchEvent(
	val originKey: String
) : FilesEvent {
	override fun toString(): String = "ClickItemOnSearch(originKey=$originKey)"
}
