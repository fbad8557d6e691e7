/*
 * Builds, with Jetpack Compose, a scrolling screen about gas: a top bar with a back action, an
 * intro heading and text, a balance-expiration block, three info cards with their own content
 * slots, and a notice banner. It also holds two standalone pieces, a stat row and a
 * storage-lifetime slider, which the other composables of this file do not call. HowGasWorksScreen
 * hands its back callback to HowGasWorksContent. That method lays out nested columns and calls
 * InfoCard and NoticeBanner in a fixed order. Each composable opens a restart group, skips its
 * body when the composer reports all inputs unchanged, emits layout nodes by hand, and registers a
 * restart callback with the same arguments. The spacing constants are shared by these composables,
 * and several of them alias one another.
 */
package app.gas;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.coroutines.ProviderFactory;
import app.coroutines.StateLambda;
import app.coroutines.SwitchedFunction2;
import app.flow.FlowLambda;
import app.foundation.BackgroundHelper;
import app.shared3.ThemedTextKt;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;
import androidx.compose.ui.text.font.FontWeight;
import interop.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import com.google.android.gms.internal.measurement.c3_2;

import pro.obnedor.storage.R;

/**
 * Composables of the screen that explains how gas works.
 */
public abstract class HowGasWorksKt {
    // Spacing constants
    public static final float ContentPadding = 16;
    /**
     * Same value as ContentPadding (16). InfoCard uses ContentPadding for its corner radius and
     * this for its inner padding, so changing ContentPadding moves both.
     */
    public static final float SectionSpacing = ContentPadding;
    /**
     * Corner radius of the inner content box in InfoCard and of the NoticeBanner background;
     * through SmallPadding it also sets StatRow's spacing.
     */
    public static final float CardSpacing = 12; // 12dp
    /**
     * Used as a gap as well as a size: the content column of HowGasWorksContent and each InfoCard
     * space their children by this 20. The banner icon passes its own literal 20 instead.
     */
    public static final float IconSize = 20;
    /**
     * Alias of SectionSpacing, and so of ContentPadding (16); pads the content box inside
     * InfoCard.
     */
    public static final float TextSpacing = SectionSpacing;
    /**
     * Alias of CardSpacing (12). StatRow uses it both as the column gap and as the last padding
     * argument of its value row.
     */
    public static final float SmallPadding = CardSpacing;

    // Colour of the line under a highlighted stat row
    public static final long BackgroundColor = ColorKt.Color(0xFFE9E9E9L);

