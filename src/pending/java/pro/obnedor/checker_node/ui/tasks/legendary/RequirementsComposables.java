/*
 * Holds one shared Callback2, built at class load around RequirementsContent.instance.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import lambdas.Callback2;

public abstract class RequirementsComposables {

    public static final Callback2 requirementsComposable = new Callback2(-645647179, RequirementsContent.instance, false);
}
