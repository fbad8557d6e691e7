package app.chart;

import activityresult.FormatHelper;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.animation2.HashCombiner;
import app.chars.IntRange;
import app.chars.IntRangeIterator;
import app.chars.IntSequence;
import app.shared3.AppUtilsKt;
import app.stats.LaunchEntry;
import app.stats.NodeLaunchesMonth;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.FontDefaults;
import app.theme.ShapeDefaults;
import app.theme.Typography;
import app.ui.CollectionSizes;
import app.ui.TaskScheduler;
import app.ui.indication.ContentAction;

import collections.Lists;

import draw.ShapeModifiers;

import functions.Function1;

import geometry.Coordinates;

import groups.GroupRestarter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import layout.BoxLayout;
import layout.BoxLayout2;
import layout.ColumnArrangement;
import layout.LayoutModifiers;
import layout.MeasurePolicy;
import layout.PaddingModifiers;
import layout.RootHashData;

import locals.LocalDensity;

import measure.AlignmentHolder;

import modifier.Alignment;
import modifier.AlignmentValue;
import modifier.Alignments;
import modifier.Modifier2;
import modifier.ModifierUtils;

import node.Brush;
import node.BrushDefaults;

import pro.obnedor.storage.R;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.EmptyComposerKey;
import runtime.RecomposeScope;

import scopes.ScopeRestarter;

import shapes.DpValues;
import shapes.FabStyle;

import text.TextMeasurer;
import text.TextStyleParams;

import textui.Texts;

import units.DensityScope;
import units.LayoutDirection;

public abstract class NodeLaunchesChartKt {

    /**
     * This one shape is passed to the shadow, the background and the clip below, so all three
     * share a single outline.
     */
    public static final FabStyle defaultPadding = DpValues.rounded((int) 20);

    static {
        Lists.listOf(new LaunchEntry[]{new LaunchEntry(1300000L, 3), new LaunchEntry(1400000L, 0),
                new LaunchEntry(1500000L, 0), new LaunchEntry(1600000L, 12), new LaunchEntry(1700000L, 0),
                new LaunchEntry(1800000L, 0), new LaunchEntry(1850000L, 1)});
    }

