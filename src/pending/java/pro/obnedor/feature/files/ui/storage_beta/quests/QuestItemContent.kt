/*
 * Renders one row of a lazily built quests list by implementing the four-argument item lambda that
 * a lazy list calls with its item scope, the row index, the composer and change flags. Each call
 * takes a task from the loaded quests data by row index and emits a full-width, padded layout node
 * on a theme-dependent background. It remembers the row's click callbacks, keyed on the task,
 * navigator and action handler, and passes them to a task card. A 16 dp divider follows every row
 * except the last of its list. The state, navigator, handler and kind given at construction stay
 * fixed for the instance.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import app.coroutines.ActionInvoker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.journey.TaskRewardCard
import app.journey.TaskRewardPanel
import journey.TaskScreen
import layout.Divider
import androidx.navigation.NavHostController as Navigator
import pro.obnedor.feature.files.ui.files.NavigationActionRunner
import tasks.DailyTaskModel
import tasks.PermanentTaskModel
import tasks.QuestsData
import tasks.TaskModel
import theme.AppColors
import theme.LocalAppTheme

// Row of the quests list: kind 0 shows a daily task, 1 a pre task, anything else a permanent task.
class QuestItemContent(
    val state: QuestsState.Loaded,
    val navigator: Navigator,
    val onAction: (QuestsAction) -> Unit,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Shorthand for the daily-task row: it fixes kind at 0 and takes onAction before navigator,
     * then forwards them in the primary constructor's order.
     */
    constructor(
        state: QuestsState.Loaded,
        onAction: (QuestsAction) -> Unit,
        navigator: Navigator,
    ) : this(state, navigator, onAction, 0)

    /**
     * Reads change bits from changed and either skips the whole row or emits the content chosen by
     * kind; scope is never read.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When both 0x30 bits of changed are clear, the index's own change state is folded in:
        // 0x20 if composer.changed(index) reports a new index, 0x10 if it matches. If the caller
        // already set either bit, changed is used as is.
        val c = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 0x20 else 0x10) else changed
        // Skipping needs 0x80 and 0x10 set, 0x01 clear, and a composer that allows skipping.
        // Example: changed = 0x80 with an unchanged index gives c = 0x90, and 0x90 and 0x91 is
        // 0x90, so the row is skipped; changed = 0 gives c = 0x10, which never skips.
        if ((c and 0x91) == 0x90 && composer.skipping) {
            // Keeps the group's previous output without emitting anything again.
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    val data: QuestsData = state.data
                    // Plain list indexing, so index must lie within dailyTasks or an
                    // IndexOutOfBoundsException is thrown.
                    val task: DailyTaskModel = data.dailyTasks[index]
                    // Dark theme paints ivory and light theme cobalt. Background comes before
                    // padding, so the color fills the full width while the content is inset by 16
                    // dp on each side.
                    val modifier = Modifier.fillMaxWidth()
                        .background(if (composer.consume(LocalAppTheme).isDark()) AppColors.ivory else AppColors.cobalt, RectangleShape)
                        .padding(horizontal = 16.dp)
                    // Box measure policy anchored at the top start, so the card sits at the
                    // top-left of the padded area.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // These values are gathered before the node opens because the Updater calls
                    // below write them onto it.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    // Opens a reusable layout node: on first composition a new node is created,
                    // and later compositions reuse the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only when inserting or when it differs from the
                    // stored one, so unchanged properties cost nothing on recomposition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Each replace group holds one remembered callback. The changed checks and the
                    // rememberedValue read must keep this order on every composition because the
                    // composer matches slots by position.
                    composer.startReplaceGroup(-1063197538)
                    // changedInstance compares by identity, so a new onAction lambda rebuilds the
                    // runner even if it behaves the same.
                    val onActionC0 = composer.changedInstance(onAction)
                    var cachedRunAction = composer.rememberedValue()
                    if (onActionC0 || cachedRunAction == Composer.Empty) {
                        // Cached until onAction changes, so TaskScreen receives the same callback
                        // object across recompositions.
                        cachedRunAction = NavigationActionRunner(9, onAction)
                        composer.updateRememberedValue(cachedRunAction)
                    }
                    val runAction: Function0<*> = cachedRunAction as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1063195372)
                    val taskC0 = composer.changed(task)
                    val navigatorC0 = composer.changed(navigator)
                    val onActionC02 = composer.changedInstance(onAction)
                    var cachedTaskAction = composer.rememberedValue()
                    // Rebuilt whenever task, navigator or onAction differs from last time, so the
                    // invoker never holds a stale task; otherwise the remembered one is reused.
                    if ((taskC0 or navigatorC0 or onActionC02) || cachedTaskAction == Composer.Empty) {
                        cachedTaskAction = ActionInvoker(task, navigator, onAction, 21)
                        composer.updateRememberedValue(cachedTaskAction)
                    }
                    val onTaskAction: Function0<*> = cachedTaskAction as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1063181630)
                    val onActionC03 = composer.changedInstance(onAction)
                    val taskC02 = composer.changed(task)
                    var cachedInfoAction = composer.rememberedValue()
                    if ((onActionC03 or taskC02) || cachedInfoAction == Composer.Empty) {
                        // This callback depends only on onAction and task, so a navigator change
                        // does not replace it.
                        cachedInfoAction = DailyQuestsAction(onAction, task, 0)
                        composer.updateRememberedValue(cachedInfoAction)
                    }
                    val onShowInfo: Function0<*> = cachedInfoAction as Function0<*>
                    composer.endReplaceGroup()
                    // Only daily rows pass the current stage and the extra runAction callback; the
                    // card is emitted inside the node opened above.
                    TaskScreen(null, task, data.currentStage, runAction, onTaskAction, onShowInfo, null, composer, 0, 65)
                    // Closes the node after its child content, so the card nests inside it and the
                    // divider below sits outside it.
                    composer.endNode()
                    // Dividers go only between rows: with three daily tasks, indices 0 and 1 get
                    // one and index 2 does not. The divider uses the same theme color as the row
                    // background.
                    if (index != data.dailyTasks.lastIndex) {
                        Divider(
                            composer,
                            Modifier.height(16.dp).fillMaxWidth()
                                .background(if (composer.consume(LocalAppTheme).isDark()) AppColors.ivory else AppColors.cobalt, RectangleShape),
                        )
                    }
                }
                1 -> {
                    // Pre rows repeat the daily-row node setup but read preTasks, so index must
                    // lie within that list.
                    val task: TaskModel = state.data.preTasks[index]
                    val modifier = Modifier.fillMaxWidth()
                        .background(if (composer.consume(LocalAppTheme).isDark()) AppColors.ivory else AppColors.cobalt, RectangleShape)
                        .padding(horizontal = 16.dp)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1063118828)
                    val taskChanged = composer.changed(task)
                    val navigatorC1 = composer.changed(navigator)
                    val onActionC04 = composer.changedInstance(onAction)
                    var cachedTaskAction = composer.rememberedValue()
                    if ((taskChanged or navigatorC1 or onActionC04) || cachedTaskAction == Composer.Empty) {
                        // Same invoker type as the daily row, with a different final argument,
                        // rebuilt on the same three inputs.
                        cachedTaskAction = ActionInvoker(task, navigator, onAction, 22)
                        composer.updateRememberedValue(cachedTaskAction)
                    }
                    val onTaskAction: Function0<*> = cachedTaskAction as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1063105088)
                    val onActionC05 = composer.changedInstance(onAction)
                    val taskC03 = composer.changed(task)
                    var cachedInfoAction = composer.rememberedValue()
                    if ((onActionC05 or taskC03) || cachedInfoAction == Composer.Empty) {
                        // Rebuilt only when onAction or the task changes, as in the daily branch.
                        cachedInfoAction = PreQuestsAction(onAction, task, 0)
                        composer.updateRememberedValue(cachedInfoAction)
                    }
                    val onShowInfo: Function0<*> = cachedInfoAction as Function0<*>
                    composer.endReplaceGroup()
                    // The pre-task card takes neither a stage nor a runAction callback, unlike the
                    // daily TaskScreen.
                    TaskRewardPanel.showTaskCard(task, null, onTaskAction, onShowInfo, composer, 0, 2)
                    composer.endNode()
                    // Same rule as the daily rows, measured against preTasks, so the last pre task
                    // has no divider.
                    if (index != state.data.preTasks.lastIndex) {
                        Divider(
                            composer,
                            Modifier.height(16.dp).fillMaxWidth()
                                .background(if (composer.consume(LocalAppTheme).isDark()) AppColors.ivory else AppColors.cobalt, RectangleShape),
                        )
                    }
                }
                else -> {
                    // Any kind other than 0 or 1 lands here and reads permanentTasks, so index
                    // must lie within that list.
                    val task: PermanentTaskModel = state.data.permanentTasks[index]
                    val modifier = Modifier.fillMaxWidth()
                        .background(if (composer.consume(LocalAppTheme).isDark()) AppColors.ivory else AppColors.cobalt, RectangleShape)
                        .padding(horizontal = 16.dp)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1063055756)
                    val taskChanged = composer.changed(task)
                    val navigatorC1 = composer.changed(navigator)
                    val onActionC04 = composer.changedInstance(onAction)
                    var cachedTaskAction = composer.rememberedValue()
                    if ((taskChanged or navigatorC1 or onActionC04) || cachedTaskAction == Composer.Empty) {
                        // Keyed on the same three inputs as the other branches and cached until
                        // one of them changes.
                        cachedTaskAction = ActionInvoker(task, navigator, onAction, 23)
                        composer.updateRememberedValue(cachedTaskAction)
                    }
                    val onTaskAction: Function0<*> = cachedTaskAction as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1063042010)
                    val onActionC05 = composer.changedInstance(onAction)
                    val taskC04 = composer.changed(task)
                    var cachedInfoAction = composer.rememberedValue()
                    if ((onActionC05 or taskC04) || cachedInfoAction == Composer.Empty) {
                        // Depends only on onAction and the task, so a navigator change keeps the
                        // cached callback.
                        cachedInfoAction = PermanentQuestsAction(onAction, task, 0)
                        composer.updateRememberedValue(cachedInfoAction)
                    }
                    val onShowInfo: Function0<*> = cachedInfoAction as Function0<*>
                    composer.endReplaceGroup()
                    // Permanent tasks use TaskRewardCard's card, which has the same callback
                    // layout as the pre-task panel.
                    TaskRewardCard.showTaskCard(task, null, onTaskAction, onShowInfo, composer, 0, 2)
                    composer.endNode()
                    // Same rule again, measured against permanentTasks, so the final permanent
                    // task has no divider.
                    if (index != state.data.permanentTasks.lastIndex) {
                        Divider(
                            composer,
                            Modifier.height(16.dp).fillMaxWidth()
                                .background(if (composer.consume(LocalAppTheme).isDark()) AppColors.ivory else AppColors.cobalt, RectangleShape),
                        )
                    }
                }
            }
        }
    }
}
