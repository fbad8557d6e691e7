/*
 * Packs many small UI and library actions into one no-argument function object: kind picks the
 * action, and arg1 and arg2 carry its inputs, which invoke casts to the types that branch needs.
 * Branches launch coroutines, forward events to handler functions, open links, navigate, build
 * list and grid state holders, or forward to serialization descriptor helpers. Most branches
 * return Unit, kinds 0 and 1 return true, and the builder branches return what they build. Since
 * the constructors do no casts, a kind paired with arguments of the wrong types fails only when
 * invoked.
 */
package app.flow

import analytics.MessageEvent
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.collection.ScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import atomics.AtomicCounter
import controls.StateHolderCoroutineBlock
import app.tasks3.CustomTask
import app.tasks3.Platform
import app.bitset.SourceHolder
import foundation.ActivityCoroutineBlock
import app.core.DispatchHolder
import app.core.FeedbackClient
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.deserializationNamesMap
import kotlinx.serialization.json.internal.serializationNames
import lazygrid.GridIntervalContent
import lazygrid.GridScrollState
import lazygrid.ScreenStateHolder
import lazylayout.HolderState
import lazylayout.IntRangeHolder
import lazylayout.ScrollableStateHolder
import lazylist.LazyItemProvider
import lazylist.LazyItemProviderHolder
import lazylist.ListScrollState
import navigation.UStateHolder
import pairs.PairFactories
import platform.UriLauncher
import pro.obnedor.checker_node.TextConcat
import pro.obnedor.checker_node.ui.notifications.settings.LoadedState
import pro.obnedor.checker_node.ui.notifications.settings.OnAnalyticEvent
import pro.obnedor.checker_node.ui.notifications.settings.OnSetSwitcher
import pro.obnedor.checker_node.ui.referral.ReferralDelayedRefreshLambda
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareType
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereUiState
import pro.obnedor.checker_node.ui.tasks.everywhere.OnClaimWeeklyEvent
import pro.obnedor.checker_node.ui.tasks.everywhere.OnSendPostEvent
import pro.obnedor.checker_node.ui.tasks.everywhere.WeeklyTaskData
import pro.obnedor.checker_node.ui.tasks.everywhere.WeeklyTaskStatus
import pro.obnedor.checker_node.ui.tasks.social.TelegramDialogState
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.feature.files.ui.trash.TrashEvent
import registry.RegistryKey
import runtime.ScheduledCallback
import runtime.ValueCollector
import saveable.SavedStateHolder
import saveable.ScreenState
import scroll.ScrollTarget
import app.transfer3.FileManager
import tasks.BetaTaskStatus
import app.beta.PermanentBetaTask
import app.beta.PreBetaTask
import text.ChooserEvent
import text.ContentUri
import text.UriEvent
import textinput.ObservableStoreBuilder
import textinput.ObservableStoreState

