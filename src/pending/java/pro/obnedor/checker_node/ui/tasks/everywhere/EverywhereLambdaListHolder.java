/*
 * Builds one shared m1.e_2 instance at class load from the aboutWatchersEverywhere title content
 * and a fixed key.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

public abstract class EverywhereLambdaListHolder {
    public static final m1.e_2 lambda;

    static {
        TopBarTitleContent content = TopBarTitleContent.aboutWatchersEverywhere;
        lambda = new m1.e_2(105940814, content, false);
    }
}
