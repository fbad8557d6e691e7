/*
 * Event carrying the ClaimTaskState to claim; toString labels it OnClaimTask.
 */
package pro.obnedor.feature.files.ui.files

data class OnClaimTaskEvent(
	val claimTaskState: ClaimTaskState
) : FilesEvent {
	override fun toString(): String = "OnClaimTask(claimTaskState=$claimTaskState)"
}
