/*
 * Draws a clickable storage-usage card: a rounded surface with two shadows, a title, a track whose
 * fill animates toward used / total with the percentage and the count laid over it, and a line
 * showing the balance beside an icon. balanceScreen works directly on ComposerImpl: it skips when
 * the change bits say nothing changed, and otherwise emits a nested tree of nodes, each through
 * the same start, create-or-reuse and update sequence. Colours come from ThemeLocals.LocalColors
 * and switch on isDark. The restart group ends by storing a StorageBalanceScreenRecomposer built
 * from the same arguments.
 */
package app.storage.ui;

import app.flow.FlowAction;

import com.google.android.gms.internal.measurement.c3_2;

import layout.Arrangement;
import layout.BoxLayout2;
import layout.Boxes;
import layout.ColumnArrangement;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import layout.Layouts;
import layout.MeasurePolicy;
import layout.PaddingModifiers;
import layout.RootHashData;
import layout.RowLayout;

import runtime.CompositionContext;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.LocalStore;
import runtime.RecomposeScope;
import runtime.State;

import java.util.List;

import pro.obnedor.storage.R;

import measure.BoxLayout;

import app.chars.Alignment;
import app.chars.Alignments;
import app.chars.Modifier;
import app.chars.Modifier2;
import app.chars.ModifierUtils;
import app.chars.VerticalAlignment;

import node.BrushDefaults;
import node.Dimension;
import node.HashSetter;
import node.NodeFactory;

import app.animation2.HashCombiner;

import app.anim.AnimatedFloatFactory;
import animation.FloatAnimations;
import app.anim.ShapeStyle;

import collections.ListUtils;

import foundation.Drawing;

import graphics.Brush;
import graphics.ColorScheme;
import graphics.ColorUtils;

import app.util3.AppUtilsKt;

import app.util.AppHelpers;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ThemeLocals;

import app.core.ScreenHelpersKt;

import draw.DrawModifiers;

import app.glow.GlowModifiers;

import shadow.Shadow;

import shapes.FabStyle;
import shapes.DpValues;

import functions.Function0;

import activityresult.FormatHelper;

public abstract class StorageBalanceScreen {
    /**
     * Rounded shape of the card; the same instance goes to both shadows, the background and the
     * clip, so all four outlines match.
     */
    public static final FabStyle defaultSpacing = DpValues.rounded(16);

