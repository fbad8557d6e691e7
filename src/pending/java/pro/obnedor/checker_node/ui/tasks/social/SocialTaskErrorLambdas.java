/*
 * Wraps SocialTaskSingletons.errorContent once, at class initialization, in an m1.e_2 with a fixed
 * constant.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public abstract class SocialTaskErrorLambdas {
    public static final m1.e_2 errorContent;

    static {
        SocialTaskSingletons content = SocialTaskSingletons.errorContent;
        errorContent = new m1.e_2(-201372054, content, false);
    }
}
