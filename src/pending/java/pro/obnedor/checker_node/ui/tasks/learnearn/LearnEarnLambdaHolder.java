/*
 * Builds one shared m1.e_2 instance at class load from LearnTopBarContent and a fixed key.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn;

public abstract class LearnEarnLambdaHolder {
    public static final m1.e_2 lambda = new m1.e_2(-1302924417, LearnTopBarContent.INSTANCE, false);
}
