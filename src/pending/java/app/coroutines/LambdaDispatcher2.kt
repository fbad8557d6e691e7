/*
 * Runs one of many small two-argument behaviours, chosen by an integer kind fixed when the object
 * is built and applied to a captured receiver. Most kinds call a composable with the given
 * Composer. Others compute bottom-sheet drag anchors, split grid width into two columns, record
 * objects seen during composition, or forward snapshot change sets to a recomposer or a channel.
 * The rest check that a flow emits from the collecting coroutine, or convert values for saving.
 * Each call casts the receiver and both arguments to the types its branch expects, so a mismatch
 * throws ClassCastException.
 */
package app.coroutines

import alignment.Alignment
import anchors.MapDraggableAnchors
import android.graphics.RectF
import arrangement.HorizontalArrangement
import cards.CardState
import cardui.Card
import channels.QueueChannel
import channels.Sender
import checks.Preconditions
import collection.FlatHashSet
import coroutines.Builders
import coroutines.CancellableContinuation
import coroutines.ChildHandle
import coroutines.Job
import coroutines.JobFields
import coroutines.JobKey
import detailsui.Details
import errors.UnexpectedValueException
import fields.FieldState
import flow.SafeCollector
import geometry.Offset
import graphics.RectConverters
import grid.CellSpec
import journey.JourneyStep
import journey.JourneyStepState
import journey.MyJourneyBanner
import kotlin.coroutines.CoroutineContext
import material.ContentSlot
import material.SheetState
import material.SheetValue
import menu.MenuState
import nodeui.DetailsState
import nodeui.ItemState
import nodeui.SummaryState
import offers.Offer
import offers.OfferState
import pointer.PointerChange
import pro.obnedor.checker_node.ui.education.EducationScreen
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyBannerState
import promo.Promo
import promo.PromoState
import runtime.Composer
import runtime.ControllerState
import runtime.FloatState
import runtime.MutableState
import runtime.NodeLifecycleCallback
import runtime.RecomposeScope
import runtime.RecompositionController
import runtime.RememberHolder
import runtime.SavedMutableState
import runtime.SnapshotMutationPolicy
import runtime.updateChangedFlags
import saveable.RegistryScope
import saveable.Saver
import saveable.SaverScope
import savers.MapSaver
import scoped.ScopedCoroutine
import sets.ScatterSetWrapper
import settings.Settings
import settings.SettingsState
import shapes.RectPredicate
import snapshots.Snapshot
import snapshots.SnapshotMutableState
import snapshots.StateObject
import summaryui.Summary
import tasks.TaskState
import taskui.Task
import text.Decoration
import text.DragObserver
import text.TextMenu
import unit.Constraints
import unit.Density
import unit.IntOffset
import unit.IntSize
import unit.LayoutDirection

/**
 * Implements Function2 so an instance can be passed wherever a two-argument lambda is expected.
 * Branches that only cause side effects return Unit; the others return a computed value.
 */
