/*
 * At class load, wraps StorageScreenLambdas entries in m1.e_2 objects, each with its own fixed key
 * and false. The five public fields are assigned only in the static block and never change after
 * that. A sixth m1.e_2 is also constructed around StorageEmptyContent.
 */
package pro.obnedor.storage.ui.storage;

public abstract class StorageComposables {
   public static final m1.e_2 storageStateLambda;
   public static final m1.e_2 defaultRouteLambda;
   public static final m1.e_2 storeAndEarnRouteLambda;
   public static final m1.e_2 nodeSaleRouteLambda;
   public static final m1.e_2 profileRouteLambda;

   static {
      StorageScreenLambdas storageState = StorageScreenLambdas.storageStateContent;
      storageStateLambda = new m1.e_2(-2144840864, storageState, false);
      StorageScreenLambdas defaultRoute = StorageScreenLambdas.defaultRoute;
      defaultRouteLambda = new m1.e_2(627940046, defaultRoute, false);
      StorageScreenLambdas storeAndEarnRoute = StorageScreenLambdas.storeAndEarnRoute;
      storeAndEarnRouteLambda = new m1.e_2(-367723785, storeAndEarnRoute, false);
      StorageScreenLambdas nodeSaleRoute = StorageScreenLambdas.nodeSaleRoute;
      nodeSaleRouteLambda = new m1.e_2(14949685, nodeSaleRoute, false);
      StorageScreenLambdas profileRoute = StorageScreenLambdas.profileRoute;
      profileRouteLambda = new m1.e_2(-1941197228, profileRoute, false);
      StorageEmptyContent emptyContent = StorageEmptyContent.INSTANCE;
      new m1.e_2(1483468961, emptyContent, false);
   }
}
