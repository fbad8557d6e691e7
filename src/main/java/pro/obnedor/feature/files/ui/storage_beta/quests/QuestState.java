/*
 * Empty marker interface for quest-screen states, which QuestsErrorState implements.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests;

public interface QuestState {
}
