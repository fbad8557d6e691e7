/*
 * Extends f_2 with one method, o, which maps an int to an int.
 */
package jh;

public interface b_2 extends f_2 {
    int o(int p0);
}
