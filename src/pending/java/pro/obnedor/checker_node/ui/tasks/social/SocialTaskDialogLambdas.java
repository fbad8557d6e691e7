/*
 * Builds two m1.e_2 wrappers once, during static initialization, around the dialogContent and
 * dialogExtra singletons, each paired with a fixed integer constant and false.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public abstract class SocialTaskDialogLambdas {
    public static final m1.e_2 dialogContent;
    public static final m1.e_2 dialogExtra;

    static {
        SocialTaskSingletons content = SocialTaskSingletons.dialogContent;
        dialogContent = new m1.e_2(1956058433, content, false);
        SocialTaskScreenSingletons extra = SocialTaskScreenSingletons.dialogExtra;
        dialogExtra = new m1.e_2(1303479695, extra, false);
    }
}
