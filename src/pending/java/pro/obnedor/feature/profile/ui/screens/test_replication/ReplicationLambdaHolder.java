/*
 * Holds one static m1.e_2 built from a fixed int, TestReplicationTopBarContent.INSTANCE and false.
 */
package pro.obnedor.feature.profile.ui.screens.test_replication;

public abstract class ReplicationLambdaHolder {
  public static final m1.e_2 composableLambda = new m1.e_2(-1547609928, TestReplicationTopBarContent.INSTANCE, false);


}
