/*
 * Builds the invite-friends screen in two composable steps. InviteFriendsScreen gets an
 * InviteFriendsViewModel through the Hilt factory and a NavHostController from a composition
 * local, collects four model flows as state and remembers four callbacks, then calls
 * InviteFriendsContent with plain values. InviteFriendsContent emits a full-size scrolling column.
 * The column holds a header call, an ambassador badge when status says so, the summed reward of
 * all referrals, a heading row, and either a placeholder or one numbered row per referral with its
 * address and reward. Each function gives its restart scope an object holding its arguments, so it
 * can be recomposed on its own.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

import app.actions.c0_2;

import com.google.android.gms.internal.measurement.c3_2;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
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
import androidx.navigation.NavHostController;
import app.foundation.BackgroundHelper;
import app.theme.ColorPalette;
import app.theme.MelraZoColors;
import app.theme.ShapeDefaults;
import interop.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnRoute;
import pro.obnedor.storage.R;

import app.store.StoreToEarnData;
import pro.obnedor.feature_store_to_earn.data.retrofit.model.Stat;
import app.store.StoreToEarnReferral;
import app.store.StoreToEarnSettings;

import app.support2.i_2;

public abstract class InviteFriendsScreenKt {
    /**
     * Keeps the viewModel argument only when bit 0 of changed is set and defaults are still valid.
     * Otherwise it replaces the argument with a model from the current ViewModelStoreOwner,
     * created through the Hilt factory.
     */
    public static final void InviteFriendsScreen(InviteFriendsViewModel viewModel, Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(-1482485899);
        InviteFriendsViewModel model;
        // Skips the whole body only when bit 0 of changed is clear and the composer allows
        // skipping. With changed 0, (0|2)&3 = 2, so it may skip; with changed 1 the result is 3
        // and the body always runs. model still takes the argument, so the restart object below
        // has a value.
        if (((changed | 2) & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            model = viewModel;
        } else {
            impl.startDefaults();
            // With bit 0 set and valid defaults, the defaults group is skipped and the passed
            // instance is used as is.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                model = viewModel;
            } else {
                impl.startReplaceableGroup(1890788296);
                // Composing this screen with no ViewModelStoreOwner in scope throws here instead
                // of creating a model with no owner.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, impl, 0);
                impl.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on to the factory; any
                // other owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance already held in the owner's store for this class
                // if there is one, so recompositions see the same model rather than a new one.
                ViewModel instance = ViewModelKt.viewModel(InviteFriendsViewModel.class, owner, null, factory, extras, impl, 0, 0);
                // The two replaceable groups close in reverse order of opening and must mirror the
                // two starts above.
                impl.endReplaceGroup();
                impl.endReplaceGroup();
                model = (InviteFriendsViewModel) instance;
            }
            impl.endDefaults();
            // The controller comes from the StoreAndEarnRoute.screenLambda composition local; a
            // provided value of another type makes this cast throw.
            NavHostController backStackEntry = (NavHostController) impl.consume(StoreAndEarnRoute.screenLambda);
            // Each collectAsState call subscribes while this call stays in the composition and
            // triggers recomposition on every new emission. status may be null downstream, but the
            // list from getTasksFlow is iterated without a null check and must always be present.
            Stat profile = (Stat) SnapshotStateKt.collectAsState(model.getPointsFlow(), null, null, impl, 0, 3).getValue();
            StoreToEarnData status = (StoreToEarnData) SnapshotStateKt.collectAsState(model.getReferralsFlow(), null, null, impl, 0, 3).getValue();
            List referrals = (List) SnapshotStateKt.collectAsState(model.getTasksFlow(), null, null, impl, 0, 3).getValue();
            StoreToEarnSettings rewards = (StoreToEarnSettings) SnapshotStateKt.collectAsState(model.getClaimsFlow(), null, null, impl, 0, 3).getValue();
            // The callback is cached in the composition and rebuilt only when the model instance
            // changes or the slot is still empty. This keeps its identity stable across
            // recompositions.
            impl.startReplaceGroup(-65956501);
            boolean changed2 = impl.changedInstance(model);
            Object rememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed2 || rememberedValue == empty) {
                c0_2 reference = new c0_2(0, model, InviteFriendsViewModel.class, "sendInviteMessage", "sendInviteMessage()V", 0, 19);
                impl.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Object function = rememberedValue;
            impl.endReplaceGroup();
            Function0 onSendInvite = (Function0) function;
            impl.startReplaceGroup(-65955242);
            boolean changed3 = impl.changedInstance(backStackEntry);
            Object rememberedValue2 = impl.rememberedValue();
            NavHostController entry;
            if (!changed3 && rememberedValue2 != empty) {
                entry = backStackEntry;
            } else {
                // entry is assigned on both paths, so the two later callbacks capture the same
                // controller that onBack pops.
                ShareActionReference reference1 = new ShareActionReference(0, entry = backStackEntry, NavHostController.class, "popBackStack", "popBackStack()Z", 8, 28);
                impl.updateRememberedValue(reference1);
                rememberedValue2 = reference1;
            }
            Function0 onBack = (Function0) rememberedValue2;
            impl.endReplaceGroup();
            impl.startReplaceGroup(-65953495);
            // Plain | instead of || makes both changedInstance calls run every time. Each call
            // reads and updates its own slot, so short-circuiting would shift the slots that later
            // calls read.
            boolean changed4 = impl.changedInstance(model) | impl.changedInstance(entry);
            Object rememberedValue3 = impl.rememberedValue();
            if (changed4 || rememberedValue3 == empty) {
                // Kind 0 builds the claim action; the next group builds the same class with kind 1
                // for the ambassador action.
                rememberedValue3 = new ReferralWebViewAction(model, entry, 0);
                impl.updateRememberedValue(rememberedValue3);
            }
            Function0 onClaim = (Function0) rememberedValue3;
            impl.endReplaceGroup();
            impl.startReplaceGroup(-65947815);
            boolean changed5 = impl.changedInstance(model) | impl.changedInstance(entry);
            Object rememberedValue4 = impl.rememberedValue();
            if (changed5 || rememberedValue4 == empty) {
                rememberedValue4 = new ReferralWebViewAction(model, entry, 1);
                impl.updateRememberedValue(rememberedValue4);
            }
            Function0 onAmbassador = (Function0) rememberedValue4;
            impl.endReplaceGroup();
            // Passing 0 as changed leaves bit 0 clear, so whether InviteFriendsContent skips
            // depends only on its own instance checks.
            InviteFriendsContent(profile, status, referrals, rewards, onSendInvite, onBack, onClaim, onAmbassador, impl, 0);
        }
        // endRestartGroup returns a scope only when something read in this group can invalidate
        // it. That scope gets an InviteFriendsBinder holding the resolved model and the original
        // flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose.invite.InviteFriendsBinder(model, changed, 1));
        }
    }

    /**
     * Lays out the screen from values that are already collected. It emits layout nodes directly
     * through the composer, so each startReusableNode must be paired with its endNode inside the
     * same branch.
     */
    public static final void InviteFriendsContent(Stat profile, StoreToEarnData status, List referrals, StoreToEarnSettings rewards, Function0 onSendInvite, Function0 onBack, Function0 onClaim, Function0 onAmbassador, Composer composer, int changed) {
        Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
        Composer impl = composer;
        impl.startRestartGroup(-1836797911);
        // The skip check compares only status, referrals and onBack. Each adds its low bit (16,
        // 128 or 65536) when unchanged, so with changed 0 and all three unchanged the masked value
        // is 16+128+65536 = 65680 and the body may skip. A changed instance adds 32, 256 or 131072
        // instead, which mask 0x10091 drops, and bit 0 set in changed always runs the body.
        if (((changed | (impl.changedInstance(status) ? 32 : 16) | (impl.changedInstance(referrals) ? 256 : 128) | (impl.changedInstance(onBack) ? 131072 : 65536)) & 0x10091) == 65680 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // The accent comes from the MelraZoColors value provided by the
            // ShapeDefaults.cardShapes composition local; the cast fails if that local holds
            // another type.
            long accent = ((MelraZoColors) impl.consume(ShapeDefaults.cardShapes)).getAccent();
            Shape colorDefaults = RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifier = Modifier.Companion;
            // Background and fillMaxSize come before verticalScroll in the chain, so the accent
            // fills the whole area while only the content inside scrolls. The scroll state starts
            // at 0 and is remembered across recompositions.
            Modifier backgroundModifier = ScrollKt.verticalScroll(
                    SizeKt.fillMaxSize(BackgroundHelper.background(modifier, accent, colorDefaults), 1.0F),
                    ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node, which stays open until the final endNode of this
            // branch; everything emitted in between becomes its children. The first composition
            // creates the node, and later passes reuse it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(impl, columnMeasure, setMeasurePolicy);
            Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(impl, compositionContext, setCompositionContext);
            Integer boxedHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(impl, boxedHash, setCompositeKeyHash);
            Function1 setModifierSlot = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(impl, setModifierSlot);
            Function2 setContentModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(impl, contentModifier, setContentModifier);
            // The remembered composable lambda keeps one instance across recompositions while
            // still seeing the current onBack. The shared lambda from
            // InviteFriendsComposableSingletons goes in as a second content argument.
            ne.b_2.n(null, 0, null, false, false,
                    ComposableLambdaKt.rememberComposableLambda(1948593211, true, new pro.obnedor.feature.files.ui.search.TopBarLambda(20, onBack), impl, 54),
                    InviteFriendsComposableSingletons.inviteFriendsLambda, null, impl, 1769472, 159);
            // The replace group isolates the badge's slots, so toggling the ambassador flag adds
            // or removes only this block without shifting the groups after it.
            impl.startReplaceGroup(1656251639);
            // The verified ambassador badge appears only when status reports ambassador; status
            // is null until the programme's progress has loaded.
            if (status != null && status.isAmbassador()) {
                SpacerKt.Spacer(ComposeNodes.height(modifier, 24), impl, 0);
                Alignment.Vertical labelAlignment = Alignment.Companion.getCenterVertically();
                Modifier iconModifier = BackgroundHelper.background(modifier, ColorKt.Color(1251016609), ComposeNodes.roundedShape(15));
                float iconPadding = 12;
                float iconSpacing = 4;
                Modifier iconPadded = ComposeNodes.padding(iconModifier, iconPadding, iconSpacing, iconPadding, iconSpacing);
                MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), labelAlignment, impl, 48);
                int iconHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap iconContext = impl.getCurrentCompositionLocalMap();
                Modifier iconContent = ComposedModifierKt.materializeModifier(impl, iconPadded);
                // The row node opened here is closed before the if ends, so its children are the
                // 16 icon, the 6 gap and the verified ambassador label.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeNodes.set(impl, rowLayout, setMeasurePolicy);
                ComposeNodes.set(impl, iconContext, setCompositionContext);
                v.w0_2.q(iconHash, impl, setCompositeKeyHash, impl, setModifierSlot);
                ComposeNodes.set(impl, iconContent, setContentModifier);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_16_verified, impl, 0), "",
                        ComposeNodes.size(modifier, 16), null, null, 0.0F, null, impl, 440, 120);
                SpacerKt.Spacer(ComposeNodes.width(modifier, 6), impl, 0);
                i_2.o(0, 0, 0, 510, 0L, 0L, impl, null,
                        StringResources_androidKt.stringResource(R.string.verified_ambassador, impl, 0), null, null);
                impl.endNode();
            }
            impl.endReplaceGroup();
            // The value 24 also serves as the size passed to shadow and as the top gap of the
            // empty-list placeholder.
            float rowSpacing = 24;
            android.support.v4.media.session.a_2.H(f.e_2.k(modifier, rowSpacing, impl,
                            R.string.you_referral_reward, impl),
                    null, ComposeNodes.textAlign(3), 0L, null, 0L, impl, 0, 58);
            // The header figure is the plain sum of getRewardDe over every referral, and 0.0 for
            // an empty list; rewards of 1.5 and 2.25 give 3.75. Each element is cast to
            // StoreToEarnReferral, so a list holding another type throws here.
            double total = 0.0;
            for (StoreToEarnReferral referral : (List<StoreToEarnReferral>) referrals) {
                total += referral.getRewardDe();
            }
            ab.m_2.G(0, 22, 0L, impl, null,
                    StringResources_androidKt.stringResource(R.string.mo, new Object[]{fh.b_2.R(total)}, impl, 0),
                    ComposeNodes.textAlign(3), null);
            float itemSpacing = 10;
            // The two spacers stack into a 50 gap (10 + 40) below the total.
            SpacerKt.Spacer(ComposeNodes.height(modifier, itemSpacing), impl, 0);
            SpacerKt.Spacer(ComposeNodes.height(modifier, 40), impl, 0);
            if (DarkThemeKt.isSystemInDarkTheme(impl, 0)) {
                SizeKt.fillMaxWidth(ComposeNodes.defaultMinSize(ComposeNodes.padding(modifier, 20, 0.0F, 2), 0.0F, 125, 1), 1.0F);
            } else {
                long borderColorDark = ColorKt.Color(2861931941L);
                long borderColorLight = ColorKt.Color(2861931941L);
                float padding20 = 20;
                SizeKt.fillMaxWidth(ComposeNodes.defaultMinSize(ComposeNodes.padding(
                        ComposeNodes.shadow(modifier, rowSpacing, ComposeNodes.roundedShape(padding20), borderColorLight, borderColorDark, 4),
                        padding20, 0.0F, 2), 0.0F, 125, 1), 1.0F);
            }
            float sectionPadding = 20;
            SpacerKt.Spacer(ComposeNodes.height(modifier, sectionPadding), impl, 0);
            // The heading row uses the same 20 padding call as the list column below, so headings
            // and rows line up.
            Modifier listPadding = ComposeNodes.padding(modifier, sectionPadding, 0.0F, 2);
            MeasurePolicy titleLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, impl, 0);
            int titleHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap titleContext = impl.getCurrentCompositionLocalMap();
            Modifier titleContent = ComposedModifierKt.materializeModifier(impl, listPadding);
            ComposeUiNode.Companion.getClass();
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor2);
            } else {
                impl.useNode();
            }
            Function2 setTitleLayout = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(impl, titleLayout, setTitleLayout);
            Function2 setTitleContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(impl, titleContext, setTitleContext);
            Integer boxedTitleHash = titleHash;
            Function2 setTitleHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(impl, boxedTitleHash, setTitleHash);
            Function1 setTitleSlot = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(impl, setTitleSlot);
            Function2 setTitleContent = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(impl, titleContent, setTitleContent);
            c3_2.r(StringResources_androidKt.stringResource(R.string.my_referrals, impl, 0), null, null, 0L, 0, null, null, impl, 0, 126);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted spacer, with fill set to true, takes all the width the two labels
            // leave, which pushes the reward heading to the far end of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), impl, 0);
            c3_2.r(StringResources_androidKt.stringResource(R.string.reward_from_them, impl, 0), null, null, 0L, 0, null, null, impl, 0, 126);
            impl.endNode();
            // Empty and non-empty lists use different replace-group keys, so switching between
            // them discards one block's slots and builds the other's fresh.
            if (referrals.isEmpty()) {
                impl.startReplaceGroup(-191563771);
                // The placeholder is a 24 gap, an 88 icon and a hint text in ColorPalette.mist.
                SpacerKt.Spacer(ComposeNodes.height(modifier, rowSpacing), impl, 0);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_24_ref, impl, 0), "",
                        ComposeNodes.size(modifier, 88), null, null, 0.0F, null, impl, 440, 120);
                c3_2.r(StringResources_androidKt.stringResource(R.string.the_list_of_your_referrals_will_appear_here, impl, 0),
                        null, ComposeNodes.textAlign(3), ColorPalette.mist, 0, null, null, impl, 0, 114);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-191173605);
                SpacerKt.Spacer(ComposeNodes.height(modifier, itemSpacing), impl, 0);
                Arrangement.Vertical listArrangement = Arrangement.INSTANCE.getTop();
                // The list column fills the width with the same 20 padding as the heading row and
                // stacks its rows from the top at the start edge.
                Modifier listFill = ComposeNodes.padding(SizeKt.fillMaxWidth(modifier, 1.0F), sectionPadding, 0.0F, 2);
                MeasurePolicy listMeasure = ColumnKt.columnMeasurePolicy(listArrangement, Alignment.Companion.getStart(), impl, 6);
                int listHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap listContext = impl.getCurrentCompositionLocalMap();
                Modifier listContent = ComposedModifierKt.materializeModifier(impl, listFill);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor2);
                } else {
                    impl.useNode();
                }
                ComposeNodes.set(impl, listMeasure, setTitleLayout);
                ComposeNodes.set(impl, listContext, setTitleContext);
                v.w0_2.q(listHash, impl, setTitleHash, impl, setTitleSlot);
                ComposeNodes.set(impl, listContent, setTitleContent);
                impl.startReplaceGroup(-262728439);
                // The size is read once before the loop, so the list must keep its length while
                // this composes.
                int size = ((Collection) referrals).size();
                int next;
                // next is set to index + 1 inside the body and serves both as the loop step and as
                // the 1-based row label: index 0 shows 1. and index 4 shows 5.
                for (int index = 0; index < size; index = next) {
                    // Rows are emitted without a key, so on recomposition they are matched to
                    // referrals by position only.
                    MeasurePolicy itemLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, impl, 0);
                    int itemHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap itemContext = impl.getCurrentCompositionLocalMap();
                    Modifier itemModifier = ComposedModifierKt.materializeModifier(impl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor3);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodes.set(impl, itemLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeNodes.set(impl, itemContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeNodes.set(impl, itemHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeNodes.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeNodes.set(impl, itemModifier, ComposeUiNode.Companion.getSetModifier());
                    next = index + 1;
                    ua.g_2.n(0, 0, 48, 252, 0L, 0L, impl, null, next + ".",
                            null, ComposeNodes.defaultMinSize(modifier, 23, 0.0F, 2));
                    // The address text carries weight 1 with fill, so it takes the width left
                    // after the number label, the 50 gap and the reward text.
                    String address = ((StoreToEarnReferral) referrals.get(index)).getAddress();
                    if (!(weight > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    ua.g_2.n(2, 1, 24960, 232, 0L, 0L, impl, null, address,
                            null, new LayoutWeightElement(1.0F, true));
                    SpacerKt.Spacer(ComposeNodes.width(modifier, 50), impl, 0);
                    ua.g_2.n(0, 0, 0, 254, 0L, 0L, impl, null,
                            StringResources_androidKt.stringResource(R.string.mo,
                                    new Object[]{fh.b_2.R(((StoreToEarnReferral) referrals.get(index)).getRewardDe())}, impl, 0),
                            null, null);
                    f.e_2.q(impl, true, modifier, itemSpacing, impl);
                }
                f.e_2.r(impl, false, true, false);
            }
            // Leaves an 80 gap at the bottom of the scrollable column; the following endNode
            // closes the outer column opened at the top of this branch.
            SpacerKt.Spacer(ComposeNodes.height(modifier, 80), impl, 0);
            impl.endNode();
        }
        // The restart object captures every argument, so this content can be recomposed alone when
        // state it read changes.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InviteFriendsContentLambda(profile, status, referrals, rewards, onSendInvite, onBack, onClaim, onAmbassador, changed));
        }
    }
}
