/*
 * Holds one shared Callback2, built at class load around ClaimRewardContent.instance.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import lambdas.Callback2;

public abstract class TaskComposables {

    public static final Callback2 taskComposable = new Callback2(1254755328, ClaimRewardContent.instance, false);
}
