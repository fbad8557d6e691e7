/*
 * Turns many small flow operators and UI reactions into one FlowCollector whose emit branches on
 * caseId, while captured and extra hold whatever objects that branch casts them to. Some branches
 * fold each incoming Action into a mutable buffer kept in captured and push the derived on/off or
 * bit state into extra. Others transform the value and forward it to a downstream collector, or
 * trigger side effects such as a biometric prompt or an alpha animation. Lists, Ref counters and
 * the lazily built StateLayer live in the passed-in objects, so that state persists across
 * emissions. If captured or extra does not match what the chosen branch casts, the first emit
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.content.Context
import android.content.ContextWrapper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.account.model.AccountState
import app.actions.Action
import app.actions.AddAction
import app.actions.BeginAction
import app.actions.CancelAction
import app.actions.ClearAction
import app.actions.CloseAction
import app.actions.EndAction
import app.actions.FocusAction
import app.actions.MixedStop
import app.actions.RemoveAction
import app.actions.SearchAction
import app.actions.UpdateAction
import app.anim.AnimatedFloat
import app.anim.AnimatedFloatFactory
import app.anim.Easings
import app.anim.TimedSpec
import app.callbacks.ViewModelCallback
import app.collections.ActionBuffer
import app.content.Content
import app.content.MediaTypes
import app.content.SortOptions
import app.events.EventSink
import app.dispatch4.FilterFlags
import app.format.AddressUtils
import app.format.ListUtils
import app.gallery.MediaItem
import app.geometry.PackedOffset
import app.helpers.StateHolder
import app.content.ObservableStore
import app.indication.RippleSpecs
import app.layers.StateLayer
import app.ui6.ContentMappers
import multiselect.MultiSelectState
import app.node.UiRefresher
import app.pincode.PinCodeScreenState
import app.passcode.PinCodeState
import app.passcode.PinState
import app.pincode.input.PinCodeInput
import app.playback.FileSource
import app.playback.PlaybackState
import app.playback.PlaybackStopped
import app.content4.ResumableTask
import app.selection.SelectionStore
import app.session.SessionRepositoryImpl
import app.state.FlagState
import app.state.StateValue
import app.core.ClientHolder
import app.sync.DispatchTarget
import app.tasks.DispatchEvent
import app.textstyle.DispatchTask
import ripple.LambdaDispatcher
import app.values.Holder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.PlayerPool
import pro.obnedor.core.domain.model.DefaultActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel
import pro.obnedor.feature.pincode.ui.unlock.BiometricAuthCallback
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.accounts.AccountsState
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel

/**
 * caseId picks the branch in emit, and any value outside 0 through 21 falls to the final branch
 * that drives a StateLayer. captured and extra are untyped and are only cast inside emit, so
 * nothing is checked at construction.
 */
