package app.gas;

import app.animation2.HashCombiner;
import app.chars.DpOffset;
import app.core.ScreenHelpersKt;
import app.coroutines.ProviderFactory;
import app.coroutines.StateLambda;
import app.coroutines.SwitchedFunction2;
import app.flow.ButtonColors;
import app.flow.ButtonDefaults;
import app.flow.ButtonIcon;
import app.flow.FlowLambda;
import app.flow.SliderDefaults;
import app.functions.Function0;
import app.functions.Function1;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.HorizontalArrangement;
import app.layout.PaddingModifiers;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.SpacedVerticalArrangement;
import app.layout.VerticalArrangement;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.ComposeUtils;
import app.runtime.CompositionContext;
import app.runtime.EmptyComposerKey;
import app.runtime.LocalStore;
import app.runtime.MutableFloatState;
import app.runtime.RecomposeScope;
import app.shared3.AppUtilsKt;
import app.support2.AppUtils;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;
import app.typography.FontFamilyType;
import app.ui.color.ColorScheme;
import app.ui.color.ColorUtils;
import app.ui.color.Shape;
import app.ui.composition.ComposableLambda;
import app.ui.composition.ComposableLambdas;
import app.ui.graphics.BrushDefaults;
import app.ui.graphics.ComposeUi;
import app.ui.graphics.Dimension;
import app.ui.graphics.UpdateBlock;
import app.ui.indication.ModifierHelpers;
import app.ui.indication.ScrollState;
import app.ui.layout.MeasurePolicy;
import app.ui.material.Surfaces;
import app.ui.modifiers.Alignments;
import app.ui.modifiers.EmptyModifier;
import app.ui.modifiers.HorizontalAlignment;
import app.ui.modifiers.Modifier;
import app.ui.modifiers.ModifierUtils;
import app.ui.modifiers.VerticalAlignment;
import app.ui.style.DpValues;
import app.ui.style.FabStyle;

import com.google.android.gms.internal.measurement.c3_2;

import pro.obnedor.storage.R;

/**
 * Composables of the screen that explains how gas works.
 */
public abstract class HowGasWorksKt {
    // Spacing constants
    public static final float ContentPadding = 16;
    /**
     * SectionSpacing and TextSpacing follow ContentPadding (16), and SmallPadding follows
     * CardSpacing (12). Changing a base value moves every alias with it.
     */
    public static final float SectionSpacing = ContentPadding;
    public static final float CardSpacing = 12; // 12dp
    /**
     * Also used as the vertical gap between screen sections and inside info cards, not only as an
     * icon size.
     */
    public static final float IconSize = 20;
    public static final float TextSpacing = SectionSpacing;
    public static final float SmallPadding = CardSpacing;

    // Colour of the line under a highlighted stat row
    public static final long BackgroundColor = ColorScheme.colorFromLong(0xFFE9E9E9L);

