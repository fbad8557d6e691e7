package pro.obnedor.checker_node;

import app.content.ObservableStore;

/**
 * Adds nothing to ObservableStore. MelraZoScreen obtains it through the Hilt view model
 * factory.
 */
public final class MelraZoTabViewModel extends ObservableStore {}
