/*
 * Builds one shared m1.e_2 instance at class load from the aboutSpecialTask title content and a
 * fixed key.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere;

public abstract class EverywhereLambdaCardHolder {
    public static final m1.e_2 lambda;

    static {
        TopBarTitleContent content = TopBarTitleContent.aboutSpecialTask;
        lambda = new m1.e_2(-1900545908, content, false);
    }
}
