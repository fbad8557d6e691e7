/*
 * An EducationState with no fields, so every instance equals every other and all of them share one
 * hash and one text.
 */
package pro.obnedor.checker_node.ui.education;

public final class EducationErrorState implements EducationState {

    public EducationErrorState() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EducationErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, which matches the isLoading=false in toString and is
        // the same for every instance, as equals requires.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Error(isLoading=false)";
    }
}
