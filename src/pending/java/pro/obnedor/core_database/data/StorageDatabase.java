package pro.obnedor.core_database.data;

import coroutines.flow.v_2;

import app.data.db.ContentDao;

public abstract class StorageDatabase extends v_2 {
    /**
     * The concrete subclass of this abstract database supplies the ContentDao instance.
     */
    public abstract ContentDao getDao();
}
