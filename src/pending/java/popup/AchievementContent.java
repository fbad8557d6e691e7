/*
 * Renders one popup card as a composable lambda. An outer rounded box holds a padded row with the
 * heading, an optional image, optional tags, a text row and action controls chosen by the popup
 * type, plus a close control pinned to the box's top-end corner. Every layout node is emitted with
 * the same sequence on the shared ComposerImpl: start, create or reuse, set values, end. Each
 * startReplaceGroup is matched by an endGroup in nesting order. Click callbacks are cached with
 * rememberedValue and rebuilt only when one of their captured inputs changes.
 */
package popup;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import asyncimage.AsyncImages;

import composelambda.ComposableLambdas;

import app.core.ScreenHelpersKt;

import app.coroutines.ViewUtils;

import app.coroutines2.UnitObject;

import app.ui.dispatch.CoroutineScope;

import draw.AlphaModifiers;

import app.flow.ComposeLambdaWrapper;
import flow.IndexedAction;

import font.FontFamilyType;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import imaging.ImageLoader;
import imaging.ImageLoaderProvider;
import imaging.ImageLoaders;

import indication.BackgroundModifiers;

import java.util.Map;

import layout.BoxLayout;
import layout.BoxLayout2;
import layout.BoxScopes;
import layout.ColumnArrangement;
import layout.IntrinsicSize;
import layout.Layouts;
import layout.MeasurePolicy;
import layout.PaddingModifiers;

import measure.AlignmentHolder;

import memory.ImageRequestData;
import memory.RequestFactory;
import memory.RequestResult;

import modifier.Alignment;
import modifier.Alignments;
import modifier.ColorScheme;
import modifier.HorizontalAlignment;
import modifier.Modifier2;
import modifier.ModifierUtils;

import navigation.Navigator;

import node.Brush;
import node.BrushDefaults;
import node.ComposeUi;
import node.Dimension;
import node.UpdateAction;

import painter.Painter;

import pro.obnedor.checker_node.CheckerHelpers;

import pro.obnedor.storage.R;

import request.ImageBuilderDefaults;
import request.ImageBuilderOptions;
import request.ImageRequest;
import request.ImageRequestBuilder;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.EmptyComposerKey;
import runtime.LocalStore;
import runtime.MutableState;

import shapes.DpValues;

import app.share.ShareHelper;

import shared3.AppUtilsKt;

import app.support2.TypefaceCompatBaseImpl;

import textstyle.TextStyleLambda;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;

import app.ui.CapacityHelper;
import app.chars.ImageDefaults;

public final class AchievementContent implements Function2 {
    /**
     * Every branch below assigns this to dismiss. Dismiss then feeds the buy action, the
     * NavigateAction buttons and the top-end close control.
     */
    public final Function0 onClose;
    /**
     * Its ordinal picks the heading text. Specific values switch to the share layout
     * (ACHIEVEMENTS), hide the bold title (WATCHER_NODE) and add the buy button (STORAGE_SHOP).
     */
    public final PopupType type;
    public final PopupState achievement;
    public final Context context;
    public final View view;
    /**
     * Read only by the share handler; a change detected with changed() rebuilds that handler.
     */
    public final String source;
    public final Function0 onClick;
    public final Navigator navController;
    public final Function1 onNavigate;
    public final Function0 onAction;
    /**
     * Only decides whether the STORAGE_SHOP buy button is enabled.
     */
    public final boolean enabled;

