/*
 * Pairs a zero mapKey constant with a static MainWebViewViewModel-typed field.
 */
package pro.obnedor.node_sale.ui;

public final class MainWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
  static MainWebViewViewModel keepFieldType;
}
