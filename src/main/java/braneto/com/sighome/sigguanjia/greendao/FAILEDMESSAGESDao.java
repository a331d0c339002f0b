package braneto.com.sighome.sigguanjia.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FAILEDMESSAGES": FailedMessage rows keyed by messageId.
 */
public class FAILEDMESSAGESDao extends AbstractDao<FailedMessage, Long> {

    public static final String TABLENAME = "FAILEDMESSAGES";

    /**
     * Properties of entity FailedMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property MessageId = new Property(0, Long.class, "messageId", true, "_id");
        public final static Property MessageBody = new Property(1, String.class, "messageBody", false, "MESSAGE_BODY");
        public final static Property Extra = new Property(2, String.class, "extra", false, "EXTRA");
    }

    public FAILEDMESSAGESDao(DaoConfig config) {
        super(config);
    }

    public FAILEDMESSAGESDao(DaoConfig config, FailedMessagesDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAILEDMESSAGES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: messageId
                "\"MESSAGE_BODY\" TEXT," + // 1: messageBody
                "\"EXTRA\" TEXT);"); // 2: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAILEDMESSAGES\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FailedMessage entity) {
        stmt.clearBindings();

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(1, messageId);
        }

        String messageBody = entity.getMessageBody();
        if (messageBody != null) {
            stmt.bindString(2, messageBody);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(3, extra);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected FailedMessage readEntity(Cursor cursor, int offset) {
        return new FailedMessage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // messageId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageBody
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // extra
        );
    }

    @Override
    protected void readEntity(Cursor cursor, FailedMessage entity, int offset) {
        entity.setMessageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageBody(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtra(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(FailedMessage entity, long rowId) {
        entity.setMessageId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(FailedMessage entity) {
        if (entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
