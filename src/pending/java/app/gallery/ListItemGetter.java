/*
 * Wraps a list as a one-argument function of an index. invoke converts the argument to int, reads
 * that entry, drops it and returns null. Every kind, from 0 to 13 and any other value through
 * default, runs the same steps, so kind changes only which branch runs, not the outcome.
 */
package app.gallery;

import java.util.List;

import pi.Function1;

public final class ListItemGetter implements Function1 {
    /**
     * Branch selector. All branches behave alike.
     */
    public final int kind;
    public final List invoke;

    public ListItemGetter(List list, int i2) {
        this.kind = i2;
        this.invoke = list;
    }

    @Override // pi.Function1
    public final Object invoke(Object obj) {
        // A null argument fails on intValue with NullPointerException, and a non-Number argument
        // with ClassCastException, before the list is read.
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                // List.get throws IndexOutOfBoundsException for an index below 0 or at least the
                // size, so the index is still checked even though the entry is not returned.
                this.invoke.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 9: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 10: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 11: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 12: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            case 13: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.invoke.get(index);
                return null;
            }
        }
    }
}
