package pro.obnedor.checker_node.ui.store;

/**
 * Interface with no members. StoreSuccess implements it, giving store states one common type.
 */
public interface StoreState {
}
