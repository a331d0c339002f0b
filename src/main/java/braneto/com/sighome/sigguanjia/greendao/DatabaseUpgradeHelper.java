/*
 * Concrete helper whose upgrade path drops the tables through FailedMessagesDaoMaster and
 * recreates them, so any schema version bump discards all stored failed messages.
 */
package braneto.com.sighome.sigguanjia.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DatabaseUpgradeHelper extends DatabaseOpenHelper {
    public DatabaseUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // ifExists true keeps the drop from failing when a table is missing.
        FailedMessagesDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
