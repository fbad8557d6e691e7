/*
 * TagLambda packs many small callbacks into one class: the constructor's tag picks which branch
 * invoke runs. The branches configure navigation options, JSON settings and deep links, filter
 * text-processing activities, pick names and flags from items, map screen states to labels or
 * TransferState values, build animated transitions and paint a gradient background. Some tags
 * build further TagLambda instances (0 uses 1, and 22 uses 19, 20 and 23) and cast them to the
 * lambda types the navigation and animation APIs expect. Every branch casts p1 to the type its tag
 * needs, so a caller that passes the wrong type gets a ClassCastException at the cast.
 */
package app.state

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.content.Content
import entries.ContentEntry
import gradients.GradientBrushes
import kotlinx.serialization.json.JsonBuilder
import navigation.addDeepLink
import pages.Page
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopErrorState
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopLoadedState
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopLoadingState
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopState
import pro.obnedor.checker_node.ui.education.EducationErrorState
import pro.obnedor.checker_node.ui.education.EducationInitState
import pro.obnedor.checker_node.ui.education.EducationLoadedState
import pro.obnedor.checker_node.ui.education.EducationState
import pro.obnedor.checker_node.ui.eligibility.EligibilityErrorState
import pro.obnedor.checker_node.ui.eligibility.EligibilityInitState
import pro.obnedor.checker_node.ui.eligibility.EligibilityLoadedState
import pro.obnedor.checker_node.ui.eligibility.EligibilityState
import pro.obnedor.checker_node.ui.grow_program.PrireNoErrorState
import pro.obnedor.checker_node.ui.grow_program.PrireNoInitState
import pro.obnedor.checker_node.ui.grow_program.PrireNoLoadedState
import pro.obnedor.checker_node.ui.grow_program.PrireNoState
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskErrorState
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskInitState
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskState
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksLoadedState
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations
import saved.MapWrapper
import storeandearn.StoreAndEarnComposables
import app.theme.ColorPalette
import transfer.TransferState
import utils.AppUtils

/**
 * Shared function object; [tag] selects which behaviour [invoke] performs.
 */
