package values

import app.data.StorageConfig

/** The storage settings the media sessions are given (DI 37: ValueWrapper(storageConfig)). */
class ValueWrapper(val value: StorageConfig)
