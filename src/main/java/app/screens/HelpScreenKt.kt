/*
 * Draws the watcher node's About page by driving the Composer directly. HelpScreen opens a restart
 * group and hands its back action to AboutContent. AboutContent builds an outer column holding the
 * top bar and a scrolling column; that column holds the headline, the animated nodes illustration,
 * the intro and six sections, each a restartable function of its own. Every function follows one
 * pattern: open a restart group, skip the body when its flags report no change and the composer
 * allows skipping, emit nodes, then register a block that reruns the function. The small private
 * classes at the end are the remembered lambdas these functions pass to effects, layers and
 * clicks.
 */
@file:OptIn(InternalComposeApi::class) // the layout node's key hash and locals, as the compiled code emits them
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // maybeCachedBoxMeasurePolicy, LayoutWeightElement, HorizontalAlignElement, createTransitionAnimation: published to the libraries' inline code only

package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.asComposable
import app.main.compose
import appbar.BackButton
import components.AppText
import components.BodyText
import components.LabelText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pro.obnedor.storage.R
import theme.Accent
import theme.AppColors
import theme.LocalAppColors
import theme.TextDark
import theme.TextGray

/**
 * The watcher node's About route (NavDestinationContent 23 calls HelpScreen with its back action):
 * the first commit's compiled AboutScreen, AboutContent and its sections (Airdrop, Scan rewards,
 * About GP, Wallet, Academy, FAQ) and the animated nodes illustration, moved here out of the R8
 * bag app/ui/shared/AppUtilsKt.kt (which stays pending for its other members). AboutScreen stands
 * under the name its caller uses; the bag's library calls are joined to the real ones, and the
 * project pieces it calls (the texts, the top bar's slots, the restart blocks and the small lambda
 * classes) are written from those calls, below.
 */
object HelpScreenKt {
    /**
     * This is the entry point, and it takes the screen's back action. changed holds the caller's
     * flags: bit 0 forces a rerun, and the three bits above it describe navigateBack.
     */
    @JvmStatic
    fun HelpScreen(navigateBack: () -> Unit, composer: Composer, changed: Int) {
        // The group is opened before anything else and is closed by endRestartGroup on every path,
        // the skip included. An unbalanced group would break the group structure of everything
        // composed after it.
        val cc = composer.startRestartGroup(503622889)
        // navigateBack fills the lowest three-bit slot: 4 means changed and 2 means unchanged. The
        // body is skipped only for 2, and only while the composer allows skipping.
        val dirty = (if (cc.changedInstance(navigateBack)) 4 else 2) or changed
        // Worked example: an unchanged navigateBack gives 2, and with changed 0 dirty is 2. 2 and
        // 3 is 2, so the body is skipped while skipping is allowed. A rerun from the restart block
        // has bit 0 set, so dirty and 3 becomes 3 and the body runs.
        if ((dirty and 3) == 2 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            // dirty and 0xe keeps bits 1 to 3, which hold navigateBack's state, and drops the
            // force bit, so AboutContent makes its own decision. defaults 0 says that onBack is
            // supplied. Example: a dirty of 7 becomes 6.
            AboutContent(dirty and 0xe, 0, cc, navigateBack)
        }
        // The stored restart block runs this function again with the same arguments when the scope
        // is invalidated.
        cc.endRestartGroup()?.updateScope { c, _ -> HelpScreen(navigateBack, c, updateChangedFlags(changed or 1)) }
    }

