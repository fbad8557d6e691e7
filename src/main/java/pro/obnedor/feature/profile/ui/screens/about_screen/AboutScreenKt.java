/*
 * Builds the about screen as expanded Compose code. AboutScreen resolves an AboutViewModel through
 * Hilt whenever defaults are recomputed, reads a NavController from ProfileRoute.contentCache,
 * remembers two navigator-bound callbacks and passes everything to AboutScreenContent.
 * AboutScreenContent emits a full-size column in the accent color: an icon, the app version, a row
 * of LinkIconButton links, a privacy row, an optional test-replication button and a bottom-aligned
 * footer. Each layout node is opened with startReusableNode and filled through ComposeNodes.set in
 * a fixed order, so every start must stay paired with an endNode. Each function registers a
 * restart lambda so the runtime can recompose it alone with the same arguments.
 */
package pro.obnedor.feature.profile.ui.screens.about_screen;

import com.google.android.gms.internal.measurement.c3_2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;
import app.ui.common.ComposeHelpers;
import interop.ComposeJava;
import interop.ComposeNodes;
import interop.ThemeJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;




import app.ui.animation.FeatureScreenLambda;



import pro.obnedor.checker_node.ui.notifications.main.NotificationsCallbacks;
import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;
import pro.obnedor.feature.files.ui.search.TopBarLambda;
import pro.obnedor.feature.profile.ui.ProfileRoute;
import pro.obnedor.storage.R;

import restart.ContentRestartLambda;



import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;



import app.shared3.ThemedTextKt;


