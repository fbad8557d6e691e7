/*
 * Creates two shared static instances at class load, each pairing a number with ColorScheme
 * content.
 */
package app.keys;

public abstract class ComposableKeyC {
    public static final m1.e_2 lambdaA = new m1.e_2(1661938715, ColorScheme.keyCContent, false);
    public static final m1.e_2 lambdaB = new m1.e_2(-1666798282, ColorScheme.keyCSecondaryContent, false);
}
