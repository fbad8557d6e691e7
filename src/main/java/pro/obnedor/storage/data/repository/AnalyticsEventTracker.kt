/*
 * Converts app analytics events into MyTracker custom events. trackEvent first picks an event name
 * from the event's concrete type. It then builds an optional map of string parameters from the
 * same event and sends the name and map together. Events whose type gets no name are dropped
 * before any parameters are built or anything is sent. Some names depend on event fields (backup
 * mode, plan amount, claim flag, task name), and a few types share one name. WnInviteFriends
 * events are also passed, by name only, to a second tracker reached through lazyBridge.
 */
package pro.obnedor.storage.data.repository

import android.content.Context

import com.my.tracker.MyTracker

import analytics.AccountDeleted
import analytics.AnalyticsTracker
import app.events.AutoBackUpOn
import analytics.AutoloadingOpenedFromUpload
import app.events.BeginCheckOut
import analytics.BuyNode
import app.events.BuyNodeSuccess
import app.events.ChargeNode
import analytics.ChoosedCreateAccount
import analytics.ChoosedImportAccount
import analytics.ClaimOpened
import analytics.CreateAccount
import app.events.CustomTaskClaim
import analytics.DatakeeperLearnMoreTapped
import analytics.DatakeeperVideoWatched
import analytics.DocumentPickerOpened
import analytics.ErasureProfileOpened
import app.events.ErasureProfileSaved
import app.events.FcmPushOpened
import analytics.FirstFile
import app.events.FrontCheck
import analytics.GalleryOpenedFromUpload
import app.events.GpAllTaskCompleted
import app.events.GpClientSelect
import app.events.GpTaskCheck
import app.events.GpTaskStart
import analytics.ImagePickerOpened
import analytics.ImportAccount
import app.events.ImportLinkFromAnyone
import app.events.ImportLinkFromSelected
import analytics.ImportLinkNoAccess
import analytics.InviteFriendsSource
import app.events.OnInviteFriends
import analytics.OnboardingNotificationBannerNavigateToNotifications
import analytics.OnboardingNotificationBannerShown
import analytics.OnboardingNotificationBannerSkipped
import analytics.OnboardingScanTaped
import analytics.OnboardingScanWelcomeBonusShown
import analytics.OnboardingUpgradeNodeTaped
import analytics.OpenedBecameAmbassador
import analytics.OpenedBoosts
import analytics.OpenedInviteFriends
import analytics.PasswordCopyButton
import app.events.PaymentFail
import app.events.PaymentSuccess
import analytics.PlusButtonTapped
import analytics.PrivateKeyCopyButton
import analytics.PrivateKeyPasswordCopyButton
import app.events.SelectItem
import analytics.ShareInviteText
import app.events.ShareTaskAnswerConfirmed
import app.events.ShareTaskClaim
import app.events.ShareTaskConfirmPlatform
import app.events.ShareTaskCopyLink
import app.events.ShareTaskResend
import app.events.ShareTaskSendLink
import app.events.ShareTaskShare
import analytics.SignUp
import analytics.StakeScreenOpened
import app.events.StorageBetaAchievementReceived
import analytics.StorageBetaAchievements
import analytics.StorageBetaCapacity
import analytics.StorageBetaErrorShare
import analytics.StorageBetaFeedbackCancel
import analytics.StorageBetaFeedbackShare
import analytics.StorageBetaInviteFriends
import analytics.StorageBetaJourneyMap
import app.events.StorageEvviTorMapOnboarding
import analytics.StorageBetaJourneyMapOnboardingStart
import analytics.StorageBetaMyJourneyButton
import app.events.StorageBetaPreOnboarding
import analytics.StorageBetaPreOnboardingStart
import analytics.StorageBetaQuests
import analytics.StorageBetaRewardStore
import analytics.StorageBetaRoadmapSwipe
import analytics.StorageBetaSendError
import app.events.StorageBetaTaskClaim
import app.events.Task
import app.events.TaskStart
import app.events.TweetSentFor
import app.events.Uploaded
import analytics.WnAdditionalRewardReceived
import analytics.WnAutoSetReferrer
import analytics.WnBackCheck
import analytics.WnBackCheckErr
import app.events.WnBatteryBuyClick
import analytics.WnClaimRef
import analytics.WnClickHowToGetReward
import analytics.WnConnectTgBot
import app.events.WnDailyCheckInClaimed
import analytics.WnDailyCheckInClosed
import analytics.WnDailyCheckInShared
import analytics.WnEligibilityClickYou
import analytics.WnEligibilitySendEmail
import analytics.WnEnterReferral
import analytics.WnFrontCheckErr
import analytics.WnGetTgCode
import analytics.WnGoToTaskToast
import analytics.WnGpOpenAbout
import analytics.WnGpOpenRef
import analytics.WnInviteFriends
import app.events.WnLearnTaskWatch
import app.events.WnNotificationSettingsChanged
import app.events.WnNotificationTransition
import analytics.WnNotificationsOpen
import analytics.WnOpenAbout
import analytics.WnOpenBatteryStore
import analytics.WnOpenEducation
import analytics.WnOpenEducationFromEligibility
import analytics.WnOpenEducationFromStartedPopup
import analytics.WnOpenEducationFromWallet
import analytics.WnOpenEligibility
import analytics.WnOpenMap
import analytics.WnOpenMyStats
import analytics.WnOpenRefProgram
import analytics.WnOpenStore
import analytics.WnOpenWallet
import app.events.WnPopupTransition
import analytics.WnRefQuestion
import analytics.WnShareCertificate
import analytics.WnShareGpReward
import analytics.WnShareNyBatteryReward
import analytics.WnShareTasksOpened
import analytics.WnShortcutBannerTransition
import analytics.WnStreakEnableNotificationsTapped
import analytics.WnStreakOpened
import analytics.WnTasksOpened
import analytics.WnWebBannerClosed
import app.events.WnWebBannerLinkTapped
import analytics.WnWebBannerOpened