public abstract class AboutScreenKt {
    /**
     * The aboutViewModel argument is replaced by the Hilt-resolved instance whenever defaults are
     * recomputed, so a passed view model only survives when the defaults block is skipped.
     */
    public static final void AboutScreen(AboutViewModel aboutViewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1303777079);
        // Bit 0 of changed forces recomposition. ORing in 2 and masking with 3 yields 2 only when
        // that bit is clear: changed 0 gives 2 and may skip, while changed 1 gives 3 and always
        // runs the body.
        if (((changed | 2) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a forced pass with valid defaults the group is skipped and the incoming view
            // model is kept; otherwise the view model is looked up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                composerImpl.startReplaceGroup(1890788296);
                // The owner from LocalViewModelStoreOwner scopes the view model, and without one
                // there is nowhere to store it, so composition fails with IllegalStateException.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composerImpl, 0);
                composerImpl.startReplaceGroup(1729797275);
                // Owners with a default factory supply their own extras. Any other owner falls back to
                // the empty extras.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The Hilt factory built for this owner creates the instance, and viewModel
                // returns the one already held in the owner's store when it exists, so repeated
                // compositions share one AboutViewModel.
                ViewModel viewModelInstance = ViewModelKt.viewModel(AboutViewModel.class, viewModelStoreOwner, null, viewModelFactory, creationExtras, composerImpl, 0, 0);
                // Closes the two replace groups opened for the lookup, innermost first.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                // The parameter is overwritten so that both the content call and the restart
                // lambda below receive the resolved instance.
                aboutViewModel = (AboutViewModel) viewModelInstance;
            }
            composerImpl.endDefaults();
            // The navigator is read from the ProfileRoute.contentCache composition local and cast,
            // so the value provided there must be a NavController.
            NavController navigator = (NavController) composerImpl.consume(ProfileRoute.contentCache);
            composerImpl.startReplaceGroup(1408599165);
            // The back callback is remembered and keyed on the navigator's identity. It is rebuilt
            // only on first composition, when the slot holds the empty sentinel, or when a
            // different NavController is provided.
            boolean navigatorChanged = composerImpl.changedInstance(navigator);
            Object rememberedBack = composerImpl.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (navigatorChanged || rememberedBack == emptyKey) {
                // The reference object is given the navigator, its class, and the popBackStack
                // name and JVM signature, and serves as the onBack function.
                rememberedBack = new ShareActionReference(0, navigator, NavController.class, "popBackStack", "popBackStack()Z", 8, 14);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1408601702);
            // Uses the same remember pattern under its own group key, so the two callbacks occupy
            // separate slots.
            boolean navigatorChanged2 = composerImpl.changedInstance(navigator);
            Object rememberedTestReplication = composerImpl.rememberedValue();
            if (navigatorChanged2 || rememberedTestReplication == emptyKey) {
                // The test-replication callback is built from the navigator and the argument 4 and
                // is passed on unchanged.
                rememberedTestReplication = new NotificationsCallbacks(navigator, 4);
                composerImpl.updateRememberedValue(rememberedTestReplication);
            }
            Function0 onTestReplication = (Function0) rememberedTestReplication;
            composerImpl.endReplaceGroup();
            // Passing 0 as changed leaves every argument's state unknown, so AboutScreenContent
            // compares each argument itself.
            AboutScreenContent(onBack, aboutViewModel, onTestReplication, composerImpl, 0);
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // lambda keeps the view model and flags so this function can be re-run by itself.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContentLambda(aboutViewModel, changed, 6));
        }
    }

    /**
     * changed packs a force bit (bit 0) and three-bit slots per argument. The masks 6, 0x30 and
     * 0x180 test whether the caller already knew the state of onBack, aboutViewModel and
     * onTestReplication.
     */
    public static final void AboutScreenContent(Function0 onBack, AboutViewModel aboutViewModel, Function0 onTestReplication, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-950219976);
        int dirty;
        // A zero slot means the caller did not know, so onBack is compared by identity and its
        // slot becomes 4 if it differs or 2 if it matches. The next two checks do the same with
        // 32/16 and 256/128.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(aboutViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onTestReplication) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of each slot, and 146 (2|16|128) means all
        // three arguments are unchanged and nothing is forced. If onBack changed, dirty is 148,
        // and 148 & 0x93 is 144, so the body runs.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // No parameter has a default, so this block only skips its group on a forced pass with
            // valid defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The color set is read from ShapeDefaults.cardShapes and cast to MelraZoColors. The
            // same local supplies the accent here and the onPrimary colors used further down.
            ProvidableCompositionLocal colorsLocal = ShapeDefaults.cardShapes;
            long accent = ((MelraZoColors) composerImpl.consume(colorsLocal)).getAccent();
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifier = Modifier.Companion;
            // The accent background with a rectangle shape is applied before fillMaxSize, and the
            // result becomes the root column's modifier.
            Modifier rootModifier = SizeKt.fillMaxSize(ComposeJava.background(modifier, accent, backgroundShape), 1.0F);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            // Top arrangement and start alignment give the root a plain column policy, and the
            // same two values are reused for the content column.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
            // The composite key hash, current locals and materialized modifier are gathered before
            // the node starts, then written onto it below.
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the composer is inserting and creates a new layout node; on
            // later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash, the deactivation check and the modifier are
            // applied in this order. The setter functions are kept in locals and reused for every
            // later node.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(composerImpl, rootPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(composerImpl, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(composerImpl, rootKeyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(composerImpl, rootMaterialized, setModifier);
            // A composable lambda wrapping onBack is remembered under a fixed key so it stays the
            // same object across recompositions. It is passed together with the shared
            // TOP_BAR_CONTENT lambda.
            ne.b_2.n(null, 0, null, false, false, ComposableLambdaKt.rememberComposableLambda(1767220710, true, new TopBarLambda(5, onBack), composerImpl, 54),
                    AboutScreenSingletons.TOP_BAR_CONTENT, null, composerImpl, 1769472, 159);
            // The spacing of 32 is used here and passed again after the links row.
            float sectionSpacing = 32;
            SpacerKt.Spacer(ComposeNodes.height(modifier, sectionSpacing), composerImpl, 0);
            // The content column is built on a padded modifier and reuses the root's column policy
            // values.
            Modifier contentModifier = ComposeNodes.padding(modifier, 20, 0.0F, 2);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, contentPolicy, setPolicy);
            ComposeNodes.set(composerImpl, contentLocals, setLocals);
            ComposeNodes.set(composerImpl, contentKeyHash, setKeyHash);
            ComposeNodes.reconcile(composerImpl, applyKeyHash);
            ComposeNodes.set(composerImpl, contentMaterialized, setModifier);
            // The icon and version text use HorizontalAlignElement with center alignment, which
            // overrides the column's start alignment for just these two children.
            Painter mainIcon = PainterResources_androidKt.painterResource(R.drawable.ic_64_welcome_main_icon, composerImpl, 0);
            Alignment.Horizontal itemAlignment = Alignment.Companion.getCenterHorizontally();
            ImageKt.Image(mainIcon, null, new HorizontalAlignElement(itemAlignment), null, null, 0.0F, null, composerImpl, 56, 120);
            SpacerKt.Spacer(ComposeNodes.height(modifier, 8), composerImpl, 0);
            // The version string comes straight from the view model and is read on each run of
            // this body.
            ThemedTextKt.ThemedText(aboutViewModel.getAppVersion(), new HorizontalAlignElement(itemAlignment), 0L, 0, 0, null, null, 0L, 0L, composerImpl, 0, 508);
            Modifier linksModifier = f.e_2.n(modifier, 24, composerImpl, modifier, 1.0F);
            Arrangement.Horizontal linksArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // The links row centers its children both horizontally and vertically.
            MeasurePolicy linksPolicy = RowKt.rowMeasurePolicy(linksArrangement, rowAlignment, composerImpl, 6);
            int linksKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap linksLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier linksMaterialized = ComposedModifierKt.materializeModifier(composerImpl, linksModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, linksPolicy, setPolicy);
            ComposeNodes.set(composerImpl, linksLocals, setLocals);
            ComposeNodes.set(composerImpl, linksKeyHash, setKeyHash);
            ComposeNodes.reconcile(composerImpl, applyKeyHash);
            ComposeNodes.set(composerImpl, linksMaterialized, setModifier);
            // Each link callback is remembered under its own group key and rebuilt only when the
            // view model instance changes or the slot is empty. The index given to OpenLinkAction
            // picks the link: 0 for this globe button.
            composerImpl.startReplaceGroup(542336049);
            boolean modelChanged = composerImpl.changedInstance(aboutViewModel);
            Object rememberedWebsite = composerImpl.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (modelChanged || rememberedWebsite == emptyKey) {
                rememberedWebsite = new OpenLinkAction(aboutViewModel, 0);
                composerImpl.updateRememberedValue(rememberedWebsite);
            }
            Function0 openWebsite = (Function0) rememberedWebsite;
            composerImpl.endReplaceGroup();
            // changed is 0, so LinkIconButton compares iconRes and the callback itself, and a
            // stable remembered callback lets it skip.
            LinkIconButton(R.drawable.ic_24_globe, 0, composerImpl, openWebsite);
            // A spacing of 16 separates adjacent link buttons.
            float linkSpacing = 16;
            SpacerKt.Spacer(ComposeNodes.width(modifier, linkSpacing), composerImpl, 0);
            composerImpl.startReplaceGroup(542340981);
            boolean modelChanged2 = composerImpl.changedInstance(aboutViewModel);
            Object rememberedTwitter = composerImpl.rememberedValue();
            if (modelChanged2 || rememberedTwitter == emptyKey) {
                // Index 1 pairs with the Twitter icon.
                rememberedTwitter = new OpenLinkAction(aboutViewModel, 1);
                composerImpl.updateRememberedValue(rememberedTwitter);
            }
            Function0 openTwitter = (Function0) rememberedTwitter;
            composerImpl.endReplaceGroup();
            LinkIconButton(R.drawable.ic_24_twitter, 0, composerImpl, openTwitter);
            SpacerKt.Spacer(ComposeNodes.width(modifier, linkSpacing), composerImpl, 0);
            composerImpl.startReplaceGroup(542346037);
            boolean modelChanged3 = composerImpl.changedInstance(aboutViewModel);
            Object rememberedDiscord = composerImpl.rememberedValue();
            if (modelChanged3 || rememberedDiscord == emptyKey) {
                // Index 2 pairs with the Discord icon.
                rememberedDiscord = new OpenLinkAction(aboutViewModel, 2);
                composerImpl.updateRememberedValue(rememberedDiscord);
            }
            Function0 openDiscord = (Function0) rememberedDiscord;
            composerImpl.endReplaceGroup();
            LinkIconButton(R.drawable.ic_24_discord, 0, composerImpl, openDiscord);
            f.e_2.q(composerImpl, true, modifier, sectionSpacing, composerImpl);
            // The privacy heading takes the column's start alignment, unlike the centered icon and
            // version above.
            ThemedTextKt.ThemedText(StringResources_androidKt.stringResource(R.string.app_privacy, composerImpl, 0), new HorizontalAlignElement(columnAlignment), 0L, 0, 0, null, null, 0L, 0L, composerImpl, 0, 508);
            // The privacy row spans the full width, with start arrangement and vertical centering.
            Modifier privacyModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.Horizontal privacyArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy privacyPolicy = RowKt.rowMeasurePolicy(privacyArrangement, rowAlignment, composerImpl, 0);
            int privacyKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap privacyLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier privacyMaterialized = ComposedModifierKt.materializeModifier(composerImpl, privacyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, privacyPolicy, setPolicy);
            ComposeNodes.set(composerImpl, privacyLocals, setLocals);
            ComposeNodes.set(composerImpl, privacyKeyHash, setKeyHash);
            ComposeNodes.reconcile(composerImpl, applyKeyHash);
            ComposeNodes.set(composerImpl, privacyMaterialized, setModifier);
            // The explanatory text is drawn in the onPrimary color from the same color set.
            ua.o_2.n(StringResources_androidKt.stringResource(R.string.obnedor_storage_doesn_t_collect_any_user_data_learn_more_getting_acquainted_with_the_privacy_policy,
                    composerImpl, 0), null, 0, 0, null, ((MelraZoColors) composerImpl.consume(colorsLocal)).getOnPrimary(), null, 0L, null, composerImpl, 0, 478);
            // A layout weight must be positive, and the constant 1.0F passes this check.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted spacer, with fill enabled, takes the row's leftover width and pushes
            // the end icon to the right edge.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composerImpl, 0);
            Painter endIcon = PainterResources_androidKt.painterResource(R.drawable.ic_24_end, composerImpl, 0);
            // Index 3 opens the privacy link. Only the end icon receives the click handler; the
            // text beside it does not.
            composerImpl.startReplaceGroup(542367137);
            boolean modelChanged4 = composerImpl.changedInstance(aboutViewModel);
            Object rememberedPrivacy = composerImpl.rememberedValue();
            if (modelChanged4 || rememberedPrivacy == emptyKey) {
                rememberedPrivacy = new OpenLinkAction(aboutViewModel, 3);
                composerImpl.updateRememberedValue(rememberedPrivacy);
            }
            Function0 openPrivacy = (Function0) rememberedPrivacy;
            composerImpl.endReplaceGroup();
            ImageKt.Image(endIcon, null, ComposeNodes.clickable(modifier, openPrivacy), null, null, 0.0F, null, composerImpl, 56, 120);
            // Closes the privacy row; each endNode ends the most recently started node.
            composerImpl.endNode();
            composerImpl.startReplaceGroup(-1441429713);
            // A null flag counts as false, so the test-replication button appears only when the
            // flag is true. Because it is a plain static field, a change shows up only when this
            // body next recomposes.
            Boolean showTestReplication = ComposeHelpers.cachedFlag;
            if (showTestReplication != null ? showTestReplication.booleanValue() : false) {
                ua.o_2.r(SizeKt.fillMaxWidth(modifier, 1.0F), "Test replication", false, false, null, null, onTestReplication, composerImpl,
                        dirty << 12 & 0x380000 | 0x36, 60);
            }
            composerImpl.endReplaceGroup();
            Modifier footerModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // The footer column fills the space left below the earlier children, with bottom
            // arrangement and centered items, so the Built on line and brand row sit at the
            // bottom.
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), itemAlignment, composerImpl, 54);
            int footerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, footerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, footerPolicy, setPolicy);
            ComposeNodes.set(composerImpl, footerLocals, setLocals);
            ComposeNodes.set(composerImpl, footerKeyHash, setKeyHash);
            ComposeNodes.reconcile(composerImpl, applyKeyHash);
            ComposeNodes.set(composerImpl, footerMaterialized, setModifier);
            ua.g_2.n(0, 0, 6, 222, ((MelraZoColors) composerImpl.consume(colorsLocal)).getOnPrimary(), 0L, composerImpl, null, "Built on", null, null);
            // The brand row reuses the privacy row's start arrangement and vertical centering, on
            // a bare modifier.
            MeasurePolicy brandPolicy = RowKt.rowMeasurePolicy(privacyArrangement, rowAlignment, composerImpl, 0);
            int brandKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap brandLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier brandMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, brandPolicy, setPolicy);
            ComposeNodes.set(composerImpl, brandLocals, setLocals);
            ComposeNodes.set(composerImpl, brandKeyHash, setKeyHash);
            ComposeNodes.reconcile(composerImpl, applyKeyHash);
            ComposeNodes.set(composerImpl, brandMaterialized, setModifier);
            Painter logo = PainterResources_androidKt.painterResource(R.drawable.logo_for_loader, composerImpl, 0);
            // The logo is tinted with the fixed ColorPalette.jade rather than a value from the
            // consumed color set.
            long jade = ColorPalette.jade;
            androidx.compose.ui.graphics.ColorFilter logoTint = ThemeJava.tint(jade);
            ImageKt.Image(logo, null, ComposeNodes.padding(ComposeNodes.size(modifier, 22), 0.0F, 2, 0.0F, 0.0F), null, null, 0.0F, logoTint, composerImpl, 440, 56);
            SpacerKt.Spacer(ComposeNodes.width(modifier, 4), composerImpl, 0);
            c3_2.r("Northwind Vault Network", null, null, ((MelraZoColors) composerImpl.consume(colorsLocal)).getOnPrimary(), 0, null, null, composerImpl, 6, 118);
            // These endNode calls must mirror the startReusableNode calls still open, innermost
            // first; adding or removing one unbalances the composer's node stack.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // The restart lambda is given the incoming changed flags rather than dirty, along with all
        // three arguments.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestartLambda(onBack, aboutViewModel, onTestReplication, changed, 16));
        }
    }

    /**
     * Draws a 48-size icon button: a background in the onBackground color with a rounded shape,
     * made clickable, with the icon centered in a box. Note the parameter order: changed and
     * composer come before onClick.
     */
    public static final void LinkIconButton(int iconRes, int changed, Composer composer, Function0 onClick) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1868081038);
        // Unlike AboutScreenContent, this does not check the caller's slots first. iconRes is
        // compared by value (4 changed, 2 same) and onClick by instance (32 changed, 16 same),
        // then both are ORed with changed.
        int dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps the force bit and the low bit of both slots, and 18 (2|16) means neither
        // argument changed, so the body may be skipped.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Alignment center = Alignment.Companion.getCenter();
            float size = 48;
            Modifier backgroundModifier = ComposeJava.background(ComposeNodes.size(Modifier.Companion, size), ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).getOnBackground(), ComposeNodes.roundedShape(size));
            composerImpl.startReplaceGroup(-23498806);
            // onClick counts as changed only when its slot reads 32. In that case, or on first
            // composition, a new InvokeAction wrapping onClick replaces the remembered click
            // handler.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composerImpl.rememberedValue();
            if (onClickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new InvokeAction(3, onClick);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composerImpl.endReplaceGroup();
            Modifier clickableModifier = ComposeNodes.clickable(backgroundModifier, clickAction);
            // The box centers its content and does not propagate minimum constraints to it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeNodes.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0xe forwards iconRes's change state to painterResource. The image has no
            // content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty & 0xe), null, Modifier.Companion, null, null, 0.0F, null, composerImpl, 56, 124);
            composerImpl.endNode();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Captures iconRes, onClick and the incoming flags so this button can be restarted
            // alone.
            restartScope.updateScope(new FeatureScreenLambda(iconRes, onClick, changed, 5));
        }
    }
}
