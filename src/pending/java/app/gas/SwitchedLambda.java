/*
 * A two-argument callback that holds a modifier and uses kind to pick one of 21 composable screens
 * or elements to draw with it. The first argument is cast to the composer, and the second is
 * checked to be an Integer, whose value is never read. Each branch passes the modifier, the
 * composer and a flag from u_2.J, which is either J(1) or J(7) depending on the target. The result
 * is always i0_2.a.
 */
package app.gas;

import app.evvitor.EvviTorScreenKt;
import app.screens2.OnBoardingHost;
import app.share.ShareHelper;
import app.shared3.AppUtilsKt;
import app.support2.AppUtils;
import app.support2.BackStackScreens;
import app.testnet.TestNetKt;
import app.util7.ComposeUtilsKt;
import app.wallet.ui.WalletScreensKt;
import app.coroutines2.i0_2;
import e1.u_2;
import pro.obnedor.checker_node.MelraZoScreens;
import pro.obnedor.feature.profile.ui.ProfileRoute;
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnRoute;
import pro.obnedor.node_sale.NodeSaleScreen;
import referral.ReferralScreens;
import screenhost.ScreenHost;

public final class SwitchedLambda implements pi.e_2 {

    /**
     * Values 0 to 19 select a named target, and every other value, negatives included, draws the
     * testnet banner.
     */
    public final int kind;

    /**
     * The only payload; every branch passes it as the first argument of its call.
     */
    public final s1.p_2 state;

    /**
     * The middle int is ignored and the last one becomes kind.
     */
    public SwitchedLambda(s1.p_2 modifier2, int i, int i2) {
        this.kind = i2;
        this.state = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Throws ClassCastException when invoked with anything other than the composer type.
        e1.o_2 composer = (e1.o_2) obj;
        ((Integer) obj2).getClass();
        // Each kind draws a different screen with the same modifier.
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 1, 6, 9, 11 to 17 and 19 pass J(1), while kinds 2 to 5, 7, 8, 10,
                    // 18 and the default pass J(7).
                    int changed = u_2.J(1);
                    BalanceComposables.BalanceExpiration(state, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = u_2.J(1);
                    ErasureProfileItem.ProfileItem(state, composer, changed);
                    break;
                }
            case 2:
                {
                    // AppUtils here is app.support2.AppUtils; kind 3 reaches a different AppUtils
                    // through its full package name.
                    int changed = u_2.J(7);
                    AppUtils.AppScaffold(state, composer, changed);
                    break;
                }
            case 3:
                {
                    int changed = u_2.J(7);
                    // Uses the fully qualified app.helpers.AppUtils so that it does not clash with
                    // the imported app.support2.AppUtils.
                    app.helpers.AppUtils.ContentLoadingIndicator(state, composer, changed);
                    break;
                }
            case 4:
                {
                    int changed = u_2.J(7);
                    // The route and host kinds 4, 5, 7, 8 and 10 all use the J(7) flag.
                    ProfileRoute.ProfileRouteContent(state, composer, changed);
                    break;
                }
            case 5:
                {
                    int changed = u_2.J(7);
                    OnBoardingHost.Content(state, composer, changed);
                    break;
                }
            case 6:
                {
                    int changed = u_2.J(1);
                    ReferralScreens.ReferralScreen(state, composer, changed);
                    break;
                }
            case 7:
                {
                    int changed = u_2.J(7);
                    StoreAndEarnRoute.StoreAndEarnScreen(state, composer, changed);
                    break;
                }
            case 8:
                {
                    int changed = u_2.J(7);
                    ScreenHost.HostScreen(state, composer, changed);
                    break;
                }
            case 9:
                {
                    int changed = u_2.J(1);
                    // Kinds 9 and 10 both draw from MelraZoScreens but use different flags, J(1)
                    // and J(7).
                    MelraZoScreens.WatcherNodeScreen(state, composer, changed);
                    break;
                }
            case 10:
                {
                    int changed = u_2.J(7);
                    MelraZoScreens.MelraZoContent(state, composer, changed);
                    break;
                }
            case 11:
                {
                    int changed = u_2.J(1);
                    ShareHelper.backButton(state, composer, changed);
                    break;
                }
            case 12:
                {
                    int changed = u_2.J(1);
                    // Kinds 12 and 13 call methods with the same name on two different classes,
                    // BackStackScreens and app.support2.AppUtils.
                    BackStackScreens.PopBackStackScreen(state, composer, changed);
                    break;
                }
            case 13:
                {
                    int changed = u_2.J(1);
                    AppUtils.PopBackStackScreen(state, composer, changed);
                    break;
                }
            case 14:
                {
                    int changed = u_2.J(1);
                    AppUtilsKt.TaskCompletedContent(state, composer, changed);
                    break;
                }
            case 15:
                {
                    int changed = u_2.J(1);
                    // Kinds 15 and 16 both draw wallet elements from WalletScreensKt with the J(1)
                    // flag.
                    WalletScreensKt.PaddedIconBox(state, composer, changed);
                    break;
                }
            case 16:
                {
                    int changed = u_2.J(1);
                    WalletScreensKt.TokenAvatar(state, composer, changed);
                    break;
                }
            case 17:
                {
                    int changed = u_2.J(1);
                    ComposeUtilsKt.LoadingIndicator(state, composer, changed);
                    break;
                }
            case 18:
                {
                    int changed = u_2.J(7);
                    // NodeSaleContent is one of the J(7) targets, like the default below.
                    NodeSaleScreen.NodeSaleContent(state, composer, changed);
                    break;
                }
            case 19:
                {
                    int changed = u_2.J(1);
                    EvviTorScreenKt.EvviTorRoute(state, composer, changed);
                    break;
                }
            default:
                {
                    // Reached by kind 20 and by any kind outside 0 to 19.
                    int changed = u_2.J(7);
                    TestNetKt.PolygonTestNetBanner(state, composer, changed);
                    break;
                }
        }
        return i0_2.a;
    }
}
