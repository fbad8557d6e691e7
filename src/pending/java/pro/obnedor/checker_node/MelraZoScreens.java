package pro.obnedor.checker_node;

import config.RemoteConfig;

import extras.CreationExtras;
import extras.ExtrasDefaults;

import factories.ViewModelFactory;

import flow.EventFlow;

import functions.Function1;

import lambdas.ComposableLambdaKt;

import layout.BoxLayout;

import lifecycle.HasCreationExtras;
import lifecycle.ViewModelInstance;
import lifecycle.ViewModelStoreOwner;

import app.ui.common.ComposeHelpers;

import measure.AlignmentHolder;

import app.state.ComposedModifiersKt;
import app.state.EventHub;
import app.state.RouteScreenKt;
import app.state.StateHolders;

import navigation.Dependency;
import navigation.NavBackStackEntry;

import node.Brush;
import node.BrushDefaults;
import node.ComposeUi;

import app.storage.onboarding.DestinationHandler;

import owners.LocalViewModelStoreOwner;

import app.core.ScreenHelpersKt;

import app.gas.SwitchedLambda;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.DynamicCompositionLocal;
import runtime.RecomposeScope;

import snapshots.SnapshotPolicy;

import status.TreeNavigator;

import app.chars.Alignment;
import app.chars.Alignments;
import app.chars.ModifierUtils;
import app.chars.Modifier2;

import app.coroutines.LambdaDispatcher;
import app.coroutines.ViewUtils;

import app.support2.AppUtils2;
import viewmodels.ViewModelHelpers;

/**
 * Composables for the checker node tab. They pick what to show from remote config and wire the
 * watcher route.
 */
public abstract class MelraZoScreens {

    /**
     * Holds the current back stack entry for content below WatcherNodeScreen.
     */
    public static final DynamicCompositionLocal melraZoContentLocal;

    static {
        SnapshotPolicy policy = new SnapshotPolicy(18);
        melraZoContentLocal = new DynamicCompositionLocal(policy);
    }

    public static final void WatcherNodeScreen(Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(170152664);
        // i | 6 forces bits 1 and 2, so this is 2 only when bit 0 is clear. With i = 0, 6 & 3 = 2
        // and the body may skip. With i = 1, 7 & 3 = 3 and it always runs.
        if ((((i | 6) & 3) == 2) && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The empty dependency array means nothing extra is passed to the entry.
            NavBackStackEntry rememberPhotoLoader = ComposeHelpers.rememberPhotoLoader(new Dependency[0], composer);
            RouteScreenKt.RouteScreen("watcher_node", rememberPhotoLoader, composer, 6);
            EventFlow companion = ((EventHub) composerImpl.consume(StateHolders.defaultLocal)).flow;
            composerImpl.startReplaceableGroup(-1667058676);
            boolean updated = composerImpl.changed(rememberPhotoLoader);
            Object cancelCallback = composerImpl.rememberedValue();
            // Remembered per entry: recreated only when rememberPhotoLoader changes or nothing is
            // stored yet.
            if (updated || cancelCallback == ComposerDefaults.EMPTY) {
                cancelCallback = new DestinationHandler(rememberPhotoLoader, 12);
                composerImpl.updateRememberedValue(cancelCallback);
            }
            composerImpl.endGroup(false);
            // Events from the shared hub are routed to the handler for this entry.
            AppUtils2.collectFlowAsState(companion, (Function1) cancelCallback, composer, 0);
            // Publishes the entry through melraZoContentLocal before the content lambda reads
            // it.
            ComposeUtils.CompositionLocalProvider(melraZoContentLocal.provides(rememberPhotoLoader), ComposableLambdaKt.rememberComposableLambda(-1279093224, new MelraZoScreenContent(rememberPhotoLoader), composer), composerImpl, 56);
            // From here the caller's modifier is replaced. A restart therefore passes the default
            // modifier.
            modifier2 = Alignment.INSTANCE;
        }
        // Null means no restart is needed. Otherwise the same i is reused when the scope reruns.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope = new SwitchedLambda(modifier2, i, 9);
    }

