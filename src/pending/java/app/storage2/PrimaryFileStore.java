package app.storage2;

import files.FileStore;

import java.io.File;

/**
 * Adds nothing to FileStore; all three arguments pass straight through.
 */
public final class PrimaryFileStore extends FileStore
{

    public PrimaryFileStore(File file, File backupFile, String name) {
        super(file, backupFile, name);
    }
}
