/*
 * Creates one shared static instance from a number and ColorScheme.keyBContent.
 */
package app.keys;

public abstract class ComposableKeyB {
    public static final m1.e_2 lambda = new m1.e_2(-1001949960, ColorScheme.keyBContent, false);
}
