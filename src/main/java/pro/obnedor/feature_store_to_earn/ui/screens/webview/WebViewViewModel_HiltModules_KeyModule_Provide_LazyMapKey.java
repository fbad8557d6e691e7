/*
 * Holds a zero mapKey constant and a static WebViewViewModel-typed field.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview;

public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
  static WebViewViewModel keepFieldType;
}
