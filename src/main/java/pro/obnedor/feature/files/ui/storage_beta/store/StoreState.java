/*
 * Empty marker interface for store-screen states, which StoreErrorState implements.
 */
package pro.obnedor.feature.files.ui.storage_beta.store;

public interface StoreState {
    }
