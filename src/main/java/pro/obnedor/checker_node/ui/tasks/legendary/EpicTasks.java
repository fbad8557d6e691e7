/*
 * Static lookup tables map a task id to the drawable and string shown for it, and a helper turns a
 * reward amount into display text. Both tables are built once in the static initializer and
 * exposed as plain Object, so callers cast to Map before a lookup, as LoadTasksContinuation does
 * with featuredTasks. Keys are boxed Long values, so a lookup must pass a Long, not an Integer, to
 * find an entry.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import util.DecimalFormatsKt;

import android.icu.text.DecimalFormat;

import pro.obnedor.storage.R;

import app.animation2.HashCombiner;

public abstract class EpicTasks {

    /**
     * Holds ids 0 to 4 and is typed Object, but its value is the Map returned by mapOf.
     */
    public static final Object featuredTasks;
    /**
     * Holds ids 0 to 15 and is built the same way as featuredTasks.
     */
    public static final Object landmarkTasks;

    static {
        // Each Pair binds a Long id to its resources, and if an id were repeated the resulting map
        // would keep only one entry for it.
        Pair[] featuredEntries = {new Pair(0L, new EpicTaskRes(R.drawable.img_task_elonmask2, R.string.epic_task_elonmask)), new Pair((long) 1, new EpicTaskRes(R.drawable.img_task_beast, R.string.epic_task_mrbeast)), new Pair((long) 2, new EpicTaskRes(R.drawable.img_task_livestream, R.string.epic_task_livestream)), new Pair((long) 3, new EpicTaskRes(R.drawable.img_task_tiktok, R.string.epic_task_tiktok)), new Pair((long) 4, new EpicTaskRes(R.drawable.img_task_influencer, R.string.epic_task_influenser))};
        featuredTasks = MapsKt.mapOf(featuredEntries);
        Pair[] landmarkEntries = {new Pair(0L, new EpicTaskRes(R.drawable.img_task_burjkhalifa, R.string.epic_task_burjhalifa)), new Pair((long) 1, new EpicTaskRes(R.drawable.img_task_eiffeltower, R.string.epic_task_eifel)), new Pair((long) 2, new EpicTaskRes(R.drawable.img_task_times_square, R.string.epic_task_times_square)), new Pair((long) 3, new EpicTaskRes(R.drawable.img_task_pyramidsofgiza, R.string.epic_task_pyramids_giza)), new Pair((long) 4, new EpicTaskRes(R.drawable.img_task_colosseum, R.string.epic_task_colooseum)), new Pair((long) 5, new EpicTaskRes(R.drawable.img_task_mars, R.string.epic_task_mars)), new Pair((long) 6, new EpicTaskRes(R.drawable.img_task_spacestation, R.string.epic_task_space_station)), new Pair((long) 7, new EpicTaskRes(R.drawable.img_task_everest, R.string.epic_task_everest)), new Pair((long) 8, new EpicTaskRes(R.drawable.img_task_china_wall, R.string.epic_task_china_wall)), new Pair((long) 9, new EpicTaskRes(R.drawable.img_task_seoul_tower, R.string.epic_task_seuil_tower)), new Pair((long) 10, new EpicTaskRes(R.drawable.img_task_big_ben, R.string.epic_task_big_ben)), new Pair((long) 11, new EpicTaskRes(R.drawable.img_task_texas_capitol, R.string.epic_task_texas_capitol)), new Pair((long) 12, new EpicTaskRes(R.drawable.img_task_cn_tower, R.string.epic_task_cn_tower)), new Pair((long) 13, new EpicTaskRes(R.drawable.img_task_branderburg_gate, R.string.epic_task_brandenburg_gate)), new Pair((long) 14, new EpicTaskRes(R.drawable.img_task_canal_houses, R.string.epic_task_canal_houses)), new Pair((long) 15, new EpicTaskRes(R.drawable.img_task_dubai_token2049, R.string.epic_task_dubai_token_2049))};
        landmarkTasks = MapsKt.mapOf(landmarkEntries);
    }

    /**
     * A new formatter is made on each call. The pattern groups digits in threes, and its two
     * optional fraction digits never appear for a whole long, so 1234567 renders as "+ 1,234,567"
     * where the locale groups with commas.
     */
    public static final String formatReward(long amount) {
        DecimalFormat decimalFormat = DecimalFormatsKt.createDecimalFormat("###,###.##");
        return "+ " + decimalFormat.format(amount);
    }
}
