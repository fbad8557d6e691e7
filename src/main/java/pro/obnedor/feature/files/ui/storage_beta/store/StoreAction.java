/*
 * Empty marker interface for store-screen actions such as DismissPopupAction.
 */
package pro.obnedor.feature.files.ui.storage_beta.store;

public interface StoreAction {
    }
