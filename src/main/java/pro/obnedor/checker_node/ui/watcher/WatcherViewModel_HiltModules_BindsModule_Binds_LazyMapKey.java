package pro.obnedor.checker_node.ui.watcher;

// Keeps the view model type referenced for Hilt's lazy map key.
public final class WatcherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  /**
   * Left unassigned; only its declared type keeps the view model referenced.
   */
  static WatcherViewModel keepFieldType;
}