public class DispatchLambda : () -> Any?
{
    /**
     * Selects the branch in invoke; the constructors store it without checking its range, and any
     * value outside 0 to 28 reaches the last branch.
     */
    public val kind: Int
    public val arg1: Any?
    public val arg2: Any?
     constructor(kind:Int, arg1:Any?, arg2:Any?)
    {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Takes the scope first but stores it in arg2 and the other value in arg1, matching branches
     * that read the scope from arg2, such as kinds 0, 1 and 21.
     */
    constructor(arg1:CoroutineScope, arg2:Any?, kind:Int)
    {
        this.kind = kind
        this.arg2 = arg1
        this.arg1 = arg2
    }

    // The store state is not kept; this form always handles a link click
    constructor(storeState: ObservableStoreState?, arg1: ChooserEvent?, arg2: UriLauncher?)
    {
        this.kind = 19
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Each branch casts only its own arguments, so values meant for other kinds are never touched.
     */
    override fun invoke(): Any? {
        when (kind){
            0-> return true.also {
                val sheetData = arg1 as ModalBottomSheetData
                val scope = arg2 as CoroutineScope
                // The sheet's confirmValueChange check can veto the move to PartiallyExpanded;
                // then nothing is launched, yet the branch still returns true.
                if (sheetData.draggableState.confirmValueChange.invoke(ModalSheetValue.PartiallyExpanded))
                {
                    scope.launch(block = SheetCoroutineBlock(sheetData, null, 7))
                }
            }
            1-> return true.also {
                val scope = arg2 as CoroutineScope
                val stateHolder = arg1 as SliderStateHolder
                // launch returns at once, so true is reported without waiting for the coroutine.
                scope.launch(block = StateHolderCoroutineBlock(stateHolder, null, 0))
            }
            2-> return Unit.also {

                    (arg1 as PermanentBetaTask)
                       .let {
                        // Any status other than OPEN skips the callback.
                        if (it.status == BetaTaskStatus.OPEN)
                            (arg2 as Function0<*>).invoke()
                    }

            }
            3-> return Unit.also {

                    (arg1 as PreBetaTask)
                        .let {
                            // Same rule as kind 2, for a PreBetaTask: the callback runs only while
                            // the status is OPEN.
                            if (it.status == BetaTaskStatus.OPEN)
                                (arg2 as Function0<*>).invoke()
                        }

            }
            4-> return Unit.also {

                    (arg1 as DispatchHolder)
                        .let {
                            // The callback runs only if the counter reads exactly zero at this
                            // moment; a later change to the counter does not rerun it.
                            if ((it.counter as AtomicCounter).get() == 0)
                                (arg2 as ScheduledCallback).invoke()
                        }

            }
            5-> return Unit.also {
                val set = arg1 as ScatterSet<Any?>
                val collector = arg2 as ValueCollector
                // Each element goes to the collector in the set's iteration order; an empty set
                // collects nothing.
                set.forEach { element ->
                    collector.collect(element)
                }
            }
            // The handler receives the source holder's item wrapped in a
            // TrashEvent.OnClickItemEvent.
            6-> return Unit.also {
                    (arg1 as Function1<Any,Unit>).invoke(
                        TrashEvent.OnClickItemEvent(
                            (arg2 as SourceHolder)
                                .item
                        )
                                                        )
            }
            // Returns whatever the client's delegate, cast to FileManager, resolves for the given
            // string.
            7-> return (arg1 as FeedbackClient)
                .let {
                    (it.delegate as FileManager).resolve(
                        arg2 as String
                                          )
                }
            8-> {
                val intervalState = arg1 as State<LazyItemProviderHolder>
                val listState = arg2 as ListScrollState
                // Reads the interval state's value once and gives that same content to both the
                // provider and its IntRangeHolder, along with the list's nearest range at this
                // moment.
                return intervalState.value
                    .let {
                        LazyItemProvider(listState,
                            it,
                            IntRangeHolder(
                                listState
                                    .scrollPosition.nearestRangeState
                                    .value as IntRange
                                          ,
                                          it
                            )
                        )
                    }
            }
            // Starts the holder with an empty map alongside the screen state and the saved state
            // holder.
            9-> return ScrollableStateHolder(
                arg1 as ScreenState,
                emptyMap(),
                arg2 as SavedStateHolder,
            )
            10-> {
                val intervalState = arg1 as State<GridIntervalContent>
                val gridState = arg2 as GridScrollState
                // Grid counterpart of kind 8: the range comes from the grid's nearest range state,
                // read through HolderState.
                return intervalState.value
                    .let {
                        ScreenStateHolder(
                            gridState,
                            it,
                            IntRangeHolder(
                                (gridState
                                    .scrollPosition.nearestRangeState
                                        as HolderState<IntRange>
                                        ).value,
                                it
                            )
                        )
                    }
            }
            // Wraps the key and class into one Pair, passes it to PairFactories.of and returns the
            // result.
            11-> return PairFactories
                .of(
                    Pair(arg1 as RegistryKey, arg2 as KClass<*>)
                )
            // Kinds 12 to 16 forward to kotlinx.serialization helpers, and their argument order
            // differs: the name comes first for sealed and object serializers but second for
            // enums.
            12-> return SealedClassSerializer.buildDescriptor(arg1 as String, arg2 as SealedClassSerializer<*>)
            13-> return EnumSerializer.buildDescriptor(arg1 as EnumSerializer<*>, arg2 as String)
            14-> return ObjectSerializer.buildDescriptor(arg1 as String, arg2 as ObjectSerializer<*>)
            15-> return deserializationNamesMap(arg1 as SerialDescriptor, arg2 as Json)
            16-> return serializationNames(arg1 as SerialDescriptor, arg2 as JsonNamingStrategy)
            17-> return Unit.also {
                val newValue = arg1 as TextFieldValue
                val state = arg2 as MutableState<TextFieldValue>
                // Writes back only when selection or composition differ, so a value that differs
                // from the state's only in text leaves the state unchanged.
                if (newValue.selection != state.value.selection
                    || newValue.composition != state.value.composition)
                    state.value = newValue
            }
            18-> return (arg1 as ObservableStoreState?)
                ?.let {
                    // With no listeners, the value is assigned to itself. Otherwise, an
                    // ObservableStoreBuilder seeded with the current value is passed to each
                    // listener in index order, and the builder's resulting value becomes the new
                    // one.
                    it.value = when
                    {
                        it.listeners.isEmpty() ->
                            it.value
                        else ->
                            ObservableStoreBuilder(it.value)
                                .also{ builder ->
                                    for (index in 0 until it.listeners.size) {
                                        (it.listeners[index] as Function1<Any,Unit>).invoke(builder)
                                    }
                                }.value
                    }
                    // Returns the updated value; a null store state makes the branch return arg2
                    // as a nullable ContentUri instead.
                    it.value
                }?: (arg2 as ContentUri?)

            19-> return Unit.also{
                val link = (arg1 as ChooserEvent).target
                // Only UriEvent targets are opened; any other target does nothing.
                if (link is UriEvent) {
                    try {
                        val url = link.url
                        val launcher = arg2 as UriLauncher
                        try {
                            launcher.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // Rethrowing as IllegalArgumentException sends a missing handler
                            // through the same outer catch as any IllegalArgumentException raised
                            // while starting the activity.
                            throw IllegalArgumentException(TextConcat.join('.', "Can't open ", url), e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored
                    }
                }
            }
            20-> return Unit.also {
                (arg1 as Function1<Any,Unit>)
                    .let {
                        // Both events carry the negation of the loaded enabled flag and are sent
                        // in this order, analytics first; with enabled true, each carries false.
                        it.invoke(OnAnalyticEvent(
                            MessageEvent(
                                (arg2 as LoadedState).enabled.not()
                            )
                        )
                                 )
                        it.invoke(OnSetSwitcher((arg2 as LoadedState)
                                                                .enabled
                                                                .not())
                        )
                    }
            }
            21-> return Unit.also {
                (arg2 as CoroutineScope)
                    .launch(block = ReferralDelayedRefreshLambda(
                            arg1 as ScrollTarget, null, 0
                        )
                    )
            }
            22-> return Unit.also {
                (arg1 as Function1<Any,Unit>).invoke(
                    arg2 as CustomTask
                )
            }
            23-> return Unit.also {
                (arg1 as CustomTask)
                    .let{
                        val url = it.link
                        // A task with no link does nothing.
                        if (url != null) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                                               )
                            // FLAG_ACTIVITY_NEW_TASK lets the context start the activity even when
                            // that context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            (arg2 as Context).startActivity(intent)
                        }

                    }
            }
            24-> return Unit
                .also { (arg1 as Function1<Any,Unit>)
                    .invoke((arg2 as Platform).value) }
            25-> return Unit
                .also { (arg1 as ShareType)
                    .let{ l-> when(l) {
                            // Only ShareType.SHARE runs the callback; every other type returns
                            // Unit.
                            ShareType.SHARE->
                                {
                                    (arg2 as Function0<*>).invoke()
                                }
                            else->Unit
                        }
                    }
                }
            26-> return Unit
                .also { (arg1 as EverywhereUiState)
                    .let{ l-> when{
                        // A Loaded state with items leads to the watchers-everywhere destination;
                        // a Loaded state with no items, or any other state, leads to the
                        // weekly-task destination.
                        l is EverywhereUiState.Loaded &&
                                l.items.isNotEmpty()->
                                UStateHolder.navigate(arg2 as UStateHolder,
                                    MelraZoDestinations.AboutWatchersEverywhere
                                )
                            else-> UStateHolder.navigate(arg2 as UStateHolder,
                                MelraZoDestinations.AboutWeeklyTask
                            )
                        }
                    }
                }
            27-> return Unit
                .also { (arg1 as WeeklyTaskData)
                    .let{ l->
                        when
                        {
                            // The two checks are separate; a status equal to neither SEND_POST nor
                            // READY_CLAIM sends no event.
                            l.status == WeeklyTaskStatus.SEND_POST->
                                (arg2 as Function1<Any,Unit>)
                                    .invoke(
                                        OnSendPostEvent
                                           )
                            else->Unit
                        }
                        when
                        {
                            // The claim event carries the task data itself.
                            l.status == WeeklyTaskStatus.READY_CLAIM->
                                (arg2 as Function1<Any,Unit>)
                                    .invoke(
                                        OnClaimWeeklyEvent(l)
                                           )
                            else->Unit
                        }
                    }
                }
            28-> return Unit
                .also { (arg1 as TelegramDialogState)
                    .run {
                        when {
                            // The callback runs only while the dialog is not completed.
                            this.isCompleted.not()->

                                (arg2 as Function0<*>).invoke()
                            else->Unit

                        }
                    }
                }
            else->
            {
                // Every kind not listed above lands here, including negative values.
                return Unit.also {(arg1 as Context)
                    .let { ctx->

                        generateSequence(ctx){
                            (it as? ContextWrapper)?.baseContext
                        }.filterIsInstance<Activity>()
                            .firstOrNull()
                            ?.let{
                                activity->
                                (arg2 as WatcherViewModel).
                                watcherLauncher
                                    .run{
                                         // Launches ActivityCoroutineBlock in the launcher's own
                                         // scope, passing the launcher and the activity that was
                                         // found.
                                         scope.launch(
                                             block = ActivityCoroutineBlock(this, activity, null, 1)
                                         )
                                    }
                            }
                    }
                }
            }
        }
    }
}