    public AchievementContent(Function0 onClose, PopupType type, PopupState achievement, Context context,
            View view, String source, Function0 onClick, Navigator navController, Function1 onNavigate,
            Function0 onAction, boolean enabled) {
        this.onClose = onClose;
        this.type = type;
        this.achievement = achievement;
        this.context = context;
        this.view = view;
        this.source = source;
        this.onClick = onClick;
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl impl;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it may skip. Example: flags 2 gives 2 & 3 = 2 and may skip; flags 3 gives 3 and
        // always runs the body.
        if ((((Number) o1).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Used as the empty starting point of every modifier chain below.
            Alignment base = Alignment.DEFAULT;
            // The outer box fills the width and takes its height from the minimum intrinsic height
            // of its content.
            Modifier2 sized = Layouts.intrinsicHeight(PaddingModifiers.fillMaxWidth(base, 1.0F), IntrinsicSize.Min);
            float spacingDp = 16;
            Modifier2 padded = Layouts.paddingSymmetric(sized, spacingDp, 0.0F, 2);
            LocalStore cardShapeLocal = ShapeDefaults.cardShapes;
            impl = (ComposerImpl) composer;
            // Dark theme picks snow and light theme picks azure. The same theme flag is read again
            // below to choose the image URL.
            long bgColor = ((MelraZoColors) impl.consume(cardShapeLocal)).isDark() ? ColorPalette.snow : ColorPalette.azure;
            float cornerDp = 12;
            Modifier2 background = BackgroundModifiers.background(padded, bgColor, DpValues.rounded(cornerDp));
            // Children stack from the top-start corner; the close control later overrides this
            // with its own top-end alignment.
            AlignmentHolder measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionContext compositionContext = impl.currentCompositionLocalMap();
            Modifier2 composedModifier = ModifierUtils.materialize(composer, background);
            ComposeUi.constructorRef.getClass();
            Brush insertBlock = BrushDefaults.constructor;
            // When the composer is inserting new content, a fresh node is made from the
            // constructor; otherwise the node already in this slot is reused. The setters that
            // follow write measure policy, composition locals, compound hash and modifier onto
            // that node, and the final endGroup(true) closes it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(insertBlock);
            } else {
                impl.useNode();
            }
            Dimension setMeasurePolicy = BrushDefaults.setMeasurePolicy;
            ComposeUtils.set(composer, measurePolicy, setMeasurePolicy);
            Dimension setCompositionContext = BrushDefaults.setCompositionContext;
            ComposeUtils.set(composer, compositionContext, setCompositionContext);
            Integer hashValue = hashCode;
            Dimension setCompositeHash = BrushDefaults.setCompositeHash;
            ComposeUtils.update(composer, hashValue, setCompositeHash);
            UpdateAction applyLayout = BrushDefaults.applyLayout;
            ComposeUtils.applyUpdate(composer, applyLayout);
            Dimension setModifier = BrushDefaults.setModifier;
            ComposeUtils.set(composer, composedModifier, setModifier);
            // Inner row with 20 padding and full width; children sit 16 apart and are centred
            // vertically.
            Modifier2 paddedRow = PaddingModifiers.fillMaxWidth(Layouts.padding(base, 20), 1.0F);
            ColorScheme alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayout2.rowMeasurePolicy(ColumnArrangement.spacedBy(spacingDp), alignment, composer, 54);
            int rowHash = Long.hashCode(impl.compoundKeyHash);
            CompositionContext rowCompositionContext = impl.currentCompositionLocalMap();
            Modifier2 rowModifier = ModifierUtils.materialize(composer, paddedRow);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(insertBlock);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUtils.set(composer, rowCompositionContext, setCompositionContext);
            // Performs the same hash write and layout apply as the outer node, through one helper
            // call.
            CheckerHelpers.configureTwoTargets(rowHash, composer, setCompositeHash, composer, applyLayout);
            ComposeUtils.set(composer, rowModifier, setModifier);
            // The heading takes 80% of the row width.
            Modifier2 titleModifier = PaddingModifiers.fillMaxWidth(base, 0.8F);
            PopupType type = this.type;
            int ordinal = type.ordinal();
            PopupState achievement = this.achievement;
            String title;
            // Ordinal 0 shows the popup's own title, 1 and 2 show fixed strings, and any other
            // ordinal throws. Each branch sits in its own replace group with a distinct key, so a
            // type change replaces the heading group instead of reusing it.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ViewUtils.configureAndCreate(-1278629155, impl, false);
                    }
                    impl.startReplaceGroup(-982587897);
                    title = util3.AppUtilsKt.stringResource(R.string.reward_info, composer);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(-982687810);
                    title = util3.AppUtilsKt.stringResource(R.string.achievement_received, composer);
                    impl.endGroup(false);
                }
            } else {
                // Opens and closes an empty group, so this branch still leaves a keyed group like
                // the other two.
                impl.startReplaceGroup(-982755328);
                impl.endGroup(false);
                title = achievement.title;
            }
            android.support.v4.media.session.a_2.H(title, titleModifier, new TextStyleLambda(3), 0L, null, 0L, composer, 48, 56);
            // Wraps the optional image, so the group layout after it stays the same whether or not
            // an image exists.
            impl.startReplaceGroup(-1278618236);
            PopupImage image = achievement.image;
            PopupButton button = achievement.button;
            if (image != null) {
                String imageUrl;
                // Dark theme loads lightUrl and light theme loads darkUrl. Either may be null, and
                // then no cache key is built.
                if (((MelraZoColors) ((ComposerImpl) composer).consume(cardShapeLocal)).isDark()) {
                    imageUrl = image.lightUrl;
                } else {
                    imageUrl = image.darkUrl;
                }
                Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
                ImageLoaderProvider loaderProvider = ImageLoaders.get(context);
                Map headers = ImageDefaults.EMPTY;
                ImageRequestData requestData;
                if (imageUrl != null) {
                    requestData = new ImageRequestData(imageUrl, headers);
                } else {
                    requestData = null;
                }
                RequestFactory factory;
                RequestResult result;
                // The memory cache is queried only when a request key exists and the loader has a
                // memory cache; otherwise result stays null.
                if (requestData != null && (factory = ((ImageLoader) loaderProvider).memoryCache()) != null) {
                    result = factory.get(requestData);
                } else {
                    result = null;
                }
                Modifier2 imageModifier = PaddingModifiers.size(base, 168, 146);
                ImageRequestBuilder imageBuilder = new ImageRequestBuilder(context);
                // Cache key and extras come from the same request data used for the lookup above,
                // so the loaded image is stored under the key that was checked. With no request
                // data, the extras fall back to the empty default map.
                imageBuilder.data = imageUrl;
                imageBuilder.memoryCacheKey = requestData != null ? requestData.key : null;
                Map requestHeaders;
                if (requestData != null) {
                    requestHeaders = requestData.extras;
                } else {
                    requestHeaders = null;
                }
                imageBuilder.memoryCacheKeyExtras = CapacityHelper.toMutableMap(requestHeaders != null ? requestHeaders : headers);
                imageBuilder.cacheKeyConfigured = true;
                ImageBuilderOptions.apply(imageBuilder, false);
                ImageBuilderDefaults.apply(imageBuilder);
                ImageRequest imageRequest = imageBuilder.build();
                impl.startReplaceGroup(-1278600491);
                // On a cache miss the placeholder drawable is passed as the loading painter; on a
                // hit null is passed. The same drawable is passed again as the next painter
                // argument in both cases, and the image is 168 by 146.
                Painter placeholderPainter = result == null ? ScreenHelpersKt.painterResource(R.drawable.img_popup_placeholder, 0, composer) : null;
                impl.endGroup(false);
                AsyncImages.asyncImage(imageRequest, imageModifier, placeholderPainter, ScreenHelpersKt.painterResource(R.drawable.img_popup_placeholder, 0, composer), null, null, null, null, composer,
                        37296, 0, 32736);
            }
            impl.endGroup(false);
            impl.startReplaceGroup(-1278593952);
            // Tags render only when the list is non-null. Chips are spaced 8 apart and wrap onto
            // new lines, and their lambda receives this popup state.
            if (achievement.tags != null) {
                Layouts.flowRow(null, ColumnArrangement.START, ColumnArrangement.spacedBy(8), null, Integer.MAX_VALUE, 0,
                        ComposableLambdas.composableLambda(-563694174, new ComposeLambdaWrapper(achievement, 4), composer), composer, 1597872, 41);
            }
            impl.endGroup(false);
            Modifier2 rowBase = PaddingModifiers.fillMaxWidth(base, 1.0F);
            // Text row with children 4 apart and centred vertically. The bold title is left out
            // for WATCHER_NODE, while the description always shows.
            MeasurePolicy rowPolicy2 = BoxLayout2.rowMeasurePolicy(ColumnArrangement.spacedBy(4), alignment, composer, 54);
            int rowHash2 = Long.hashCode(impl.compoundKeyHash);
            CompositionContext rowCompositionContext2 = impl.currentCompositionLocalMap();
            Modifier2 rowModifier2 = ModifierUtils.materialize(composer, rowBase);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(insertBlock);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(composer, rowPolicy2, setMeasurePolicy);
            ComposeUtils.set(composer, rowCompositionContext2, setCompositionContext);
            CheckerHelpers.configureTwoTargets(rowHash2, composer, setCompositeHash, composer, applyLayout);
            ComposeUtils.set(composer, rowModifier2, setModifier);
            impl.startReplaceGroup(1772302165);
            if (type != PopupType.WATCHER_NODE) {
                String title2 = achievement.title;
                TextStyleLambda titleStyle = new TextStyleLambda(3);
                TypefaceCompatBaseImpl.StyledText(0, 0, 12582912, 118, 0L, 0L, composer, FontFamilyType.BOLD, title2, titleStyle, null);
            }
            impl.endGroup(false);
            TypefaceCompatBaseImpl.StyledText(0, 0, 0, 246, 0L, 0L, composer, null, achievement.description, new TextStyleLambda(3), null);
            // Closes the text row node.
            impl.endGroup(true);
            PopupType achievements = PopupType.ACHIEVEMENTS;
            EmptyComposerKey emptyKey = ComposerDefaults.EMPTY;
            // Local copies of the fields captured by the remembered actions below.
            Function0 closeCopy = onClose;
            Function0 clickCopy = onClick;
            Navigator navCopy = navController;
            Function1 navigateCopy = this.onNavigate;
            Function0 actionCopy = this.onAction;
            Function0 dismiss;
            // Achievement popups get a share button and a text link; other popups show the link as a primary button.
            if (type == achievements) {
                impl.startReplaceGroup(-980798918);
                impl.startReplaceGroup(-1278565145);
                // The visibility flag starts true and survives recomposition. Its value sets the
                // share box alpha to 1 when true and 0 when false.
                Object o2 = impl.rememberedValue();
                if (o2 == emptyKey) {
                    o2 = ComposeUtils.mutableStateOf(Boolean.TRUE);
                    impl.updateRememberedValue(o2);
                }
                MutableState visibleState = (MutableState) o2;
                impl.endGroup(false);
                // One coroutine scope is created on first composition and reused afterwards.
                Object o3 = impl.rememberedValue();
                if (o3 == emptyKey) {
                    o3 = ComposeUtils.createScope(composer);
                    impl.updateRememberedValue(o3);
                }
                CoroutineScope scope = (CoroutineScope) o3;
                View composeView = (View) impl.consume(AndroidCompositionLocals_androidKt.f);
                // Share box is 243 wide and 52 high, with 12 top padding (cornerDp reused), an
                // amber fill and a 22 corner radius.
                Modifier2 cardModifier = BackgroundModifiers.background(AlphaModifiers.alpha(Layouts.paddingEach(PaddingModifiers.height(PaddingModifiers.width(base, 243), 52), 0.0F, cornerDp, 0.0F, 0.0F, 13),
                        ((Boolean) visibleState.getValue()).booleanValue() ? 1.0F : 0.0F), ColorPalette.amber, DpValues.rounded(22));
                impl.startReplaceGroup(-1278553558);
                // The share handler is rebuilt when the scope, the context, either view or the
                // source text changes, and it receives the visibility state.
                boolean scopeChanged = impl.changedInstance(scope);
                Context ctx = context;
                boolean z = scopeChanged | impl.changedInstance(ctx);
                View contentView = view;
                boolean z1 = z | impl.changedInstance(contentView) | impl.changedInstance(composeView);
                String sourceText = source;
                boolean z2 = z1 | impl.changed(sourceText);
                Object o4 = impl.rememberedValue();
                if (z2 || o4 == emptyKey) {
                    o4 = new PopupAction(scope, ctx, contentView, composeView, sourceText, visibleState);
                    impl.updateRememberedValue(o4);
                }
                Function0 clickHandler = (Function0) o4;
                impl.endGroup(false);
                Modifier2 shareClickable = BackgroundModifiers.clickable(cardModifier, false, null, clickHandler, 15);
                AlignmentHolder boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int shareHash = Long.hashCode(impl.compoundKeyHash);
                CompositionContext shareCompositionContext = impl.currentCompositionLocalMap();
                Modifier2 shareModifier = ModifierUtils.materialize(composer, shareClickable);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(insertBlock);
                } else {
                    impl.useNode();
                }
                ComposeUtils.set(composer, boxPolicy, setMeasurePolicy);
                ComposeUtils.set(composer, shareCompositionContext, setCompositionContext);
                CheckerHelpers.configureTwoTargets(shareHash, composer, setCompositeHash, composer, applyLayout);
                ComposeUtils.set(composer, shareModifier, setModifier);
                // Share label is centred in the box in cobalt; the endGroup(true) that follows
                // closes the share node.
                AppUtilsKt.ThemedText(util3.AppUtilsKt.stringResource(R.string.share, composer), null, ColorPalette.cobalt, 0, 0, null, null, 0L, 0L, composer, 384, 506);
                impl.endGroup(true);
                // With a button, its text (empty when null) shows as a jade clickable text with 12
                // top padding.
                if (button != null) {
                    String buttonText = button.text;
                    if (buttonText == null) {
                        buttonText = "";
                    }
                    long buttonColor = ColorPalette.jade;
                    Modifier2 buttonModifier = Layouts.paddingEach(base, 0.0F, cornerDp, 0.0F, 0.0F, 13);
                    impl.startReplaceGroup(-1278533251);
                    // Rebuilds the NavigateAction when any of its six inputs changes; kind 0 marks
                    // this call site. The unchanged path still assigns dismiss, so it is set after
                    // every branch.
                    boolean z3 = impl.changed(closeCopy) | impl.changed(clickCopy) | impl.changedInstance(achievement) | impl.changedInstance(navCopy) | impl.changed(navigateCopy) | impl.changed(actionCopy);
                    Object o5 = impl.rememberedValue();
                    if (!z3 && o5 != emptyKey) {
                        dismiss = closeCopy;
                    } else {
                        o5 = new NavigateAction(dismiss = closeCopy, clickCopy, achievement, navCopy, navigateCopy, actionCopy, 0);
                        impl.updateRememberedValue(o5);
                    }
                    Function0 buttonAction = (Function0) o5;
                    impl.endGroup(false);
                    AppUtilsKt.ThemedText(buttonText, BackgroundModifiers.clickable(buttonModifier, false, null, buttonAction, 15), buttonColor, 0, 0, null, null, 0L, 0L, composer, 384, 504);
                } else {
                    dismiss = closeCopy;
                }
                impl.endGroup(false);
            } else if (button != null) {
                impl.startReplaceGroup(-979458726);
                // Primary button at least 192 wide and 44 high, with 8 top padding; kind 1 marks
                // this call site.
                Modifier2 buttonOuter = Layouts.paddingEach(PaddingModifiers.height(PaddingModifiers.widthIn(base, 192, 0.0F, 2), 44), 0.0F, 8, 0.0F, 0.0F, 13);
                String buttonText = button.text;
                if (buttonText == null) {
                    buttonText = "";
                }
                impl.startReplaceGroup(-1278515927);
                boolean z = impl.changed(closeCopy) | impl.changed(clickCopy) | impl.changedInstance(achievement) | impl.changedInstance(navCopy) | impl.changed(navigateCopy) | impl.changed(actionCopy);
                Object o2 = impl.rememberedValue();
                if (!z && o2 != emptyKey) {
                    dismiss = closeCopy;
                } else {
                    o2 = new NavigateAction(dismiss = closeCopy, clickCopy, achievement, navCopy, navigateCopy, actionCopy, 1);
                    impl.updateRememberedValue(o2);
                }
                Function0 buttonAction2 = (Function0) o2;
                impl.endGroup(false);
                ShareHelper.primaryButton(buttonOuter, buttonText, false, null, false, null, null, null, null, 0, 0, null, buttonAction2, composer, 6, 0, 4092);
                impl.endGroup(false);
            } else {
                // With no button nothing is drawn, but an empty keyed group keeps the group
                // structure aligned across recompositions.
                dismiss = closeCopy;
                impl.startReplaceGroup(-978995524);
                impl.endGroup(false);
            }
            impl.startReplaceGroup(-1278505982);
            // Only the storage shop gets a buy button, enabled by the enabled field. A tap runs
            // dismiss and then onClick through PairedAction kind 0.
            if (type == PopupType.STORAGE_SHOP) {
                Modifier2 shopModifier = Layouts.paddingEach(PaddingModifiers.height(PaddingModifiers.widthIn(base, 192, 0.0F, 2), 44), 0.0F, 8, 0.0F, 0.0F, 13);
                String buyText = util3.AppUtilsKt.stringResource(R.string.buy, composer);
                impl.startReplaceGroup(-1278498183);
                // The buy action is rebuilt only when dismiss or onClick changes.
                boolean z = impl.changed(dismiss) | impl.changed(clickCopy);
                Object o2 = impl.rememberedValue();
                if (z || o2 == emptyKey) {
                    o2 = new PairedAction(dismiss, clickCopy, 0);
                    impl.updateRememberedValue(o2);
                }
                Function0 buyAction = (Function0) o2;
                impl.endGroup(false);
                ShareHelper.primaryButton(shopModifier, buyText, this.enabled, null, false, null, null, null, null, 0, 0, null, buyAction, composer, 6, 0, 4088);
            }
            impl.endGroup(false);
            // Closes the inner row, so the close control below becomes a direct child of the outer
            // box.
            impl.endGroup(true);
            HorizontalAlignment horizontalAlign = Alignments.TOP_END;
            // Pins the close control to the outer box's top-end corner.
            Modifier2 alignedModifier = BoxScopes.INSTANCE.align(base, horizontalAlign);
            impl.startReplaceGroup(929874559);
            // The close action is cached and rebuilt only when dismiss changes; the card's content
            // comes from ConstantsHolder.defaultConfig.
            boolean g3 = impl.changed(dismiss);
            Object o2 = impl.rememberedValue();
            if (g3 || o2 == emptyKey) {
                o2 = new IndexedAction(10, dismiss);
                impl.updateRememberedValue(o2);
            }
            Function0 clickAction = (Function0) o2;
            impl.endGroup(false);
            ScreenHelpersKt.ClickableCard(alignedModifier, true, clickAction, ConstantsHolder.defaultConfig, composer, 3120, 0);
            // Closes the outer box node.
            impl.endGroup(true);
        }
        return UnitObject.INSTANCE;
    }
}
