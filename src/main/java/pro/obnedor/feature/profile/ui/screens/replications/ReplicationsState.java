/*
 * Interface with no members, declaring no methods for implementers.
 */
package pro.obnedor.feature.profile.ui.screens.replications;

public interface ReplicationsState {}