    /**
     * Renders the card for balance, used and total, and calls onClick when it is tapped. composer
     * must be a ComposerImpl, or the cast throws ClassCastException. changedFlags holds the
     * caller's change bits and is handed unchanged to the recomposer; modifier2 starts the card's
     * modifier chain.
     */
    public static final void balanceScreen(int balance, int used, int total, int changedFlags, Composer composer, Function0 onClick, Modifier2 modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opened on every call and closed by endRestartGroup after both the skip and the render
        // branch; the constant key must stay unique to this group.
        composerImpl.startRestartGroup(-1980553764);
        // Change bits of the arguments, used to skip recomposition when nothing changed.
        int dirty = changedFlags | (composerImpl.changed(balance) ? 32 : 16) | (composerImpl.changed(used) ? 256 : 128) | (composerImpl.changed(total) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        // Skips only when the masked bits equal 9362. The mask 0x2493 keeps bits 1, 2, 16, 128,
        // 1024 and 8192, and 9362 is 16+128+1024+8192 plus 2, so every argument took its unchanged
        // bit and changedFlags has bit 2 set with bit 1 clear. With changedFlags of 2, a new used
        // value sets 256 instead of 128, the test fails and the card is rebuilt.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier2 cardBase = Layouts.intrinsicHeight(PaddingModifiers.fillMaxWidth(modifier2, 1.0F), RootHashData.Min);
            float zero = 0;
            long offsetXBits = Float.floatToRawIntBits(zero);
            int offsetYBits = Float.floatToRawIntBits(2);
            long nearShadowColor = ColorScheme.fromArgb(855638016);
            // spacingSmall receives 4 inside the near Shadow's constructor call and is reused
            // later for the track row's padding and for both spacedBy gaps.
            float spacingSmall;
            // The offset packs the x and y float bits into one long.
            Shadow nearShadow = new Shadow(spacingSmall = 4, nearShadowColor, zero, offsetXBits << 32 | offsetYBits & 0xffffffffL);
            FabStyle cardShape = StorageBalanceScreen.defaultSpacing;
            Modifier2 withNearShadow = DrawModifiers.shadow(cardBase, cardShape, nearShadow);
            float farOffset = -4;
            // The raw bits of -4f have the sign bit set, so the int is negative; the & 0xffffffffL
            // stops sign extension from filling the high half with ones and wiping out the x
            // offset. Both halves here hold -4f, while the near offset uses x 0 and y 2.
            long farOffsetBits = (long) Float.floatToRawIntBits(farOffset) << 32 | Float.floatToRawIntBits(farOffset) & 0xffffffffL;
            long farShadowColor = ColorScheme.fromArgb(167772160);
            // spacingMedium receives 10 inside the far Shadow's call and is reused in the column's
            // padding.
            float spacingMedium;
            Modifier2 withFarShadow = DrawModifiers.shadow(withNearShadow, cardShape, new Shadow(spacingMedium = 10, farShadowColor, zero, farOffsetBits));
            LocalStore localColors = ThemeLocals.LocalColors;
            // Background follows the theme, surfaceDark when LocalColors reports dark and surface
            // otherwise, and the chain is then clipped to cardShape.
            Modifier2 cardModifier = DrawModifiers.clip(Drawing.background(withFarShadow, ((MelraZoColors) composerImpl.consume(localColors)).isDark() ? ColorPalette.surfaceDark : ColorPalette.surface, cardShape), cardShape);
            // Keeps the click wrapper in its own replace group so its slot stays in the same place
            // on each pass. A new FlowAction(7, onClick) is built on first composition, when the
            // slot holds ComposerDefaults.EMPTY, or when onClick changed: 0xe000 keeps onClick's
            // bits 8192, 16384 and 32768, and only 16384 alone passes. Otherwise the earlier
            // instance is reused, so clickable gets the same object.
            composerImpl.startReplaceGroup(625549187);
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (clickChanged != 0 || remembered == ComposerDefaults.EMPTY) {
                remembered = new FlowAction(7, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 rememberedClick = (Function0) remembered;
            composerImpl.end(false);
            Modifier2 clickableCard = GlowModifiers.clickable(cardModifier, null, null, false, rememberedClick, composerImpl, 31);
            Alignment topStart = Alignments.topStart;
            BoxLayout boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            // The compound hash, the current locals and the materialized modifier are read at this
            // group's position before startNode and are then written onto the node.
            int boxHash = Long.hashCode(composerImpl.compoundHash);
            CompositionContext boxLocals = composerImpl.currentContext();
            Modifier2 boxModifier = ModifierUtils.materialize(composerImpl, clickableCard);
            NodeFactory factory = BrushDefaults.factory;
            // Opens a layout node: on first composition (inserting) a new node comes from factory,
            // and later passes reuse the node already there. The updates that follow set the
            // measure policy, locals, composite hash and modifier, and each node below repeats
            // this sequence; anything emitted before the matching end becomes a child of this
            // node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Dimension setMeasurePolicy = BrushDefaults.setMeasurePolicy;
            ComposeUtils.update(composerImpl, boxPolicy, setMeasurePolicy);
            Dimension setLocals = BrushDefaults.setLocals;
            ComposeUtils.update(composerImpl, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            Dimension setCompositeHash = BrushDefaults.setCompositeHash;
            ComposeUtils.updateHash(composerImpl, boxHashValue, setCompositeHash);
            HashSetter applyCompositeHash = BrushDefaults.applyCompositeHash;
            ComposeUtils.applyHash(composerImpl, applyCompositeHash);
            Dimension setModifier = BrushDefaults.setModifier;
            ComposeUtils.update(composerImpl, boxModifier, setModifier);
            // Animates toward used / total with a 1000-long tween; the float cast on used keeps
            // the division fractional, so used 3 and total 4 target 0.75 rather than 0. With total
            // 0 the target is Infinity, or NaN when used is also 0. The State is read twice below,
            // once for the percentage and once for the fill width.
            State progress = FloatAnimations.animateFloat((float) used / total, AnimatedFloatFactory.tween(1000, 0, ShapeStyle.defaultEasing, 2), null, composerImpl, 0, 28);
            // Truncates the current animated value, so 0.999 gives 99 and the bar keeps its
            // gradient until the animation reaches 1.0; used above total pushes percent past 100,
            // which also keeps the gradient. NaN casts to 0 and Infinity to Integer.MAX_VALUE.
            int percent = (int) (((Number) progress.getValue()).floatValue() * 100);
            float spacingLarge = 16;
            Modifier empty = Modifier.INSTANCE;
            // The column holds the title, the track and the balance line, padded with spacingLarge
            // and spacingMedium inside the clickable box.
            Modifier2 columnModifier = Layouts.padding(Layouts.padding(empty, spacingLarge, 0.0F, 2), 0.0F, spacingMedium, 1);
            MeasurePolicy columnPolicy = BoxLayout2.columnMeasurePolicy(ColumnArrangement.top, Alignments.start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compoundHash);
            CompositionContext columnLocals = composerImpl.currentContext();
            Modifier2 columnMaterialized = ModifierUtils.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtils.update(composerImpl, columnLocals, setLocals);
            HashCombiner.setCompositeHash(columnHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            ComposeUtils.update(composerImpl, columnMaterialized, setModifier);
            Modifier2 titleModifier = PaddingModifiers.fillMaxWidth(empty, 1.0F);
            // Full-width title taken from the product_expert_role_access string resource.
            AppHelpers.titleText(0.0F, 0, 0, 3, 48, 1916, 0L, 0L, composerImpl, null, null, AppUtilsKt.getString(R.string.product_expert_role_access, composerImpl),
                    null, titleModifier);
            // Empty track: 32 high, with a neutral or neutralDark background by theme, clipped to
            // the corner radius of 20 that the fill uses too.
            Modifier2 trackModifier = PaddingModifiers.height(FormatHelper.spacedFillWidth(empty, spacingLarge, composerImpl, empty, 1.0F), 32);
            long trackColor = ((MelraZoColors) composerImpl.consume(localColors)).isDark() ? ColorPalette.neutralDark : ColorPalette.neutral;
            float trackRadius = 20;
            Modifier2 trackBackground = DrawModifiers.clip(Drawing.background(trackModifier, trackColor, DpValues.rounded(trackRadius)), DpValues.rounded(trackRadius));
            BoxLayout trackPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int trackHash = Long.hashCode(composerImpl.compoundHash);
            CompositionContext trackLocals = composerImpl.currentContext();
            Modifier2 trackMaterialized = ModifierUtils.materialize(composerImpl, trackBackground);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, trackPolicy, setMeasurePolicy);
            ComposeUtils.update(composerImpl, trackLocals, setLocals);
            HashCombiner.setCompositeHash(trackHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            ComposeUtils.update(composerImpl, trackMaterialized, setModifier);
            // The fill's width is the animated fraction of the track, so 0.4 draws 40% of it, and
            // its height fills the track.
            Modifier2 progressModifier = PaddingModifiers.fillMaxHeight(PaddingModifiers.fillMaxWidth(empty, ((Number) progress.getValue()).floatValue()), 1.0F);
            Brush progressBrush;
            // Gradient while filling, solid colour once full.
            if (percent != 100) {
                ColorUtils[] colors = new ColorUtils[2];
                long gradientStart = ColorScheme.fromLong(4294956544L);
                colors[0] = new ColorUtils(gradientStart);
                long gradientEnd = ColorScheme.fromLong(4294550528L);
                colors[1] = new ColorUtils(gradientEnd);
                List list = ListUtils.listOf(colors);
                progressBrush = new Brush(list, null, 0L, 9187343241974906880L);
            } else {
                ColorUtils[] colors = new ColorUtils[2];
                long complete = ColorPalette.complete;
                colors[0] = new ColorUtils(complete);
                colors[1] = new ColorUtils(complete);
                List list = ListUtils.listOf(colors);
                progressBrush = new Brush(list, null, 0L, 9187343241974906880L);
            }
            // The fill box is drawn with the chosen brush under the same corner radius as the
            // track, so a full bar matches the track's outline.
            Boxes.box(Drawing.brushBackground(progressModifier, progressBrush, DpValues.rounded(trackRadius), 4), composerImpl, 0);
            // This row is emitted while the track box is still open, so it becomes the track's
            // child and sits over the fill; fillMaxSize makes it cover the track, and spaceBetween
            // puts the percentage at one end and the count group at the other.
            Modifier2 rowModifier = Layouts.padding(Layouts.padding(PaddingModifiers.fillMaxSize(empty, 1.0F), spacingLarge, 0.0F, 2), 0.0F, spacingSmall, 1);
            Arrangement spaceBetween = Layouts.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ColumnLayout rowPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.compoundHash);
            CompositionContext rowLocals = composerImpl.currentContext();
            Modifier2 rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUtils.update(composerImpl, rowLocals, setLocals);
            HashCombiner.setCompositeHash(rowHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            ComposeUtils.update(composerImpl, rowMaterialized, setModifier);
            composerImpl.startReplaceGroup(-1741003255);
            // The text colour is the theme's contentColor until percent is exactly 100, then
            // neutralDark, and the count below repeats the same rule; the replace group keeps the
            // consume call in its own slot group.
            long percentColor = percent != 100 ? ((MelraZoColors) composerImpl.consume(localColors)).contentColor() : ColorPalette.neutralDark;
            composerImpl.end(false);
            c3_2.s(0.0F, 0, 0, 0, 0, 990, percentColor, 0L, composerImpl, null, percent + "%", null, null);
            ColumnLayout countPolicy = RowLayout.rowMeasurePolicy(ColumnArrangement.spacedBy(spacingSmall), centerVertically, composerImpl, 54);
            int countHash = Long.hashCode(composerImpl.compoundHash);
            CompositionContext countLocals = composerImpl.currentContext();
            Modifier2 countMaterialized = ModifierUtils.materialize(composerImpl, empty);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, countPolicy, setMeasurePolicy);
            ComposeUtils.update(composerImpl, countLocals, setLocals);
            HashCombiner.setCompositeHash(countHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            ComposeUtils.update(composerImpl, countMaterialized, setModifier);
            composerImpl.startReplaceGroup(2090801576);
            long countColor;
            if (percent != 100) {
                countColor = ((MelraZoColors) composerImpl.consume(localColors)).contentColor();
            } else {
                countColor = ColorPalette.neutralDark;
            }
            composerImpl.end(false);
            // Shows the raw values, so used 3 and total 4 read "3 / 4".
            c3_2.s(0.0F, 0, 0, 0, 0, 990, countColor, 0L, composerImpl, null, used + " / " + total, null, null);
            float iconSize = 24;
            Modifier2 iconModifier = PaddingModifiers.size(empty, iconSize);
            // A 24-sized storage icon follows the count inside the count row.
            Drawing.image(ScreenHelpersKt.painter(R.drawable.img_storage_point, 0, composerImpl), null, iconModifier, null, null, 0.0F, null, composerImpl, 440, 120);
            FormatHelper.endNodes(composerImpl, true, true, true);
            // An 8-high gap in the column separates the track from the balance line.
            Layouts.spacer(composerImpl, PaddingModifiers.height(empty, 8));
            Modifier2 balanceRowModifier = PaddingModifiers.fillMaxWidth(Layouts.padding(empty, iconSize, 0.0F, 2), 1.0F);
            HorizontalArrangement start = ColumnArrangement.start;
            VerticalAlignment top = Alignments.top;
            ColumnLayout balanceRowPolicy = RowLayout.rowMeasurePolicy(start, top, composerImpl, 6);
            int balanceRowHash = Long.hashCode(composerImpl.compoundHash);
            CompositionContext balanceRowLocals = composerImpl.currentContext();
            Modifier2 balanceRowMaterialized = ModifierUtils.materialize(composerImpl, balanceRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, balanceRowPolicy, setMeasurePolicy);
            ComposeUtils.update(composerImpl, balanceRowLocals, setLocals);
            HashCombiner.setCompositeHash(balanceRowHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            ComposeUtils.update(composerImpl, balanceRowMaterialized, setModifier);
            // The label colour is neutral in the dark theme and label otherwise, and the balance
            // number below uses the same rule.
            String balanceLabel = AppUtilsKt.getString(R.string.current_balance_path, composerImpl);
            app.shared3.AppUtilsKt.ScaledText(0.0F, 0, 0, 0, 0, 2030, ((MelraZoColors) composerImpl.consume(localColors)).isDark() ? ColorPalette.neutral : ColorPalette.label, 0L, composerImpl, null, null, balanceLabel, null,
                    null);
            // The inner row keeps the balance number and a spacingLarge-sized icon spacingSmall
            // apart.
            ColumnLayout balanceValuePolicy = RowLayout.rowMeasurePolicy(ColumnArrangement.spacedBy(spacingSmall), top, composerImpl, 6);
            int balanceValueHash = Long.hashCode(composerImpl.compoundHash);
            CompositionContext balanceValueLocals = composerImpl.currentContext();
            Modifier2 balanceValueMaterialized = ModifierUtils.materialize(composerImpl, empty);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, balanceValuePolicy, setMeasurePolicy);
            ComposeUtils.update(composerImpl, balanceValueLocals, setLocals);
            HashCombiner.setCompositeHash(balanceValueHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            ComposeUtils.update(composerImpl, balanceValueMaterialized, setModifier);
            // Plain decimal text of the int, so 1500 shows as "1500" with no grouping.
            String balanceText = String.valueOf(balance);
            app.shared3.AppUtilsKt.ScaledText(0.0F, 0, 0, 0, 0, 2030, ((MelraZoColors) composerImpl.consume(localColors)).isDark() ? ColorPalette.neutral : ColorPalette.label, 0L, composerImpl, null, null, balanceText, null,
                    null);
            Modifier2 smallIconModifier = PaddingModifiers.size(empty, spacingLarge);
            Drawing.image(ScreenHelpersKt.painter(R.drawable.img_storage_point, 0, composerImpl), null, smallIconModifier, null, null, 0.0F, null, composerImpl, 440, 120);
            // Each end(true) closes one node opened by startNode, innermost first; together with
            // endNodes above, they must close every node this method opened, or the composer's
            // tree goes out of step.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
        }
        // Reached after both branches. When a scope comes back, its block gets a
        // StorageBalanceScreenRecomposer holding the same six arguments, so the runtime can run
        // balanceScreen again for this card without the caller.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new StorageBalanceScreenRecomposer(balance, used, total, changedFlags, onClick, modifier2);
        }
    }
}
