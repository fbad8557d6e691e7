/*
 * Builds four Callback2 wrappers once, in the static initializer, around the DEFAULT and ALTERNATE
 * instances of ShareSectionContent and ShareContentLambda, each with its own fixed integer key and
 * false as the last argument. Callers share these instances instead of allocating new ones.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

import lambdas.Callback2;

public abstract class ShareComposables {
    public static final Callback2 CONTENT_ALTERNATE;
    public static final Callback2 CONTENT_DEFAULT;
    public static final Callback2 SECTION_ALTERNATE;
    public static final Callback2 SECTION_DEFAULT;

    static {
        Callback2 callback2 = new Callback2(604704385, ShareSectionContent.DEFAULT, false);
        SECTION_DEFAULT = callback2;
        Callback2 callback22 = new Callback2(1817579784, ShareContentLambda.DEFAULT, false);
        CONTENT_DEFAULT = callback22;
        Callback2 callback23 = new Callback2(1417596911, ShareContentLambda.ALTERNATE, false);
        CONTENT_ALTERNATE = callback23;
        Callback2 callback24 = new Callback2(-2028095653, ShareSectionContent.ALTERNATE, false);
        SECTION_ALTERNATE = callback24;
    }
}
