/*
 * Holds a FileRepository for callers; both constructors end in the primary one, which stores the
 * given repository.
 */
package file.ops

import android.content.Context
import app.transfer3.FileManager
import app.transfer3.FileRepository

class RepositoryHolder(fileRepository: FileRepository) {
    val repository: FileRepository = fileRepository

    constructor(repository: FileRepository, fileManager: FileManager, context: Context) :
        this(repository)
}
