/*
 * Combines b_2 with the Reactive Streams Subscription contract and adds no members.
 */
package jh;

import org.reactivestreams.Subscription;

public interface c_2 extends b_2, Subscription {}
