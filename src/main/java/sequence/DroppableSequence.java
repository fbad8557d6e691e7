/*
 * Extends ElementSequence with drop, which returns a sequence that skips the first n elements.
 */
package sequence;

public interface DroppableSequence extends ElementSequence {
    ElementSequence drop(int n);
}
