/*
 * An EducationEvent holding one boolean, named isDark, which alone decides its equality, hash and
 * text.
 */
package pro.obnedor.checker_node.ui.education;

import activityresult.FormatHelper;

public final class UpdateTokenEvent implements EducationEvent {
    public final boolean isDark;

    public UpdateTokenEvent(boolean bl) {
        this.isDark = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateTokenEvent)) {
            return false;
        }
        // Equal only to another UpdateTokenEvent with the same flag; because of the instanceof
        // check, a SetThemeEvent with the same flag is still unequal.
        boolean bl = ((UpdateTokenEvent)object).isDark;
        return this.isDark == bl;
    }

    @Override
    public final int hashCode() {
        // 1231 for true, 1237 for false, agreeing with equals.
        return Boolean.hashCode(this.isDark);
    }

    @Override
    public final String toString() {
        return FormatHelper.formatBoolean("UpdateToken(isDark=", ")", this.isDark);
    }
}