    /**
     * Draws one month's launches as a card holding a title and a line chart.
     */
    public static final void nodeLaunchesChart(Modifier2 modifier2, NodeLaunchesMonth nodeLaunchesMonth, Composer composer, int flags) {
        AlignmentValue horizontal = Alignments.topStart;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2113336502);
        int $dirty = flags;
        // Fills the modifier's slot, so only the month argument decides whether the body can be
        // skipped.
        $dirty |= 6;
        $dirty |= composerImpl.changedInstance(nodeLaunchesMonth) ? 32 : 16;
        Modifier2 restartModifier;
        // 19 keeps bit 1 and each slot's unchanged bit (2 and 16). 18 means both slots are
        // unchanged, so the body is skipped if the composer allows it.
        if (($dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier2;
        } else {
            Modifier2 atMessageData = LayoutModifiers.intrinsicHeight(PaddingModifiers.fillWidth(Alignment.instance, 1.0F), RootHashData.Min);
            FabStyle padding = defaultPadding;
            // The card background follows the theme: snow when dark, azure otherwise.
            long lineColor = ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).isDark() ? ColorPalette.snow : ColorPalette.azure;
            int lineThickness = 4;
            Modifier2 border = ShapeModifiers.clip(ContentAction.background(ShapeModifiers.shadow(atMessageData, lineThickness, padding, 0L, 0L, 28), lineColor, padding), padding);
            AlignmentHolder alignment = BoxLayout.measurePolicy(horizontal, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.currentLocalMap();
            Modifier2 fillEntryDate = ModifierUtils.materialize(composerImpl, border);
            Brush constructor = BrushDefaults.constructor;
            // The first composition creates the node and later passes reuse it. Either way, the
            // updates below then set its policy, locals, key hash and modifier.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, alignment, BrushDefaults.setMeasurePolicy);
            ComposeUtils.update(composerImpl, compositionContext, BrushDefaults.setLocalMap);
            ComposeUtils.updateHash(composerImpl, hashCode, BrushDefaults.setCompositeKeyHash);
            ComposeUtils.init(composerImpl, BrushDefaults.initialize);
            ComposeUtils.update(composerImpl, fillEntryDate, BrushDefaults.setModifier);
            Iterable entries = (Iterable) nodeLaunchesMonth.entries;
            Iterator entryIterator = entries.iterator();
            // An empty month has no maximum, so the chart needs at least one entry.
            if (!entryIterator.hasNext()) {
                throw new NoSuchElementException();
            }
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
            // A maximum already on a multiple of 4 gets one more full step. For example, 12
            // becomes 16, 13 also becomes 16, and 0 becomes 4.
            if (maxOf == maxValue) {
                maxValue += 4;
            }
            // For counts of zero or more, maxValue is at least 4, so step is at least 1. For
            // example, a top of 16 gives step 4 and labels 16, 12, 8 and downward.
            int step = maxValue / 4;
            IntSequence $receiver$iv = new IntRange(0, 4, 1);
            ArrayList destination$iv$iv = new ArrayList(CollectionSizes.sizeOrDefault($receiver$iv, 10));
            Iterator it$iv$iv = $receiver$iv.iterator();
            while (((IntRangeIterator) it$iv$iv).hasMore) {
                int it2 = ((TaskScheduler) it$iv$iv).nextInt();
                destination$iv$iv.add(Integer.valueOf(maxValue - (it2 * step)));
            }
            ArrayList labels = destination$iv$iv;
            Modifier2 maxValue2 = LayoutModifiers.padding(Alignment.instance, 16);
            MeasurePolicy maxOf2 = BoxLayout2.columnMeasurePolicy(ColumnArrangement.top, Alignments.start, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext2 = composerImpl.currentLocalMap();
            Modifier2 it3 = ModifierUtils.materialize(composerImpl, maxValue2);
            Brush constructor2 = BrushDefaults.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, maxOf2, BrushDefaults.setMeasurePolicy);
            ComposeUtils.update(composerImpl, compositionContext2, BrushDefaults.setLocalMap);
            ComposeUtils.updateHash(composerImpl, hashCode2, BrushDefaults.setCompositeKeyHash);
            ComposeUtils.init(composerImpl, BrushDefaults.initialize);
            ComposeUtils.update(composerImpl, it3, BrushDefaults.setModifier);
            // The title comes first, then an 8 spacer, then the fixed-height chart box.
            String stringResource = AppUtilsKt.stringResource(R.string.node_launches_chart, composerImpl);
            Texts.text(0.0F, 0, 1, 0, 3072, 2038, 0L, 0L, composerImpl, null, null, stringResource, null, null);
            LayoutModifiers.spacer(composerImpl, PaddingModifiers.height(Alignment.instance, 8));
            // The chart area is 50 × 5 = 250 high.
            Modifier2 it$iv = LayoutModifiers.paddingSides(PaddingModifiers.height(Alignment.instance, ((float) 50) * ((float) 5)), ((float) 12), 0.0F, 6, ((float) 12), 2);
            AlignmentHolder mapOf2 = BoxLayout.measurePolicy(horizontal, false);
            int barIndex = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext composableScope = composerImpl.currentLocalMap();
            Modifier2 fillBarIndex = ModifierUtils.materialize(composerImpl, it$iv);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, mapOf2, BrushDefaults.setMeasurePolicy);
            ComposeUtils.update(composerImpl, composableScope, BrushDefaults.setLocalMap);
            HashCombiner.combine(barIndex, composerImpl, BrushDefaults.setCompositeKeyHash, composerImpl, BrushDefaults.initialize);
            ComposeUtils.update(composerImpl, fillBarIndex, BrushDefaults.setModifier);
            // Reads the same entries used for the maximum, so amounts line up index for index with
            // the entries.
            Iterable $receiver$iv2 = entries;
            ArrayList destination$iv$iv2 = new ArrayList(CollectionSizes.sizeOrDefault($receiver$iv2, 10));
            for (Object item$iv$iv : $receiver$iv2) {
                LaunchEntry it4 = (LaunchEntry) item$iv$iv;
                destination$iv$iv2.add(Integer.valueOf(it4.count));
            }
            ArrayList $receiver$iv3 = destination$iv$iv2;
            Modifier2 fillMaxSize = PaddingModifiers.fillSize(Alignment.instance, 1.0F);
            // The chart line colour is coral in the dark theme and slate otherwise, and it is read
            // inside its own replaceable group.
            composerImpl.startReplaceGroup(-1883225101);
            long lineColor2 = ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).isDark() ? ColorPalette.coral : ColorPalette.slate;
            composerImpl.endGroup(false);
            restartModifier = Alignment.instance;
            // Passes the month's slot through (mask 112) and sets the modifier slot with 6. That
            // way drawChart doesn't compare the fresh fillMaxSize modifier itself.
            drawChart(fillMaxSize, nodeLaunchesMonth, $receiver$iv3, labels, lineColor2, composerImpl, $dirty & 112 | 6);
            // Closes the node groups opened above. It stays after drawChart so the canvas is
            // emitted inside them.
            FormatHelper.endNodes(composerImpl, true, true, true);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition, the whole function reruns with the original flags.
            endRestartGroup.block = new GroupRestarter(restartModifier, nodeLaunchesMonth, flags, 20);
        }
    }

    /**
     * The labels must not be empty, because the first one is read as the axis top.
     */
    public static final void drawChart(Modifier2 $this$drawChart, NodeLaunchesMonth nodeLaunchesMonth, ArrayList amounts, ArrayList labels, long lineColor, Composer composer, int flags) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(33940862);
        int $dirty;
        // Each check is skipped when the caller already filled that parameter's slot. Otherwise
        // the value is compared with the previous one.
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
            $dirty |= $composer2.changedLong(lineColor) ? 16384 : 8192;
        }
        // 9363 selects bit 1 plus every slot's unchanged bit. 9362 means all five inputs are
        // unchanged, so drawing is skipped.
        if (($dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Coordinates density = (Coordinates) $composer2.consume(LocalDensity.localCoordinates);
            DensityScope layoutDirection = (DensityScope) $composer2.consume(LocalDensity.localDensity);
            LayoutDirection composableMethod$iv = (LayoutDirection) $composer2.consume(LocalDensity.localLayoutDirection);
            int bodySmall = composableMethod$iv.ordinal();
            // The text measurer is rebuilt only when one of the three locals read above changes.
            boolean changed = $composer2.changed(density) | $composer2.changed(layoutDirection) | $composer2.changedInt(bodySmall) | $composer2.changedInt(8);
            Object it = $composer2.rememberedValue();
            if (changed || it == EmptyComposerKey.empty) {
                it = new TextMeasurer(density, layoutDirection, composableMethod$iv);
                $composer2.updateRememberedValue(it);
            }
            TextMeasurer textMeasurer = (TextMeasurer) it;
            TextStyleParams bodySmall2 = ((Typography) $composer2.consume(FontDefaults.buttonShapes)).bodySmall;
            // The first label is maxValue, the axis top, and it is one of the drawer's keys.
            int $changed$iv = ((Number) labels.get(0)).intValue();
            float $changed$iv2 = ((Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.a)).fontScale;
            $composer2.startReplaceGroup(-318440518);
            // The first term is true when lineColor was reported changed. Any changed input
            // rebuilds the drawer; otherwise the remembered one is reused.
            boolean it2 = (($dirty & 57344) == 16384) | $composer2.changedInstance(amounts) | $composer2.changedInstance(nodeLaunchesMonth) | $composer2.changed(bodySmall2) | $composer2.changedFloat($changed$iv2) | $composer2.changed(textMeasurer) | $composer2.changedInstance(labels) | $composer2.changedInt($changed$iv);
            Object observer$iv$iv54 = $composer2.rememberedValue();
            if (it2 || observer$iv$iv54 == EmptyComposerKey.empty) {
                LineChartDrawer nodeLaunchesChartKt$drawChart$drawer$1$1 = new LineChartDrawer(amounts, nodeLaunchesMonth, lineColor, bodySmall2, $changed$iv2, textMeasurer, labels, $changed$iv);
                $composer2.updateRememberedValue(nodeLaunchesChartKt$drawChart$drawer$1$1);
                observer$iv$iv54 = nodeLaunchesChartKt$drawChart$drawer$1$1;
            }
            Function1 drawer = (Function1) observer$iv$iv54;
            $composer2.endGroup(false);
            // Only the modifier's slot bits (mask 14) are forwarded to the canvas.
            ContentAction.drawCanvas($this$drawChart, drawer, $composer2, $dirty & 14);
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeRestarter($this$drawChart, nodeLaunchesMonth, amounts, labels, lineColor, flags);
        }
    }

}
