/*
 * Holds one shared m1.e_2, built once at class load from a0_2.a.
 */
package a1;

public abstract class b0_2 {
    public static final m1.e_2 a = new m1.e_2(-91331245, a0_2.a, false);
}
