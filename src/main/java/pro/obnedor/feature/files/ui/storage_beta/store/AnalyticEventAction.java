package pro.obnedor.feature.files.ui.storage_beta.store;

import app.events.StorageBetaAchievementReceived;

public final class AnalyticEventAction implements StoreAction {
    public final StorageBetaAchievementReceived analytic;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AnalyticEventAction) && this.analytic.equals(((AnalyticEventAction) other).analytic);
    }

    @Override
    public final int hashCode() {
        // Only analytic.type feeds the hash while equals compares the whole object, so equal
        // analytics must share an id.
        return Long.hashCode(this.analytic.type);
    }

    @Override
    public final String toString() {
        // The label differs from the class name, so logs show OnAnalyticEvent.
        return "OnAnalyticEvent(analytic=" + this.analytic + ")";
    }

    public AnalyticEventAction(StorageBetaAchievementReceived analytic) {
        this.analytic = analytic;
    }
}
