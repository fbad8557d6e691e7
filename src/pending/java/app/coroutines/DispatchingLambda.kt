/*
 * Bundles fifteen separate callback bodies (tags 0 to 13, plus a fallback for any other tag) into
 * one function class: each instance carries four untyped captured values and a tag, and invoke
 * casts those values and its argument to the types its branch needs. The branches cover
 * frame-by-frame scrolling, pager and lazy-list content, starting a text-input session, keyboard
 * actions on password screens, a SQL sync-state update, animation frames and pushing a navigation
 * entry. Branches share no state; they report results by writing into the captured Ref holders,
 * MutableState objects and callbacks. invoke returns Unit except for tag 4. A tag paired with
 * values of the wrong types fails at the first non-generic cast.
 */
package app.coroutines

import android.os.Bundle
import app.anim.AnimatedFloat
import app.anim.AnimationEntry
import app.anim.AnimationScope
import app.anim.AnimationStateHolder
import app.anim.AnimationUtils
import app.anim.InfiniteAnimationGroup
import app.gallery.ListItemGetter
import app.compose.Callback2
import app.data.db.ContentDao
import app.errors.UnexpectedBranchException
import app.focus.FocusRequester
import app.notifications.NotificationsByDate
import app.grid.OrientedLayout
import app.hapticfeedback.HapticFeedback
import app.input.InputSession
import app.input.SessionConfig
import app.input.SessionHolder
import app.input.SessionScope
import app.layout.Measurable
import app.layout.Measurement
import app.layout.PlacementScope
import app.layout.RowLayout
import app.lazy.LazyListScope
import app.lazyitems.LazyItemsState
import app.lists.ListItemGetterKey
import app.nav.NavController
import app.navigation.NavBackStackEntryState
import app.navigation.NavRouter
import app.navigation.NavSavedHolder
import app.pager.ListLayoutItem
import app.platform.FocusHolder
import app.platform.FocusHolderImpl
import app.runtime.ComposeScope
import app.runtime.MutableState
import app.runtime.ObservableState
import app.screens.ComposeContentLambda2
import app.screens.ContentComposables
import app.sharedlink.SyncState
import app.sqlite.SqlConnection
import app.text.KeyboardActionScope
import app.text.ResultHolder
import app.text.TaskHolder
import app.ui.CollectionSizes
import app.ui.dispatch.CoroutineScope
import app.flow.ComposeLambdaWrapper
import app.ui.lambdas.Composition
import app.unit.LayoutParams
import kotlin.jvm.internal.Ref
import pro.obnedor.feature.files.ui.files.ActiveOverlay
import pro.obnedor.feature.files.ui.files.DownloadFiles
import pro.obnedor.feature.files.ui.files.FilesUiEvent
import pro.obnedor.feature.files.ui.files.LinksZeroHolder
import pro.obnedor.feature.files.ui.files.LoadedState
import pro.obnedor.feature.files.ui.files.SetMultiselect
import pro.obnedor.feature.files.ui.files.ShowSheet
import pro.obnedor.feature.files.ui.links.LinksComposables
import pro.obnedor.feature.files.ui.links.LinksLoadedState
import pro.obnedor.feature.files.ui.trash.TrashScreenState
import pro.zenronex.feature.auth.ui.changepassword.ClearScopeEvent
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordState
import pro.zenronex.feature.auth.ui.import_account.ImportAccountState
import pro.zenronex.feature.auth.ui.import_account.OnUpdateSpacePasswordEvent
import pro.zenronex.feature.auth.ui.password.AccountPasswordState
import pro.zenronex.feature.auth.ui.password.OnBackPressEvent

// One function object shared by several lambdas; [tag] selects which body runs.
class DispatchingLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val tag: Int) : (Any?) -> Any? {
    /**
     * Reorders its arguments so the float ref lands in first, which is where branch 13 reads it.
     */
    constructor(stateValue: MutableState<*>, transition: InfiniteAnimationGroup, scaleRef: Ref.FloatRef, coroutineScope: CoroutineScope) : this(scaleRef, stateValue, transition, coroutineScope, 13)

