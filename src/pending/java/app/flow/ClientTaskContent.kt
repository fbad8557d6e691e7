/*
 * Renders one of three composable bodies, picked by an integer variant fixed at construction: a
 * bar indicator, the client task screen, or a clickable airdrop banner. Each secondary constructor
 * sets the variant and stores its two arguments in first and second, and invoke casts them back to
 * the types that constructor took. The visible flag switches colours and animation targets. invoke
 * receives a scope, the Composer and an integer of flags. The screen and banner bodies emit layout
 * nodes by hand, pairing each startNode with a later endGroup(true), so containers nest in the
 * order of these calls.
 */
package app.flow

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionLambda
import app.amount.AmountTexts
import app.anim.AnimationSpecs
import app.anim.Easings
import app.anim.FloatAnimations
import app.animation2.AnimatedScope
import app.animation.AnimationHelpers
import app.checks.Preconditions
import app.click.ClickModifiers
import app.draw.ClipModifiers
import app.foundation.FoundationModifiers
import app.graphics.Colors
import app.graphics.Shapes
import app.imageloader.AsyncImages
import app.imagerequest.ImageRequestBuilder
import app.imagerequest.ImageRequests
import app.interaction.CoroutineHost
import app.labels.Labels
import app.lambdas.ClickLambda
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.BoxScope
import app.layout.BoxScopeImpl
import app.layout.ColumnLayout
import app.layout.IntrinsicSize
import app.layout.LayoutModifiers
import app.layout.RowLayout
import app.layout.SizeModifiers
import app.layout.WeightModifier
import app.node.NodeSetters
import app.resources.ResourceHelpers
import app.runtime.Composer
import app.runtime.ComposerConstants
import app.runtime.ComposerImpl
import app.runtime.NodeUpdater
import app.screens.ScreenName
import app.shape.RoundedShapes
import app.strings.Strings
import app.tasks.TaskLists
import app.text.FontSizeRange
import app.textstyle.TextAlignment
import app.texts.Texts
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ColorLocals
import app.theme.Palette
import app.theme.ThemeLocals
import app.timer.Countdowns
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.Modifier
import app.ui.ModifierMaterializer
import app.unit.TextUnits
import com.google.android.gms.internal.measurement.c3_2
import pro.obnedor.checker_node.LayoutHelpers
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskFormatters
import pro.obnedor.checker_node.ui.grow_program.client_task.ClientTaskState
import pro.obnedor.storage.R

/**
 * Holds the variant tag and two untyped slots. The constructor is private, so a variant can only
 * be chosen through the three typed constructors below, and the casts in invoke match what was
 * stored.
 */
