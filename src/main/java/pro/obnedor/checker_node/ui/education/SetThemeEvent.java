/*
 * An EducationEvent carrying one isDark flag, which alone decides its equality, hash and text.
 */
package pro.obnedor.checker_node.ui.education;

import activityresult.FormatHelper;

public final class SetThemeEvent implements EducationEvent {
    public final boolean isDark;

    public SetThemeEvent(boolean bl) {
        this.isDark = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetThemeEvent)) {
            return false;
        }
        // Two events are equal exactly when their flags match, e.g. SetThemeEvent(true) equals
        // another SetThemeEvent(true) but not SetThemeEvent(false).
        boolean bl = ((SetThemeEvent)object).isDark;
        return this.isDark == bl;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, so equal events hash alike.
        return Boolean.hashCode(this.isDark);
    }

    @Override
    public final String toString() {
        return FormatHelper.formatBoolean("SetTheme(isDark=", ")", this.isDark);
    }
}
