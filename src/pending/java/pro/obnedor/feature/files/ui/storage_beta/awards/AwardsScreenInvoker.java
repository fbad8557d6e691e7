/*
 * Adapts two stored values into two-argument invocations that forward to a chosen composable-style
 * function. Each instance holds a selector plus two captured values. invoke casts them to the
 * types its branch expects, passes the first invoke argument as the composer with a constant from
 * u_2.J, and returns the shared unit value i0_2.a. Only branch 24 reads the second invoke
 * argument, using it as change flags to decide between running its body and skipping it.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards;

import ab.m_2;

import android.graphics.drawable.Drawable;

import app.coroutines2.i0_2;

import app.actions.c0_2;

import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.i3_2;

import e1.o_2;
import e1.u_2;
import e1.z2_2;

import e3.p0_2;

import java.util.List;

import pro.obnedor.core.domain.model.ContentActionState;
import pro.obnedor.core_compose.elements.content.ContentShareUiState;
import pro.obnedor.feature.files.ui.storage_beta.my_journey.MyJourneyScreen;
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel;
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsKt;
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel;
import pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreViewModel;
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel;
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel;
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileItem;
import pro.obnedor.feature.profile.ui.screens.gas_transfer.DisclaimerState;
import pro.obnedor.feature.profile.ui.screens.gas_transfer.SuccessState;
import pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel;
import pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel;
import pro.obnedor.feature.profile.ui.screens.security.SecurityScreenKt;
import pro.obnedor.feature.profile.ui.screens.security.SecurityViewModel;
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel;
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackImageData;
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreenKt2;
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel;
import pro.obnedor.storage.ui.onboarding.welcome.OnboardingViewModel;
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel;
import pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel;
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel;

import s0.l_2;

import s1.p_2;

import app.shared3.f0_2;

// Several composable lambdas share this class; $arity selects which one runs.
public final class AwardsScreenInvoker implements pi.e_2 {
    /**
     * Branch selector read by invoke: values 0 to 28 pick a numbered case, and anything else,
     * including negatives, falls to the default wallet-balance branch.
     */
    public final int $arity;
    /**
     * First captured value, passed as the first argument of the chosen call; its type depends on
     * $arity, for example a modifier in case 1 or a ViewModel in case 7.
     */
    public final Object function;
    /**
     * Second captured value, passed as the second argument; a mismatch with the type the branch
     * casts to fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object p0;

    /**
     * General constructor whose last argument becomes the selector, so new AwardsScreenInvoker(vm,
     * cb, x, 7) runs the pin-code change branch with vm and cb.
     */
    public AwardsScreenInvoker(Object obj, Object obj2, int i, int i2) {
        this.$arity = i2;
        this.function = obj;
        this.p0 = obj2;
    }

    /**
     * obj is cast to the composer type every branch forwards to; obj2 is ignored except in case
     * 24, where it must be an Integer. Every path returns i0_2.a, including the early return in
     * case 24.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                // Case 0 uses this package's LoadedState, not the store or checker_node
                // LoadedState types used in cases 6 and 22.
                LoadedState loadedState = (LoadedState) this.function;
                pi.c_2 function1 = (pi.c_2) this.p0;
                // Each branch follows this pattern: cast both slots, pass the composer from obj,
                // then break to the shared return.
                ua.i_2.f(loadedState, function1, (o_2) obj, u_2.J(1));
                break;
            case 1:
                p_2 modifier2 = (p_2) this.function;
                StorageBetaAwardsViewModel storageBetaAwardsViewModel = (StorageBetaAwardsViewModel) this.p0;
                ua.i_2.l(modifier2, storageBetaAwardsViewModel, (o_2) obj, u_2.J(1));
                break;
            case 2:
                FeedbackImageData feedbackImageData = (FeedbackImageData) this.function;
                pi.a_2 function0 = (pi.a_2) this.p0;
                // This branch and cases 8, 16 and 26 pass a different constant to u_2.J than the 1
                // used elsewhere, so a copied branch must keep its own constant.
                ua.o_2.i(feedbackImageData, function0, (o_2) obj, u_2.J(9));
                break;
            case 3:
                p_2 modifier22 = (p_2) this.function;
                StorageBetaMyJourneyViewModel storageBetaMyJourneyViewModel = (StorageBetaMyJourneyViewModel) this.p0;
                MyJourneyScreen.myJourneyRoute(modifier22, storageBetaMyJourneyViewModel, (o_2) obj, u_2.J(1));
                break;
            case 4:
                p_2 modifier23 = (p_2) this.function;
                StorageBetaQuestsViewModel storageBetaQuestsViewModel = (StorageBetaQuestsViewModel) this.p0;
                StorageBetaQuestsKt.Screen(modifier23, storageBetaQuestsViewModel, (o_2) obj, u_2.J(1));
                break;
            case 5:
                p_2 modifier24 = (p_2) this.function;
                StorageBetaStoreViewModel storageBetaStoreViewModel = (StorageBetaStoreViewModel) this.p0;
                wa.c_2.s(modifier24, storageBetaStoreViewModel, (o_2) obj, u_2.J(1));
                break;
            case 6:
                // Fully qualified because the store package's LoadedState shares its simple name
                // with the one in this package.
                pro.obnedor.feature.files.ui.storage_beta.store.LoadedState loadedState2 = (pro.obnedor.feature.files.ui.storage_beta.store.LoadedState) this.function;
                pi.c_2 function12 = (pi.c_2) this.p0;
                wa.c_2.g(loadedState2, function12, (o_2) obj, u_2.J(1));
                break;
            case 7:
                ChangePinCodeViewModel changePinCodeViewModel = (ChangePinCodeViewModel) this.function;
                pi.a_2 function02 = (pi.a_2) this.p0;
                xa.i_2.b(changePinCodeViewModel, function02, (o_2) obj, u_2.J(1));
                break;
            case 8:
                p_2 modifier25 = (p_2) this.function;
                UnlockPinCodeViewModel unlockPinCodeViewModel = (UnlockPinCodeViewModel) this.p0;
                a.a_2.p(modifier25, unlockPinCodeViewModel, (o_2) obj, u_2.J(7));
                break;
            case 9:
                ErasureProfileItem erasureProfileItem = (ErasureProfileItem) this.function;
                pi.a_2 function03 = (pi.a_2) this.p0;
                m_2.n(erasureProfileItem, function03, (o_2) obj, u_2.J(1));
                break;
            case 10:
                DisclaimerState disclaimerState = (DisclaimerState) this.function;
                pi.a_2 function04 = (pi.a_2) this.p0;
                // Cases 10 and 11 forward to two different functions of the same helper class, one
                // taking the disclaimer state and one the success state.
                android.support.v4.media.session.a_2.q(disclaimerState, function04, (o_2) obj, u_2.J(1));
                break;
            case 11:
                SuccessState successState = (SuccessState) this.function;
                pi.a_2 function05 = (pi.a_2) this.p0;
                android.support.v4.media.session.a_2.D(successState, function05, (o_2) obj, u_2.J(1));
                break;
            case 12:
                p_2 modifier26 = (p_2) this.function;
                AccountNameViewModel accountNameViewModel = (AccountNameViewModel) this.p0;
                c3_2.a(modifier26, accountNameViewModel, (o_2) obj, u_2.J(1));
                break;
            case 13:
                p_2 modifier27 = (p_2) this.function;
                PasswordViewModel passwordViewModel = (PasswordViewModel) this.p0;
                i3_2.o(modifier27, passwordViewModel, (o_2) obj, u_2.J(1));
                break;
            case 14:
                p_2 modifier28 = (p_2) this.function;
                SecurityViewModel securityViewModel = (SecurityViewModel) this.p0;
                SecurityScreenKt.SecurityScreen(modifier28, securityViewModel, (o_2) obj, u_2.J(1));
                break;
            case 15:
                BuyFromCryptoNewViewModel buyFromCryptoNewViewModel = (BuyFromCryptoNewViewModel) this.function;
                pi.a_2 function06 = (pi.a_2) this.p0;
                ri.a_2.a(buyFromCryptoNewViewModel, function06, (o_2) obj, u_2.J(1));
                break;
            case 16:
                p_2 modifier29 = (p_2) this.function;
                e2.b_2 painter = (e2.b_2) this.p0;
                FeedbackScreenKt2.FeedbackImage(modifier29, painter, (o_2) obj, u_2.J(71));
                break;
            case 17:
                String str = (String) this.function;
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.p0;
                sj.d_2.w(str, webViewViewModel, (o_2) obj, u_2.J(1));
                break;
            case 18:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.function;
                pi.c_2 function13 = (pi.c_2) this.p0;
                ua.g_2.p(onboardingViewModel, function13, (o_2) obj, u_2.J(1));
                break;
            case 19:
                CreateAccountViewModel createAccountViewModel = (CreateAccountViewModel) this.function;
                pi.a_2 function07 = (pi.a_2) this.p0;
                f0_2.d(createAccountViewModel, function07, (o_2) obj, u_2.J(1));
                break;
            case 20:
                ImportAccountViewModel importAccountViewModel = (ImportAccountViewModel) this.function;
                pi.a_2 function08 = (pi.a_2) this.p0;
                xa.i_2.h(importAccountViewModel, function08, (o_2) obj, u_2.J(1));
                break;
            case 21:
                AccountPasswordViewModel accountPasswordViewModel = (AccountPasswordViewModel) this.function;
                pi.c_2 function14 = (pi.c_2) this.p0;
                y8.p_2.b(accountPasswordViewModel, function14, (o_2) obj, u_2.J(1));
                break;
            case 22:
                p_2 modifier210 = (p_2) this.function;
                // Qualified for the same reason as case 6, this time for the checker_node store
                // type.
                pro.obnedor.checker_node.ui.store.LoadedState loadedState3 = (pro.obnedor.checker_node.ui.store.LoadedState) this.p0;
                a.a_2.j(modifier210, loadedState3, (o_2) obj, u_2.J(1));
                break;
            case 23:
                p_2 modifier211 = (p_2) this.function;
                rl.g_2 reward = (rl.g_2) this.p0;
                y8.p_2.m(modifier211, reward, (o_2) obj, u_2.J(1));
                break;
            case 24:
                u0.d_2 menuSource = (u0.d_2) this.function;
                q0.g_2 menuState = (q0.g_2) this.p0;
                // The Integer in obj2 carries change flags: with 3 in the low two bits shouldRun
                // is true, with exactly 2 it is false, and the low bit alone is passed on as
                // skipBit.
                int changedFlags = (Integer) obj2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                e1.t_2 composerImpl = (e1.t_2) obj;
                // When T returns false the body is skipped through W, so neither the remembered
                // state nor the menu call is evaluated on that pass.
                if (composerImpl.T(skipBit, shouldRun)) {
                    boolean changed = composerImpl.g(menuSource);
                    // Q reads the current slot; comparing it with e1.n_2.a detects a slot that has
                    // never been filled.
                    Object remembered = composerImpl.Q();
                    // Remembers a state derived from the source's data() until the source changes.
                    if (changed || remembered == e1.n_2.a) {
                        // The value from u_2.r is stored in the slot by n0 and later cast to z2_2,
                        // so whatever it returns must keep implementing z2_2.
                        remembered = u_2.r(new c0_2(0, menuSource, u0.d_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 26));
                        composerImpl.n0(remembered);
                    }
                    // Passes 0 instead of a u_2.J value, unlike case 25, which calls the same
                    // l_2.a with an already-built data object.
                    l_2.a(menuState, (q0.c_2) ((z2_2) remembered).getValue(), composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return i0_2.a;
            case 25:
                q0.g_2 menuState2 = (q0.g_2) this.function;
                q0.c_2 textContextMenuData = (q0.c_2) this.p0;
                l_2.a(menuState2, textContextMenuData, (o_2) obj, u_2.J(1));
                break;
            case 26:
                s0.q_2 drawableHost = (s0.q_2) this.function;
                Drawable drawable = (Drawable) this.p0;
                // Unlike the other branches, this calls an instance method on the captured host,
                // with the drawable as its argument.
                drawableHost.a(drawable, (o_2) obj, u_2.J(49));
                break;
            case 27:
                ContentActionState contentActionState = (ContentActionState) this.function;
                ContentShareUiState contentShareUiState = (ContentShareUiState) this.p0;
                a.a_2.e(contentActionState, contentShareUiState, (o_2) obj, u_2.J(1));
                break;
            case 28:
                // Raw List, so the element type is not checked here and is left to fh.b_2.m.
                List list = (List) this.function;
                p0_2 textStyleParams = (p0_2) this.p0;
                fh.b_2.m(list, textStyleParams, (o_2) obj, u_2.J(1));
                break;
            // Any selector outside 0 to 28 lands here, so callers wanting the wallet-balance
            // branch may pass any such value.
            default:
                el.a_2 walletBalanceData = (el.a_2) this.function;
                pi.a_2 function09 = (pi.a_2) this.p0;
                tl.h_2.b(walletBalanceData, function09, (o_2) obj, u_2.J(1));
                break;
        }
        return i0_2.a;
    }

    /**
     * Convenience constructor for the text context menu pair; it fixes the selector at 24, so
     * invoke will read change flags from its second argument.
     */
    public AwardsScreenInvoker(u0.d_2 menuSource, q0.g_2 menuState) {
        this.$arity = 24;
        this.function = menuSource;
        this.p0 = menuState;
    }
}
