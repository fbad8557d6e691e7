/*
 * Implements one two-argument function whose body is picked by kind, so a single class can stand
 * in for many small lambdas. These are composable content calls that take a Composer and an Int of
 * changed flags, subcompose measure blocks that take a SubcomposeMeasureScope and Constraints,
 * scroll-delta callbacks, a slot-table cleanup callback and a step that fills an array of
 * coroutine context elements. owner and capture hold the values each lambda closed over, and each
 * branch casts them to the types it expects, so pairing a kind with the wrong objects throws
 * ClassCastException when invoke runs. Kinds 4 and 5 build further lambdas, a PlacementLambda and
 * a nested LambdaDispatcher of kind 6, which carry the same captured state into later layout and
 * composition. A kind that matches no listed value runs the else branch.
 */
package app.coroutines

import android.support.v4.media.session.ScreenComposables
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.journey.JourneyScreenLambda
import com.google.android.gms.internal.measurement.EligibilityComposables
import compose.layout.ConstrainedBoxScope
import compose.lazy.CachedItemContent
import compose.lazy.ItemContentFactory
import compose.lazy.ItemProvider
import compose.lazy.LazyItemComposables
import compose.lazy.LazyItemScopeImpl
import compose.lazy.LazyMeasurePolicy
import compose.lazy.LazyMeasureScopeImpl
import compose.material.SlotRenderer
import compose.material.StyleProviders
import compose.pager.CardPagerState
import compose.runtime.ComposeHelpers
import compose.runtime.NodeLifecycleCallback
import compose.runtime.ObserverHolder
import compose.runtime.RecomposeScopeHandle
import compose.runtime.ReusableObserver
import compose.runtime.SlotTableWriter
import compose.runtime.internal.ComposableBlock
import compose.runtime.internal.RememberEventTracker
import compose.scroll.ScrollAnimationScope
import compose.slots.TextStyleParams
import content.RenderItem
import entry.EntryUiState
import labels.LabelSpec
import lists.ListComposables
import navigation.RouteController
import options.OptionComposables
import options.model.OptionItem
import overview.OverviewComposables
import overview.model.OverviewState
import panels.PanelComposables
import picker.PickerComposables
import picker.PickerModel
import picker.PickerState
import pro.obnedor.checker_node.MelraZoTabComposables
import pro.obnedor.checker_node.MelraZoTabViewModel
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopViewModel
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.grow_program.PrireNoComposables
import pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksComposables
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel
import pro.obnedor.storage.presentation.AppConfigProvider
import rewards.RewardsComposables
import rewards.model.RewardsUiState
import routes.RouteComposables
import screens.EntryComposables
import stats.StatsComposables
import stats.model.StatsUiState
import storage.StorageComposables
import widgets.LabelComposables
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Two-argument function shared by several small lambdas; [kind] selects the body that runs. */
class LambdaDispatcher(@field:JvmField val kind: Int, @field:JvmField val owner: Any?, @field:JvmField val capture: Any?) : Function2<Any?, Any?, Any?> {

  // The third argument is not used.
  constructor(owner: Any?, capture: Any?, ignored: Int, kind: Int) : this(kind, owner, capture)

