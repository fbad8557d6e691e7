/*
 * Packs many small callbacks into one Function2 class: the kind chosen at construction selects a
 * branch, and captured holds the single object that branch needs. Most kinds render a full screen
 * by passing the captured view model or state, together with the Composer from the first argument,
 * to that screen's composable, then return UnitObject.INSTANCE. A few kinds do other work: kind 1
 * stores a time taken from a Float, kind 25 merges a changed set into a SetStore's pending
 * notifications and schedules a dispatch, and kinds 26 to 28 return a label string read inside a
 * composer group.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import app.coroutines2.UnitObject;
import app.core.ScreenHelpersKt;
import contextmenu.TextContextMenuItem;
import app.alert.SystemBarsState;
import bitset.SetStore;
import bitset.SetUpdate;
import app.shared3.AppUtilsKt;
import support.FilesSearchScreenKt;
import errors.NotificationException;
import app.tasks3.Platform;
import app.textstyle.DispatchTask;
import app.ui.CollectionUtils;
import app.chars.UiComponentsKt;
import app.ui.common.ComposeHelpers;
import util.AppHelpers;
import app.util7.ComposeUtilsKt;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Logger;
import runtime.TimeCounter;

import functions.Function2;

import navigation.TreeNavigator;

import replication.ReplicationsScreenKt;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import pro.obnedor.checker_node.ui.web_banner.WebBannerViewModel;
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenUi;
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel;
import pro.obnedor.feature.files.ui.search.FilesSearchViewModel;
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel;
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt;
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel;
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenKt;
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel;
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileOption;
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileViewModel;
import pro.obnedor.feature.profile.ui.screens.gas_transfer.FormState;
import pro.obnedor.feature.profile.ui.screens.language.LanguagesViewModel;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileScreen;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel;
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel;
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenKt;
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel;
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel;
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackViewModel;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.ChooseStoragePlanKt;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel;
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackScreenKt2;
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel;
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel;
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.FirstLoadScreenKt;
import pro.obnedor.node_sale.ui.MainWebViewViewModel;
import pro.obnedor.node_sale.ui.NodeSaleUi;
import pro.obnedor.storage.ui.storage.StorageScreensKt;
import pro.obnedor.storage.ui.storage.StorageViewModel;
import pro.zenronex.feature.auth.ui.accounts.AccountsScreenKt;
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel;
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel;
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel;

/**
 * Kinds 0 to 28 have their own branches and every other value falls through to the system bars
 * branch, so an unknown kind is not rejected; it casts captured to SystemBarsState instead.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Held as Object and cast per kind; a captured value whose type does not match its kind throws
     * ClassCastException on the first invoke, not at construction.
     */
    public final Object captured;

    /**
     * Stores the kind and the captured object; nothing is checked until invoke runs.
     */
    public ScreenContentLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In the screen branches the second argument is cast to Integer only as a type check and
        // its value is unused; the changed flags passed on are always
        // ComposeUtils.updateChangedFlags(1), whatever the caller supplied.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that calls into ShareTasksScreenKt; it draws a
                // Platform entry through SharePlatformItem.
                Platform platform = (Platform) this.captured;
                ((Integer) obj2).getClass();
                // Renders one platform entry of the share list from the captured Platform.
                ShareTasksScreenKt.SharePlatformItem(platform, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 1:
                // Here the arguments are two Floats rather than a Composer and flags; only the
                // first is used.
                TimeCounter timeCounter = (TimeCounter) this.captured;
                ((Float) obj2).getClass();
                // The cast to long truncates toward zero, so 3.9f is stored as 3 and -0.5f as 0.
                timeCounter.setLastOpenTime((long) ((Float) obj).floatValue());
                return UnitObject.INSTANCE;
            case 2:
                // Kinds 2 to 24 repeat one pattern with a different captured type and target
                // composable; adding a screen means a new case number here and constructing the
                // lambda with that same number.
                WebBannerViewModel webBannerViewModel = (WebBannerViewModel) this.captured;
                ((Integer) obj2).getClass();
                ComposeHelpers.WebBannerScreen(webBannerViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 3:
                MediaFullScreenViewModel mediaFullScreenViewModel = (MediaFullScreenViewModel) this.captured;
                ((Integer) obj2).getClass();
                MediaFullScreenUi.MediaFullScreenScreen(mediaFullScreenViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 4:
                FilesSearchViewModel filesSearchViewModel = (FilesSearchViewModel) this.captured;
                ((Integer) obj2).getClass();
                FilesSearchScreenKt.FilesSearchScreen(filesSearchViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 5:
                TrashScreenViewModel trashScreenViewModel = (TrashScreenViewModel) this.captured;
                ((Integer) obj2).getClass();
                AppUtilsKt.TrashScreen(trashScreenViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 6:
                AboutViewModel aboutViewModel = (AboutViewModel) this.captured;
                ((Integer) obj2).getClass();
                AboutScreenKt.AboutScreen(aboutViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 7:
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.captured;
                ((Integer) obj2).getClass();
                AnalyticsScreenKt.AnalyticsScreen(analyticsViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 8:
                ErasureProfileOption erasureProfileOption = (ErasureProfileOption) this.captured;
                ((Integer) obj2).getClass();
                // Renders a single erasure option rather than a whole screen, through
                // TreeNavigator.showProfileOption.
                TreeNavigator.showProfileOption(erasureProfileOption, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 9:
                ErasureProfileViewModel erasureProfileViewModel = (ErasureProfileViewModel) this.captured;
                ((Integer) obj2).getClass();
                // Kind 9 renders the whole erasure screen from its view model, while kind 8 above
                // draws one option.
                TreeNavigator.showErasureProfileScreen(erasureProfileViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 10:
                FormState formState = (FormState) this.captured;
                ((Integer) obj2).getClass();
                android.support.v4.media.session.a_2.j(formState, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 11:
                LanguagesViewModel languagesViewModel = (LanguagesViewModel) this.captured;
                ((Integer) obj2).getClass();
                AppHelpers.LanguagesScreen(languagesViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 12:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.captured;
                ((Integer) obj2).getClass();
                // Kind 12 calls ProfileRoute rather than a Screen function, with the same view
                // model and flag arguments.
                ProfileScreen.ProfileRoute(profileViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 13:
                ReplicationsViewModel replicationsViewModel = (ReplicationsViewModel) this.captured;
                ((Integer) obj2).getClass();
                ReplicationsScreenKt.ReplicationsScreen(replicationsViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 14:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.captured;
                ((Integer) obj2).getClass();
                SettingsScreenKt.SettingsScreen(settingsViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 15:
                TestReplicationViewModel testReplicationViewModel = (TestReplicationViewModel) this.captured;
                ((Integer) obj2).getClass();
                ScreenHelpersKt.TestReplicationScreen(testReplicationViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 16:
                PaymentsFeedbackViewModel paymentsFeedbackViewModel = (PaymentsFeedbackViewModel) this.captured;
                ((Integer) obj2).getClass();
                ComposeHelpers.PaymentsFeedbackScreen(paymentsFeedbackViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 17:
                StorageBuyViewModel storageBuyViewModel = (StorageBuyViewModel) this.captured;
                ((Integer) obj2).getClass();
                ChooseStoragePlanKt.ChooseStoragePlanScreen(storageBuyViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 18:
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.captured;
                ((Integer) obj2).getClass();
                FeedbackScreenKt2.FeedbackScreen(feedbackViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 19:
                AlreadyDistributedViewModel alreadyDistributedViewModel = (AlreadyDistributedViewModel) this.captured;
                ((Integer) obj2).getClass();
                FirstLoadScreenKt.AlreadyDistributedContent(alreadyDistributedViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 20:
                MainWebViewViewModel mainWebViewViewModel = (MainWebViewViewModel) this.captured;
                ((Integer) obj2).getClass();
                NodeSaleUi.NodeSaleScreen(mainWebViewViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 21:
                StorageViewModel storageViewModel = (StorageViewModel) this.captured;
                ((Integer) obj2).getClass();
                StorageScreensKt.StorageScreen(storageViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 22:
                AccountsViewModel accountsViewModel = (AccountsViewModel) this.captured;
                ((Integer) obj2).getClass();
                AccountsScreenKt.AccountsScreen(accountsViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 23:
                CreatePasswordViewModel createPasswordViewModel = (CreatePasswordViewModel) this.captured;
                ((Integer) obj2).getClass();
                helpers.AppHelpers.CreatePasswordScreen(createPasswordViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 24:
                LogInPrivateKeyViewModel logInPrivateKeyViewModel = (LogInPrivateKeyViewModel) this.captured;
                ((Integer) obj2).getClass();
                UiComponentsKt.LogInPrivateKeyScreen(logInPrivateKeyViewModel, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            case 25:
                // Merges a newly changed set into the store's pending value without a lock, using
                // the AtomicReference in setStore.ref.
                SetStore setStore = (SetStore) this.captured;
                // Here the first argument is the changed Set and the second a SetUpdate, which
                // this branch does not read.
                Set set = (Set) obj;
                SetUpdate setUpdate = (SetUpdate) obj2;
                // Reading the field once keeps every retry working on the same AtomicReference.
                AtomicReference atomicReference = setStore.ref;
                while (true) {
                    // Each pass of the outer loop rereads the pending value and builds the
                    // replacement from it, so a value changed by another thread is folded in
                    // rather than overwritten.
                    Object obj3 = atomicReference.get();
                    Collection collection = set;
                    // The pending value takes three shapes. Null becomes the new set alone. A
                    // single Set becomes a two-element list; for example, pending {a} and new {b}
                    // give [{a}, {b}]. An existing List gets the new set joined to it.
                    if (obj3 != null) {
                        if (obj3 instanceof Set) {
                            collection = (Collection) ComposeUtilsKt.listOf(new Set[]{(Set) obj3, set});
                        } else if (obj3 instanceof List) {
                            collection = CollectionUtils.plus((Iterable) ComposeUtilsKt.singletonList2(set), (Collection) obj3);
                        } else {
                            // Any other stored type logs an error and throws NotificationException
                            // out of invoke, leaving the reference unchanged.
                            Logger.error("Unexpected notification");
                            throw new NotificationException(0);
                        }
                    }
                    // Retry the swap until no other writer changed the pending value in between
                    do {
                        // The inner loop repeats the swap while the reference still holds obj3;
                        // once it holds another object, the outer loop rebuilds the merge from
                        // that object.
                        if (atomicReference.compareAndSet(obj3, collection)) {
                            // A dispatch is scheduled only after the swap succeeds and only while
                            // the store is active; an inactive store keeps the merged value in the
                            // reference.
                            if (setStore.isActive()) {
                                // Each successful swap on an active store schedules a fresh
                                // DispatchTask holding setStore and the value 11 through
                                // setStore.dispatcher.
                                setStore.dispatcher.invoke(new DispatchTask(setStore, 11));
                            }
                            return UnitObject.INSTANCE;
                        }
                    } while (atomicReference.get() == obj3);
                }
            case 26:
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) this.captured;
                ((Integer) obj2).getClass();
                // Kinds 26 to 28 return a String, not UnitObject.INSTANCE, and each reads its
                // label between startGroup and endGroup with a fixed key, so every started group
                // is ended before returning.
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                composerImpl.startGroup(666084174);
                // Returns the captured menu item's label field as it is.
                String str = textContextMenuItem.label;
                composerImpl.endGroup(false);
                return str;
            case 27:
                TextClassification textClassification = (TextClassification) this.captured;
                ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                composerImpl2.startGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String valueOf = String.valueOf(textClassification.getLabel());
                composerImpl2.endGroup(false);
                return valueOf;
            case 28:
                RemoteAction remoteAction = (RemoteAction) this.captured;
                ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj);
                composerImpl3.startGroup(-1376593684);
                // The CharSequence title is converted with toString before the group ends.
                String charSequence = remoteAction.getTitle().toString();
                composerImpl3.endGroup(false);
                return charSequence;
            default:
                SystemBarsState systemBarsState = (SystemBarsState) this.captured;
                ((Integer) obj2).getClass();
                // Apply takes the changed flags first and the composer second, the reverse order
                // of the screen branches.
                systemBarsState.Apply(ComposeUtils.updateChangedFlags(1), (Composer) obj);
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Takes the kind from its last argument; the middle argument is not stored, so
     * ScreenContentLambda(x, 0, 5) behaves exactly like ScreenContentLambda(x, 5).
     */
    public ScreenContentLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.captured = obj;
    }
}
