/*
 * Empty marker interface that OnRefresh and OnAnalyticEvent implement as events.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task;

public interface ClientTaskEvent {
}