    /**
     * Builds the page: an outer column with the top bar, and a scrolling column under it. changed
     * carries onBack's flags in bits 1 to 3 and the force bit in bit 0. Bit 0 of defaults marks
     * onBack as omitted, and then a remembered no-op stands in for it.
     */
    @JvmStatic
    fun AboutContent(changed: Int, defaults: Int, composer: Composer, onBack: (() -> Unit)?) {
        val cc = composer.startRestartGroup(-1263455756)
        // Bit 1 of defaults marks onBack as omitted.
        val useDefaultBack = defaults and 1
        val dirty: Int
        var back: (() -> Unit)?
        if (useDefaultBack != 0) {
            // 6 writes 0b110 into onBack's slot, whose low bits read 2 in the skip test. An
            // omitted onBack therefore counts as unchanged, and only the force bit can make the
            // body run.
            dirty = changed or 6
            back = onBack
        } else {
            back = onBack
            // changedInstance compares onBack by identity with the value stored last time. A new
            // lambda object on each recomposition therefore makes the body run every time.
            dirty = changed or (if (cc.changedInstance(onBack)) 4 else 2)
        }
        if ((dirty and 3) == 2 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            // When onBack was omitted, a remembered no-op replaces it, so the back action keeps one
            // identity across recompositions.
            if (useDefaultBack != 0) {
                // The replace group gives the remembered no-op a slot of its own, which is read
                // only on passes where onBack is omitted.
                cc.startReplaceGroup(386074645)
                var remembered = cc.rememberedValue()
                // rememberedValue returns Composer.Empty for a slot that was never written. The
                // no-op is therefore created once, on the first such pass, and the same object is
                // reused after that.
                if (remembered === Composer.Empty) {
                    remembered = {}
                    cc.updateRememberedValue(remembered)
                }
                back = remembered as () -> Unit
                cc.endReplaceGroup()
            }
            val modifier = Modifier
            // The outer column fills the page and paints the app colours' background under both
            // the top bar and the content.
            val backgroundModifier = modifier.fillMaxSize(1.0f)
                .background((cc.consume(LocalAppColors) as AppColors).background, RectangleShape)
            val arrangement = Arrangement.Top
            val columnPolicy = cc.compose { columnMeasurePolicy(arrangement, Alignment.Start) }
            // The key hash, the current locals and the materialized modifier are taken before
            // startReusableNode, so they describe this position. The updaters below then write
            // them into the node.
            val hash = cc.compoundKeyHash
            val locals = cc.currentCompositionLocalMap
            val materialized = cc.materialize(backgroundModifier)
            val factory = ComposeUiNode.Constructor
            // Every node here follows the same sequence. Start a reusable node, then create it on
            // first insert or reuse it otherwise. Then set the measure policy, locals, composite key,
            // init and modifier, in that order, before emitting children.
            cc.startReusableNode()
            // inserting is true on the first composition of this position, and createNode then
            // builds a fresh layout node from the factory. On later passes, useNode takes the node
            // that is already there.
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(cc).set(columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(cc).set(locals, setLocals)
            val setKey = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(cc).set(hash, setKey)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            // set applies its block only when the value differs from the one stored for this node.
            // reconcile runs its block on every pass.
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(cc).set(materialized, setModifier)
            // rememberComposableLambda keeps one lambda object at this key and updates its content
            // to a BackNavigation built with the current back action. The slot passed on therefore
            // stays the same object.
            val navigationIcon = cc.compose { rememberComposableLambda(648063622, true, BackNavigation(back)) }
            ne.b_2.n(null, 1, null, false, false, navigationIcon, TopBarSlots.TITLE, null, cc, 1769520, 157)
            // Only this inner column scrolls; the top bar sits above it in the outer column and
            // stays in place. rememberScrollState(0) starts at the top and keeps the position
            // across recompositions.
            val scrollModifier = modifier.fillMaxSize(1.0f).verticalScroll(cc.compose { rememberScrollState(0) }, true)
            // Unlike the outer column, this column centres its children horizontally, unless a
            // child's own modifier aligns it otherwise.
            val contentPolicy = cc.compose { columnMeasurePolicy(arrangement, Alignment.CenterHorizontally) }
            val contentHash = cc.compoundKeyHash
            val contentLocals = cc.currentCompositionLocalMap
            val contentMaterialized = cc.materialize(scrollModifier)
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Updater<ComposeUiNode>(cc).set(contentPolicy, setPolicy)
            Updater<ComposeUiNode>(cc).set(contentLocals, setLocals)
            Updater<ComposeUiNode>(cc).set(contentHash, setKey)
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            Updater<ComposeUiNode>(cc).set(contentMaterialized, setModifier)
            val fullWidth = modifier.fillMaxWidth(1.0f)
            // 40 serves both as the headline's side padding and as the gap between the sections
            // below.
            val sectionSpacing = 40f
            val headlineModifier = fullWidth.padding(horizontal = sectionSpacing.dp)
            val headline = cc.compose { stringResource(R.string.navigate_your_watcher_node_like_a_pro) }
            // The headline colour follows the system dark-theme setting: Accent in dark mode and
            // TextDark otherwise. The FAQ title follows the app colours' isLight flag instead.
            val headlineColor = if (cc.compose { isSystemInDarkTheme() }) Accent else TextDark
            cc.compose { Headline(headline, headlineModifier, headlineColor) }
            cc.compose { Spacer(modifier.height(24.dp)) }
            // Only the illustration gets a left-to-right layout direction, so its layout order does
            // not flip in right-to-left locales.
            val illustration = cc.compose { rememberComposableLambda(-362296888, true, LocalizedBlock()) }
            cc.compose { CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, content = illustration.asComposable()) }
            cc.compose { Spacer(modifier.height(16.dp)) }
            // The intro is inset 64 on each side, which is narrower than the headline's 40, and
            // its text alignment centres it.
            val introModifier = modifier.padding(horizontal = 64f.dp)
            val intro = cc.compose { stringResource(R.string.about_new_1) }
            cc.compose { BodyText(intro, introModifier, textAlign = TextAlign.Center) }
            cc.compose { Spacer(modifier.height(sectionSpacing.dp)) }
            // Each section gets 6 as its flags. For the sections that test changed and 1, bit 0 of
            // 6 is clear. For AboutGpSection, which tests changed and 3, the low two bits read 2.
            // Every section can therefore skip when nothing forces it.
            AirdropSection(6, cc)
            cc.compose { Spacer(modifier.height(sectionSpacing.dp)) }
            ScanRewardsSection(6, cc)
            cc.compose { Spacer(modifier.height(sectionSpacing.dp)) }
            AboutGpSection(6, cc)
            cc.compose { Spacer(modifier.height(sectionSpacing.dp)) }
            WalletSection(6, cc)
            cc.compose { Spacer(modifier.height(sectionSpacing.dp)) }
            AcademySection(6, cc)
            cc.compose { Spacer(modifier.height(sectionSpacing.dp)) }
            FaqSection(6, cc)
            // The two ends close the scrolling column and then the outer column, matching the two
            // startReusableNode calls.
            cc.endNode()
            cc.endNode()
        }
        // back is a var, so the restart block captures a val copy of it. With defaults unchanged,
        // a rerun takes the same branch as this pass.
        val finalBack = back
        cc.endRestartGroup()?.updateScope { c, _ -> AboutContent(updateChangedFlags(changed or 1), defaults, c, finalBack) }
    }

