package pro.obnedor.feature.files.ui.files


// kind 0 creates a folder with the entered name, any other kind renames the checked item.
class FilesActionHandler(
	val kind: Int,
	val callback: (FilesEvent) -> Unit,
	val state: LoadedState
) : (String) -> Unit {
	override fun invoke(name: String) {
		when (kind) {
			0 -> {
				// New folders are created inside the folder currently shown.
				this.callback(CreateFolderEvent(this.state.folder.content, name))
			}
			else -> {
				// Renaming targets exactly one item, so the checked list is reduced to its single
				// element.
				val singleCheckedItem = this.state.checked.single()

				this.callback(UpdateNameEvent(singleCheckedItem, name))
			}
		}
	}
}
