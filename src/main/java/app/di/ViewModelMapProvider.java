/*
 * Per-activity component made by ActivityComponent's builder, carrying both the application and
 * the retained activity components. Hilt's default view model factory code asks it for the set of
 * injectable view model keys and for a builder of view model components. The keys come from a
 * fixed list of fully qualified class names, and getHiltInternalFactoryFactory combines the keys
 * with the builder. Nothing is cached: each of these calls rebuilds the key map and creates a new
 * builder. MainActivity injection is handed to AppBindings together with the application
 * component.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.main.MainActivity;
import app.main.ScreenState;

import savedstate.ComponentBuilder;

public final class ViewModelMapProvider implements DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, ScreenState, dagger.hilt.android.components.ActivityComponent {
  /**
   * Passed to every ComponentBuilder and to AppBindings, and shared with all other components
   * built from the same application.
   */
  public final AppComponent appComponent;

  /**
   * The retained component whose builder created this instance; view model components reach it
   * through getViewModelComponentBuilder.
   */
  public final ActivityComponent activityComponent;

  public ViewModelMapProvider(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * LazyClassKeyMap.of lets callers look up Class keys against this string-keyed map by class
   * name; each call rebuilds the 72-entry map from keyNames.
   */
  public final Map<Class<?>, Boolean> a() {
    return LazyClassKeyMap.of(keyNames());
  }

  /**
   * The view model class names by themselves, in key order; ViewModelProvider's indices follow it.
   */
  public static ImmutableMap<String, Boolean> keyNames() {
    // The 72 passed to the builder equals the number of entries below, which run
    // from AboutViewModel to WnMapViewModel. Change both values whenever an entry is added or
    // removed.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(72);
    // The one Boolean.TRUE is the value of every entry, so only the key set and its order carry
    // meaning, and ImmutableMap iterates in insertion order.
    Boolean value = Boolean.TRUE;
    // Inserting a name shifts every later key by one: a new entry placed before AboutViewModel
    // moves it from position 0 to 1 and AccountNameViewModel from 1 to 2.
    builder.put("pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel", value);
    // Keys are full package paths as they stand. The auth screens live under pro.zenronex, so those
    // prefixes differ from the rest and must stay as written while the classes remain in that
    // package.
    builder.put("pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel", value);
    builder.put("pro.zenronex.feature.auth.ui.accounts.AccountsViewModel", value);
    builder.put("pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel", value);
    builder.put("pro.obnedor.feature_auto_backup.presentation.AutoBackupSharedViewModel", value);
    builder.put("pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.battery_shop.BatteryShopViewModel", value);
    builder.put("pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel", value);
    builder.put("pro.obnedor.feature_store_to_earn.ui.screens.calculator.CalculatorViewModel", value);
    builder.put("pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel", value);
    // The list is not strictly alphabetical by simple name, since these two follow
    // ChangePinCodeViewModel, so re-sorting the entries would change many positions.
    builder.put("pro.obnedor.checker_node.ui.checker_node_main.MelraZoMainViewModel", value);
    builder.put("pro.obnedor.checker_node.MelraZoTabViewModel", value);
    builder.put("pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel", value);
    builder.put("pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel", value);
    builder.put("pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel", value);
    builder.put("pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.education.EducationViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel", value);
    builder.put("pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.links.FileLinksViewViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.files.FilesNewViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.search.FilesSearchViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel", value);
    builder.put("pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel", value);
    builder.put("pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.language.LanguagesViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksViewModel", value);
    builder.put("pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel", value);
    // A lookup matches only the exact full class name, so a class that is renamed or moved drops
    // out of the set without any error here.
    builder.put("pro.obnedor.storage.presentation.MainViewModel", value);
    builder.put("pro.obnedor.node_sale.ui.MainWebViewViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel", value);
    builder.put("pro.obnedor.storage.ui.onboarding.welcome.OnboardingViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel", value);
    builder.put("pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.referral.ReferralViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.security.SecurityViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareBottomSheetViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.storage_beta.awards.StorageBetaAwardsViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.storage_beta.feedback.StorageBetaFeedbackViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreViewModel", value);
    builder.put("pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel", value);
    builder.put("pro.obnedor.storage.ui.storage.StorageViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.store.StoreViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.streak.StreakViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.tasks.TasksViewModel", value);
    builder.put("pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel", value);
    builder.put("pro.obnedor.feature.files.ui.trash.TrashScreenViewModel", value);
    builder.put("pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.wallet.WalletViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.wallet.WalletWithdrawViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.watcher.WatcherViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.web_banner.WebBannerViewModel", value);
    builder.put("pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel", value);
    builder.put("pro.obnedor.checker_node.ui.wn_map.WnMapViewModel", value);
    // buildOrThrow throws IllegalArgumentException on a duplicate key, and keyNames runs on every
    // getViewModelKeys and getHiltInternalFactoryFactory call, so one duplicated name makes each
    // of those calls fail.
    ImmutableMap<String, Boolean> map = builder.buildOrThrow();
    return map;
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Returns a new map on every call, so repeated queries rebuild all 72 entries each time.
    return a();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call creates a new ComponentBuilder bound to the same application and activity
    // components.
    return new ComponentBuilder(6, appComponent, activityComponent);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls a() and getViewModelComponentBuilder afresh, so the factory gets its own key map and
    // builder and does not share them with earlier calls.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(a(), getViewModelComponentBuilder());
  }

  /**
   * Injects MainActivity's fields from the application component.
   */
  @Override
  public void injectMainActivity(MainActivity activity) {
    // Only the application component is handed over; activityComponent takes no part in this
    // injection.
    AppBindings.injectMainActivity(appComponent, activity);
  }
}
