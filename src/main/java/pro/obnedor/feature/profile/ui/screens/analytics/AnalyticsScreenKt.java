/*
 * Builds the analytics screen with Compose. AnalyticsScreen obtains an AnalyticsViewModel from the
 * current ViewModelStoreOwner through a Hilt factory, collects its state and reads the
 * NavHostController from a composition local. It then remembers three callbacks tied to the view
 * model and controller and hands everything to AnalyticsContent. AnalyticsContent fills in a
 * default for each argument whose bit is set in defaults and skips itself when nothing changed.
 * Otherwise it emits a column node whose children are a top bar from ne.b_2.n, an
 * AlertControls.refresh call and the f0_2.a body. Both functions register restart lambdas so the
 * runtime can recompose each one alone.
 */
package pro.obnedor.feature.profile.ui.screens.analytics;

import app.ui.lambdas.q_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import app.alert.AlertControls;
import interop.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pro.obnedor.checker_node.CheckerHelpers;



import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.feature.files.ui.files.FilesNavigatorFunction;
import pro.obnedor.feature.files.ui.fullscreen.ViewModelActionDispatcher;
import pro.obnedor.feature.files.ui.search.TopBarLambda;
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinationsHolder;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;



import app.shared3.f0_2;

public abstract class AnalyticsScreenKt {