  /**
   * Measure branches 4, 5 and 12 return whatever their final layout or measure call produces.
   * Every other branch returns Unit.
   */
  override operator fun invoke(param0: Any?, param1: Any?): Any? =
      when (kind) {
    // Scroll callback. The FloatRef holds the total the scroll has consumed so far, and param0 is
    // the new absolute target.
    0 -> {
    val o: Ref.FloatRef = owner as Ref.FloatRef
    val oCapture: ScrollScope = capture as ScrollScope
    val o0: Float = param0 as Float
    val parallaxStrength: Float = param1 as Float
    // Only the gap between the target and what was already consumed is requested. Example: element
    // is 10 and the target is 25, so 15 is requested. If scrollBy consumes only 12 at a bound,
    // element becomes 22, and a next target of 30 asks for 8.
    val param01: Float = o0 - o.element
    val consumed: Float = oCapture.scrollBy(param01)
    // Adding the amount actually consumed, not the amount requested, keeps the ref matched to the
    // real scroll position.
    o.element = o.element + consumed
    Unit
    }
    // Calls SlotRenderer.Render with the captured item and the supplied Composer. The changed
    // flags are derived from a fixed constant by ComposeHelpers.updateChangedFlags, not from
    // param1.
    1 -> {
    val o: SlotRenderer = owner as SlotRenderer
    val oCapture: RenderItem = capture as RenderItem
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    o.Render(oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Provides the captured TextStyleParams around the captured content block.
    2 -> {
    val o: TextStyleParams = owner as TextStyleParams
    val oCapture: ComposableBlock = capture as ComposableBlock
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    StyleProviders.ProvideStyle(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(49))
    Unit
    }
    // Draws the card carousel with the captured modifier and pager state.
    3 -> {
    val o: Modifier = owner as Modifier
    val oCapture: CardPagerState = capture as CardPagerState
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    ScreenComposables.CardCarousel(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(385))
    Unit
    }
    // SubcomposeLayout measure block. It composes and measures five cards, sizes the layout to the
    // tallest one and publishes that height in Dp through the MutableState held in owner.
    4 -> {
    val o: MutableState<Dp> = owner as MutableState<Dp>
    val oCapture: CardPagerState = capture as CardPagerState
    val e: SubcomposeMeasureScope = param0 as SubcomposeMeasureScope
    val constraintScope1: Constraints = param1 as Constraints
    var i: Int = 0
    val r: IntRange = 0 until 5
    val cardPlaceables: ArrayList<List<Placeable>> = ArrayList<List<Placeable>>(10)
    val r0: IntIterator = r.iterator()
    while (r0.hasNext()) {
      val index: Int = r0.nextInt()
      // Each card gets its own slot id, from card-0 to card-4, so the scope can keep its
      // composition apart from the others across measure passes.
      val slotId: String = "card-$index"
      val cardContent: JourneyScreenLambda = JourneyScreenLambda(index)
      val cardBlock: ComposableBlock = ComposableBlock(-2078048549, cardContent, true)
      val measurables: List<Measurable> = e.subcompose(slotId, cardBlock)
      val placeables: ArrayList<Placeable> = ArrayList<Placeable>(measurables.size)
      for (measurable in measurables) {
        // Height is unbounded so each card reports its natural height, while the incoming width
        // limits still apply.
        placeables.add(measurable.measure(constraintScope1.copy(maxHeight = Int.MAX_VALUE)))
      }
      cardPlaceables.add(placeables)
    }
    // Tallest measured card, or null when nothing was measured.
    val placeableIterator: Iterator<Placeable> = cardPlaceables.flatten().iterator()
    val maxHeight: Int?
    if (!placeableIterator.hasNext()) {
      maxHeight = null
    } else {
      var max: Int = placeableIterator.next().height
      while (placeableIterator.hasNext()) {
        val height: Int = placeableIterator.next().height
        if (max < height) {
          max = height
        }
      }
      maxHeight = max
    }
    // With no placeables i stays 0, so the layout and the published height are both zero.
    if (maxHeight != null) {
      i = maxHeight
    }
    // Converts pixels to Dp with the scope's density. For example, 300 px at density 2.0 becomes
    // 150.dp.
    val itemHeight: Dp = with(e) { i.toDp() }
    o.value = itemHeight
    val itemKey: Int = constraintScope1.maxWidth
    // The placement block is a PlacementLambda. It carries the same scope, pager state, height
    // state and constraints, with 1 as its last argument.
    val itemContent: PlacementLambda = PlacementLambda(e, oCapture, o, constraintScope1, 1)
    // The layout is as wide as the incoming maxWidth and as tall as the tallest card, with no
    // alignment lines.
    e.layout(itemKey, i, emptyMap(), itemContent)
    }
    // Measure block for a constrained box. It wraps the scope and constraints in a
    // ConstrainedBoxScope and composes the captured content through a kind-6 dispatcher. It then
    // hands the resulting measurables to the captured MeasurePolicy.
    5 -> {
    val o: MeasurePolicy = owner as MeasurePolicy
    val oCapture: ComposableBlock = capture as ComposableBlock
    val e: SubcomposeMeasureScope = param0 as SubcomposeMeasureScope
    val constraintScope1: Constraints = param1 as Constraints
    val content: ConstrainedBoxScope = ConstrainedBoxScope(e, constraintScope1)
    val composable: LambdaDispatcher = LambdaDispatcher(6, oCapture, content)
    val itemContent0: ComposableBlock = ComposableBlock(-431986394, composable, true)
    // Unit is the only slot id here, so every measure pass reuses the same single subcomposition.
    val itemContent1: List<Measurable> = e.subcompose(Unit, itemContent0)
    o.measure(e, itemContent1, constraintScope1)
    }
    // Runs the captured content with the ConstrainedBoxScope as receiver, or skips the group.
    6 -> {
    val o: ComposableBlock = owner as ComposableBlock
    val oCapture: ConstrainedBoxScope = capture as ConstrainedBoxScope
    val nativeCanvas: Composer = param0 as Composer
    val density: Int = param1 as Int
    // The first argument to shouldExecute is true unless the two lowest flag bits equal 2.
    // Example: flags 6 gives 6 and 3 = 2, so false, while flags 7 gives 3, so true. The second
    // argument is the lowest bit alone.
    val param01: Boolean = (density and 3) != 2
    val param11: Int = density and 1
    if (nativeCanvas.shouldExecute(param01, param11)) o.invoke(oCapture, nativeCanvas, 0) else nativeCanvas.skipToGroupEnd()
    Unit
    }
    // Slot-table cleanup callback, where param0 is a slot index and param1 is the value stored
    // there.
    7 -> {
    val o: RememberEventTracker = owner as RememberEventTracker
    val oCapture: SlotTableWriter = capture as SlotTableWriter
    val nodeCoordinator: Int = param0 as Int
    val node: Any? = param1
    // NodeLifecycleCallback values are queued on the tracker. ReusableObserver values are left
    // alone, and because that test comes before ObserverHolder, a value that is both is also
    // untouched. ObserverHolder and RecomposeScopeHandle values first have their slot cleared,
    // then are forgotten or released. Any other value is ignored.
    if (node is NodeLifecycleCallback) o.nodeCallbacks.add(node) else if (node !is ReusableObserver) if (node is ObserverHolder) {
      ComposeHelpers.clearSlot(oCapture, nodeCoordinator, node)
      o.forget(node)
      } else if (node is RecomposeScopeHandle) {
      ComposeHelpers.clearSlot(oCapture, nodeCoordinator, node)
      node.release()
      }
    Unit
    }
    // Shows the entry screen with the captured modifier and UI state.
    8 -> {
    val o: Modifier = owner as Modifier
    val oCapture: EntryUiState = capture as EntryUiState
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    EntryComposables.EntryScreen(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Fill step for a CoroutineContext array. Each element goes into the next free index, and the
    // IntRef is post-incremented. Example: a counter of 0 writes arr[0] and leaves 1. More
    // elements than array slots throws ArrayIndexOutOfBoundsException.
    9 -> {
    val arr: Array<CoroutineContext> = owner as Array<CoroutineContext>
    val wrapping: Ref.IntRef = capture as Ref.IntRef
    val wT: CoroutineContext.Element = param1 as CoroutineContext.Element
    arr[wrapping.element++] = wT
    Unit
    }
    // Draws a label from the captured spec and text.
    10 -> {
    val o: LabelSpec = owner as LabelSpec
    val oCapture: String = capture as String
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    LabelComposables.Label(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Content for one lazy item. It finds where the captured key now sits, composes that item if
    // it still exists and sets up a disposable effect keyed on it.
    11 -> {
    val o: ItemContentFactory = owner as ItemContentFactory
    val oCapture: CachedItemContent = capture as CachedItemContent
    val e: Composer = param0 as Composer
    val constraintScope1: Int = param1 as Int
    val param01: Boolean = (constraintScope1 and 3) != 2
    val param11: Int = constraintScope1 and 1
    if (e.shouldExecute(param01, param11)) {
      val content: ItemProvider = o.itemProvider.invoke() as ItemProvider
      val item: Int = oCapture.index
      val wrappedFocusedItem: Any? = oCapture.key
      // The cached index is trusted only while it is in range and still maps to the same key;
      // otherwise the key is looked up. Example: the cached index is 5 for key a and the list is
      // reordered so a is at 3. getKey(5) differs, getIndex gives 3, and the index is updated to
      // 3. If a is removed, getIndex gives -1, the index stays 5 and nothing is composed.
      val o1: Int = if (item < content.itemCount() && content.getKey(item) == wrappedFocusedItem) item else content.getIndex(wrappedFocusedItem)
      if (o1 != -1) oCapture.index = o1
      if (o1 != -1) {
        // The two branches use different replace-group keys, so the composer treats a present item
        // and an absent one as distinct groups.
        e.startReplaceGroup(-1664741271)
        LazyItemComposables.SkippableItem(content, o.saveableStateHolder, o1, oCapture.key, e, 0)
      } else {
        e.startReplaceGroup(-1668376610)
      }
      e.endReplaceGroup()
      // The listener is rebuilt only when the cached content object changes or nothing is
      // remembered yet. The effect is keyed on the item key, so it restarts when that key changes.
      val shouldTrackImpression: Boolean = e.changed(oCapture)
      var listener: Any? = e.rememberedValue()
      if ((shouldTrackImpression != false) || listener == Composer.Empty) {
        listener = SingleArgLambda(oCapture, 26)
        e.updateRememberedValue(listener)
      }
      ComposeHelpers.disposableEffect(wrappedFocusedItem, listener as Function1<Any?, Any?>, e)
    } else e.skipToGroupEnd()
    Unit
    }
    // Lazy layout measure block. It joins the content factory and the subcompose scope into a
    // LazyMeasureScopeImpl and measures with the captured policy.
    12 -> {
    val o: ItemContentFactory = owner as ItemContentFactory
    val oCapture: LazyMeasurePolicy = capture as LazyMeasurePolicy
    val e: SubcomposeMeasureScope = param0 as SubcomposeMeasureScope
    val constraintScope1: Constraints = param1 as Constraints
    oCapture.measure(LazyMeasureScopeImpl(o, e), constraintScope1)
    }
    // Same flag test as kind 6, but the captured block runs with a LazyItemScopeImpl receiver.
    13 -> {
    val o: ComposableBlock = owner as ComposableBlock
    val oCapture: LazyItemScopeImpl = capture as LazyItemScopeImpl
    val nativeCanvas: Composer = param0 as Composer
    val density: Int = param1 as Int
    val param01: Boolean = (density and 3) != 2
    val param11: Int = density and 1
    if (nativeCanvas.shouldExecute(param01, param11)) o.invoke(oCapture, nativeCanvas, 0) else nativeCanvas.skipToGroupEnd()
    Unit
    }
    // Same delta scheme as kind 0, with the scroll going through the animation scope's
    // scrollScope.
    14 -> {
    val o: Ref.FloatRef = owner as Ref.FloatRef
    val oCapture: ScrollAnimationScope = capture as ScrollAnimationScope
    val o0: Float = param0 as Float
    val startFromUsed: Float = param1 as Float
    val param01: Float = o0 - o.element
    val consumed: Float = oCapture.scrollScope.scrollBy(param01)
    o.element += consumed
    Unit
    }
    // Draws the picker from the captured model and selection callback.
    15 -> {
    val o: PickerModel = owner as PickerModel
    val oCapture: Function1<Any?, Any?> = capture as Function1<Any?, Any?>
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    PickerComposables.Picker(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Draws the picker panel with the captured modifier and state.
    16 -> {
    val o: Modifier = owner as Modifier
    val oCapture: PickerState = capture as PickerState
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    PanelComposables.PickerPanel(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Pointer callback that passes the callback the pointer's x position as a fraction of the
    // input area's width.
    17 -> {
    val o: PointerInputScope = owner as PointerInputScope
    val oCapture: Function1<Any?, Any?> = capture as Function1<Any?, Any?>
    val u: PointerInputChange = param0 as PointerInputChange
    val f: Float = param1 as Float
    val pagerWidth: Int = o.size.width
    // Float divided by Int gives a Float. Example: x = 270 in a width of 1080 gives 0.25. A width
    // of 0 gives Infinity or NaN instead of throwing.
    oCapture.invoke((u.position.x / pagerWidth))
    Unit
    }
    // Shows the storage screen with the captured modifier and config provider.
    18 -> {
    val o: Modifier = owner as Modifier
    val oCapture: AppConfigProvider = capture as AppConfigProvider
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    StorageComposables.StorageScreen(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(7))
    Unit
    }
    // Draws the item list from the captured list.
    19 -> {
    val o: Modifier = owner as Modifier
    val oCapture: ArrayList<Any?> = capture as ArrayList<Any?>
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    ListComposables.ItemList(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Draws the stats panel from the captured state.
    20 -> {
    val o: Modifier = owner as Modifier
    val oCapture: StatsUiState = capture as StatsUiState
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    StatsComposables.StatsPanel(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Draws the rewards panel from the captured state.
    21 -> {
    val o: Modifier = owner as Modifier
    val oCapture: RewardsUiState = capture as RewardsUiState
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    RewardsComposables.RewardsPanel(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Shows a route screen for the captured string, using the captured RouteController.
    22 -> {
    val o: String = owner as String
    val oCapture: RouteController = capture as RouteController
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    RouteComposables.RouteScreen(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(7))
    Unit
    }
    // Draws one option row and passes it the captured callback.
    23 -> {
    val o: OptionItem = owner as OptionItem
    val oCapture: Function1<Any?, Any?> = capture as Function1<Any?, Any?>
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    OptionComposables.OptionRow(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Draws the overview panel from the captured state.
    24 -> {
    val o: Modifier = owner as Modifier
    val oCapture: OverviewState = capture as OverviewState
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    OverviewComposables.OverviewPanel(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Shows the MelraZo tab with the captured view model.
    25 -> {
    val o: Modifier = owner as Modifier
    val oCapture: MelraZoTabViewModel = capture as MelraZoTabViewModel
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    MelraZoTabComposables.MelraZoTab(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Shows the battery shop screen with the captured view model.
    26 -> {
    val o: Modifier = owner as Modifier
    val oCapture: BatteryShopViewModel = capture as BatteryShopViewModel
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    ScreenComposables.BatteryShopScreen(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Shows the eligibility screen with the captured view model.
    27 -> {
    val o: Modifier = owner as Modifier
    val oCapture: EligibilityViewModel = capture as EligibilityViewModel
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    EligibilityComposables.EligibilityScreen(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    // Shows the PrireNo screen with the captured view model.
    28 -> {
    val o: Modifier = owner as Modifier
    val oCapture: PrireNoViewModel = capture as PrireNoViewModel
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    PrireNoComposables.PrireNoScreen(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
    else -> {
    // Any kind not matched above lands here and shows the PrireNo tasks screen, so an unexpected
    // kind fails on the casts below unless it carries these types.
    val o: Modifier = owner as Modifier
    val oCapture: PrireNoTasksViewModel = capture as PrireNoTasksViewModel
    val nativeCanvas: Composer = param0 as Composer
    val idx: Int = param1 as Int
    PrireNoTasksComposables.PrireNoTasksScreen(o, oCapture, nativeCanvas, ComposeHelpers.updateChangedFlags(1))
    Unit
    }
  }
}
