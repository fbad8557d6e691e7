/*
 * Immutable event holding one boolean, sent with false by FilesSideEffect when the loaded state is
 * in multiselect; equality and hash depend only on that boolean.
 */
package pro.obnedor.feature.files.ui.files;

public final class SetMultiselect implements FilesEvent {
    public final boolean isMulti;

    public SetMultiselect(boolean isMulti) {
        this.isMulti = isMulti;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any other type compare unequal; the class is final, so no subclass can make
        // equals asymmetric.
        if (!(obj instanceof SetMultiselect)) {
            return false;
        }
        return this.isMulti == ((SetMultiselect) obj).isMulti;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMulti);
    }

    @Override
    public final String toString() {
        return f.e_2.i("SetMultiselect(isMulti=", ")", this.isMulti);
    }
}
