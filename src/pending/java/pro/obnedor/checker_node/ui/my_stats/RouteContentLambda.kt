/*
 * Turns a two-argument function call into one of many fixed UI actions, picked by kind: 0 to 28,
 * with every other value falling to a file links branch. The two values captured at construction,
 * first and second, are cast to the types the chosen branch needs. The call's own arguments supply
 * the rest: in every branch but 28, p1 is the Composer the call renders into and p2 is ignored. A
 * kind that does not match its captured values fails at a cast with ClassCastException.
 */
package pro.obnedor.checker_node.ui.my_stats

import ab.TreeNavigator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util.SocialTaskViews
import app.coroutines3.StreakMilestone
import com.google.android.gms.internal.measurement.i3_2
import app.tasks3.CustomTaskReward
import app.ui.shared.MilestoneDialog
import app.ui.shared.WnMapScreen
import app.core.NotificationsSettingsScreen
import app.core.WalletWithdrawScreen
import m1.e_2
import app.util3.ReferralScreen
import app.ui.common.ComposeHelpers
import pro.obnedor.checker_node.ui.notifications.main.NotificationsScreens
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.checker_node.ui.referral.ReferralViewModel
import pro.obnedor.checker_node.ui.store.StoreViewModel
import pro.obnedor.checker_node.ui.streak.DayStatus
import pro.obnedor.checker_node.ui.streak.StreakScreenKt
import pro.obnedor.checker_node.ui.streak.StreakViewModel
import pro.obnedor.checker_node.ui.tasks.TasksViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionButton
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksScreen
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTask
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnTask
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTask
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialTask
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskSection
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel
import pro.obnedor.checker_node.ui.wallet.WalletScreen
import pro.obnedor.checker_node.ui.wallet.WalletViewModel
import pro.obnedor.checker_node.ui.wallet.WalletWithdrawViewModel
import pro.obnedor.checker_node.ui.watcher.WatcherScreen
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.checker_node.ui.wn_map.WnMapViewModel
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareBottomSheetViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareOption
import pro.obnedor.feature.files.ui.files.ActiveOverlay
import pro.obnedor.feature.files.ui.files.FilesScreenKt
import pro.obnedor.feature.files.ui.files.FilesUiEvent
import pro.obnedor.feature.files.ui.files.LoadedState
import pro.obnedor.feature.files.ui.links.FileLinksViewViewModel
import app.support.AppUtils
import app.support.ScopedFlowBuilder
import app.support2.AppUtils2
import app.util6.AppHelpers
import app.util7.LearnEarnTaskItem
import app.util7.LearnTasksScreen

/**
 * first and second are held as Any? so one type fits every branch. kind is fixed at construction
 * and decides, on each invoke, how they are read.
 */
