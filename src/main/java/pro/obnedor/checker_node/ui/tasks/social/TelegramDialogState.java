/*
 * Immutable value for a dialog's show flag, reward amount and loading flag. equals compares these
 * fields one by one, and hashCode combines them in the same order.
 */
package pro.obnedor.checker_node.ui.tasks.social;

import app.animation2.HashCombiner;

public final class TelegramDialogState {
    public final boolean loading;
    public final int reward;
    public final boolean show;

    /**
     * Arguments come in the order reward, show, loading, which differs from the field order used
     * by equals and toString, so check positions when calling.
     */
    public TelegramDialogState(int reward, boolean show, boolean loading) {
        this.show = show;
        this.reward = reward;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelegramDialogState)) {
            return false;
        }
        TelegramDialogState telegramDialogState = (TelegramDialogState) other;
        return this.show == telegramDialogState.show && this.reward == telegramDialogState.reward && this.loading == telegramDialogState.loading;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the show flag, for example show=true gives 1231 * 31 = 38161.
        // HashCombiner.mixInt then mixes in reward, and the loading flag's 1231 or 1237 is added
        // last.
        int showHash = Boolean.hashCode(this.show) * 31;
        int rewardHash = HashCombiner.mixInt(this.reward, showHash, 31);
        return Boolean.hashCode(this.loading) + rewardHash;
    }

    @Override
    public final String toString() {
        boolean z = this.show;
        int i = this.reward;
        return "TelegramDialogState(show=" + z + ", reward=" + i + ", loading=" + this.loading + ")";
    }
}
