/*
 * Draws a card with a title and a line chart of launch counts from a StatsChart. nodeLaunchesChart
 * emits three nested layout nodes: an outer rounded, shadowed box, a padded column, and a
 * fixed-height box. It finds the largest count, builds five descending axis labels from it, and
 * passes them with the count list to drawChart. drawChart remembers a TextMeasurer and a
 * LineChartDrawer and hands the drawer to a Canvas as its draw lambda. Both functions register
 * restarters so Compose can recompose each one alone.
 */
package app.chart;

import activityresult.FormatHelper;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.animation2.HashCombiner;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import androidx.compose.ui.res.StringResources_androidKt;
import app.stats.LaunchEntry;
import app.stats.StatsChart;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.FontDefaults;
import app.theme.ShapeDefaults;
import app.theme.Typography;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.CanvasKt;
import interop.ComposeJava;

import androidx.compose.foundation.layout.IntrinsicSize;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.font.FontFamily;

import groups.GroupRestarter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import pro.obnedor.storage.R;

import androidx.compose.runtime.Composer;

import scopes.ScopeRestarter;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class NodeLaunchesChartKt {

    /**
     * The int overload of RoundedCornerShape takes a percentage, so every corner is rounded by 20%
     * of the shorter side. nodeLaunchesChart uses this one shape for the shadow, the background
     * and the clip.
     */
    public static final RoundedCornerShape defaultPadding = RoundedCornerShapeKt.RoundedCornerShape((int) 20);

    static {
        CollectionsKt.listOf(new LaunchEntry[]{new LaunchEntry(1300000L, 3), new LaunchEntry(1400000L, 0),
                new LaunchEntry(1500000L, 0), new LaunchEntry(1600000L, 12), new LaunchEntry(1700000L, 0),
                new LaunchEntry(1800000L, 0), new LaunchEntry(1850000L, 1)});
    }

    /**
     * Reads only the chart argument; the modifier2 value is kept solely for the restarter. Throws
     * NoSuchElementException when nodeLaunchesMonth.points is empty.
     */
    public static final void nodeLaunchesChart(Modifier modifier2, StatsChart nodeLaunchesMonth, Composer composer, int flags) {
        Alignment horizontal = Alignment.Companion.getTopStart();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2113336502);
        int $dirty = flags;
        // Bits 6 mark the first parameter slot as already decided, so no comparison is made for
        // it.
        $dirty |= 6;
        $dirty |= composerImpl.changedInstance(nodeLaunchesMonth) ? 32 : 16;
        Modifier restartModifier;
        // changedInstance adds 16 when the chart instance is unchanged and 32 otherwise. With 16
        // set, bit 0 clear and the composer skipping, the whole body is skipped and the previous
        // output stays.
        if (($dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier2;
        } else {
            Modifier atMessageData = IntrinsicKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), IntrinsicSize.Min);
            RoundedCornerShape padding = defaultPadding;
            // Reads the colour scheme from a composition local. The card background is snow in
            // dark mode and azure otherwise.
            long lineColor = ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).isDark() ? ColorPalette.snow : ColorPalette.azure;
            int lineThickness = 4;
            // The modifiers are applied in the order shadow, background, clip, all using the same
            // rounded shape, so the shadow follows the rounded outline. lineThickness 4 is used
            // here as the shadow size.
            Modifier border = ClipKt.clip(ComposeJava.background(ComposeJava.shadow(atMessageData, lineThickness, padding), lineColor, padding), padding);
            MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(horizontal, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier fillEntryDate = ComposedModifierKt.materializeModifier(composerImpl, border);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each of the three nodes follows the same sequence. Start a reusable node, create it
            // on first insertion or reuse it afterwards, then set its measure policy, composition
            // locals, key hash and modifier before its children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.setNode(composerImpl, alignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.setNode(composerImpl, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJava.setNodeInt(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJava.reconcileNode(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJava.setNode(composerImpl, fillEntryDate, ComposeUiNode.Companion.getSetModifier());
            // The same iterable is walked again later to collect the counts, so it has to be
            // iterable more than once.
            Iterable entries = (Iterable) nodeLaunchesMonth.points;
            Iterator entryIterator = entries.iterator();
            if (!entryIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The first element seeds the maximum, which is why an empty list throws before this
            // point.
            int maxOf = ((LaunchEntry) entryIterator.next()).count;
            while (entryIterator.hasNext()) {
                int it = ((LaunchEntry) entryIterator.next()).count;
                if (maxOf < it) {
                    maxOf = it;
                }
            }
            // the axis top is the maximum rounded up to the next multiple of 4, always above the maximum
            int maxValue = maxOf;
            while (maxValue % (int) 4 != 0) {
                maxValue++;
            }
            // Worked example for a maximum of 12: the loop leaves 12, which equals the maximum, so
            // the top becomes 16 and the step is 4. For a maximum of 3 the top is 4 and the step
            // is 1. For 0 the top is 4.
            if (maxOf == maxValue) {
                maxValue += 4;
            }
            int step = maxValue / 4;
            // The range 0..4 is inclusive, giving five labels from the top down to zero. With top
            // 16 and step 4 this yields [16, 12, 8, 4, 0]. drawChart relies on the first entry
            // being the top.
            IntProgression $receiver$iv = new IntRange(0, 4);
            ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($receiver$iv, 10));
            Iterator it$iv$iv = $receiver$iv.iterator();
            while (it$iv$iv.hasNext()) {
                int it2 = ((IntIterator) it$iv$iv).nextInt();
                destination$iv$iv.add(Integer.valueOf(maxValue - (it2 * step)));
            }
            ArrayList labels = destination$iv$iv;
            // The column holds the title, a spacer and the chart box, with 16 units of inner
            // padding around them.
            Modifier maxValue2 = ComposeJava.padding(Modifier.Companion, 16);
            MeasurePolicy maxOf2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier it3 = ComposedModifierKt.materializeModifier(composerImpl, maxValue2);
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.setNode(composerImpl, maxOf2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.setNode(composerImpl, compositionContext2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJava.setNodeInt(composerImpl, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJava.reconcileNode(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJava.setNode(composerImpl, it3, ComposeUiNode.Companion.getSetModifier());
            // The title text comes from a string resource.
            String stringResource = StringResources_androidKt.stringResource(R.string.node_launches_chart, composerImpl, 0);
            ComposeJava.text(stringResource, composerImpl, 0);
            SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, 8), composerImpl, 0);
            // The chart area is a fixed 50 × 5 = 250 units tall, padded by 12 on two of its four
            // sides.
            Modifier it$iv = ComposeJava.padding(ComposeJava.height(Modifier.Companion, ((float) 50) * ((float) 5)), ((float) 12), 0.0F, 0.0F, ((float) 12));
            MeasurePolicy mapOf2 = BoxKt.maybeCachedBoxMeasurePolicy(horizontal, false);
            int barIndex = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composableScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier fillBarIndex = ComposedModifierKt.materializeModifier(composerImpl, it$iv);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // The constructor fetched for the column is reused here, because both nodes are
                // built by the same ComposeUiNode constructor.
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.setNode(composerImpl, mapOf2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.setNode(composerImpl, composableScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash and the deactivated-node assertion are passed in one call, instead of
            // the two separate calls the other two nodes make.
            HashCombiner.combine(barIndex, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJava.setNode(composerImpl, fillBarIndex, ComposeUiNode.Companion.getSetModifier());
            Iterable $receiver$iv2 = entries;
            // Copies each entry's count into a new list, in point order. This list is the series
            // that drawChart plots.
            ArrayList destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($receiver$iv2, 10));
            for (Object item$iv$iv : $receiver$iv2) {
                LaunchEntry it4 = (LaunchEntry) item$iv$iv;
                destination$iv$iv2.add(Integer.valueOf(it4.count));
            }
            ArrayList $receiver$iv3 = destination$iv$iv2;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The replaceable group wraps the composition-local read that picks the line colour:
            // coral in dark mode, slate otherwise.
            composerImpl.startReplaceGroup(-1883225101);
            long lineColor2 = ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).isDark() ? ColorPalette.coral : ColorPalette.slate;
            composerImpl.endReplaceGroup();
            restartModifier = Modifier.Companion;
            // The chart's change bits (mask 112) are forwarded. Setting 6 for the modifier slot
            // means drawChart does not compare the fillMaxSize modifier. amounts and labels are
            // fresh lists on each composition, so drawChart compares them by instance.
            drawChart(fillMaxSize, nodeLaunchesMonth, $receiver$iv3, labels, lineColor2, composerImpl, $dirty & 112 | 6);
            // Runs after drawChart, so the chart content is emitted before the nodes opened above
            // are ended.
            FormatHelper.endNodes(composerImpl, true, true, true);
        }
        // endRestartGroup returns null when nothing in the body read observable state. Otherwise
        // the restarter keeps the arguments so this function can be re-invoked by itself.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GroupRestarter(restartModifier, nodeLaunchesMonth, flags, 20));
        }
    }

    /**
     * Paints the chart onto a Canvas with a drawer that is rebuilt only when its inputs change.
     * labels must be non-empty, since its first element is read.
     */
    public static final void drawChart(Modifier $this$drawChart, StatsChart nodeLaunchesMonth, ArrayList amounts, ArrayList labels, long lineColor, Composer composer, int flags) {
        Composer $composer2 = composer;
        $composer2.startRestartGroup(33940862);
        int $dirty;
        // Each parameter has its own bit field (6, 48, 384, 3072, 24576). When the caller left a
        // field at zero, the argument is compared here and the field gets the "changed" bit (4,
        // 32, 256, 2048, 16384) or the "unchanged" bit (2, 16, 128, 1024, 8192).
        if ((flags & 6) == 0) {
            $dirty = ($composer2.changed($this$drawChart) ? 4 : 2) | flags;
        } else {
            $dirty = flags;
        }
        if ((flags & 48) == 0) {
            $dirty |= $composer2.changedInstance(nodeLaunchesMonth) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            $dirty |= $composer2.changedInstance(amounts) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            $dirty |= $composer2.changedInstance(labels) ? 2048 : 1024;
        }
        if ((24576 & flags) == 0) {
            $dirty |= $composer2.changed(lineColor) ? 16384 : 8192;
        }
        // 9362 is the sum of all five "unchanged" bits. Skipping happens when each of them is set,
        // bit 0 is clear and the composer allows skipping.
        if (($dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            FontFamily.Resolver density = (FontFamily.Resolver) $composer2.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density layoutDirection = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection composableMethod$iv = (LayoutDirection) $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            int bodySmall = composableMethod$iv.ordinal();
            // The TextMeasurer is rebuilt when the font resolver, density, layout direction or
            // cache size 8 changes. The direction is compared by its ordinal.
            boolean changed = $composer2.changed(density) | $composer2.changed(layoutDirection) | $composer2.changed(bodySmall) | $composer2.changed(8);
            Object it = $composer2.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new TextMeasurer(density, layoutDirection, composableMethod$iv, 8);
                $composer2.updateRememberedValue(it);
            }
            TextMeasurer textMeasurer = (TextMeasurer) it;
            TextStyle bodySmall2 = ((Typography) $composer2.consume(FontDefaults.buttonShapes)).getBodySmall();
            // labels[0] is the axis top computed by the caller, for example 16 when the largest
            // count is 12.
            int $changed$iv = ((Number) labels.get(0)).intValue();
            // The font scale is part of the drawer's key, so a change in the system text size
            // rebuilds the drawer.
            float $changed$iv2 = ((Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).fontScale;
            $composer2.startReplaceGroup(-318440518);
            // The colour counts as changed only when its field equals the "changed" bit 16384. Any
            // other changed input, including the text style, the measurer or the axis top, also
            // forces a new drawer.
            boolean it2 = (($dirty & 57344) == 16384) | $composer2.changedInstance(amounts) | $composer2.changedInstance(nodeLaunchesMonth) | $composer2.changed(bodySmall2) | $composer2.changed($changed$iv2) | $composer2.changed(textMeasurer) | $composer2.changedInstance(labels) | $composer2.changed($changed$iv);
            Object observer$iv$iv54 = $composer2.rememberedValue();
            if (it2 || observer$iv$iv54 == Composer.Companion.getEmpty()) {
                // The drawer captures every value it draws from. Because of that, the remembered
                // instance must be replaced whenever any of them changes, rather than mutated.
                LineChartDrawer nodeLaunchesChartKt$drawChart$drawer$1$1 = LineChartDrawer.create(amounts, nodeLaunchesMonth, lineColor, bodySmall2, $changed$iv2, textMeasurer, labels, $changed$iv);
                $composer2.updateRememberedValue(nodeLaunchesChartKt$drawChart$drawer$1$1);
                observer$iv$iv54 = nodeLaunchesChartKt$drawChart$drawer$1$1;
            }
            Function1 drawer = (Function1) observer$iv$iv54;
            $composer2.endReplaceGroup();
            // Only the modifier's bits (mask 14) are passed on, since Canvas takes the modifier
            // and the draw lambda.
            CanvasKt.Canvas($this$drawChart, drawer, $composer2, $dirty & 14);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter receives the caller's original flags, not $dirty, so comparisons are
            // redone on restart.
            endRestartGroup.updateScope(new ScopeRestarter($this$drawChart, nodeLaunchesMonth, amounts, labels, lineColor, flags));
        }
    }

}
