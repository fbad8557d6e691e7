/*
 * Empty marker interface; ErrorState implements it, which groups it with other state values.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task;

public interface ClientTaskState {
}
