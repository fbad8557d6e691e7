/*
 * Holds one snapshot of the loaded files screen: the current folder, the checked items and
 * multiselect mode, a loading flag, the sort order, optional beta and invite data, pending
 * achievement popups, an optional reward and overlay, a feedback flag, claim-task state and the
 * user address. It extends FilesUiEvent.
 */
package pro.obnedor.feature.files.ui.files

import content.model.FolderUiState
import app.beta.BetaUserStatusData
import app.ui6.InviteFriendsData
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.core_compose.elements.content.ContentUiState

data class LoadedState(
	val folder: FolderUiState,
	val backEnable: Boolean,
	val checked: List<ContentUiState>,
	val isMultiselect: Boolean,
	val isLoading: Boolean,
	val sortValue: SortValue,
	val storageBetaData: BetaUserStatusData?,
	val inviteFriendsStorage: InviteFriendsData?,
	val storageBetaOnboardingShowed: Boolean,
	val betaAchievementPopups: List<BetaChallengePopup>,
	val reward: Int?,
	val activeOverlay: ActiveOverlay?,
	val feedback: Boolean,
	val claimTaskState: ClaimTaskState,
	val userAddress: String
) : FilesUiEvent() {
	/**
	 * Prints every property in declaration order, under the label Loaded rather than the class
	 * name.
	 */
	override fun toString(): String =
		"Loaded(folder=$folder, backEnable=$backEnable, checked=$checked, isMultiselect=$isMultiselect, " +
			"isLoading=$isLoading, sortValue=$sortValue, storageBetaData=$storageBetaData, " +
			"inviteFriendsStorage=$inviteFriendsStorage, storageBetaOnboardingShowed=$storageBetaOnboardingShowed, " +
			"betaAchievementPopups=$betaAchievementPopups, reward=$reward, activeOverlay=$activeOverlay, " +
			"feedback=$feedback, claimTaskState=$claimTaskState, userAddress=$userAddress)"
}
