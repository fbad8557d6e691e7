/*
 * Holds one static m1.e_2 built from a fixed int, StoragePlanTopBar.INSTANCE and false.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan;

public abstract class StoragePlanLambdaHolder {
  public static final m1.e_2 composableLambda = new m1.e_2(1439826740, StoragePlanTopBar.INSTANCE, false);


}
