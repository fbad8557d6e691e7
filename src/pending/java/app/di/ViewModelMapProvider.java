package app.di;

import wd.n1_2;
import wd.t_2;

import app.main.ScreenState;

/**
 * Holds the app and activity components for this screen scope. a() builds the fixed set of view
 * model class names.
 */
public final class ViewModelMapProvider implements lg.a_2, lg.g_2, og.a_2, ScreenState {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public ViewModelMapProvider(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Each key is a fully qualified class name and every value is Boolean.TRUE, so only the set of
   * keys carries information. Entries are ordered by simple class name, compared case-sensitively:
   * WNNotifSettingsViewModel sorts before WalletViewModel because 'N' comes before 'a'. Insert new
   * names at their sorted position.
   */
  public final pg.b_2 a() {
    // The 72 passed to this check and to the builder equals the number of entries below, which run
    // from AboutViewModel to WnMapViewModel. Change both values whenever an entry is added or
    // removed.
    t_2.c(72, "expectedSize");
    c3.a_2 builder = new c3.a_2(72);
    Boolean value = Boolean.TRUE;
    builder.m("pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel", value);
    // Keys are full package paths as they stand. The auth screens live under pro.zenronex, so those
    // prefixes differ from the rest and must stay as written while the classes remain in that
    // package.
    builder.m("pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel", value);
    builder.m("pro.zenronex.feature.auth.ui.accounts.AccountsViewModel", value);
    builder.m("pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel", value);
    builder.m("pro.obnedor.feature_auto_backup.presentation.AutoBackupSharedViewModel", value);
    builder.m("pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.battery_shop.BatteryShopViewModel", value);
    builder.m("pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel", value);
    builder.m("pro.obnedor.feature_store_to_earn.ui.screens.calculator.CalculatorViewModel", value);
    builder.m("pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.checker_node_main.MelraZoMainViewModel", value);
    builder.m("pro.obnedor.checker_node.MelraZoTabViewModel", value);
    builder.m("pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel", value);
    builder.m("pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel", value);
    builder.m("pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel", value);
    builder.m("pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.education.EducationViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel", value);
    builder.m("pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.links.FileLinksViewViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.files.FilesNewViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.search.FilesSearchViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel", value);
    builder.m("pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel", value);
    builder.m("pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.language.LanguagesViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksViewModel", value);
    builder.m("pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel", value);
    builder.m("pro.obnedor.storage.presentation.MainViewModel", value);
    builder.m("pro.obnedor.node_sale.ui.MainWebViewViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel", value);
    builder.m("pro.obnedor.storage.ui.onboarding.welcome.OnboardingViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel", value);
    builder.m("pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.referral.ReferralViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.security.SecurityViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareBottomSheetViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.storage_beta.awards.StorageBetaAwardsViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.storage_beta.feedback.StorageBetaFeedbackViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreViewModel", value);
    builder.m("pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel", value);
    builder.m("pro.obnedor.storage.ui.storage.StorageViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.store.StoreViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.streak.StreakViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.tasks.TasksViewModel", value);
    builder.m("pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel", value);
    builder.m("pro.obnedor.feature.files.ui.trash.TrashScreenViewModel", value);
    builder.m("pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.wallet.WalletViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.wallet.WalletWithdrawViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.watcher.WatcherViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.web_banner.WebBannerViewModel", value);
    builder.m("pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel", value);
    builder.m("pro.obnedor.checker_node.ui.wn_map.WnMapViewModel", value);
    // The map is only built after all 72 entries are added. Entries added after this line would
    // not be included.
    n1_2 map = builder.d();
    return new pg.b_2(map);
  }
}
