/*
 * Holds app-wide static values and converts network responses into the app's models. The cached
 * fields have no initial values and no synchronization, so each reads null until something assigns
 * it. toMelraZoStatus flattens one status response into user, referral and badge data;
 * toStreakMilestone copies a milestone; SettingsScreen composes the web banner.
 */
package app.ui.common;

/**
 * Values the app caches once at start for the screens that show them: package name, dev flag,
 * version name, file-provider authority and the last label entered.
 */
public final class ComposeHelpers {
    public static String cachedString1;
    public static Boolean cachedFlag;
    public static String cachedValue;
    public static String cachedTag;
    public static String cachedLabel;

    private ComposeHelpers() {}

    /** The node status as the app keeps it: user status, referrals and badges. */
    public static app.melrazo.MelraZoData toMelraZoStatus(pro.obnedor.checker_node.data.retrofit.model.MelraZoStatusResponse response) {
        pro.obnedor.checker_node.data.retrofit.model.UserStatus user = response.getUser_status();
        // A missing auto-check reward maps to null; otherwise its title, description and logo URL
        // are copied into a Reward.
        app.melrazo.Reward autoCheckReward = user.getAutoCheckReward() == null ? null
                : new app.melrazo.Reward(user.getAutoCheckReward().getTitle(), user.getAutoCheckReward().getDescription(), user.getAutoCheckReward().getLogoUrl());
        // Null when education is absent. The Education built below turns both this case and a null
        // base into false through base != null && base.
        Boolean base = user.getEducation() == null ? null : user.getEducation().getBase();
        // Null active_bonuses yields an empty list, so the model's bonus list is never null.
        java.util.List<app.melrazo.ActiveBonus> bonuses = new java.util.ArrayList<>();
        if (user.getActive_bonuses() != null) {
            for (pro.obnedor.checker_node.data.retrofit.model.ActiveBonusResponse bonus : user.getActive_bonuses()) {
                bonuses.add(new app.melrazo.ActiveBonus(bonus.getCode(), bonus.getLight_image_url(), bonus.getDark_image_url(), bonus.getDescription(), bonus.getRemaining_time()));
            }
        }
        // last_check_time and gifts are dereferenced directly, so a null in either throws
        // NullPointerException here. points_for_proof is widened to double, and the arguments are
        // positional in UserData's order.
        app.melrazo.UserData userData = new app.melrazo.UserData(user.getCheck_limit(), user.getCheck_period(), user.getWithdraw_level(),
                user.getLast_check_time().getTime(), user.getNext_level_available(), user.getBalance(), user.getLevel(), (double) user.getPoints_for_proof(),
                user.getAllowed_charges(), user.getMax_charges(), user.getEmail(), autoCheckReward, new app.melrazo.Education(base != null && base),
                new app.melrazo.Gifts(user.getGifts().getChristmasCharger(), user.getGifts().getFirstCharger()), bonuses, user.getWelcome_bonus_claimed());
        pro.obnedor.checker_node.data.retrofit.model.RefStatus ref = response.getRef_status();
        // ref_status, its referrals for all three levels and referral_reward_percent are all
        // dereferenced without checks. Each level's count and reward go into its own Referrals,
        // and the three percents go into one ReferralsReward in level order.
        app.melrazo.RefData refData = new app.melrazo.RefData(new app.melrazo.Referer(ref.getReferred_by(), ref.getSet_referrer_reward()),
                new app.melrazo.Referrals(ref.getReferrals().getLvl1().getCount(), ref.getReferrals().getLvl1().getReward()),
                new app.melrazo.Referrals(ref.getReferrals().getLvl2().getCount(), ref.getReferrals().getLvl2().getReward()),
                new app.melrazo.Referrals(ref.getReferrals().getLvl3().getCount(), ref.getReferrals().getLvl3().getReward()),
                new app.melrazo.ReferralsReward(ref.getReferral_reward_percent().getLvl1(), ref.getReferral_reward_percent().getLvl2(), ref.getReferral_reward_percent().getLvl3()),
                ref.getPending_reward(), ref.getRef_claim_limit());
        pro.obnedor.checker_node.data.retrofit.model.BadgesResponse badges = response.getBadges();
        // badges is dereferenced without a check as well; its seven flags are passed positionally
        // into Badges.
        return new app.melrazo.MelraZoData(userData, refData, new app.melrazo.Badges(badges.getGrowth_program(), badges.getWallet(), badges.getStats(),
                badges.getEducation(), badges.getFriends(), badges.getUncompletedTasks(), badges.getNotification()));
    }

    /** A streak milestone as the streak screens show it. */
    public static app.coroutines3.StreakMilestone toStreakMilestone(pro.obnedor.checker_node.data.retrofit.model.StreakMilestoneResponse response) {
        // A field-for-field copy in constructor order.
        return new app.coroutines3.StreakMilestone(response.getDay(), response.getType(), response.getAmount(), response.getText(), response.getImageUrl(), response.getStatus());
    }

    /** The web banner route's content (ScreenLambda 6), called with its composer. */
    public static void SettingsScreen(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        pro.obnedor.checker_node.ui.web_banner.WebBannerScreenKt.WebBannerScreen(null, composer, 0);
    }
}
