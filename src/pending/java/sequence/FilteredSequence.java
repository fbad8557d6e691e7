/*
 * Lazy filter over another sequence that keeps elements whose predicate result equals the expected
 * flag, so false gives an inverted filter.
 */
package sequence;

import java.util.Iterator;

import functions.UnaryFunction;

public final class FilteredSequence implements ElementSequence {
    public final ElementSequence source;
    public final boolean expected;
    public final UnaryFunction predicate;

    public FilteredSequence(ElementSequence source, boolean expected, UnaryFunction predicate) {
        this.source = source;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new PredicateIterator(this);
    }
}
