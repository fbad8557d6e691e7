/*
 * Marker interface that is a raw Callable and adds no members.
 */
package jh;

import java.util.concurrent.Callable;

public interface d_2 extends Callable {}