    /**
     * Draws the airdrop section: a title, a text, and a picture with a rounded progress bar over
     * it. The bar fills from 0.2 to full over two seconds and carries a label in its centre. The
     * function has no parameters, so only the force bit of changed matters.
     */
    @JvmStatic
    fun AirdropSection(changed: Int, composer: Composer) {
        val cc = composer.startRestartGroup(1618782364)
        // With no parameters, bit 0 is the whole test: when it is clear, nothing forces a rerun
        // and the body is skipped while the composer is skipping.
        if ((changed and 1) == 0 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val horizontalPadding = 16f
            ab.m_2.G(54, 28, 0L, cc, null, "Airdrop", null, fullWidth.padding(horizontal = horizontalPadding.dp))
            cc.compose { Spacer(modifier.height(10.dp)) }
            val textModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
            val text = cc.compose { stringResource(R.string.about_new_2) }
            cc.compose { BodyText(text, textModifier) }
            cc.compose { Spacer(modifier.height(40.dp)) }
            // The box stacks its children at the top centre. The bar, added after the picture, is
            // therefore drawn over it, pushed down 140 by its own top padding.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
            val hash = cc.compoundKeyHash
            val locals = cc.currentCompositionLocalMap
            val materialized = cc.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(cc).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(cc).set(locals, setLocals)
            val setKey = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(cc).set(hash, setKey)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(cc).set(materialized, setModifier)
            // The picture is 300 wide, and the 218-wide bar is centred in the same box.
            val imageModifier = modifier.width(300.dp)
            val picture = cc.compose { painterResource(R.drawable.img_about_wn4) }
            cc.compose { Image(picture, null, imageModifier) }
            cc.startReplaceGroup(-29560974)
            var rememberedProgress = cc.rememberedValue()
            val empty = Composer.Empty
            if (rememberedProgress === empty) {
                // The fill fraction starts at 0.2 and is remembered, so recomposition does not reset
                // it. ProgressAnimation receives it in the launched effect below.
                rememberedProgress = mutableFloatStateOf(0.2f)
                cc.updateRememberedValue(rememberedProgress)
            }
            val progress = rememberedProgress as MutableFloatState
            cc.endReplaceGroup()
            // The effect block is remembered too, so LaunchedEffect receives the same object on
            // every pass.
            cc.startReplaceGroup(-29558767)
            var rememberedEffect = cc.rememberedValue()
            if (rememberedEffect === empty) {
                rememberedEffect = ProgressAnimation(progress)
                cc.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as suspend CoroutineScope.() -> Unit
            cc.endReplaceGroup()
            // Keyed on Unit, the effect starts once when the section enters composition and is not
            // restarted by recomposition.
            cc.compose { LaunchedEffect(Unit, effect) }
            // The bar is 218 by 20 and starts 140 below the box's top. CircleShape on a bar 20
            // high gives fully rounded ends.
            val barSize = modifier.padding(top = 140f.dp).height(20.dp).width(218.dp)
            val shape = CircleShape
            val accent = Accent
            val barModifier = barSize.border(0.0f.dp, accent, shape).clip(shape)
            // Inside the bar, the track, the fill and the label box stack from the top start, so
            // the fill grows from the left edge.
            val barPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val barHash = cc.compoundKeyHash
            val barLocals = cc.currentCompositionLocalMap
            val barMaterialized = cc.materialize(barModifier)
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Updater<ComposeUiNode>(cc).set(barPolicy, setPolicy)
            Updater<ComposeUiNode>(cc).set(barLocals, setLocals)
            Updater<ComposeUiNode>(cc).set(barHash, setKey)
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            Updater<ComposeUiNode>(cc).set(barMaterialized, setModifier)
            val trackModifier = modifier.fillMaxSize(1.0f).clip(shape)
            val surface = (cc.consume(LocalAppColors) as AppColors).surface
            val rectangle = RectangleShape
            // The track fills the whole bar in the surface colour and is drawn first, under the
            // fill.
            cc.compose { Box(trackModifier.background(surface, rectangle)) }
            // The accent fill's width is progress as a fraction of the bar's full width.
            val fillModifier = modifier.fillMaxWidth(progress.floatValue).fillMaxHeight(1.0f).clip(shape).background(accent, rectangle)
            // Example: at the start value of 0.2 the fill is 0.2 of 218, about 43.6 wide. When
            // ProgressAnimation reaches 1.0 after 2000 ms, the fill covers all 218. The value is
            // read here during composition, so each animation step recomposes this section.
            cc.compose { Box(fillModifier) }
            val labelBox = modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f)
            // The label box covers the whole bar and centres the text over both the track and the
            // fill.
            val labelPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val labelHash = cc.compoundKeyHash
            val labelLocals = cc.currentCompositionLocalMap
            val labelMaterialized = cc.materialize(labelBox)
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Updater<ComposeUiNode>(cc).set(labelPolicy, setPolicy)
            Updater<ComposeUiNode>(cc).set(labelLocals, setLocals)
            Updater<ComposeUiNode>(cc).set(labelHash, setKey)
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            Updater<ComposeUiNode>(cc).set(labelMaterialized, setModifier)
            val label = cc.compose { stringResource(R.string.token_launch_airdrop) }
            // The label keeps TextDark on every theme, whatever the page background.
            cc.compose { LabelText(label, color = TextDark) }
            // The three ends close the label box, the bar and the outer box, innermost first.
            cc.endNode()
            cc.endNode()
            cc.endNode()
        }
        cc.endRestartGroup()?.updateScope { c, _ -> AirdropSection(updateChangedFlags(changed or 1), c) }
    }

