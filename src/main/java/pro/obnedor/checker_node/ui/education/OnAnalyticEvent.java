/*
 * An EducationEvent with no fields whose equality and text both rest on the shared
 * EducationAnalytic singleton.
 */
package pro.obnedor.checker_node.ui.education;

import app.events.EducationAnalytic;

public final class OnAnalyticEvent implements EducationEvent {

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OnAnalyticEvent) {
                // Only the singleton is compared, and only with itself, so the result depends on
                // EducationAnalytic.equals and on neither event instance.
                EducationAnalytic analytic = EducationAnalytic.INSTANCE;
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
        // Fixed value shared by every instance.
        return 738840990;
    }

    @Override
    public final String toString() {
        return "OnAnalyticEvent(analytic=" + EducationAnalytic.INSTANCE + ")";
    }
}