@Suppress("UNCHECKED_CAST")
class TagLambda(val tag: Int) : Function1<Any?, Any?> {
	/**
	 * Branches that only change their argument return Unit, and the rest return the computed value
	 * typed as Any?. Callers cast the result back.
	 */
	override fun invoke(p1: Any?): Any? {
		when (tag) {
			0 -> {
				val navOptions = p1 as NavOptionsBuilder
				// Clears back to MelraZo, saving the popped entries' state. Tag 1 sets
				// saveState, and restoreState below brings that state back on return.
				navOptions.popUpTo(StorageDestinations.MelraZo, TagLambda(1) as PopUpToBuilder.() -> Unit)
				navOptions.launchSingleTop = true
				navOptions.restoreState = true
				return Unit
			}
			1 -> {
				val popUpTo = p1 as PopUpToBuilder
				popUpTo.saveState = true
				return Unit
			}
			// Tags 2 and 3 both make the configured Json skip fields it does not know when
			// decoding, so decoding does not fail on them.
			2 -> {
				val json = p1 as JsonBuilder
				json.ignoreUnknownKeys = true
				return Unit
			}
			3 -> {
				val json = p1 as JsonBuilder
				json.ignoreUnknownKeys = true
				return Unit
			}
			// Returns a List of ResolveInfo for activities that take ACTION_PROCESS_TEXT with
			// plain text. Activities from this app's own package are always kept.
			4 -> {
				val context = p1 as Context
				val resolveInfoList = context.packageManager.queryIntentActivities(Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)
				return resolveInfoList.filter {
					val resolveInfo = it
					// Another app's activity is kept only if it is exported and has no permission
					// or one this app already holds.
					if (context.packageName != resolveInfo.activityInfo.packageName) {
						if (!resolveInfo.activityInfo.exported) {
							return@filter false
						}
						val permission = resolveInfo.activityInfo.permission
						if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
							return@filter false
						}
					}
					return@filter true
				}
			}
			5 -> {
				val name = p1 as String
				return AppUtils.splitNameAndExtension(name)
			}
			// The first element must be a String, or the cast throws.
			6 -> {
				val pair = p1 as Pair<*, *>
				return pair.first as String
			}
			// Returns a Boolean, which suits a filter or sort key.
			7 -> {
				val item = p1 as Content
				return item.mode.isFolder()
			}
			8 -> {
				val item = p1 as Content
				return item.name
			}
			9 -> {
				val contentEntry = p1 as ContentEntry
				return contentEntry.title
			}
			10 -> {
				return fadeIn() togetherWith fadeOut()
			}
			// Tags 11 and 24 return Unit. The transition tags 10, 14, 16, 18, 25, 26 and 28 each
			// build a fresh plain crossfade.
			11 -> {
				// Registers the same four store-and-earn destinations each time it runs.
				val navGraph = p1 as NavGraphBuilder
				navGraph.addDeepLink(StoreAndEarnDestinations.AlreadyDistributed::class, StoreAndEarnComposables.alreadyDistributed)
				navGraph.addDeepLink(StoreAndEarnDestinations.WebView::class, StoreAndEarnComposables.webView)
				navGraph.addDeepLink(StoreAndEarnDestinations.InviteFriends::class, StoreAndEarnComposables.inviteFriends)
				navGraph.addDeepLink(StoreAndEarnDestinations.AboutReward::class, StoreAndEarnComposables.aboutReward)
				return Unit
			}
			12 -> {
				val map = p1 as Map<*, *>
				return MapWrapper(map)
			}
			// Returns its argument unchanged.
			13 -> {
				return p1
			}
			14 -> {
				return fadeIn() togetherWith fadeOut()
			}
			// The when has no else branch, so these three subtypes must cover every
			// BatteryShopState. Each one maps to a fixed label.
			15 -> {
				val battery = p1 as BatteryShopState
				return when (battery) {
					is BatteryShopLoadingState -> "Init"
					is BatteryShopLoadedState -> "Loaded"
					is BatteryShopErrorState -> "Error"
				}
			}
			16 -> {
				return fadeIn() togetherWith fadeOut()
			}
			17 -> {
				val educationState = p1 as EducationState
				return when (educationState) {
					is EducationInitState -> "Init"
					is EducationLoadedState -> "Loaded"
					is EducationErrorState -> "Error"
				}
			}
			18 -> {
				return fadeIn() togetherWith fadeOut()
			}
			// Used as a slide offset, it receives the full width and places content one width to
			// the right. With a width of 1080 the offset is 1080.
			19 -> {
				return p1 as Int
			}
			// This is the mirror of tag 19 and places content one width to the left (-1080 for a
			// width of 1080).
			20 -> {
				return -(p1 as Int)
			}
			21 -> {
				val eligibilityState = p1 as EligibilityState
				return when (eligibilityState) {
					is EligibilityInitState -> "Init"
					is EligibilityLoadedState -> "Loaded"
					is EligibilityErrorState -> "Error"
				}
			}
			// Page must be comparable. When the target page is greater, the new page enters from
			// the left (tag 23) and the old one leaves to the right (tag 19). When it is not
			// greater, the new page enters from the right and the old one leaves to the left. Both
			// directions add a fade.
			22 -> {
				val scope = p1 as AnimatedContentTransitionScope<Page>
				return if (scope.targetState > scope.initialState) {
					(slideInHorizontally(initialOffsetX = TagLambda(23) as (Int) -> Int) + fadeIn()) togetherWith
						(slideOutHorizontally(targetOffsetX = TagLambda(19) as (Int) -> Int) + fadeOut())
				} else {
					(slideInHorizontally(initialOffsetX = TagLambda(19) as (Int) -> Int) + fadeIn()) togetherWith
						(slideOutHorizontally(targetOffsetX = TagLambda(20) as (Int) -> Int) + fadeOut())
				}
			}
			// Does the same as tag 20 and is used for the forward entry offset.
			23 -> {
				return -(p1 as Int)
			}
			// Fills the whole area twice in order, so the second gradient is drawn over the first.
			// With a size of 200×100, the first runs from (200, 90) to (20, 0) and the second from
			// (200, 0) to (0, 100).
			24 -> {
				val drawScope = p1 as DrawScope
				drawScope.drawRect(
					brush = GradientBrushes.linear(
						Offset(drawScope.size.width, drawScope.size.height * 0.9f),
						Offset(drawScope.size.width * 0.1f, 0.0f),
						listOf(
							Color(0xFF676767),
							Color(0xFF414040),
						),
					),
					size = drawScope.size,
				)
				drawScope.drawRect(
					brush = GradientBrushes.linear(
						Offset(drawScope.size.width, 0.0f),
						Offset(0.0f, drawScope.size.height),
						listOf(
							ColorPalette.jade,
							Color(0xFF414040),
						),
					),
					size = drawScope.size,
				)
				return Unit
			}
			25 -> {
				return fadeIn() togetherWith fadeOut()
			}
			26 -> {
				return fadeIn() togetherWith fadeOut()
			}
			// Maps each screen state onto the shared TransferState values rather than onto
			// strings.
			27 -> {
				val prireNoState = p1 as PrireNoState
				return when (prireNoState) {
					is PrireNoLoadedState -> TransferState.LOADED
					is PrireNoInitState -> TransferState.INIT
					is PrireNoErrorState -> TransferState.ERROR
				}
			}
			28 -> {
				return fadeIn() togetherWith fadeOut()
			}
			else -> {
				// Any tag not listed above, including 29 and negative tags, lands here and must
				// receive a ClientTaskState.
				val clientTaskState = p1 as ClientTaskState
				return when (clientTaskState) {
					is PrireNoTasksLoadedState -> TransferState.LOADED
					is ClientTaskInitState -> TransferState.INIT
					is ClientTaskErrorState -> TransferState.ERROR
				}
			}
		}
	}
}
