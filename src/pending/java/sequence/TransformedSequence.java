/*
 * Sequence that pairs a source with a UnaryFunction; mode decides whether the function acts as a
 * take-while test through PredicateIterator or as a per-element mapping through
 * TransformingIterator.
 */
package sequence;

import java.util.Iterator;

import functions.UnaryFunction;
import transforms.TransformingIterator;

public final class TransformedSequence implements ElementSequence {
    public final ElementSequence source;
    public final UnaryFunction transform;

    // 0: iterated through a PredicateIterator, otherwise through a TransformingIterator
    public final int mode;

    /**
     * Constructor arguments are stored as given; mode selects the iterator used on each pass.
     */
    public TransformedSequence(ElementSequence sequence, UnaryFunction function, int mode) {
        this.mode = mode;
        this.source = sequence;
        this.transform = function;
    }

    @Override
    public final Iterator iterator() {
        // In mode 0 the function must return a Boolean, because PredicateIterator casts its
        // result.
        switch (mode) {
            case 0:
                return new PredicateIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