    /**
     * The viewModel argument is used only on the two skip paths; when the defaults group runs, the
     * instance held by the store owner replaces it.
     */
    public static final void AnalyticsScreen(AnalyticsViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1319180716);
        AnalyticsViewModel resolvedViewModel;
        // OR-ing in bit 1 before masking leaves only bit 0 to decide: for changed 0 or 2 the
        // result is 2 and the body may be skipped if the composer allows, while for changed 1 or 3
        // it is 3 and the body runs.
        if (((changed | 2) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            // When bit 0 is set and the remembered defaults are still valid, the default
            // expression is not run again and the passed view model is kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composerImpl.startReplaceGroup(1890788296);
                // Without an owner there is no store to hold the view model, so composition stops
                // with IllegalStateException.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory is what creates the AnalyticsViewModel when the owner's store
                // has none yet.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composerImpl, 0);
                composerImpl.startReplaceGroup(1729797275);
                // Only owners with a default factory supply their own extras; any other owner gets
                // the empty ones.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // A null key makes the store key on the class alone, so every composition under
                // the same owner gets the same instance back.
                ViewModel created = ViewModelKt.viewModel(AnalyticsViewModel.class, storeOwner, null, factory, extras, composerImpl, 0, 0);
                // These close the two replace groups opened above, innermost first; the start and
                // end calls must stay paired.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                resolvedViewModel = (AnalyticsViewModel) created;
            }
            composerImpl.endDefaults();
            // The value found in this composition local must be a NavHostController, or the cast
            // throws.
            NavHostController navController = (NavHostController) composerImpl.consume(AnalyticsDestinationsHolder.navControllerLocal);
            // Reading the collected value here makes the screen recompose whenever the view
            // model's state flow emits.
            AnalyticsScreenState state = (AnalyticsScreenState) SnapshotStateKt.collectAsState(resolvedViewModel.getState(), null, null, composerImpl, 0, 3).getValue();
            composerImpl.startReplaceGroup(98372174);
            boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object onEventRef = composerImpl.rememberedValue();
            // The same empty sentinel serves all three checks below: a slot equal to it has never
            // been filled.
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || onEventRef == empty) {
                // The reference carries the method name and JVM descriptor, so AnalyticsViewModel
                // must keep onEvent with that mangled name and an AnalyticsScreenEvent parameter.
                onEventRef = new ViewModelActionDispatcher(1, resolvedViewModel, AnalyticsViewModel.class, "onEvent",
                        "onEvent$profile_release(Lpro/obnedor/feature/profile/ui/screens/analytics/AnalyticsScreenEvent;)V",
                        0, 15);
                composerImpl.updateRememberedValue(onEventRef);
            }
            Object onEventFunction = onEventRef;
            composerImpl.endReplaceGroup();
            Function1 onEvent = (Function1) onEventFunction;
            composerImpl.startReplaceGroup(98373800);
            boolean navChanged = composerImpl.changedInstance(navController);
            Object onClickRef = composerImpl.rememberedValue();
            if (navChanged || onClickRef == empty) {
                // Rebuilt whenever the controller instance changes, so the click callback never
                // keeps a stale NavHostController.
                onClickRef = new bq.c_2(navController, 13);
                composerImpl.updateRememberedValue(onClickRef);
            }
            Function0 onClick = (Function0) onClickRef;
            // applyBoolIntFlow gets the composer, a group key and navController; its result plays
            // the part navChanged plays for onClick and decides whether the back callback is
            // rebuilt.
            boolean backChanged = CheckerHelpers.applyBoolIntFlow(composerImpl, false, 98376608, navController);
            Object onBackRef = composerImpl.rememberedValue();
            if (backChanged || onBackRef == empty) {
                // Bound by name and descriptor "popBackStack()Z", so the target on NavHostController must keep
                // that exact signature.
                onBackRef = new ShareActionReference(0, navController, NavHostController.class, "popBackStack", "popBackStack()Z", 8, 15);
                composerImpl.updateRememberedValue(onBackRef);
            }
            Function0 onBack = (Function0) onBackRef;
            composerImpl.endReplaceGroup();
            // Passing 0 for both masks means no argument is defaulted and AnalyticsContent
            // compares every argument itself.
            AnalyticsContent(state, onEvent, onClick, onBack, composerImpl, 0, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model and the original changed bits,
            // so a later recomposition of this scope alone uses the same instance.
            scope.updateScope(new ScreenContentLambda(resolvedViewModel, changed, 7));
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults stand for state, onEvent, onClick and onBack. Each parameter
     * owns a three-bit slot in the dirty value, starting at bit 1, with bit 0 left for the
     * caller's force flag.
     */
    public static final void AnalyticsContent(
            AnalyticsScreenState state,
            Function1 onEvent,
            Function0 onClick,
            Function0 onBack,
            Composer composer,
            int changed,
            int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(354914887);
        int stateDefault = defaults & 1;
        int dirtyState;
        AnalyticsScreenState currentState;
        if (stateDefault != 0) {
            // A defaulted parameter gets both bits (6) and counts as unchanged. Otherwise 4 means
            // the state differs from the last composition and 2 means it is equal.
            dirtyState = changed | 6;
            currentState = state;
        } else {
            currentState = state;
            dirtyState = changed | (composerImpl.changed(state) ? 4 : 2);
        }
        int onEventDefault = defaults & 2;
        int dirtyEvent;
        Function1 currentOnEvent;
        if (onEventDefault != 0) {
            dirtyEvent = dirtyState | 0x30;
            currentOnEvent = onEvent;
        } else {
            currentOnEvent = onEvent;
            // Callbacks are compared by instance, not by equals, so a new lambda object counts as
            // changed even if it behaves the same.
            dirtyEvent = dirtyState | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        }
        int onClickDefault = defaults & 4;
        int dirtyClick;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirtyClick = dirtyEvent | 0x180;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            dirtyClick = dirtyEvent | (composerImpl.changedInstance(onClick) ? 256 : 128);
        }
        int onBackDefault = defaults & 8;
        int dirty;
        Function0 currentOnBack;
        if (onBackDefault != 0) {
            dirty = dirtyClick | 0xc00;
            currentOnBack = onBack;
        } else {
            currentOnBack = onBack;
            dirty = dirtyClick | (composerImpl.changedInstance(onBack) ? 2048 : 1024);
        }
        // 0x493 picks bit 0 plus the low bit of each slot. With all four arguments unchanged,
        // dirty is 2+16+128+1024 = 1170 and the call may be skipped. If the state changed, its
        // slot holds 4, the masked value is 1168 and the body runs.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (stateDefault != 0) {
                // A defaulted state is built anew on each run of the body; it is not remembered.
                currentState = new AnalyticsScreenState();
            }
            Object empty = Composer.Companion.getEmpty();
            if (onEventDefault != 0) {
                // Each defaulted callback gets its own replace group and slot and is created only
                // while that slot is empty, so the same instance survives recompositions.
                composerImpl.startReplaceGroup(-1663497349);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FilesNavigatorFunction(27);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentOnEvent = (Function1) remembered;
                composerImpl.endReplaceGroup();
            }
            if (onClickDefault != 0) {
                composerImpl.startReplaceGroup(-1663495941);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ProfileDefaultsSupplier(25);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentOnClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
            }
            if (onBackDefault != 0) {
                composerImpl.startReplaceGroup(-1663495109);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    // Same supplier type as the onClick default but a separate instance in a
                    // separate group.
                    remembered = new ProfileDefaultsSupplier(25);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentOnBack = (Function0) remembered;
                composerImpl.endReplaceGroup();
            }
            // Emits the column layout node that holds the top bar and the content.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, locals and materialized modifier are gathered before the node starts,
            // because they are written into it right after.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only on first insertion; later compositions reuse the existing
            // one.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeNodes.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
            // The top-bar wrapper is remembered under a fixed key, so recompositions keep the
            // wrapper and only replace its TopBarLambda block, which captures the current onBack.
            ne.b_2.n(null, 0, null, false, false,
                    ComposableLambdaKt.rememberComposableLambda(771739737, true, new TopBarLambda(6, currentOnBack), composerImpl, 54), AnalyticsLambdas.contentLambda,
                    null, composerImpl, 1769472, 159);
            // Called inside the column between the top bar and the body, so anything it emits sits
            // between them.
            AlertControls.refresh(0, composerImpl);
            // 0x3fe keeps bits 1 to 9, the slots of state, onEvent and onClick, and drops the
            // force bit and onBack's slot. For example, 1170 becomes 146.
            f0_2.a(currentState, currentOnEvent, currentOnClick, composerImpl, dirty & 0x3fe);
            // Closes the column node opened above; everything emitted between the two calls
            // becomes its children.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the incoming changed and defaults bits together with the
            // current, possibly defaulted, arguments.
            scope.updateScope(new q_2(changed, defaults, 13, currentOnClick, currentState, currentOnEvent, currentOnBack));
        }
    }
}
