/*
 * Runs one of six unrelated flow collectors, chosen by the mode integer, and reads its three
 * untyped slots with casts that must match that mode. Mode 0 tracks the hover, focus and press
 * interactions that are still active and launches a task with the newest one. Mode 1 drops values
 * until a predicate first fails and then forwards everything. Mode 2 emits into a wrapped
 * downstream under a given coroutine context without dispatching. Mode 3 builds a full-screen
 * media state from a content list, mode 4 recomputes a Boolean from a transition, and any other
 * mode reports predictive back progress.
 */
package app.flow

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import app.ui6.ContentMappers
import app.coroutines.SuspendTask3
import app.transfer3.FileRepository
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.fullscreen.ContentListState
import pro.obnedor.feature.files.ui.fullscreen.MediaEnvironment
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel
import pro.obnedor.feature.files.ui.fullscreen.MediaFullState

/**
 * The meaning and class of first, second and third depend entirely on mode, so a slot of the wrong
 * class fails its cast only when emit runs.
 */
class MediaStateCollector(

    val first: Any?,

    val second: Any?,

    val third: Any?,

    val mode: Int

) : FlowCollector<Any?> {

    /**
     * Mode 1 constructor: the BooleanRef is shared with the caller, and once it is set, later
     * values bypass predicate.
     */
    constructor(
        currentSkipping: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(currentSkipping, downstream, predicate, 1)

    /**
     * Mode 2 constructor: it stores the value that threadContextElements computes for context, and
     * wraps downstream in a SuspendTask3 that becomes the block run on each emit.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(context, threadContextElements(context), SuspendTask3(downstream, null, 27), 2)

    override suspend fun emit(value : Any?) {

        when (mode) {

            0 -> {

                val interaction = value as Interaction

                // The caller owns this list and it is mutated in place, so its order is the order
                // in which interactions started.
                val interactions = first as ArrayList<Interaction>

                // An end event removes its matching start event, not itself, so Enter, then Focus,
                // then Exit leaves only the Focus in the list.
                when (interaction) {

                    is HoverInteraction.Enter -> interactions.add(interaction)

                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)

                    is FocusInteraction.Focus -> interactions.add(interaction)

                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)

                    is PressInteraction.Press -> interactions.add(interaction)

                    is PressInteraction.Release -> interactions.remove(interaction.press)

                    is PressInteraction.Cancel -> interactions.remove(interaction.press)

                }

                // The newest still-active interaction, or null when all have ended, is handed to a
                // new coroutine that is launched on every emit.
                val focus = interactions.lastOrNull()

                (second as CoroutineScope).launch(
                    block = SuspendTask3(third as InteractionAnimationState, focus, null, 7) as suspend CoroutineScope.() -> Unit
                )

            }

            1 -> {

                val currentSkipping = first as Ref.BooleanRef

                val downstream = second as FlowCollector<Any?>

                // After the predicate has failed once, values pass straight through without being
                // tested again.
                if (currentSkipping.element) {

                    downstream.emit(value)

                    return
                }

                // Values for which the predicate holds are dropped. The first failing value flips
                // the flag and is emitted itself, so with predicate it < 3 and input 1, 2, 5, 1
                // the output is 5, 1.
                if (!(third as suspend (Any?) -> Boolean)(value)) {

                    currentSkipping.element = true

                    downstream.emit(value)
                }
            }

            2 -> {

                var context = first as CoroutineContext

                // Runs the stored block with value in context on the current thread, passing
                // second as the thread-context count or element computed at construction.
                withContextUndispatched(
                    context,

                    value,

                    second as Any,

                    third as suspend (Any?) -> Unit
                )
            }

            3 -> {

                val downstreamContinuation = first as FlowCollector<Any?>

                val list = value as List<*>

                val viewModel = third as MediaFullScreenViewModel

                // The looked-up file is optional: when it is absent, contentUiState is null and
                // the list is still emitted.
                val activeContext = (second as FileRepository).findFile(viewModel.fileId)

                val contentUiState: ContentUiState? = activeContext?.let {
                    ContentMappers.toUiState(it.toModel(null))
                }

                val content = ContentListState(contentUiState, list, viewModel.initialIndex)

                // isShared selects the SHARED environment, otherwise STANDARD.
                val state = MediaFullState(content, if (viewModel.isShared) MediaEnvironment.SHARED else MediaEnvironment.STANDARD)

                downstreamContinuation.emit(state)

            }

            4 -> {

                val value = value as Boolean

                // A false value writes false without reading third. A true value calls the
                // predicate held in third with the transition's current and target states and
                // writes its result into first.
                val transition = second as Transition<Any?>

                (first as SnapshotMutableState<Boolean>).value = if (value) ((third as MutableState<*>).value as (Any?, Any?) -> Boolean).invoke(transition.currentState, transition.targetState) else false

            }

            else -> {

                val backEvent = value as BackEventCompat

                val stack = (first as MutableState<*>).value as List<*>

                // Progress is only published when the stack holds more than one entry, so a
                // single-entry stack leaves both states unchanged.
                if (stack.size > 1) {

                    (second as MutableState<Boolean>).value = true

                    (third as MutableFloatState).floatValue = backEvent.progress

                }

            }

        }

    }

}
