/*
 * Sequence with no elements that is shared as one singleton and also supports drop.
 */
package sequence;

import collectionutil.NoElementsIterator;

import java.util.Iterator;

public final class EmptyElementSequence implements ElementSequence, DroppableSequence {
    public static final EmptyElementSequence EMPTY = new EmptyElementSequence();

    @Override
    public final ElementSequence drop(int n) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
