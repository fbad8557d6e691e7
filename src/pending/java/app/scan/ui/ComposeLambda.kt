/*
 * Draws one of several Compose UI bodies through a single four-argument function object, with the
 * body fixed at construction by caseIndex and the three captured values read differently by each
 * case. Compose calls invoke with a receiver scope, a per-call value (page index, screen state,
 * tab, flag or item index), the Composer and an int of change flags. Each body casts these
 * arguments, keeps its callbacks in remembered slots that are rebuilt only when their inputs
 * change, and emits layout nodes through ComposeUiNode updaters or calls shared screen
 * composables. Every startReplaceGroup or startReusableNode is matched by an endReplaceGroup or
 * endNode on the same path, because the Composer's slot table depends on that balance.
 */
package app.scan.ui

import actions.ViewModelAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import files.ListState
import files.ShareItemContent
import images.ImageResources
import kit.Checkboxes
import kit.Components
import layers.LayerModifiers
import loading.LoadingScreens
import notifications.NotificationLists
import offercards.StoreOfferCards
import offers.StoreOffer
import offers.StoreWallet
import outlines.ActionWithTargets
import outlines.WhenOutlines
import placeholders.StorePlaceholders
import pro.obnedor.checker_node.ComposeGroups
import pro.obnedor.checker_node.ui.eligibility.EligibilityContent
import pro.obnedor.checker_node.ui.eligibility.EligibilityError
import pro.obnedor.checker_node.ui.eligibility.EligibilityLoading
import pro.obnedor.checker_node.ui.eligibility.EligibilityNavigation
import pro.obnedor.checker_node.ui.eligibility.EligibilityState
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.notifications.main.NavControllerAction
import pro.obnedor.checker_node.ui.notifications.main.NotificationsLoadMore
import pro.obnedor.checker_node.ui.notifications.main.NotificationsScreen
import pro.obnedor.checker_node.ui.notifications.main.NotificationsUiState
import pro.obnedor.checker_node.ui.store.StoreContentState
import pro.obnedor.checker_node.ui.store.StoreErrorState
import pro.obnedor.checker_node.ui.store.StoreLoadingState
import pro.obnedor.checker_node.ui.store.StoreRetryAction
import pro.obnedor.feature.files.ui.storage_beta.store.StoreState
import pro.obnedor.checker_node.ui.store.StoreViewModel
import pro.obnedor.checker_node.ui.streak.StreakAction
import pro.obnedor.checker_node.ui.tasks.TasksContent
import pro.obnedor.checker_node.ui.tasks.TasksError
import pro.obnedor.checker_node.ui.tasks.TasksLoading
import pro.obnedor.checker_node.ui.tasks.TasksState
import pro.obnedor.checker_node.ui.watcher.ActionWithTarget
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ContentItemAction
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ContentItemToggle
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareSheetState
import pro.obnedor.feature.files.ui.files.FilesSelection
import pro.obnedor.feature.files.ui.links.LinkItem
import pro.obnedor.feature.files.ui.storage_beta.store.StorageStoreUiState
import pro.obnedor.feature.files.ui.storage_beta.store.StoreOfferAction
import pro.obnedor.feature.files.ui.trash.TrashState
import pro.obnedor.storage.R
import rewards.RewardItem
import rows.ContentRows
import screens.MathUtils
import screens.TasksScreens
import sharing.LinkHandler
import spacing.SpacingOutlines
import storefront.StoreScreens
import strings.StringResources
import theme.Palette
import theme.ThemeLocals.LocalAppColors
import kotlin.math.abs
import kotlin.reflect.KFunction

/**
 * Compose lambda holding up to three captured values, selected by caseIndex.
 */
