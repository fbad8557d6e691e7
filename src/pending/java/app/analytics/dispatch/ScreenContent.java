/*
 * Draws one of five card-style screen fragments into a composer and returns the shared unit value.
 * An integer fixed at construction chooses the fragment. The invoke method casts its two arguments
 * to a composer and a flags number, may skip the whole body when the composer reports skipping,
 * and otherwise builds layout nodes by hand. Each node is opened with startNode, created or
 * reused, given a measure policy, composition context, key hash, view configuration block and
 * modifier, then filled with children and closed with endGroup(true). Click handlers are either
 * the stored callback itself or small wrappers around it, cached in remembered slots. Every branch
 * closes exactly the node and replaceable groups it opens, so the composer's group stack stays
 * balanced.
 */
package app.analytics.dispatch;

import app.anim.AnimatedFloatFactory;

import animation.Easings;

import animation.FloatAnimationState;

import animation.RepeatMode;

import app.coroutines2.UnitObject;

import app.core.ScreenHelpersKt;

import app.share.ShareHelper;

import app.shared3.UiComponentsKt;

import app.theme.MelraZoColors;

import app.theme.ColorPalette;

import app.theme.ShapeDefaults;

import app.ui.indication.ImageComponents;

import app.ui.lambdas.GraphicsLayerLambda;

import app.util3.AppUtilsKt;

import buttons.SecondaryButtons;

import com.google.android.gms.internal.measurement.c3_2;

import draw.SurfaceModifiers;

import functions.Function0;

import functions.Function1;

import functions.Function2;

import graphics.ColorScheme;

import groups.GroupHelpers;

import interaction.ModifierExtensions;

import layout.BoxLayout;

import layout.BoxLayout2;

import layout.ColumnArrangement;

import layout.HorizontalAlignModifier;

import layout.HorizontalArrangement;

import layout.IntrinsicSize;

import layout.MeasurePolicy;

import layout.PaddingModifiers;

import layout.RowLayout;

import layout.RowMeasurePolicy;

import layout.ScopeModifiers;

import layout.SizeModifiers;

import material.IconComponents;

import measure.ContentScales;

import measure.LayoutMeasurePolicy;

import node.Brush;

import node.BrushDefaults;

import node.NodeBlock;

import node.NodeSetter;

import painter.Painter;

import pro.obnedor.checker_node.CheckerHelpers;

import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;

import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;

import pro.obnedor.storage.R;

import ripple.ButtonDefaults;

import runtime.ComposeUtils;

import runtime.Composer;

import runtime.ComposerDefaults;

import runtime.ComposerImpl;

import runtime.CompositionContext;

import runtime.EmptyComposerKey;

import runtime.LocalStore;

import shape.DpValues;

import shape.FabStyle;

import tasks.TaskCallback;

import tasks.TaskList;

import text.TextStyleLambda;

import typography.LabelTexts;

import app.chars.Alignment;

import app.chars.AlignmentHolder;

import app.chars.Alignments;

import app.chars.BoxAlignment;

import app.chars.HorizontalAlignment;

import app.chars.Modifier2;

import app.chars.VerticalAlignment;

import widgets.CoroutineResultHelper;

/**
 * Acts as a two-argument function so it can be passed around as composable content. The first
 * argument must be a Composer and the second a Number; any other types make the casts in invoke
 * throw ClassCastException.
 */
public final class ScreenContent implements Function2 {
    /**
     * Picks the branch in invoke. The values 0 to 3 select the four numbered cases, and any other
     * value, negative ones included, falls through to the default tasks card.
     */
    public final int screenIndex;
    /**
     * The single action for the fragment. Some branches pass it straight to a button or clickable
     * card. Others wrap it in a remembered lambda, and the empty-storage branch hands it to
     * actionButton next to its own cached action.
     */
    public final Function0 callback;

    /**
     * Stores both values as given, with no range check or null check. An out-of-range index is not
     * an error; it just renders the default branch.
     */
    public ScreenContent(int screenIndex, Function0 callback) {
        this.screenIndex = screenIndex;
        this.callback = callback;
    }