    /**
     * A labelled stat: the title on top, then value and unit at opposite ends of a full-width row,
     * optionally followed by a thin divider.
     */
    public static final void StatRow(String title, String value, String unit, boolean isHighlighted, Composer $composer, int $changed) {
        ComposerImpl realComposer = (ComposerImpl) $composer;
        realComposer.startRestartGroup(1570715892);
        // Each parameter gets its own bit slot: title in bits 0-2, value in 3-5, unit in 6-8. A
        // changed() hit adds the upper bit of the slot (4, 32, 256), otherwise the lower one (2,
        // 16, 128).
        int $dirty = $changed | (realComposer.changed(title) ? 4 : 2) | (realComposer.changed(value) ? 32 : 16) | (realComposer.changed(unit) ? 256 : 128);
        // Skipping needs bit 0x400 already set in $changed, because isHighlighted is never
        // compared here. With title, value and unit all unchanged, the masked value is 2 | 16 |
        // 128 | 1024 = 1170. A set bit 0 in $changed always forces a full run.
        if (($dirty & 0x493) == 1170 && realComposer.skipping()) {
            realComposer.skipToGroupEnd();
        } else {
            HorizontalArrangement start = Arrangement.Start;
            float spacing = SmallPadding;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measureColumn(Arrangement.spacedBy(spacing), Alignments.CenterHorizontally, realComposer, 6);
            int hash = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap = realComposer.currentCompositionContext();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierUtils.materialize(realComposer, emptyModifier);
            ComposeUi constructor = BrushDefaults.Constructor;
            // A layout node is created only while inserting; later passes reuse the existing node
            // and the setters below update it. Every startReusableNode must be closed by
            // endGroup(true) after its children, or the groups no longer balance.
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Dimension setMeasurePolicy = BrushDefaults.SetMeasurePolicy;
            ComposeUtils.set(realComposer, measurePolicy, setMeasurePolicy);
            Dimension setDensity = BrushDefaults.SetDensity;
            ComposeUtils.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Dimension setCompositeKeyHash = BrushDefaults.SetCompositeKeyHash;
            ComposeUtils.setInteger(realComposer, compositeKeyHash, setCompositeKeyHash);
            UpdateBlock applyUpdate = BrushDefaults.ApplyUpdate;
            ComposeUtils.setBlock(realComposer, applyUpdate);
            Dimension setModifier = BrushDefaults.SetModifier;
            ComposeUtils.set(realComposer, materialized, setModifier);
            AppUtilsKt.ThemedText(title, null, 0L, 0, 0, null, FontFamilyType.Heading, 0L, 0L, realComposer, $dirty & 0xe | 0x180000, 446);
            // Bottom padding equals the column spacing (12), so the gap before the divider matches
            // the gap under the title.
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, spacing, 7);
            RowMeasurePolicy measurePolicy2 = RowLayout.measureRow(Arrangement.SpaceBetween, Alignments.CenterVertically, realComposer, 54);
            int hash2 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap2 = realComposer.currentCompositionContext();
            Modifier materialized2 = ModifierUtils.materialize(realComposer, rowModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap2, setDensity);
            HashCombiner.applyCompositeKeyHash(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized2, setModifier);
            // The value's slot is shifted down by 3, and below the unit's by 6, so each lands in
            // the first-argument slot of the callee (mask 0xe).
            c3_2.r(value, null, null, 0L, 0, null, null, realComposer, $dirty >> 3 & 0xe, 126);
            c3_2.r(unit, null, null, 0L, 0, null, null, realComposer, $dirty >> 6 & 0xe, 126);
            // Closes the value/unit row; the final endGroup(true) closes the outer column.
            realComposer.endGroup(true);
            // The divider sits in its own replaceable group, so later slots line up whether or not
            // it is drawn.
            realComposer.startReplaceableGroup(-1943452877);
            if (isHighlighted) {
                // A full-width line one unit high in BackgroundColor, drawn only for highlighted
                // rows.
                BoxLayout.Box(ModifierHelpers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1), BackgroundColor, ColorScheme.RectangleShape), realComposer, 6);
            }
            realComposer.endGroup(false);
            realComposer.endGroup(true);
        }
        // Registers a block that re-runs this row with the original arguments and $changed, so it
        // can recompose on its own.
        RecomposeScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatRowRecompose(title, value, unit, isHighlighted, $changed, 0);
        }
    }

    /**
     * Screen entry point. It passes $default as 0, so the remembered fallback in
     * HowGasWorksContent is never used from here.
     */
    public static final void HowGasWorksScreen(Function0 onBack, Composer $composer, int $changed) {
        ComposerImpl realComposer = (ComposerImpl) $composer;
        realComposer.startRestartGroup(607686889);
        int $dirty = (realComposer.changedInstance(onBack) ? 4 : 2) | $changed;
        // onBack is compared by instance, so a new lambda on every pass prevents skipping.
        if (($dirty & 3) == 2 && realComposer.skipping()) {
            realComposer.skipToGroupEnd();
        } else {
            HowGasWorksContent($dirty & 0xe, 0, realComposer, onBack);
        }
        RecomposeScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HowGasWorksScreenRecompose(onBack, $changed, 0);
        }
    }

    /**
     * Builds the scrolling explanation: top bar, intro, balance expiry, three info cards and the
     * notice banner. Bit 0 of $default means onBack was not supplied.
     */
    public static final void HowGasWorksContent(int $changed, int $default, Composer $composer, Function0 onBack) {
        ComposerImpl realComposer = (ComposerImpl) $composer;
        realComposer.startRestartGroup(1849002626);
        int i = $default & 1;
        int $dirty;
        Function0 onBack2;
        // When onBack is not supplied, 6 fills both bits of its slot. That way no changedInstance
        // check runs on the fallback.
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
        if (($dirty & 3) == 2 && realComposer.skipping()) {
            realComposer.skipToGroupEnd();
        } else {
            if (i != 0) {
                // The fallback is created once and kept in the slot table, so the default callback
                // keeps the same identity across recompositions.
                realComposer.startReplaceableGroup(-764704163);
                Object remembered = realComposer.rememberedValue();
                if (remembered == ComposerDefaults.Empty) {
                    remembered = new ProviderFactory(15);
                    realComposer.updateRememberedValue(remembered);
                }
                onBack2 = (Function0) remembered;
                realComposer.endGroup(false);
            }
            ScrollState scrollState = ModifierHelpers.rememberScroll(0, 1, realComposer);
            long background = ((MelraZoColors) realComposer.consume(ShapeDefaults.CardShapes)).getAccent();
            Shape rectangle = ColorScheme.RectangleShape;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The background is applied before the size and system bar padding. It therefore
            // covers the whole screen, while only the children are inset from the bars.
            Modifier screenModifier = PaddingModifiers.systemBarsPadding(SizeModifiers.fillMaxSize(ModifierHelpers.background(emptyModifier, background, rectangle), 1.0F));
            VerticalArrangement top = Arrangement.Top;
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measureColumn(top, centerHorizontally, realComposer, 0);
            int hash = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap = realComposer.currentCompositionContext();
            Modifier materialized = ModifierUtils.materialize(realComposer, screenModifier);
            ComposeUi constructor = BrushDefaults.Constructor;
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Dimension setMeasurePolicy = BrushDefaults.SetMeasurePolicy;
            ComposeUtils.set(realComposer, measurePolicy, setMeasurePolicy);
            Dimension setDensity = BrushDefaults.SetDensity;
            ComposeUtils.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Dimension setCompositeKeyHash = BrushDefaults.SetCompositeKeyHash;
            ComposeUtils.setInteger(realComposer, compositeKeyHash, setCompositeKeyHash);
            UpdateBlock applyUpdate = BrushDefaults.ApplyUpdate;
            ComposeUtils.setBlock(realComposer, applyUpdate);
            Dimension setModifier = BrushDefaults.SetModifier;
            ComposeUtils.set(realComposer, materialized, setModifier);
            // The back button lambda is remembered under a fixed key, so the top bar receives the
            // same instance each pass.
            app.util3.AppUtilsKt.TopAppBar(null, 0, null, false, false, ComposableLambdas.rememberLambda(-1542555088, new BackButtonLambda(0, onBack2), realComposer), HowGasWorksLambdas.topBarTitle, null, realComposer, 1769472,
                    159);
            // verticalScroll comes before the padding, so the 12 top inset scrolls with the
            // content instead of staying fixed.
            Modifier scrollModifier = PaddingModifiers.paddingWithDefaults(ModifierHelpers.verticalScroll(emptyModifier, scrollState, true), 0.0F, 12, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy measurePolicy2 = ColumnLayout.measureColumn(top, centerHorizontally, realComposer, 0);
            int hash2 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap2 = realComposer.currentCompositionContext();
            Modifier materialized2 = ModifierUtils.materialize(realComposer, scrollModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap2, setDensity);
            HashCombiner.applyCompositeKeyHash(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized2, setModifier);
            // Shared by the content column and the notice banner, so both keep the same side
            // inset.
            float horizontalPadding = 16;
            Modifier contentModifier = PaddingModifiers.paddingSymmetricWithDefaults(emptyModifier, horizontalPadding, 0.0F, 2);
            // IconSize (20) doubles here as the gap between sections.
            ColumnMeasurePolicy measurePolicy3 = ColumnLayout.measureColumn(Arrangement.spacedBy(HowGasWorksKt.IconSize), centerHorizontally, realComposer, 6);
            int hash3 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap3 = realComposer.currentCompositionContext();
            Modifier materialized3 = ModifierUtils.materialize(realComposer, contentModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, measurePolicy3, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap3, setDensity);
            HashCombiner.applyCompositeKeyHash(hash3, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized3, setModifier);
            ColumnMeasurePolicy measurePolicy4 = ColumnLayout.measureColumn(Arrangement.spacedBy(10), centerHorizontally, realComposer, 6);
            int hash4 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap4 = realComposer.currentCompositionContext();
            Modifier materialized4 = ModifierUtils.materialize(realComposer, emptyModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, measurePolicy4, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap4, setDensity);
            HashCombiner.applyCompositeKeyHash(hash4, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized4, setModifier);
            String introTitle = app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_intro_title, realComposer);
            FontFamilyType heading = FontFamilyType.Heading;
            c3_2.r(introTitle, null, null, ColorPalette.Primary, 0, heading, null, realComposer, 196608, 86);
            AppUtilsKt.ThemedText(app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_intro_description, realComposer), null, 0L, 0, 0, null, null, 0L, 0L, realComposer, 0,
                    510);
            // Closes the intro column. The cards that follow are siblings inside the padded
            // content column.
            realComposer.endGroup(true);
            BalanceComposables.BalanceExpiration(null, realComposer, 0);
            InfoCard(app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_card1_title, realComposer), app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_card1_description, realComposer),
                    HowGasWorksLambdas.card1Content, realComposer, 384);
            InfoCard(app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_card2_title, realComposer), app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_card2_description, realComposer),
                    HowGasWorksLambdas.card2Content, realComposer, 384);
            InfoCard(app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_card3_title, realComposer), app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_card3_description, realComposer),
                    HowGasWorksLambdas.card3Content, realComposer, 384);
            // Closes the padded content column. The banner below is outside it, so it supplies its
            // own 16 side padding to line up.
            realComposer.endGroup(true);
            NoticeBanner(PaddingModifiers.padding(emptyModifier, horizontalPadding, 8, horizontalPadding, horizontalPadding), realComposer, 0);
            // Closes the scroll column and then the screen column, mirroring the two outermost
            // startReusableNode calls.
            realComposer.endGroup(true);
            realComposer.endGroup(true);
        }
        RecomposeScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved callback together with the original $changed and $default.
            endRestartGroup.block = new HowGasWorksContentRecompose(onBack2, $changed, $default, 0);
        }
    }

    /**
     * A card with a title and description header, followed by a tinted box that holds the caller's
     * content.
     */
    public static final void InfoCard(String title, String description, ComposableLambda content, Composer $composer, int $changed) {
        ComposerImpl realComposer = (ComposerImpl) $composer;
        realComposer.startRestartGroup(-979597270);
        int $dirty = $changed | (realComposer.changed(title) ? 4 : 2) | (realComposer.changed(description) ? 32 : 16);
        // content is never compared, so its bit 128 must come from $changed. Only then can 2 | 16
        // | 128 = 146 match and the card skip.
        if (($dirty & 0x93) == 146 && realComposer.skipping()) {
            realComposer.skipToGroupEnd();
        } else {
            FabStyle fabStyle = DpValues.fabStyleOf(HowGasWorksKt.ContentPadding);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The same fabStyle goes to both the bordered and the surface call, so outline and
            // surface share one shape.
            Modifier cardModifier = Surfaces.surface(Surfaces.surfaceBordered(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 4, fabStyle, 0L, 0L, 28), fabStyle);
            LocalStore cardShapes = ShapeDefaults.CardShapes;
            long cardColor = ((MelraZoColors) realComposer.consume(cardShapes)).getSuccess();
            Shape rectangle = ColorScheme.RectangleShape;
            Modifier paddedCard = PaddingModifiers.paddingAll(ModifierHelpers.background(cardModifier, cardColor, rectangle), HowGasWorksKt.SectionSpacing);
            HorizontalArrangement start = Arrangement.Start;
            SpacedVerticalArrangement spacing = Arrangement.spacedBy(HowGasWorksKt.IconSize);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measureColumn(spacing, centerHorizontally, realComposer, 6);
            int hash = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap = realComposer.currentCompositionContext();
            Modifier materialized = ModifierUtils.materialize(realComposer, paddedCard);
            ComposeUi constructor = BrushDefaults.Constructor;
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Dimension setMeasurePolicy = BrushDefaults.SetMeasurePolicy;
            ComposeUtils.set(realComposer, measurePolicy, setMeasurePolicy);
            Dimension setDensity = BrushDefaults.SetDensity;
            ComposeUtils.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Dimension setCompositeKeyHash = BrushDefaults.SetCompositeKeyHash;
            ComposeUtils.setInteger(realComposer, compositeKeyHash, setCompositeKeyHash);
            UpdateBlock applyUpdate = BrushDefaults.ApplyUpdate;
            ComposeUtils.setBlock(realComposer, applyUpdate);
            Dimension setModifier = BrushDefaults.SetModifier;
            ComposeUtils.set(realComposer, materialized, setModifier);
            ColumnMeasurePolicy measurePolicy2 = ColumnLayout.measureColumn(Arrangement.spacedBy(10), centerHorizontally, realComposer, 6);
            int hash2 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap2 = realComposer.currentCompositionContext();
            Modifier materialized2 = ModifierUtils.materialize(realComposer, emptyModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap2, setDensity);
            HashCombiner.applyCompositeKeyHash(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized2, setModifier);
            c3_2.r(title, null, null, 0L, 0, FontFamilyType.Heading, null, realComposer, $dirty & 0xe | 0x30000, 94);
            c3_2.r(description, null, null, 0L, 0, FontFamilyType.Body, null, realComposer, $dirty >> 3 & 0xe | 0x30000, 94);
            realComposer.endGroup(true);
            FabStyle contentShape = DpValues.fabStyleOf(CardSpacing);
            Modifier contentModifier = Surfaces.surface(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), contentShape);
            // Only one branch reads a composition local. The replaceable group keeps the slots
            // that follow aligned whichever branch runs.
            realComposer.startReplaceableGroup(950633264);
            // In dark theme the box uses Azure at 65% opacity; in light theme it uses the
            // palette's onBackground colour.
            long contentColor = ModifierHelpers.isDarkTheme(realComposer) ? ColorUtils.withAlpha(ColorPalette.Azure, 0.65F) : ((MelraZoColors) realComposer.consume(cardShapes)).getOnBackground();
            realComposer.endGroup(false);
            // TextSpacing (16) pads the content inside the tinted box.
            Modifier contentBox = PaddingModifiers.paddingAll(ModifierHelpers.background(contentModifier, contentColor, rectangle), TextSpacing);
            MeasurePolicy boxMeasure = BoxLayout.boxMeasure(Alignments.TopStart, false);
            int hash3 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap3 = realComposer.currentCompositionContext();
            Modifier materialized3 = ModifierUtils.materialize(realComposer, contentBox);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, boxMeasure, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap3, setDensity);
            HashCombiner.applyCompositeKeyHash(hash3, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized3, setModifier);
            content.invoke(realComposer, Integer.valueOf(6));
            realComposer.endGroup(true);
            realComposer.endGroup(true);
        }
        RecomposeScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchedFunction2(title, description, content, $changed, 1);
        }
    }

    /**
     * A tinted row holding a round fire icon and the notice text. The caller's modifier comes
     * first, so any padding it carries sits outside the tint.
     */
    public static final void NoticeBanner(Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl realComposer = (ComposerImpl) $composer;
        realComposer.startRestartGroup(76991176);
        // Only modifier is compared; a set bit 0 in $changed forces a full run.
        if ((((realComposer.changed(modifier) ? 4 : 2) | $changed) & 3) == 2 && realComposer.skipping()) {
            realComposer.skipToGroupEnd();
        } else {
            FabStyle fabStyle = DpValues.fabStyleOf(CardSpacing);
            // Peach at 20% opacity in dark theme, 10% in light theme.
            long backgroundColor = ModifierHelpers.isDarkTheme(realComposer) ? ColorUtils.withAlpha(ColorPalette.Peach, 0.2F) : ColorUtils.withAlpha(ColorPalette.Peach, 0.1F);
            Modifier clipped = Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), fabStyle);
            Shape rectangle = ColorScheme.RectangleShape;
            Modifier bannerModifier = PaddingModifiers.paddingAll(ModifierHelpers.background(clipped, backgroundColor, rectangle), 16);
            RowMeasurePolicy measurePolicy = RowLayout.measureRow(Arrangement.spacedBy(14), Alignments.CenterVertically, realComposer, 54);
            int hash = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap = realComposer.currentCompositionContext();
            Modifier materialized = ModifierUtils.materialize(realComposer, bannerModifier);
            ComposeUi constructor = BrushDefaults.Constructor;
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Dimension setMeasurePolicy = BrushDefaults.SetMeasurePolicy;
            ComposeUtils.set(realComposer, measurePolicy, setMeasurePolicy);
            Dimension setDensity = BrushDefaults.SetDensity;
            ComposeUtils.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Dimension setCompositeKeyHash = BrushDefaults.SetCompositeKeyHash;
            ComposeUtils.setInteger(realComposer, compositeKeyHash, setCompositeKeyHash);
            UpdateBlock applyUpdate = BrushDefaults.ApplyUpdate;
            ComposeUtils.setBlock(realComposer, applyUpdate);
            Dimension setModifier = BrushDefaults.SetModifier;
            ComposeUtils.set(realComposer, materialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A 32-unit box with 50% corner rounding forms a circle filled with the accent colour.
            // The 20-unit icon is centred inside it.
            Modifier iconBackground = ModifierHelpers.background(Surfaces.surface(SizeModifiers.size(emptyModifier, 32), DpValues.fabStyleOfPercent(50)), ((MelraZoColors) realComposer.consume(ShapeDefaults.CardShapes)).getAccent(), rectangle);
            MeasurePolicy boxMeasure = BoxLayout.boxMeasure(Alignments.Center, false);
            int hash2 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap2 = realComposer.currentCompositionContext();
            Modifier materialized2 = ModifierUtils.materialize(realComposer, iconBackground);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, boxMeasure, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap2, setDensity);
            HashCombiner.applyCompositeKeyHash(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized2, setModifier);
            ButtonIcon.Icon(ScreenHelpersKt.painterResource(R.drawable.ic_fire_large, 0, realComposer), null, SizeModifiers.size(emptyModifier, 20), ColorPalette.Rose, realComposer, 440, 0);
            realComposer.endGroup(true);
            String stringResource = app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_notice, realComposer);
            AppUtils.TextLabel(0, 0, 1572864, 430, ColorPalette.Hue, 0L, realComposer, FontFamilyType.Label, stringResource, null, null);
            PaddingModifiers.spacer(realComposer, emptyModifier);
            realComposer.endGroup(true);
        }
        RecomposeScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierRecompose(modifier, $changed, 1);
        }
    }

    /**
     * An interactive example: a slider from 0 to 7 drives the storage label and the months shown
     * below it. It takes no parameters, so it can skip only when $changed is 0.
     */
    public static final void StorageLifetime(int $changed, Composer $composer) {
        ComposerImpl realComposer = (ComposerImpl) $composer;
        realComposer.startRestartGroup(2124516711);
        if ($changed == 0 && realComposer.skipping()) {
            realComposer.skipToGroupEnd();
        } else {
            // The slider value starts at 0 and is kept in the slot table, so it survives
            // recomposition.
            realComposer.startReplaceableGroup(709721756);
            Object remembered = realComposer.rememberedValue();
            EmptyComposerKey empty = ComposerDefaults.Empty;
            if (remembered == empty) {
                remembered = new MutableFloatState(0.0F);
                realComposer.updateRememberedValue(remembered);
            }
            MutableFloatState lifetime = (MutableFloatState) remembered;
            realComposer.endGroup(false);
            // Each slider step adds 100 GB of storage and takes one month off the expiration
            int lifetimeYears = (int) lifetime.getFloatValue();
            // 0 gives 300 GB and 7 gives 1000 GB.
            int storageGB = lifetimeYears * 100 + 300;
            // 0 gives 9 months and 7 gives 2. Within the 0..7 range the count stays at 2 or more.
            int expirationMonths = 9 - lifetimeYears;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measureColumn(Arrangement.spacedBy(8), Alignments.CenterHorizontally, realComposer, 6);
            int hash = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap = realComposer.currentCompositionContext();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierUtils.materialize(realComposer, emptyModifier);
            ComposeUi constructor = BrushDefaults.Constructor;
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            Dimension setMeasurePolicy = BrushDefaults.SetMeasurePolicy;
            ComposeUtils.set(realComposer, measurePolicy, setMeasurePolicy);
            Dimension setDensity = BrushDefaults.SetDensity;
            ComposeUtils.set(realComposer, localMap, setDensity);
            Integer compositeKeyHash = hash;
            Dimension setCompositeKeyHash = BrushDefaults.SetCompositeKeyHash;
            ComposeUtils.setInteger(realComposer, compositeKeyHash, setCompositeKeyHash);
            UpdateBlock applyUpdate = BrushDefaults.ApplyUpdate;
            ComposeUtils.setBlock(realComposer, applyUpdate);
            Dimension setModifier = BrushDefaults.SetModifier;
            ComposeUtils.set(realComposer, materialized, setModifier);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            HorizontalArrangement start = Arrangement.Start;
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy measurePolicy2 = RowLayout.measureRow(start, centerVertically, realComposer, 54);
            int hash2 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap2 = realComposer.currentCompositionContext();
            Modifier materialized2 = ModifierUtils.materialize(realComposer, rowModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, measurePolicy2, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap2, setDensity);
            HashCombiner.applyCompositeKeyHash(hash2, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized2, setModifier);
            FabStyle fabStyle = DpValues.fabStyleOfPercent(50);
            Modifier labelModifier = PaddingModifiers.paddingSymmetric(ModifierHelpers.background(Surfaces.surface(Surfaces.surfaceBordered(emptyModifier, 4, fabStyle, 0L, 0L, 28), fabStyle), ((MelraZoColors) realComposer.consume(ShapeDefaults.CardShapes)).getAccent(),
                    ColorScheme.RectangleShape), 12, 6);
            MeasurePolicy boxMeasure = BoxLayout.boxMeasure(Alignments.TopStart, false);
            int hash3 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap3 = realComposer.currentCompositionContext();
            Modifier materialized3 = ModifierUtils.materialize(realComposer, labelModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, boxMeasure, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap3, setDensity);
            HashCombiner.applyCompositeKeyHash(hash3, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized3, setModifier);
            // With the slider at 2 this reads "500 GB".
            String stringPlus = storageGB + " GB";
            AppUtils.TextLabel(0, 0, 1572864, 446, 0L, 0L, realComposer, FontFamilyType.Label, stringPlus, null, null);
            realComposer.endGroup(true);
            PaddingModifiers.spacer(realComposer, emptyModifier);
            realComposer.endGroup(true);
            float sliderValue = lifetime.getFloatValue();
            // The upper end must stay in step with the formulas above. An end of 9 or more would
            // drive expirationMonths to zero or below.
            DpOffset valueRange = new DpOffset(0.0F, 7.0F);
            ButtonDefaults buttonDefaults = ButtonDefaults.Instance;
            long amber = ColorPalette.Amber;
            ButtonColors sliderColors = ButtonDefaults.colors(amber, amber, 0L, ColorUtils.withAlpha(amber, 0.24F), 0L, realComposer, 1012);
            Modifier sliderModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 40);
            // The change handler is created once and writes into lifetime, so the slider receives
            // the same instance each pass.
            realComposer.startReplaceableGroup(175378283);
            Object rememberedChange = realComposer.rememberedValue();
            if (rememberedChange == empty) {
                rememberedChange = new StateLambda(lifetime, 7);
                realComposer.updateRememberedValue(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            realComposer.endGroup(false);
            // The slider reads the raw float, while the labels use the truncated whole number.
            SliderDefaults.Slider(sliderValue, onValueChange, sliderModifier, false, valueRange, 6, null, sliderColors, null, realComposer, 197040, 328);
            // A 16 top inset separates the footer from the slider; SpaceBetween pushes the label
            // and the month count to opposite ends.
            Modifier footerModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
            RowMeasurePolicy measurePolicy3 = RowLayout.measureRow(Arrangement.SpaceBetween, centerVertically, realComposer, 54);
            int hash4 = Long.hashCode(realComposer.compositeKey);
            CompositionContext localMap4 = realComposer.currentCompositionContext();
            Modifier materialized4 = ModifierUtils.materialize(realComposer, footerModifier);
            realComposer.startReusableNode();
            if (realComposer.inserting) {
                realComposer.createNode(constructor);
            } else {
                realComposer.useNode();
            }
            ComposeUtils.set(realComposer, measurePolicy3, setMeasurePolicy);
            ComposeUtils.set(realComposer, localMap4, setDensity);
            HashCombiner.applyCompositeKeyHash(hash4, realComposer, setCompositeKeyHash, realComposer, applyUpdate);
            ComposeUtils.set(realComposer, materialized4, setModifier);
            AppUtilsKt.ThemedText(app.util3.AppUtilsKt.stringResource(R.string.how_gas_works_storage_lasts, realComposer), null, 0L, 0, 0, null, null, 0L, 0L, realComposer, 0, 510);
            // expirationMonths is both the plural selector and the format argument, so the chosen
            // form and the printed number always agree.
            c3_2.r(app.util3.AppUtilsKt.pluralStringResource(R.plurals.how_gas_works_months, expirationMonths, new Object[]{expirationMonths}, realComposer), null, null, 0L, 0, null, null,
                    realComposer, 0, 126);
            realComposer.endGroup(true);
            realComposer.endGroup(true);
        }
        RecomposeScope endRestartGroup = realComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block carries only $changed, since this function has no other inputs.
            endRestartGroup.block = new FlowLambda($changed, 12);
        }
    }
}