    /**
     * Draws the FAQ: a large title, then ten numbered questions separated by thin lines. Each
     * question is a clickable row that opens its answer with an animation, and each item keeps its
     * own open flag in saveable state.
     */
    @JvmStatic
    fun FaqSection(changed: Int, composer: Composer) {
        val cc = composer.startRestartGroup(-169401340)
        if ((changed and 1) == 0 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            val horizontalPadding = 16f
            val modifier = Modifier
            val titleModifier = modifier.padding(horizontal = horizontalPadding.dp)
            val fontSize = 36.sp
            val lineHeight = 48.sp
            val title = cc.compose { stringResource(R.string.about_new_11) }
            // The title is TextDark on a light app theme and Accent otherwise. It is set at 36 sp
            // with a 48 sp line height.
            val titleColor = if ((cc.consume(LocalAppColors) as AppColors).isLight) TextDark else Accent
            val items = arrayOfNulls<Pair<String, String>>(10)
            cc.compose { Text(title, titleModifier, color = titleColor, fontSize = fontSize, lineHeight = lineHeight) }
            val itemPadding = 24f
            cc.compose { Spacer(modifier.height(itemPadding.dp)) }
            cc.compose { pluralStringResource(R.plurals.hours, 6, 6) }
            val question1 = cc.compose { stringResource(R.string.watcher_node_about_1) }
            val answer1 = cc.compose { stringResource(R.string.watcher_node_about_new_text_1) }
            val item1 = Pair(question1, answer1)
            val question2 = cc.compose { stringResource(R.string.watcher_node_about_2) }
            val answer2 = cc.compose { stringResource(R.string.watcher_node_about_new_text_2) }
            val item2 = Pair(question2, answer2)
            val question3 = cc.compose { stringResource(R.string.watcher_node_about_3) }
            val answer3 = cc.compose { stringResource(R.string.watcher_node_about_new_text_3) }
            val item3 = Pair(question3, answer3)
            val question4 = cc.compose { stringResource(R.string.watcher_node_about_6) }
            val answer4 = cc.compose { stringResource(R.string.watcher_node_about_new_text_4) }
            val item4 = Pair(question4, answer4)
            val question5 = cc.compose { stringResource(R.string.watcher_node_about_7) }
            val answer5 = cc.compose { stringResource(R.string.watcher_node_about_text_7) }
            val item5 = Pair(question5, answer5)
            val question6 = cc.compose { stringResource(R.string.watcher_node_about_10) }
            val answer6 = cc.compose { stringResource(R.string.watcher_node_about_text_10) }
            val item6 = Pair(question6, answer6)
            val question7 = cc.compose { stringResource(R.string.watcher_node_about_4) }
            val answer7 = cc.compose { stringResource(R.string.watcher_node_about_new_text_6) }
            val item7 = Pair(question7, answer7)
            val question8 = cc.compose { stringResource(R.string.watcher_node_about_5) }
            val answer8 = cc.compose { stringResource(R.string.watcher_node_about_new_text_7) }
            val item8 = Pair(question8, answer8)
            val question9 = cc.compose { stringResource(R.string.watcher_node_about_8) }
            val answer9 = cc.compose { stringResource(R.string.watcher_node_about_new_text_8) }
            val item9 = Pair(question9, answer9)
            val question10 = cc.compose { stringResource(R.string.watcher_node_about_9) }
            val answer10 = cc.compose { stringResource(R.string.watcher_node_about_new_text_9) }
            val item10 = Pair(question10, answer10)
            // The slot order here sets the order and the numbering on screen, not the numbers in
            // the resource names.
            items[0] = item1
            items[1] = item2
            items[2] = item3
            items[3] = item4
            items[4] = item5
            items[5] = item6
            items[6] = item7
            items[7] = item8
            items[8] = item9
            items[9] = item10
            var index = 0
            // Each question keeps its own expanded flag in saveable state created inside the loop. The
            // list never changes order, so each flag stays with its question.
            for (element in listOf(*items)) {
                // number is the 1-based label. Index 2 gives 3, shown as "03.", and index 9 gives
                // 10, shown as "10.".
                val number = index + 1
                // index only turns negative after Int overflow, which ten items never reach.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                val item = element as Pair<String, String>
                // With no keys, rememberSaveable never resets the flag by itself. The flag
                // outlives recomposition and is restored from saved instance state after the
                // activity is recreated.
                val keys = arrayOfNulls<Any>(0)
                cc.startReplaceGroup(-168437479)
                var rememberedInit = cc.rememberedValue()
                val empty = Composer.Empty
                if (rememberedInit === empty) {
                    // The factory is remembered, so rememberSaveable gets one init object.
                    // rememberSaveable calls it only when no saved value exists, and it yields a
                    // closed item.
                    rememberedInit = StateFactory()
                    cc.updateRememberedValue(rememberedInit)
                }
                val init = rememberedInit as () -> MutableState<Boolean>
                cc.endReplaceGroup()
                val expanded = cc.compose { rememberSaveable(*keys, init = init) }
                val clipped = modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(8f.dp))
                cc.startReplaceGroup(-168433352)
                // changed compares the state object itself, not its value. Opening or closing an
                // item therefore does not rebuild the click lambda, while a new state object from
                // rememberSaveable does.
                val expandedChanged = cc.changed(expanded)
                var rememberedClick = cc.rememberedValue()
                // The click toggles expanded, and it is rebuilt whenever that state object changes.
                if (expandedChanged || rememberedClick === empty) {
                    rememberedClick = ToggleAction(expanded)
                    cc.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                cc.endReplaceGroup()
                // clip comes before clickable, so the press indication follows the 8 dp rounded
                // corners. The padding comes after clickable and lies inside the clickable area,
                // so the whole padded row reacts to touch.
                val clickable = clipped.clickable(onClick = onClick).padding(horizontal = horizontalPadding.dp)
                val state: State<Boolean> = expanded
                // The item gets 36 above and 24 below, and both paddings are also inside the
                // clickable area.
                val itemModifier = clickable.padding(top = 36f.dp, bottom = itemPadding.dp)
                val columnPolicy = cc.compose { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val hash = cc.compoundKeyHash
                val locals = cc.currentCompositionLocalMap
                val materialized = cc.materialize(itemModifier)
                val factory = ComposeUiNode.Constructor
                cc.startReusableNode()
                if (cc.inserting) {
                    cc.createNode(factory)
                } else {
                    cc.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(cc).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(cc).set(locals, setLocals)
                val setKey = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(cc).set(hash, setKey)
                val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                Updater<ComposeUiNode>(cc).reconcile(initNode)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(cc).set(materialized, setModifier)
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val centerVertically = Alignment.CenterVertically
                // The row centres the number, the question and the arrow vertically, so a question
                // that runs over several lines keeps the number and the arrow at its middle.
                val rowPolicy = cc.compose { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                val rowHash = cc.compoundKeyHash
                val rowLocals = cc.currentCompositionLocalMap
                val rowMaterialized = cc.materialize(rowModifier)
                cc.startReusableNode()
                if (cc.inserting) {
                    cc.createNode(factory)
                } else {
                    cc.useNode()
                }
                Updater<ComposeUiNode>(cc).set(rowPolicy, setPolicy)
                Updater<ComposeUiNode>(cc).set(rowLocals, setLocals)
                Updater<ComposeUiNode>(cc).set(rowHash, setKey)
                Updater<ComposeUiNode>(cc).reconcile(initNode)
                Updater<ComposeUiNode>(cc).set(rowMaterialized, setModifier)
                // The fixed width, the value of 48sp, makes every question start at the same position
                // whatever its number.
                val numberText = if (number < 10) "0$number." else "$number."
                // 48.sp.value takes the bare number 48 and reads it as dp, so the number column's
                // width does not follow the user's font scale.
                android.support.v4.media.session.a_2.H(numberText, modifier.width(48.sp.value.dp), null, 0L, null, 0L, cc, 0, 60)
                cc.compose { Spacer(modifier.width(12.dp)) }
                val question = item.first
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill gives the question all the width left after the number, the
                // spacers and the arrow, which keeps the arrow at the row's end.
                android.support.v4.media.session.a_2.H(question, LayoutWeightElement(1.0f, true), null, 0L, null, 0L, cc, 0, 60)
                cc.compose { Spacer(modifier.width(32.dp)) }
                // The arrow turns 180 degrees while the item is open.
                val arrow = cc.compose { painterResource(R.drawable.ic_24_down) }
                // itemPadding, 24, also serves as the arrow's size. The arrow's angle reads
                // state.value here, so toggling the item recomposes it.
                val arrowModifier = modifier.rotate(if (state.value) 180.0f else 0.0f).size(itemPadding.dp)
                val tint = (cc.consume(LocalAppColors) as AppColors).iconTint
                cc.compose { Icon(arrow, null, arrowModifier, tint) }
                // This end closes the row. The answer's AnimatedVisibility below sits in the item
                // column, under the row.
                cc.endNode()
                // Opening expands and fades in, and closing shrinks and fades out.
                val body = cc.compose { rememberComposableLambda(-2105986865, true, ExpandedBody(item)) }
                cc.compose {
                    AnimatedVisibility(
                        state.value, Modifier,
                        expandVertically().plus(fadeIn()),
                        shrinkVertically().plus(fadeOut()), "AnimatedVisibility",
                        body.asComposable(),
                    )
                }
                // This end closes the item column. The divider follows outside it, so the divider
                // is not part of the clickable area.
                cc.endNode()
                // The padding is applied before the background, so the line, 1 high, is inset 16
                // on each side and drawn in gray at 20% opacity.
                val divider = modifier.height(1f.dp).fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
                    .background(TextGray.copy(alpha = 0.2f), RectangleShape)
                cc.compose { Spacer(divider) }
                // index advances at the end of each pass, so the numbering starts at 1.
                index = number
            }
        }
        cc.endRestartGroup()?.updateScope { c, _ -> FaqSection(updateChangedFlags(changed or 1), c) }
    }

    /**
     * Draws the GP section: a start-aligned title over a row that holds the text beside a picture.
     */
    @JvmStatic
    fun AboutGpSection(changed: Int, composer: Composer) {
        val cc = composer.startRestartGroup(1740388297)
        // This section tests the low two bits. Called with 6, they read 2 and the body can skip; a
        // rerun with bit 0 set reads 3, and the body runs.
        if ((changed and 3) == 2 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val textWeight = 0.6f
            val titleWidth = modifier.fillMaxWidth(0.6f)
            val horizontalPadding = 16f
            val titlePadded = titleWidth.padding(horizontal = horizontalPadding.dp)
            val start = Alignment.Start
            // The parent column centres its children, but HorizontalAlignElement overrides that
            // for this title and places the title, 60% wide, at the start.
            val titleModifier = titlePadded.then(HorizontalAlignElement(start))
            val title = cc.compose { stringResource(R.string.about_new_5) }
            ab.m_2.G(0, 28, 0L, cc, null, title, null, titleModifier)
            cc.compose { Spacer(modifier.height(10.dp)) }
            // The text and the image share the row by weight, 0.6 to 0.4, with 16 between them.
            val rowPolicy = cc.compose { rowMeasurePolicy(Arrangement.spacedBy(horizontalPadding.dp), Alignment.Top) }
            val hash = cc.compoundKeyHash
            val locals = cc.currentCompositionLocalMap
            val materialized = cc.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Updater<ComposeUiNode>(cc).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(cc).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(cc).set(hash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(cc).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(cc).set(materialized, ComposeUiNode.SetModifier)
            if (!(0.6f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Example: in a row 360 wide, the 16 of spacing leaves 344, which the weights split
            // into 206.4 for the text and 137.6 for the picture. Each part then loses 16 of
            // padding on its outer side.
            val textModifier = LayoutWeightElement(if (0.6f > Float.MAX_VALUE) Float.MAX_VALUE else textWeight, true)
                .padding(start = horizontalPadding.dp)
            val text = cc.compose { stringResource(R.string.about_new_6) }
            cc.compose { BodyText(text, textModifier) }
            val painter = cc.compose { painterResource(R.drawable.img_about_gp) }
            val imageWeight = 0.4f
            if (!(0.4f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val imageModifier = LayoutWeightElement(if (0.4f > Float.MAX_VALUE) Float.MAX_VALUE else imageWeight, true)
                .padding(end = horizontalPadding.dp)
            // Fit scales the picture to its 0.4 share while keeping its aspect ratio.
            cc.compose { Image(painter, null, imageModifier, contentScale = ContentScale.Fit) }
            cc.endNode()
        }
        cc.endRestartGroup()?.updateScope { c, _ -> AboutGpSection(updateChangedFlags(changed or 1), c) }
    }

    /**
     * Draws the academy section: a title, then a row with text beside a picture shifted to the
     * right, then a footer text.
     */
    @JvmStatic
    fun AcademySection(changed: Int, composer: Composer) {
        val cc = composer.startRestartGroup(851470989)
        if ((changed and 1) == 0 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val horizontalPadding = 16f
            val titleModifier = fullWidth.padding(horizontal = horizontalPadding.dp)
            val title = cc.compose { stringResource(R.string.obnedor_academy) }
            ab.m_2.G(48, 28, 0L, cc, null, title, null, titleModifier)
            cc.compose { Spacer(modifier.height(10.dp)) }
            val rowPolicy = cc.compose { rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Top) }
            val hash = cc.compoundKeyHash
            val locals = cc.currentCompositionLocalMap
            val materialized = cc.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(cc).set(rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(cc).set(locals, setLocals)
            val setKey = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(cc).set(hash, setKey)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(cc).set(materialized, setModifier)
            // The text is measured first, at 55% of the row's width, and the box after it fills
            // what remains. Example: in a row 360 wide, the text gets 198, the spacing 8 and the
            // picture's box 154.
            val textModifier = modifier.fillMaxWidth(0.55f).padding(start = horizontalPadding.dp)
            val text = cc.compose { stringResource(R.string.about_new_9) }
            cc.compose { BodyText(text, textModifier) }
            val boxModifier = modifier.fillMaxWidth(1.0f)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = cc.compoundKeyHash
            val boxLocals = cc.currentCompositionLocalMap
            val boxMaterialized = cc.materialize(boxModifier)
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Updater<ComposeUiNode>(cc).set(boxPolicy, setPolicy)
            Updater<ComposeUiNode>(cc).set(boxLocals, setLocals)
            Updater<ComposeUiNode>(cc).set(boxHash, setKey)
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            Updater<ComposeUiNode>(cc).set(boxMaterialized, setModifier)
            val painter = cc.compose { painterResource(R.drawable.img_about_education) }
            val imageShift = 24f
            // The spacer below reuses imageShift, 24, so the footer keeps that distance from the
            // image.
            cc.compose { Image(painter, null, modifier.offset(x = imageShift.dp)) }
            // These ends close the box and then the row. The spacer and the footer follow in the
            // page's column.
            cc.endNode()
            cc.endNode()
            cc.compose { Spacer(modifier.height(imageShift.dp)) }
            val footerModifier = modifier.padding(horizontal = horizontalPadding.dp)
            val footer = cc.compose { stringResource(R.string.about_new_10_new) }
            cc.compose { BodyText(footer, footerModifier) }
        }
        cc.endRestartGroup()?.updateScope { c, _ -> AcademySection(updateChangedFlags(changed or 1), c) }
    }

    /** Reads the transition's current state without observing it, as Transition.animateFloat does. */
    private fun currentValue(cc: Composer, transition: Transition<Boolean>): Boolean {
        // Outside seeking, the state is remembered and read again only when the transition object
        // changes.
        if (!transition.isSeeking) {
            cc.startReplaceGroup(1666573488)
            val transitionChanged = cc.changed(transition)
            var current = cc.rememberedValue()
            if (transitionChanged || current === Composer.Empty) {
                // The current value is read inside the captured snapshot, and the previous one is
                // restored afterwards, so an exception cannot leave the wrong snapshot active.
                current = Snapshot.withoutReadObservation { transition.currentState }
                cc.updateRememberedValue(current)
            }
            cc.endReplaceGroup()
            return current as Boolean
        }
        // The empty group keeps the seeking branch in a group of its own. Switching branches
        // therefore swaps whole groups instead of reading the other branch's slot.
        cc.startReplaceGroup(1666827533)
        cc.endReplaceGroup()
        return transition.currentState
    }

    /**
     * One value of the illustration's transition: [byState] maps the initial and the target state
     * (each in group [valueKey]), the segment is read as Transition.animateFloat does, and a spring
     * (in group [specKey]) animates between them.
     */
    private fun animateValue(
        cc: Composer, transition: Transition<Boolean>, valueKey: Int, specKey: Int,
        targetIndex: Int, segmentIndex: Int, byState: (Boolean) -> Float,
    ): State<Float> {
        val empty = Composer.Empty
        // initial comes from currentValue. byState maps it, and the target state below, to the two
        // end values.
        val initial = currentValue(cc, transition)
        cc.startReplaceGroup(valueKey)
        val from = byState(initial)
        cc.endReplaceGroup()
        val targetChanged = cc.changed(transition)
        var targetState = cc.rememberedValue()
        if (targetChanged || targetState === empty) {
            // SegmentSpec with an odd index reads the target state. The derived state is rebuilt
            // only when the transition object changes.
            targetState = derivedStateOf(SegmentSpec(transition, targetIndex))
            cc.updateRememberedValue(targetState)
        }
        val target = (targetState as State<*>).value as Boolean
        cc.startReplaceGroup(valueKey)
        val to = byState(target)
        cc.endReplaceGroup()
        val segmentChanged = cc.changed(transition)
        var segmentState = cc.rememberedValue()
        if (segmentChanged || segmentState === empty) {
            // An even index reads the current segment. Example: the end padding passes 1 and 2,
            // and the scale passes 9 and 0. Both 1 and 9 read the target, and both 2 and 0 read
            // the segment.
            segmentState = derivedStateOf(SegmentSpec(transition, segmentIndex))
            cc.updateRememberedValue(segmentState)
        }
        (segmentState as State<*>).value as Transition.Segment<*>
        cc.startReplaceGroup(specKey)
        // Every value uses the same spring. A damping ratio of 0.5 lets the value overshoot before
        // it settles, and a stiffness of 50 makes the motion slow.
        val spring = spring<Float>(0.5f, 50.0f)
        cc.endReplaceGroup()
        // The animation runs from the value for the current state to the value for the target, and
        // it is returned as a State that the caller reads.
        return cc.compose { transition.createTransitionAnimation(from, to, spring, Float.VectorConverter, "FloatAnimation") }
    }

    /**
     * Draws the headline illustration: three pictures stacked in one box. 300 ms after entering, a
     * transition on a visible flag moves the side pictures outward and tilts them, and shrinks the
     * centre picture, all on springs.
     */
    @JvmStatic
    fun AnimatedNodesIllustration(changed: Int, composer: Composer) {
        val cc = composer.startRestartGroup(-561471473)
        if ((changed and 1) == 0 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val boxModifier = modifier.fillMaxWidth(1.0f)
            // Every picture is placed at the box's top centre, and their paddings alone move them
            // sideways and down.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
            val hash = cc.compoundKeyHash
            val locals = cc.currentCompositionLocalMap
            val materialized = cc.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Updater<ComposeUiNode>(cc).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(cc).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(cc).set(hash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(cc).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(cc).set(materialized, ComposeUiNode.SetModifier)
            cc.startReplaceGroup(-875193092)
            var rememberedVisible = cc.rememberedValue()
            val empty = Composer.Empty
            if (rememberedVisible === empty) {
                // visible starts false. DelayedToggle receives it in a launched effect keyed on null,
                // so it runs once per entry into composition.
                rememberedVisible = mutableStateOf(false)
                cc.updateRememberedValue(rememberedVisible)
            }
            val visibleState = rememberedVisible as MutableState<Boolean>
            cc.endReplaceGroup()
            cc.startReplaceGroup(-875191070)
            var rememberedEffect = cc.rememberedValue()
            if (rememberedEffect === empty) {
                rememberedEffect = DelayedToggle(visibleState)
                cc.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as suspend CoroutineScope.() -> Unit
            cc.endReplaceGroup()
            cc.compose { LaunchedEffect(null, effect) }
            // The transition follows visibleState. When DelayedToggle sets it to true, all five
            // values animate from their hidden ends to their visible ends.
            val transition = cc.compose { updateTransition(visibleState.value, "boxTransition") }

            // Each animated value repeats the same steps (animateValue). Remember the transition's
            // current state, or read it directly while seeking. Map it and the target to numbers.
            // Then animate between them with the same spring settings.
            // Visible maps to an end padding of 180 and hidden to 10.
            val endPaddingAnim = animateValue(cc, transition, 2004273438, 125083129, 1, 2) { if (it) 180.0f else 10.0f }
            // The left image tilts to -13 degrees when visible and to 0 when hidden.
            val leftRotationAnim = animateValue(cc, transition, 1596869777, -823454954, 3, 4) { if (it) -13.0f else 0.0f }
            // The right image's start padding is 200 when visible and 12 when hidden.
            val startPaddingAnim = animateValue(cc, transition, 420826961, -1999497770, 5, 6) { if (it) 200.0f else 12.0f }
            // The right image tilts to 7 degrees when visible and to 0 when hidden.
            val rightRotationAnim = animateValue(cc, transition, -245330754, 2034013913, 7, 8) { if (it) 7.0f else 0.0f }
            // The centre image shrinks to 0.85 when visible and is full size when hidden.
            val scaleAnim = animateValue(cc, transition, 2074552256, -970898619, 9, 0) { if (!it) 1.0f else 0.85f }

            // rotate comes before padding, so the padding turns with the picture. The end padding
            // widens the picture's box and pushes the picture left. Visible: 120 plus 180 makes
            // the box 300 wide, with the picture's centre 90 left of the box's centre. Hidden: the
            // box is 130 wide and the picture sits 5 left.
            val leftModifier = modifier.rotate(leftRotationAnim.value).padding(top = 53f.dp, end = endPaddingAnim.value.dp)
            val imageSize = 120f
            val leftImage = leftModifier.width(imageSize.dp)
            val leftPainter = cc.compose { painterResource(R.drawable.img_about_wn2) }
            cc.compose { Image(leftPainter, null, leftImage) }
            // In the same way, the start padding pushes the right picture to the right. Visible:
            // the box is 320 wide, with the picture's centre 100 right of the box's centre.
            // Hidden: the box is 132 wide and the picture sits 6 right. This picture also sits 40
            // lower than the left one (93 against 53).
            val rightImage = modifier.rotate(rightRotationAnim.value)
                .padding(start = startPaddingAnim.value.dp, top = 93f.dp).width(imageSize.dp)
            val rightPainter = cc.compose { painterResource(R.drawable.img_about_wn3) }
            cc.compose { Image(rightPainter, null, rightImage) }
            // The centre picture, 204 wide, is added last and so is drawn over both side pictures.
            val centerImage = modifier.width(204.dp)
            cc.startReplaceGroup(-875129812)
            // The layer lambda is rebuilt only when the scale animation object changes.
            val scaleChanged = cc.changed(scaleAnim)
            var rememberedLayer = cc.rememberedValue()
            if (scaleChanged || rememberedLayer === empty) {
                // ScaleLayer reads the scale inside the layer block, so each frame only updates
                // the layer. The side pictures' values are read during composition, and their
                // changes recompose the illustration instead.
                rememberedLayer = ScaleLayer(scaleAnim)
                cc.updateRememberedValue(rememberedLayer)
            }
            val layer = rememberedLayer as GraphicsLayerScope.() -> Unit
            cc.endReplaceGroup()
            val layered = centerImage.graphicsLayer(layer)
            val centerPainter = cc.compose { painterResource(R.drawable.img_about_wn1) }
            cc.compose { Image(centerPainter, null, layered) }
            cc.endNode()
        }
        cc.endRestartGroup()?.updateScope { c, _ -> AnimatedNodesIllustration(updateChangedFlags(changed or 1), c) }
    }

    /**
     * Draws the scan rewards section: a title and text, then a large picture with a carousel of
     * three pictures below it. The carousel slides back and forth without end, with the nearest
     * picture enlarged, and a footer text follows.
     */
    @JvmStatic
    fun ScanRewardsSection(changed: Int, composer: Composer) {
        val cc = composer.startRestartGroup(-1670557726)
        if ((changed and 1) == 0 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val horizontalPadding = 16f
            val titleModifier = fullWidth.padding(horizontal = horizontalPadding.dp)
            val title = cc.compose { stringResource(R.string.scan_rewards) }
            ab.m_2.G(48, 28, 0L, cc, null, title, null, titleModifier)
            cc.compose { Spacer(modifier.height(10.dp)) }
            val textModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
            val text = cc.compose { stringResource(R.string.about_new_3) }
            cc.compose { BodyText(text, textModifier) }
            cc.compose { Spacer(modifier.height(40.dp)) }
            val imageBox = modifier.fillMaxWidth(1.0f)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
            val hash = cc.compoundKeyHash
            val locals = cc.currentCompositionLocalMap
            val materialized = cc.materialize(imageBox)
            val factory = ComposeUiNode.Constructor
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(cc).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(cc).set(locals, setLocals)
            val setKey = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(cc).set(hash, setKey)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(cc).set(materialized, setModifier)
            // The main picture is 176 wide at the top centre. The carousel box is added after it
            // in the same box and starts 90 below the top.
            val mainImage = modifier.width(176.dp)
            val mainPainter = cc.compose { painterResource(R.drawable.img_about_wn_scan_rew1) }
            cc.compose { Image(mainPainter, null, mainImage) }
            val images = listOf(R.drawable.img_about_wn_scan_rew2, R.drawable.img_about_wn_scan_rew3, R.drawable.img_about_wn_scan_rew4)
            val itemSize = 90f
            // The spacing is 120 converted to pixels with the current density, because the layer
            // translation is given in pixels.
            val spacingPx = with(cc.consume(LocalDensity) as Density) { 120f.dp.toPx() }
            // The infinite transition runs for as long as this section stays in composition.
            val carousel = cc.compose { rememberInfiniteTransition("carousel") }
            cc.startReplaceGroup(168222337)
            var rememberedFrames = cc.rememberedValue()
            val empty = Composer.Empty
            if (rememberedFrames === empty) {
                // The keyframes config is remembered, so the same object builds the spec on every
                // pass.
                rememberedFrames = KeyLambda()
                cc.updateRememberedValue(rememberedFrames)
            }
            val frames = rememberedFrames as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit
            cc.endReplaceGroup()
            // With Reverse repeat, progress runs from 0 to 1 and back, so the carousel sweeps in both
            // directions.
            val progress = cc.compose {
                // A sweep takes 6000 ms each way, so a full back-and-forth cycle takes 12 seconds.
                carousel.animateFloat(0.0f, 1.0f, infiniteRepeatable(keyframes(frames), RepeatMode.Reverse), "progress")
            }
            val rowBox = modifier.fillMaxWidth(1.0f).padding(top = itemSize.dp)
            // All carousel pictures are centred in this box, and only their layer translation
            // spreads them apart, so the layout does not change as they move.
            val rowPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val rowHash = cc.compoundKeyHash
            val rowLocals = cc.currentCompositionLocalMap
            val rowMaterialized = cc.materialize(rowBox)
            cc.startReusableNode()
            if (cc.inserting) {
                cc.createNode(factory)
            } else {
                cc.useNode()
            }
            Updater<ComposeUiNode>(cc).set(rowPolicy, setPolicy)
            Updater<ComposeUiNode>(cc).set(rowLocals, setLocals)
            Updater<ComposeUiNode>(cc).set(rowHash, setKey)
            Updater<ComposeUiNode>(cc).reconcile(initNode)
            Updater<ComposeUiNode>(cc).set(rowMaterialized, setModifier)
            cc.startReplaceGroup(-1875076782)
            var index = 0
            for (element in images) {
                val next = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                val drawable = element
                // position relative to the animated carousel offset; nearer items are drawn larger
                val position = index - progress.value * (images.size - 1)
                // Example with three pictures: at progress 0 the positions are 0, 1 and 2,
                // translated by 0, 120 dp and 240 dp in pixels, with scales of 1.4, 1.0 and 1.0.
                // At 0.5 the positions are -1, 0 and 1, so the middle picture is centred at scale
                // 1.4.
                val translation = position * spacingPx
                // Scale rises linearly from 1.0 at one position away to 1.4 at the centre. At more
                // than one position away it stays 1.0.
                val scale = (1.0f - Math.abs(position).coerceIn(0.0f, 1.0f)) * 0.4f + 1.0f
                val painter = cc.compose { painterResource(drawable) }
                val itemModifier = modifier.width(itemSize.dp)
                cc.startReplaceGroup(-1628846367)
                // The layer lambda is rebuilt whenever translation or scale changes, which happens on
                // every animation frame.
                val invalid = cc.changed(translation) or cc.changed(scale)
                var rememberedLayer = cc.rememberedValue()
                if (invalid || rememberedLayer === empty) {
                    // CarouselLayer holds plain numbers, so a new layer replaces the old one
                    // whenever either number changes. progress.value is read in composition above,
                    // so every frame recomposes this loop.
                    rememberedLayer = CarouselLayer(translation, scale)
                    cc.updateRememberedValue(rememberedLayer)
                }
                val layer = rememberedLayer as GraphicsLayerScope.() -> Unit
                cc.endReplaceGroup()
                cc.compose { Image(painter, null, itemModifier.graphicsLayer(layer)) }
                index = next
            }
            cc.endReplaceGroup()
            // These ends close the carousel box and then the outer picture box.
            cc.endNode()
            cc.endNode()
            cc.compose { Spacer(modifier.height(24.dp)) }
            val footerModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
            val footer = cc.compose { stringResource(R.string.about_new_4) }
            cc.compose { BodyText(footer, footerModifier) }
        }
        cc.endRestartGroup()?.updateScope { c, _ -> ScanRewardsSection(updateChangedFlags(changed or 1), c) }
    }

    /**
     * Draws the wallet section: a title, a text, and a picture inset 50 on each side and scaled to
     * fit.
     */
    @JvmStatic
    fun WalletSection(changed: Int, composer: Composer) {
        val cc = composer.startRestartGroup(-1622979104)
        if ((changed and 1) == 0 && cc.skipping) {
            cc.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val horizontalPadding = 16f
            val titleModifier = fullWidth.padding(horizontal = horizontalPadding.dp)
            val title = cc.compose { stringResource(R.string.wallet) }
            ab.m_2.G(48, 28, 0L, cc, null, title, null, titleModifier)
            cc.compose { Spacer(modifier.height(10.dp)) }
            val textModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
            val text = cc.compose { stringResource(R.string.about_new_8) }
            cc.compose { BodyText(text, textModifier) }
            cc.compose { Spacer(modifier.height(40.dp)) }
            val imageModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 50f.dp)
            val painter = cc.compose { painterResource(R.drawable.img_about_wallet) }
            cc.compose { Image(painter, null, imageModifier, contentScale = ContentScale.Fit) }
        }
        cc.endRestartGroup()?.updateScope { c, _ -> WalletSection(updateChangedFlags(changed or 1), c) }
    }

    /** The About headline: large, centred, in the colour the caller picks for the theme. */
    @androidx.compose.runtime.Composable
    private fun Headline(text: String, modifier: Modifier, color: androidx.compose.ui.graphics.Color) {
        // Uses the theme's headlineMedium style with centred text, so wrapped lines stay centred
        // under each other.
        Text(text, modifier, color = color, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineMedium)
    }
}

/** The top bar's navigation slot: the back button with the screen's back action. */
private class BackNavigation(private val back: (() -> Unit)?) : (Composer, Int) -> Unit {
    /**
     * Skips when bits 0 and 1 read 2 and the composer allows it. A null back gives a button that
     * does nothing when pressed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.compose { BackButton { back?.invoke() } }
        }
    }
}

/** The top bar's fixed slots; the About screen's title slot draws nothing. */
private object TopBarSlots {
    /**
     * Ignores its scope and flags and emits nothing, so the title slot stays empty.
     */
    val TITLE: (ColumnScope, Composer, Int) -> Unit = { _, _, _ -> }
}

/** The About headline's illustration block (under a left-to-right layout direction). */
private class LocalizedBlock : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes 6, so the illustration skips when nothing forces it. This block runs under
            // the left-to-right direction that AboutContent provides.
            HelpScreenKt.AnimatedNodesIllustration(6, composer)
        }
    }
}

/** An FAQ item's answer, under its number column (48 + 12). */
private class ExpandedBody(private val item: Pair<String, String>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val color = (composer.consume(LocalAppColors) as AppColors).textSecondary
        // A start padding of 60 lines the answer up with the question text. The block ignores its
        // scope and flags and always draws the answer, in the secondary text colour, 12 below the
        // row.
        composer.compose { AppText(item.second, Modifier.padding(start = 60.dp, top = 12.dp), color = color) }
    }
}

/** The FAQ flag's initial value: closed. */
private class StateFactory : () -> MutableState<Boolean> {
    /**
     * Returns a new closed flag on every call. rememberSaveable calls it only when nothing is
     * saved.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

/** Opens or closes an FAQ item. */
private class ToggleAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Reads and writes the same state, so each click flips the item from open to closed and
        // back.
        expanded.value = !expanded.value
    }
}

/** Fills the airdrop bar from its remembered start to full. */
private class ProgressAnimation(private val progress: MutableFloatState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Animates from the current value (0.2 at first) to 1.0 over 2000 ms, writing each step
        // into the shared state that the bar reads.
        animate(progress.floatValue, 1.0f, animationSpec = tween(2000)) { value, _ -> progress.floatValue = value }
    }
}

/** Shows the illustration's nodes a moment after the screen opens. */
private class DelayedToggle(private val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms before flipping the flag, so the illustration is first composed with its
        // hidden values and then animates to the visible ones.
        delay(300)
        visible.value = true
    }
}

/** Transition.animateFloat's derived reads: odd indexes the target state, even ones the segment. */
private class SegmentSpec(private val transition: Transition<Boolean>, private val index: Int) : () -> Any {
    /**
     * Example: index 1 returns the target state and index 2 the current segment. Index 0 also
     * returns the segment, since 0 is even.
     */
    override fun invoke(): Any = if (index % 2 == 1) transition.targetState else transition.segment
}

/** The carousel's timeline: six seconds from one end to the other. */
private class KeyLambda : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        // Only the duration is set, so the value moves from start to end over 6000 ms with no
        // intermediate keyframes.
        config.durationMillis = 6000
    }
}

/** Moves a carousel picture by [translation] pixels and scales it. */
private class CarouselLayer(private val translation: Float, private val scale: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        // The translation is in pixels, and the scale applies on both axes around the layer's
        // centre.
        layer.translationX = translation
        layer.scaleX = scale
        layer.scaleY = scale
    }
}

/** Scales the illustration's centre picture by the transition's scale. */
private class ScaleLayer(private val scale: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        // Reads the animation's value when the layer is drawn, so the layer follows every frame of
        // the scale.
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}