class ClientTaskContent private constructor(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val visible: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Variant 0 stores a coroutine host and button colours, which the bar indicator branch
     * consumes.
     */
    constructor(first: CoroutineHost, second: ButtonColors, visible: Boolean) : this(
        0,
        first,
        second,
        visible
    )

    /**
     * Variant 2 is handled by the else branch of invoke. It stores a click callback and the
     * modifier that sizes the banner's progress bar and eligibility row.
     */
    constructor(first: Function0<*>, second: Modifier, visible: Boolean) : this(
        2,
        first,
        second,
        visible
    )

    /**
     * Variant 1 stores the task screen state and an event callback. The parameter order differs
     * from the other constructors, but the state still lands in first and the callback in second.
     */
    constructor(first: ClientTaskState, visible: Boolean, second: Function1<*, *>) : this(
        1,
        first,
        second,
        visible
    )

    /**
     * p1 is the receiving scope, p2 the Composer and p3 the flags. Each branch casts them to what
     * its variant expects, so a scope of another type throws ClassCastException. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                // The scope and flags are only cast, not used, but the casts still fail fast on a
                // wrong argument type.
                p1 as BarScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Forwards the stored host, colours and visible flag to the indicator, with null
                // and 0L filling two of its slots.
                BarItems.INSTANCE.indicator(first as CoroutineHost, null, second as ButtonColors, visible, 0L, composer, 196608)
                Unit
            }
            1 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips the whole body when the flag bits masked by 0x11 equal 16 and the composer
                // reports that it is skipping. The nodes emitted last time are kept.
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val base = BaseModifier.INSTANCE
                    // The outer column fills the available size and scrolls vertically with a
                    // remembered scroll state, so content taller than the screen stays reachable.
                    val scrollModifier = FoundationModifiers.verticalScroll(
                        SizeModifiers.fillMaxSize(base, 1.0f),
                        FoundationModifiers.rememberScrollState(0, 1, composer),
                        true
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    // State and callback come from the untyped slots that the variant-1
                    // constructor filled.
                    val state = first as ClientTaskState
                    val onEvent = second as Function1<*, *>
                    val top = Arrangements.top
                    // Children of the outer column stack from the top and are centred
                    // horizontally.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    // The key hash and current composition locals are captured before startNode
                    // because they describe the node about to be opened and are written onto it
                    // right after.
                    val keyHash: Int = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, scrollModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Every container below repeats this pattern. It opens a node, creating it
                    // through the factory on first composition (inserting) or reusing the existing
                    // one on recomposition. It then sets the measure policy, locals, key hash,
                    // init hook and modifier. This outer node stays open until the last
                    // endGroup(true) of the branch.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
                    val onDeactivatedCheck = NodeSetters.onDeactivatedCheck
                    NodeUpdater.init(composer, onDeactivatedCheck)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    val spacing24 = 24f
                    // A 24-unit gap sits above the image. spacing24 is reused later as the timer
                    // box's corner radius and padding.
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing24))

                    // Client image
                    val imageModifier = SizeModifiers.size(base, 144f)
                    // The request builder needs an Android Context read from the composition
                    // local, so this must run inside composition.
                    val requestBuilder = ImageRequestBuilder(composerImpl.consume(LocalContext) as Context)
                    val client = state.client
                    // A null client leaves the request data null instead of failing on the missing
                    // client.
                    requestBuilder.data = client?.imageUrl
                    ImageRequests.crossfade(requestBuilder, true)
                    // The same placeholder drawable fills both painter slots, so whichever one the
                    // loader uses shows the same image.
                    AsyncImages.asyncImage(
                        requestBuilder.build(), imageModifier,
                        ResourceHelpers.painterResource(R.drawable.ic_client_placeholder, 0, composer),
                        ResourceHelpers.painterResource(R.drawable.ic_client_placeholder, 0, composer),
                        null, null, null, null, composer, 36912, 0, 32736
                    )
                    val spacing16 = 16f
                    // The row modifier starts from LayoutHelpers.spacedFillWidth with the 16
                    // spacing and a full-width fraction. The next line adds 32 of horizontal
                    // padding.
                    val infoModifier = LayoutHelpers.spacedFillWidth(base, spacing16, composer, base, 1.0f)
                    val spacing32 = 32f
                    val rowModifier = LayoutModifiers.horizontalPadding(infoModifier, spacing32, 0.0f, 2)
                    val spacing28 = 28f

                    // Reward pool and distributed amounts side by side
                    val rowPolicy = RowLayout.rowMeasurePolicy(
                        Arrangements.spacedBy(spacing28),
                        Alignments.centerVertically,
                        composer,
                        54
                    )
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // Opens the row node. Its two child columns are each opened and closed inside
                    // it before the row's own endGroup(true).
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                    LayoutHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, onDeactivatedCheck)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // Both amount columns get the same weight of 1. The comparison with
                    // Float.MAX_VALUE caps the weight, which leaves 1.0 unchanged.
                    val poolWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val poolPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val poolKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val poolLocalMap = composerImpl.currentLocalMap()
                    val poolModifier = ModifierMaterializer.materialize(composer, poolWeight)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, poolPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, poolLocalMap, setLocalMap)
                    LayoutHelpers.setKeyHashAndInit(poolKeyHash, composer, setKeyHash, composer, onDeactivatedCheck)
                    NodeUpdater.set(composer, poolModifier, setModifier)
                    // The title colour follows visible: the active title palette entry when
                    // visible, the inactive one otherwise.
                    val poolTitle = Strings.stringResource(R.string.reward_pool, composer)
                    Labels.label(
                        poolTitle, null, if (visible) Palette.titleActive else Palette.titleInactive,
                        0, 0, 0, null, null, composer, 0, 250
                    )
                    // Joins the client's token symbol with the formatted reward pool. A null
                    // client passes null to both helpers.
                    val poolText = AnimationHelpers.joinAmount(
                        client?.tokenSymbol,
                        ClientTaskFormatters.formatAmount(client?.rewardPool)
                    )
                    val poolColor = if (visible) Palette.valueActive else Palette.valueInactive
                    val localTypography = ThemeLocals.localTypography
                    // The amount auto-sizes between half the theme body font size and the full
                    // body size. For example, a 16sp body gives a range of 8sp to 16sp.
                    AmountTexts.autoSizeText(
                        0.0f, 0, 0, 0, 0, 0, 1758, poolColor, 0L, composer, null, poolText,
                        FontSizeRange.of(
                            ResourceHelpers.sp(
                                TextUnits.value((composerImpl.consume(localTypography) as AppTypography).body.spanStyle.fontSize) * 0.5
                            ),
                            (composerImpl.consume(localTypography) as AppTypography).body.spanStyle.fontSize
                        ),
                        null
                    )
                    // Closes the pool column node.
                    composerImpl.endGroup(true)
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val distributedWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val distributedPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val distributedKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val distributedLocalMap = composerImpl.currentLocalMap()
                    val distributedModifier = ModifierMaterializer.materialize(composer, distributedWeight)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, distributedPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, distributedLocalMap, setLocalMap)
                    LayoutHelpers.setKeyHashAndInit(distributedKeyHash, composer, setKeyHash, composer, onDeactivatedCheck)
                    NodeUpdater.set(composer, distributedModifier, setModifier)
                    // Uses the same title colour rule as the pool column, so both titles switch
                    // together when visible changes.
                    Labels.label(
                        Strings.stringResource(R.string.already_distributed, composer), null,
                        if (visible) Palette.titleActive else Palette.titleInactive,
                        0, 0, 0, null, null, composer, 0, 250
                    )
                    val distributedText = AnimationHelpers.joinAmount(
                        client?.tokenSymbol,
                        ClientTaskFormatters.formatAmount(client?.distributed)
                    )
                    // Unlike the pool amount, the distributed amount always uses the muted colour,
                    // whatever visible is.
                    AmountTexts.autoSizeText(
                        0.0f, 0, 0, 0, 0, 0, 1758, Palette.valueMuted, 0L, composer, null, distributedText,
                        FontSizeRange.of(
                            ResourceHelpers.sp(
                                TextUnits.value((composerImpl.consume(localTypography) as AppTypography).body.spanStyle.fontSize) * 0.5
                            ),
                            (composerImpl.consume(localTypography) as AppTypography).body.spanStyle.fontSize
                        ),
                        null
                    )
                    // Closes the distributed column. The next endGroup closes the row that holds
                    // both columns.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing16))

                    // The description spans the full width with 36 of horizontal padding.
                    val descriptionModifier = LayoutModifiers.horizontalPadding(SizeModifiers.fillMaxWidth(base, 1.0f), 36f, 0.0f, 2)
                    // A missing client or description becomes an empty string, so the text call
                    // never receives null.
                    val description = client?.description ?: ""
                    c3_2.r(description, descriptionModifier, TextAlignment(3), 0L, 0, null, null, composer, 0, 120)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing16))

                    // The timer box background is badgeActive when visible and base otherwise,
                    // both at 60% alpha, with corners rounded by 24.
                    val timerModifier = LayoutModifiers.padding(
                        FoundationModifiers.background(
                            base,
                            Colors.withAlpha(if (visible) Palette.badgeActive else Palette.base, 0.6f),
                            RoundedShapes.rounded(spacing24)
                        ),
                        spacing24,
                        10
                    )
                    // A top-start box holds the countdown.
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocalMap = composerImpl.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, timerModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                    LayoutHelpers.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, onDeactivatedCheck)
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    val expireDate: Number? = client?.expireDate
                    // A replace group brackets the optional countdown, so the group structure is
                    // the same whether or not an expiry date exists. The endGroup(false) after the
                    // if closes it.
                    composerImpl.startReplaceGroup(1328587932)
                    if (expireDate != null) {
                        // The expiry date is converted to a Long end time for the countdown.
                        val endTime = expireDate.toLong()
                        composerImpl.startReplaceGroup(757038840)
                        // The timer action is cached in a composer slot. It is rebuilt only when
                        // onEvent differs from the last composition or nothing is stored yet
                        // (EMPTY), so recomposition keeps the same lambda instance.
                        val eventChanged = composerImpl.changed(onEvent)
                        var timerAction = composerImpl.rememberedValue()
                        if (eventChanged || timerAction === ComposerConstants.EMPTY) {
                            timerAction = ActionLambda(16, onEvent)
                            composerImpl.updateRememberedValue(timerAction)
                        }
                        val onTimerAction = timerAction as Function0<*>
                        composerImpl.endGroup(false)
                        // The countdown runs to endTime and calls the cached action, with the task
                        // screen name passed along.
                        Countdowns.countdown(endTime, onTimerAction, ScreenName.GROW_PROGRAM_TASK_SCREEN, composer, 384)
                    }
                    composerImpl.endGroup(false)
                    // Closes the timer box node. The padded, coloured box stays in the layout even
                    // when there is no expiry date.
                    composerImpl.endGroup(true)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing32))

                    // Bottom panel with the task list
                    val panelModifier = SizeModifiers.fillMaxWidth(
                        FoundationModifiers.background(
                            base,
                            if (visible) Palette.panelActive else Palette.base,
                            RoundedShapes.roundedCorners(spacing28, spacing28, 0.0f, 0.0f, 12)
                        ),
                        1.0f
                    )
                    // Panel children align to the start edge rather than being centred like the
                    // outer column.
                    val panelPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val panelKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val panelLocalMap = composerImpl.currentLocalMap()
                    val panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, panelPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, panelLocalMap, setLocalMap)
                    LayoutHelpers.setKeyHashAndInit(panelKeyHash, composer, setKeyHash, composer, onDeactivatedCheck)
                    NodeUpdater.set(composer, panelMaterialized, setModifier)
                    // The 28 gap at the top of the panel matches its corner radius.
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing28))
                    val hintModifier = LayoutModifiers.horizontalPadding(base, spacing16, 0.0f, 2)
                    Texts.text(
                        Strings.stringResource(R.string.complete_all_tasks, composer), hintModifier, 0L, 0, 0,
                        TextAlignment(3), null, 0L, 0L, composer, 0, 476
                    )
                    // Fixed gaps follow: 42 above the task list and 48 below it.
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, 42f))
                    val tasks: List<*>? = client?.tasks
                    // Like the countdown, the task list sits in a replace group, so a null list
                    // still leaves the groups balanced.
                    composerImpl.startReplaceGroup(1328611782)
                    if (tasks != null) {
                        // The list receives the full state and the event callback along with the
                        // tasks.
                        TaskLists.taskList(null, state, onEvent, tasks, composer, 0)
                    }
                    composerImpl.endGroup(false)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, 48f))
                    // Closes the panel node. The following endGroup closes the outer scrolling
                    // column opened at the start of this branch.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                }
                Unit
            }
            else -> {
                p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val onClick = first as Function0<*>
                // The bar fill target is 0.8 of the bar width when visible and 0 otherwise.
                val fillTarget = if (visible) 0.8f else 0.0f
                val easing = Easings.standard
                // Both animations use a 1000 ms tween with the standard easing, so the fill and
                // the text fade move together whenever visible flips.
                val fillProgress = FloatAnimations.animateFloat(fillTarget, AnimationSpecs.tween(1000, 0, easing, 2), null, composer, 0, 28)
                val textAlpha = FloatAnimations.animateFloat(
                    if (visible) 1.0f else 0.0f,
                    AnimationSpecs.tween(1000, 0, easing, 2),
                    null,
                    composer,
                    0,
                    28
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(587929475)
                // The click action is cached the same way as the timer action: it is rebuilt only
                // when onClick changes or the slot is empty.
                val clickChanged = composerImpl.changed(onClick)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction === ComposerConstants.EMPTY) {
                    clickAction = ClickLambda(5, onClick)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val onBannerClick = clickAction as Function0<*>
                composerImpl.endGroup(false)
                val base = BaseModifier.INSTANCE
                // The whole banner column is clickable. Its modifier starts from the base
                // modifier, not the stored container modifier, which is applied to the bar and row
                // inside.
                val bannerModifier = ClickModifiers.clickable(base, null, null, false, onBannerClick, composerImpl, 31)
                val centerHorizontally = Alignments.centerHorizontally
                // container is the modifier from the variant-2 constructor. It sizes the bar and
                // the eligibility row, not the outer column.
                val container = second as Modifier
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48)
                val keyHash: Int = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, bannerModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composerImpl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.setKeyHash(composerImpl, keyHash, setKeyHash)
                val onDeactivatedCheck = NodeSetters.onDeactivatedCheck
                NodeUpdater.init(composerImpl, onDeactivatedCheck)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composerImpl, columnModifier, setModifier)

                // Progress bar with the airdrop label
                val barModifier = SizeModifiers.height(container, 20f)
                val circle = RoundedShapes.circle
                val clippedBar = ClipModifiers.clip(barModifier, circle)
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
                val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocalMap = composerImpl.currentLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composerImpl, clippedBar)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
                AnimationHelpers.setKeyHashAndInit(boxKeyHash, composerImpl, setKeyHash, composerImpl, onDeactivatedCheck)
                NodeUpdater.set(composerImpl, boxModifier, setModifier)
                val trackModifier = ClipModifiers.clip(SizeModifiers.fillMaxSize(base, 1.0f), circle)
                // The track colour is the surface colour read from the colour composition local,
                // so it follows the current theme.
                val trackColor = (composerImpl.consume(ColorLocals.localColors) as AppColors).surface()
                val rectangle = Shapes.rectangle
                // The track layer fills the whole bar box.
                BoxLayout.emptyBox(FoundationModifiers.background(trackModifier, trackColor, rectangle), composerImpl, 0)
                // The fill layer is drawn over the track, and its width fraction is the animated
                // fillProgress. For example, when visible becomes true it animates from 0 toward
                // 0.8, ending at 80% of the bar width.
                BoxLayout.emptyBox(
                    FoundationModifiers.background(
                        ClipModifiers.clip(
                            SizeModifiers.fillMaxHeight(
                                SizeModifiers.fillMaxWidth(base, (fillProgress.value as Number).toFloat()),
                                1.0f
                            ),
                            circle
                        ),
                        Palette.valueInactive,
                        rectangle
                    ),
                    composerImpl,
                    0
                )
                val bottomCenter = Alignments.bottomCenter
                // The label is anchored at the bottom centre of the bar box and drawn over both
                // layers because it is emitted last.
                val labelModifier = BoxScopeImpl.INSTANCE.align(base, bottomCenter)
                Labels.caption(
                    Strings.stringResource(R.string.token_launch_airdrop, composerImpl), labelModifier, Palette.base,
                    null, 0, 0, composerImpl, 0, 56
                )
                composerImpl.endGroup(true)
                LayoutModifiers.spacer(composerImpl, SizeModifiers.height(base, 8f))

                // Eligibility row
                val rowModifier = LayoutModifiers.intrinsicHeight(container, IntrinsicSize.Max)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocalMap = composerImpl.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, rowLocalMap, setLocalMap)
                AnimationHelpers.setKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, onDeactivatedCheck)
                NodeUpdater.set(composerImpl, rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // The text takes weight 1, which pushes the 14-size icon to the row's end.
                val textWeight = WeightModifier(1.0f, true)
                val eligibility = Strings.stringResource(R.string.check_your_eligibility, composerImpl)
                val accent = Palette.accent
                // The text and icon both apply textAlpha to the accent colour, so they fade in and
                // out together.
                Texts.text(
                    eligibility, textWeight, Colors.withAlpha(accent, (textAlpha.value as Number).toFloat()), 0, 0,
                    TextAlignment(3), null, 0L, 0L, composerImpl, 0, 472
                )
                val iconModifier = SizeModifiers.size(base, 14f)
                ButtonIcon.icon(
                    ResourceHelpers.painterResource(R.drawable.ic_24_end, 0, composerImpl), null, iconModifier,
                    Colors.withAlpha(accent, (textAlpha.value as Number).toFloat()), composerImpl, 440, 0
                )
                // The first endGroup closes the row and the second closes the banner column.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                Unit
            }
        }
    }
}
