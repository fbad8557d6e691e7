package logout

import pro.obnedor.storage.data.repository.AppStateRepository as StorageRepository

/**
 * Exposes the given app-state repository as a read-only property.
 */
class StorageRepositoryHolder(val repository: StorageRepository, variant: Int)
