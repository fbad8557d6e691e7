/*
 * Event without fields whose analytic value is always the singleton AnalyticObject.INSTANCE.
 * Because equals compares that singleton with itself, any two OnAnalyticEvent objects are equal,
 * which matches the fixed hash code. toString embeds the object's own text.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task;

import analytics.AnalyticObject;

public final class OnAnalyticEvent implements ClientTaskEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnAnalyticEvent) {
                AnalyticObject analytic = AnalyticObject.INSTANCE;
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
        return 781417483;
    }

    @Override
    public final String toString() {
        return "OnAnalyticEvent(analytic=" + AnalyticObject.INSTANCE + ")";
    }
}
