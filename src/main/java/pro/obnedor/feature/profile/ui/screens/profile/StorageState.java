/*
 * Common type of the storage states ProfileStateCombiner picks, such as ActiveWithData, Expired
 * and StorageEmpty.
 */
package pro.obnedor.feature.profile.ui.screens.profile;

public interface StorageState {}
