/*
 * Holds a static MainViewModel-typed field and a constant index of zero.
 */
package pro.obnedor.storage.presentation;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainViewModel keepFieldType;

  public static final int index = 0;
}