    public static final void MelraZoScreen(Modifier2 modifier, MelraZoTabViewModel melraZoTabViewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1885299079);
        // Bit 0 set forces the defaults to be evaluated even when the composer could skip.
        int scopeFlags = i & 1;
        if (scopeFlags != 0 || !composerImpl.isSkipping()) {
            composerImpl.startDefaults();
            // The view model is resolved only on a forced call or when defaults are invalid.
            // Otherwise the stored one is kept.
            if (scopeFlags == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
                if (localViewModelStoreOwner == null) {
                    // The screen cannot run without a ViewModelStoreOwner in composition.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory rememberHiltViewModelFactory = ScreenHelpersKt.rememberHiltViewModelFactory(localViewModelStoreOwner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                // Owners without their own extras fall back to the empty extras.
                CreationExtras element = localViewModelStoreOwner instanceof HasCreationExtras ? ((HasCreationExtras) localViewModelStoreOwner).creationExtras() : ExtrasDefaults.EMPTY;
                ViewModelInstance viewModel = ViewModelHelpers.getViewModel(MelraZoTabViewModel.class, localViewModelStoreOwner, rememberHiltViewModelFactory, element, composer);
                composerImpl.endGroup(false);
                melraZoTabViewModel = (MelraZoTabViewModel) viewModel;
                composerImpl.endGroup(false);
                modifier = Alignment.INSTANCE;
            } else {
                // Skips only the defaults group. The body below still runs.
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Always called with no modifier and flags 0, whatever modifier this call received.
            WatcherNodeScreen(null, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // Captures the resolved view model and modifier so a restart reuses them instead of
        // resolving again.
        recomposeScope.updateScope = new LambdaDispatcher(modifier, melraZoTabViewModel, i, 25);
    }

    /**
     * Box that fills the screen area. Its child follows RemoteConfig.activeState.
     */
    public static final void MelraZoContent(Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1794745078);
        // Skips only when bit 0 is clear, bit 1 is set and the composer allows skipping.
        if ((i & 3) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier2 screenModifier = ComposedModifiersKt.applyScreenPadding(modifier2);
            AlignmentHolder measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.defaultAlignment, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext currentCompositionLocalMap = composerImpl.getCompositionContext();
            Modifier2 fillMaxSize = ModifierUtils.materializeModifier(composerImpl, screenModifier);
            ComposeUi.nodes.getClass();
            Brush factory = BrushDefaults.constructor;
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // These setters run on every composition and update only values that changed. Measure
            // policy, locals, key hash and modifier must all be set before the children.
            ComposeUtils.set(composerImpl, measurePolicy, BrushDefaults.setMeasurePolicy);
            ComposeUtils.set(composerImpl, currentCompositionLocalMap, BrushDefaults.setDensity);
            ComposeUtils.setInt(composerImpl, currentCompositeKeyHash, BrushDefaults.setCompositionLocals);
            ComposeUtils.init(composerImpl, BrushDefaults.setLayoutDirection);
            ComposeUtils.set(composerImpl, fillMaxSize, BrushDefaults.setModifier);
            // Ordinal 0 means the feature is unavailable, 1 means the app is outdated, 2 shows the
            // screen, and anything else throws. Each branch has its own group, so a state change
            // replaces the content instead of patching it.
            int ordinal = RemoteConfig.activeState.ordinal();
            if (ordinal == 0) {
                composerImpl.startReplaceableGroup(1515247077);
                TreeNavigator.showFeatureNotAvailable(0, composerImpl);
                composerImpl.endGroup(false);
            } else if (ordinal == 1) {
                composerImpl.startReplaceableGroup(1515316424);
                TreeNavigator.showAppOutdated(0, composerImpl);
                composerImpl.endGroup(false);
            } else if (ordinal == 2) {
                composerImpl.startReplaceableGroup(1515386050);
                MelraZoScreen(null, null, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                throw ViewUtils.noBranchMatched(-920954627, composerImpl, false);
            }
            // The true argument closes the node group opened by startReusableNode.
            composerImpl.endGroup(true);
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // Restarts reuse the caller's modifier and flags.
        recomposeScope.updateScope = new SwitchedLambda(modifier2, i, 10);
    }
}
