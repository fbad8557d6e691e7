/*
 * Builds one shared m1.e_2 instance at class load from the aboutWeeklyTask title content and a
 * fixed key.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

public abstract class EverywhereLambdaEmptyHolder {
    public static final m1.e_2 lambda;

    static {
        TopBarTitleContent content = TopBarTitleContent.aboutWeeklyTask;
        lambda = new m1.e_2(-287663258, content, false);
    }
}
