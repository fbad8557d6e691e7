/*
 * Holds one static m1.e_2 that wraps AwardsTopBar.INSTANCE under a fixed key.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards;

public abstract class AwardsComposables {

    public static final m1.e_2 awardsContent = new m1.e_2(-50716313, AwardsTopBar.INSTANCE, false);

}
