/*
 * Derives store figures from loaded node data: the projected watchers earned per day and the
 * first-level referral boost.
 */
package pro.obnedor.checker_node.ui.store

import app.melrazo.MelraZoData

/**
 * The watchers the node earns a day at its stage: checks per check period times the watchers one
 * check brings, scaled to a day (the node data carries no earning of its own).
 */
val MelraZoData.dailyEarning: Double
    get() {
        val user = userStatus
        // A zero or negative period returns 0.0 instead of dividing by it.
        if (user.checkPeriod <= 0L) return 0.0
        // Example: a limit of 10, 2 watchers per file and a period of 3,600,000 ms give 10 × 2 ×
        // 24 = 480.
        return user.checkLimit * user.watchersPerFile * 86_400_000.0 / user.checkPeriod
    }

/** The referral boost the node has: the reward percent of its first-level referrals. */
val MelraZoData.boost: Int
    get() = refStatus.referralsReward.lvl1
