/*
 * Immutable value holding an exist flag, a count and a stage; equals, hashCode and toString are
 * all built from those three fields only, so two instances with equal fields compare equal.
 */
package app.keys;

import app.coroutines.c0_2;

import app.animation2.w0_2;

public final class RefTaskState {

    public final boolean exist;

    public final int count;

    public final int stage;

    /**
     * Argument order differs from field order: count and stage come first and the flag last, so
     * new RefTaskState(3, 1, true) gives count 3, stage 1 and exist true.
     */
    public RefTaskState(int i, int i2, boolean z) {
        this.exist = z;
        this.count = i;
        this.stage = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefTaskState)) {
            return false;
        }
        RefTaskState ref = (RefTaskState) obj;
        return this.exist == ref.exist && this.count == ref.count && this.stage == ref.stage;
    }

    public final int hashCode() {
        return Integer.hashCode(this.stage) + w0_2.c(this.count, Boolean.hashCode(this.exist) * 31, 31);
    }

    public final String toString() {
        return c0_2.p(new StringBuilder("RefTask(exist=").append(this.exist).append(", count=").append(this.count)
                .append(", stage="), this.stage, ")");
    }
}
