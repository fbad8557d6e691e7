/*
 * Holds a constant key of zero and a static field typed as TestReplicationViewModel.
 */
package pro.obnedor.feature.profile.ui.screens.test_replication;

public final class TestReplicationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyKey = 0;
  static TestReplicationViewModel keepFieldType;
}
