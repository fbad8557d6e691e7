/*
 * Extends dh.d_2 with one boolean method, b, which takes any object.
 */
package jh;

public interface a_2 extends dh.d_2 {
    boolean b(Object p0);
}