import events.AnalyticsEvent

import util.unsafeLazy

/**
 * Implements AnalyticsTracker with one method. The context is kept only so lazyBridge can look up
 * the app bridge from it.
 */
class AnalyticsEventTracker(val context: Context) : AnalyticsTracker {
    /**
     * Built through unsafeLazy. Its value is read only in the invite branch at the end of
     * trackEvent, and the code there allows the resolved bridge to be null.
     */
    val lazyBridge = unsafeLazy { pro.obnedor.storage.util.getAppBridge(context) }
    /**
     * Each call sends at most one MyTracker event. The name is resolved first because the else
     * branch returns from the whole method, so unmapped events never reach the parameter step or
     * either tracker.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        // Branches are tested top to bottom and the first matching type wins, so a type matched by
        // two checks only ever gets the earlier name. Example: AutoBackUpOn with mode false gives
        // auto_backup_off. OnInviteFriends and WnInviteFriends share wn_invite_friends. Task and
        // TaskStart build names from their name field, so a name of daily gives wn_daily and
        // wn_start_daily.
        val type = when (event) {
            is SignUp -> "sign_up"
            is CreateAccount -> "create_account"
            is ImportAccount -> "import_account"
            is FirstFile -> "first_file"
            is Uploaded -> "upload"
            is AutoBackUpOn -> if (event.mode) "auto_backup_on" else "auto_backup_off"
            is BeginCheckOut -> "begin_checkout"
            is PasswordCopyButton -> "password_copy_button"
            is PrivateKeyCopyButton -> "private_key_copy_button"
            is PrivateKeyPasswordCopyButton -> "private_key_password_copy_button"
            is PaymentSuccess -> "payment_success"
            is PaymentFail -> "payment_fail"
            is SelectItem -> {
                // Only the seven listed plan amounts get their own name. Any other value, such as
                // 300 or 0, becomes plan_amount_unknown. SelectItem adds no parameters later, so
                // the amount itself is never sent.
                when (event.amount) {
                    100 -> "plan_amount_100"
                    200 -> "plan_amount_200"
                    500 -> "plan_amount_500"
                    1000 -> "plan_amount_1000"
                    1500 -> "plan_amount_1500"
                    2000 -> "plan_amount_2000"
                    5000 -> "plan_amount_5000"
                    else -> "plan_amount_unknown"
                }
            }

            is ErasureProfileOpened -> "erasure_profile_opened"
            is AccountDeleted -> "account_deleted"
            is ErasureProfileSaved -> "erasure_profile_saved"
            is PlusButtonTapped -> "plus_button_tapped"
            is ImagePickerOpened -> "image_picker_opened"
            is DocumentPickerOpened -> "document_picker_opened"
            is ImportLinkFromAnyone -> "import_from_anyone"
            is ImportLinkFromSelected -> "import_from_selected"
            is ImportLinkNoAccess -> "import_link_no_access"
            is ChoosedCreateAccount -> "choosed_create_account"
            is ChoosedImportAccount -> "choosed_import_account"
            is ClaimOpened -> "claimOpened"
            is TweetSentFor -> {
                // The claim flag splits one event type into two names: true gives
                // tweet_sent_for_claim and false gives tweet_sent_for_task.
                if (event.claim) "tweet_sent_for_claim" else "tweet_sent_for_task"
            }

            is AutoloadingOpenedFromUpload -> "autoloading_opened_from_upload"
            is GalleryOpenedFromUpload -> "gallery_opened_from_upload"
            is StakeScreenOpened -> "stake_screen_opened"
            is ShareInviteText -> "share_invite_text"
            is DatakeeperVideoWatched -> "datakeeper_video_watched"
            is DatakeeperLearnMoreTapped -> "datakeeper_learn_more_tapped"
            is OnInviteFriends,
            is WnInviteFriends -> "wn_invite_friends"

            is FrontCheck -> "wn_front_check"
            is WnBackCheck -> "wn_back_check"
            is WnFrontCheckErr -> "wn_front_check_err"
            is WnBackCheckErr -> "wn_back_check_err"
            is WnEnterReferral -> "wn_enter_referral"
            is OpenedBecameAmbassador -> "opened_became_ambassador"
            is OpenedBoosts -> "opened_boosts"
            is OpenedInviteFriends -> "opened_invite_friends"
            is Task -> "wn_" + event.name
            is WnOpenStore -> "wn_open_store"
            is BuyNode -> "wn_buy_node"
            is BuyNodeSuccess -> "wn_success_buy_node"
            is ChargeNode -> "wn_charge_node"
            is TaskStart -> "wn_start_" + event.name
            is WnGetTgCode -> "wn_get_tg_code"
            is WnConnectTgBot -> "wn_connect_tg_bot"
            is WnAutoSetReferrer -> "wn_auto_set_referrer"
            is WnTasksOpened -> "wn_tasks_opened"
            is WnOpenRefProgram -> "wn_open_ref_program"
            is WnOpenAbout -> "wn_open_about"
            is WnBatteryBuyClick -> "wn_battery_buy_click"
            is WnOpenBatteryStore -> "wn_open_battery_store"
            is FcmPushOpened -> "fcm_push_opened"
            is WnLearnTaskWatch -> "wn_learn_task_watch"
            is WnOpenMap -> "wn_open_map"
            is GpClientSelect -> "wn_gp_open_client"
            is GpTaskStart -> "wn_gp_start_task"
            is GpTaskCheck -> "wn_gp_check_task"
            is GpAllTaskCompleted -> "wn_gp_complete_all_task"
            is WnGpOpenAbout -> "wn_gp_open_about"
            is WnGpOpenRef -> "wn_gp_open_ref"
            is WnRefQuestion -> "wn_ref_question"
            is WnClaimRef -> "wn_claim_ref"
            is WnOpenMyStats -> "wn_open_my_stats"
            is WnOpenEducation -> "wn_open_education"
            is WnOpenWallet -> "wn_open_wallet"
            is WnOpenEligibility -> "wn_open_eligibility"
            is WnAdditionalRewardReceived -> "wn_additional_reward_received"
            is WnOpenEducationFromWallet -> "wn_open_education_from_wallet"
            is WnClickHowToGetReward -> "wn_click_how_to_get_reward"
            is WnOpenEducationFromEligibility -> "wn_open_education_from_eligibility"
            is WnEligibilityClickYou -> "wn_eligibility_click_you"
            is WnEligibilitySendEmail -> "wn_eligibility_send_email"
            is WnShareGpReward -> "wn_share_gp_reward"
            is WnGoToTaskToast -> "wn_go_to_task_toast"
            is WnOpenEducationFromStartedPopup -> "wn_open_education_from_started_popup"
            is WnNotificationsOpen -> "wn_notifications_open"
            is WnShareNyBatteryReward -> "wn_share_ny_battery_reward"
            is WnShareCertificate -> "wn_share_certificate"
            is WnNotificationTransition -> "wn_notification_transition"
            is WnNotificationSettingsChanged -> "wn_notification_settings_changed"
            is WnPopupTransition -> "wn_popup_transition"
            is WnShortcutBannerTransition -> "wn_shortcut_banner_transition"
            is StorageBetaInviteFriends -> "storage_beta_invite_friends"
            is StorageBetaPreOnboarding -> "storage_beta_preonboarding"
            is StorageBetaPreOnboardingStart -> "storage_beta_preonboarding_start"
            is StorageBetaAchievementReceived -> "storage_beta_achivment_recived"
            is StorageBetaMyJourneyButton -> "storage_beta_myjorney_button"
            is StorageBetaJourneyMap -> "storage_beta_jorney_map"
            is StorageEvviTorMapOnboarding -> "storage_beta_jorneymap_onboarding"
            is StorageBetaJourneyMapOnboardingStart -> "storage_beta_jorneymap_onboarding_start"
            is StorageBetaQuests -> "storage_beta_quests"
            is StorageBetaRewardStore -> "storage_beta_reward_store"
            is StorageBetaAchievements -> "storage_beta_achivments"
            is StorageBetaTaskClaim -> "storage_beta_task_claim"
            is StorageBetaRoadmapSwipe -> "storage_beta_roadmap_swipe"
            is StorageBetaFeedbackShare -> "storage_beta_feedback_share"
            is StorageBetaFeedbackCancel -> "storage_beta_feedback_cancel"
            is StorageBetaSendError -> "storage_beta_send_error"
            is StorageBetaErrorShare -> "storage_beta_error_share"
            is CustomTaskClaim -> "custom_task_claim"
            is ShareTaskCopyLink -> "wn_share_task_copy_link"
            is ShareTaskShare -> "wn_share_task_share"
            is ShareTaskConfirmPlatform -> "wn_share_task_confirm_platform"
            is ShareTaskAnswerConfirmed -> "wn_share_task_answer_confirmed"
            is ShareTaskResend -> "wn_share_task_resend"
            is ShareTaskSendLink -> "wn_share_task_send_link"
            is ShareTaskClaim -> "wn_share_task_claim"
            is WnShareTasksOpened -> "wn_share_tasks_opened"
            is OnboardingScanTaped -> "onboarding_scan_taped"
            is OnboardingScanWelcomeBonusShown -> "onboarding_scan_welcomeBonuse_showen"
            is OnboardingUpgradeNodeTaped -> "onboarding_upgradeNode_taped"
            is WnDailyCheckInClaimed -> "wn_dailyCheckIn_claimed"
            is WnDailyCheckInShared -> "wn_dailyCheckIn_shared"
            is WnDailyCheckInClosed -> "wn_dailyCheckIn_closed"
            is OnboardingNotificationBannerShown -> "onboarding_notificationBanner_shown"
            is OnboardingNotificationBannerSkipped -> "onboarding_notificationBanner_skipped"
            is OnboardingNotificationBannerNavigateToNotifications -> "onboarding_notificationBanner_navigateToNotifications"
            is WnStreakOpened -> "wn_streak_opened"
            is WnStreakEnableNotificationsTapped -> "wn_streak_enableNotifications_tapped"
            is WnWebBannerOpened -> "wn_webBanner_opened"
            is WnWebBannerClosed -> "wn_webBanner_closed"
            is WnWebBannerLinkTapped -> "wn_webBanner_linkTapped"
            else -> return
        }

        // The inner when is used as a statement, so each branch only fills map. Types with no
        // branch, and WnShortcutBannerTransition without a route, leave the map empty. Every value
        // must be a String, so numbers, booleans and enum-like fields are converted to text in the
        // branches below.
        val params: Map<String, String>? = run {
            val map = mutableMapOf<String, String>()
            when (event) {
                is Uploaded -> map["size"] = when (event.capacity) {
                    // This when has no else branch, so it must cover every StorageBetaCapacity
                    // value. Adding a capacity constant therefore needs a label here. Labels use
                    // Mb/Gb text; for example, GB_1 is sent as size = 1 Gb.
                    StorageBetaCapacity.MB_5 -> "5 Mb"
                    StorageBetaCapacity.MB_10 -> "10 Mb"
                    StorageBetaCapacity.MB_25 -> "25 Mb"
                    StorageBetaCapacity.MB_50 -> "50 Mb"
                    StorageBetaCapacity.MB_100 -> "100 Mb"
                    StorageBetaCapacity.MB_500 -> "500 Mb"
                    StorageBetaCapacity.GB_1 -> "1 Gb"
                    StorageBetaCapacity.GB_5 -> "5 Gb"
                    StorageBetaCapacity.GB_10 -> "10 Gb"
                    StorageBetaCapacity.GB_20 -> "20 Gb"
                    StorageBetaCapacity.GB_30 -> "30 Gb"
                    StorageBetaCapacity.GB_50 -> "50 Gb"
                }

                is ErasureProfileSaved -> {
                    // parityShards is sent as decimal text under parity_shards. For example, 4
                    // becomes the string 4.
                    map["parity_shards"] = event.parityShards.toString()
                }

                is BeginCheckOut -> {
                    // Sends the value property of the checkout type, not its toString.
                    map["type"] = event.type.value
                }

                is PaymentSuccess -> {
                    // The token's value property becomes the currency. amount is already a String
                    // and is stored unchanged.
                    map["currency"] = event.token.value
                    map["amount"] = event.amount
                }

                is PaymentFail -> {
                    // Uses the same currency and amount keys as the PaymentSuccess branch.
                    map["currency"] = event.token.value
                    map["amount"] = event.amount
                }

                is ImportLinkFromAnyone -> {
                    // partCount is sent as text under part_count.
                    map["part_count"] = event.partCount.toString()
                }

                is ImportLinkFromSelected -> {
                    // Same key as ImportLinkFromAnyone; the two types differ only in the event
                    // name chosen above.
                    map["part_count"] = event.partCount.toString()
                }

                is FrontCheck -> map["referralsCount"] =
                    event.refs.toString()

                is BuyNodeSuccess -> map["level"] =
                    event.level.toString()

                is ChargeNode -> {
                    // ChargeNode sends both level and referralsCount. BuyNodeSuccess sends only
                    // level and FrontCheck only referralsCount, under the same key names.
                    map["level"] = event.level.toString()
                    map["referralsCount"] = event.refs.toString()
                }

                is WnBatteryBuyClick -> map["count"] = event.count.toString()
                is FcmPushOpened -> map["notificationId"] = event.notificationId
                is WnLearnTaskWatch -> map["url"] = event.url
                is GpClientSelect -> map["id"] = event.clientId.toString()
                is GpTaskStart -> {
                    // The Gp events send the client id under the key id. The start and check
                    // events also add task_id.
                    map["id"] = event.clientId.toString()
                    map["task_id"] = event.taskId.toString()
                }

                is GpTaskCheck -> {
                    map["id"] = event.clientId.toString()
                    map["task_id"] = event.taskId.toString()
                }

                is GpAllTaskCompleted -> {
                    // Completing all tasks sends only the client id, with no task_id.
                    map["id"] = event.clientId.toString()
                }

                is OnInviteFriends -> map["from"] = when (event.location) {
                    // This when covers InviteFriendsSource with no else, so each source gets a
                    // fixed snake_case label. Only OnInviteFriends carries the from parameter,
                    // although WnInviteFriends shares its event name.
                    InviteFriendsSource.STORE_LOW_WN -> "store_low_wn"
                    InviteFriendsSource.NO_BATTERY -> "no_battery"
                    InviteFriendsSource.REF_SCREEN -> "ref_screen"
                    InviteFriendsSource.MAIN_SCREEN -> "main_screen"
                }

                is WnNotificationTransition -> map["route"] = event.route
                is WnNotificationSettingsChanged -> map["enabled"] = if (event.enabled) {
                    "true"
                } else {
                    "false"
                }

                is WnPopupTransition -> map["route"] = event.route
                is WnShortcutBannerTransition -> event.route?.let { map["route"] = it }
                is StorageBetaPreOnboarding -> map["opened"] = event.opened
                is StorageBetaAchievementReceived -> map["type"] = event.type.toString()
                is StorageEvviTorMapOnboarding -> map["opened"] = event.opened
                is StorageBetaTaskClaim -> map["format"] = event.format
                is ShareTaskCopyLink -> map["social"] = event.social
                is ShareTaskShare -> map["social"] = event.social
                is ShareTaskConfirmPlatform -> map["social"] = event.social
                is ShareTaskAnswerConfirmed -> map["social"] = event.social
                is ShareTaskResend -> map["social"] = event.social
                is ShareTaskSendLink -> map["social"] = event.social
                is ShareTaskClaim -> map["social"] = event.social
                is WnDailyCheckInClaimed -> map["day"] = event.day.toString()
                is CustomTaskClaim -> map["type"] = event.type
                is WnWebBannerLinkTapped -> map["id"] = event.id.toString()
                else -> null
            }
            // An empty map becomes null, so events without parameters, such as SignUp or
            // SelectItem, reach MyTracker with null params instead of an empty map.
            map.ifEmpty { null }
        }
        // Runs for every event that got a name in the first step; params may be null here.
        MyTracker.trackEvent(type, params)
        // Invite events are also sent to the secondary logger
        if (event is WnInviteFriends) {
            // This is the only read of lazyBridge. If the bridge or its tracker is null, the
            // second send is skipped without error. This call always gets the name with null
            // parameters.
            lazyBridge.value?.tracker?.track(type, null)
        }
    }
}
