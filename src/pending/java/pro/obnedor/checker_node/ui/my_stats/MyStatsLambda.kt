/*
 * A single Function1 implementation whose invoke picks its behaviour from the kind fixed at
 * construction. This lets one class stand in for many unrelated lambdas: transition specs for
 * AnimatedContent, keys that map a screen's state type to a label, status or number, Int negation,
 * drawing on a DrawScope, and back-stack pop options. Each branch casts p1 to the type that branch
 * expects, so pairing a kind with the wrong argument throws ClassCastException. Any kind without
 * its own branch, including negatives and values above 28, falls into else and draws a circle. The
 * drawing and navigation branches return Unit through the Any result.
 */
package pro.obnedor.checker_node.ui.my_stats

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.keys.StageState
import pro.obnedor.checker_node.ui.notifications.main.NotificationsError
import pro.obnedor.checker_node.ui.notifications.main.NotificationsInit
import pro.obnedor.checker_node.ui.notifications.main.NotificationsLoaded
import pro.obnedor.checker_node.ui.notifications.main.NotificationsState
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsError
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsInit
import pro.obnedor.checker_node.ui.notifications.settings.NotifSettingsLoaded
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsState
import pro.obnedor.checker_node.ui.referral.ReferralError
import pro.obnedor.checker_node.ui.referral.ReferralInit
import pro.obnedor.checker_node.ui.referral.ReferralLoaded
import pro.obnedor.checker_node.ui.referral.ReferralSection
import pro.obnedor.checker_node.ui.store.StoreFailure
import pro.obnedor.checker_node.ui.store.StoreLoaded
import pro.obnedor.checker_node.ui.store.StoreSection
import pro.obnedor.checker_node.ui.store.StoreState
import pro.obnedor.checker_node.ui.streak.EnablingNotifications
import pro.obnedor.checker_node.ui.streak.StreakFailed
import pro.obnedor.checker_node.ui.streak.StreakIdle
import pro.obnedor.checker_node.ui.streak.StreakLoaded
import pro.obnedor.checker_node.ui.streak.StreakLoading
import pro.obnedor.checker_node.ui.streak.StreakState
import pro.obnedor.checker_node.ui.tasks.LoadedTasksState
import pro.obnedor.checker_node.ui.tasks.TasksErrorState
import pro.obnedor.checker_node.ui.tasks.TasksInit
import pro.obnedor.checker_node.ui.tasks.TasksState
import pro.obnedor.checker_node.ui.tasks.elements.share.ErrorState
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareInit
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareLoaded
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareState
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereErrorState
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereInit
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereLoaded
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereUiState
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnErrorState
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnInit
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnLoaded
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnUiState
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import app.theme.ColorPalette
import transfer.TransferStatus

