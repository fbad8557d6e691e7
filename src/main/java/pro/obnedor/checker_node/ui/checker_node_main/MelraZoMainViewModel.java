/*
 * Extends ObservableStore without adding any fields or methods.
 */
package pro.obnedor.checker_node.ui.checker_node_main;

import app.content.ObservableStore;

public final class MelraZoMainViewModel extends ObservableStore {

}
