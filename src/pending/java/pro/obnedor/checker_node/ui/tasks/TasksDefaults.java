/*
 * Holds one shared Callback2 that wraps TasksContentLambda.INSTANCE with a fixed integer key.
 */
package pro.obnedor.checker_node.ui.tasks;

import lambdas.Callback2;

public abstract class TasksDefaults {
    public static final Callback2 DEFAULT_STATE = new Callback2(-1717174964, TasksContentLambda.INSTANCE, false);
}
