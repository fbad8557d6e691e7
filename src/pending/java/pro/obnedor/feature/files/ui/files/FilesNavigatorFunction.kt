/*
 * Packs many small one-argument functions into one class. caseIndex picks the branch that invoke
 * runs, and each branch casts value to the type it needs. Results range from Unit and doubled Ints
 * to item keys, variant names and call results.
 */
package pro.obnedor.feature.files.ui.files

import core.bytesToHexString
import app.torsalin.DelayedActionBase
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.storage_beta.awards.AwardsUiState
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyUiState
import pro.obnedor.feature.files.ui.storage_beta.quests.QuestsUiState
import pro.obnedor.feature.files.ui.storage_beta.store.StoreUiState
import steps.requireStep
import app.util6.AppHelpers

// Several small lambdas share this class; caseIndex selects which one runs.
class FilesNavigatorFunction(val caseIndex: Int) : (Any?) -> Any? {
	/**
	 * The result is Any?, so callers must know which branch ran before they cast it.
	 */
	override fun invoke(value: Any?): Any? {
		return when (caseIndex) {
			0 -> Unit
			1 -> Unit
			2 -> Unit
			3 -> Unit
			4 -> Unit
			5 -> Unit
			// Requires a ContentUiState; the share's spAddr is passed as a hex string, or null
			// when the item has no share.
			6 -> {
				val item = value as ContentUiState
				val share = item.share

				v.w0_2.m(item.originKey, if (share != null) share.spAddr.bytesToHexString() else null)
			}
			// Plain Int arithmetic: 3 gives 6, and overflow wraps, so Int.MAX_VALUE gives -2.
			7 -> (value as Int) * 2
			8 -> (value as Int) * 2
			9 -> {
				val item = value as ContentUiState
				val share = item.share

				v.w0_2.m(item.originKey, if (share != null) share.spAddr.bytesToHexString() else null)
			}
			10 -> Unit
			11 -> Unit
			12 -> (value as ContentUiState).originKey
			// Ignores value; cases 15, 17 and 19 repeat the same call.
			13 -> v.i_2.d(v.o0_2.d(null, 3), v.o0_2.e(null, 3))
			14 -> {
				// This when is an expression and must be exhaustive, so each new AwardsUiState
				// subtype needs a branch here; cases 16, 18 and 20 follow the same pattern.
				when (value as AwardsUiState) {
					is AwardsUiState.Init -> "Init"
					is AwardsUiState.Loaded -> "Loaded"
					is AwardsUiState.Error -> "Error"
				}
			}
			15 -> v.i_2.d(v.o0_2.d(null, 3), v.o0_2.e(null, 3))
			16 -> {
				when (value as MyJourneyUiState) {
					is MyJourneyUiState.Init -> "Init"
					is MyJourneyUiState.Loaded -> "Loaded"
					is MyJourneyUiState.Error -> "Error"
				}
			}
			17 -> v.i_2.d(v.o0_2.d(null, 3), v.o0_2.e(null, 3))
			18 -> {
				when (value as QuestsUiState) {
					is QuestsUiState.Init -> "Init"
					is QuestsUiState.Loaded -> "Loaded"
					is QuestsUiState.Error -> "Error"
				}
			}
			19 -> v.i_2.d(v.o0_2.d(null, 3), v.o0_2.e(null, 3))
			20 -> {
				when (value as StoreUiState) {
					is StoreUiState.Init -> "Init"
					is StoreUiState.Loaded -> "Loaded"
					is StoreUiState.Error -> "Error"
				}
			}
			21 -> {
				// Ignores value; the column count comes only from AppHelpers.spanCount.
				val gridColumns = AppHelpers.spanCount(h0.s_2.b)

				h0.b_2(gridColumns)
			}
			22 -> {
				// A null value or one that is not a DelayedActionBase throws; the branch returns
				// Unit whatever next() returns.
				requireStep(value as DelayedActionBase).next()

				Unit
			}
			23 -> Unit
			24 -> {
				requireStep(value as DelayedActionBase).next()

				Unit
			}
			// Cases 25 to 28 and every unlisted index, negatives included, do nothing and return
			// Unit.
			25 -> Unit
			26 -> Unit
			27 -> Unit
			28 -> Unit
			else -> Unit
		}
	}
}
