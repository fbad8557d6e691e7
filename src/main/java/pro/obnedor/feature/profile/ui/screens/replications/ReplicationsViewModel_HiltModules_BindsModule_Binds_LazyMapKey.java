package pro.obnedor.feature.profile.ui.screens.replications;

/**
 * Holds only a zero index constant and a static ReplicationsViewModel-typed field.
 */
public final class ReplicationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;

  static ReplicationsViewModel keepFieldType;
}
