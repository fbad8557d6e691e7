package app.storage.ui2;

import app.coroutines.a1_2;

import app.flow.h3_2;
import app.flow.l6_2;
import app.flow.r6_2;
import app.flow.s1_2;
import app.flow.u2_2;
import app.flow.z1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alert.AlertControls;

import app.shared3.AppUtilsKt;

import app.state.RouteScreenKt;

import app.storage.navigation.NavigateOnClick;

import app.support2.AppUtils;
import app.support2.AppUtils2;

import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ThemeLocals;

import com.google.android.gms.internal.measurement.c3_2;

import e0.a2_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.a3_2;
import e1.b1_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.x1_2;
import e1.z2_2;

import i3.l_2;

import m1.j;

import app.dispatch4.v0_2;

import p3.k_2;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder;
import pro.obnedor.storage.R;

import r2.q0_2;

import s1.m_2;
import s1.p_2;

import u7.z_2;

import app.animation2.w0_2;

import app.storage.widgets.r_2;

import app.ui.indication.n_2;

import z1.k0_2;

public abstract class StorageUiKt {
    public static final void StorageChip(int changed, o_2 composer, String title, pi.a_2 onSelect) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(-1809282008);
        // The body is skipped through W() only when the change mask, masked with 0x13, is exactly
        // 18 and F() also returns true. Any other mask runs the full body.
        if ((changed & 0x13) == 18 && composerImpl.F()) {
            composerImpl.W();
        } else {
            m_2 modifier = m_2.b;
            p_2 base = a2_2.v(a2_2.x(modifier, 3));
            a3_2 colorsLocal = ThemeLocals.colors;
            long onSurface = ((MelraZoColors) composerImpl.k(colorsLocal)).getOnSurface();
            float smallSpacing = 8;
            p_2 chipModifier = n_2.f(base, onSurface, m0.e_2.b(smallSpacing));
            // Every c0 group opened here is closed by the q(false) after the slot is read.
            // Unbalanced pairs would shift the slots read later.
            composerImpl.c0(263322669);
            Object Q = composerImpl.Q();
            // The click wrapper is built only on the first pass, while the slot still holds the
            // empty marker. After that the stored one is reused.
            if (Q == e1.n_2.a) {
                Q = new z1_2(8, onSelect);
                composerImpl.n0(Q);
            }
            pi.a_2 clickAction = (pi.a_2) Q;
            composerImpl.q(false);
            p_2 clickableModifier = n_2.l(chipModifier, false, null, clickAction, 15);
            q0_2 measurePolicy = e0.p_2.d(s1.c_2.a, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            q1_2 compositionLocalScope = composerImpl.m();
            p_2 layout = s1.a_2.c(composerImpl, clickableModifier);
            t2.f_2 nodeFactory = t2.g_2.b;
            // Emits the layout node that hosts the chip's label
            composerImpl.g0();
            // S chooses between creating a fresh node from nodeFactory and reusing the existing
            // one. The setters below run in both cases.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The setters run in a fixed order: measure policy, local scope, key hash, reuse, then
            // modifier. The three other nodes on the screen repeat this order.
            u_2.G(composerImpl, measurePolicy, t2.g_2.f);
            u_2.G(composerImpl, compositionLocalScope, t2.g_2.e);
            u_2.v(composerImpl, compositeKeyHash, t2.g_2.g);
            u_2.C(composerImpl, t2.g_2.h);
            u_2.G(composerImpl, layout, t2.g_2.d);
            l_2 fontFamily = fh.b_2.i(sj.d_2.i(R.font.montserrat_medium, null, 14));
            long fontSize = g9.f_2.O(12);
            long primary = ((MelraZoColors) composerImpl.k(colorsLocal)).getPrimary();
            float chipPadding = 14;
            // The label gets 14 horizontal and 8 vertical padding. It sits inside a shape whose
            // corner size is also 8.
            l6_2.b(title, e0.e_2.B(modifier, chipPadding, smallSpacing, chipPadding, smallSpacing), primary, null, fontSize, null,
                    fontFamily, 0L, null, new k_2(3), 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 260968);
            // This closes the node opened by g0 above.
            composerImpl.q(true);
        }
        x1_2 scope = composerImpl.u();
        // When a restart scope exists, it stores the same title, onSelect and mask so the chip can
        // be rerun on its own.
        if (scope != null) {
            scope.d = new StorageChipRestart(title, onSelect, changed);
        }
    }

