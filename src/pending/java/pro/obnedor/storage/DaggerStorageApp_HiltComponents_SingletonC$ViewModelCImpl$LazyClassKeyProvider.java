/*
 * Lists the view model classes tied to the view-model-level component, one package-private field
 * per imported type, 43 in all, plus a DEFAULT_ID constant and nothing else. The field list
 * matches the activity-level provider's entry for entry and in the same order. No field is
 * assigned in this class, so only the declared types matter. Order is ASCII order of the
 * underscored names, so a new view model needs both an import and a field placed where that sort
 * puts it.
 */
package pro.obnedor.storage;

import pro.obnedor.change_password.presentation.AccountInfoViewModel;
import pro.obnedor.checker_node.MelraZoTabViewModel;
import pro.obnedor.checker_node.ui.checker_node_main.MelraZoMainViewModel;
import pro.obnedor.checker_node.ui.referral_program.AboutReferralViewModel;
import pro.obnedor.checker_node.ui.store.StoreViewModel;
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel;
import pro.obnedor.feature.files.ui.files.FilesNewViewModel;
import pro.obnedor.feature.files.ui.files.move.MoveBottomSheetNewViewModel;
import pro.obnedor.feature.files.ui.files.share.ShareBottomSheetViewModel;
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel;
import pro.obnedor.feature.files.ui.links.FileLinksViewViewModel;
import pro.obnedor.feature.files.ui.search.FilesSearchViewModel;
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel;
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel;
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel;
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel;
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel;
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel;
import pro.obnedor.feature.profile.ui.screens.language.LanguagesViewModel;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel;
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel;
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel;
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel;
import pro.obnedor.feature_auto_backup.presentation.AutoBackupSharedViewModel;
import pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel;
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackViewModel;
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel;
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel;
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel;
import pro.obnedor.feature_private_key_login.presentation.ChangePasswordViewModel;
import pro.obnedor.feature_private_key_login.presentation.LogInPrivateKeyViewModel;
import pro.obnedor.feature_store_to_earn.ui.screens.calculator.CalculatorViewModel;
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel;
import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsViewModel;
import pro.obnedor.feature_store_to_earn.ui.screens.onboarding_welcome.WelcomeViewModel;
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel;
import pro.obnedor.storage.presentation.storage_deposit.MakeDepositViewModel;
import pro.obnedor.storage.ui.storage.StorageViewModel;
import pro.zenronex.feature.auth.ui.FragmentAccountPasswordViewModel;
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel;
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel;
import pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel;
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel;