internal class ComposeLambda(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * Moves the list into the second capture slot. ComposeLambda(rewards, pagerState, onEnable, 0)
     * stores pagerState as capture1 and rewards as capture2, which is the layout the case 0 casts
     * expect.
     */
    constructor(list: List<*>, first: Any?, third: Any?, caseIndex: Int) : this(first, list, third, caseIndex)

    /**
     * p1 is the receiver scope, p2 the per-call value, p3 the Composer and p4 the change flags.
     * Each branch returns Unit, and a branch whose state matches none of its cases throws instead.
     * Any argument of the wrong type fails its cast with ClassCastException.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // caseIndex never changes after construction, so an instance always draws the same kind of
        // content. Any index outside 0 to 10 falls through to the trailing-slot body at the end.
        return when (caseIndex) {
            0 -> {
                // Reward pager page: scaled card with background image and an optional enable button.
                p1 as PagerScope
                // Index of the page being drawn. It also indexes the rewards list, so rewards
                // needs an entry for every page the pager shows.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val pagerState = capture1 as PagerState
                // Distance in whole pages from the settled page to this page. It is negative for
                // pages after the current one, for example -1 for page 3 while page 2 is current.
                val pageOffset = (pagerState.currentPage - page).toFloat()
                // The interpolation fraction is 1 for the centred page and 0 for a page one or
                // more pages away. Example: current page 2, offset fraction 0.3, page 3 gives
                // abs(0.3 - 1) = 0.7, then 1 - 0.7 = 0.3 between the 0.75 and 1.0 ends. coerceIn
                // keeps farther pages at the 0.75 end.
                val scale = MathUtils.lerp(
                    0.75f,
                    1.0f,
                    1.0f - abs(pagerState.currentPageOffsetFraction + pageOffset).coerceIn(0.0f, 1.0f)
                )
                // Outer column is full width and at least 400dp tall. That leaves room under the
                // 300dp background box for the optional button.
                val cardModifier = Modifier.fillMaxWidth(1.0f).heightIn(min = 400.dp)
                // The replace group gives the remembered scale block a fixed slot, so the
                // rememberedValue and updateRememberedValue calls below always address the same
                // position.
                composer.startReplaceGroup(398529940)
                val scaleChanged = composer.changed(scale)
                var scaleBlock = composer.rememberedValue()
                // A new PagerScaleBlock is built only on first composition or when the scale float
                // differs from the last one. Otherwise the stored instance is reused, so the layer
                // modifier receives the same function object.
                if (scaleChanged || scaleBlock === Composer.Empty) {
                    scaleBlock = PagerScaleBlock(scale, 0)
                    composer.updateRememberedValue(scaleBlock)
                }
                composer.endReplaceGroup()
                // The scale block is handed to the layer modifier as its configuration function.
                // The page therefore scales at the layer level while the measured card size stays
                // at the modifier's width and height.
                val columnModifier = LayerModifiers.withLayer(cardModifier, scaleBlock as Function1<*, *>)
                val rewards = capture2 as List<*>
                val onEnable = capture3 as Function0<*>
                // Column places children top to bottom and aligns them at the start edge.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Key hash, composition locals and materialized modifier are read before the node
                // is opened, because the updaters below write them into that node.
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Opens the column node. A fresh node is created while inserting, and the existing
                // one is reused on recomposition. The matching endNode comes after the button
                // block.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Each Updater.set writes into the node only when the value differs from what it
                // already holds, so unchanged policy, locals, key hash and modifier cost no node
                // work on recomposition.
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
                val deactivatedAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                // reconcile runs the deactivated-node assertion on every pass, not only when a
                // value changes.
                Updater<ComposeUiNode>(composer).reconcile(deactivatedAssertion)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)
                // Inner box sits inside the 400dp column with its own 300dp minimum height.
                val backgroundModifier = Modifier.fillMaxWidth(1.0f).heightIn(min = 300.dp)
                // Reading the card colour through the LocalAppColors composition local makes this
                // page recompose when the theme colours change.
                val cardColor = composer.consume(LocalAppColors).cardBackground
                val cornerRadius = 12.dp
                // Modifier order matters here. The rounded background is drawn first, then clip
                // limits later drawing to the 12dp corners, so the painted image inherits the
                // rounded shape. The drawable depends on whether the reward at this page is
                // enabled.
                val boxModifier = backgroundModifier
                    .background(cardColor, RoundedCornerShape(cornerRadius))
                    .clip(RoundedCornerShape(cornerRadius))
                    .paint(
                        ImageResources.painterResource(
                            if ((rewards[page] as RewardItem).isEnabled) R.drawable.img_background_additional_reward
                            else R.drawable.img_background_additional_reward_n,
                            0,
                            composer
                        ),
                        contentScale = r2.h_2.g
                    )
                // Box aligns children top-start and does not pass its minimum constraints on to
                // them.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val materializedBox = composer.materialize(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                v.w0_2.q(boxKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
                Updater<ComposeUiNode>(composer).set(materializedBox, setModifier)
                com.google.android.gms.internal.measurement.i3_2.a(rewards[page] as RewardItem, composer, 0)
                // Closes the box node. The button below becomes the column's next child, not the
                // box's.
                composer.endNode()
                // The group wraps the conditional button so that toggling a reward's enabled flag
                // inserts or removes only this group's slots.
                composer.startReplaceGroup(1803854953)
                // The enable button appears only for rewards that are not yet enabled. Enabled
                // rewards show the card alone.
                if (!(rewards[page] as RewardItem).isEnabled) {
                    val buttonModifier = SpacingOutlines.spacerThenFillWidth(Modifier, cornerRadius, composer, Modifier, 1.0f)
                    val enableText = StringResources.stringResource(R.string.enable, composer)
                    composer.startReplaceGroup(1803861145)
                    // The click wrapper is keyed on the onEnable capture, so a new wrapper is made
                    // only when a different callback is passed in.
                    val onEnableChanged = composer.changed(onEnable)
                    var onEnableClick = composer.rememberedValue()
                    if (onEnableChanged || onEnableClick === Composer.Empty) {
                        onEnableClick = a1.z1_2(4, onEnable)
                        composer.updateRememberedValue(onEnableClick)
                    }
                    composer.endReplaceGroup()
                    Components.PrimaryButton(
                        buttonModifier, enableText, false, false, null, null,
                        onEnableClick as Function0<*>, composer, 6, 60
                    )
                }
                composer.endReplaceGroup()
                // Closes the column node opened at the start of this case, after both the box and
                // the optional button.
                composer.endNode()
                return Unit
            }
            // Body for an animated list screen. The ListState passed as p2 chooses between trash
            // content, loading, empty and blank views.
            1 -> {
                p1 as AnimatedContentScope
                val listState = p2 as ListState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Branching uses the enum ordinal. Each branch has its own replace group key, so
                // switching state replaces the previous branch's slots instead of reusing them. An
                // ordinal above 3 throws.
                when (listState.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(638050706)
                        // Trash state and two callbacks come straight from the three captures, in
                        // order.
                        Components.TrashContent(
                            capture1 as TrashState,
                            capture2 as Function1<*, *>,
                            capture3 as Function1<*, *>,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(638054418)
                        Components.ListLoading(0, composer)
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(638056078)
                        Components.ListEmpty(0, composer)
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(-1695053420)
                        // For ordinal 3, a full-size empty box keeps the animated content area
                        // filled without showing anything.
                        Box(Modifier.fillMaxSize(1.0f), composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> throw WhenOutlines.noBranchMatched(638049277, composer, false)
                }
                return Unit
            }
            // Onboarding page body. Three parallel lists are indexed by the same page, and each
            // must have at least page + 1 entries or the lookup throws.
            2 -> {
                // Onboarding pager page: image, title and description.
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val columnModifier = Modifier.fillMaxSize(1.0f)
                val horizontalAlignment = Alignment.CenterHorizontally
                // Images come from capture2, titles from capture1 and descriptions from capture3.
                // The image entries are Numbers converted to drawable resource ids.
                val images = capture2 as List<*>
                val titles = capture1 as List<*>
                val descriptions = capture3 as List<*>
                // Column centres every child horizontally, so the image, title and description
                // share one centre line.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materializedColumn, ComposeUiNode.SetModifier)
                e0.e_2.h(composer, Modifier.height(80.dp))
                // The image is drawn at a fixed 160dp square regardless of the drawable's own
                // size.
                val imageModifier = Modifier.size(160.dp)
                Image(
                    ImageResources.painterResource((images[page] as Number).toInt(), 0, composer),
                    null, imageModifier, null, null, 0.0f, null, composer, 440, 120
                )
                // The same 60dp horizontal inset is applied to both the title and the description,
                // so their wrapped lines have equal width.
                val horizontalPadding = 60.dp
                val titleModifier = Modifier.padding(horizontal = horizontalPadding)
                android.support.v4.media.session.a_2.H(
                    titles[page] as String, titleModifier, TextAlign.Center, 0L, null, 0L, composer, 48, 56
                )
                e0.e_2.h(composer, Modifier.height(4.dp))
                val descriptionModifier = Modifier.padding(horizontal = horizontalPadding)
                x8.f0_2.o(
                    descriptions[page] as String, descriptionModifier, 0L, 0, 0, TextAlign.Center,
                    null, 0L, 0L, composer, 48, 476
                )
                // Closes the column node opened above. Everything between becomes its children, in
                // call order.
                composer.endNode()
                return Unit
            }
            // Eligibility screen body. It shows a skeleton while loading, an error screen with
            // retry, or the content screen, and any other state throws.
            3 -> {
                p1 as AnimatedContentScope
                val state = p2 as EligibilityState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Both navigation callbacks built below read this same capture2 object.
                val navController = capture2 as u7.n_2
                val viewModel = capture1 as EligibilityViewModel
                // Loading is checked first. The error and content branches run only for other
                // states.
                if (state is EligibilityLoading) {
                    composer.startReplaceGroup(1060177633)
                    LoadingScreens.EligibilitySkeleton(0, composer)
                    composer.endReplaceGroup()
                } else {
                    val isError = state is EligibilityError
                    if (isError) {
                        composer.startReplaceGroup(1060179609)
                        composer.startReplaceGroup(1060180569)
                        // changedInstance compares the view model by identity, so the retry action
                        // is rebuilt only when a different view model instance arrives.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onRetry = composer.rememberedValue()
                        if (viewModelChanged || onRetry === Composer.Empty) {
                            onRetry = ViewModelAction(viewModel, 4)
                            composer.updateRememberedValue(onRetry)
                        }
                        composer.endReplaceGroup()
                        Components.ErrorScreen(onRetry as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // After the loading and error checks, only EligibilityContent is accepted.
                        // Any further subtype reaches noBranchMatched and throws.
                        if (state !is EligibilityContent) {
                            throw WhenOutlines.noBranchMatched(1060176580, composer, false)
                        }
                        // An outer group wraps three remembered callbacks, each in its own inner
                        // group. The closing endReplaceGroup follows the screen call.
                        composer.startReplaceGroup(-1494050207)
                        composer.startReplaceGroup(1060185753)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEventReference = composer.rememberedValue()
                        if (viewModelChanged || onEventReference === Composer.Empty) {
                            // The bound reference viewModel::onEvent is remembered, so
                            // recompositions pass the same reference object and it is recreated
                            // only when the view model instance changes.
                            val reference = viewModel::onEvent
                            composer.updateRememberedValue(reference)
                            onEventReference = reference
                        }
                        val onEventFunction = onEventReference as KFunction<*>
                        composer.endReplaceGroup()
                        // This is the same capture as navController, so the back action and the
                        // navigation action are keyed on one instance.
                        val backNavController = capture2 as u7.n_2
                        composer.startReplaceGroup(1060186829)
                        val backChanged = composer.changedInstance(backNavController)
                        var onBack = composer.rememberedValue()
                        if (backChanged || onBack === Composer.Empty) {
                            // The back callback is a bound reference to popBackStack on the
                            // captured controller.
                            val popBackStack: () -> Unit = backNavController::popBackStack
                            onBack = popBackStack
                            composer.updateRememberedValue(onBack)
                        }
                        composer.endReplaceGroup()
                        // The screen's modifier comes from capture3.
                        val modifier = capture3 as Modifier
                        val onEvent = onEventFunction as Function1<*, *>
                        composer.startReplaceGroup(1060188665)
                        val navChanged = composer.changedInstance(navController)
                        var onNavigate = composer.rememberedValue()
                        if (navChanged || onNavigate === Composer.Empty) {
                            // Navigation handler built from the controller with variant 0. It is
                            // rebuilt only when the controller instance changes.
                            onNavigate = EligibilityNavigation(navController, 0)
                            composer.updateRememberedValue(onNavigate)
                        }
                        composer.endReplaceGroup()
                        com.google.android.gms.internal.measurement.c3_2.g(
                            modifier, state, onEvent, onNavigate as Function1<*, *>,
                            onBack as Function0<*>, composer, 0, 0
                        )
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            // Notifications tab body. Tab 0 shows the primary list, and any other tab value shows
            // the secondary list.
            4 -> {
                p1 as AnimatedContentScope
                val tab = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val onNotificationClick = capture2 as Function1<*, *>
                val uiState = capture1 as NotificationsUiState
                if (tab == 0) {
                    composer.startReplaceGroup(179758247)
                    val lists: NotificationLists = uiState.lists
                    val items = lists.primaryItems
                    val isLoading = lists.isPrimaryLoading
                    composer.startReplaceGroup(2084014115)
                    // Non-short-circuit or makes both changed calls run every time. Each call
                    // compares and records its own slot, and skipping the second one would leave
                    // that slot unrecorded.
                    val changed = composer.changed(uiState) or composer.changed(onNotificationClick)
                    var onLoadMore = composer.rememberedValue()
                    if (changed || onLoadMore === Composer.Empty) {
                        // Load-more handler for the primary list uses variant 0. The secondary
                        // branch builds the same type with variant 1.
                        onLoadMore = NotificationsLoadMore(uiState, onNotificationClick, null, 0)
                        composer.updateRememberedValue(onLoadMore)
                    }
                    composer.endReplaceGroup()
                    // capture2 is passed both as the click callback and as the load-more key
                    // above, and capture3 supplies the list's second callback.
                    NotificationsScreen.NotificationsList(
                        items, isLoading, capture2 as Function1<*, *>, capture3 as Function1<*, *>,
                        onLoadMore as Function1<*, *>, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(180073269)
                    val lists: NotificationLists = uiState.lists
                    val items = lists.secondaryItems
                    val isLoading = lists.isSecondaryLoading
                    // Separate group key from the primary tab, so each tab keeps its own
                    // remembered load-more handler.
                    composer.startReplaceGroup(2084024028)
                    val changed = composer.changed(uiState) or composer.changed(onNotificationClick)
                    var onLoadMore = composer.rememberedValue()
                    if (changed || onLoadMore === Composer.Empty) {
                        onLoadMore = NotificationsLoadMore(uiState, onNotificationClick, null, 1)
                        composer.updateRememberedValue(onLoadMore)
                    }
                    composer.endReplaceGroup()
                    NotificationsScreen.NotificationsList(
                        items, isLoading, capture2 as Function1<*, *>, capture3 as Function1<*, *>,
                        onLoadMore as Function1<*, *>, composer, 0
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            // Store screen body. capture1 is the modifier, capture2 the view model and capture3
            // the navigation controller. States are checked in the order content, error, loading.
            5 -> {
                p1 as AnimatedContentScope
                val storeState = p2 as StoreState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val viewModel = capture2 as StoreViewModel
                val navController = capture3 as u7.n_2
                val isContent = storeState is StoreContentState
                if (isContent) {
                    composer.startReplaceGroup(-992704164)
                    val modifier = capture1 as Modifier
                    val contentState = storeState as StoreContentState
                    composer.startReplaceGroup(-992701871)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEventReference = composer.rememberedValue()
                    if (viewModelChanged || onEventReference === Composer.Empty) {
                        // As in the eligibility case, the onEvent reference is remembered and
                        // recreated only for a new view model instance.
                        val reference = viewModel::onEvent
                        composer.updateRememberedValue(reference)
                        onEventReference = reference
                    }
                    val onEventFunction = onEventReference as KFunction<*>
                    composer.endReplaceGroup()
                    val onEvent = onEventFunction as Function1<*, *>
                    composer.startReplaceGroup(-992700790)
                    val navChanged = composer.changedInstance(navController)
                    var onBack = composer.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        // Back action is built from the controller with variant 2 and reused until
                        // the controller instance changes.
                        onBack = NavControllerAction(navController, 2)
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceGroup()
                    StoreScreens.StoreContent(modifier, contentState, onEvent, onBack as Function0<*>, composer, 0, 0)
                    composer.endReplaceGroup()
                } else if (storeState is StoreErrorState) {
                    composer.startReplaceGroup(-992698332)
                    composer.startReplaceGroup(-992697372)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onRetry = composer.rememberedValue()
                    if (viewModelChanged || onRetry === Composer.Empty) {
                        // Retry action uses variant 6 of StoreRetryAction on the view model.
                        onRetry = StoreRetryAction(viewModel, 6)
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    Components.ErrorScreen(onRetry as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // A state that is not content, error or loading reaches noBranchMatched and
                    // throws.
                    if (storeState !is StoreLoadingState) {
                        throw WhenOutlines.noBranchMatched(-992705473, composer, false)
                    }
                    composer.startReplaceGroup(-992695309)
                    StorePlaceholders.StoreSkeleton(0, composer)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            // Tasks screen body. capture1 is the event callback, used both for retry and by the
            // content screen.
            6 -> {
                p1 as AnimatedContentScope
                val state = p2 as TasksState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val onEvent = capture1 as Function1<*, *>
                if (state is TasksLoading) {
                    composer.startReplaceGroup(609437185)
                    com.google.android.gms.internal.measurement.c3_2.o(0, composer)
                    composer.endReplaceGroup()
                } else if (state is TasksError) {
                    // startTwoGroupsChanged opens the two groups that the two endReplaceGroup
                    // calls below close, and its result tells whether onEvent changed.
                    val changed = ComposeGroups.startTwoGroupsChanged(composer, 609438755, 609439715, onEvent)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        // The retry action is rebuilt only when onEvent changes or on first
                        // composition.
                        onRetry = StreakAction(7, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    Components.ErrorScreen(onRetry as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Loading and error were handled above, so only TasksContent is valid here.
                    // Anything else throws.
                    if (state !is TasksContent) {
                        throw WhenOutlines.noBranchMatched(609436186, composer, false)
                    }
                    composer.startReplaceGroup(609441483)
                    TasksScreens.TasksScreen(
                        state, capture2 as u7.n_2, capture1 as Function1<*, *>, capture3 as Function1<*, *>,
                        composer, 0
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            // Item body for a lazy list of content rows. p1 is the item scope, p2 the item index
            // and p4 the caller's change flags.
            7 -> {
                val itemScope = p1 as g0.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onItemAction = capture1 as Function1<*, *>
                // The low bits of changedFlags describe the scope argument. When they are 0 the
                // caller did not know whether it changed, so the composer compares it and marks 4
                // for changed or 2 for same.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // Bits 0x30 do the same for the index: 32 means changed and 16 means same, filled
                // in only when the caller left them at 0.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The mask 0x93 equals 146 only when both arguments are marked same (2 and 16),
                // bit 128 is set and bit 1 is clear. Example: changedFlags 128 with nothing
                // changed gives dirty 146, so parametersChanged is false, while changedFlags 0
                // gives dirty 18 and parametersChanged true.
                val parametersChanged = (dirty and 0x93) != 146
                val flags = dirty and 1
                // When shouldExecute returns false, the whole item is skipped with skipToGroupEnd
                // and keeps its previous output.
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Each row's state is read from the capture2 list by index, so the index must
                    // be inside that list.
                    val state = (capture2 as List<*>)[index] as ContentUiState
                    // The click action is keyed on both the callback and the row state, so a row
                    // whose state object changes gets a fresh action.
                    val changed = ComposeGroups.startTwoGroupsChanged(composer, 163059840, 282355900, onItemAction) or
                        composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        // Variant 0 of ContentItemAction is the row click. The trailing slot's
                        // more icon uses variant 2 of the same type.
                        onClick = ContentItemAction(onItemAction, state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The row receives the remembered click and a trailing composable built from
                    // the share sheet state, the row state and the callback.
                    ContentRows.ContentRow(
                        null, state, null, 0L, false, null, null, onClick as Function0<*>, null, null,
                        m1.j.c(
                            1568669090,
                            ShareItemContent(capture3 as ShareSheetState, state, onItemAction, 9),
                            composer
                        ),
                        composer, 0, 6, 893
                    )
                    // Closes the outer group opened by startTwoGroupsChanged. The inner group was
                    // closed before the row call.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Bottom-sheet body for a link. It shows two actions, and each calls hide together
            // with its own operation.
            8 -> {
                val sheetScope = p1 as ColumnScope
                val hide = p2 as Function0<*>
                val composer = p3 as Composer
                var changedFlags = (p4 as Number).toInt()
                val link = capture3 as LinkItem
                val onLinkAction = capture2 as Function1<*, *>
                val linkHandler = capture1 as LinkHandler
                // Only the hide argument's bits are checked. The column scope is never compared.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or if (composer.changedInstance(hide)) 32 else 16
                }
                // Skips only when hide is marked same (16), bit 128 is set, bit 1 is clear and the
                // composer itself is in skipping mode.
                if ((changedFlags and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1468580565)
                    // hideFlags of 32 means hide was marked changed, which forces both remembered
                    // actions to be rebuilt.
                    val hideFlags = changedFlags and 0x70
                    val firstChanged = (hideFlags == 32) or composer.changed(linkHandler)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === Composer.Empty) {
                        // First action pairs hide with the link handler using variant 5. It is
                        // rebuilt when hide or the handler changes.
                        firstAction = ActionWithTarget(5, hide, linkHandler)
                        composer.updateRememberedValue(firstAction)
                    }
                    composer.endReplaceGroup()
                    com.google.android.gms.internal.measurement.i3_2.j(
                        null, null, false, firstAction as Function0<*>, composer, 0, 7
                    )
                    composer.startReplaceGroup(-1468577314)
                    val hideChanged = hideFlags == 32
                    // Second action depends on the link callback, hide and the link item, so it is
                    // rebuilt if any of the three changes.
                    val secondChanged = composer.changed(onLinkAction) or hideChanged or composer.changed(link)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === Composer.Empty) {
                        secondAction = ActionWithTargets(hide, onLinkAction, link, 19)
                        composer.updateRememberedValue(secondAction)
                    }
                    composer.endReplaceGroup()
                    com.google.android.gms.internal.measurement.i3_2.i(
                        null, null, false, secondAction as Function0<*>, composer, 0, 7
                    )
                }
                return Unit
            }
            // Store offer grid item. It draws the offer card once the wallet is loaded and a
            // blurred placeholder image before that.
            9 -> {
                val itemScope = p1 as h0.j
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val uiState = capture1 as StorageStoreUiState
                val onOfferAction = capture3 as Function1<*, *>
                // The change-flag handling matches the content-row item above: 4 or 2 for the
                // scope, 32 or 16 for the index.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                val parametersChanged = (dirty and 0x93) != 146
                val flags = dirty and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Offer for this cell comes from the capture2 list at the given index.
                    val offer = (capture2 as List<*>)[index] as StoreOffer
                    composer.startReplaceGroup(868242927)
                    val wallet: StoreWallet = uiState.wallet
                    val selectedOfferId = uiState.selectedOfferId
                    // Until the wallet is loaded, every cell shows the same placeholder, and no
                    // selection or affordability is computed.
                    if (wallet.isLoaded) {
                        composer.startReplaceGroup(868258271)
                        // With no selection, selectedOfferId is null and never equals an offer id,
                        // so isSelected is false and hasSelection is false for every card.
                        val isSelected = selectedOfferId == offer.id
                        val hasSelection = selectedOfferId != null
                        val currentWallet = uiState.wallet
                        // Affordability allows an exact match. With a balance of 100, a price of
                        // 100 is affordable and a price of 150 is not.
                        val canAfford = currentWallet.isLoaded && currentWallet.balance >= offer.price
                        composer.startReplaceGroup(-249078100)
                        // changedInstance compares the offer by identity, so an equal but new
                        // offer object still rebuilds the action.
                        val selectChanged = composer.changed(onOfferAction) or composer.changedInstance(offer)
                        var onSelect = composer.rememberedValue()
                        if (selectChanged || onSelect === Composer.Empty) {
                            // Variant 0 becomes the card's select callback and variant 1 its
                            // second callback. Both are keyed on the same callback and offer.
                            onSelect = StoreOfferAction(onOfferAction, offer, 0)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-249075217)
                        val secondChanged = composer.changed(onOfferAction) or composer.changedInstance(offer)
                        var onSecondAction = composer.rememberedValue()
                        if (secondChanged || onSecondAction === Composer.Empty) {
                            onSecondAction = StoreOfferAction(onOfferAction, offer, 1)
                            composer.updateRememberedValue(onSecondAction)
                        }
                        composer.endReplaceGroup()
                        StoreOfferCards.StoreOfferCard(
                            offer, isSelected, hasSelection, canAfford,
                            onSelect as Function0<*>, onSecondAction as Function0<*>, composer, 8
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(868668649)
                        // Placeholder fills the width at a fixed 212dp height.
                        val blurModifier = Modifier.fillMaxWidth(1.0f).height(212.dp)
                        Image(
                            ImageResources.painterResource(R.drawable.img_store_item_blur, 0, composer),
                            null, blurModifier, null, r2.h_2.g, 0.0f, null, composer, 25016, 104
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Navigation item body. p2 tells whether this item is selected, and the captures hold
            // the selected icon, the unselected icon and the label.
            10 -> {
                // Navigation item: icon and label tinted by selection.
                p1 as AnimatedContentScope
                val isSelected = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val columnModifier = Modifier.padding(vertical = 12.dp)
                // Icon and label are stacked 2dp apart and centred horizontally.
                val verticalArrangement = Arrangement.spacedBy(2.dp)
                val horizontalAlignment = Alignment.CenterHorizontally
                val selectedIcon = capture1 as Painter
                val unselectedIcon = capture2 as Painter
                val label = capture3 as String
                val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materializedColumn, ComposeUiNode.SetModifier)
                // The colour lookup sits in its own group because only the selected path reads the
                // composition local.
                composer.startReplaceGroup(-1125035457)
                val tint: Color
                // The selected tint comes from the theme's accent colour, and the unselected tint
                // is the fixed inactive colour. The same tint is applied to both the icon and the
                // label.
                if (isSelected) {
                    val colorsLocal = LocalAppColors
                    tint = composer.consume(colorsLocal).accent
                } else {
                    tint = Palette.inactive
                }
                composer.endReplaceGroup()
                // Painter is swapped by selection, so the two icon captures must both be valid
                // painters.
                Icon(if (!isSelected) unselectedIcon else selectedIcon, null, null, tint, composer, 56, 4)
                ci.i0_2.y(label, null, tint, null, 2, 1, composer, 221184, 10)
                composer.endNode()
                return Unit
            }
            else -> {
                // Trailing slot of a content row: selection checkbox, placeholder or "more" icon.
                p1 as AnimatedContentScope
                // Trailing slot of a content row. p2 says whether selection mode is on, and the
                // row state decides what the slot shows.
                val isSelectionMode = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val onItemAction = capture3 as Function1<*, *>
                val state = capture1 as ContentUiState
                // In selection mode, a selectable row gets a checkbox and a non-selectable row
                // gets a blank 48dp box. Outside selection mode the slot shows the more icon.
                if (isSelectionMode && state.isSelectable) {
                    composer.startReplaceGroup(586094421)
                    @Suppress("UNCHECKED_CAST")
                    val selectedItems = (capture2 as FilesSelection).selectedItems as Iterable<ContentUiState>
                    // Checked state compares originKey values, not object identity, so a rebuilt
                    // state object for the same item still shows as checked. An empty selection
                    // leaves every box unchecked.
                    val selectedKeys = selectedItems.map { it.originKey }
                    val isChecked = selectedKeys.contains(state.originKey)
                    composer.startReplaceGroup(1542931835)
                    val changed = composer.changed(onItemAction) or composer.changed(state)
                    var onToggle = composer.rememberedValue()
                    if (changed || onToggle === Composer.Empty) {
                        // Toggle action uses variant 3 and is keyed on both the callback and the
                        // row state.
                        onToggle = ContentItemToggle(onItemAction, state, 3)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceGroup()
                    Checkboxes.SelectionCheckbox(null, isChecked, onToggle as Function1<*, *>, composer, 0, 1)
                    composer.endReplaceGroup()
                } else if (isSelectionMode && !state.isSelectable) {
                    composer.startReplaceGroup(586388115)
                    // Blank box keeps a trailing slot in place for rows that cannot be selected.
                    Box(Modifier.size(48.dp), composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(586460624)
                    val moreIcon = ImageResources.painterResource(R.drawable.ic_24_more_vertical, 0, composer)
                    composer.startReplaceGroup(1542944299)
                    val changed = composer.changed(onItemAction) or composer.changed(state)
                    var onMore = composer.rememberedValue()
                    if (changed || onMore === Composer.Empty) {
                        // The more icon reuses ContentItemAction with variant 2. It is rebuilt
                        // when the callback or the row state changes.
                        onMore = ContentItemAction(onItemAction, state, 2)
                        composer.updateRememberedValue(onMore)
                    }
                    composer.endReplaceGroup()
                    // The click handling comes from the modifier returned by clickableIcon, which
                    // wraps the remembered more action.
                    Image(
                        moreIcon, "", Components.clickableIcon(onMore as Function0<*>, composer),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
