/*
 * Defines what the watcher screen draws and how WatcherViewModel's combined sources become it.
 * buildUiState reads a positional array of ten values and returns null until the first one holds a
 * MelraZoData. Otherwise it derives the node, its energy and its charges from that status and
 * copies the other nine values through with casts. WatcherDialogs starts with everything hidden.
 * WatcherErrorCallback shows a toast and then switches loaders and selection off.
 */
package pro.obnedor.checker_node.ui.watcher

import app.dialogs.AddressDialog
import app.melrazo.MelraZoData
import app.melrazo.WatcherEnergy
import app.melrazo.WatcherNode

/** The watcher screen before the node's status first arrived. */
object WatcherLoading : WatcherUiState

/**
 * The watcher screen with the node loaded: the node, its [energy] and the [chargesLeft] it may
 * still use, with the screen's other sources as WatcherViewModel combines them.
 */
data class WatcherContent(
    val node: WatcherNode,
    val energy: WatcherEnergy,
    val chargesLeft: Int,
    val selectedItem: Any?,
    val openedId: String?,
    val error: Throwable?,
    val basicsTextRes: Int,
    val stats: Any?,
    val dialogs: WatcherDialogs,
    val loaders: WatcherLoadersState,
    val streak: Any?,
    val tasksError: Throwable?,
) : WatcherUiState

/**
 * WatcherViewModel's combine step. [values] come in its order: status, selected item, opened id,
 * node error, basics text, stats, dialogs, loaders, streak status, tasks error. Null (the screen
 * stays as it is) until the status has loaded.
 */
internal fun buildUiState(values: Array<out Any?>): Any? {
    // The first slot must be a MelraZoData or null; null returns early, so the combined flow emits
    // nothing new until a status arrives.
    val status = values[0] as MelraZoData? ?: return null
    val node = WatcherNode.from(status)
    // The casts fix the order the view model must combine in: slot 4 must be an Int string
    // resource, and slots 6 and 7 must be the dialogs and the loaders, or a cast exception is
    // thrown. Slots 1, 5 and 8 pass through untyped.
    return WatcherContent(
        node,
        WatcherEnergy.of(node),
        node.device.battery.charges,
        values[1],
        values[2] as String?,
        values[3] as Throwable?,
        values[4] as Int,
        values[5],
        values[6] as WatcherDialogs,
        values[7] as WatcherLoadersState,
        values[8],
        values[9] as Throwable?,
    )
}

/** A task waiting to be opened. */
data class WatcherPendingTask(val id: String)

/** The daily check-in offered on the watcher screen, with its [reward] if one is due. */
data class WatcherCheckIn(val reward: WatcherCheckInReward?)

/** A check-in reward: its [amount] and the dialog that shows it once claimed ([result]). */
data class WatcherCheckInReward(val amount: Int, val result: Any?)

/** Which dialogs, sheets and onboarding steps the watcher screen shows; nothing at first. */
data class WatcherDialogs(
    val addressDialog: AddressDialog? = null,
    val bottomSheet: Any? = null,
    val pendingOpenId: String? = null,
    val noticeVisible: Boolean = false,
    val hintVisible: Boolean = false,
    val tipVisible: Boolean = false,
    val confirmation: Pair<Boolean, Boolean> = false to false,
    val infoDialog: Any? = null,
    val pendingTask: WatcherPendingTask? = null,
    val menuVisible: Boolean = false,
    val educationVisible: Boolean = false,
    val checkIn: WatcherCheckIn? = null,
    val checkInResult: Any? = null,
    val pendingCheckInId: String? = null,
    val educationPromptVisible: Boolean = false,
    val scanOnboardingVisible: Boolean = false,
    val upgradeOnboardingVisible: Boolean = false,
    val notificationOnboardingVisible: Boolean = false,
)

/** Which buttons of the screen are pressed and waiting, by id. */
class ButtonStateAggregator {
    /**
     * A set, so pressing one id twice still leaves one entry.
     */
    val pressed = mutableSetOf<String>()
}

/**
 * The watcher screen's error callback (R8 lambda 18 of app.ui4.LambdaDispatcher): shows the error
 * and leaves the loading state (loaders off, no selection). A null (no error) is skipped.
 */
class WatcherErrorCallback(private val vm: WatcherViewModel, private val index: Int) : (Any?) -> Any? {
    /**
     * Returns Unit on every path to fit the (Any?) -> Any? shape it implements.
     */
    override fun invoke(obj: Any?): Any? {
        val throwable = obj as Throwable? ?: return Unit
        vm.toastService.showErrorToast(throwable)
        // All three loaders go off together and the selection is cleared, so no spinner or
        // selected item stays on after an error.
        vm.flags.value = WatcherLoadersState(false, false, false)
        vm.selectedItem.value = null
        return Unit
    }
}
