/*
 * Builds one sample Loaded streak state when the class is initialized. The sample is a StreakInfo
 * with seven StreakDay entries, one standalone milestone and a list of four milestones, all with
 * status "locked", plus a time zone ID. The static initializer sets STABILITY to zero before it
 * builds the sample.
 */
package pro.obnedor.checker_node.ui.streak;

import collections.ListUtils;

import streakmodel.StreakDay;
import streakmodel.StreakInfo;
import streakmodel.StreakMilestone;

public abstract class StreakPreview {
    /**
     * Always zero, assigned in the static initializer rather than inline.
     */
    public static final int STABILITY;

    static {
        STABILITY = 0;
        // Sample streak state with locked milestones.
        new Loaded(new StreakInfo(3, 43, ListUtils.listOf(new StreakDay[]{new StreakDay("2026-07-06", true), new StreakDay("2026-07-07", true), new StreakDay("2026-07-08", false), new StreakDay("2026-07-09", true), new StreakDay("2026-07-10", false), new StreakDay("2026-07-11", false), new StreakDay("2026-07-12", false)}), "2026-07-09T00:00:00Z", true, 0, false, new StreakMilestone(7, "battery", 1, "1 battery", null, "locked"), 4, 1783717200L, ListUtils.listOf(new StreakMilestone[]{new StreakMilestone(7, "battery", 1, "1 battery", "https://assets.example/shop/battery_shop.webp", "locked"), new StreakMilestone(14, "battery", 2, "2 batteries", "https://assets.example/shop/battery_shop.webp", "locked"), new StreakMilestone(30, "multiplier", 2, "\u00d72 $WN for 1 day", null, "locked"), new StreakMilestone(50, "key", 1, "1 key", null, "locked")}), "Europe/Moscow"), true);
    }
}
