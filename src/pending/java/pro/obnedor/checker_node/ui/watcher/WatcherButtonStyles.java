/*
 * Holds three static values, each built once at class load from a fixed number, a watcher
 * composable content and false.
 */
package pro.obnedor.checker_node.ui.watcher;

public abstract class WatcherButtonStyles {
   public static final m1.e_2 primaryStyle = new m1.e_2(-793502021, WatcherComposables.topBarContent, false);
   public static final m1.e_2 secondaryStyle = new m1.e_2(-2091896840, WatcherComposables.transparentCircleButtonContent, false);
   public static final m1.e_2 tertiaryStyle = new m1.e_2(1977132483, WatcherComposables.animatedVisibilityContent, false);
}
