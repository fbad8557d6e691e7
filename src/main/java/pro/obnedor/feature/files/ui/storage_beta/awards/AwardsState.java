/*
 * Empty marker type that awards screen states such as ErrorState implement, giving them one common
 * type.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards;

public interface AwardsState {
}
