/*
 * Holds defaultTheme, the content callback AnimatedChar passes to animate.
 */
package in;

public abstract class Defaults {
    public static final m1.Callback2 defaultTheme = new m1.Callback2(579905456, ComposableHolder.content, false);
}
