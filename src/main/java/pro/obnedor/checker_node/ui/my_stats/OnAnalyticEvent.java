/*
 * Event without fields whose analytic value is always the singleton AnalyticMarker.INSTANCE.
 * Because equals compares that singleton with itself, any two OnAnalyticEvent objects are equal,
 * which matches the fixed hash code. toString embeds the marker's own text.
 */
package pro.obnedor.checker_node.ui.my_stats;

import analytics.AnalyticMarker;

public final class OnAnalyticEvent implements MyStatsEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnAnalyticEvent) {
                AnalyticMarker analytic = AnalyticMarker.INSTANCE;
                if (analytic.equals(analytic)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1088979519;
    }

    @Override
    public final String toString() {
        return "OnAnalyticEvent(analytic=" + AnalyticMarker.INSTANCE + ")";
    }
}