class LambdaDispatcher2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches, and any other value
     * falls through to the else branch. The field is a val, so an instance always runs the same
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * The captured object each branch casts to its own type. It is held as Any? so one class can
     * serve every branch.
     */
    @JvmField
    val receiver: Any?

    constructor(cells: CellSpec?, arrangement: HorizontalArrangement?) {
        // The grid constructor fixes kind 17 and keeps only the arrangement, which is the receiver
        // that branch casts to HorizontalArrangement.
        kind = 17
        receiver = arrangement
    }

    constructor(receiver: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
    }

    constructor(receiver: Any?, tag: Int, kind: Int) {
        this.kind = kind
        this.receiver = receiver
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            // Marks the pointer change consumed, then stores the drag amount into the receiver.
            0 -> {
                val ref = receiver as kotlin.jvm.internal.b0_2
                val change = arg1 as PointerChange
                val value = arg2 as Float
                change.consume()
                ref.a = value
                Unit
            }

            1 -> {
                val node = receiver as ScrollNode
                val x = arg1 as Float
                val y = arg2 as Float
                // Starts the scroll as a separate coroutine in the node's scope and returns true
                // at once, before any scrolling has happened.
                Builders.launch(node.requireScope(), null, null, ScrollByTask(node, x, y, null), 3)
                true
            }

            2 -> {
                val content = receiver as ContentSlot
                val composer = arg1 as Composer
                arg2 as Int
                // Rendering branches cast the second argument to Int but never use it. They pass
                // updateChangedFlags(1) to the composable instead of the incoming flags.
                content.render(updateChangedFlags(1), composer)
                Unit
            }

            3 -> {
                val sheetState = receiver as SheetState
                val size = arg1 as IntSize
                // The sheet's full travel is the largest height the constraints allow. The Hidden
                // anchor sits at that height.
                val fullHeight = Constraints.maxHeight((arg2 as Constraints).value).toFloat()
                val anchors = LinkedHashMap<SheetValue, Float>()
                var target = SheetValue.Hidden
                anchors[target] = fullHeight
                // The low 32 bits of the packed IntSize hold the content height. PartiallyExpanded
                // is added only when the content is taller than half the available height and the
                // state allows a partial stop.
                if ((size.packedValue and 0xffffffffL).toInt() > fullHeight / 2 && !sheetState.skipPartiallyExpanded) {
                    anchors[SheetValue.PartiallyExpanded] = fullHeight / 2.0f
                }
                val height = (size.packedValue and 0xffffffffL).toInt()
                // Content of zero height gets no Expanded anchor. Expanded sits where the
                // content's bottom meets the bottom edge, clamped to 0 for tall content. Example:
                // a full height of 1000 and content 600 tall give Hidden 1000, PartiallyExpanded
                // 500 and Expanded 400.
                if (height != 0) {
                    anchors[SheetValue.Expanded] = Math.max(0.0f, fullHeight - height)
                }
                val draggableAnchors = MapDraggableAnchors(anchors)
                // The new target follows the ordinal of the current target. Ordinal 0 keeps
                // Hidden. Ordinal 1 moves to Expanded if that anchor exists. Ordinal 2 prefers
                // PartiallyExpanded, then Expanded, and otherwise stays Hidden.
                val ordinal = (sheetState.anchoredState.targetValueState.value as SheetValue).ordinal
                if (ordinal != 0) {
                    var candidate: SheetValue
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal other than 0, 1 or 2 is rejected.
                            throw UnexpectedValueException(0)
                        }
                        candidate = SheetValue.PartiallyExpanded
                        if (!anchors.containsKey(candidate)) {
                            candidate = SheetValue.Expanded
                            if (anchors.containsKey(candidate)) {
                                target = candidate
                            }
                        } else {
                            target = candidate
                        }
                    } else {
                        candidate = SheetValue.Expanded
                        if (anchors.containsKey(candidate)) {
                            target = candidate
                        }
                    }
                }
                // Returns the anchors together with the target chosen against them, so a target
                // never names a missing anchor.
                Pair(draggableAnchors, target)
            }

            4 -> {
                val state = receiver as ItemState
                val composer = arg1 as Composer
                arg2 as Int
                com.google.android.gms.internal.measurement.i3_2.a(state, composer, updateChangedFlags(1))
                Unit
            }

            5 -> {
                val state = receiver as CardState
                val composer = arg1 as Composer
                arg2 as Int
                Card(state, composer, updateChangedFlags(1))
                Unit
            }

            6 -> {
                val state = receiver as PromoState
                val composer = arg1 as Composer
                arg2 as Int
                Promo(state, composer, updateChangedFlags(1))
                Unit
            }

            7 -> {
                val state = receiver as MyJourneyBannerState
                val composer = arg1 as Composer
                arg2 as Int
                MyJourneyBanner(state, composer, updateChangedFlags(1))
                Unit
            }

            8 -> {
                val state = receiver as JourneyStepState
                val composer = arg1 as Composer
                arg2 as Int
                JourneyStep(state, composer, updateChangedFlags(1))
                Unit
            }

            9 -> {
                val state = receiver as TaskState
                val composer = arg1 as Composer
                arg2 as Int
                Task(state, composer, updateChangedFlags(1))
                Unit
            }

            10 -> {
                val alignment = receiver as Alignment
                val size = arg1 as IntSize
                val layoutDirection = arg2 as LayoutDirection
                // Aligns using a zero first argument and the given size. The packed result becomes
                // the IntOffset.
                val position = alignment.align(0L, size.packedValue, layoutDirection)
                IntOffset(position)
            }

            11 -> {
                val tracker = receiver as ObjectTracker
                arg1 as Int
                // An object may match several of these checks, and each matching check applies.
                // Callbacks go both into a lazily created set and into the pending list.
                if (arg2 is NodeLifecycleCallback) {
                    var callbacks = tracker.nodeCallbacks
                    if (callbacks == null) {
                        callbacks = FlatHashSet()
                        tracker.nodeCallbacks = callbacks
                    }
                    callbacks.insert(arg2)
                    tracker.pending.add(arg2)
                }
                if (arg2 is RememberHolder) {
                    // Remember holders are handed to the tracker, and recompose scopes are
                    // released.
                    tracker.track(arg2)
                }
                if (arg2 is RecomposeScope) {
                    arg2.release()
                }
                Unit
            }

            12 -> {
                val controller = receiver as RecompositionController
                val changed = arg1 as Set<*>
                arg2 as Snapshot
                var continuation: Any? = null
                // Changed objects are collected only while the controller state compares at or
                // above Idle. Both the collection and taking the continuation happen under
                // stateLock.
                synchronized(controller.stateLock) {
                    if ((controller.state.value as ControllerState).compareTo(ControllerState.Idle) >= 0) {
                        val pending = controller.changedObjects
                        // Fast path for scatter sets, which walks the metadata words directly.
                        // Each 64-bit word describes eight slots, one byte each, and a byte below
                        // 128 marks a filled slot.
                        if (changed is ScatterSetWrapper) {
                            val backing = changed.set
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // metadata has one word more than the groups to scan, so lastIndex is
                            // the final group. A set with no metadata beyond that extra word scans
                            // nothing.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: skip groups without a full slot
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Evaluates to 8 for every group before lastIndex and to 7
                                        // for the last one. Example: with lastIndex 2, groups 0
                                        // and 1 scan 8 slots, group 2 scans 7, and the loop then
                                        // stops.
                                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (index in 0 until slotCount) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + index]
                                                // State objects are kept only if isReadIn(1) reports
                                                // them; every other object is kept unconditionally.
                                                if (element !is StateObject || element.isReadIn(1)) {
                                                    pending.add(element)
                                                }
                                            }
                                            // Shifts the next slot's byte into the low eight bits.
                                            slot = slot shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Generic path for other sets, with the same filter as the fast path.
                            for (element in changed) {
                                if (element is StateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                pending.add(element)
                            }
                        }
                        continuation = controller.takeWorkContinuation()
                    }
                }
                // The continuation is resumed after leaving the synchronized block, so the lock is
                // not held while it runs.
                if (continuation != null) {
                    (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }

            13 -> {
                // Forwards the whole change set to the channel at most once, and only if it holds
                // at least one object that isn't a StateObject or that isReadIn(4) reports.
                val channel: Sender = receiver as QueueChannel
                val changed = arg1 as Set<*>
                arg2 as Snapshot
                if (changed is ScatterSetWrapper) {
                    val backing = changed.set
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: skip groups without a full slot
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + index]
                                        if (element !is StateObject || element.isReadIn(4)) {
                                            // One qualifying element is enough, so scanning stops
                                            // at the first match.
                                            channel.offer(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // A scatter set with no qualifying element offers nothing.
                    return Unit
                }
                val iterable = changed as Iterable<*>
                // An empty collection returns without touching the iterator.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                val iterator = iterable.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        // Non-qualifying state objects are skipped. Reaching the end of the
                        // iterator returns without offering.
                        if (element is StateObject && !element.isReadIn(4)) {
                            continue
                        }
                        break
                    }
                    return Unit
                }
                channel.offer(changed)
                Unit
            }

            14 -> {
                val predicate = receiver as RectPredicate
                val rectF = arg1 as RectF
                val otherRectF = arg2 as RectF
                val rect = RectConverters.toRect(rectF)
                val other = RectConverters.toRect(otherRectF)
                // Predicate kind 23 tests whether the two rectangles overlap. Every other kind
                // tests whether the second rectangle contains the first one's centre.
                val matches: Boolean = when (predicate.kind) {
                    23 -> rect.overlaps(other)
                    else -> other.contains(rect.center())
                }
                matches
            }

            15 -> {
                val collector = receiver as SafeCollector
                // The first argument is a running count and the second is one element of the
                // emission context. The result is the updated count.
                var count = arg1 as Int
                val element = arg2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // The Job element needs special handling, because the emitting coroutine may be a
                // scoped child of the collecting one.
                if (key === JobKey.instance) {
                    val collectJob = collectElement as Job?
                    var emissionParent = element as Job?
                    var transitiveParent: Any? = null
                    // walk up through scoped coroutines to the job that really emits
                    while (emissionParent != null) {
                        // The walk stops at the collector's job or at the first job that isn't a
                        // ScopedCoroutine. It climbs through parentHandle otherwise.
                        if (emissionParent === collectJob || emissionParent !is ScopedCoroutine) {
                            transitiveParent = emissionParent
                            break
                        }
                        val handle = JobFields.parentHandle.get(emissionParent) as ChildHandle?
                        if (handle != null) {
                            emissionParent = handle.parent
                            continue
                        }
                        // A scoped coroutine without a parent handle ends the walk with no parent
                        // found.
                        emissionParent = null
                    }
                    // Emission is allowed only when the walk ends at the collector's job. When
                    // both are null, the check passes.
                    if (transitiveParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                transitiveParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job counts toward the total only when the collector's context has one.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that differs from the collector's own drops the count to
                    // Int.MIN_VALUE, far below any count of matches.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            16 -> {
                val state = receiver as FloatState
                val value = arg1 as Float
                arg2 as Float
                // Only the first float is applied; the second argument is ignored.
                state.update(value)
                Unit
            }

            17 -> {
                val arrangement = receiver as HorizontalArrangement
                val density = arg1 as Density
                val constraints = arg2 as Constraints
                // The grid cannot be split without a bounded width, so an unbounded maximum width
                // is rejected.
                if (Constraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    Preconditions.illegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = Constraints.maxWidth(constraints.value)
                // The spacing in pixels is taken off the width before the remaining width is
                // shared between two columns.
                val available = width - density.roundToPx(arrangement.spacing())
                val base = available / 2
                val remainder = available % 2
                val sizes = ArrayList<Int>(2)
                for (column in 0 until 2) {
                    // Odd leftover pixels go to the leading columns. Example: width 1001 and
                    // spacing 16 px leave 985, giving columns of 493 and 492.
                    sizes.add((if (column < remainder) 1 else 0) + base)
                }
                val sizeArray = sizes.toIntArray()
                val positions = IntArray(sizeArray.size)
                // The arrangement fills positions with each column's offset, always laid out left
                // to right.
                arrangement.arrange(density, width, sizeArray, LayoutDirection.Ltr, positions)
                // Both the column sizes and their positions are passed on to build the result.
                com.google.android.gms.internal.measurement.h3_2(7, sizeArray, positions)
            }

            18 -> {
                val state = receiver as FieldState
                val composer = arg1 as Composer
                arg2 as Int
                com.google.android.gms.internal.measurement.c3_2.n(state, composer, updateChangedFlags(1))
                Unit
            }

            19 -> {
                val state = receiver as OfferState
                val composer = arg1 as Composer
                arg2 as Int
                Offer(state, composer, updateChangedFlags(1))
                Unit
            }

            20 -> {
                val state = receiver as DetailsState
                val composer = arg1 as Composer
                arg2 as Int
                Details(state, composer, updateChangedFlags(1))
                Unit
            }

            21 -> {
                val state = receiver as SummaryState
                val composer = arg1 as Composer
                arg2 as Int
                // This branch passes 7 to updateChangedFlags, where the other rendering branches
                // pass 1.
                Summary(state, composer, updateChangedFlags(7))
                Unit
            }

            22 -> {
                val state = receiver as MenuState
                val composer = arg1 as Composer
                arg2 as Int
                TextMenu(state, composer, updateChangedFlags(1))
                Unit
            }

            23 -> {
                val observer = receiver as DragObserver
                arg1 as PointerChange
                // Only the packed offset reaches the observer; the pointer change is ignored.
                observer.onDrag((arg2 as Offset).packedValue)
                Unit
            }

            24 -> {
                val decoration = receiver as Decoration
                val composer = arg1 as Composer
                arg2 as Int
                decoration.render(updateChangedFlags(1), composer)
                Unit
            }

            25 -> {
                val save = receiver as Function2<Any?, Any?, Any?>
                val scope = arg1 as SaverScope
                // Runs the wrapped save function and checks every non-null item in the list it
                // returns.
                val list = save.invoke(scope, arg2) as List<*>
                val collection: Collection<*> = list
                val size = collection.size
                for (i in 0 until size) {
                    val item = list[i]
                    if (item != null) {
                        // The registry is consulted only when a non-null item exists. With no
                        // registry, every item passes.
                        val registry = (scope as RegistryScope).registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            // The message names the index of the first item that cannot be saved.
                            throw IllegalArgumentException("item at index $i can't be saved: $item")
                        }
                    }
                }
                // Returns a copy of the list, or null when the list is empty.
                if (!collection.isEmpty()) ArrayList(collection) else null
            }

            26 -> {
                val saver = receiver as MapSaver
                val scope = arg1 as SaverScope
                val list = ArrayList<Any?>()
                // Flattens the map into alternating keys and values, in the map's entry order.
                // Example: {a=1, b=2} becomes [a, 1, b, 2].
                for (entry in (saver.invoke(scope, arg2) as Map<*, *>).entries) {
                    list.add(entry.key)
                    list.add(entry.value)
                }
                list
            }

            27 -> {
                val saver = receiver as Saver
                val scope = arg1 as SaverScope
                val state = arg2 as MutableState?
                if (state !is SnapshotMutableState) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // Saves only the state's value. A null result yields null; otherwise the saved
                // value is paired with the state's mutation policy.
                val saved = saver.save(scope, state.value)
                var restored: Any? = null
                if (saved != null) {
                    val policy = state.policy() as SnapshotMutationPolicy<Any?>
                    restored = SavedMutableState(saved, policy)
                }
                restored
            }

            28 -> {
                val state = receiver as SettingsState
                val composer = arg1 as Composer
                arg2 as Int
                Settings(state, composer, updateChangedFlags(1))
                Unit
            }

            else -> {
                // Every kind not matched above renders the education screen for the receiver's
                // view model.
                val viewModel = receiver as EducationViewModel
                val composer = arg1 as Composer
                arg2 as Int
                EducationScreen(viewModel, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
