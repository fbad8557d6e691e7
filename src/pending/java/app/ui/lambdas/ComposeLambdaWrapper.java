/*
 * Packs one of seventeen composable calls into a single Function2 that takes a Composer and a
 * boxed Integer. The constructors record a kind number, up to four arguments in the slots arg0 to
 * arg3, and a flags int. invoke switches on kind, casts the slots back to the parameter types of
 * that call and forwards them with the composer and flags derived from changedFlags. Kinds 0
 * through 15 have their own cases. The full-screen media constructor sets kind 16, which, like any
 * other unlisted value, runs the default case, and every call returns Unit.INSTANCE.
 */
package app.ui.lambdas;

import app.flow.z6_2;
import android.support.v4.media.session.a_2;
import androidx.compose.runtime.Composer;
import app.melrazo.Reward;
import app.core.ScreenHelpersKt;
import app.gardalor.PrireNoUiKt;
import app.gardalor.ProgramState;
import app.helpers.CoroutineResultHelper;
import app.media.MediaItem;
import app.screens.TrashScreens;
import app.share.ShareHelper;
import app.storage.widgets.AnalyticsCardColors;
import app.support.AppUtils;
import app.support2.AppUtils2;
import app.ui.shared.AppUtilsKt;
import app.ui6.MediaFullscreenComposables;
import com.google.android.gms.internal.measurement.c3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pro.obnedor.checker_node.ui.tasks.social.SocialTaskState;
import pro.obnedor.checker_node.ui.wallet.WalletAction;
import pro.obnedor.checker_node.ui.watcher.LoadedState;
import pro.obnedor.checker_node.ui.watcher.WatcherScreen;
import pro.obnedor.feature.files.ui.fullscreen.FullScreenFactory;
import pro.obnedor.feature.files.ui.links.LinksState;
import pro.obnedor.feature.files.ui.storage_beta.feedback.SendOutcome;
import pro.obnedor.feature.files.ui.storage_beta.feedback.StorageBetaFeedbackViewModel;
import pro.obnedor.feature.files.ui.trash.TrashScreenState;
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenKt;
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState;
import pro.obnedor.feature.profile.ui.screens.profile.ActiveWithData;
import pro.obnedor.feature.profile.ui.screens.profile.ActiveWithoutData;
import pro.zenronex.feature.auth.ui.password.AccountPasswordState;

public final class ComposeLambdaWrapper implements Function2 
{
    /**
     * Flags handed on to the wrapped call. Most cases set bit 0 and pass the result through
     * e1.u_2.J, while cases 2, 12 and 13 pass J(1) and these flags as two separate arguments.
     */
    public final int changedFlags;
    public final int kind;
    /**
     * The four slots have no fixed type; each kind decides what they hold. invoke casts them
     * without any other check, so a value of the wrong type for a kind fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Generic form whose kind comes from the third int and whose flags come from the second. The
     * typed argument lands in arg2, between obj2 in arg1 and obj3 in arg3, so a kind built here
     * must expect it in that slot. The switch has only a default branch, so the mapping is the
     * same for every kind.
     */
    public ComposeLambdaWrapper(int i, int i2, int i3, bi.f_2 coroutineArg, Object obj, Object obj2, Object obj3) {
        this.kind = i3;
        switch (kind) 
        {
            default:
            {
                arg0 = obj;
                arg1 = obj2;
                arg2 = coroutineArg;
                arg3 = obj3;
            }
        }
        changedFlags = i2;
    }

    /**
     * The most general form: the four objects fill arg0 to arg3 in order, the first int is the
     * flags and the last is the kind. A caller must therefore pick a kind whose case casts each
     * slot to the type it stored.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        arg0 = obj;
        arg1 = obj2;
        arg2 = obj3;
        arg3 = obj4;
        changedFlags = i;
    }

    /**
     * Fixes kind 4. The callback goes to arg1, and the three remaining objects fill arg0, arg2 and
     * arg3, which case 4 hands back to the callback in that order.
     */
    public ComposeLambdaWrapper(m1.e_2 callback, Object obj, Object obj2, Object obj3, int i) {
        this.kind = 4;
        arg1 = callback;
        arg0 = obj;
        arg2 = obj2;
        arg3 = obj3;
        changedFlags = i;
    }

