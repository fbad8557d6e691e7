/*
 * Minimal lazy sequence contract: each call to iterator() yields a fresh pass over the elements.
 */
package sequence;

import java.util.Iterator;

public interface ElementSequence {
    Iterator iterator();
}
