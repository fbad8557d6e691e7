package app.storage2;

import files.FileStore;

import java.io.File;

/**
 * Adds nothing to FileStore; all three arguments pass straight through.
 */
public final class SecondaryFileStore extends FileStore
{

    public SecondaryFileStore(File file, File backupFile, String name) {
        super(file, backupFile, name);
    }
}
