/*
 * Empty marker interface for quest-screen actions such as OnStorageBetaEvent.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests;

public interface QuestAction {
    }
