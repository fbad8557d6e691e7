/*
 * Interface with no members, serving only as a shared type for streak sections.
 */
package pro.obnedor.checker_node.ui.streak;

public interface StreakSection {
}