final class DaggerStorageApp_HiltComponents_SingletonC$ViewModelCImpl$LazyClassKeyProvider {
    /**
     * A compile-time constant of 0; reads of a public static final int are inlined by the
     * compiler.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * A field name is the fully qualified class name with dots replaced by underscores, followed
     * by 2. So pro.obnedor.storage.ui.storage.StorageViewModel maps to
     * pro_obnedor_storage_ui_storage_StorageViewModel2.
     */
    AccountInfoViewModel pro_obnedor_change_password_presentation_AccountInfoViewModel2;
    /**
     * change_password precedes checker_node ('a' before 'e' at the third letter);
     * MelraZoTabViewModel2 leads its group because uppercase 'M' (77) is lower than the 'u' (117)
     * of ui_.
     */
    MelraZoTabViewModel pro_obnedor_checker_node_MelraZoTabViewModel2;
    MelraZoMainViewModel pro_obnedor_checker_node_ui_checker_node_main_MelraZoMainViewModel2;
    AboutReferralViewModel pro_obnedor_checker_node_ui_referral_program_AboutReferralViewModel2;
    StoreViewModel pro_obnedor_checker_node_ui_store_StoreViewModel2;
    WatcherViewModel pro_obnedor_checker_node_ui_watcher_WatcherViewModel2;
    /**
     * Entries are ordered alphabetically by field name, not by import order. For example,
     * pro_obnedor_feature_auto_backup precedes pro_obnedor_feature_files, although the files classes
     * sit in the pro.obnedor.feature package.
     */
    AutoBackupSharedViewModel pro_obnedor_feature_auto_backup_presentation_AutoBackupSharedViewModel2;
    /**
     * After the common prefix AutoBackup, 'S' (83) precedes 'V' (86), so the shared view model
     * comes first.
     */
    AutoBackupViewModel pro_obnedor_feature_auto_backup_presentation_AutoBackupViewModel2;
    /**
     * buy_tby follows auto_backup at 'b'; inside it payments_feedback precedes screens, and
     * buy_from_crypto_new precedes choose_storage_plan.
     */
    PaymentsFeedbackViewModel pro_obnedor_feature_buy_tby_ui_payments_feedback_PaymentsFeedbackViewModel2;
    BuyFromCryptoNewViewModel pro_obnedor_feature_buy_tby_ui_screens_buy_from_crypto_new_BuyFromCryptoNewViewModel2;
    StorageBuyViewModel pro_obnedor_feature_buy_tby_ui_screens_choose_storage_plan_StorageBuyViewModel2;
    FeedbackViewModel pro_obnedor_feature_feedback_ui_screens_feedback_FeedbackViewModel2;
    /**
     * The import list puts feature.files first because '.' (46) sorts before '_' (95); with
     * underscores only, 'fil' is compared against 'aut', 'buy' and 'fee' and loses to all three.
     */
    FilesNewViewModel pro_obnedor_feature_files_ui_files_FilesNewViewModel2;
    /**
     * FilesNewViewModel2 sorts ahead of move and share since uppercase 'F' is lower than lowercase
     * 'm' and 's'; ui_files likewise precedes ui_fullscreen ('i' before 'u').
     */
    MoveBottomSheetNewViewModel pro_obnedor_feature_files_ui_files_move_MoveBottomSheetNewViewModel2;
    ShareBottomSheetViewModel pro_obnedor_feature_files_ui_files_share_ShareBottomSheetViewModel2;
    MediaFullScreenViewModel pro_obnedor_feature_files_ui_fullscreen_MediaFullScreenViewModel2;
    FileLinksViewViewModel pro_obnedor_feature_files_ui_links_FileLinksViewViewModel2;
    FilesSearchViewModel pro_obnedor_feature_files_ui_search_FilesSearchViewModel2;
    TrashScreenViewModel pro_obnedor_feature_files_ui_trash_TrashScreenViewModel2;
    ChangePinCodeViewModel pro_obnedor_feature_pincode_ui_change_ChangePinCodeViewModel2;
    CreatePinCodeViewModel pro_obnedor_feature_pincode_ui_create_CreatePinCodeViewModel2;
    UnlockPinCodeViewModel pro_obnedor_feature_pincode_ui_unlock_UnlockPinCodeViewModel2;
    /**
     * private_key_login falls between pincode and profile: 'pi' before 'pr', then 'pri' before
     * 'pro'.
     */
    ChangePasswordViewModel pro_obnedor_feature_private_key_login_presentation_ChangePasswordViewModel2;
    LogInPrivateKeyViewModel pro_obnedor_feature_private_key_login_presentation_LogInPrivateKeyViewModel2;
    AboutViewModel pro_obnedor_feature_profile_ui_screens_about_screen_AboutViewModel2;
    /**
     * Within profile, about_screen precedes analytics ('b' before 'n'), and the rest follow their
     * first letters: language, profile, replications, settings, test_replication.
     */
    AnalyticsViewModel pro_obnedor_feature_profile_ui_screens_analytics_AnalyticsViewModel2;
    LanguagesViewModel pro_obnedor_feature_profile_ui_screens_language_LanguagesViewModel2;
    ProfileViewModel pro_obnedor_feature_profile_ui_screens_profile_ProfileViewModel2;
    ReplicationsViewModel pro_obnedor_feature_profile_ui_screens_replications_ReplicationsViewModel2;
    SettingsViewModel pro_obnedor_feature_profile_ui_screens_settings_SettingsViewModel2;
    TestReplicationViewModel pro_obnedor_feature_profile_ui_screens_test_replication_TestReplicationViewModel2;
    /**
     * store_to_earn comes after profile at 's'; its entries run calculator, first_load,
     * invite_fiends, onboarding_welcome, webview, with invite_fiends spelled as in its package.
     */
    CalculatorViewModel pro_obnedor_feature_store_to_earn_ui_screens_calculator_CalculatorViewModel2;
    AlreadyDistributedViewModel pro_obnedor_feature_store_to_earn_ui_screens_first_load_AlreadyDistributedViewModel2;
    InviteFriendsViewModel pro_obnedor_feature_store_to_earn_ui_screens_invite_fiends_InviteFriendsViewModel2;
    WelcomeViewModel pro_obnedor_feature_store_to_earn_ui_screens_onboarding_welcome_WelcomeViewModel2;
    WebViewViewModel pro_obnedor_feature_store_to_earn_ui_screens_webview_WebViewViewModel2;
    /**
     * These two belong to pro.obnedor.storage itself; 'storage' sorts after 'feature', and
     * presentation precedes ui ('p' before 'u').
     */
    MakeDepositViewModel pro_obnedor_storage_presentation_storage_deposit_MakeDepositViewModel2;
    StorageViewModel pro_obnedor_storage_ui_storage_StorageViewModel2;
    /**
     * The auth view models are in pro.zenronex, and their field names keep that spelling. As a
     * result they sort after all pro_obnedor fields.
     */
    FragmentAccountPasswordViewModel pro_zenronex_feature_auth_ui_FragmentAccountPasswordViewModel2;
    /**
     * FragmentAccountPasswordViewModel2 above sorts first because uppercase 'F' (70) is below
     * every lowercase letter; moving or renaming any view model changes its field name and its
     * position.
     */
    AccountsViewModel pro_zenronex_feature_auth_ui_accounts_AccountsViewModel2;
    CreateAccountViewModel pro_zenronex_feature_auth_ui_create_account_CreateAccountViewModel2;
    ImportAccountViewModel pro_zenronex_feature_auth_ui_import_account_ImportAccountViewModel2;
    AccountPasswordViewModel pro_zenronex_feature_auth_ui_password_AccountPasswordViewModel2;
}