    /**
     * The ignored Int is dropped; the four kept values fill the slots in the order branch 3 casts
     * them.
     */
    constructor(list: ArrayList<Int>?, intRef: Ref.IntRef, list2: List<*>, ignored: Int, layout: OrientedLayout) : this(list, intRef, list2, layout, 3)

    override fun invoke(p0: Any?): Any? {
        when (this.tag) {
            0 -> {
                val b2 = first as Ref.FloatRef
                val i = second as ScrollStateHolder
                val dragEvent = third as ScrollTarget
                val i2 = fourth as FlingStopCheck
                val animationScope = p0 as AnimationScope
                // dx is how far the animation moved since the last applied step: the current
                // animated value minus the running total kept in b2, e.g. value 30 with b2 at 25
                // gives dx 5.
                val dx = (animationScope.valueState.value as Number).toFloat() - b2.element
                // A near-zero step skips scrolling but still reaches the stop check below.
                if (!DeltaChecks.isNearZero(dx)) {
                    val consumed = i.consumeDelta(dragEvent, dx)
                    // If the target took only part of dx, the leftover is not near zero: the
                    // animation is cancelled and b2 is left unchanged, so the total stays equal to
                    // what was really consumed.
                    if (DeltaChecks.isNearZero(dx - consumed)) {
                        b2.element += dx
                    } else {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                }
                // After each frame the stop predicate gets the running total; a true result
                // cancels the animation.
                if (i2.invoke(b2.element) as Boolean) {
                    animationScope.cancelAnimation()
                }
                return Unit
            }
            1 -> {
                val ia = first as RowLayout
                val slotGraph = second as ListLayoutItem
                val saveableStateRegistry = third as MutableState<*>
                val axisData = fourth as LayoutParams
                val placementScope = p0 as PlacementScope
                // Subcomposes the pager content under the "pager" slot id and gets back one
                // measurable per emitted layout.
                val c = Composition(4, slotGraph, saveableStateRegistry)
                val list = ia.subcompose("pager", Callback2(-1743587466, c, true))
                val collectionSizes = (list as Iterable<*>)
                // Presizes the list from the collection's size, or 10 when the size is unknown.
                val arrayList = ArrayList<Measurement>(CollectionSizes.collectionSizeOrDefault(collectionSizes, 10))
                for (item in collectionSizes) {
                    // Every measurable is measured with the same constraints from axisData.value.
                    arrayList.add((item as Measurable).measure(axisData.value))
                }
                for (p02 in (arrayList as Iterable<*>)) {
                    // All measured children are placed at offset 0,0, so they overlap.
                    placementScope.place(p02 as Measurement, 0, 0, 0.0f)
                }
                return Unit
            }
            2 -> {
                val trashScreenState = first as TrashScreenState
                val function1 = second as (Any?) -> Any?
                val hapticFeedback = third as HapticFeedback
                val function12 = fourth as (Any?) -> Any?
                val lazyListScope = p0 as LazyListScope
                // Emits one lazy item per trashed file, keyed through ItemsKey on the same state.
                val size = trashScreenState.files.size
                val itemKey = ItemsKey(trashScreenState, 20)
                val composeContentLambda2 = ComposeContentLambda2(trashScreenState, function1, hapticFeedback, function12)
                LazyListScope.itemsDefault(lazyListScope, size, itemKey, Callback2(1581103552, composeContentLambda2, true), 4)
                // A single footer item always follows the file items, even when files is empty.
                LazyListScope.itemDefault(lazyListScope, ContentComposables.footer)
                return Unit
            }
            3 -> {
                val list3 = first as MutableList<Int>?
                val intRef = second as Ref.IntRef
                val list4 = third as List<*>
                val orientedLayout = fourth as OrientedLayout
                val lazyItemsState = p0 as LazyItemsState
                val placeables = lazyItemsState.placeables
                // A null placeables collection counts as zero, so the total becomes 0.
                val b5 = placeables?.count() ?: 0
                var i3 = 0
                for (index in 0 until b5) {
                    // Each size is packed: low 32 bits for vertical, high 32 bits otherwise
                    val packed: Long
                    if (orientedLayout.orientation == Orientation.Vertical) {
                        packed = (lazyItemsState.placeables?.sizeAt(index) ?: 0L) and 0xffffffffL
                    } else {
                        packed = (lazyItemsState.placeables?.sizeAt(index) ?: 0L) shr 32
                    }
                    // Sums each size along the layout's axis, e.g. a packed size of
                    // 0x0000006400000032 adds 50 when vertical and 100 otherwise.
                    i3 += packed.toInt()
                }
                // The total is recorded only when a list was captured.
                if (list3 != null) {
                    list3.add(i3)
                }
                // The counter advances by one per call and stops once it equals list4.size, e.g.
                // with size 3 and starting at 0, the fourth and later calls leave it at 3.
                if (intRef.element != list4.size) {
                    intRef.element++
                }
                return Unit
            }
            4 -> {
                val creatingEffect = first as TaskHolder
                val sessionHolder = second as SessionHolder
                val sessionConfig = third as SessionConfig
                val sessionScope = fourth as SessionScope
                p0 as ComposeScope
                // Without focus no session is started and an empty ResultHolder is still returned.
                if (creatingEffect.isFocused()) {
                    val editProcessor = creatingEffect.editProcessor
                    val onValueChange = creatingEffect.onValueChange
                    val onImeAction = creatingEffect.onImeAction
                    val sessionRef = Ref.ObjectRef<InputSession>()
                    // The handler receives sessionRef while it is still empty; its element is
                    // filled in after startInput, so the handler can reach the session once one
                    // exists.
                    val sessionCallback = EditCommandHandler(editProcessor, onValueChange, sessionRef, 12)
                    val platformService = sessionHolder.platformService
                    platformService.startInput(sessionConfig, sessionScope, sessionCallback, onImeAction)
                    val inputSession = InputSession(sessionHolder, platformService)
                    // The new session is stored in three places: the holder's sessionRef, the
                    // local ref the handler reads and the task holder.
                    sessionHolder.sessionRef.set(inputSession)
                    sessionRef.element = inputSession
                    creatingEffect.inputSession = inputSession
                }
                return ResultHolder()
            }
            5 -> {
                val list5 = first as List<NotificationsByDate>
                val navRouter = second as NavRouter
                val function13 = third as (Any?) -> Any?
                val function14 = fourth as (Any?) -> Any?
                val lazyListScope2 = p0 as LazyListScope
                // Each date group emits a header item and then one item per notification, so two
                // groups of 3 and 1 notifications give 6 items.
                for (group in list5) {
                    val composeLambdaWrapper = ComposeLambdaWrapper(group, 7)
                    LazyListScope.itemDefault(lazyListScope2, Callback2(1706777320, composeLambdaWrapper, true))
                    val list6 = group.items
                    val size = list6.size
                    val listItemGetter = ListItemGetter(list6, 4)
                    val composeContentLambda2 = ComposeContentLambda2(list6, navRouter, function13, function14)
                    // No key getter is supplied for these items.
                    lazyListScope2.items(size, null, listItemGetter, Callback2(802480018, composeContentLambda2, true))
                }
                return Unit
            }
            6 -> {
                val uIState = first as MutableState<Boolean>
                val mutableState = second as MutableState<Any?>
                val function15 = third as (Any?) -> Any?
                val loadedState = fourth as LoadedState
                val read = p0 as Map<*, *>
                // An empty map goes straight to setting uIState true.
                if (!read.isEmpty()) {
                    val it3 = read.entries.iterator()
                    // Scans the values until one is true; if none is, uIState is set true and
                    // nothing is dispatched.
                    do {
                        if (!it3.hasNext()) {
                            uIState.value = true
                            return Unit
                        }
                    } while (!(it3.next().value as Boolean))
                    // A true value dispatches the pending event stored in mutableState; with none
                    // pending the call ends here.
                    val filesUiEvent = mutableState.value as FilesUiEvent?
                    if (filesUiEvent == null) {
                        return Unit
                    }
                    // Ordinal 0 downloads the current selection; ordinal 1 leaves multiselect
                    // before opening the share sheet; any other ordinal throws.
                    when (filesUiEvent.ordinal) {
                        0 -> {
                            function15.invoke(DownloadFiles(loadedState.selection))
                        }
                        1 -> {
                            function15.invoke(SetMultiselect(false))
                            function15.invoke(ShowSheet(ActiveOverlay.SHARE_BOTTOM_SHEET))
                        }
                        else -> throw UnexpectedBranchException(0)
                    }
                    // Clears the pending event so it is dispatched only once.
                    mutableState.value = null
                    return Unit
                }
                uIState.value = true
                return Unit
            }
            7 -> {
                val ll = first as LinksLoadedState
                val function2 = second as (Any?, Any?) -> Any?
                val function16 = third as (Any?) -> Any?
                val function0 = fourth as () -> Any?
                val lazyListScope3 = p0 as LazyListScope
                val list7 = ll.contents
                // Items are keyed through ListItemGetterKey over the same contents list that
                // ListItemGetter reads.
                val linksZeroHolder = LinksZeroHolder(9)
                val size = list7.size
                val itemKey = ListItemGetterKey(9, linksZeroHolder, list7)
                val listItemGetter = ListItemGetter(list7, 8)
                val composeContentLambda22 = ComposeContentLambda2(list7, function2, function16, function0)
                lazyListScope3.items(size, itemKey, listItemGetter, Callback2(802480018, composeContentLambda22, true))
                // The links footer is always emitted after the content items.
                LazyListScope.itemDefault(lazyListScope3, LinksComposables.footer)
                return Unit
            }
            8 -> {
                val createPasswordState = first as CreatePasswordState
                val focusHolder = second as FocusHolder?
                val focusRequester = third as FocusRequester
                val function17 = fourth as (Any?) -> Any?
                p0 as KeyboardActionScope
                // Keyboard actions are ignored while loading; otherwise the focus holder is
                // cleared, then focus is cleared, then the event is sent.
                if (!createPasswordState.isLoading) {
                    if (focusHolder != null) {
                        (focusHolder as FocusHolderImpl).clear()
                    }
                    FocusRequester.clearFocus(focusRequester)
                    function17.invoke(ClearScopeEvent)
                }
                return Unit
            }
            9 -> {
                val importAccountState = first as ImportAccountState
                val focusHolder2 = second as FocusHolder?
                val focusRequester2 = third as FocusRequester
                val function18 = fourth as (Any?) -> Any?
                p0 as KeyboardActionScope
                // Same sequence as the previous branch, but it sends the space-password event.
                if (!importAccountState.isLoading) {
                    if (focusHolder2 != null) {
                        (focusHolder2 as FocusHolderImpl).clear()
                    }
                    FocusRequester.clearFocus(focusRequester2)
                    function18.invoke(OnUpdateSpacePasswordEvent)
                }
                return Unit
            }
            10 -> {
                val accountPasswordState = first as AccountPasswordState
                val focusRequester3 = second as FocusRequester
                val focusHolder3 = third as FocusHolder?
                val function19 = fourth as (Any?) -> Any?
                p0 as KeyboardActionScope
                // Ignored while loading; here focus is cleared before the focus holder, then the
                // back-press event is sent.
                if (!accountPasswordState.isLoading) {
                    FocusRequester.clearFocus(focusRequester3)
                    if (focusHolder3 != null) {
                        (focusHolder3 as FocusHolderImpl).clear()
                    }
                    function19.invoke(OnBackPressEvent)
                }
                return Unit
            }
            11 -> {
                val contentDao = first as ContentDao
                val uploadState = second as SyncState
                val errorTime = third as Long?
                val originKey = fourth as String
                val sqlConnection = p0 as SqlConnection
                // Placeholders are 1-based: 1 is the sync state, 2 is the error time and 3 is the
                // origin key of the rows to update.
                val prepareStatement = sqlConnection.prepare("UPDATE content_new SET sync_state = ?, error_time = ? WHERE origin_key = ?")
                try {
                    val statement = prepareStatement;
                    // The DAO converts the SyncState to the text value stored in the column.
                    statement.bindText(1, contentDao.uploadStateToString(uploadState));
                    // A missing error time is written as SQL NULL rather than a number.
                    if (errorTime == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindLong(2, errorTime)
                    }
                    statement.bindText(3, originKey);
                    statement.step();
                } finally {
                    prepareStatement.close()
                }
                return Unit
            }
            12 -> {
                val animatedFloat = first as AnimatedFloat
                val endState = second as AnimationStateHolder
                val onUpdate = third as ((Any?) -> Any?)?
                val booleanRef = fourth as Ref.BooleanRef
                val animationFrame = p0 as AnimationScope
                val internalState = animatedFloat.internalState
                // Copies the frame into the animated float's own state before bounds are checked.
                AnimationUtils.updateState(animationFrame, internalState)
                val frameValue = animationFrame.valueState
                // A value outside bounds is clamped, e.g. bounds 0..1 and a frame at 1.2 give 1.0:
                // both states receive 1.0, the listener is notified, the animation is cancelled
                // and booleanRef marks that a bound was hit.
                val clamped = animatedFloat.clampToBounds(frameValue.value)
                if (clamped != frameValue.value) {
                    internalState.valueState.value = clamped
                    endState.valueState.value = clamped
                    if (onUpdate != null) {
                        onUpdate.invoke(animatedFloat)
                    }
                    animationFrame.cancelAnimation()
                    booleanRef.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatedFloat)
                }
                return Unit
            }
            13 -> {
                val r5 = first as Ref.FloatRef
                val settingsModels = second as MutableState<*>
                val o = third as InfiniteAnimationGroup
                val coroutineScope = fourth as CoroutineScope
                val settingsModels2 = p0 as Long
                val override = settingsModels.value as ObservableState?
                val currentTime = if (override != null) (override.value as Number).toLong() else settingsModels2
                // A non-null override in settingsModels replaces the frame time when play time is
                // computed, but a restart still anchors to the real frame time.
                val startTime = o.startTimeNanos
                val animations = o.animations
                // Long.MIN_VALUE means no start time yet; that case or a changed duration scale
                // resets the start to this frame and marks every entry to restart.
                if (startTime == Long.MIN_VALUE || r5.element != AnimationUtils.durationScale(coroutineScope.coroutineContext)) {
                    o.startTimeNanos = settingsModels2
                    val content = animations.content
                    val count = animations.size
                    for (index in 0 until count) {
                        (content[index] as AnimationEntry).restartPending = true
                    }
                    r5.element = AnimationUtils.durationScale(coroutineScope.coroutineContext)
                }
                val scale = r5.element
                // With a scale of 0 every entry jumps to its target value and stays marked for
                // restart; isRunning is not updated in this case.
                if (scale == 0.0f) {
                    val content = animations.content
                    val count = animations.size
                    for (index in 0 until count) {
                        val roomTableInfo2 = content[index] as AnimationEntry
                        roomTableInfo2.valueState.value = roomTableInfo2.animation.targetValue
                        roomTableInfo2.restartPending = true
                    }
                } else {
                    // Elapsed time is divided by the scale, e.g. current 3_000_000, start
                    // 1_000_000 and scale 2.0 give j = 1_000_000.
                    val j = ((currentTime - o.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val count = animations.size
                    var z2 = true
                    for (index in 0 until count) {
                        val element2 = content[index] as AnimationEntry
                        if (!element2.isFinished) {
                            element2.owner.refreshNeeded.value = false
                            // A restarting entry records j as its offset, so its own play time
                            // starts from 0 at this frame.
                            if (element2.restartPending) {
                                element2.restartPending = false
                                element2.playTimeOffset = j
                            }
                            val j2 = j - element2.playTimeOffset
                            element2.valueState.value = element2.animation.valueAt(j2)
                            element2.isFinished = element2.animation.isFinishedAt(j2)
                        }
                        if (!element2.isFinished) {
                            z2 = false
                        }
                    }
                    // isRunning stays true while at least one entry is unfinished.
                    o.isRunning.value = !z2
                }
                return Unit
            }
            else -> {
                val ref = first as Ref.BooleanRef
                val r72 = second as NavController
                val routeNode = third as NavSavedHolder
                val d2 = fourth as Bundle
                val navBackStackEntry = p0 as NavBackStackEntryState
                // Any tag outside 0 to 13 lands here: the flag is set before the entry is added to
                // the back stack, with an empty list as the last argument.
                ref.element = true
                r72.addEntryToBackStack(routeNode, d2, navBackStackEntry, emptyList())
                return Unit
            }
        }
    }

}
