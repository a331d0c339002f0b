/*
 * SQLiteOpenHelper base that versions the database by FailedMessagesDaoMaster.SCHEMA_VERSION and
 * creates its tables; it is abstract, leaving onUpgrade to subclasses.
 */
package braneto.com.sighome.sigguanjia.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class DatabaseOpenHelper extends SQLiteOpenHelper
{
    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
    {
        super(context, name, factory, FailedMessagesDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        Log.i("greenDAO", "Creating tables for schema version " + FailedMessagesDaoMaster.SCHEMA_VERSION);
        // onCreate runs only for a new database, so no IF NOT EXISTS guard is requested.
        FailedMessagesDaoMaster.createAllTables(db, false);
    }

}
