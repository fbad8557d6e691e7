/*
 * Builds two shared Callback2 wrappers at class load: the primary one wraps
 * SheetContent.bottomSheetContent and the secondary one wraps SheetContent.topBarContent, each
 * with its own fixed integer and false.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import lambdas.Callback2;

public abstract class TaskItemComposables {

    public static final Callback2 primaryComposable;
    public static final Callback2 secondaryComposable;

    static {
        SheetContent sheetContent = SheetContent.bottomSheetContent;
        primaryComposable = new Callback2(1638723504, sheetContent, false);
        SheetContent sheetContent2 = SheetContent.topBarContent;
        secondaryComposable = new Callback2(1138201764, sheetContent2, false);
    }
}
