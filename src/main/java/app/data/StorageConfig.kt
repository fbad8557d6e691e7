/*
 * Holds a storage data source together with a file manager.
 */
package app.data

import app.transfer3.FileManager

class StorageConfig(
    val dataSource: StorageDataSource,
    val fileManager: FileManager,
)
