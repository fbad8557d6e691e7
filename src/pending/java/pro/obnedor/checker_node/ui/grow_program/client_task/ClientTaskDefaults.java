/*
 * Holds two shared e_2 values, each built from a fixed integer, a PrireNoLambda content constant
 * and false.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task;

import m1.e_2;

public abstract class ClientTaskDefaults {

    public static final e_2 primary = new e_2(-506688313, PrireNoLambda.PRIMARY_CONTENT, false);

    public static final e_2 secondary = new e_2(-1609016188, PrireNoLambda.SECONDARY_CONTENT, false);
}