    /**
     * Fixes kind 16, which has no case of its own and so runs the default case. The callback is
     * stored in arg1 even though it is the last parameter, because that is where the default case
     * reads it.
     */
    public ComposeLambdaWrapper(s1.p_2 modifier, FullScreenFactory fullScreenFactory, MediaItem mediaItem, m1.e_2 callback, int i) {
        this.kind = 16;
        arg0 = modifier;
        arg2 = fullScreenFactory;
        arg3 = mediaItem;
        arg1 = callback;
        changedFlags = i;
    }

    /**
     * Fixes kind 0. The slot order differs from the parameter order: style goes to arg3 and
     * callback2 to arg2, and case 0 reads them back from those same slots.
     */
    public ComposeLambdaWrapper(u3.c0_2 contentState, m1.e_2 callback, z6_2 style, m1.e_2 callback2, int i) {
        this.kind = 0;
        arg0 = contentState;
        arg1 = callback;
        arg3 = style;
        arg2 = callback2;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) 
        {
            case 0:
            {
                u3.c0_2 contentState = (u3.c0_2) arg0;
                m1.e_2 callback = (m1.e_2) arg1;
                z6_2 style = (z6_2) arg3;
                m1.e_2 callback2 = (m1.e_2) arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: with changedFlags 6 the value passed to J is 6 | 1 = 7; with 7 it stays
                // 7, since bit 0 is already set.
                StringResources.renderDecoration(contentState, callback, style, callback2, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 1:
            {
                Function0 function016 = (Function0) arg0;
                pi.c_2 function19 = (pi.c_2) arg1;
                Reward reward = (Reward) arg2;
                String str = (String) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ShareHelper.shareSheetEntry(function016, function19, reward, str, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 2:
            {
                s1.p_2 modifier = (s1.p_2) arg0;
                TrashScreenState trashScreenState = (TrashScreenState) arg1;
                pi.c_2 function18 = (pi.c_2) arg2;
                Function0 function014 = (Function0) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // TrashToolbar takes two flag arguments: J(1) in the first and the unchanged
                // changedFlags in the second, unlike the cases that merge them into one.
                TrashScreens.TrashToolbar(modifier, trashScreenState, function18, function014, composer, e1.u_2.J(1), changedFlags);
                break;
            }
            case 3:
            {
                s1.p_2 modifier8 = (s1.p_2) arg0;
                ProgramState programState = (ProgramState) arg1;
                pi.c_2 function017 = (pi.c_2) arg2;
                pi.c_2 function018 = (pi.c_2) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PrireNoUiKt.ProgramCards(modifier8, programState, function017, function018, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 4:
            {
                m1.e_2 callback22 = (m1.e_2) arg1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The order is reversed from the other cases: J sees changedFlags as it is, and
                // bit 0 is set on its result. For example, a J result of 4 reaches the callback as
                // 5.
                int flags = e1.u_2.J(changedFlags) | 1;
                // Slots arg0, arg2 and arg3 are passed through uncast; only the callback in arg1
                // is typed, so their contents are whatever the callback accepts.
                callback22.j(arg0, arg2, arg3, composer, flags);
                break;
            }
            case 5:
            {
                ActiveWithData activeWithData = (ActiveWithData) arg0;
                Function0 function07 = (Function0) arg1;
                Function0 function08 = (Function0) arg2;
                s1.p_2 modifier4 = (s1.p_2) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CoroutineResultHelper.renderActiveWithData(activeWithData, function07, function08, modifier4, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 6:
            {
                ActiveWithoutData activeWithoutData = (ActiveWithoutData) arg0;
                Function0 function09 = (Function0) arg1;
                Function0 function010 = (Function0) arg2;
                s1.p_2 modifier5 = (s1.p_2) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CoroutineResultHelper.renderActiveWithoutData(activeWithoutData, function09, function010, modifier5, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 7:
            {
                s1.p_2 modifier3 = (s1.p_2) arg0;
                SocialTaskState socialTaskState = (SocialTaskState) arg1;
                pi.c_2 function13 = (pi.c_2) arg2;
                pi.c_2 function14 = (pi.c_2) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                a_2.m(modifier3, socialTaskState, function13, function14, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 8:
            {
                s1.p_2 modifier = (s1.p_2) arg0;
                WalletAction walletAction = (WalletAction) arg1;
                pi.c_2 function1 = (pi.c_2) arg2;
                Function0 function0 = (Function0) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpersKt.WalletWithdrawContent(modifier, walletAction, function1, function0, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 9:
            {
                s1.p_2 modifier2 = (s1.p_2) arg0;
                LoadedState loadedState = (LoadedState) arg1;
                pi.c_2 function1 = (pi.c_2) arg2;
                pi.c_2 function12 = (pi.c_2) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                WatcherScreen.ContentStateRenderer(modifier2, loadedState, function1, function12, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 10:
            {
                s1.p_2 modifier9 = (s1.p_2) arg0;
                String label = (String) arg1;
                Function0 function015 = (Function0) arg2;
                pi.c_2 function110 = (pi.c_2) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtilsKt.LabeledContent(modifier9, label, function015, function110, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 11:
            {
                LinksState linksState = (LinksState) arg0;
                pi.c_2 function15 = (pi.c_2) arg1;
                Function2 function2 = (Function2) arg2;
                Function0 function02 = (Function0) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.FileLinksContent(linksState, function15, function2, function02, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 12:
            {
                StorageBetaFeedbackViewModel storageBetaFeedbackViewModel = (StorageBetaFeedbackViewModel) arg0;
                Function0 function03 = (Function0) arg1;
                Function0 function04 = (Function0) arg2;
                SendOutcome sendOutcome = (SendOutcome) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same two-argument flag form as case 2: J(1) first, raw changedFlags second.
                AppUtils2.storageBetaFeedbackScreen(storageBetaFeedbackViewModel, function03, function04, sendOutcome, composer, e1.u_2.J(1), changedFlags);
                break;
            }
            case 13:
            {
                AnalyticsScreenState analyticsScreenState = (AnalyticsScreenState) arg0;
                pi.c_2 function16 = (pi.c_2) arg1;
                Function0 function05 = (Function0) arg2;
                Function0 function06 = (Function0) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AnalyticsScreenKt.AnalyticsContent(analyticsScreenState, function16, function05, function06, composer, e1.u_2.J(1), changedFlags);
                break;
            }
            case 14:
            {
                AccountPasswordState accountPasswordState = (AccountPasswordState) arg0;
                pi.c_2 function17 = (pi.c_2) arg1;
                Function0 function011 = (Function0) arg2;
                Function0 function012 = (Function0) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CoroutineResultHelper.renderAccountPassword(accountPasswordState, function17, function011, function012, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            case 15:
            {
                s1.p_2 modifier10 = (s1.p_2) arg0;
                AnalyticsCardColors analyticsCardColors = (AnalyticsCardColors) arg1;
                String str2 = (String) arg2;
                String str3 = (String) arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                c3_2.c(modifier10, analyticsCardColors, str2, str3, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
            // Reached for kind 16 from the full-screen constructor and for any kind outside 0 to
            // 15. The casts assume that constructor's slot layout: callback in arg1, factory in
            // arg2, media item in arg3.
            default:
            {
                s1.p_2 modifier7 = (s1.p_2) arg0;
                FullScreenFactory fullScreenFactory2 = (FullScreenFactory) arg2;
                MediaItem mediaItem2 = (MediaItem) arg3;
                m1.e_2 callback23 = (m1.e_2) arg1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaFullscreenComposables.FullScreenMediaScreen(modifier7, fullScreenFactory2, mediaItem2, callback23, composer, e1.u_2.J(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
