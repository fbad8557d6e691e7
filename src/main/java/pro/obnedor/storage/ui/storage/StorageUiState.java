package pro.obnedor.storage.ui.storage;

/**
 * Declares no members. StorageLoadedState is one implementation.
 */
public interface StorageUiState {
}
