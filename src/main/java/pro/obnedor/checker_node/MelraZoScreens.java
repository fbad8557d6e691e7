/*
 * Builds the watcher node screen and the gate in front of it. MelraZoContent lays out a padded box
 * and reads RemoteConfig.activeState to show a not-available message, an outdated-app message or
 * MelraZoScreen. MelraZoScreen resolves its MelraZoTabViewModel through Hilt and then draws
 * WatcherNodeScreen. WatcherNodeScreen creates the navigation controller, feeds the EventHub flow
 * to a handler bound to it, and publishes the controller through melraZoContentLocal around
 * MelraZoScreenContent. Each function ends by registering a restart callback.
 */
package pro.obnedor.checker_node;

import dr.RemoteConfig;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.compose.NavHostControllerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.state.ComposedModifiersKt;
import app.state.EventHub;
import app.state.NavProvidersKt;
import app.state.StateHolders;

import androidx.navigation.Navigator;
import androidx.navigation.NavHostController;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.storage.onboarding.DestinationHandler;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;

import app.gas.SwitchedLambda;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import snapshots.SnapshotPolicy;

import interop.ComposeJava;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import app.coroutines.LambdaDispatcher;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.support2.AppUtils2;
import kotlin.NoWhenBranchMatchedException;

public abstract class MelraZoScreens {

    /**
     * Carries the watcher screen's NavHostController down the tree, and WatcherNodeScreen is the
     * function that provides it.
     */
    public static final ProvidableCompositionLocal melraZoContentLocal;

    static {
        // The policy is passed as the local's default factory, which is used when no provider is
        // in scope. Structural equality means that providing an equal value does not invalidate
        // readers.
        SnapshotPolicy policy = new SnapshotPolicy(18);
        melraZoContentLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), policy);
    }

    public static final void WatcherNodeScreen(Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(170152664);
        // Or-ing i with 6 forces bit 1 on, so skipping depends only on bit 0 of i. For example, i
        // = 0 gives 6 & 3 = 2 and may skip, while i = 1 gives 7 & 3 = 3 and always recomposes.
        if ((((i | 6) & 3) == 2) && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            NavHostController rememberPhotoLoader = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Hands the controller to NavProvidersKt under the name watcher_node.
            NavProvidersKt.registerGraph("watcher_node", rememberPhotoLoader, composer, 6);
            // Reads the EventHub from StateHolders.defaultLocal; the cast fails if that local
            // holds another type.
            MutableSharedFlow companion = ((EventHub) composerImpl.consume(StateHolders.defaultLocal)).flow;
            composerImpl.startReplaceableGroup(-1667058676);
            boolean updated = composerImpl.changed(rememberPhotoLoader);
            Object cancelCallback = composerImpl.rememberedValue();
            // The DestinationHandler with tag 12 is rebuilt only when the controller changes or on
            // first composition.
            if (updated || cancelCallback == Composer.Companion.getEmpty()) {
                cancelCallback = new DestinationHandler(rememberPhotoLoader, 12);
                composerImpl.updateRememberedValue(cancelCallback);
            }
            composerImpl.endReplaceableGroup();
            // Passes the hub's shared flow and the remembered handler to collectFlowAsState.
            AppUtils2.collectFlowAsState(companion, (Function1) cancelCallback, composer, 0);
            // Publishes the entry through melraZoContentLocal before the content lambda reads
            // it.
            CompositionLocalKt.CompositionLocalProvider(melraZoContentLocal.provides(rememberPhotoLoader), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1279093224, true, new MelraZoScreenContent(rememberPhotoLoader), composer, 54), composerImpl, 56);
            // The restart callback receives Modifier.Companion rather than the caller's modifier,
            // which this function never reads.
            modifier2 = Modifier.Companion;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // The callback is built from the modifier, the flags and the tag 9.
        recomposeScope.updateScope(new SwitchedLambda(modifier2, i, 9));
    }

    public static final void MelraZoScreen(Modifier modifier, MelraZoTabViewModel melraZoTabViewModel, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1885299079);
        // When bit 0 of i is set, the body runs even if the composer could skip. In that case the
        // view model is looked up again only if the defaults are marked invalid; otherwise the
        // defaults group is skipped and the earlier values stand.
        int scopeFlags = i & 1;
        if (scopeFlags != 0 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if (scopeFlags == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without a ViewModelStoreOwner in scope no view model can be created, so this
                // fails at once with an IllegalStateException.
                if (localViewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory rememberHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(localViewModelStoreOwner, composerImpl, 0);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras element = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Gets or creates the MelraZoTabViewModel in the owner's store using the Hilt
                // factory, so the same owner yields the same instance across recompositions.
                ViewModel viewModel = ViewModelKt.viewModel(MelraZoTabViewModel.class, localViewModelStoreOwner, null, rememberHiltViewModelFactory, element, composer, 0, 0);
                composerImpl.endReplaceGroup();
                melraZoTabViewModel = (MelraZoTabViewModel) viewModel;
                composerImpl.endReplaceGroup();
                modifier = Modifier.Companion;
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Draws the watcher node content once the defaults are settled.
            WatcherNodeScreen(null, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // The callback is built from the modifier, the view model, the flags and the tag 25.
        recomposeScope.updateScope(new LambdaDispatcher(modifier, melraZoTabViewModel, i, 25));
    }

    public static final void MelraZoContent(Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1794745078);
        // Uses the same skip rule as MelraZoScreenContent: when the low two bits equal 2 and the
        // composer is skipping, nothing is emitted.
        if ((i & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Screen padding from ComposedModifiersKt wraps the caller's modifier before it is
            // materialized for the box node.
            Modifier screenModifier = ComposedModifiersKt.applyScreenPadding(modifier2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier fillMaxSize = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new layout node is created on first insertion, and later recompositions reuse the
            // existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Sets the node's measure policy, composition locals, key hash and modifier in that
            // order, with a reconcile step before the modifier.
            ComposeJava.setNode(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.setNode(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJava.setNodeInt(composerImpl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJava.reconcileNode(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJava.setNode(composerImpl, fillMaxSize, ComposeUiNode.Companion.getSetModifier());
            // The ordinal selects the branch: 0 shows FeatureNotAvailable, 1 shows AppOutdated and
            // 2 shows MelraZoScreen. Any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = RemoteConfig.activeState.ordinal();
            if (ordinal == 0) {
                // Each branch has its own group key, so a change of state replaces the previous
                // branch's content instead of reusing its slots.
                composerImpl.startReplaceableGroup(1515247077);
                CheckerGateKt.FeatureNotAvailable(composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else if (ordinal == 1) {
                composerImpl.startReplaceableGroup(1515316424);
                CheckerGateKt.AppOutdated(composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else if (ordinal == 2) {
                composerImpl.startReplaceableGroup(1515386050);
                MelraZoScreen(null, null, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            composerImpl.endNode();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // The callback is built from the modifier, the flags and the tag 10.
        recomposeScope.updateScope(new SwitchedLambda(modifier2, i, 10));
    }
}
