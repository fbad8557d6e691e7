package pro.obnedor.checker_node.ui.tasks.legendary;

import app.ui.CapacityHelper;

import app.coroutines2.DailyTaskPopupState;

import app.util7.ComposeUtilsKt;

import java.text.DecimalFormat;

import pro.obnedor.storage.R;

import app.animation2.HashCombiner;

/**
 * Static tables that map task ids to the image and text shown for them. Ids are passed as long, so
 * a lookup with a boxed long id can match.
 */
public abstract class EpicTasks {

    public static final Object featuredTasks;
    public static final Object landmarkTasks;

    static {
        // Featured entries use ids 0 to 4. A task whose id is not a key here gets no EpicTaskRes.
        DailyTaskPopupState[] featuredEntries = {new DailyTaskPopupState(0L, new EpicTaskRes(R.drawable.img_task_elonmask2, R.string.epic_task_elonmask)), new DailyTaskPopupState((long) 1, new EpicTaskRes(R.drawable.img_task_beast, R.string.epic_task_mrbeast)), new DailyTaskPopupState((long) 2, new EpicTaskRes(R.drawable.img_task_livestream, R.string.epic_task_livestream)), new DailyTaskPopupState((long) 3, new EpicTaskRes(R.drawable.img_task_tiktok, R.string.epic_task_tiktok)), new DailyTaskPopupState((long) 4, new EpicTaskRes(R.drawable.img_task_influencer, R.string.epic_task_influenser))};
        featuredTasks = CapacityHelper.toMap(featuredEntries);
        // Landmark entries use ids 0 to 15, each paired with its own drawable and string.
        DailyTaskPopupState[] landmarkEntries = {new DailyTaskPopupState(0L, new EpicTaskRes(R.drawable.img_task_burjkhalifa, R.string.epic_task_burjhalifa)), new DailyTaskPopupState((long) 1, new EpicTaskRes(R.drawable.img_task_eiffeltower, R.string.epic_task_eifel)), new DailyTaskPopupState((long) 2, new EpicTaskRes(R.drawable.img_task_times_square, R.string.epic_task_times_square)), new DailyTaskPopupState((long) 3, new EpicTaskRes(R.drawable.img_task_pyramidsofgiza, R.string.epic_task_pyramids_giza)), new DailyTaskPopupState((long) 4, new EpicTaskRes(R.drawable.img_task_colosseum, R.string.epic_task_colooseum)), new DailyTaskPopupState((long) 5, new EpicTaskRes(R.drawable.img_task_mars, R.string.epic_task_mars)), new DailyTaskPopupState((long) 6, new EpicTaskRes(R.drawable.img_task_spacestation, R.string.epic_task_space_station)), new DailyTaskPopupState((long) 7, new EpicTaskRes(R.drawable.img_task_everest, R.string.epic_task_everest)), new DailyTaskPopupState((long) 8, new EpicTaskRes(R.drawable.img_task_china_wall, R.string.epic_task_china_wall)), new DailyTaskPopupState((long) 9, new EpicTaskRes(R.drawable.img_task_seoul_tower, R.string.epic_task_seuil_tower)), new DailyTaskPopupState((long) 10, new EpicTaskRes(R.drawable.img_task_big_ben, R.string.epic_task_big_ben)), new DailyTaskPopupState((long) 11, new EpicTaskRes(R.drawable.img_task_texas_capitol, R.string.epic_task_texas_capitol)), new DailyTaskPopupState((long) 12, new EpicTaskRes(R.drawable.img_task_cn_tower, R.string.epic_task_cn_tower)), new DailyTaskPopupState((long) 13, new EpicTaskRes(R.drawable.img_task_branderburg_gate, R.string.epic_task_brandenburg_gate)), new DailyTaskPopupState((long) 14, new EpicTaskRes(R.drawable.img_task_canal_houses, R.string.epic_task_canal_houses)), new DailyTaskPopupState((long) 15, new EpicTaskRes(R.drawable.img_task_dubai_token2049, R.string.epic_task_dubai_token_2049))};
        landmarkTasks = CapacityHelper.toMap(landmarkEntries);
    }

    /**
     * Formats a whole reward with grouping in threes; the ".##" part never prints because the
     * input is a long. The "+ " prefix is added whatever the sign. For example, 1234567 becomes "+
     * 1,234,567" when the grouping symbol is a comma.
     */
    public static final String formatReward(long amount) {
        DecimalFormat decimalFormat = ComposeUtilsKt.createDecimalFormat("###,###.##");
        return HashCombiner.concat("+ ", decimalFormat.format(amount));
    }
}
