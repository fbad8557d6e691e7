package pro.obnedor.checker_node.ui.store;

/**
 * Interface with no members, serving only as a shared type for store sections.
 */
public interface StoreSection {
}