/** Shared lambdas, selected by [kind]. */
class MyStatsLambda(@JvmField val kind: Int) : Function1<Any?, Any> {
  /**
   * The result type is Any, so each caller must cast the result back to what its kind produces,
   * such as ContentTransform, String, Int or TransferStatus.
   */
  override fun invoke(p1: Any?): Any {
    return when (kind) {
      // The cast only checks the receiver type, and the scope is never used. Kinds 0, 2, 4, 5, 7,
      // 9, 14, 16, 18, 23 and 25 all return the same default fade-in paired with fade-out.
      0 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      // This when is an expression with no else, so the compiler requires these branches to cover
      // every subtype of MyStatsState. Adding a new state subtype makes this line fail to compile.
      1 -> when (p1 as MyStatsState) {
        is LoadedState -> TransferStatus.LOADED
        is MyStatsInit -> TransferStatus.INIT
        is MyStatsError -> TransferStatus.ERROR
      }
      2 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      // Each state maps to a fixed string, so two Loaded values with different data give the same
      // key, "Loaded".
      3 -> when (p1 as NotificationsState) {
        is NotificationsInit -> "Init"
        is NotificationsLoaded -> "Loaded"
        is NotificationsError -> "Error"
      }
      4 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      5 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      6 -> when (p1 as WNNotifSettingsState) {
        is NotifSettingsInit -> "Init"
        is NotifSettingsLoaded -> "Loaded"
        is NotifSettingsError -> "Error"
      }
      7 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      8 -> when (p1 as ReferralSection) {
        is ReferralLoaded -> TransferStatus.LOADED
        is ReferralInit -> TransferStatus.INIT
        is ReferralError -> TransferStatus.ERROR
      }
      9 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      // The type checks run in order, so a value that matches more than one type gets the first
      // number: StoreLoaded gives 1, StoreFailure gives 2, StoreSection gives 3.
      10 -> when (p1 as StoreState) {
      is StoreLoaded -> 1
      is StoreFailure -> 2
      is StoreSection -> 3
      }
      // Returns the stage field as it is, boxed into Any.
      11 -> (p1 as StageState).stage
      12 -> {
        p1 as AnimatedContentTransitionScope<*>
        // The offset lambdas receive the full width. With a width of 1080 px, the new content
        // starts at x = 1080 and slides to 0, while the old content moves from 0 to -1080, both
        // over 300 ms.
        val enter = slideInHorizontally(animationSpec = tween(300), initialOffsetX = { it })
        val exit = slideOutHorizontally(animationSpec = tween(300), targetOffsetX = { -it })
        enter togetherWith exit
      }
      // Plain negation, so 5 gives -5. Int.MIN_VALUE overflows and comes back unchanged. Kind 21
      // behaves the same way.
      13 -> -(p1 as Int)
      14 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      15 -> when (p1 as StreakState) {
      is StreakIdle -> "Idle"
      is StreakLoading -> "Loading"
      is StreakLoaded -> "Loaded"
      is EnablingNotifications -> "EnablingNotifications"
      is StreakFailed -> "Failed"
      }
      16 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      17 -> when (p1 as TasksState) {
      is TasksInit -> "Init"
      is LoadedTasksState -> "Loaded"
      is TasksErrorState -> "Error"
      }
      18 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      19 -> when (p1 as ShareState) {
        is ShareInit -> "Init"
        is ShareLoaded -> "Loaded"
        is ErrorState -> "Error"
      }
      20 -> {
        p1 as AnimatedContentTransitionScope<*>
        // A spring with no bounce and stiffness 400 is shared by both slides. The IntOffset
        // visibility threshold matches the offset type being animated.
        val spec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)
        (slideInVertically(spec) { it } + fadeIn()) togetherWith (slideOutVertically(spec) { -it } + fadeOut())
      }
      21 -> -(p1 as Int)
      22 -> with(p1 as DrawScope) {
        // The stroke is 1dp wide and dashed with 5 px drawn and 5 px skipped, starting at phase 0.
        // The dash lengths are pixels, not dp.
        val stroke = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(5f, 5f), phase = 0f))
        // With no topLeft or size given, the rounded rectangle covers the whole DrawScope area,
        // with 12dp corners.
        drawRoundRect(color = ColorPalette.jade, cornerRadius = CornerRadius(12.dp.toPx()), style = stroke)
      }
      23 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      24 -> when (p1 as EverywhereUiState) {
      is EverywhereInit -> "Init"
      is EverywhereLoaded -> "Loaded"
      is EverywhereErrorState -> "Error"
      }
      25 -> { p1 as AnimatedContentTransitionScope<*>
        fadeIn() togetherWith fadeOut()
      }
      26 -> when (p1 as LearnEarnUiState) {
      is LearnEarnInit -> "Init"
      is LearnEarnLoaded -> "Loaded"
      is LearnEarnErrorState -> "Error"
      }
      // inclusive = true pops the Watcher destination itself along with everything above it on the
      // back stack.
      27 -> { (p1 as NavOptionsBuilder).popUpTo(MelraZoDestinations.Watcher) {
            inclusive = true
          } }
      28 -> {
        (p1 as PopUpToBuilder).inclusive = true
        Unit
      }
      else -> (p1 as DrawScope).drawCircle(color = Color(0xAA000000))
    }
  }
}
