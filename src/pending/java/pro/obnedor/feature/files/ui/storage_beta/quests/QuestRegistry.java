/*
 * Static holder of six values built once in the static initialiser, one for each QuestsContent
 * slot (top bar, divider, daily, preparatory and permanent tasks, and footer), each with its own
 * fixed integer key and false as the third argument.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests;

/**
 * Composable lambdas of the quests screen, each built from its content slot.
 */
public abstract class QuestRegistry {
    public static final m1.e_2 QUEST_ONE;
    public static final m1.e_2 QUEST_TWO;
    public static final m1.e_2 QUEST_THREE;
    public static final m1.e_2 QUEST_FOUR;
    public static final m1.e_2 QUEST_FIVE;
    public static final m1.e_2 QUEST_SIX;

    static {
        // Reading these static slots initialises QuestsContent first, so its slots must already be
        // assigned when this class loads.
        QuestsContent topBarSlot = QuestsContent.topBarSlot;
        QUEST_ONE = new m1.e_2(-2020075417, topBarSlot, false);
        QuestsContent dividerSlot = QuestsContent.dividerSlot;
        QUEST_TWO = new m1.e_2(-1954288779, dividerSlot, false);
        QuestsContent dailyTasksSlot = QuestsContent.dailyTasksSlot;
        QUEST_THREE = new m1.e_2(711175065, dailyTasksSlot, false);
        QuestsContent preparatoryTasksSlot = QuestsContent.preparatoryTasksSlot;
        QUEST_FOUR = new m1.e_2(-490785136, preparatoryTasksSlot, false);
        QuestsContent permanentTasksSlot = QuestsContent.permanentTasksSlot;
        QUEST_FIVE = new m1.e_2(-1491841007, permanentTasksSlot, false);
        QuestsContent footerSlot = QuestsContent.footerSlot;
        QUEST_SIX = new m1.e_2(1339622646, footerSlot, false);
    }
}
