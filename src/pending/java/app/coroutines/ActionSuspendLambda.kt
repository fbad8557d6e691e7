/*
 * Packs several unrelated suspend bodies into one function object and picks the body by an integer
 * kind fixed at construction. Each body casts the untyped target and input fields, and its single
 * argument, to the types its kind needs, so a kind paired with the wrong objects fails with a
 * ClassCastException when invoked. The bodies post popup close actions, claim share tasks, run
 * delayed slot jobs, animate a slider and poll the player position. PopupActionHandler builds kind
 * 0 from its start callback.
 */
package app.coroutines

import app.session.AccountService
import app.anim.AnimatedFloat
import app.anim.SlideController
import app.api.ApiClients
import app.events.ShareTaskClaim
import app.flow.StateHolder
import app.geometry.PackedOffset
import app.media.PlayerCore
import app.motion.AnimationStopReason
import app.playback.PlayerSliderHolder
import app.popup.PopupWorker
import app.session.AccountProvider
import app.slot.StateFlowSlot
import app.state.ObservableState
import app.tasks3.ExecuteTaskCoroutine
import app.unit.PackedIntOffset
import app.brivatia.AccountSyncWorker
import app.brivatia.MultiStepJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pro.obnedor.checker_node.data.retrofit.popup.ActionRequest
import pro.obnedor.checker_node.data.retrofit.web_banner.BrivaTiaActionRequest
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskData
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

class ActionSuspendLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val position: Long,
    private val input: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Generic form used for kinds 0, 1, 3 and any kind above 5. Input stays null, so those kinds
     * must not read it.
     */
    constructor(target: Any?, position: Long, kind: Int) : this(kind, target, position, null)

    constructor(data: ShareTaskData, model: ShareTasksViewModel) : this(2, model, 0L, data)

    constructor(animated: AnimatedFloat, position: Long, controller: SlideController) :
        this(4, controller, position, animated)

    constructor(holder: PlayerSliderHolder) : this(5, holder, 0L, null)

    override suspend fun invoke(argument: Any?): Any? = runKind(argument)

    // Each kind is a separate small coroutine body sharing this class.
    suspend fun runKind(argument: Any?): Any? {
        // Kinds 0, 1 and 5, and any kind outside 0 to 5, each cast the argument to a different
        // type. Kinds 2, 3 and 4 ignore it.
        return when (kind) {
            0 -> runPlay(argument as CoroutineScope)
            1 -> runBrivaTiaClosed(argument as String)
            2 -> runShareTask()
            3 -> runBackupSync()
            4 -> runSliderAnimate()
            5 -> runSliderDelay(argument as ObservableState)
            else -> runActionClosed(argument as String)
        }
    }

    private suspend fun runPlay(scope: CoroutineScope): Any? {
        // Target is the handler that built this lambda in onStart, and position is the packed
        // start offset that handler received.
        val handler = target as PopupActionHandler
        handler.playAction(scope, PackedOffset(position))
        return Unit
    }

    private suspend fun runBrivaTiaClosed(popupId: String): Any? {
        val api = ApiClients.brivaTiaApi
        val accountId = ((target as AccountSyncWorker).accounts as AccountProvider).account().id
        val request = BrivaTiaActionRequest("closed")
        // Returns the API call's result, where most other kinds return Unit.
        return api.postBrivaTiaAction(popupId, accountId, position, request)
    }

    private suspend fun runShareTask(): Any? {
        val data = input as ShareTaskData
        val model = target as ShareTasksViewModel
        val reward = data.reward
        val link = ShareTasksViewModel.linkOf(data)
        val claim = ShareTaskClaim(link)
        (model.analyticService as AnalyticsEventTracker).trackEvent(claim)
        val repository = (model.accountService as AccountService).taskRepository
        val campaignId = data.campaignId
        withContext(repository.tasks, ExecuteTaskCoroutine(repository, campaignId, 1))
        // The reward is published only after the withContext body finishes. If that body throws,
        // both this step and the sync are skipped.
        model.taskState.value = reward
        (model.accountService as AccountService).sync.startSync()
        return Unit
    }

    private suspend fun runBackupSync(): Any? {
        val holder = target as StateHolder
        // A null slot ends the body at once, with no delay and no call to stop.
        val slot = holder.state.value as StateFlowSlot? ?: return Unit
        delay(500L)
        val job = MultiStepJob(position)
        // a slot of kind 0 carries nothing to run
        if (slot.kind != 0) {
            job(slot.payload)
        }
        // Stop runs for every non-null slot, whether or not the job ran.
        holder.stop(null)
        return Unit
    }

    private suspend fun runSliderAnimate(): Any? {
        val controller = target as SlideController
        val animated = input as AnimatedFloat
        val animation = animated.animation
        val offset = PackedIntOffset(position)
        val spec = controller.spec
        // Suspends until the animation ends. The body returns Unit whatever the end reason.
        val result = animation.animateTo(offset, spec)
        val endReason = result.endReason
        val boundReached = AnimationStopReason.BoundReached
        return Unit
    }

    private suspend fun runSliderDelay(scope: ObservableState): Any? {
        val holder = target as PlayerSliderHolder
        var current = 0L
        // polls the player every 100 ms until it reports a positive position
        while (current <= 0L) {
            current = (holder.player as PlayerCore).position()
            // Example: readings of -1, 0 and 250 leave the state alone for -1, set it to 0 if it
            // held anything else, then set it to 250. The loop ends after the following 100 ms
            // delay.
            if ((scope.state.value as Number).toLong() != current && (current >= 0L)) {
                scope.setValue(current)
            }
            delay(100L)
        }
        return Unit
    }

    private suspend fun runActionClosed(popupId: String): Any? {
        val api = ApiClients.popupApi
        val accountId = ((target as PopupWorker).accounts as AccountProvider).account().id
        val request = ActionRequest("closed")
        return api.postPopupAction(popupId, accountId, position, request)
    }
}
