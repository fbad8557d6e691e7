/*
 * Declares only a static CalculatorViewModel field and a zero $stable constant.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.calculator;

public final class CalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int $stable = 0;
   static CalculatorViewModel keepFieldType;
}
