package logout

import pro.obnedor.storage.data.repository.AppStateRepository as StorageRepository

/**
 * Exposes the given app-state repository; variant is not kept.
 */
class StorageRepositoryWrapper(val repository: StorageRepository, variant: Int)