    /**
     * Always returns UnitObject.instance, including on the early skip path. The field values are
     * copied into locals once, and baseModifier is the starting point for every modifier chain
     * built below.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        int caseIndex = this.screenIndex;
        Function0 callback = this.callback;
        // Compared by identity with what rememberedValue() returns. A match means the slot holds
        // nothing yet, so a fresh value is built and stored with updateRememberedValue.
        EmptyComposerKey emptyKey = ComposerDefaults.instance;
        UnitObject unit = UnitObject.instance;
        Alignment baseModifier = Alignment.companion;
        switch (caseIndex) {
            case 0: { // watcher journey card
                Composer composer = (Composer) obj;
                // Skip test: the branch returns early only when the low two bits of flags equal 2
                // and the composer reports skipping. For example, flags 6 gives 6 & 3 = 2 and may
                // skip, while flags 7 gives 3 and always recomposes. Every branch opens with this
                // same test, and skipToGroupEnd must run before returning so the composer's
                // position moves past this content.
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds the card modifier in order: fill the full width, clip to 24-radius
                // corners, paint the accent background, then pad by 16. Because the padding comes
                // after the background, it insets the content inside the coloured area.
                Modifier2 clipped = SurfaceModifiers.clip(PaddingModifiers.fillFraction(baseModifier, 1.0f), DpValues.roundedCorners(24));
                LocalStore colorsLocal = ShapeDefaults.cardShapes;
                ComposerImpl impl = (ComposerImpl) composer;
                // The colour set is read from the local with impl.consume and cast to
                // MelraZoColors. The cast throws if that local holds any other type.
                Modifier2 paddedModifier = SizeModifiers.padding(ImageComponents.background(clipped, ((MelraZoColors) impl.consume(colorsLocal)).getAccent(), ColorScheme.shape), 16);
                HorizontalAlignment alignment = Alignments.centerHorizontally;
                // The column spaces its children 12 apart and centres them horizontally. The
                // policy is remembered through the composer, so it is recomputed only as that
                // helper decides.
                MeasurePolicy measurePolicy = BoxLayout2.rememberColumnPolicy(ColumnArrangement.spacedBy(12), alignment, composer, 54);
                // The long key hash is folded into an int by Long.hashCode, which XORs the high
                // and low 32 bits. For example, 0x1_00000002 becomes 1 ^ 2 = 3.
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext compositionContext = impl.getCompositionContext();
                Modifier2 contentModifier = AlignmentHolder.resolveModifier(composer, paddedModifier);
                Brush brush = BrushDefaults.constructor;
                // startNode must be followed by exactly one of createNode, while the composer is
                // inserting new content, or useNode, when an existing node is reused. Calling
                // neither, or both, would desync the node tree from the slot table.
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                // The five setters run after the node exists and before any child is emitted, so
                // the node is fully configured before its contents are composed into it.
                ComposeUtils.setValue(composer, measurePolicy, BrushDefaults.setMeasurePolicy);
                ComposeUtils.setValue(composer, compositionContext, BrushDefaults.setDensity);
                ComposeUtils.setInt(composer, keyHash, BrushDefaults.setLayoutDirection);
                ComposeUtils.setBlock(composer, BrushDefaults.setViewConfiguration);
                ComposeUtils.setValue(composer, contentModifier, BrushDefaults.setModifier);
                // Shows the logo at a fixed 72 size; the painter is looked up through the composer
                // on each pass.
                ImageComponents.image(ScreenHelpersKt.painterResource(R.drawable.ic_72_watcher_journey_logo, 0, composer), null, PaddingModifiers.size(baseModifier, 72), null, null, 0.0f, null, composer, 440, 120);
                c3_2.r(AppUtilsKt.stringResource(R.string.watcher_journey_title, composer), null, new TextStyleLambda(3), 0L, 0, null, null, composer, 0, 122);
                UiComponentsKt.ThemedText(AppUtilsKt.stringResource(R.string.watcher_journey_desc, composer), null, 0L, 0, 0, new TextStyleLambda(3), null, 0L, 0L, composer, 0, 478);
                // The button fills the width and is padded by 48 on the sides that this padding
                // helper applies.
                Modifier2 buttonModifier = PaddingModifiers.padding(PaddingModifiers.fillFraction(baseModifier, 1.0f), 48);
                String label = AppUtilsKt.stringResource(R.string.watcher_journey_btn, composer);
                FabStyle shape = DpValues.roundedCorners(26);
                float buttonHeight = ButtonDefaults.ButtonHeight;
                // The stored callback goes straight in as the click action, with no remembered
                // wrapper, so each recomposition hands the button whatever callback this instance
                // holds.
                ShareHelper.primaryButton(buttonModifier, label, false, null, false, ButtonDefaults.defaultColors(ColorPalette.amber, ColorPalette.cobalt, 0L, 0L, composer, 60), null, shape, null, 0, 0, null, this.callback, composer, 6, 0, 3932);
                // Closes the column node opened above; this is the only node in this branch.
                impl.endGroup(true);
                return unit;
            }
            case 1: { // empty storage with extend button
                Composer composer = (Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Always shows a zero amount and the literal "0 GB" text, whatever the real
                // storage is. No layout node is opened in this branch, so the only group to close
                // later is the replaceable one.
                CoroutineResultHelper.amountText(CoroutineResultHelper.formatAmount(0.0, composer), "0 GB", false, 0L, 0L, composer, 432, 24);
                SizeModifiers.spacer(composer, PaddingModifiers.padding(baseModifier, 20));
                String label = AppUtilsKt.stringResource(R.string.extend_storage, composer);
                ComposerImpl impl = (ComposerImpl) composer;
                // A fixed group key keeps the remembered slot at a stable position, so the cached
                // supplier is found again on the next pass.
                impl.startReplaceableGroup(1415495549);
                Object valueHolder = impl.rememberedValue();
                // The slot is not keyed on the callback. The supplier is therefore built once for
                // this position and kept across recompositions, even if the callback changes.
                if (valueHolder == emptyKey) {
                    valueHolder = new ProfileDefaultsSupplier(25);
                    impl.updateRememberedValue(valueHolder);
                }
                Function0 action = (Function0) valueHolder;
                // endGroup(false) closes only the replaceable group around the remembered slot;
                // there is no node to end here.
                impl.endGroup(false);
                // The raw callback and the cached supplier are passed side by side; actionButton
                // decides how each is used.
                CoroutineResultHelper.actionButton(label, this.callback, false, action, composer, 3456);
                return unit;
            }
            case 2: { // withdrawal on hold card
                Composer composer = (Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The value 16 is reused as the side padding, corner radius, close-icon padding,
                // column padding and first spacer height, so changing it resizes all of them
                // together.
                float paddingValue = 16;
                Modifier2 paddedModifier = SizeModifiers.paddingSymmetric(baseModifier, paddingValue, 0.0f, 2);
                LocalStore colorsLocal = ShapeDefaults.cardShapes;
                ComposerImpl impl = (ComposerImpl) composer;
                Modifier2 backgroundModifier = ImageComponents.background(paddedModifier, ((MelraZoColors) impl.consume(colorsLocal)).getAccent(), DpValues.roundedCorners(paddingValue));
                // The outer box centres its children. The close icon and the column are both
                // direct children, so they overlap inside the card.
                LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(Alignments.center, false);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext compositionContext = impl.getCompositionContext();
                Modifier2 contentModifier = AlignmentHolder.resolveModifier(composer, backgroundModifier);
                Brush brush = BrushDefaults.constructor;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                // The setters are kept in locals because the inner column node reuses them.
                NodeSetter setMeasurePolicy = BrushDefaults.setMeasurePolicy;
                ComposeUtils.setValue(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setDensity = BrushDefaults.setDensity;
                ComposeUtils.setValue(composer, compositionContext, setDensity);
                // The key hash is boxed to an Integer here because setInt takes an object.
                Integer keyHashBoxed = keyHash;
                NodeSetter setLayoutDirection = BrushDefaults.setLayoutDirection;
                ComposeUtils.setInt(composer, keyHashBoxed, setLayoutDirection);
                NodeBlock setViewConfiguration = BrushDefaults.setViewConfiguration;
                ComposeUtils.setBlock(composer, setViewConfiguration);
                NodeSetter setModifier = BrushDefaults.setModifier;
                ComposeUtils.setValue(composer, contentModifier, setModifier);
                // The close button is built as a circle clip first and made clickable afterwards,
                // so the click area starts from the clipped shape. It is then padded by 16 and
                // sized to 24.
                Modifier2 closeClip = SurfaceModifiers.clip(baseModifier, DpValues.circleShape);
                impl.startReplaceableGroup(1270680292);
                // When changed(callback) reports a different callback from the last pass, the
                // InvokeAction wrapper is rebuilt. This means the close button never holds a
                // wrapper around an outdated callback; otherwise the cached wrapper is reused.
                boolean callbackChanged = impl.changed(callback);
                Object closeAction = impl.rememberedValue();
                if (callbackChanged || closeAction == emptyKey) {
                    closeAction = new InvokeAction(21, callback);
                    impl.updateRememberedValue(closeAction);
                }
                Function0 onClose = (Function0) closeAction;
                impl.endGroup(false);
                Modifier2 closeModifier = PaddingModifiers.size(SizeModifiers.padding(ModifierExtensions.clickable(closeClip, null, null, false, onClose, composer, 31), paddingValue), 24);
                Painter closePainter = ScreenHelpersKt.painterResource(R.drawable.ic_24_close_dark, 0, composer);
                long iconTint = ColorPalette.iconTint;
                IconComponents.icon(closePainter, null, closeModifier, iconTint, composer, 56, 0);
                Modifier2 columnModifier = SizeModifiers.padding(PaddingModifiers.fillFraction(baseModifier, 1.0f), paddingValue);
                HorizontalAlignment alignment = Alignments.centerHorizontally;
                // The inner column fills the width, centres its children vertically and
                // horizontally, and is padded by 16 on every side.
                MeasurePolicy columnPolicy = BoxLayout2.rememberColumnPolicy(ColumnArrangement.VCenter, alignment, composer, 48);
                int columnKeyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext columnContext = impl.getCompositionContext();
                Modifier2 columnContent = AlignmentHolder.resolveModifier(composer, columnModifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                ComposeUtils.setValue(composer, columnPolicy, setMeasurePolicy);
                ComposeUtils.setValue(composer, columnContext, setDensity);
                // setCompositeKeyHash takes the place of the separate setInt and setBlock calls
                // used on the outer node. It receives both setters and is given the composer
                // twice.
                CheckerHelpers.setCompositeKeyHash(columnKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
                ComposeUtils.setValue(composer, columnContent, setModifier);
                LabelTexts.label(AppUtilsKt.stringResource(R.string.withdrawal_hold, composer), null, 0L, null, 0, 0, null, composer, 0, 126);
                SizeModifiers.spacer(composer, PaddingModifiers.padding(baseModifier, paddingValue));
                IconComponents.icon(ScreenHelpersKt.painterResource(R.drawable.ic_coming_soon_clock, 0, composer), null, PaddingModifiers.size(baseModifier, 80), iconTint, composer, 440, 0);
                SizeModifiers.spacer(composer, PaddingModifiers.padding(baseModifier, 20));
                // Text style and colour come from ThemedText defaults, apart from the
                // TextStyleLambda passed in.
                UiComponentsKt.ThemedText(AppUtilsKt.stringResource(R.string.please_wait_prev_withdraw, composer), null, 0L, 0, 0, new TextStyleLambda(3), null, 0L, 0L,
                        composer, 0, 478);
                // The first endGroup(true) closes the column and the second closes the outer box.
                // Dropping either one leaves the group stack unbalanced for everything composed
                // after this fragment.
                impl.endGroup(true);
                impl.endGroup(true);
                return unit;
            }
            case 3: { // watcher node map card
                Composer composer = (Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Full width with a minimum intrinsic height, so the card's height follows the
                // smallest height its content can take rather than filling the parent.
                Modifier2 cardModifier = SizeModifiers.intrinsicHeight(PaddingModifiers.fillFraction(baseModifier, 1.0f), IntrinsicSize.Min);
                float cornerRadius = 20;
                FabStyle cardShape = DpValues.roundedCorners(cornerRadius);
                // The value 4 serves both as the shadow elevation and as the width of the spacers
                // in the status row.
                float smallSpacing = 4;
                // background colour depends on the current theme
                Modifier2 clickableCard = ModifierExtensions.clickable(SurfaceModifiers.clip(SurfaceModifiers.shadow(cardModifier, smallSpacing, cardShape, 0L, 0L, 28)
                        .then(ImageComponents.isDarkTheme(composer) ? ImageComponents.background(baseModifier, ColorPalette.darkCard, DpValues.roundedCorners(cornerRadius)) : ImageComponents.background(baseModifier, ColorPalette.lightCard, DpValues.roundedCorners(cornerRadius))),
                        DpValues.roundedCorners(cornerRadius)), null, null, false, this.callback, composer, 31);
                // Both the outer box and the map box align their children to the top-start corner.
                BoxAlignment topStart = Alignments.topStart;
                LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(topStart, false);
                ComposerImpl impl = (ComposerImpl) composer;
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext compositionContext = impl.getCompositionContext();
                Modifier2 contentModifier = AlignmentHolder.resolveModifier(composer, clickableCard);
                Brush brush = BrushDefaults.constructor;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                NodeSetter setMeasurePolicy = BrushDefaults.setMeasurePolicy;
                ComposeUtils.setValue(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setDensity = BrushDefaults.setDensity;
                ComposeUtils.setValue(composer, compositionContext, setDensity);
                Integer keyHashBoxed = keyHash;
                NodeSetter setLayoutDirection = BrushDefaults.setLayoutDirection;
                ComposeUtils.setInt(composer, keyHashBoxed, setLayoutDirection);
                NodeBlock setViewConfiguration = BrushDefaults.setViewConfiguration;
                ComposeUtils.setBlock(composer, setViewConfiguration);
                NodeSetter setModifier = BrushDefaults.setModifier;
                ComposeUtils.setValue(composer, contentModifier, setModifier);
                // matchParentSize gives the map box the size of the outer box without taking part
                // in measuring it. The card's height therefore comes from the text column, and the
                // map only fills the space behind it.
                ScopeModifiers boxScope = ScopeModifiers.instance;
                Modifier2 mapModifier = boxScope.matchParentSize(baseModifier);
                LayoutMeasurePolicy mapPolicy = BoxLayout.rememberBoxPolicy(topStart, false);
                int mapKeyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext mapContext = impl.getCompositionContext();
                Modifier2 mapContent = AlignmentHolder.resolveModifier(composer, mapModifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                ComposeUtils.setValue(composer, mapPolicy, setMeasurePolicy);
                ComposeUtils.setValue(composer, mapContext, setDensity);
                CheckerHelpers.setCompositeKeyHash(mapKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
                ComposeUtils.setValue(composer, mapContent, setModifier);
                // The map image is centred and cropped, so it covers the whole box at any card
                // height without being stretched.
                Modifier2 imageModifier = boxScope.align(baseModifier, Alignments.center);
                ImageComponents.image(ScreenHelpersKt.painterResource(R.drawable.img_wn_map, 0, composer), null, imageModifier, null, ContentScales.crop, 0.0f, null, composer, 24632,
                        104);
                // Closes the map box before the column opens, making the column a sibling that is
                // drawn after the map and so sits on top of it.
                impl.endGroup(true);
                // The value 16 is the column padding and also the size of the arrow icon at the
                // end of the link row.
                float contentPaddingValue = 16;
                Modifier2 contentPadding = SizeModifiers.padding(baseModifier, contentPaddingValue);
                // The text column centres its children vertically and aligns them to the start
                // edge.
                MeasurePolicy columnPolicy = BoxLayout2.rememberColumnPolicy(ColumnArrangement.VCenter, Alignments.start, composer, 0);
                int columnKeyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext columnContext = impl.getCompositionContext();
                Modifier2 columnContent = AlignmentHolder.resolveModifier(composer, contentPadding);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                ComposeUtils.setValue(composer, columnPolicy, setMeasurePolicy);
                ComposeUtils.setValue(composer, columnContext, setDensity);
                CheckerHelpers.setCompositeKeyHash(columnKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
                ComposeUtils.setValue(composer, columnContent, setModifier);
                UiComponentsKt.ThemedText(AppUtilsKt.stringResource(R.string.watcher_node, composer), null, 0L, 0, 0, null, null, 0L, 0L, composer, 0, 510);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                HorizontalArrangement startArrangement = ColumnArrangement.Start;
                // The status row centres its children vertically and lays them out from the start.
                RowMeasurePolicy statusRowPolicy = RowLayout.rememberRowPolicy(startArrangement, centerVertically, composer, 48);
                int statusKeyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext statusContext = impl.getCompositionContext();
                Modifier2 statusContent = AlignmentHolder.resolveModifier(composer, baseModifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                ComposeUtils.setValue(composer, statusRowPolicy, setMeasurePolicy);
                ComposeUtils.setValue(composer, statusContext, setDensity);
                CheckerHelpers.setCompositeKeyHash(statusKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
                ComposeUtils.setValue(composer, statusContent, setModifier);
                // pulsing "live" indicator dot
                FloatAnimationState pulse = AnimatedFloatFactory.animateFloat(AnimatedFloatFactory.rememberInfiniteTransition(null, composer, 1), 1.0f, 0.3f,
                        AnimatedFloatFactory.infiniteRepeatable(AnimatedFloatFactory.tween(500, 0, Easings.defaultEasing, 2), RepeatMode.Reverse, 0L, 4), null, composer, 4536, 8);
                // A single colour value is shared by the pulsing dot and the live label, so the
                // two always match.
                long liveColor = ColorScheme.color(4293281350L);
                Modifier2 dotModifier = PaddingModifiers.size(baseModifier, 10);
                // The layer lambda is cached in its own group and rebuilt only when changed(pulse)
                // reports a new animation state object. This avoids allocating a new lambda on
                // every frame of the pulse.
                impl.startReplaceableGroup(-476189410);
                boolean pulseChanged = impl.changed(pulse);
                Object layerHolder = impl.rememberedValue();
                if (pulseChanged || layerHolder == emptyKey) {
                    layerHolder = new GraphicsLayerLambda(pulse, 13);
                    impl.updateRememberedValue(layerHolder);
                }
                Function1 layerBlock = (Function1) layerHolder;
                impl.endGroup(false);
                // The dot is sized to 10, then given the animated layer, then a circular
                // background in the live colour.
                BoxLayout.box(ImageComponents.background(ModifierExtensions.graphicsLayer(dotModifier, layerBlock), liveColor, DpValues.circleShape), composer, 0);
                SizeModifiers.spacer(composer, PaddingModifiers.width(baseModifier, smallSpacing));
                LabelTexts.label(AppUtilsKt.stringResource(R.string.live_non_tr, composer), null, liveColor, null, 0, 0, null, composer, 384, 122);
                SizeModifiers.spacer(composer, PaddingModifiers.width(baseModifier, smallSpacing));
                String activityLabel = AppUtilsKt.stringResource(R.string.activity_non_tr, composer);
                // The secondary text colour is read from the colour local on each pass, so it
                // follows theme changes.
                LocalStore colorsLocal = ShapeDefaults.cardShapes;
                LabelTexts.label(activityLabel, null, ((MelraZoColors) ((ComposerImpl) composer).consume(colorsLocal)).getSecondaryText(), null, 0, 0, null, composer, 0, 122);
                // Closes the status row; the column stays open for the spacer and link row below.
                impl.endGroup(true);
                SizeModifiers.spacer(composer, PaddingModifiers.padding(baseModifier, 12));
                // The link row reuses the start arrangement and vertical centring of the status
                // row.
                RowMeasurePolicy mapLinkPolicy = RowLayout.rememberRowPolicy(startArrangement, centerVertically, composer, 48);
                int mapLinkKeyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext mapLinkContext = impl.getCompositionContext();
                Modifier2 mapLinkContent = AlignmentHolder.resolveModifier(composer, baseModifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                ComposeUtils.setValue(composer, mapLinkPolicy, setMeasurePolicy);
                ComposeUtils.setValue(composer, mapLinkContext, setDensity);
                CheckerHelpers.setCompositeKeyHash(mapLinkKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
                ComposeUtils.setValue(composer, mapLinkContent, setModifier);
                String viewMapLabel = AppUtilsKt.stringResource(R.string.view_map, composer);
                long linkColor;
                // The link text and the arrow icon both use the same icon tint value.
                long iconColor = linkColor = ColorPalette.iconTint;
                UiComponentsKt.ThemedText(viewMapLabel, null, linkColor, 0, 0, null, null, 0L, 0L, composer, 0, 506);
                Modifier2 arrowModifier = PaddingModifiers.size(baseModifier, contentPaddingValue);
                IconComponents.icon(ScreenHelpersKt.painterResource(R.drawable.ic_24_end2, 0, composer), null, arrowModifier, iconColor, composer, 440, 0);
                // The three true ends close the link row, then the column, then the outer card
                // box. Five nodes are opened in this branch, and the map box and status row were
                // closed earlier.
                GroupHelpers.endGroups(impl, true, true, true);
                return unit;
            }
            default: { // tasks and rewards info card
                Composer composer = (Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The value 16 is the side padding, corner radius, close-icon padding and the
                // height of both spacers around the task list.
                float paddingValue = 16;
                Modifier2 paddedModifier = SizeModifiers.paddingSymmetric(baseModifier, paddingValue, 0.0f, 2);
                LocalStore colorsLocal = ShapeDefaults.cardShapes;
                ComposerImpl impl = (ComposerImpl) composer;
                Modifier2 backgroundModifier = ImageComponents.background(paddedModifier, ((MelraZoColors) impl.consume(colorsLocal)).getAccent(), DpValues.roundedCorners(paddingValue));
                // Like the withdrawal card, an outer box centres its children, and the close icon,
                // illustration and column are all direct children of it.
                LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(Alignments.center, false);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext compositionContext = impl.getCompositionContext();
                Modifier2 contentModifier = AlignmentHolder.resolveModifier(composer, backgroundModifier);
                Brush brush = BrushDefaults.constructor;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                NodeSetter setMeasurePolicy = BrushDefaults.setMeasurePolicy;
                ComposeUtils.setValue(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setDensity = BrushDefaults.setDensity;
                ComposeUtils.setValue(composer, compositionContext, setDensity);
                Integer keyHashBoxed = keyHash;
                NodeSetter setLayoutDirection = BrushDefaults.setLayoutDirection;
                ComposeUtils.setInt(composer, keyHashBoxed, setLayoutDirection);
                NodeBlock setViewConfiguration = BrushDefaults.setViewConfiguration;
                ComposeUtils.setBlock(composer, setViewConfiguration);
                NodeSetter setModifier = BrushDefaults.setModifier;
                ComposeUtils.setValue(composer, contentModifier, setModifier);
                Modifier2 closeClip = SurfaceModifiers.clip(baseModifier, DpValues.circleShape);
                // Caches the close wrapper under its own group key. It is rebuilt whenever
                // changed(callback) is true, so the close button calls the current callback.
                impl.startReplaceableGroup(1983415366);
                boolean callbackChanged = impl.changed(callback);
                Object closeAction = impl.rememberedValue();
                if (callbackChanged || closeAction == emptyKey) {
                    closeAction = new TaskCallback(3, callback);
                    impl.updateRememberedValue(closeAction);
                }
                Function0 onClose = (Function0) closeAction;
                impl.endGroup(false);
                Modifier2 closePadding = SizeModifiers.padding(ModifierExtensions.clickable(closeClip, null, null, false, onClose, composer, 31), paddingValue);
                float largeSpacing = 24;
                // The value 24 sets the close icon size and is also passed to the column's padding
                // below.
                Modifier2 closeModifier = PaddingModifiers.size(closePadding, largeSpacing);
                IconComponents.icon(ScreenHelpersKt.painterResource(R.drawable.ic_24_close_dark, 0, composer), null, closeModifier, ColorPalette.iconTint, composer, 56, 0);
                // The illustration takes 43 percent of the width, gets extra padding on one side
                // and is shifted by 8 in the first offset argument. It overlaps the column because
                // both sit in the same box.
                Modifier2 illustrationModifier = SizeModifiers.offset(SizeModifiers.paddingEach(PaddingModifiers.fillFraction(baseModifier, 0.43f), 0.0f, 110, 0.0f, 0.0f, 13), 8, 0.0f, 2);
                ImageComponents.image(ScreenHelpersKt.painterResource(R.drawable.img_gp_info, 0, composer), null, illustrationModifier, null, null, 0.0f, null, composer, 440, 120);
                // The column fills the width and gets padding values 24 and 28; the helper's other
                // padding sides keep their defaults.
                Modifier2 columnModifier = SizeModifiers.paddingWithDefaults(PaddingModifiers.fillFraction(baseModifier, 1.0f), largeSpacing, 28);
                HorizontalAlignment startAlignment = Alignments.start;
                MeasurePolicy columnPolicy = BoxLayout2.rememberColumnPolicy(ColumnArrangement.VCenter, startAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionContext columnContext = impl.getCompositionContext();
                Modifier2 columnContent = AlignmentHolder.resolveModifier(composer, columnModifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(brush);
                } else {
                    impl.useNode();
                }
                ComposeUtils.setValue(composer, columnPolicy, setMeasurePolicy);
                ComposeUtils.setValue(composer, columnContext, setDensity);
                CheckerHelpers.setCompositeKeyHash(columnKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
                ComposeUtils.setValue(composer, columnContent, setModifier);
                // The title is limited to 70 percent of the width, leaving room beside it for the
                // illustration.
                Modifier2 titleModifier = PaddingModifiers.fillFraction(baseModifier, 0.7f);
                android.support.v4.media.session.a_2.H(AppUtilsKt.stringResource(R.string.complete_the_tasks_and_get_rewards, composer),
                        titleModifier, null, 0L, null, 0L, composer, 48, 60);
                SizeModifiers.spacer(composer, PaddingModifiers.padding(baseModifier, paddingValue));
                // TaskList.content is always called with 0 here, so this card always shows the
                // same fixed task list input.
                TaskList.content(0, composer);
                SizeModifiers.spacer(composer, PaddingModifiers.padding(baseModifier, paddingValue));
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                // The button has a minimum width of 130. HorizontalAlignModifier centres it even
                // though the column aligns its other children to the start edge.
                Modifier2 buttonModifier = PaddingModifiers.widthIn(new HorizontalAlignModifier(centerHorizontally), 130, 0.0f, 2);
                String label = AppUtilsKt.stringResource(R.string.got_it, composer);
                // The confirm wrapper uses a separate group and slot from the close wrapper. The
                // two TaskCallback instances, built with different integer arguments, are cached
                // independently, and both are rebuilt when the callback changes.
                impl.startReplaceableGroup(-2065651752);
                boolean callbackChangedAgain = impl.changed(callback);
                Object confirmAction = impl.rememberedValue();
                if (callbackChangedAgain || confirmAction == emptyKey) {
                    confirmAction = new TaskCallback(4, callback);
                    impl.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                impl.endGroup(false);
                SecondaryButtons.secondaryButton(buttonModifier, label, false, false, null, null, onConfirm, composer, 0, 60);
                // Closes the column, then the next line closes the outer box, matching the two
                // startNode calls in this branch.
                impl.endGroup(true);
                impl.endGroup(true);
                return unit;
            }
        }
    }

    /**
     * Fixes the index at 3, so an instance built this way always renders the node map card, with
     * the callback as its click action.
     */
    public ScreenContent(Function0 callback) {
        this.screenIndex = 3;
        this.callback = callback;
    }
}