    public static final void StoragePlansScreen(int changed, o_2 composer) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(817308527);
        // Here any nonzero mask forces the body to run. Only 0 together with F() skips it.
        if (changed == 0 && composerImpl.F()) {
            composerImpl.W();
        } else {
            z_2 navController = (z_2) composerImpl.k(RouteScreenKt.primaryFactory);
            z_2 buyNavController = (z_2) composerImpl.k(SharedLambdaHolder.wrappedLambda);
            Object[] elements = new Object[0];
            composerImpl.c0(-74379453);
            Object Q = composerImpl.Q();
            e1.g_2 emptyKey = e1.n_2.a;
            if (Q == emptyKey) {
                Q = new a1_2(22);
                composerImpl.n0(Q);
            }
            pi.a_2 initialDialogState = (pi.a_2) Q;
            composerImpl.q(false);
            // The dialog state is created from an empty key array, so only the initializer decides
            // its first value.
            b1_2 infoDialogState = (b1_2) p1.k_2.f(elements, initialDialogState, composerImpl);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.c0(-74375390);
            boolean contextChanged = composerImpl.i(context);
            Object Q2 = composerImpl.Q();
            // The link action is rebuilt whenever the context changes, so it never holds an
            // earlier Context.
            if (contextChanged || Q2 == emptyKey) {
                Q2 = new ExternalLinkAction(context, 0);
                composerImpl.n0(Q2);
            }
            pi.a_2 openLink = (pi.a_2) Q2;
            boolean navChanged = CheckerHelpers.applyBoolIntFlow(composerImpl, false, -74372664, navController);
            Object Q3 = composerImpl.Q();
            // The dialog's navigate action is rebuilt whenever navController is reported changed.
            if (navChanged || Q3 == emptyKey) {
                Q3 = new NavigateOnClick(navController, 2);
                composerImpl.n0(Q3);
            }
            pi.a_2 dialogNavigate = (pi.a_2) Q3;
            composerImpl.q(false);
            c3_2.p(infoDialogState, 0L, 0L, openLink, dialogNavigate, composerImpl, 0);
            AlertControls.refresh(0, composerImpl);
            long background = ((MelraZoColors) composerImpl.k(ThemeLocals.colors)).getAccent();
            k0_2 backgroundShape = z1.z_2.b;
            m_2 modifier = m_2.b;
            p_2 rootModifier = e0.e_2.t(a2_2.d(n_2.f(modifier, background, backgroundShape), 1.0F));
            e0.f_2 topArrangement = e0.l_2.c;
            s1.f_2 startAlignment = s1.c_2.n;
            y_2 rootPolicy = w_2.a(topArrangement, startAlignment, composerImpl, 0);
            int rootKeyHash = Long.hashCode(composerImpl.T);
            q1_2 rootScope = composerImpl.m();
            p_2 rootLayout = s1.a_2.c(composerImpl, rootModifier);
            t2.f_2 nodeFactory = t2.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            t2.e_2 setMeasurePolicy = t2.g_2.f;
            u_2.G(composerImpl, rootPolicy, setMeasurePolicy);
            t2.e_2 setLocalScope = t2.g_2.e;
            u_2.G(composerImpl, rootScope, setLocalScope);
            Integer rootKey = rootKeyHash;
            t2.e_2 setKeyHash = t2.g_2.g;
            u_2.v(composerImpl, rootKey, setKeyHash);
            t2.d_2 setReuse = t2.g_2.h;
            u_2.C(composerImpl, setReuse);
            t2.e_2 setModifier = t2.g_2.d;
            u_2.G(composerImpl, rootLayout, setModifier);
            ne.b_2.n(null, 0, null, false, false, j.c(-1196128995, new u2_2(buyNavController, 3), composerImpl),
                    StorageComposables.titleLambda, null, composerImpl, 1769472, 159);
            String amountLabel = f.e_2.k(modifier, 40, composerImpl, R.string.enter_amount, composerImpl);
            composerImpl.c0(-2140848963);
            Object amountSlot = composerImpl.Q();
            if (amountSlot == emptyKey) {
                // The amount field starts with empty text.
                amountSlot = u_2.x(new j3.w_2("", 0L, 6));
                composerImpl.n0(amountSlot);
            }
            b1_2 amountState = (b1_2) amountSlot;
            Object errorSlot = w0_2.j(-2140846353, composerImpl, false);
            if (errorSlot == emptyKey) {
                // A null error means the amount is accepted. Both the next button's enabled flag
                // and its action read this state.
                errorSlot = u_2.x(null);
                composerImpl.n0(errorSlot);
            }
            b1_2 errorState = (b1_2) errorSlot;
            composerImpl.q(false);
            String amountHint = ne.b_2.S(R.string.set_the_desired_storage_amount, composerImpl);
            j3.w_2 amountValue = (j3.w_2) amountState.getValue();
            v0_2 keyboardOptions = new v0_2(3, 0, 123);
            String errorText = (String) errorState.getValue();
            p_2 fieldWidth = a2_2.f(modifier, 1.0F);
            float horizontalPadding = 16;
            p_2 fieldModifier = e0.e_2.A(fieldWidth, horizontalPadding, 0.0F, 2);
            composerImpl.c0(-2140839145);
            Object inputSlot = composerImpl.Q();
            if (inputSlot == emptyKey) {
                // The input handler is built once and keeps the same amount and error states for
                // the life of the screen.
                inputSlot = new WithdrawInputHandler(amountState, errorState, 0);
                composerImpl.n0(inputSlot);
            }
            pi.c_2 onValueChange = (pi.c_2) inputSlot;
            composerImpl.q(false);
            AppUtilsKt.OutlinedInputField(amountValue, onValueChange, fieldModifier, amountHint, null, amountLabel, null, errorText,
                    keyboardOptions, null, StorageComposables.previewLambda, false, 0, 0, false, null, false, composerImpl,
                    100663728, 6, 129616);
            p_2 scrollModifier = n_2.t(modifier, n_2.s(0, 1, composerImpl), false);
            float chipsPadding = 18;
            // The chip row gets 18 at the start and end and 24 on top, with no bottom padding.
            p_2 chipsModifier = e0.e_2.C(scrollModifier, chipsPadding, 24, chipsPadding, 0.0F, 8);
            e0.d_2 rowArrangement = e0.l_2.a;
            s1.g_2 topAlignment = s1.c_2.k;
            w1_2 chipsPolicy = u1_2.a(rowArrangement, topAlignment, composerImpl, 0);
            int chipsKeyHash = Long.hashCode(composerImpl.T);
            q1_2 chipsScope = composerImpl.m();
            p_2 chipsLayout = s1.a_2.c(composerImpl, chipsModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, chipsPolicy, setMeasurePolicy);
            u_2.G(composerImpl, chipsScope, setLocalScope);
            w0_2.q(chipsKeyHash, composerImpl, setKeyHash, composerImpl, setReuse);
            u_2.G(composerImpl, chipsLayout, setModifier);
            // Preset amounts; each chip fills the amount field
            composerImpl.c0(1888621737);
            Object select100Slot = composerImpl.Q();
            if (select100Slot == emptyKey) {
                // The indexes 0 to 3 follow the chip order 100, 200, 500 and 1000 GB. If a chip is
                // added or reordered, its index must stay in step with its label.
                select100Slot = new AmountSelectAction(amountState, errorState, 0);
                composerImpl.n0(select100Slot);
            }
            pi.a_2 select100 = (pi.a_2) select100Slot;
            composerImpl.q(false);
            // Mask 54 is 0b110110. 54 & 0x13 = 18, so each chip can skip its body when F() allows
            // it.
            StorageChip(54, composerImpl, "100 GB", select100);
            float chipSpacing = 8;
            e0.e_2.h(composerImpl, a2_2.t(modifier, chipSpacing));
            composerImpl.c0(1888626089);
            Object select200Slot = composerImpl.Q();
            if (select200Slot == emptyKey) {
                select200Slot = new AmountSelectAction(amountState, errorState, 1);
                composerImpl.n0(select200Slot);
            }
            pi.a_2 select200 = (pi.a_2) select200Slot;
            composerImpl.q(false);
            StorageChip(54, composerImpl, "200 GB", select200);
            e0.e_2.h(composerImpl, a2_2.t(modifier, chipSpacing));
            composerImpl.c0(1888630441);
            Object select500Slot = composerImpl.Q();
            if (select500Slot == emptyKey) {
                select500Slot = new AmountSelectAction(amountState, errorState, 2);
                composerImpl.n0(select500Slot);
            }
            pi.a_2 select500 = (pi.a_2) select500Slot;
            composerImpl.q(false);
            StorageChip(54, composerImpl, "500 GB", select500);
            e0.e_2.h(composerImpl, a2_2.t(modifier, chipSpacing));
            composerImpl.c0(1888634826);
            Object select1000Slot = composerImpl.Q();
            if (select1000Slot == emptyKey) {
                select1000Slot = new AmountSelectAction(amountState, errorState, 3);
                composerImpl.n0(select1000Slot);
            }
            pi.a_2 select1000 = (pi.a_2) select1000Slot;
            composerImpl.q(false);
            StorageChip(54, composerImpl, "1000 GB", select1000);
            // This closes the chip row. The bottom column that follows is a sibling of the row
            // inside the root column.
            composerImpl.q(true);
            e0.f_2 bottomArrangement = e0.l_2.d;
            p_2 bottomWeight = a2_2.c(modifier, 1.0F);
            float bottomPadding = 20;
            p_2 bottomModifier = e0.e_2.C(bottomWeight, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            y_2 bottomPolicy = w_2.a(bottomArrangement, startAlignment, composerImpl, 6);
            int bottomKeyHash = Long.hashCode(composerImpl.T);
            q1_2 bottomScope = composerImpl.m();
            p_2 bottomLayout = s1.a_2.c(composerImpl, bottomModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, bottomPolicy, setMeasurePolicy);
            u_2.G(composerImpl, bottomScope, setLocalScope);
            w0_2.q(bottomKeyHash, composerImpl, setKeyHash, composerImpl, setReuse);
            u_2.G(composerImpl, bottomLayout, setModifier);
            e0.g_2 centerArrangement = e0.l_2.e;
            // This string is attached to the info row's modifier. Anything that finds the row by
            // it must use the same text.
            p_2 infoModifier = a2_2.f(r_2.a(modifier, "payments_calculator_buttons"), 1.0F);
            w1_2 infoPolicy = u1_2.a(centerArrangement, topAlignment, composerImpl, 6);
            int infoKeyHash = Long.hashCode(composerImpl.T);
            q1_2 infoScope = composerImpl.m();
            p_2 infoLayout = s1.a_2.c(composerImpl, infoModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            u_2.G(composerImpl, infoPolicy, setMeasurePolicy);
            u_2.G(composerImpl, infoScope, setLocalScope);
            w0_2.q(infoKeyHash, composerImpl, setKeyHash, composerImpl, setReuse);
            u_2.G(composerImpl, infoLayout, setModifier);
            String howItWorks = ne.b_2.S(R.string.how_our_storage_works, composerImpl);
            long howItWorksColor = ColorPalette.secondaryText;
            // errorValue is the same state object as errorState. Both the enabled flag and the
            // next action read it.
            z2_2 errorValue = errorState;
            AppUtilsKt.StyledText(howItWorks, null, howItWorksColor, 0, 0, null, null, 0L, 0L, composerImpl, 0, 506);
            e2.b_2 questionIcon = g9.f_2.R(R.drawable.ic_24_question_mark_grey, 0, composerImpl);
            p_2 iconModifier = a2_2.p(modifier, bottomPadding);
            composerImpl.c0(-1213390763);
            boolean dialogChanged = composerImpl.g(infoDialogState);
            Object showInfoSlot = composerImpl.Q();
            if (dialogChanged || showInfoSlot == emptyKey) {
                showInfoSlot = new r6_2(infoDialogState, 1);
                composerImpl.n0(showInfoSlot);
            }
            pi.a_2 showInfo = (pi.a_2) showInfoSlot;
            composerImpl.q(false);
            n_2.b(questionIcon, "", n_2.l(iconModifier, false, null, showInfo, 15), null, null, 0.0F, null, composerImpl, 56, 120);
            composerImpl.q(true);
            String minAmount = ne.b_2.S(R.string.min_100_gb, composerImpl);
            String nextStep = ne.b_2.S(R.string.next_step, composerImpl);
            // The next step is enabled only while the amount has no error
            boolean enabled = (String) errorValue.getValue() == null;
            p_2 nextModifier = e0.e_2.z(a2_2.f(modifier, 1.0F), horizontalPadding, chipSpacing);
            composerImpl.c0(1888662230);
            // The non-short-circuit | makes both g and i run on every pass. Each comparison
            // consumes a slot, so skipping one would misalign the slots read after it.
            boolean nextChanged = composerImpl.g(minAmount) | composerImpl.i(buyNavController);
            Object nextSlot = composerImpl.Q();
            if (nextChanged || nextSlot == emptyKey) {
                // The next action is rebuilt only when minAmount or buyNavController changes. The
                // amount and error states are the same objects on every pass, so it reads their
                // current values when clicked.
                nextSlot = new s1_2(minAmount, buyNavController, amountState, errorValue, 2);
                composerImpl.n0(nextSlot);
            }
            pi.a_2 onNext = (pi.a_2) nextSlot;
            composerImpl.q(false);
            AppUtils2.PrimaryButton(nextModifier, nextStep, enabled, false, null, null, onNext, composerImpl, 6, 56);
            String backText = ne.b_2.S(R.string.back_to_storage_plans, composerImpl);
            p_2 backModifier = e0.e_2.C(a2_2.f(modifier, 1.0F), horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            composerImpl.c0(1888677247);
            boolean backChanged = composerImpl.i(buyNavController);
            Object backSlot = composerImpl.Q();
            if (backChanged || backSlot == emptyKey) {
                // The back action is rebuilt whenever buyNavController changes. It never holds a
                // stale controller.
                backSlot = new NavigateOnClick(buyNavController, 1);
                composerImpl.n0(backSlot);
            }
            pi.a_2 onBack = (pi.a_2) backSlot;
            composerImpl.q(false);
            AppUtils.SecondaryButton(backModifier, backText, false, null, null, onBack, composerImpl, 6, 60);
            // The first q(true) closes the bottom column and the second closes the root column.
            // They must stay in this order.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        x1_2 scope = composerImpl.u();
        // When a restart scope exists, it reruns this screen with the same mask.
        if (scope != null) {
            scope.d = new h3_2(changed, 16);
        }
    }
}
