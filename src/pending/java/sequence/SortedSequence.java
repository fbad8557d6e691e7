/*
 * Sequence whose behaviour depends on mode: mode 0 hands itself to a SequenceIterator, while any
 * other mode produces a sorted snapshot of an ElementSequence. Source and comparator are untyped
 * Object fields, so their expected types are only enforced by casts when iterating.
 */
package sequence;

import app.ui.ListSorter;
import iterators.SequenceIterator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class SortedSequence implements ElementSequence {
    public final Object source;
    public final Object comparator;

    // 0: iterated through a SequenceIterator, otherwise: source is copied and sorted with comparator
    public final int mode;

    public SortedSequence(int mode, Object source, Object comparator) {
        this.mode = mode;
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public final Iterator iterator() {
        // The non-zero branch copies the whole source eagerly on every call, so each pass sees the
        // source's current elements; an infinite source never returns.
        switch (mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                // source must be an ElementSequence and comparator a Comparator here, or these
                // casts throw ClassCastException.
                ElementSequence src = (ElementSequence) source;
                ArrayList list = new ArrayList();
                Iterator it = src.iterator();
                while (it.hasNext()) {
                    Object e = it.next();
                    list.add(e);
                }
                Comparator comp = (Comparator) comparator;
                // Sorting a private copy leaves the source untouched, and later source changes do
                // not reach an iterator that has already been returned.
                ListSorter.sortWith(list, comp);
                return list.iterator();
        }
    }
}