class RouteContentLambda(
    val first: Any?,
    val second: Any?,
    flags: Int,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    
    /**
     * Builds the kind 28 handler. first is the event callback and second the holder that receives
     * each new content state.
     */
    constructor(first: Function1<Any?, Unit>, second: MutableState<ContentUiState>) : this(first, second, 0, 28)
    
    /**
     * Builds the kind 7 handler. The parameters arrive as day then modifier, but they are stored
     * as first = modifier and second = day, the order case 7 casts them in.
     */
    constructor(second: DayStatus, first: Modifier, flags: Int) : this(first, second, flags, 7)

    /**
     * Each branch casts first, second and p1 again on every call. Casts to Function0 or Function1
     * check only the interface, not its generic types, so a lambda of the wrong signature is not
     * caught here.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Kind 0 needs first to be a Modifier and second a MyStatsViewModel.
            0 -> {
                val modifier = first as Modifier
                
                val model = second as MyStatsViewModel
                val composer = p1 as Composer
                // The same value 1 goes to updateChangedFlags in every rendering branch except
                // kind 12.
                i3_2.l(modifier, model, composer, updateChangedFlags(1))
            }
            // Kinds 1 to 4 follow kind 0's shape: a Modifier in first and a screen's view model in
            // second, each cast to its own view model type.
            1 -> {
                val modifier = first as Modifier
                
                val model = second as NotificationsViewModel
                val composer = p1 as Composer
                NotificationsScreens.notificationsScreen(modifier, model, composer, updateChangedFlags(1))
            }
            2 -> {
                val modifier = first as Modifier
                
                val model = second as WNNotifSettingsViewModel
                val composer = p1 as Composer
                NotificationsSettingsScreen(modifier, model, composer, updateChangedFlags(1))
            }
            3 -> {
                val modifier = first as Modifier
                
                val model = second as ReferralViewModel
                val composer = p1 as Composer
                ReferralScreen(modifier, model, composer, updateChangedFlags(1))
            }
            4 -> {
                val modifier = first as Modifier
                
                val model = second as StoreViewModel
                val composer = p1 as Composer
                ComposeHelpers.StoreScreen(modifier, model, composer, updateChangedFlags(1))
            }
            // Kind 5 changes the shape: first is the StreakMilestone to show, and second is the
            // no-argument dismiss callback.
            5 -> {
                val milestone = first as StreakMilestone
                
                val onDismiss = second as Function0<Unit>
                val composer = p1 as Composer
                MilestoneDialog(milestone, onDismiss, composer, updateChangedFlags(1))
            }
            // first is cast to ArrayList, not List, so any list that is not a java.util.ArrayList
            // fails here. second is the text passed along with it.
            6 -> {
                val days = first as ArrayList<*>
                
                val text = second as String
                val composer = p1 as Composer
                StreakScreenKt.streakDays(days, text, composer, updateChangedFlags(1))
            }
            // Kind 7 reads second before first. Both values come from the secondary constructor,
            // which fixes their order.
            7 -> {
                val day = second as DayStatus
                
                val modifier = first as Modifier
                val composer = p1 as Composer
                StreakScreenKt.streakDay(day, modifier, composer, updateChangedFlags(1))
            }
            // Kind 8 needs a Modifier and a StreakViewModel.
            8 -> {
                val modifier = first as Modifier
                
                val model = second as StreakViewModel
                val composer = p1 as Composer
                StreakScreenKt.streakScreen(modifier, model, composer, updateChangedFlags(1))
            }
            // Kind 9 needs a CustomTaskReward in first and a no-argument dismiss callback in
            // second.
            9 -> {
                val reward = first as CustomTaskReward
                
                val onDismiss = second as Function0<Unit>
                val composer = p1 as Composer
                ScopedFlowBuilder.customTaskRewardDialog(reward, onDismiss, composer, updateChangedFlags(1))
            }
            // Kinds 10 and 11 take a Modifier plus the tasks view model or the share-tasks view
            // model.
            10 -> {
                val modifier = first as Modifier
                
                val model = second as TasksViewModel
                val composer = p1 as Composer
                AppUtils.tasksScreen(modifier, model, composer, updateChangedFlags(1))
            }
            11 -> {
                val modifier = first as Modifier
                
                val model = second as ShareTasksViewModel
                val composer = p1 as Composer
                ShareTasksScreen(modifier, model, composer, updateChangedFlags(1))
            }
            // Kind 12 takes a String label in first and an e_2 value in second. It is the one
            // branch that passes 49, not 1, to updateChangedFlags.
            12 -> {
                val text = first as String
                
                val content = second as e_2
                val composer = p1 as Composer
                ShareActionButton(text, content, composer, updateChangedFlags(49))
            }
            // Kind 13 pairs an item with a one-argument callback, a shape kinds 16, 18, 19, 21 and
            // 27 share. Only the item's cast type differs between them.
            13 -> {
                val task = first as EverywhereTask
                
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                AppUtils2.taskList(task, onAction, composer, updateChangedFlags(1))
            }
            // Kinds 14, 15 and 17 take a Modifier plus the everywhere, learn or legendary tasks
            // view model.
            14 -> {
                val modifier = first as Modifier
                
                val model = second as EverywhereTasksViewModel
                val composer = p1 as Composer
                AppHelpers.everywhereTasksScreen(modifier, model, composer, updateChangedFlags(1))
            }
            15 -> {
                val modifier = first as Modifier
                val model = second as LearnTasksViewModel
                val composer = p1 as Composer
                LearnTasksScreen(modifier, model, composer, updateChangedFlags(1))
            }
            16 -> {
                val task = first as LearnEarnTask
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                LearnEarnTaskItem(task, onAction, composer, updateChangedFlags(1))
            }
            17 -> {
                val modifier = first as Modifier
                val model = second as LegendaryTasksViewModel
                val composer = p1 as Composer
                TreeNavigator.showLegendaryTasksScreen(modifier, model, composer, updateChangedFlags(1))
            }
            // Kind 18 needs first to be a LegendaryTask; any other task type fails at this cast.
            18 -> {
                val task = first as LegendaryTask
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                TreeNavigator.showStreakSection(task, onAction, composer, updateChangedFlags(1))
            }
            19 -> {
                val task = first as SocialTask
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                SocialTaskViews.socialTaskItem(task, onAction, composer, updateChangedFlags(1))
            }
            // Kind 20 needs a Modifier and a SocialTasksViewModel.
            20 -> {
                val modifier = first as Modifier
                val model = second as SocialTasksViewModel
                val composer = p1 as Composer
                i3_2.r(modifier, model, composer, updateChangedFlags(1))
            }
            // Kind 21 takes a whole SocialTaskSection rather than a single SocialTask.
            21 -> {
                val section = first as SocialTaskSection
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                i3_2.h(section, onAction, composer, updateChangedFlags(1))
            }
            // Kinds 22 to 25 take a Modifier plus the wallet, withdraw, watcher or map view model.
            22 -> {
                val modifier = first as Modifier
                val model = second as WalletViewModel
                val composer = p1 as Composer
                WalletScreen.WalletRoute(modifier, model, composer, updateChangedFlags(1))
            }
            23 -> {
                val modifier = first as Modifier
                val model = second as WalletWithdrawViewModel
                val composer = p1 as Composer
                WalletWithdrawScreen(modifier, model, composer, updateChangedFlags(1))
            }
            24 -> {
                val modifier = first as Modifier
                val model = second as WatcherViewModel
                val composer = p1 as Composer
                WatcherScreen.WatcherRoute(modifier, model, composer, updateChangedFlags(1))
            }
            25 -> {
                val modifier = first as Modifier
                val model = second as WnMapViewModel
                val composer = p1 as Composer
                WnMapScreen(modifier, model, composer, updateChangedFlags(1))
            }
            // Kind 26 puts the view model in first and the loaded files state in second, the
            // reverse of the Modifier-first branches.
            26 -> {
                val shareViewModel = first as ShareBottomSheetViewModel
                val homeUiState = second as LoadedState
                val composer = p1 as Composer
                ScopedFlowBuilder.shareBottomSheet(shareViewModel, homeUiState, composer, updateChangedFlags(1))
            }
            27 -> {
                val option = first as ShareOption
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                ScopedFlowBuilder.shareOptionItem(option, onAction, composer, updateChangedFlags(1))
            }
            // Kind 28 is the only branch that reads p2, and it does not render. p1 must be a
            // ContentUiState and p2 a List, or a cast throws before any state changes.
            28 -> {
                val onEvent = first as Function1<Any?, Unit>
                
                val contentState = second as MutableState<ContentUiState>
                val state = p1 as ContentUiState
                val list = p2 as List<*>
                val items = FilesScreenKt.initialItems
                
                // The new state is written before the event is sent, so a handler that reads
                // contentState during onEvent already sees it.
                contentState.value = state
                // Every call requests the same NEW_FOLDER_FOR_MOVE_DIALOG overlay, whatever state
                // arrived.
                onEvent(FilesUiEvent(ActiveOverlay.NEW_FOLDER_FOR_MOVE_DIALOG))
            }
            else -> {
                // Every kind outside 0 to 28, negative ones included, lands here. This branch
                // expects a FileLinksViewViewModel in first and a close callback in second.
                val model = first as FileLinksViewViewModel
                
                val onClose = second as Function0<Unit>
                val composer = p1 as Composer
                AppUtils.fileLinksScreen(model, onClose, composer, updateChangedFlags(1))
            }
        }
    }
}