    /**
     * Emits a centred column holding the title, then a full-width row with value and unit, then,
     * only when isHighlighted is true, a full-width box one unit high filled with BackgroundColor.
     * $changed carries the caller's per-parameter flags: three bits per parameter, above a low
     * force bit.
     */
    public static final void StatRow(String title, String value, String unit, boolean isHighlighted, Composer $composer, int $changed) {
        Composer realComposer = $composer;
        realComposer.startRestartGroup(1570715892);
        // Adds this composer's own comparison for title, value and unit. For each one, Different
        // sets the higher flag (4, 32, 256) and Same sets the lower one (2, 16, 128). So title
        // occupies bits 1-3, value bits 4-6 and unit bits 7-9.
        int $dirty = $changed | (realComposer.changed(title) ? 4 : 2) | (realComposer.changed(value) ? 32 : 16) | (realComposer.changed(unit) ? 256 : 128);
        // 0x493 selects force bit 0 and the Same bit of each of the four parameter slots (bits 1,
        // 4, 7, 10). The body is skipped only when all four Same bits are set and force is clear,
        // giving 0x492 = 1170, and the composer allows skipping.
        if (($dirty & 0x493) == 1170 && realComposer.getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            float spacing = SmallPadding;
            // Column children are spaced by SmallPadding (12) and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(spacing), Alignment.Companion.getCenterHorizontally(), realComposer, 6);
            // The key hash is read before the node starts, so the new layout node records the
            // composition position it is created at.
            int hash = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = realComposer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(realComposer, emptyModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode must be closed by a matching endNode. This column node stays
            // open until the last endNode of the else branch, after the optional highlight box.
            realComposer.startReusableNode();
            // On first composition the composer is inserting and must build a fresh layout node
            // from the constructor. On recomposition the existing node is reused, and only the
            // setters below apply differences.
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Properties are pushed onto the node in a fixed order: measure policy, composition
            // locals, key hash, then the modifier, which was materialized against the current
            // locals.
            ComposeNodes.set(realComposer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(realComposer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(realComposer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(realComposer, materialized, setModifier);
            // Passes down only title's three flag bits ($dirty & 0xe), OR-ed with a fixed value
            // for the constant arguments, so the text call can skip when title is unchanged.
            ThemedTextKt.ThemedText(title, null, 0L, 0, 0, null, FontWeight.Companion.getSemiBold(), 0L, 0L, realComposer, $dirty & 0xe | 0x180000, 446);
            Modifier rowModifier = ComposeNodes.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, spacing);
            // SpaceBetween places the value at the start of the row and the unit at its end.
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), realComposer, 54);
            int hash2 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(realComposer, rowModifier);
            // Second node, nested inside the column; it reuses the constructor and setter
            // functions fetched for the column.
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap2, setDensity);
            v.w0_2.q(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized2, setModifier);
            // value's flag bits sit at 4-6, so shifting right by 3 moves them into the
            // first-parameter slot the callee expects. The unit call below shifts by 6 for bits
            // 7-9.
            c3_2.r(value, null, null, 0L, 0, null, null, realComposer, $dirty >> 3 & 0xe, 126);
            c3_2.r(unit, null, null, 0L, 0, null, null, realComposer, $dirty >> 6 & 0xe, 126);
            // Closes the row node. The highlight box must be emitted after this so it becomes a
            // sibling below the row rather than a row child.
            realComposer.endNode();
            // The conditional Box is wrapped in a replaceable group, so later slots stay aligned
            // when isHighlighted flips between recompositions.
            realComposer.startReplaceableGroup(-1943452877);
            if (isHighlighted) {
                BoxKt.Box(BackgroundHelper.background(ComposeNodes.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 1), BackgroundColor, RectangleShapeKt.getRectangleShape()), realComposer, 6);
            }
            realComposer.endReplaceGroup();
            // Closes the column node opened at the start of the else branch.
            realComposer.endNode();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition.
        // Otherwise the scope gets a callback that reruns StatRow with the same four arguments and
        // the caller's original $changed.
        ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StatRowRecompose(title, value, unit, isHighlighted, $changed, 0));
        }
    }

    /**
     * Forwards onBack and nothing else; its own restart group means a new onBack instance
     * recomposes only this call.
     */
    public static final void HowGasWorksScreen(Function0 onBack, Composer $composer, int $changed) {
        Composer realComposer = $composer;
        realComposer.startRestartGroup(607686889);
        // changedInstance compares the lambda by reference, so a caller that builds a new onBack
        // each time prevents skipping. Different sets 4 and Same sets 2 in the first parameter
        // slot.
        int $dirty = (realComposer.changedInstance(onBack) ? 4 : 2) | $changed;
        // With one parameter, mask 3 keeps the force bit and onBack's Same bit. A value of 2 means
        // onBack is unchanged and no recomposition is forced.
        if (($dirty & 3) == 2 && realComposer.getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            // Forwards only onBack's slot bits ($dirty & 0xe). $default 0 tells HowGasWorksContent
            // that onBack was supplied, so its default branch is not taken from this call.
            HowGasWorksContent($dirty & 0xe, 0, realComposer, onBack);
        }
        ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HowGasWorksScreenRecompose(onBack, $changed, 0));
        }
    }

    /**
     * Parameters come in this order: flags, then the default mask, the composer, and onBack last.
     * Bit 0 of $default means onBack was omitted and should take the remembered default.
     */
    public static final void HowGasWorksContent(int $changed, int $default, Composer $composer, Function0 onBack) {
        Composer realComposer = $composer;
        realComposer.startRestartGroup(1849002626);
        // i is nonzero when onBack is defaulted. In that case the slot is set to 6, the static
        // value, which includes the Same bit 2, so a defaulted callback never blocks skipping.
        int i = $default & 1;
        int $dirty;
        Function0 onBack2;
        if (i != 0) {
            $dirty = $changed | 6;
            onBack2 = onBack;
        } else if (($changed & 6) == 0) {
            onBack2 = onBack;
            $dirty = $changed | (realComposer.changedInstance(onBack) ? 4 : 2);
        } else {
            onBack2 = onBack;
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && realComposer.getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            // The default callback is built once and kept in the slot table, so its identity stays
            // stable across recompositions. The replaceable group keeps this conditional remember
            // from shifting later slots.
            if (i != 0) {
                realComposer.startReplaceableGroup(-764704163);
                Object remembered = realComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ProviderFactory(15);
                    realComposer.updateRememberedValue(remembered);
                }
                onBack2 = (Function0) remembered;
                realComposer.endReplaceGroup();
            }
            ScrollState scrollState = ScrollKt.rememberScrollState(0, realComposer, 0, 1);
            // Reads the palette from the ShapeDefaults.cardShapes composition local, cast to
            // MelraZoColors. Its accent colour fills the whole screen.
            long background = ((MelraZoColors) realComposer.consume(ShapeDefaults.cardShapes)).getAccent();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Modifier order matters here. background comes before fillMaxSize and
            // systemBarsPadding, so the accent colour also covers the system-bar areas while the
            // children are inset from them.
            Modifier screenModifier = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(BackgroundHelper.background(emptyModifier, background, rectangle), 1.0F));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Outer column, top-aligned and centred. It holds the top-bar call and then the
            // scrolling column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, realComposer, 0);
            int hash = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(realComposer, screenModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Outermost of four nested column nodes. The endNode calls at the end of the else
            // branch close them innermost first: the intro column, the content column, the
            // scrolling column, then this one.
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(realComposer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(realComposer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(realComposer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(realComposer, materialized, setModifier);
            // Before the scrolling column, ne.b_2.n receives two things: a remembered composable
            // lambda built from BackButtonLambda and onBack2, and the static
            // HowGasWorksLambdas.topBarTitle. rememberComposableLambda keeps one instance for its
            // key and refreshes the captured block on each composition.
            ne.b_2.n(null, 0, null, false, false, ComposableLambdaKt.rememberComposableLambda(-1542555088, true, new BackButtonLambda(0, onBack2), realComposer, 54), HowGasWorksLambdas.topBarTitle, null, realComposer, 1769472,
                    159);
            // verticalScroll comes before the padding in the chain, so the 12 offset scrolls with
            // the content instead of staying fixed.
            Modifier scrollModifier = ComposeNodes.padding(ScrollKt.verticalScroll(emptyModifier, scrollState, true, null, false), 0.0F, 12, 0.0F, 0.0F);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(top, centerHorizontally, realComposer, 0);
            int hash2 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(realComposer, scrollModifier);
            // Scrolling column, nested in the outer column. It holds the content column and then
            // NoticeBanner.
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap2, setDensity);
            v.w0_2.q(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized2, setModifier);
            float horizontalPadding = 16;
            Modifier contentModifier = ComposeNodes.padding(emptyModifier, horizontalPadding, 0.0F, 2);
            // Content column; it spaces the intro block, the balance-expiration block and the
            // three cards by IconSize (20).
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(HowGasWorksKt.IconSize), centerHorizontally, realComposer, 6);
            int hash3 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(realComposer, contentModifier);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, measurePolicy3, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap3, setDensity);
            v.w0_2.q(hash3, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized3, setModifier);
            // Intro column, with a tighter gap of 10 between its heading and its description.
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(10), centerHorizontally, realComposer, 6);
            int hash4 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(realComposer, emptyModifier);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, measurePolicy4, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap4, setDensity);
            v.w0_2.q(hash4, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized4, setModifier);
            String introTitle = StringResources_androidKt.stringResource(R.string.how_gas_works_intro_title, realComposer, 0);
            FontWeight heading = FontWeight.Companion.getSemiBold();
            c3_2.r(introTitle, null, null, 0L, 0, heading, null, realComposer, 196608, 86);
            ThemedTextKt.ThemedText(StringResources_androidKt.stringResource(R.string.how_gas_works_intro_description, realComposer, 0), null, 0L, 0, 0, null, null, 0L, 0L, realComposer, 0,
                    510);
            // Closes the intro column, so BalanceExpiration and the cards become its siblings in
            // the content column.
            realComposer.endNode();
            BalanceComposablesKt.BalanceExpiration(null, realComposer, 0, 1);
            // Cards are emitted in a fixed order. Each one passes 384, the static value in the
            // third parameter slot (bits 7-9). That sets InfoCard's Same bit for content, so the
            // card can skip when title and description are also unchanged.
            InfoCard(StringResources_androidKt.stringResource(R.string.how_gas_works_card1_title, realComposer, 0), StringResources_androidKt.stringResource(R.string.how_gas_works_card1_description, realComposer, 0),
                    HowGasWorksLambdas.card1Content, realComposer, 384);
            InfoCard(StringResources_androidKt.stringResource(R.string.how_gas_works_card2_title, realComposer, 0), StringResources_androidKt.stringResource(R.string.how_gas_works_card2_description, realComposer, 0),
                    HowGasWorksLambdas.card2Content, realComposer, 384);
            InfoCard(StringResources_androidKt.stringResource(R.string.how_gas_works_card3_title, realComposer, 0), StringResources_androidKt.stringResource(R.string.how_gas_works_card3_description, realComposer, 0),
                    HowGasWorksLambdas.card3Content, realComposer, 384);
            // Closes the content column. NoticeBanner sits after it inside the scrolling column,
            // so the banner scrolls with the cards.
            realComposer.endNode();
            // Spacing around the banner comes from the modifier passed here, because NoticeBanner
            // only pads inside its own background.
            NoticeBanner(ComposeNodes.padding(emptyModifier, horizontalPadding, 8, horizontalPadding, horizontalPadding), realComposer, 0);
            // Closes the scrolling column and then the outer column; leaving out either call would
            // unbalance the node stack.
            realComposer.endNode();
            realComposer.endNode();
        }
        ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures onBack2, which may be the remembered default, together
            // with the original $changed and $default.
            endRestartGroup.updateScope(new HowGasWorksContentRecompose(onBack2, $changed, $default, 0));
        }
    }

    /**
     * Draws a rounded card with a title, a description, and a caller-supplied content slot inside
     * a tinted inner box. content is not compared here, so its Same bit can only come from the
     * caller's $changed.
     */
    public static final void InfoCard(String title, String description, ComposableLambda content, Composer $composer, int $changed) {
        Composer realComposer = $composer;
        realComposer.startRestartGroup(-979597270);
        int $dirty = $changed | (realComposer.changed(title) ? 4 : 2) | (realComposer.changed(description) ? 32 : 16);
        // 0x93 covers the force bit and the Same bits of title, description and content (bits 1,
        // 4, 7). The masked value 146 = 0x92 means all three are unchanged and nothing forces
        // recomposition.
        if (($dirty & 0x93) == 146 && realComposer.getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            Shape fabStyle = ComposeNodes.roundedShape(HowGasWorksKt.ContentPadding);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The chain fills the width, adds the border, then clips to the same shape. This
            // confines the background drawn next to the rounded outline of radius ContentPadding
            // (16).
            Modifier cardModifier = ClipKt.clip(ComposeNodes.border(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 4, fabStyle, 0L, 0L, 28), fabStyle);
            ProvidableCompositionLocal cardShapes = ShapeDefaults.cardShapes;
            // The card fill is the palette's success colour, read from the same composition local
            // as the screen background.
            long cardColor = ((MelraZoColors) realComposer.consume(cardShapes)).getSuccess();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Padding comes after the background, so SectionSpacing (16) insets the children while
            // the colour reaches the card edge.
            Modifier paddedCard = ComposeNodes.padding(BackgroundHelper.background(cardModifier, cardColor, rectangle), HowGasWorksKt.SectionSpacing);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeNodes.spacedBy(HowGasWorksKt.IconSize);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Outer card column; it spaces the text column and the content box by IconSize (20).
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, centerHorizontally, realComposer, 6);
            int hash = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(realComposer, paddedCard);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(realComposer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(realComposer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(realComposer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(realComposer, materialized, setModifier);
            // Inner text column with a gap of 10, holding the title above the description.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(10), centerHorizontally, realComposer, 6);
            int hash2 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(realComposer, emptyModifier);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap2, setDensity);
            v.w0_2.q(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized2, setModifier);
            // title keeps its flag bits at 1-3, so $dirty & 0xe passes them as they are. On the
            // next line, description's bits 4-6 are shifted right by 3 into the first slot.
            c3_2.r(title, null, null, 0L, 0, FontWeight.Companion.getSemiBold(), null, realComposer, $dirty & 0xe | 0x30000, 94);
            c3_2.r(description, null, null, 0L, 0, FontWeight.Companion.getNormal(), null, realComposer, $dirty >> 3 & 0xe | 0x30000, 94);
            realComposer.endNode();
            Shape contentShape = ComposeNodes.roundedShape(CardSpacing);
            Modifier contentModifier = ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F), contentShape);
            // The group surrounds the dark-theme choice because the light branch reads a
            // composition local and the dark branch does not. Without it, slots would shift when
            // the theme flips.
            realComposer.startReplaceableGroup(950633264);
            // Dark theme uses azure at 65% alpha; light theme uses the palette's onBackground
            // colour.
            long contentColor = DarkThemeKt.isSystemInDarkTheme(realComposer, 0) ? ComposeNodes.withAlpha(ColorPalette.azure, 0.65F) : ((MelraZoColors) realComposer.consume(cardShapes)).getOnBackground();
            realComposer.endReplaceGroup();
            // Clipped to a CardSpacing (12) corner radius and padded by TextSpacing (16) inside
            // the coloured area.
            Modifier contentBox = ComposeNodes.padding(BackgroundHelper.background(contentModifier, contentColor, rectangle), TextSpacing);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash3 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(realComposer, contentBox);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, boxMeasure, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap3, setDensity);
            v.w0_2.q(hash3, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized3, setModifier);
            // The slot is composed inside the box, which follows the text column, so its content
            // always appears below the description.
            content.invoke(realComposer, Integer.valueOf(6));
            realComposer.endNode();
            // Closes the content box, then the card column.
            realComposer.endNode();
        }
        ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures title, description and content together with the
            // original $changed.
            endRestartGroup.updateScope(new SwitchedFunction2(title, description, content, $changed, 1));
        }
    }

    /**
     * Draws a full-width rounded banner row containing a circular icon badge, then the notice
     * text, then a spacer.
     */
    public static final void NoticeBanner(Modifier modifier, Composer $composer, int $changed) {
        Composer realComposer = $composer;
        realComposer.startRestartGroup(76991176);
        // With a single parameter, mask 3 is the force bit plus modifier's Same bit. A value of 2
        // means the modifier compared equal and no recomposition is forced.
        if ((((realComposer.changed(modifier) ? 4 : 2) | $changed) & 3) == 2 && realComposer.getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            Shape fabStyle = ComposeNodes.roundedShape(CardSpacing);
            // Peach is tinted at 20% alpha in dark theme and at 10% otherwise.
            long backgroundColor = DarkThemeKt.isSystemInDarkTheme(realComposer, 0) ? ComposeNodes.withAlpha(ColorPalette.peach, 0.2F) : ComposeNodes.withAlpha(ColorPalette.peach, 0.1F);
            // The caller's modifier is applied first, so its outer spacing sits outside the clip
            // and the background.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), fabStyle);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Padding follows the background, so the 16 insets the row content while the tint
            // reaches the rounded edge.
            Modifier bannerModifier = ComposeNodes.padding(BackgroundHelper.background(clipped, backgroundColor, rectangle), 16);
            // Children are 14 apart and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeNodes.spacedBy(14), Alignment.Companion.getCenterVertically(), realComposer, 54);
            int hash = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(realComposer, bannerModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(realComposer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(realComposer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(realComposer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(realComposer, materialized, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // A 32 square clipped with RoundedCornerShape(50), meaning 50 percent corners, which
            // gives a circle filled with the palette accent.
            Modifier iconBackground = BackgroundHelper.background(ClipKt.clip(ComposeNodes.size(emptyModifier, 32), RoundedCornerShapeKt.RoundedCornerShape(50)), ((MelraZoColors) realComposer.consume(ShapeDefaults.cardShapes)).getAccent(), rectangle);
            // Centre alignment places the 20-sized icon in the middle of the 32 badge.
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash2 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(realComposer, iconBackground);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, boxMeasure, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap2, setDensity);
            v.w0_2.q(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized2, setModifier);
            // The icon has a null content description and is tinted rose.
            ComposeNodes.icon(PainterResources_androidKt.painterResource(R.drawable.ic_fire_large, realComposer, 0), null, ComposeNodes.size(emptyModifier, 20), ColorPalette.rose, realComposer);
            // Closes the badge box, so the text and spacer become children of the row.
            realComposer.endNode();
            String stringResource = StringResources_androidKt.stringResource(R.string.how_gas_works_notice, realComposer, 0);
            ua.g_2.n(0, 0, 1572864, 430, 0L, 0L, realComposer, FontWeight.Companion.getMedium(), stringResource, null, null);
            SpacerKt.Spacer(emptyModifier, realComposer, 0);
            // Closes the banner row.
            realComposer.endNode();
        }
        ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierRecompose(modifier, $changed, 1));
        }
    }

    /**
     * Shows a storage-size pill, a slider from 0 to 7, and a footer line with the resulting
     * months. The slider position lives in a remembered float state created here.
     */
    public static final void StorageLifetime(int $changed, Composer $composer) {
        Composer realComposer = $composer;
        realComposer.startRestartGroup(2124516711);
        // There are no parameters to compare, so the body is skipped whenever the caller passes 0
        // flags and skipping is allowed. State reads inside still trigger recomposition of this
        // scope.
        if ($changed == 0 && realComposer.getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            realComposer.startReplaceableGroup(709721756);
            Object remembered = realComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once at 0 and reused on later recompositions.
            if (remembered == empty) {
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                realComposer.updateRememberedValue(remembered);
            }
            MutableFloatState lifetime = (MutableFloatState) remembered;
            realComposer.endReplaceGroup();
            // Each slider step adds 100 GB of storage and takes one month off the expiration
            int lifetimeYears = (int) lifetime.getFloatValue();
            // Worked values: position 0 gives 300 GB and 9 months, position 3 gives 600 GB and 6
            // months, and position 7 gives 1000 GB and 2 months. The (int) cast truncates toward
            // zero, so a value between stops counts as the lower one.
            int storageGB = lifetimeYears * 100 + 300;
            int expirationMonths = 9 - lifetimeYears;
            // Outer column with a gap of 8 between the label row, the slider and the footer row.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeNodes.spacedBy(8), Alignment.Companion.getCenterHorizontally(), realComposer, 6);
            int hash = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = realComposer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(realComposer, emptyModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(realComposer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(realComposer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(realComposer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(realComposer, materialized, setModifier);
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, realComposer, 54);
            int hash2 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(realComposer, rowModifier);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap2, setDensity);
            v.w0_2.q(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized2, setModifier);
            Shape fabStyle = RoundedCornerShapeKt.RoundedCornerShape(50);
            // Pill label: the border and the clip share one 50 percent rounded shape, then an
            // accent fill, then inner padding with 12 and 6 passed around the text.
            Modifier labelModifier = ComposeNodes.padding(BackgroundHelper.background(ClipKt.clip(ComposeNodes.border(emptyModifier, 4, fabStyle, 0L, 0L, 28), fabStyle), ((MelraZoColors) realComposer.consume(ShapeDefaults.cardShapes)).getAccent(),
                    RectangleShapeKt.getRectangleShape()), 12, 6, 0);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash3 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(realComposer, labelModifier);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, boxMeasure, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap3, setDensity);
            v.w0_2.q(hash3, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized3, setModifier);
            // The label text is built by plain concatenation rather than a string resource; for
            // example, 600 + " GB" gives "600 GB".
            String stringPlus = storageGB + " GB";
            ua.g_2.n(0, 0, 1572864, 446, 0L, 0L, realComposer, FontWeight.Companion.getMedium(), stringPlus, null, null);
            realComposer.endNode();
            SpacerKt.Spacer(emptyModifier, realComposer, 0);
            realComposer.endNode();
            float sliderValue = lifetime.getFloatValue();
            // A range of 0 to 7 with 6 steps gives 8 stops, one per whole number, matching the 300
            // to 1000 GB span.
            ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.0F, 7.0F);
            SliderDefaults buttonDefaults = SliderDefaults.INSTANCE;
            long amber = ColorPalette.amber;
            // Amber for the first two colour arguments, and amber at 24% alpha for the third.
            SliderColors sliderColors = ComposeNodes.sliderColors(amber, amber, ComposeNodes.withAlpha(amber, 0.24F), realComposer);
            Modifier sliderModifier = ComposeNodes.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 40);
            // The change handler is built once and bound to the lifetime state, so the slider
            // receives the same callback instance on every recomposition.
            realComposer.startReplaceableGroup(175378283);
            Object rememberedChange = realComposer.rememberedValue();
            if (rememberedChange == empty) {
                rememberedChange = new StateLambda(lifetime, 7);
                realComposer.updateRememberedValue(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            realComposer.endReplaceGroup();
            // The slider value is read from lifetime in this scope, so any change to the state
            // recomposes it and recomputes storageGB and expirationMonths.
            SliderKt.Slider(sliderValue, onValueChange, sliderModifier, false, valueRange, 6, null, sliderColors, null, realComposer, 197040, 328);
            Modifier footerModifier = ComposeNodes.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 16, 0.0F, 0.0F);
            // The footer row uses SpaceBetween, placing the caption at the start and the month
            // count at the end.
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, realComposer, 54);
            int hash4 = Long.hashCode(realComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = realComposer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(realComposer, footerModifier);
            realComposer.startReusableNode();
            if (realComposer.getInserting()) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeNodes.set(realComposer, measurePolicy3, setMeasurePolicy);
            ComposeNodes.set(realComposer, localMap4, setDensity);
            v.w0_2.q(hash4, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeNodes.set(realComposer, materialized4, setModifier);
            ThemedTextKt.ThemedText(StringResources_androidKt.stringResource(R.string.how_gas_works_storage_lasts, realComposer, 0), null, 0L, 0, 0, null, null, 0L, 0L, realComposer, 0, 510);
            // expirationMonths is both the plural quantity and the single format argument; for
            // example, 6 selects the plural form for 6 and is formatted into it.
            c3_2.r(StringResources_androidKt.pluralStringResource(R.plurals.how_gas_works_months, expirationMonths, new Object[]{expirationMonths}, realComposer, 0), null, null, 0L, 0, null, null,
                    realComposer, 0, 126);
            realComposer.endNode();
            // Closes the footer row, then the outer column.
            realComposer.endNode();
        }
        ScopeUpdateScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback reruns StorageLifetime with only the original $changed, since
            // it takes no other arguments.
            endRestartGroup.updateScope(new FlowLambda($changed, 12));
        }
    }
}
