/*
 * Files-screen event carrying the chosen sort value, printed as SetSort(sort=...).
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core.domain.model.SortValue

data class SetSortEvent(val sort: SortValue) : FilesEvent {
    override fun toString(): String = "SetSort(sort=$sort)"
}
