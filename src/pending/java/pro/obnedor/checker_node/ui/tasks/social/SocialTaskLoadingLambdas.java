/*
 * Wraps SocialTaskScreenSingletons.loadingContent once, at class initialization, in an m1.e_2 with
 * a fixed constant.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public abstract class SocialTaskLoadingLambdas {
    public static final m1.e_2 loadingContent;

    static {
        SocialTaskScreenSingletons content = SocialTaskScreenSingletons.loadingContent;
        loadingContent = new m1.e_2(11589069, content, false);
    }
}
