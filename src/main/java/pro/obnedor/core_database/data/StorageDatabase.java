/*
 * Room database base class; Room's generated subclass supplies the ContentDao accessor.
 */
package pro.obnedor.core_database.data;

import androidx.room.RoomDatabase;

import app.data.db.ContentDao;

public abstract class StorageDatabase extends RoomDatabase {
    public abstract ContentDao getDao();
}
