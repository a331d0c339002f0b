/*
 * Root of the greenDAO setup for failed messages: it holds SCHEMA_VERSION, creates and drops the
 * FAILEDMESSAGESDao table, registers that DAO's config and hands out FailedMessagesDaoSession
 * objects built from it.
 */
package braneto.com.sighome.sigguanjia.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class FailedMessagesDaoMaster extends AbstractDaoMaster {

    /**
     * Read by DatabaseOpenHelper; raising it makes DatabaseUpgradeHelper drop and recreate the
     * table, losing stored rows.
     */
    public static final int SCHEMA_VERSION = 2;

    public FailedMessagesDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Registering here fills daoConfigMap, which each session reads.
        registerDaoClass(FAILEDMESSAGESDao.class);
    }

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        FAILEDMESSAGESDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        FAILEDMESSAGESDao.dropTable(db, ifExists);
    }

    /**
     * Defaults to a session-scoped identity scope.
     */
    public FailedMessagesDaoSession createSession() {
        return new FailedMessagesDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public FailedMessagesDaoSession createSession(IdentityScopeType type) {
        return new FailedMessagesDaoSession(db, type, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession() {
        return createSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }
}
