/*
 * Marker interface for events, implemented by OnSelectPlatform.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

public interface ShareEvent
{
}