class StateMachineCollector(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds case 5, where each value first goes to action and is then forwarded to collector, so
     * action finishes before downstream sees the value.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(5, collector, action)

    /**
     * Runs on the collecting coroutine, and each branch casts value, captured and extra on every
     * call, so wrong types fail here rather than at construction.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // The list in captured is the running set of AddActions. A RemoveAction removes
                // its target, so a RemoveAction for an unseen AddAction leaves the list unchanged.
                val action = value as Action
                val actions = captured as ArrayList<Any?>

                if (action is AddAction) {
                    actions += action
                } else if (action is RemoveAction) {
                    actions -= action.target
                }

                val visible = actions.isNotEmpty()
                val viewModel = extra as ViewModelCoroutine
                // onActiveChanged runs only on a transition. Two AddActions in a row flip active
                // once, and it flips back only after both have been removed.
                if (visible != viewModel.active) {
                    viewModel.active = visible
                    viewModel.onActiveChanged()
                }
            }

            1 -> {
                val action = value as Action
                // The IntRef counts open states: SearchAction adds one, CloseAction or ClearAction
                // subtracts one, and any other Action leaves it alone. The count can go below
                // zero, and visible then stays false until it climbs above zero again.
                val activeStates = captured as Ref.IntRef

                if (action is SearchAction) {
                    activeStates.element = activeStates.element + 1
                } else if (action is CloseAction) {
                    activeStates.element = activeStates.element - 1
                } else if (action is ClearAction) {
                    activeStates.element = activeStates.element - 1
                }

                val visible = activeStates.element > 0
                val localView = extra as SearchBarHost
                // The view is invalidated only on a change, so repeated actions that keep
                // visibility the same cause no refresh.
                if (localView.active != visible) {
                    localView.active = visible
                    UiRefresher.invalidate(localView)
                }
            }

            2 -> {
                val action = value as Action
                // Uses the same add/remove bookkeeping as case 0, but the FlagState is written on
                // every emission, even when the boolean is unchanged.
                val actions = captured as ArrayList<Any?>

                if (action is AddAction) {
                    actions += action
                } else if (action is RemoveAction) {
                    actions -= action.target
                }

                (extra as FlagState).setValue(actions.isNotEmpty())
            }

            3 -> {
                // Hands each event to the task together with the target, and keeps no state here.
                val frame = value as DispatchEvent
                (captured as DispatchTask).handle(extra as DispatchTarget, frame)
            }

            4 -> {
                // Acts as a take-while, with the predicate in captured deciding for each value.
                // The first false throws AbortFlowException owned by this collector, which ends
                // the upstream collection, and that value is not forwarded.
                val block = captured as ResumableTask
                if (!(block.invoke(value) as Boolean)) {
                    throw AbortFlowException(this)
                }
                (extra as FlowCollector<Any?>).emit(value)
            }

            5 -> {
                val collector = captured as FlowCollector<Any?>
                (extra as suspend (Any?) -> Unit).invoke(value)
                collector.emit(value)
            }

            6 -> {
                // extra holds the next index, starting from whatever the caller set. The counter
                // is incremented before the check, so when it reaches Int.MAX_VALUE that value is
                // still emitted. The counter then wraps to Int.MIN_VALUE and the following value
                // throws.
                val index = extra as Ref.IntRef
                val current = index.element
                index.element = current + 1
                if (current < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (captured as FlowCollector<Any?>).emit(IndexedValue(current, value))
            }

            // Here the value is a subscription count, which startIfPositive acts on.
            7 -> startIfPositive((value as Number).toInt())

            8 -> {
                // Ignores the incoming value and emits the holder's current values.
                val values = (extra as Holder).values as IntArray
                (captured as FlowCollector<Any?>).emit(values)
            }

            9 -> processRequests(value as PinCodeScreenState)

            10 -> {
                val action = value as Action
                val filter = extra as FilterFlags
                val reducer = captured as ActionBuffer

                // Focus, Add and Search actions are buffered, while Update, Remove, Close and
                // Clear remove their target from the buffer.
                if (action is FocusAction || action is AddAction || action is SearchAction) {
                    reducer.add(action)
                } else if (action is UpdateAction) {
                    reducer.remove(action.target)
                } else if (action is RemoveAction) {
                    reducer.remove(action.target)
                } else if (action is CloseAction) {
                    reducer.remove(action.target)
                } else if (action is ClearAction) {
                    reducer.remove(action.target)
                }

                // Folds the buffer into a bitmask: AddAction sets 1, FocusAction 2 and
                // SearchAction 4. For example, a buffer with one AddAction and one SearchAction
                // gives 1 or 4 = 5, and an empty buffer gives 0. items is read only up to size.
                val entries = reducer.items
                val count = reducer.size
                var bits = 0
                for (i in 0 until count) {
                    val entry = entries[i] as Action
                    bits =
                            when (entry) {
                                is FocusAction -> bits or 2
                                is AddAction -> bits or 1
                                is SearchAction -> bits or 4
                                else -> bits
                            }
                }

                filter.flags.update(bits)
            }

            11 -> {
                // Writes true only for a FileSource that is not also a PlaybackStopped, and only
                // while the content has no action state. Every other case writes false.
                val playbackState = value as PlaybackState
                (captured as StateValue).setValue(playbackState is FileSource && playbackState !is PlaybackStopped && (extra as ContentUiState).actionState == null)
            }

            12 -> {
                val init = extra as MediaFullScreenViewModel
                val selectedId = init.selectedId
                // value pairs the emission index with a content list, so position is 0 only for
                // the first list received.
                val (position, list) = value as IndexedValue<List<Content>>

                // Keeps visible, non-deleted files whose action state is null or
                // DefaultActionState and whose name is an image, video or PDF. The selected file
                // is kept even when it fails those checks, so it stays in the list.
                val filteredList =
                    mutableListOf<Content>().apply {
                        for (file in list) {
                            val media = MediaTypes.kindHelper
                            val actionState = file.actionState

                            val shouldShow =
                                file.status.isVisible() &&
                                        (actionState == null || actionState == DefaultActionState) &&
                                        (media.isImage(file.name) || media.isVideo(file.name) || listOf(MediaTypes.PDF).contains(media.extensionOf(file.name))) &&
                                        !file.status.isDeleted()

                            if (shouldShow) {
                                add(file)
                            }
                            else if (file.id == selectedId) {
                                add(file)
                            }
                        }
                    }

                // sortValue is the key into comparators. A missing key leaves the filtered order
                // as it is.
                val comparator = SortOptions.comparators[init.sortValue] as Comparator<Content>?
                val sortedList = if (comparator != null) {
                    filteredList.sortedWith(comparator)
                } else {
                    filteredList
                }

                // selectedIndex is set only while position is 0, so later list updates do not move
                // it. If the selected id is absent, selectedIndex keeps its previous value.
                val mediaItems = sortedList.mapIndexed { index, content ->
                    if (position == 0 && content.id == selectedId) {
                        init.selectedIndex = index
                    }

                    MediaItem(ContentMappers.toUiState(content))
                }

                (captured as FlowCollector<Any?>).emit(mediaItems)
            }

            13 -> {
                val file = value as Content
                val blockedIds = extra as Set<*>

                // Drops any file whose id is in the blocked set and passes all others on
                // unchanged.
                if (file.id !in blockedIds) {
                    (captured as FlowCollector<Any?>).emit(value)
                }
            }

            14 -> {
                val context = captured as Context
                val model = extra as UnlockPinCodeViewModel

                // The incoming value is ignored, and every emission builds and shows a fresh
                // prompt.
                val callback = BiometricAuthCallback(ViewModelCallback(model, 7))
                val title = context.getString(R.string.biometric_login)
                val subtitle = context.getString(R.string.biometric_login_subtitle)
                val negativeText = context.getString(R.string.enter_pincode)

                // Walk the wrapper chain up to the hosting activity
                var host: Context? = context
                // Stops at the first FragmentActivity in the chain. Reaching a context that is not
                // a ContextWrapper sets host to null, which leads to the exception below.
                while (true) {
                    if (host !is ContextWrapper) {
                        host = null
                        break
                    }
                    if (host is FragmentActivity) {
                        break
                    }
                    host = host.baseContext
                }
                if (host == null) {
                    throw IllegalStateException("$context context not have ${FragmentActivity::class.qualifiedName}")
                }
                val activity = host as FragmentActivity

                val executor = ContextCompat.getMainExecutor(context)
                // BiometricPrompt takes a FragmentActivity host, which is why the chain walk comes
                // first. Callbacks run on the main executor.
                val prompt = BiometricPrompt(activity, executor, callback)
                // A negative button text is required because device credential is not among the
                // allowed authenticators. Only BIOMETRIC_WEAK is allowed here.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setNegativeButtonText(negativeText)
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                    .build()
                prompt.authenticate(promptInfo)
            }

            15 -> {
                val init = extra as AccountsViewModel
                // If reading the current session throws, activeName becomes null and no account is
                // marked active.
                val activeName = runCatching {
                    (init.sessionRepository as SessionRepositoryImpl).currentSession().address
                }.getOrNull()

                var activeIndex = -1
                val repository = init.accountRepository
                // Wallets load on the repository's dispatcher, and the collector suspends until
                // loading finishes.
                val wallets = withContext(repository.dispatcher) { repository.loadWallets() }
                // Each normalized wallet address is compared with the session address. activeIndex
                // stays -1 when nothing matches and ends at the last match if several do.
                val accountStates = wallets.mapIndexed { index, wallet ->
                    val name = AddressUtils.normalize(wallet.address)
                    if (activeName == name) {
                        activeIndex = index
                    }
                    AccountState(name, wallet.label, wallet.address)
                }

                (captured as FlowCollector<Any?>).emit(AccountsState(activeIndex, accountStates))
            }

            // Forwards the value to the sink, then suspends until the client holder is ready, so
            // the next upstream value is not collected before that.
            16 -> {
                (captured as EventSink).accept(value)
                (extra as ClientHolder).awaitReady()
            }

            17 -> {
                // Ignores the incoming value and emits a list of the selected items, in the set's
                // insertion order, together with the current selection mode.
                val store = extra as SelectionStore
                val selectionMode = store.selectionMode
                val selected = (store.selectedItems as LinkedHashSet<*>).toList()
                (captured as FlowCollector<Any?>).emit(MultiSelectState(selected, selectionMode))
            }

            18 -> {
                // Ignores the incoming value and emits the holder's text.
                val enrollmentMode = (extra as StateHolder).text as String
                (captured as FlowCollector<Any?>).emit(enrollmentMode)
            }

            19 -> {
                // Keeps the items for which the dispatcher returns true, preserving order. An
                // empty input emits an empty list.
                val items = ListUtils.toArrayList(value as List<*>)
                val filtered = mutableListOf<Any?>().apply {
                    for (item in items) {
                        if ((extra as LambdaDispatcher).invoke(item) as Boolean) {
                            add(item)
                        }
                    }
                }

                (captured as FlowCollector<Any?>).emit(filtered)
            }

            20 -> {
                // Both the target and the current offset are packed into one Long each.
                val target = (value as PackedOffset).packedValue
                val anim = captured as AnimatedFloat
                // Animates only when neither offset has the unspecified pattern and the floats in
                // the low 32 bits differ; otherwise it snaps. For example, a target whose low half
                // equals the current low half is snapped even if its high half differs.
                val current = (anim.currentValue() as PackedOffset).packedValue

                // Unspecified offsets carry NaN bits in both halves
                if (current and 0x7fffffff7fffffffL != 0x7fc000007fc00000L &&
                    target and 0x7fffffff7fffffffL != 0x7fc000007fc00000L &&
                    Float.fromBits((current and 0xffffffffL).toInt()) != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (extra as CoroutineScope).launch { anim.animateTo(PackedOffset(target)) }
                } else {
                    // Snapping sets the value directly, without launching a coroutine.
                    anim.snapTo(PackedOffset(target))
                }
            }

            21 -> {
                // Ignores the incoming value and emits the pool's players in set insertion order.
                val addresses = ((extra as PlayerPool).players as LinkedHashSet<*>).toList()
                (captured as FlowCollector<Any?>).emit(addresses)
            }

            else -> {
                // In this final branch, captured is the ObservableStore whose StateLayer is
                // driven, and extra is the scope that the alpha animations run in.
                val action = value as Action
                val state = captured as ObservableStore

                // A MixedStop is handled at once when the store is attached. Otherwise it is
                // queued in pendingInteractions.
                if (action is MixedStop) {
                    if (state.isAttached) {
                        state.handlePress(action)
                    } else {
                        state.pendingInteractions.add(action)
                    }
                } else {
                    val scope = extra as CoroutineScope

                    var animation = state.stateLayer
                    // The layer is created on the first non-MixedStop action and stored on the
                    // store. Later emissions reuse its interactions list and its animatedAlpha,
                    // which starts at 0.
                    if (animation == null) {
                        animation = StateLayer()
                        animation.bounded = state.bounded
                        animation.callback = state.layerCallback
                        animation.animatedAlpha = AnimatedFloatFactory.create(0.0f)
                        animation.interactions = ArrayList<Any?>()

                        UiRefresher.prepare(state)
                        state.stateLayer = animation
                    }
                    val layer: StateLayer = animation

                    val queuedActions = layer.interactions as ArrayList<Any?>
                    // Focus, Add and Begin actions are pushed, while Update, Remove, End and
                    // Cancel remove their target. Any other action returns here without touching
                    // the animation, although the layer may already have been created above.
                    if (action is FocusAction) {
                        queuedActions.add(action)
                    } else if (action is UpdateAction) {
                        queuedActions.remove(action.target)
                    } else if (action is AddAction) {
                        queuedActions.add(action)
                    } else if (action is RemoveAction) {
                        queuedActions.remove(action.target)
                    } else if (action is BeginAction) {
                        queuedActions.add(action)
                    } else if (action is EndAction) {
                        queuedActions.remove(action.target)
                    } else if (action is CancelAction) {
                        queuedActions.remove(action.target)
                    } else {
                        return
                    }

                    // The most recent remaining interaction wins. With Focus then Add queued,
                    // removing the Add makes Focus current again.
                    val next = queuedActions.lastOrNull() as Action?

                    if (layer.currentInteraction != next) {
                        // Target alpha is 0.08 for FocusAction, 0.1 for AddAction, 0.16 for
                        // BeginAction and 0 for anything else.
                        if (next != null) {
                            (layer.callback as LayerCallback).invoke()

                            val targetValue: Float =
                                if (next is FocusAction) 0.08f else if (next is AddAction) 0.1f else if (next is BeginAction) 0.16f else 0.0f

                            // FocusAction keeps the default spec, while AddAction and BeginAction
                            // both use TimedSpec(45, 0) with the standard easing.
                            var spec: TimedSpec = RippleSpecs.defaultSpec
                            if (next !is FocusAction) {
                                if (next is AddAction) {
                                    spec = TimedSpec(45, 0, Easings.standard)
                                } else if (next is BeginAction) {
                                    spec = TimedSpec(45, 0, Easings.standard)
                                }
                            }

                            // The animation is launched in extra's scope, so emit returns without
                            // waiting for it.
                            scope.launch { layer.animatedAlpha.animateTo(targetValue, spec) }
                        } else {
                            // With no interaction left, alpha fades to 0. The fade uses
                            // TimedSpec(150, 0) only when the interaction being left was a
                            // BeginAction, and the default spec otherwise.
                            val previous = layer.currentInteraction as Action?
                            var spec: TimedSpec = RippleSpecs.defaultSpec
                            if (previous !is FocusAction && previous !is AddAction && previous is BeginAction) {
                                spec = TimedSpec(150, 0, Easings.standard)
                            }

                            scope.launch { layer.animatedAlpha.animateTo(0.0f, spec) }
                        }

                        // The new interaction is recorded after its animation starts, so the next
                        // emission compares against it. When next equals the current interaction,
                        // no animation starts.
                        layer.currentInteraction = next
                    }
                }
            }
        }
    }

    /**
     * Emits SharingCommand.START once, on the first positive count, and the BooleanRef in captured
     * blocks repeats. Counts of zero or less do nothing here, so counts 0, 1, 2, 0, 1 emit START
     * only at the first 1.
     */
    suspend fun startIfPositive(subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            val started = captured as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (extra as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Forwards every screen state before checking it, so the fully filled code is shown before any
     * reset. States that are not a PinCodeState, and partly filled codes, return right after
     * forwarding.
     */
    suspend fun processRequests(state: PinCodeScreenState) {
        (captured as FlowCollector<Any?>).emit(state)

        val pinState = state as? PinCodeState ?: return
        // Once every position is filled, wait and then reset to an empty code
        if (!(pinState.pins as Iterable<PinState>).all { it == PinState.FILL }) {
            return
        }
        // The delay suspends this collector, so upstream values arriving meanwhile wait until the
        // reset has been emitted and the digits cleared.
        delay(2000L)

        // Always builds six EMPTY pins, whatever the length of the incoming pin list.
        val states = ArrayList<PinState>(6)
        for (i in 0 until 6) {
            states.add(PinState.EMPTY)
        }

        (captured as FlowCollector<Any?>).emit(PinCodeState(5, states))
        (extra as PinCodeInput).digits.clear()
    }
}
