/*
 * One iterator class serves two sequences, chosen by mode: filtering a FilteredSequence or taking
 * a leading run from a TransformedSequence. hasNext and next compute the next element lazily
 * through a or b, park it in nextItem and set state to 1; next then hands it out and resets state
 * to -1. Repeated hasNext calls therefore do not advance the source.
 */
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class PredicateIterator implements Iterator, ReadOnlyMarker {
    // -1: next element not computed yet, 0: exhausted, 1: nextItem holds the next element
    public int state;
    public final Iterator iterator;
    public Object nextItem;
    // 0: backed by a FilteredSequence, 1: backed by a TransformedSequence
    public final int mode;
    public final ElementSequence sequence;

    public PredicateIterator(FilteredSequence sequence) {
        this.mode = 0;
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * Skips source elements until the predicate result equals expected; with source 1, 2, 3, 4, an
     * odd-number test and expected true, successive calls park 1, then 3, then set state 0. The
     * predicate must return a Boolean, or the cast throws ClassCastException.
     */
    public final void a() {
        while (true) {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            FilteredSequence sequence = (FilteredSequence) this.sequence;
            if (((Boolean) sequence.predicate.invoke(next)).booleanValue() == sequence.expected) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reads only one source element per call, so the pass ends at the first element whose
     * transform returns false; with source 1, 2, 3, 1 and a test of x < 3 it yields 1 and 2, then
     * stops at 3 without reaching the final 1.
     */
    public final void b() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((TransformedSequence) this.sequence).transform.invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    a();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    b();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    a();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object item = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return item;
            default:
                if (this.state == -1) {
                    b();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object element = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return element;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public PredicateIterator(TransformedSequence sequence) {
        this.mode = 1;
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }
}
