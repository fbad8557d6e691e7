/*
 * Stores an index and a TimeCounter built from size. Every index, including 1, builds the counter
 * the same way.
 */
package app.charge.ui;

import runtime.TimeCounter;

public final class SizeHolder {
    public final int index;
    public final TimeCounter shape;

    public SizeHolder(long size,int i) {
        this.index = i;
        switch (i) {
            case 1:
                this.shape = new TimeCounter(size);
                break;
            default:
                this.shape = new TimeCounter(size);
                break;
        }
    }
}
