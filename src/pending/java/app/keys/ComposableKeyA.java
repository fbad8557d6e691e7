/*
 * Creates one shared static instance from a number and ColorScheme.keyAContent.
 */
package app.keys;

public abstract class ComposableKeyA {
    public static final m1.e_2 lambda = new m1.e_2(1546282464, ColorScheme.keyAContent, false);
}
