/*
 * Opens a SQLite database file through SQLiteOpenHelper without creating or migrating any schema,
 * because onCreate and onUpgrade are empty. The constructors chain down to the four-argument form,
 * filling in version 1 and a name made from DB_PATH plus DB_NAME. Write-ahead logging is turned
 * off during configuration on API 16 and above.
 */
package evrenex.tingshu4.ldb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class LDBHelper extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;
    /**
     * Joined with DB_NAME as an absolute path, which SQLiteOpenHelper opens directly instead of
     * resolving it under the app's database folder.
     */
    private static String DB_PATH = "/data/data/kaixin.manhua20/databases/";
    public static String DB_NAME = "data.db";
    private static String ASSETS_NAME = "data.db";
    private final Context myContext;
    private SQLiteDatabase myDataBase = null;

    private static final int ASSETS_SUFFIX_BEGIN = 101;
    private static final int ASSETS_SUFFIX_END = 103;

    public LDBHelper(Context context, String databaseName,
                     SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is dropped; null is always passed, so the default cursor factory is
        // used.
        super(context, databaseName, null, version);
        myContext = context;
    }

    public LDBHelper(Context context, String databaseName, int version) {
        this(context, databaseName, null, version);
    }

    public LDBHelper(Context context, String databaseName) {
        this(context, databaseName, DB_VERSION);
    }

    public LDBHelper(Context context) {
        this(context, DB_PATH + DB_NAME);
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null)
            myDataBase.close();

        // The helper's own database is closed after the extra handle.
        super.close();

    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // disableWriteAheadLogging exists only from API 16, hence the version guard.
        if (Build.VERSION.SDK_INT >= 16) {
            db.disableWriteAheadLogging();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db/*本地数据库*/, int oldVersion, int newVersion) {
    }
}
